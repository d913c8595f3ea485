/*
 * Holds one proof-of-address document category as a JSON text constant, with the category's
 * identifier, name and description, an empty timeLimitedPermitTypes list and 21 document entries.
 * Every entry repeats the category identifier PROOF_OF_ADDRESS_EXPERIAN and has the same base
 * settings: a base document, NOT_SUBMITTED, does not expire or flag, photos required, attestations
 * skipped, no face. The entries differ in their date field, allowed country groups and advice
 * text. Most entries have an ISSUE_DATE field with inferiorTimeLimitMonths of -3 or -12 and a
 * superior limit of 0, paired with advice of "less than 3 months old" or "less than 12 months
 * old". Several other entries use an EXPIRY_DATE field instead.
 */
package com.torsarel.rtw.resources.v2

/**
 * The raw string opens and closes on its own lines, and trimIndent drops those blank first and
 * last lines. Because the JSON starts at column 0, trimIndent strips no indent, so the value
 * begins with "{" and ends with "}". A raw string does not process escapes but still interpolates
 * "$" before an identifier, so any "$" added to the JSON must be written as ${'$'}. EXPIRY_DATE
 * fields span 0 to 1200 months (100 years) and are the only editable ones. Three entries have only
 * a country field and a null formAdviceText. ADDITIONAL_DOCUMENT has an empty fields list.
 */
