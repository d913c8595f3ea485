/*
 * Holds the IDVT document catalogue as one JSON text: a category header plus a "documents" list
 * where each entry gives an identifier, behaviour flags and the form fields to collect. Entries
 * link to each other only through "requiredDocuments", whose values name other
 * "documentIdentifier" values in this same list. For example, ONLINE_SHARE_CODE lists the EVISA_*
 * entries, EVISA_UNVERIFIED_CERTIFICATE_OF_APPLICATION needs PVN, and EVISA_STUDENT_VISA needs
 * both EVIDENCE_* entries. Keys are not uniform: "documentNationalityTier", "mrtdType",
 * "allowedNames" and "availableGroups" appear only on some entries, so whatever reads this text
 * must accept them being absent.
 */
package com.torsarel.rtw.resources.v2

/**
 * A raw triple-quoted string, so backslashes stay literal, but a "$" would still start a Kotlin
 * template; the JSON has none, and any added one needs "${'$'}". trimIndent drops the blank first
 * and last lines and removes the shared four-space indent, so the result starts with "{" at column
 * zero. The time-limit numbers are plain month counts: the date-of-birth range from -1200 to -192
 * spans 100 to 16 years, and the term-dates lower bound of -24 is two years. Renaming an
 * identifier means updating every "requiredDocuments" entry that names it.
 */
val idvt = """
    {
      "categoryName": "IDVT",
      "categoryIdentifier": "IDVT",
      "categoryDescription": "Documents that prove a candidate's IDVT status.",
      "timeLimitedPermitTypes": [],
      "documents": [
        {
          "documentNationalityTier": "TERTIARY",
          "documentIdentifier": "ONLINE_SHARE_CODE",
          "categoryIdentifier": "IDVT",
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
          "documentIdentifier": "EVISA_UNVERIFIED_CERTIFICATE_OF_APPLICATION",
          "categoryIdentifier": "IDVT",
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
          "documentIdentifier": "EVISA_CERTIFICATE_OF_APPLICATION",
          "categoryIdentifier": "IDVT",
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
          "documentIdentifier": "EVISA_EU_EXIT_SEPARATION",
          "categoryIdentifier": "IDVT",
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
          "documentIdentifier": "EVISA_STUDENT_VISA",
          "categoryIdentifier": "IDVT",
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
          "documentIdentifier": "EVISA_REGULAR",
          "categoryIdentifier": "IDVT",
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
          "documentIdentifier": "EVISA_CERTIFICATE_OF_SPONSORSHIP",
          "categoryIdentifier": "IDVT",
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
          "categoryIdentifier": "IDVT",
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
          "documentIdentifier": "EVISA_UNKNOWN",
          "categoryIdentifier": "IDVT",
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
          "documentNationalityTier": "PRIMARY",
          "documentIdentifier": "PASSPORT",
          "categoryIdentifier": "IDVT",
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
          "mrtdType": "TD3",
          "containsFace": true
        },
        {
          "documentNationalityTier": "PRIMARY",
          "documentIdentifier": "IRISH_PASSPORT_CARD",
          "categoryIdentifier": "IDVT",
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
            "Take a photo of the front of the document.",
            "Take a photo of the back of the document."
          ],
          "fields": [
            {
              "fieldType": "STRING",
              "placeholderText": "Enter card number",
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
              "inferiorTimeLimitMonths": -1200,
              "superiorTimeLimitMonths": -192,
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
          "mrtdType": "TD1",
          "containsFace": true
        },
        {
          "documentNationalityTier": "SECONDARY",
          "documentIdentifier": "BIRTH_CERTIFICATE",
          "categoryIdentifier": "IDVT",
          "documentName": "Birth or Adoption Certificate",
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
            "Take a photo of the front of the document.",
            "Take a photo of the back of the document."
          ],
          "fields": [],
          "residencyRequirements": [],
          "inputActions": [],
          "additionalQuestions": [],
          "mrtdType": null,
          "containsFace": false
        },
        {
          "documentNationalityTier": "SECONDARY",
          "documentIdentifier": "EXPIRED_PASSPORT",
          "categoryIdentifier": "IDVT",
          "documentName": "Expired Passport",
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
          "fields": [],
          "residencyRequirements": [],
          "inputActions": [],
          "additionalQuestions": [],
          "mrtdType": null,
          "containsFace": true
        },
        {
          "documentNationalityTier": "SECONDARY",
          "documentIdentifier": "CERTIFICATE_OF_REGISTRATION",
          "categoryIdentifier": "IDVT",
          "documentName": "Certificate of Registration or Naturalisation",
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
            "Take a photo of the front of the document.",
            "Take a photo of the back of the document."
          ],
          "fields": [],
          "residencyRequirements": [],
          "inputActions": [],
          "additionalQuestions": [],
          "mrtdType": null,
          "containsFace": false
        },
        {
          "documentNationalityTier": "PRIMARY",
          "documentIdentifier": "PASSPORT_WITH_VISA_ENDORSEMENT",
          "categoryIdentifier": "IDVT",
          "documentName": "Passport with visa endorsement",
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
            "Take a photo of the front of the document.",
            "Take a photo of the back of the document."
          ],
          "fields": [],
          "residencyRequirements": [],
          "inputActions": [],
          "additionalQuestions": [],
          "mrtdType": null,
          "containsFace": true
        },
        {
          "documentNationalityTier": "SECONDARY",
          "documentIdentifier": "UK_HOME_OFFICE_DOCUMENT",
          "categoryIdentifier": "IDVT",
          "documentName": "UK Home Office document",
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
            "Take a photo of the front of the document.",
            "Take a photo of the back of the document."
          ],
          "fields": [],
          "residencyRequirements": [],
          "inputActions": [],
          "additionalQuestions": [],
          "mrtdType": null,
          "containsFace": false
        },
        {
          "documentIdentifier": "EVIDENCE_OF_TERM_DATES",
          "categoryIdentifier": "IDVT",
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
          "categoryIdentifier": "IDVT",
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
        },
        {
          "documentIdentifier": "PVN",
          "categoryIdentifier": "IDVT",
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
        }
      ]
    }
""".trimIndent()
