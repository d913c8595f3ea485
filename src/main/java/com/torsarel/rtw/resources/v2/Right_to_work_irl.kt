/*
 * Holds one right-to-work document category as a JSON raw string: the category's name, identifier
 * and description, an empty time-limited permit list, and nine document definitions. Each
 * definition lists its form fields, photo instructions, expiry, attestation and flag settings.
 * Entries refer to one another by documentIdentifier. The passport's residency requirement for the
 * OTHER nationality group names three supporting documents. A TYPE_2 stamp choice on the residence
 * permit or the endorsed stamp requires EVIDENCE_OF_TERM_DATES. Renaming any identifier therefore
 * means updating every string that names it.
 */
package com.torsarel.rtw.resources.v2

/**
 * Because this is a Kotlin raw string, backslashes stay literal, and without trimIndent the
 * leading spaces are kept, which JSON ignores; a dollar sign followed by a name would be
 * interpolated as a template. Only the two passports are PRIMARY and three entries are SECONDARY;
 * the four SUPPORTING_DOCUMENT entries have no tier key, and EVIDENCE_OF_TERM_DATES has no
 * mrtdType key. Date limits are in months. For example, a date of birth runs from -1200 to -192,
 * which is 100 to 16 years back. The EU/EEA card's expiry starts at 0 rather than -1200, and the
 * end-of-period date starts at -24.
 */