val proof_of_address_experian =
"""
{
  "categoryDescription": "Documents that provide proof of address in the UK.",
  "categoryIdentifier": "PROOF_OF_ADDRESS_EXPERIAN",
  "categoryName": "Proof of Address",
  "timeLimitedPermitTypes": [],
  "documents": [
    {
      "additionalQuestions": [],
      "allowedCheckStatus": "NOT_SUBMITTED",
      "baseDocumentBehaviour": "BASE_DOCUMENT",
      "documentIdentifier": "BANK_ACCOUNT_OPENING_CONFIRMATION",
      "categoryIdentifier": "PROOF_OF_ADDRESS_EXPERIAN",
      "documentName": "Bank or Building Society account opening confirmation",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "deprecated": false,
      "fields": [
        {
          "documentProperty": "ISSUE_DATE",
          "fieldTitle": "Document Date",
          "fieldType": "DATE",
          "inferiorTimeLimitMonths": -3,
          "requirementType": "MANDATORY",
          "placeholderText": "Enter Document Date",
          "superiorTimeLimitMonths": 0,
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        },
        {
          "availableGroups": [
            "UK"
          ],
          "documentProperty": "COUNTRY_OF_ISSUE",
          "fieldTitle": "Country of Issue",
          "fieldType": "NATIONALITY",
          "requirementType": "MANDATORY",
          "placeholderText": "Select Country of Issue",
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        }
      ],
      "flagBehaviour": "DOES_NOT_FLAG",
      "formAdviceText": "Document must be less than 3 months old.",
      "inputActions": [],
      "photoInstructions": [
        "Take a photo of the proof of address document."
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
      "documentIdentifier": "BANK_STATEMENT",
      "categoryIdentifier": "PROOF_OF_ADDRESS_EXPERIAN",
      "deprecated": false,
      "documentName": "Bank or Building Society statement",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "allowedNames": [
        "Bank / Building Society Letter / Statement"
      ],
      "fields": [
        {
          "documentProperty": "ISSUE_DATE",
          "fieldTitle": "Document Date",
          "fieldType": "DATE",
          "inferiorTimeLimitMonths": -3,
          "requirementType": "MANDATORY",
          "placeholderText": "Enter Document Date",
          "superiorTimeLimitMonths": 0,
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        },
        {
          "availableGroups": [
            "UK",
            "CHANNEL_ISLANDS_STANDALONE"
          ],
          "documentProperty": "COUNTRY_OF_ISSUE",
          "fieldTitle": "Country of Issue",
          "fieldType": "NATIONALITY",
          "requirementType": "MANDATORY",
          "placeholderText": "Select Country of Issue",
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        }
      ],
      "flagBehaviour": "DOES_NOT_FLAG",
      "formAdviceText": "Document must be less than 3 months old.",
      "inputActions": [],
      "photoInstructions": [
        "Take a photo of the proof of address document."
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
      "documentIdentifier": "BENEFITS_AGENCY_BOOK",
      "categoryIdentifier": "PROOF_OF_ADDRESS_EXPERIAN",
      "documentName": "Benefits Agency Book",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "deprecated": false,
      "fields": [
        {
          "documentProperty": "ISSUE_DATE",
          "fieldTitle": "Document Date",
          "fieldType": "DATE",
          "inferiorTimeLimitMonths": -3,
          "requirementType": "MANDATORY",
          "placeholderText": "Enter Document Date",
          "superiorTimeLimitMonths": 0,
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        },
        {
          "availableGroups": [
            "UK"
          ],
          "documentProperty": "COUNTRY_OF_ISSUE",
          "fieldTitle": "Country of Issue",
          "fieldType": "NATIONALITY",
          "requirementType": "MANDATORY",
          "placeholderText": "Select Country of Issue",
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        }
      ],
      "flagBehaviour": "DOES_NOT_FLAG",
      "formAdviceText": "Document must be less than 3 months old.",
      "inputActions": [],
      "photoInstructions": [
        "Take a photo of the proof of address document."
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
      "documentIdentifier": "PASS_ACCREDITATION_LOGO",
      "categoryIdentifier": "PROOF_OF_ADDRESS_EXPERIAN",
      "documentName": "Cards carrying the PASS accreditation logo",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "deprecated": false,
      "fields": [
        {
          "documentProperty": "EXPIRY_DATE",
          "fieldTitle": "Expiry Date",
          "fieldType": "DATE",
          "inferiorTimeLimitMonths": 0,
          "requirementType": "MANDATORY",
          "placeholderText": "Enter Expiry Date",
          "superiorTimeLimitMonths": 1200,
          "editableType": "EDITABLE",
          "displayContext": "FORM_FIELD"
        },
        {
          "availableGroups": [
            "UK"
          ],
          "documentProperty": "COUNTRY_OF_ISSUE",
          "fieldTitle": "Country of Issue",
          "fieldType": "NATIONALITY",
          "requirementType": "MANDATORY",
          "placeholderText": "Select Country of Issue",
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        }
      ],
      "flagBehaviour": "DOES_NOT_FLAG",
      "formAdviceText": "Document must still be valid.",
      "inputActions": [],
      "photoInstructions": [
        "Take a photo of the proof of address document."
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
      "documentIdentifier": "COUNCIL_TAX_STATEMENT",
      "categoryIdentifier": "PROOF_OF_ADDRESS_EXPERIAN",
      "documentName": "Council Tax statement",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "deprecated": false,
      "fields": [
        {
          "documentProperty": "ISSUE_DATE",
          "fieldTitle": "Document Date",
          "fieldType": "DATE",
          "inferiorTimeLimitMonths": -12,
          "requirementType": "MANDATORY",
          "placeholderText": "Enter Document Date",
          "superiorTimeLimitMonths": 0,
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        },
        {
          "availableGroups": [
            "UK",
            "CHANNEL_ISLANDS_STANDALONE"
          ],
          "documentProperty": "COUNTRY_OF_ISSUE",
          "fieldTitle": "Country of Issue",
          "fieldType": "NATIONALITY",
          "requirementType": "MANDATORY",
          "placeholderText": "Select Country of Issue",
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        }
      ],
      "flagBehaviour": "DOES_NOT_FLAG",
      "formAdviceText": "Document must be less than 12 months old.",
      "inputActions": [],
      "photoInstructions": [
        "Take a photo of the proof of address document."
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
      "documentIdentifier": "CREDIT_CARD_STATEMENT",
      "categoryIdentifier": "PROOF_OF_ADDRESS_EXPERIAN",
      "documentName": "Credit card statement",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "deprecated": false,
      "fields": [
        {
          "documentProperty": "ISSUE_DATE",
          "fieldTitle": "Document Date",
          "fieldType": "DATE",
          "inferiorTimeLimitMonths": -3,
          "requirementType": "MANDATORY",
          "placeholderText": "Enter Document Date",
          "superiorTimeLimitMonths": 0,
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        },
        {
          "availableGroups": [
            "UK"
          ],
          "documentProperty": "COUNTRY_OF_ISSUE",
          "fieldTitle": "Country of Issue",
          "fieldType": "NATIONALITY",
          "requirementType": "MANDATORY",
          "placeholderText": "Select Country of Issue",
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        }
      ],
      "flagBehaviour": "DOES_NOT_FLAG",
      "formAdviceText": "Document must be less than 3 months old.",
      "inputActions": [],
      "photoInstructions": [
        "Take a photo of the proof of address document."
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
      "documentIdentifier": "DRIVING_LICENSE",
      "categoryIdentifier": "PROOF_OF_ADDRESS_EXPERIAN",
      "documentName": "Driving Licence (Photocard or Old Style)",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "deprecated": false,
      "allowedNames": [
        "Current DVLA Driving Licence",
        "Driving License Photocard",
        "Paper Driving Licence"
      ],
      "fields": [
        {
          "documentProperty": "EXPIRY_DATE",
          "fieldTitle": "Expiry Date",
          "fieldType": "DATE",
          "inferiorTimeLimitMonths": 0,
          "requirementType": "MANDATORY",
          "placeholderText": "Enter Expiry Date",
          "superiorTimeLimitMonths": 1200,
          "editableType": "EDITABLE",
          "displayContext": "FORM_FIELD"
        },
        {
          "availableGroups": [
            "UK",
            "ISLE_OF_MAN",
            "CHANNEL_ISLANDS_STANDALONE"
          ],
          "documentProperty": "COUNTRY_OF_ISSUE",
          "fieldTitle": "Country of Issue",
          "fieldType": "NATIONALITY",
          "requirementType": "MANDATORY",
          "placeholderText": "Select Country of Issue",
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        },
        {
          "availableGroups": [
            "UK",
            "ISLE_OF_MAN",
            "CHANNEL_ISLANDS",
            "EEA",
            "REPUBLIC_OF_IRELAND"
          ],
          "documentProperty": "NATIONALITY",
          "fieldTitle": "Nationality",
          "fieldType": "NATIONALITY",
          "requirementType": "MANDATORY",
          "placeholderText": "Select nationality",
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        }
      ],
      "flagBehaviour": "DOES_NOT_FLAG",
      "formAdviceText": "Driving license must still be valid.",
      "inputActions": [],
      "photoInstructions": [
        "Take a photo of the proof of address document."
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
      "documentIdentifier": "EEA_ID_CARD",
      "categoryIdentifier": "PROOF_OF_ADDRESS_EXPERIAN",
      "deprecated": false,
      "documentName": "EEA National ID card",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "fields": [
        {
          "documentProperty": "EXPIRY_DATE",
          "fieldTitle": "Expiry Date",
          "fieldType": "DATE",
          "inferiorTimeLimitMonths": 0,
          "requirementType": "MANDATORY",
          "placeholderText": "Enter Expiry Date",
          "superiorTimeLimitMonths": 1200,
          "editableType": "EDITABLE",
          "displayContext": "FORM_FIELD"
        },
        {
          "availableGroups": [
            "UK",
            "CHANNEL_ISLANDS_STANDALONE",
            "EEA"
          ],
          "documentProperty": "COUNTRY_OF_ISSUE",
          "fieldTitle": "Country of Issue",
          "fieldType": "NATIONALITY",
          "requirementType": "MANDATORY",
          "placeholderText": "Select Country of Issue",
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        }
      ],
      "flagBehaviour": "DOES_NOT_FLAG",
      "formAdviceText": "ID Card must still be valid.",
      "inputActions": [],
      "photoInstructions": [
        "Take a photo of the proof of address document."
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
      "documentIdentifier": "FINANCIAL_STATEMENT",
      "categoryIdentifier": "PROOF_OF_ADDRESS_EXPERIAN",
      "deprecated": false,
      "documentName": "Financial statement",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "fields": [
        {
          "documentProperty": "ISSUE_DATE",
          "fieldTitle": "Document Date",
          "fieldType": "DATE",
          "inferiorTimeLimitMonths": -12,
          "requirementType": "MANDATORY",
          "placeholderText": "Enter Document Date",
          "superiorTimeLimitMonths": 0,
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        },
        {
          "availableGroups": [
            "UK"
          ],
          "documentProperty": "COUNTRY_OF_ISSUE",
          "fieldTitle": "Country of Issue",
          "fieldType": "NATIONALITY",
          "requirementType": "MANDATORY",
          "placeholderText": "Select Country of Issue",
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        }
      ],
      "flagBehaviour": "DOES_NOT_FLAG",
      "formAdviceText": "Document must be less than 12 months old.",
      "inputActions": [],
      "photoInstructions": [
        "Take a photo of the proof of address document."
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
      "documentIdentifier": "HM_FORCES_ID_CARD",
      "categoryIdentifier": "PROOF_OF_ADDRESS_EXPERIAN",
      "documentName": "HM Forces ID card",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "fields": [
        {
          "availableGroups": [
            "UK"
          ],
          "documentProperty": "COUNTRY_OF_ISSUE",
          "fieldTitle": "Country of Issue",
          "fieldType": "NATIONALITY",
          "requirementType": "MANDATORY",
          "placeholderText": "Select Country of Issue",
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        }
      ],
      "flagBehaviour": "DOES_NOT_FLAG",
      "deprecated": false,
      "formAdviceText": null,
      "inputActions": [],
      "photoInstructions": [
        "Take a photo of the proof of address document."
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
      "documentIdentifier": "LETTER_FROM_DOCTOR_DENTIST",
      "categoryIdentifier": "PROOF_OF_ADDRESS_EXPERIAN",
      "documentName": "Letter from Doctor / Dentist",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "deprecated": false,
      "fields": [
        {
          "documentProperty": "ISSUE_DATE",
          "fieldTitle": "Document Date",
          "fieldType": "DATE",
          "inferiorTimeLimitMonths": -3,
          "requirementType": "MANDATORY",
          "placeholderText": "Enter Document Date",
          "superiorTimeLimitMonths": 0,
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        },
        {
          "availableGroups": [
            "UK"
          ],
          "documentProperty": "COUNTRY_OF_ISSUE",
          "fieldTitle": "Country of Issue",
          "fieldType": "NATIONALITY",
          "requirementType": "MANDATORY",
          "placeholderText": "Select Country of Issue",
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        }
      ],
      "flagBehaviour": "DOES_NOT_FLAG",
      "formAdviceText": "Document must be less than 3 months old.",
      "inputActions": [],
      "photoInstructions": [
        "Take a photo of the proof of address document."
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
      "documentIdentifier": "LETTER_FROM_GOV_DEPARTMENT",
      "categoryIdentifier": "PROOF_OF_ADDRESS_EXPERIAN",
      "documentName": "Letter from Government Department",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "deprecated": false,
      "fields": [
        {
          "documentProperty": "ISSUE_DATE",
          "fieldTitle": "Document Date",
          "fieldType": "DATE",
          "inferiorTimeLimitMonths": -3,
          "requirementType": "MANDATORY",
          "placeholderText": "Enter Document Date",
          "superiorTimeLimitMonths": 0,
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        },
        {
          "availableGroups": [
            "UK",
            "CHANNEL_ISLANDS_STANDALONE"
          ],
          "documentProperty": "COUNTRY_OF_ISSUE",
          "fieldTitle": "Country of Issue",
          "fieldType": "NATIONALITY",
          "requirementType": "MANDATORY",
          "placeholderText": "Select Country of Issue",
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        }
      ],
      "flagBehaviour": "DOES_NOT_FLAG",
      "formAdviceText": "Document must be less than 3 months old.",
      "inputActions": [],
      "photoInstructions": [
        "Take a photo of the proof of address document."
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
      "documentIdentifier": "LETTER_FROM_HEAD_TEACHER",
      "categoryIdentifier": "PROOF_OF_ADDRESS_EXPERIAN",
      "documentName": "Letter from head teacher or college principal",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "fields": [
        {
          "availableGroups": [
            "UK"
          ],
          "documentProperty": "COUNTRY_OF_ISSUE",
          "fieldTitle": "Country of Issue",
          "fieldType": "NATIONALITY",
          "requirementType": "MANDATORY",
          "placeholderText": "Select Country of Issue",
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        }
      ],
      "flagBehaviour": "DOES_NOT_FLAG",
      "deprecated": false,
      "formAdviceText": null,
      "inputActions": [],
      "photoInstructions": [
        "Take a photo of the proof of address document."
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
      "documentIdentifier": "MEDICAL_CARD",
      "categoryIdentifier": "PROOF_OF_ADDRESS_EXPERIAN",
      "deprecated": false,
      "documentName": "Medical Card",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "fields": [
        {
          "documentProperty": "ISSUE_DATE",
          "fieldTitle": "Document Date",
          "fieldType": "DATE",
          "inferiorTimeLimitMonths": -3,
          "requirementType": "MANDATORY",
          "placeholderText": "Enter Document Date",
          "superiorTimeLimitMonths": 0,
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        },
        {
          "availableGroups": [
            "UK"
          ],
          "documentProperty": "COUNTRY_OF_ISSUE",
          "fieldTitle": "Country of Issue",
          "fieldType": "NATIONALITY",
          "requirementType": "MANDATORY",
          "placeholderText": "Select Country of Issue",
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        }
      ],
      "flagBehaviour": "DOES_NOT_FLAG",
      "formAdviceText": "Document must be less than 3 months old.",
      "inputActions": [],
      "photoInstructions": [
        "Take a photo of the proof of address document."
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
      "documentIdentifier": "MORTGAGE_STATEMENT",
      "categoryIdentifier": "PROOF_OF_ADDRESS_EXPERIAN",
      "documentName": "Mortgage statement",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "deprecated": false,
      "fields": [
        {
          "documentProperty": "ISSUE_DATE",
          "fieldTitle": "Document Date",
          "fieldType": "DATE",
          "inferiorTimeLimitMonths": -12,
          "requirementType": "MANDATORY",
          "placeholderText": "Enter Document Date",
          "superiorTimeLimitMonths": 0,
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        },
        {
          "availableGroups": [
            "UK"
          ],
          "documentProperty": "COUNTRY_OF_ISSUE",
          "fieldTitle": "Country of Issue",
          "fieldType": "NATIONALITY",
          "requirementType": "MANDATORY",
          "placeholderText": "Select Country of Issue",
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        }
      ],
      "flagBehaviour": "DOES_NOT_FLAG",
      "formAdviceText": "Document must be less than 12 months old.",
      "inputActions": [],
      "photoInstructions": [
        "Take a photo of the proof of address document."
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
      "documentIdentifier": "P45_P60",
      "categoryIdentifier": "PROOF_OF_ADDRESS_EXPERIAN",
      "documentName": "P45 or P60 statement",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "deprecated": false,
      "fields": [
        {
          "documentProperty": "ISSUE_DATE",
          "fieldTitle": "Document Date",
          "fieldType": "DATE",
          "inferiorTimeLimitMonths": -12,
          "requirementType": "MANDATORY",
          "placeholderText": "Enter Document Date",
          "superiorTimeLimitMonths": 0,
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        },
        {
          "availableGroups": [
            "UK",
            "CHANNEL_ISLANDS_STANDALONE"
          ],
          "documentProperty": "COUNTRY_OF_ISSUE",
          "fieldTitle": "Country of Issue",
          "fieldType": "NATIONALITY",
          "requirementType": "MANDATORY",
          "placeholderText": "Select Country of Issue",
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        }
      ],
      "flagBehaviour": "DOES_NOT_FLAG",
      "formAdviceText": "Document must be less than 12 months old.",
      "inputActions": [],
      "photoInstructions": [
        "Take a photo of the proof of address document."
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
      "documentIdentifier": "SOLICITOR_LEGAL_LETTER",
      "categoryIdentifier": "PROOF_OF_ADDRESS_EXPERIAN",
      "documentName": "Solicitor / Legal Letter",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "deprecated": false,
      "fields": [
        {
          "documentProperty": "ISSUE_DATE",
          "fieldTitle": "Document Date",
          "fieldType": "DATE",
          "inferiorTimeLimitMonths": -3,
          "requirementType": "MANDATORY",
          "placeholderText": "Enter Document Date",
          "superiorTimeLimitMonths": 0,
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        },
        {
          "availableGroups": [
            "UK"
          ],
          "documentProperty": "COUNTRY_OF_ISSUE",
          "fieldTitle": "Country of Issue",
          "fieldType": "NATIONALITY",
          "requirementType": "MANDATORY",
          "placeholderText": "Select Country of Issue",
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        }
      ],
      "flagBehaviour": "DOES_NOT_FLAG",
      "formAdviceText": "Document must be less than 3 months old.",
      "inputActions": [],
      "photoInstructions": [
        "Take a photo of the proof of address document."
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
      "documentIdentifier": "LETTER_FROM_LEGAL_BODY",
      "categoryIdentifier": "PROOF_OF_ADDRESS_EXPERIAN",
      "documentName": "Typed Letter from a Legal Registered Body",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "deprecated": false,
      "fields": [
        {
          "documentProperty": "ISSUE_DATE",
          "fieldTitle": "Document Date",
          "fieldType": "DATE",
          "inferiorTimeLimitMonths": -3,
          "requirementType": "MANDATORY",
          "placeholderText": "Enter Document Date",
          "superiorTimeLimitMonths": 0,
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        },
        {
          "availableGroups": [
            "UK"
          ],
          "documentProperty": "COUNTRY_OF_ISSUE",
          "fieldTitle": "Country of Issue",
          "fieldType": "NATIONALITY",
          "requirementType": "MANDATORY",
          "placeholderText": "Select Country of Issue",
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        }
      ],
      "flagBehaviour": "DOES_NOT_FLAG",
      "formAdviceText": "Document must be less than 3 months old.",
      "inputActions": [],
      "photoInstructions": [
        "Take a photo of the proof of address document."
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
      "documentIdentifier": "UK_FIREARMS_LICENCE",
      "categoryIdentifier": "PROOF_OF_ADDRESS_EXPERIAN",
      "documentName": "UK Firearms licence",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "deprecated": false,
      "fields": [
        {
          "availableGroups": [
            "UK",
            "CHANNEL_ISLANDS_STANDALONE",
            "ISLE_OF_MAN"
          ],
          "documentProperty": "COUNTRY_OF_ISSUE",
          "fieldTitle": "Country of Issue",
          "fieldType": "NATIONALITY",
          "requirementType": "MANDATORY",
          "placeholderText": "Select Country of Issue",
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        }
      ],
      "flagBehaviour": "DOES_NOT_FLAG",
      "formAdviceText": null,
      "inputActions": [],
      "photoInstructions": [
        "Take a photo of the proof of address document."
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
      "documentIdentifier": "UTILITY_BILL",
      "categoryIdentifier": "PROOF_OF_ADDRESS_EXPERIAN",
      "documentName": "Utility bill",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "deprecated": false,
      "fields": [
        {
          "documentProperty": "ISSUE_DATE",
          "fieldTitle": "Document Date",
          "fieldType": "DATE",
          "inferiorTimeLimitMonths": -3,
          "requirementType": "MANDATORY",
          "placeholderText": "Enter Document Date",
          "superiorTimeLimitMonths": 0,
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        },
        {
          "availableGroups": [
            "UK"
          ],
          "documentProperty": "COUNTRY_OF_ISSUE",
          "fieldTitle": "Country of Issue",
          "fieldType": "NATIONALITY",
          "requirementType": "MANDATORY",
          "placeholderText": "Select Country of Issue",
          "editableType": "NOT_EDITABLE",
          "displayContext": "FORM_FIELD"
        }
      ],
      "flagBehaviour": "DOES_NOT_FLAG",
      "formAdviceText": "Document must be less than 3 months old and not a mobile telephone bill.",
      "inputActions": [],
      "photoInstructions": [
        "Take a photo of the proof of address document."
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
      "documentIdentifier": "ADDITIONAL_DOCUMENT",
      "categoryIdentifier": "PROOF_OF_ADDRESS_EXPERIAN",
      "documentName": "Additional Document",
      "expirationBehaviour": "DOES_NOT_EXPIRE",
      "fields": [],
      "flagBehaviour": "DOES_NOT_FLAG",
      "deprecated": false,
      "formAdviceText": null,
      "inputActions": [],
      "photoInstructions": [
        "Take a photo of the additional document."
      ],
      "photoBehaviour": "PHOTOS_REQUIRED",
      "requiredDocuments": [],
      "residencyRequirements": [],
      "attestationBehaviour": "SKIPS_ATTESTATIONS",
      "containsFace": false
    }
  ]
}
""".trimIndent()
