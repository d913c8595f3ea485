/*
 * Holds, as JSON in a Kotlin raw string, the MISC_RIGHTCHECK document category with four
 * documents: STARTER_FORM, TUPE_FORM, NATIONAL_INSURANCE_NUMBER and OTHER. Every document repeats
 * the outer categoryIdentifier and sets containsFace to false. Each also uses DOES_NOT_EXPIRE,
 * DOES_NOT_FLAG, PHOTOS_REQUIRED and SKIPS_ATTESTATIONS. Key order varies between documents, which
 * JSON ignores because object members are unordered.
 */
package com.torsarel.rtw.resources.v1

/**
 * In a raw string, backslashes stay literal and a dollar sign would start a Kotlin template, so
 * any JSON added here must avoid $. The two ISSUE_DATE fields are NOT_EDITABLE, with month limits
 * of -1200 and 1200, while both NATIONAL_INSURANCE_NUMBER fields are EDITABLE and MANDATORY. Its
 * PERMIT_TYPE picker has six items, and inputActions has six matching entries, one per picker
 * value. Each entry uses DOES_NOT_FLAG and DOES_NOT_BYPASS and has empty lock, question and
 * document lists. A picker value added without its own action breaks that one-to-one pairing.
 * OTHER has an empty fields array, so it defines no form fields.
 */
