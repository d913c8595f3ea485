/*
 * Finds the earliest expiry date among a category's documents, using the descriptors that
 * RightcheckLibrary returns for each document. Each descriptor's expiration behaviour decides
 * whether that document contributes its own expiry date. Documents that do not expire, have no
 * date, or carry a permit type the category does not list as time limited contribute nothing. The
 * single library instance is created with the object and reused by every call.
 */
package com.torsarel.rtw.expiration

import com.torsarel.rtw.RightcheckLibrary
import com.torsarel.rtw.exceptions.DocumentNotFoundException
import com.torsarel.rtw.extensions.Logging
import com.torsarel.rtw.extensions.logger
import com.torsarel.rtw.model.documents.ExpirationBehaviour
import kotlinx.datetime.LocalDate

object ExpirationDateService : Logging {
    private val rightcheckLibrary: RightcheckLibrary = RightcheckLibrary()

    @Throws(DocumentNotFoundException::class)
    fun expirationDateForDocuments(documents: List<ExpirationDocument>, categoryId: String): LocalDate? {
        // Looked up once before the loop; only the PERMIT_TYPE branch reads it.
        val category = rightcheckLibrary.categoryWithId(categoryId)
        val expiryDates = mutableListOf<LocalDate>()
        documents.forEach {
            val documentDescriptor = rightcheckLibrary.documentDescriptorWithIdInCategory(it.documentDescriptorId, categoryId)
            var expirationDate: LocalDate? = null
            when (documentDescriptor.expirationBehaviour) {
                ExpirationBehaviour.DOES_NOT_EXPIRE -> Unit
                ExpirationBehaviour.EXPIRATION_DATE -> {
                    expirationDate = it.expiryDate
                }
                ExpirationBehaviour.PERMIT_TYPE -> {
                    logger().debug("Document type ${it.documentDescriptorId} should propagate it's expiration date if a time limited permit is present.")
                    val permitType = it.permitType
                    if (permitType == null) {
                        logger().debug("Permit type is not present on document, expiry date is not propagated.")
                    } else {
                        logger().debug("Permit type is present, checking if it's time limited.")
                        // The date propagates only for permit types the category lists as time
                        // limited; an unlisted type adds nothing.
                        if (category.descriptor.timeLimitedPermitTypes.contains(permitType)) {
                            expirationDate = it.expiryDate
                        }
                    }
                }
            }
            if (expirationDate != null) {
                expiryDates.add(expirationDate)
            }
        }
        // The earliest date wins: a March date and a January date yield January. The result is
        // null when no document added a date, including for an empty list.
        return expiryDates.minOrNull()
    }


}
