/*
 * Holds, as JSON in a Kotlin raw string, the PROOF_OF_NAME_CHANGE document category with three
 * documents: DIVORCE_DECREE, MARRIAGE_CERTIFICATE and DEED_POLL. The three entries differ only in
 * documentName and documentIdentifier. Each has an empty fields array, a single photo instruction
 * and containsFace set to false. Each also uses PHOTOS_REQUIRED, DOES_NOT_EXPIRE, DOES_NOT_FLAG
 * and SKIPS_ATTESTATIONS.
 */
package com.torsarel.rtw.resources.v1

/**
 * The keys match those in the MISC_RIGHTCHECK category text but appear in a different order, which
 * JSON object semantics ignore. As a raw string, it keeps backslashes literal and would treat a
 * dollar sign as the start of a template. timeLimitedPermitTypes is empty, as is every
 * per-document list except photoInstructions, and formAdviceText is null in each document.
 */
val proof_of_name_change = """{
  "categoryName": "Proof of Name Change",
  "categoryIdentifier": "PROOF_OF_NAME_CHANGE",
  "categoryDescription": "Documents which prove why the candidate's name may appear different on more than one document.",
  "timeLimitedPermitTypes": [],
  "documents": [
    {
      "fields": [
      ],
      "photoInstructions": [
        "Take a photo of the document."
      ],
      "flagBehaviour": "DOES_NOT_FLAG",
      "allowedCheckStatus": "NOT_SUBMITTED",
      "requiredDocuments": [],
      "deprecated": false,
      "formAdviceText": null,
      "residencyRequirements": [],
      "inputActions": [],
      "additionalQuestions": [],
      "photoBehaviour": "PHOTOS_REQUIRED",
      "attestationBehaviour": "SKIPS_ATTESTATIONS",
      "documentName": "Divorce decree",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "documentIdentifier": "DIVORCE_DECREE",
      "categoryIdentifier": "PROOF_OF_NAME_CHANGE",
      "baseDocumentBehaviour": "BASE_DOCUMENT",
      "containsFace": false
    },
    {
      "fields": [
      ],
      "photoInstructions": [
        "Take a photo of the document."
      ],
      "flagBehaviour": "DOES_NOT_FLAG",
      "allowedCheckStatus": "NOT_SUBMITTED",
      "requiredDocuments": [],
      "deprecated": false,
      "formAdviceText": null,
      "residencyRequirements": [],
      "inputActions": [],
      "additionalQuestions": [],
      "photoBehaviour": "PHOTOS_REQUIRED",
      "attestationBehaviour": "SKIPS_ATTESTATIONS",
      "documentName": "Marriage certificate",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "documentIdentifier": "MARRIAGE_CERTIFICATE",
      "categoryIdentifier": "PROOF_OF_NAME_CHANGE",
      "baseDocumentBehaviour": "BASE_DOCUMENT",
      "containsFace": false
    },
    {
      "fields": [
      ],
      "photoInstructions": [
        "Take a photo of the document."
      ],
      "flagBehaviour": "DOES_NOT_FLAG",
      "allowedCheckStatus": "NOT_SUBMITTED",
      "requiredDocuments": [],
      "deprecated": false,
      "formAdviceText": null,
      "residencyRequirements": [],
      "inputActions": [],
      "additionalQuestions": [],
      "photoBehaviour": "PHOTOS_REQUIRED",
      "attestationBehaviour": "SKIPS_ATTESTATIONS",
      "documentName": "Deed poll",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "documentIdentifier": "DEED_POLL",
      "categoryIdentifier": "PROOF_OF_NAME_CHANGE",
      "baseDocumentBehaviour": "BASE_DOCUMENT",
      "containsFace": false
    }
  ]
}"""
