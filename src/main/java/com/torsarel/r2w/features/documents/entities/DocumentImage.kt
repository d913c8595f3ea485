/*
 * Realm record holding one document photo as raw bytes, keyed by a required string id; Document
 * keeps these in its documentImages list.
 */
package com.torsarel.r2w.features.documents.entities

import androidx.annotation.Keep
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required
import java.util.Date

@Keep
open class DocumentImage: RealmObject() {
    @PrimaryKey
    @Required
    var id: String? = null
    var createdAt: Date? = null
    var updatedAt: Date? = null
    var photoImage: ByteArray? = null
}
