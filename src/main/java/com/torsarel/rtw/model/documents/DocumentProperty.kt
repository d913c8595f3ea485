package com.torsarel.rtw.model.documents

/**
 * DocumentProperty keys identify the individual properties (values) of a document.
 */

enum class DocumentProperty {
    /**
     * Appending keeps existing ordinals; inserting constants earlier shifts them.
     */
    DOCUMENT_NUMBER,
    NATIONALITY,
    COUNTRY_OF_ISSUE,
    DATE_OF_BIRTH,

    EXPIRY_DATE,

    PERMIT_TYPE,

    DOCUMENT_CODE,

    ISSUE_DATE,

    ADDITIONAL_NOTES,
}
