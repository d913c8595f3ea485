/*
 * Declares suspending operations on checks. createCheck builds a check from a group id and
 * required category configs and returns a string. The other calls fetch, update or delete a check
 * by id, or attach transient documents, a signature or a removal to it.
 */
package com.torsarel.r2w.common.interfaces

import android.graphics.Bitmap
import com.torsarel.r2w.features.checks.entities.Check
import com.torsarel.r2w.features.checks.services.CheckService
import com.torsarel.r2w.features.documents.entities.RequiredDocumentCategoryConfig

interface ICheckService {
    suspend fun createCheck(groupId: String, requiredDocumentCategoryConfigs: List<RequiredDocumentCategoryConfig>): String
    suspend fun deleteCheck(checkId: String)
    /**
     * Takes the update request type nested in CheckService and returns the resulting Check.
     */
    suspend fun updateCheck(checkId: String, updateRequest: CheckService.LocalCheckUpdateRequest): Check
    suspend fun fetchCheck(checkId: String): Check
    suspend fun addTransientDocumentsToCheck(
        documentGroupId: String,
        checkId: String,
        )
    suspend fun saveSignatureToCheck(signatureImage: Bitmap, checkId: String, usersSignature: Boolean)
    suspend fun deleteExitingDocumentFromCheck(checkId: String, docId: String)
}
