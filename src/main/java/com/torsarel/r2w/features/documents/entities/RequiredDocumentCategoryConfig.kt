/*
 * Realm record that marks one document category id as mandatory or optional.
 */
package com.torsarel.r2w.features.documents.entities

import androidx.annotation.Keep
import io.realm.RealmObject

@Keep
open class RequiredDocumentCategoryConfig(): RealmObject() {
    var documentCategoryId: String? = null
    var mandatory: Boolean? = null

    /**
     * Realm needs the empty primary constructor, and this one sets both fields in a single call.
     */
    constructor(documentCategoryId: String, mandatory: Boolean) : this() {
        this.documentCategoryId = documentCategoryId
        this.mandatory = mandatory
    }
}