val misc_rightcheck = """{
  "categoryDescription": "Miscellaneous documents that may be required.",
  "categoryIdentifier": "MISC_RIGHTCHECK",
  "categoryName": "Misc Documents",
  "timeLimitedPermitTypes": [],
  "documents": [
    {
      "additionalQuestions": [],
      "allowedCheckStatus": "NOT_SUBMITTED",
      "baseDocumentBehaviour": "BASE_DOCUMENT",
      "documentIdentifier": "STARTER_FORM",
      "categoryIdentifier": "MISC_RIGHTCHECK",
      "documentName": "Starter Form",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "fields": [
        {
          "documentProperty": "ISSUE_DATE",
          "fieldTitle": "Completion Date",
          "fieldType": "DATE",
          "inferiorTimeLimitMonths": -1200,
          "requirementType": "MANDATORY",
          "placeholderText": "Enter Completion Date",
          "superiorTimeLimitMonths": 1200,
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        }
      ],
      "flagBehaviour": "DOES_NOT_FLAG",
      "deprecated": false,
      "formAdviceText": null,
      "inputActions": [],
      "photoInstructions": [
        "Add photos of the new starter form."
      ],
      "photoBehaviour": "PHOTOS_REQUIRED",
      "requiredDocuments": [],
      "residencyRequirements": [],
      "attestationBehaviour": "SKIPS_ATTESTATIONS",
      "containsFace": false
    },
    {
      "additionalQuestions": [],
      "allowedCheckStatus": "NOT_SUBMITTED",
      "baseDocumentBehaviour": "BASE_DOCUMENT",
      "documentIdentifier": "TUPE_FORM",
      "categoryIdentifier": "MISC_RIGHTCHECK",
      "documentName": "Tupe Form",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "fields": [
        {
          "documentProperty": "ISSUE_DATE",
          "fieldTitle": "Completion Date",
          "fieldType": "DATE",
          "inferiorTimeLimitMonths": -1200,
          "requirementType": "MANDATORY",
          "placeholderText": "Enter Completion Date",
          "superiorTimeLimitMonths": 1200,
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        }
      ],
      "flagBehaviour": "DOES_NOT_FLAG",
      "deprecated": false,
      "formAdviceText": null,
      "inputActions": [],
      "photoInstructions": [
        "Add photos of the Tupe form."
      ],
      "photoBehaviour": "PHOTOS_REQUIRED",
      "requiredDocuments": [],
      "residencyRequirements": [],
      "attestationBehaviour": "SKIPS_ATTESTATIONS",
      "containsFace": false
    },
    {
      "additionalQuestions": [],
      "allowedCheckStatus": "NOT_SUBMITTED",
      "baseDocumentBehaviour": "BASE_DOCUMENT",
      "documentIdentifier": "NATIONAL_INSURANCE_NUMBER",
      "categoryIdentifier": "MISC_RIGHTCHECK",
      "documentName": "National Insurance Number",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "flagBehaviour": "DOES_NOT_FLAG",
      "deprecated": false,
      "formAdviceText": null,
      "attestationBehaviour": "SKIPS_ATTESTATIONS",
      "photoBehaviour": "PHOTOS_REQUIRED",
      "requiredDocuments": [],
      "residencyRequirements": [],
      "photoInstructions": [
        "Take a photo of the document."
      ],
      "fields": [
        {
          "fieldType": "STRING",
          "placeholderText": "Enter National Insurance No",
          "fieldTitle": "National Insurance Number",
          "documentProperty": "DOCUMENT_NUMBER",
          "requirementType": "MANDATORY",
          "editableType": "EDITABLE",
          "displayContext": "FORM_FIELD"
        },
        {
          "fieldType": "PICKER",
          "placeholderText": "Select type of document",
          "fieldTitle": "Document Type",
          "documentProperty": "PERMIT_TYPE",
          "editableType": "EDITABLE",
          "pickerItems": [
            {
              "displayName": "Letter From Government Agency",
              "value": "NI_LETTER_FROM_GOVERNMENT_AGENCY",
              "group": "Documents"
            },
            {
              "displayName": "National Insurance Card",
              "value": "NI_NATIONAL_INSURANCE_CARD",
              "group": "Documents"
            },
            {
              "displayName": "P11D From HMRC",
              "value": "NI_P11D",
              "group": "Documents"
            },
            {
              "displayName": "P45",
              "value": "NI_P45",
              "group": "Documents"
            },
            {
              "displayName": "P60",
              "value": "NI_P60",
              "group": "Documents"
            },
            {
              "displayName": "Payslip",
              "value": "NI_PAYSLIP",
              "group": "Documents"
            }
          ],
          "requirementType": "MANDATORY",
          "displayContext": "FORM_FIELD"
        }
      ],
      "inputActions": [
        {
          "requiredValue": "NI_LETTER_FROM_GOVERNMENT_AGENCY",
          "documentProperty": "PERMIT_TYPE",
          "flagBehaviour": "DOES_NOT_FLAG",
          "locksFields": [],
          "asksQuestions": [],
          "requiresDocuments": [],
          "bypassBehaviour": "DOES_NOT_BYPASS"
        },
        {
          "requiredValue": "NI_NATIONAL_INSURANCE_CARD",
          "documentProperty": "PERMIT_TYPE",
          "flagBehaviour": "DOES_NOT_FLAG",
          "locksFields": [],
          "asksQuestions": [],
          "requiresDocuments": [],
          "bypassBehaviour": "DOES_NOT_BYPASS"
        },
        {
          "requiredValue": "NI_P11D",
          "documentProperty": "PERMIT_TYPE",
          "flagBehaviour": "DOES_NOT_FLAG",
          "locksFields": [],
          "asksQuestions": [],
          "requiresDocuments": [],
          "bypassBehaviour": "DOES_NOT_BYPASS"
        },
        {
          "requiredValue": "NI_P45",
          "documentProperty": "PERMIT_TYPE",
          "flagBehaviour": "DOES_NOT_FLAG",
          "locksFields": [],
          "asksQuestions": [],
          "requiresDocuments": [],
          "bypassBehaviour": "DOES_NOT_BYPASS"
        },
        {
          "requiredValue": "NI_P60",
          "documentProperty": "PERMIT_TYPE",
          "flagBehaviour": "DOES_NOT_FLAG",
          "locksFields": [],
          "asksQuestions": [],
          "requiresDocuments": [],
          "bypassBehaviour": "DOES_NOT_BYPASS"
        },
        {
          "requiredValue": "NI_PAYSLIP",
          "documentProperty": "PERMIT_TYPE",
          "flagBehaviour": "DOES_NOT_FLAG",
          "locksFields": [],
          "asksQuestions": [],
          "requiresDocuments": [],
          "bypassBehaviour": "DOES_NOT_BYPASS"
        }
      ],
      "containsFace": false
    },
    {
      "additionalQuestions": [],
      "allowedCheckStatus": "NOT_SUBMITTED",
      "baseDocumentBehaviour": "BASE_DOCUMENT",
      "documentIdentifier": "OTHER",
      "categoryIdentifier": "MISC_RIGHTCHECK",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "documentName": "Other",
      "fields": [],
      "flagBehaviour": "DOES_NOT_FLAG",
      "deprecated": false,
      "formAdviceText": null,
      "inputActions": [],
      "photoInstructions": [
        "Add photos of the document."
      ],
      "photoBehaviour": "PHOTOS_REQUIRED",
      "requiredDocuments": [],
      "residencyRequirements": [],
      "attestationBehaviour": "SKIPS_ATTESTATIONS",
      "containsFace": false
    }
  ]
}"""
