/*
 * Realm-persisted record of one candidate check: ids, signatures and portrait as raw bytes, timing
 * and candidate details, linked documents and required category configs. Two helpers build display
 * names from either the current or the original forename and surname.
 */
package com.torsarel.r2w.features.checks.entities

import com.torsarel.r2w.features.documents.entities.Document
import com.torsarel.r2w.features.documents.entities.RequiredDocumentCategoryConfig

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

import java.util.Date

@RealmClass
open class Check : RealmObject() {

    @PrimaryKey
    @Required
    var id: String? = null

    var requiredId: String? = null

    var groupId: String? = null

    var userSignature: ByteArray? = null

    var candidateSignature: ByteArray? = null

    var candidatePortrait: ByteArray? = null

    var checkStartedAt: Date? = null

    var checkCompletedAt: Date? = null

    var candidateForename: String? = null

    var candidateSurname: String? = null

    var candidateReference: String? = null

    var employmentStartDate: Date? = null

    var documents: RealmList<Document> = RealmList()

    var isCheckCompleted: Boolean = false

    var createdAt: Date? = null

    var updatedAt: Date? = null

    var requiredDocumentCategories: RealmList<RequiredDocumentCategoryConfig> = RealmList()

    var originalForename: String? = null

    var originalSurname: String? = null

    /**
     * Joins the names with a space only when both are non-null and non-empty, so "Ann" and "Lee"
     * give "Ann Lee" while an empty surname gives "Unknown name"; whitespace-only names still
     * pass.
     */
    fun fullName() =
        if (
            candidateForename != null &&
            candidateForename!!.isNotEmpty() &&
            candidateSurname != null &&
            candidateSurname!!.isNotEmpty()
        )
            "$candidateForename $candidateSurname"
        else "Unknown name"

    /**
     * Same rule as fullName, applied to the original name fields.
     */
    fun originalFullName() =
        if (
            originalForename != null &&
            originalForename!!.isNotEmpty() &&
            originalSurname != null &&
            originalSurname!!.isNotEmpty()
        )
            "$originalForename $originalSurname"
        else "Unknown name"

}
