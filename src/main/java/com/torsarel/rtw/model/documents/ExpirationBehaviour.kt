package com.torsarel.rtw.model.documents

/**
 * ExpirationBehaviour indicates how a document expires.
 *
 * @param DOES_NOT_EXPIRE - the document does not expire.
 * @param PERMIT_TYPE - the expiry depends on a permit type.
 * @param EXPIRATION_DATE - a date in which the document will expire
 */
enum class ExpirationBehaviour {
    /**
     * PERMIT_TYPE here is a different constant from DocumentProperty.PERMIT_TYPE.
     */
    DOES_NOT_EXPIRE, PERMIT_TYPE, EXPIRATION_DATE
}
