package com.torsarel.rtw.resources.v2

/**
 * This raw string holds the whole Right to Work (UK) category as one JSON document, in the shape
 * of the other v2 categories. Every identifier in a requiredDocuments or requiresDocuments list
 * names another entry in this same array: PASSPORT lists PASSPORT_ENDORSEMENT for nationalities
 * outside the UK and Ireland, ONLINE_SHARE_CODE lists the eight EVISA_ entries (the eVisa subtypes
 * the app files under RIGHT_TO_WORK), EVISA_UNVERIFIED_CERTIFICATE_OF_APPLICATION lists PVN, and
 * EVISA_STUDENT_VISA lists EVIDENCE_OF_TERM_DATES and EVIDENCE_WORK_IS_PART_OF_COURSE.
 */
val right_to_work = """{
  "categoryName": "Right to Work",
  "categoryIdentifier": "RIGHT_TO_WORK",
  "categoryDescription": "Documents that prove a candidate's right to work in the United Kingdom.",
  "timeLimitedPermitTypes": [],
  "documents": [
    {
      "documentNationalityTier": "PRIMARY",
      "documentIdentifier": "PASSPORT",
      "categoryIdentifier": "RIGHT_TO_WORK",
      "documentName": "Passport",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "deprecated": false,
      "formAdviceText": null,
      "baseDocumentBehaviour": "BASE_DOCUMENT",
      "attestationBehaviour": "REQUIRES_ATTESTATIONS",
      "photoBehaviour": "PHOTOS_REQUIRED",
      "allowedCheckStatus": "NOT_SUBMITTED",
      "flagBehaviour": "DOES_NOT_FLAG",
      "requiredDocuments": [],
      "photoInstructions": [
        "Take a photo of the passport's details page (photo page)."
      ],
      "fields": [
        {
          "fieldType": "STRING",
          "placeholderText": "Enter passport number",
          "fieldTitle": "Passport Number",
          "documentProperty": "DOCUMENT_NUMBER",
          "requirementType": "MANDATORY",
          "editableType": "EDITABLE",
          "displayContext": "FORM_FIELD"
        },
        {
          "fieldType": "NATIONALITY",
          "placeholderText": "Select nationality",
          "fieldTitle": "Nationality",
          "documentProperty": "NATIONALITY",
          "availableGroups": [
            "UK",
            "EEA",
            "SWITZERLAND",
            "CHANNEL_ISLANDS",
            "ISLE_OF_MAN",
            "REPUBLIC_OF_IRELAND",
            "OTHER"
          ],
          "requirementType": "MANDATORY",
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        },
        {
          "fieldType": "DATE",
          "placeholderText": "Date of birth on document",
          "fieldTitle": "Date of Birth",
          "documentProperty": "DATE_OF_BIRTH",
          "requirementType": "MANDATORY",
          "inferiorTimeLimitMonths": -1200,
          "superiorTimeLimitMonths": -192,
          "editableType": "EDITABLE",
          "displayContext": "FORM_FIELD"
        },
        {
          "fieldType": "DATE",
          "placeholderText": "Enter Expiry Date",
          "fieldTitle": "Expiry Date",
          "documentProperty": "EXPIRY_DATE",
          "requirementType": "MANDATORY",
          "inferiorTimeLimitMonths": -1200,
          "superiorTimeLimitMonths": 1200,
          "editableType": "EDITABLE",
          "displayContext": "FORM_FIELD"
        }
      ],
      "residencyRequirements": [
        {
          "nationalityGroup": "OTHER",
          "requiresDocuments": [
            "PASSPORT_ENDORSEMENT"
          ]
        },
        {
          "nationalityGroup": "EEA",
          "requiresDocuments": [
            "PASSPORT_ENDORSEMENT"
          ]
        },
        {
          "nationalityGroup": "SWITZERLAND",
          "requiresDocuments": [
            "PASSPORT_ENDORSEMENT"
          ]
        },
        {
          "nationalityGroup": "CHANNEL_ISLANDS",
          "requiresDocuments": [
            "PASSPORT_ENDORSEMENT"
          ]
        },
        {
          "nationalityGroup": "ISLE_OF_MAN",
          "requiresDocuments": [
            "PASSPORT_ENDORSEMENT"
          ]
        }
      ],
      "inputActions": [],
      "additionalQuestions": [],
      "mrtdType": "TD3",
      "containsFace": true
    },
    {
      "documentIdentifier": "PASSPORT_ENDORSEMENT",
      "categoryIdentifier": "RIGHT_TO_WORK",
      "documentName": "Passport Endorsement (visa or residence endorsement in current passport)",
      "expirationBehaviour": "EXPIRATION_DATE",
      "deprecated": false,
      "formAdviceText": null,
      "baseDocumentBehaviour": "SUPPORTING_DOCUMENT",
      "attestationBehaviour": "REQUIRES_ATTESTATIONS",
      "photoBehaviour": "PHOTOS_REQUIRED",
      "allowedCheckStatus": "NOT_SUBMITTED",
      "flagBehaviour": "DOES_NOT_FLAG",
      "requiredDocuments": [],
      "photoInstructions": [
        "Take a photo of the endorsement."
      ],
      "fields": [
        {
          "fieldType": "DATE",
          "placeholderText": "Enter expiry date",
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
      "mrtdType": null,
      "containsFace": false
    },
    {
      "documentNationalityTier": "TERTIARY",
      "documentIdentifier": "ONLINE_SHARE_CODE",
      "categoryIdentifier": "RIGHT_TO_WORK",
      "documentName": "Online Right to Work Share Code",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "deprecated": false,
      "formAdviceText": null,
      "baseDocumentBehaviour": "BASE_DOCUMENT",
      "attestationBehaviour": "SKIPS_ATTESTATIONS",
      "photoBehaviour": "SKIPS_PHOTOS",
      "allowedCheckStatus": "NOT_SUBMITTED",
      "requiredDocuments": [
        "EVISA_UNVERIFIED_CERTIFICATE_OF_APPLICATION",
        "EVISA_CERTIFICATE_OF_APPLICATION",
        "EVISA_EU_EXIT_SEPARATION",
        "EVISA_STUDENT_VISA",
        "EVISA_REGULAR",
        "EVISA_CERTIFICATE_OF_SPONSORSHIP",
        "EVISA_VOLUNTEER",
        "EVISA_UNKNOWN"
      ],
      "flagBehaviour": "DOES_NOT_FLAG",
      "photoInstructions": [],
      "fields": [
        {
          "fieldType": "STRING",
          "placeholderText": "Enter 9 digit code",
          "fieldTitle": "Share Code",
          "documentProperty": "DOCUMENT_NUMBER",
          "requirementType": "MANDATORY",
          "editableType": "EDITABLE",
          "displayContext": "FORM_FIELD"
        },
        {
          "fieldType": "NATIONALITY",
          "placeholderText": "Select nationality",
          "fieldTitle": "Nationality",
          "documentProperty": "NATIONALITY",
          "availableGroups": [
            "UK",
            "EEA",
            "SWITZERLAND",
            "CHANNEL_ISLANDS",
            "ISLE_OF_MAN",
            "REPUBLIC_OF_IRELAND",
            "OTHER"
          ],
          "requirementType": "MANDATORY",
          "editableType": "EDITABLE",
          "displayContext": "FORM_FIELD"
        },
        {
          "fieldType": "DATE",
          "placeholderText": "Date of birth on document",
          "fieldTitle": "Date of Birth",
          "documentProperty": "DATE_OF_BIRTH",
          "requirementType": "OPTIONAL",
          "inferiorTimeLimitMonths": -1200,
          "superiorTimeLimitMonths": -192,
          "editableType": "EDITABLE",
          "displayContext": "FORM_FIELD"
        }
      ],
      "residencyRequirements": [],
      "inputActions": [],
      "additionalQuestions": [],
      "containsFace": false
    },
    {
      "documentIdentifier": "EVISA_REGULAR",
      "categoryIdentifier": "RIGHT_TO_WORK",
      "documentName": "Regular eVisa",
      "expirationBehaviour": "EXPIRATION_DATE",
      "deprecated": false,
      "formAdviceText": null,
      "baseDocumentBehaviour": "SUPPORTING_DOCUMENT",
      "attestationBehaviour": "SKIPS_ATTESTATIONS",
      "photoBehaviour": "SKIPS_PHOTOS",
      "allowedCheckStatus": "SUBMITTED",
      "requiredDocuments": [],
      "flagBehaviour": "DOES_NOT_FLAG",
      "photoInstructions": [],
      "fields": [
        {
          "fieldType": "DATE",
          "placeholderText": "Expiration date",
          "fieldTitle": "Expiration Date",
          "documentProperty": "EXPIRY_DATE",
          "requirementType": "OPTIONAL",
          "inferiorTimeLimitMonths": 0,
          "superiorTimeLimitMonths": 1200,
          "editableType": "EDITABLE",
          "displayContext": "HIDDEN"
        }
      ],
      "residencyRequirements": [],
      "inputActions": [],
      "additionalQuestions": [],
      "containsFace": true
    },
    {
      "documentIdentifier": "EVISA_CERTIFICATE_OF_APPLICATION",
      "categoryIdentifier": "RIGHT_TO_WORK",
      "documentName": "Certificate of Application eVisa",
      "expirationBehaviour": "EXPIRATION_DATE",
      "deprecated": false,
      "formAdviceText": null,
      "baseDocumentBehaviour": "SUPPORTING_DOCUMENT",
      "attestationBehaviour": "SKIPS_ATTESTATIONS",
      "photoBehaviour": "SKIPS_PHOTOS",
      "allowedCheckStatus": "SUBMITTED",
      "requiredDocuments": [],
      "flagBehaviour": "DOES_NOT_FLAG",
      "photoInstructions": [],
      "fields": [
        {
          "fieldType": "DATE",
          "placeholderText": "Expiration date",
          "fieldTitle": "Expiration Date",
          "documentProperty": "EXPIRY_DATE",
          "requirementType": "OPTIONAL",
          "inferiorTimeLimitMonths": 0,
          "superiorTimeLimitMonths": 1200,
          "editableType": "EDITABLE",
          "displayContext": "HIDDEN"
        }
      ],
      "residencyRequirements": [],
      "inputActions": [],
      "additionalQuestions": [],
      "containsFace": true
    },
    {
      "documentIdentifier": "EVISA_UNVERIFIED_CERTIFICATE_OF_APPLICATION",
      "categoryIdentifier": "RIGHT_TO_WORK",
      "documentName": "Certificate of Application eVisa (PVN Required)",
      "expirationBehaviour": "EXPIRATION_DATE",
      "deprecated": false,
      "formAdviceText": null,
      "baseDocumentBehaviour": "SUPPORTING_DOCUMENT",
      "attestationBehaviour": "SKIPS_ATTESTATIONS",
      "photoBehaviour": "SKIPS_PHOTOS",
      "allowedCheckStatus": "SUBMITTED",
      "requiredDocuments": [
        "PVN"
      ],
      "flagBehaviour": "DOES_NOT_FLAG",
      "photoInstructions": [],
      "fields": [
        {
          "fieldType": "DATE",
          "placeholderText": "Expiration date",
          "fieldTitle": "Expiration Date",
          "documentProperty": "EXPIRY_DATE",
          "requirementType": "OPTIONAL",
          "inferiorTimeLimitMonths": 0,
          "superiorTimeLimitMonths": 1200,
          "editableType": "EDITABLE",
          "displayContext": "HIDDEN"
        }
      ],
      "residencyRequirements": [],
      "inputActions": [],
      "additionalQuestions": [],
      "containsFace": true
    },
    {
      "documentIdentifier": "EVISA_STUDENT_VISA",
      "categoryIdentifier": "RIGHT_TO_WORK",
      "documentName": "Student eVisa",
      "expirationBehaviour": "EXPIRATION_DATE",
      "deprecated": false,
      "formAdviceText": null,
      "baseDocumentBehaviour": "SUPPORTING_DOCUMENT",
      "attestationBehaviour": "SKIPS_ATTESTATIONS",
      "photoBehaviour": "SKIPS_PHOTOS",
      "allowedCheckStatus": "SUBMITTED",
      "requiredDocuments": [
        "EVIDENCE_OF_TERM_DATES",
        "EVIDENCE_WORK_IS_PART_OF_COURSE"
      ],
      "flagBehaviour": "DOES_NOT_FLAG",
      "photoInstructions": [],
      "fields": [
        {
          "fieldType": "DATE",
          "placeholderText": "Expiration date",
          "fieldTitle": "Expiration Date",
          "documentProperty": "EXPIRY_DATE",
          "requirementType": "OPTIONAL",
          "inferiorTimeLimitMonths": 0,
          "superiorTimeLimitMonths": 1200,
          "editableType": "EDITABLE",
          "displayContext": "HIDDEN"
        }
      ],
      "residencyRequirements": [],
      "inputActions": [],
      "additionalQuestions": [],
      "containsFace": true
    },
    {
      "documentIdentifier": "EVISA_EU_EXIT_SEPARATION",
      "categoryIdentifier": "RIGHT_TO_WORK",
      "documentName": "EU Exit Separation eVisa",
      "expirationBehaviour": "EXPIRATION_DATE",
      "deprecated": false,
      "formAdviceText": null,
      "baseDocumentBehaviour": "SUPPORTING_DOCUMENT",
      "attestationBehaviour": "SKIPS_ATTESTATIONS",
      "photoBehaviour": "SKIPS_PHOTOS",
      "allowedCheckStatus": "SUBMITTED",
      "requiredDocuments": [],
      "flagBehaviour": "DOES_NOT_FLAG",
      "photoInstructions": [],
      "fields": [
        {
          "fieldType": "DATE",
          "placeholderText": "Expiration date",
          "fieldTitle": "Expiration Date",
          "documentProperty": "EXPIRY_DATE",
          "requirementType": "OPTIONAL",
          "inferiorTimeLimitMonths": 0,
          "superiorTimeLimitMonths": 1200,
          "editableType": "EDITABLE",
          "displayContext": "HIDDEN"
        }
      ],
      "residencyRequirements": [],
      "inputActions": [],
      "additionalQuestions": [],
      "containsFace": true
    },
    {
      "documentIdentifier": "EVISA_UNKNOWN",
      "categoryIdentifier": "RIGHT_TO_WORK",
      "documentName": "Unknown eVisa",
      "expirationBehaviour": "EXPIRATION_DATE",
      "deprecated": false,
      "formAdviceText": null,
      "baseDocumentBehaviour": "SUPPORTING_DOCUMENT",
      "attestationBehaviour": "SKIPS_ATTESTATIONS",
      "photoBehaviour": "SKIPS_PHOTOS",
      "allowedCheckStatus": "SUBMITTED",
      "requiredDocuments": [],
      "flagBehaviour": "DOES_NOT_FLAG",
      "photoInstructions": [],
      "fields": [
        {
          "fieldType": "DATE",
          "placeholderText": "Expiration date",
          "fieldTitle": "Expiration Date",
          "documentProperty": "EXPIRY_DATE",
          "requirementType": "OPTIONAL",
          "inferiorTimeLimitMonths": 0,
          "superiorTimeLimitMonths": 1200,
          "editableType": "EDITABLE",
          "displayContext": "HIDDEN"
        }
      ],
      "residencyRequirements": [],
      "inputActions": [],
      "additionalQuestions": [],
      "containsFace": true
    },
    {
      "documentIdentifier": "EVISA_CERTIFICATE_OF_SPONSORSHIP",
      "categoryIdentifier": "RIGHT_TO_WORK",
      "documentName": "Certificate of Sponsorship eVisa",
      "expirationBehaviour": "EXPIRATION_DATE",
      "deprecated": false,
      "formAdviceText": null,
      "baseDocumentBehaviour": "SUPPORTING_DOCUMENT",
      "attestationBehaviour": "SKIPS_ATTESTATIONS",
      "photoBehaviour": "SKIPS_PHOTOS",
      "allowedCheckStatus": "SUBMITTED",
      "requiredDocuments": [],
      "flagBehaviour": "DOES_NOT_FLAG",
      "photoInstructions": [],
      "fields": [
        {
          "fieldType": "DATE",
          "placeholderText": "Expiration date",
          "fieldTitle": "Expiration Date",
          "documentProperty": "EXPIRY_DATE",
          "requirementType": "OPTIONAL",
          "inferiorTimeLimitMonths": 0,
          "superiorTimeLimitMonths": 1200,
          "editableType": "EDITABLE",
          "displayContext": "HIDDEN"
        }
      ],
      "residencyRequirements": [],
      "inputActions": [],
      "additionalQuestions": [],
      "containsFace": true
    },
    {
      "documentIdentifier": "EVISA_VOLUNTEER",
      "categoryIdentifier": "RIGHT_TO_WORK",
      "documentName": "Volunteer Work eVisa",
      "expirationBehaviour": "EXPIRATION_DATE",
      "deprecated": false,
      "formAdviceText": null,
      "baseDocumentBehaviour": "SUPPORTING_DOCUMENT",
      "attestationBehaviour": "SKIPS_ATTESTATIONS",
      "photoBehaviour": "SKIPS_PHOTOS",
      "allowedCheckStatus": "SUBMITTED",
      "requiredDocuments": [],
      "flagBehaviour": "DOES_NOT_FLAG",
      "photoInstructions": [],
      "fields": [
        {
          "fieldType": "DATE",
          "placeholderText": "Expiration date",
          "fieldTitle": "Expiration Date",
          "documentProperty": "EXPIRY_DATE",
          "requirementType": "OPTIONAL",
          "inferiorTimeLimitMonths": 0,
          "superiorTimeLimitMonths": 1200,
          "editableType": "EDITABLE",
          "displayContext": "HIDDEN"
        }
      ],
      "residencyRequirements": [],
      "inputActions": [],
      "additionalQuestions": [],
      "containsFace": true
    },
    {
      "documentIdentifier": "PVN",
      "categoryIdentifier": "RIGHT_TO_WORK",
      "documentName": "Positive verification notice",
      "expirationBehaviour": "EXPIRATION_DATE",
      "deprecated": false,
      "allowedNames": [
        "PVN"
      ],
      "formAdviceText": null,
      "baseDocumentBehaviour": "SUPPORTING_DOCUMENT",
      "attestationBehaviour": "REQUIRES_ATTESTATIONS",
      "photoBehaviour": "PHOTOS_REQUIRED",
      "allowedCheckStatus": "SUBMITTED",
      "requiredDocuments": [],
      "flagBehaviour": "DOES_NOT_FLAG",
      "photoInstructions": [
        "Take a photo of the front of the document.",
        "Take a photo of the back of the document and any other relevant pages."
      ],
      "fields": [
        {
          "fieldType": "STRING",
          "placeholderText": "Enter Document No",
          "fieldTitle": "Document Number",
          "documentProperty": "DOCUMENT_NUMBER",
          "requirementType": "MANDATORY",
          "editableType": "EDITABLE",
          "displayContext": "FORM_FIELD"
        },
        {
          "fieldType": "DATE",
          "placeholderText": "Enter Start Date",
          "fieldTitle": "Start Date",
          "documentProperty": "ISSUE_DATE",
          "inferiorTimeLimitMonths": 0,
          "superiorTimeLimitMonths": 1200,
          "requirementType": "MANDATORY",
          "editableType": "EDITABLE",
          "displayContext": "FORM_FIELD"
        },
        {
          "fieldType": "DATE",
          "placeholderText": "Enter Expiry Date",
          "fieldTitle": "Expiry Date",
          "documentProperty": "EXPIRY_DATE",
          "inferiorTimeLimitMonths": 0,
          "superiorTimeLimitMonths": 1200,
          "requirementType": "MANDATORY",
          "editableType": "EDITABLE",
          "displayContext": "FORM_FIELD"
        }
      ],
      "residencyRequirements": [],
      "inputActions": [],
      "additionalQuestions": [],
      "containsFace": false
    },
    {
      "documentIdentifier": "EVIDENCE_OF_TERM_DATES",
      "categoryIdentifier": "RIGHT_TO_WORK",
      "documentName": "Evidence of term dates and/or vacation dates",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "deprecated": false,
      "formAdviceText": null,
      "baseDocumentBehaviour": "SUPPORTING_DOCUMENT",
      "attestationBehaviour": "SKIPS_ATTESTATIONS",
      "photoBehaviour": "PHOTOS_REQUIRED",
      "allowedCheckStatus": "NOT_SUBMITTED",
      "requiredDocuments": [],
      "flagBehaviour": "FLAGS_DOCUMENT",
      "photoInstructions": [
        "Take a photo of any relevant pages of the document"
      ],
      "fields": [
        {
          "fieldType": "DATE",
          "placeholderText": "End of Period Date",
          "fieldTitle": "End of Period Date",
          "documentProperty": "EXPIRY_DATE",
          "inferiorTimeLimitMonths": -24,
          "superiorTimeLimitMonths": 1200,
          "requirementType": "MANDATORY",
          "editableType": "EDITABLE",
          "displayContext": "FORM_FIELD"
        }
      ],
      "residencyRequirements": [],
      "inputActions": [],
      "additionalQuestions": [],
      "containsFace": false
    },
    {
      "documentIdentifier": "EVIDENCE_WORK_IS_PART_OF_COURSE",
      "categoryIdentifier": "RIGHT_TO_WORK",
      "documentName": "Evidence of work being an Integral part of course",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "deprecated": false,
      "formAdviceText": null,
      "baseDocumentBehaviour": "SUPPORTING_DOCUMENT",
      "attestationBehaviour": "SKIPS_ATTESTATIONS",
      "photoBehaviour": "PHOTOS_REQUIRED",
      "allowedCheckStatus": "NOT_SUBMITTED",
      "flagBehaviour": "FLAGS_DOCUMENT",
      "requiredDocuments": [],
      "photoInstructions": [
        "Take a photo of any relevant pages of the document"
      ],
      "fields": [],
      "residencyRequirements": [],
      "inputActions": [],
      "additionalQuestions": [],
      "containsFace": false
    }
  ]
}"""
