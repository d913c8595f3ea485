package com.torsarel.mrtd.spec.elements

/**
 * The various data types of the fields of an MRZ. The content of these data types is defined in both ICAO 9303
 * standards for the MRZ.
 */
enum class DataElementTypes {
    /**
     * The document code as defined in ICAO 9303: Part 3 Vol. 2.
     */
    DOCUMENT_CODE,

    /**
     * The issuing country- or organizations name.
     */
    ISSUING_STATE,

    /**
     * The nationality of this mrz's owner.
     */
    NATIONALITY,

    /**
     * The owner's full name.
     */
    NAME,

    /**
     * The type-specific document number.
     */
    DOCUMENT_NUMBER,

    /**
     * The mrz's owner's day of birth.
     */
    DATE_OF_BIRTH,

    /**
     * The owners Sex..
     */
    SEX,

    /**
     * The date of expiry of the mrz.
     */
    DATE_OF_EXPIRY,

    /**
     * Optional data
     */
    OPTIONAL_DATA,

    /**
     * Check digits inside the MRZ.
     */
    CHECK_DIGIT,

    /**
     * The composition of all check digits contained in the MRZ.
     */
    COMPOSITE_CHECK_DIGIT
}
