/*
 * Holds the CSCS document category as JSON text in a top-level string constant. The category has
 * one document, CSCS_CARD, which needs photos, skips attestations and does not flag. It has two
 * mandatory editable form fields: a card number string and an expiry date.
 */
package com.torsarel.rtw.resources.v2

/**
 * This is a raw string, so the JSON is kept exactly as written, including its indentation and
 * newlines. The compiler does not check that it is valid JSON. A dollar sign followed by a name
 * would start a string template. The expiry date field limits run from 0 to 1200 months.
 */
val cscs = """{
  "categoryName": "CSCS",
  "categoryIdentifier": "CSCS",
  "categoryDescription": "Documents that prove a candidate's CSCS status.",
  "timeLimitedPermitTypes": [],
  "documents": [
    {
      "documentIdentifier": "CSCS_CARD",
      "categoryIdentifier": "CSCS",
      "documentName": "CSCS Card",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "deprecated": false,
      "formAdviceText": null,
      "baseDocumentBehaviour": "BASE_DOCUMENT",
      "attestationBehaviour": "SKIPS_ATTESTATIONS",
      "photoBehaviour": "PHOTOS_REQUIRED",
      "allowedCheckStatus": "NOT_SUBMITTED",
      "requiredDocuments": [],
      "flagBehaviour": "DOES_NOT_FLAG",
      "photoInstructions": [
        "Take a photo of the candidate's CSCS card."
      ],
      "fields": [
        {
          "fieldType": "STRING",
          "placeholderText": "Enter CSCS card number",
          "fieldTitle": "Card Number",
          "documentProperty": "DOCUMENT_NUMBER",
          "requirementType": "MANDATORY",
          "editableType": "EDITABLE",
          "displayContext": "FORM_FIELD"
        },
        {
          "fieldType": "DATE",
          "placeholderText": "Enter Expiry Date",
          "fieldTitle": "Expiry Date",
          "documentProperty": "EXPIRY_DATE",
          "requirementType": "MANDATORY",
          "inferiorTimeLimitMonths": 0,
          "superiorTimeLimitMonths": 1200,
          "editableType": "EDITABLE",
          "displayContext": "FORM_FIELD"
        }
      ],
      "residencyRequirements": [],
      "inputActions": [],
      "additionalQuestions": [],
      "containsFace": false
    }
  ]
}"""