val right_to_work_irl = """{
  "categoryName": "Right to Work Ireland",
  "categoryIdentifier": "RIGHT_TO_WORK_IRL",
  "categoryDescription": "Documents that prove a candidate's right to work in the Republic of Ireland.",
  "timeLimitedPermitTypes": [],
  "documents": [
    {
      "documentNationalityTier": "PRIMARY",
      "documentIdentifier": "PASSPORT",
      "categoryIdentifier": "RIGHT_TO_WORK_IRL",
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
        "Take a photo of the passport's details page (this contains the portrait and the details above)."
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
            "PASSPORT_ENDORSED_STAMP",
            "ACCESS_TO_LABOUR_MARKET_LETTER",
            "MISC_DOCUMENT"
          ]
        }
      ],
      "inputActions": [],
      "additionalQuestions": [],
      "mrtdType": "TD3",
      "containsFace": true
    },
    {
      "documentNationalityTier": "PRIMARY",
      "documentIdentifier": "IRISH_PASSPORT_CARD",
      "categoryIdentifier": "RIGHT_TO_WORK_IRL",
      "documentName": "Irish Passport Card",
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
        "Take a photo of the front of the card.",
        "Take a photo of the rear of the card."
      ],
      "fields": [
        {
          "fieldType": "STRING",
          "placeholderText": "Enter the card number",
          "fieldTitle": "Card Number",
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
            "REPUBLIC_OF_IRELAND"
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
          "placeholderText": "Enter expiry date",
          "fieldTitle": "Expiry Date",
          "documentProperty": "EXPIRY_DATE",
          "requirementType": "MANDATORY",
          "inferiorTimeLimitMonths": -1200,
          "superiorTimeLimitMonths": 1200,
          "editableType": "EDITABLE",
          "displayContext": "FORM_FIELD"
        }
      ],
      "residencyRequirements": [],
      "inputActions": [],
      "additionalQuestions": [],
      "mrtdType": "TD1",
      "containsFace": true
    },
    {
      "documentNationalityTier": "SECONDARY",
      "documentIdentifier": "IRISH_BIRTH_ADOPTION_CERT",
      "categoryIdentifier": "RIGHT_TO_WORK_IRL",
      "documentName": "Irish Birth/Adoption Certificate",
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
        "Take a photo of the certificate."
      ],
      "fields": [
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
        }
      ],
      "residencyRequirements": [],
      "inputActions": [],
      "additionalQuestions": [
        {
          "questionReference": "Q1",
          "questionContent": "Does the Birth/Adoption certificate contain the parents details?",
          "positiveAction": {
            "action": "CONTINUE",
            "messageToDisplay": null
          },
          "negativeAction": {
            "messageToDisplay": "This is not a valid Right to Work document.",
            "action": "EXIT"
          }
        }
      ],
      "mrtdType": null,
      "containsFace": false
    },
    {
      "documentNationalityTier": "SECONDARY",
      "documentIdentifier": "EU_EEA_NATIONAL_ID_CARD",
      "categoryIdentifier": "RIGHT_TO_WORK_IRL",
      "documentName": "EU or EEA National ID Card",
      "expirationBehaviour": "EXPIRATION_DATE",
      "deprecated": false,
      "formAdviceText": null,
      "baseDocumentBehaviour": "BASE_DOCUMENT",
      "attestationBehaviour": "REQUIRES_ATTESTATIONS",
      "photoBehaviour": "PHOTOS_REQUIRED",
      "allowedCheckStatus": "NOT_SUBMITTED",
      "flagBehaviour": "DOES_NOT_FLAG",
      "requiredDocuments": [],
      "photoInstructions": [
        "Take a photo of the front of the card.",
        "Take a photo of the rear of the card."
      ],
      "fields": [
        {
          "fieldType": "STRING",
          "placeholderText": "Enter the card number",
          "fieldTitle": "Card Number",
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
            "EEA",
            "SWITZERLAND"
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
      "mrtdType": "TD1",
      "containsFace": true
    },
    {
      "documentNationalityTier": "SECONDARY",
      "documentIdentifier": "IRISH_RESIDENCE_PERMIT",
      "categoryIdentifier": "RIGHT_TO_WORK_IRL",
      "documentName": "Irish Residence Permit (or GNIB Card)",
      "expirationBehaviour": "EXPIRATION_DATE",
      "deprecated": false,
      "formAdviceText": null,
      "baseDocumentBehaviour": "BASE_DOCUMENT",
      "attestationBehaviour": "REQUIRES_ATTESTATIONS",
      "photoBehaviour": "PHOTOS_REQUIRED",
      "allowedCheckStatus": "NOT_SUBMITTED",
      "flagBehaviour": "DOES_NOT_FLAG",
      "requiredDocuments": [],
      "photoInstructions": [
        "Take a photo of the front of the document.",
        "Take a photo of the rear of the document."
      ],
      "fields": [
        {
          "fieldType": "STRING",
          "placeholderText": "Enter the document number",
          "fieldTitle": "Document Number",
          "documentProperty": "DOCUMENT_NUMBER",
          "requirementType": "MANDATORY",
          "editableType": "EDITABLE",
          "displayContext": "FORM_FIELD"
        },
        {
          "fieldType": "DATE",
          "placeholderText": "Enter expiry date",
          "fieldTitle": "Expiry Date",
          "documentProperty": "EXPIRY_DATE",
          "requirementType": "MANDATORY",
          "inferiorTimeLimitMonths": -1200,
          "superiorTimeLimitMonths": 1200,
          "editableType": "EDITABLE",
          "displayContext": "FORM_FIELD"
        },
        {
          "fieldType": "PICKER",
          "placeholderText": "Select type of stamp",
          "fieldTitle": "Stamp Type",
          "documentProperty": "PERMIT_TYPE",
          "editableType": "EDITABLE",
          "displayContext": "FORM_FIELD",
          "pickerItems": [
            {
              "displayName": "Type 1",
              "value": "TYPE_1",
              "group": "Stamp Types"
            },
            {
              "displayName": "Type 1G",
              "value": "TYPE_1G",
              "group": "Stamp Types"
            },
            {
              "displayName": "Type 2",
              "value": "TYPE_2",
              "group": "Stamp Types"
            },
            {
              "displayName": "Type 4",
              "value": "TYPE_4",
              "group": "Stamp Types"
            },
            {
              "displayName": "Type 5",
              "value": "TYPE_5",
              "group": "Stamp Types"
            },
            {
              "displayName": "Type 6",
              "value": "TYPE_6",
              "group": "Stamp Types"
            }
          ],
          "requirementType": "MANDATORY"
        }
      ],
      "residencyRequirements": [],
      "inputActions": [
        {
          "requiredValue": "TYPE_2",
          "documentProperty": "PERMIT_TYPE",
          "flagBehaviour": "DOES_NOT_FLAG",
          "locksFields": [],
          "asksQuestions": [],
          "requiresDocuments": [
            "EVIDENCE_OF_TERM_DATES"
          ],
          "bypassBehaviour": "DOES_NOT_BYPASS"
        }
      ],
      "additionalQuestions": [],
      "mrtdType": null,
      "containsFace": true
    },
    {
      "documentIdentifier": "PASSPORT_ENDORSED_STAMP",
      "categoryIdentifier": "RIGHT_TO_WORK_IRL",
      "documentName": "Passport Endorsed Stamp (Visa stamp in current passport)",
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
        "Take a photo of the stamp."
      ],
      "fields": [
        {
          "fieldType": "DATE",
          "placeholderText": "Enter expiry date",
          "fieldTitle": "Expiry Date",
          "documentProperty": "EXPIRY_DATE",
          "requirementType": "MANDATORY",
          "inferiorTimeLimitMonths": -1200,
          "superiorTimeLimitMonths": 1200,
          "editableType": "EDITABLE",
          "displayContext": "FORM_FIELD"
        },
        {
          "fieldType": "PICKER",
          "placeholderText": "Select type of stamp",
          "fieldTitle": "Stamp Type",
          "documentProperty": "PERMIT_TYPE",
          "editableType": "EDITABLE",
          "displayContext": "FORM_FIELD",
          "pickerItems": [
            {
              "displayName": "Type 1",
              "value": "TYPE_1",
              "group": "Stamp Types"
            },
            {
              "displayName": "Type 1G",
              "value": "TYPE_1G",
              "group": "Stamp Types"
            },
            {
              "displayName": "Type 2",
              "value": "TYPE_2",
              "group": "Stamp Types"
            },
            {
              "displayName": "Type 4",
              "value": "TYPE_4",
              "group": "Stamp Types"
            },
            {
              "displayName": "Type 5",
              "value": "TYPE_5",
              "group": "Stamp Types"
            },
            {
              "displayName": "Type 6",
              "value": "TYPE_6",
              "group": "Stamp Types"
            }
          ],
          "requirementType": "MANDATORY"
        }
      ],
      "residencyRequirements": [],
      "inputActions": [
        {
          "requiredValue": "TYPE_2",
          "documentProperty": "PERMIT_TYPE",
          "flagBehaviour": "DOES_NOT_FLAG",
          "locksFields": [],
          "asksQuestions": [],
          "requiresDocuments": [
            "EVIDENCE_OF_TERM_DATES"
          ],
          "bypassBehaviour": "DOES_NOT_BYPASS"
        }
      ],
      "additionalQuestions": [],
      "mrtdType": null,
      "containsFace": false
    },
    {
      "documentIdentifier": "ACCESS_TO_LABOUR_MARKET_LETTER",
      "categoryIdentifier": "RIGHT_TO_WORK_IRL",
      "documentName": "Access to Labour Market Letter from INIS",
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
        "Take a photo of every page of the document."
      ],
      "fields": [
        {
          "fieldType": "STRING",
          "placeholderText": "Enter the document number",
          "fieldTitle": "Document Number",
          "documentProperty": "DOCUMENT_NUMBER",
          "requirementType": "MANDATORY",
          "editableType": "EDITABLE",
          "displayContext": "FORM_FIELD"
        },
        {
          "fieldType": "DATE",
          "placeholderText": "Enter expiry date",
          "fieldTitle": "Expiry Date",
          "documentProperty": "EXPIRY_DATE",
          "requirementType": "MANDATORY",
          "inferiorTimeLimitMonths": -1200,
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
      "documentIdentifier": "MISC_DOCUMENT",
      "categoryIdentifier": "RIGHT_TO_WORK_IRL",
      "documentName": "Misc. Document",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "deprecated": false,
      "formAdviceText": null,
      "baseDocumentBehaviour": "SUPPORTING_DOCUMENT",
      "attestationBehaviour": "REQUIRES_ATTESTATIONS",
      "photoBehaviour": "PHOTOS_REQUIRED",
      "allowedCheckStatus": "NOT_SUBMITTED",
      "flagBehaviour": "DOES_NOT_FLAG",
      "requiredDocuments": [],
      "photoInstructions": [
        "Take a photo of every page of the document."
      ],
      "fields": [
        {
          "fieldType": "STRING",
          "placeholderText": "Enter the document number",
          "fieldTitle": "Document Number",
          "documentProperty": "DOCUMENT_NUMBER",
          "requirementType": "OPTIONAL",
          "editableType": "EDITABLE",
          "displayContext": "FORM_FIELD"
        },
        {
          "fieldType": "DATE",
          "placeholderText": "Enter expiry date",
          "fieldTitle": "Expiry Date",
          "documentProperty": "EXPIRY_DATE",
          "requirementType": "OPTIONAL",
          "inferiorTimeLimitMonths": -1200,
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
      "documentIdentifier": "EVIDENCE_OF_TERM_DATES",
      "categoryIdentifier": "RIGHT_TO_WORK_IRL",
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
    }
  ]
}"""
