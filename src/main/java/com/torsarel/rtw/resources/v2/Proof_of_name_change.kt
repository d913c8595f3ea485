/*
 * Holds the Proof of Name Change category as JSON text in a top-level string constant. It lists
 * seven documents, each of which repeats the PROOF_OF_NAME_CHANGE categoryIdentifier. Every entry
 * has an empty fields array, requires photos, skips attestations, does not expire, does not flag
 * and has containsFace false. Apart from one case, the entries differ only in their name and
 * identifier. The timeLimitedPermitTypes list is empty and formAdviceText is JSON null throughout.
 */
package com.torsarel.rtw.resources.v2

/**
 * A raw string, so its whitespace is stored as written; the line breaks inside each empty fields
 * array are still valid JSON. The compiler does not check the JSON, so a syntax slip here is not
 * caught at build time. GENDER_RECOGNITION_CERTIFICATE is the only document whose photo
 * instruction differs: it adds that the certificate must be a full one, not an interim one. A new
 * document copied from any other entry would get the plain instruction.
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
    },
    {
      "fields": [
      ],
      "photoInstructions": [
        "Take a photo of the document. The document must be a full gender recognition certificate not an interim certificate."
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
      "documentName": "Gender recognition certificate",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "documentIdentifier": "GENDER_RECOGNITION_CERTIFICATE",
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
      "documentName": "Adoption certificate",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "documentIdentifier": "ADOPTION_CERTIFICATE",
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
      "documentName": "Civil partnership certificate",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "documentIdentifier": "CIVIL_PARTNERSHIP_CERTIFICATE",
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
      "documentName": "Statutory declarations or affidavit",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "documentIdentifier": "STATUTORY_DECLARATIONS_OR_AFFIDAVIT",
      "categoryIdentifier": "PROOF_OF_NAME_CHANGE",
      "baseDocumentBehaviour": "BASE_DOCUMENT",
      "containsFace": false
    }
  ]
}"""
