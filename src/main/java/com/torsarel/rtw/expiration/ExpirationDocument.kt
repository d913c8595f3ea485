/*
 * Holds one document's descriptor id, optional expiry date, permit type and nationality.
 */
package com.torsarel.rtw.expiration

import kotlinx.datetime.LocalDate

class ExpirationDocument(
        val documentDescriptorId: String,
        val expiryDate: LocalDate?,
        val permitType: String?,
        val nationality: String?
)
