package com.torsarel.r2w.features.documents.entities

import androidx.annotation.Keep
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

/**
 * A [TransientDocumentGroup] can contain different [Document]s created for the same
 * document category.
 */
@Keep
open class TransientDocumentGroup : RealmObject() {
    @Required
    @PrimaryKey
    var id: String? = null
    var categoryId: String? = null
    /**
     * Holds links, not copies: deleting the group leaves its Documents stored in Realm.
     */
    var documents = RealmList<Document>()
}
