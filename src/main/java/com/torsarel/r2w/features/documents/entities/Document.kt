/*
 * Realm-stored record of one captured document, holding its read fields, dates, location strings
 * and optional smart-card bytes, tied to a Check. It owns a RealmList of DocumentImage records,
 * and @Keep stops a code shrinker from removing or renaming the class.
 */
package com.torsarel.r2w.features.documents.entities

import androidx.annotation.Keep
import com.torsarel.r2w.features.checks.entities.Check
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required
import java.util.Date

@Keep
open class Document: RealmObject() {
    @PrimaryKey
    @Required
    var id: String? = null
    var categoryId: String? = null
    var descriptorId: String? = null
    var documentNumber: String? = null
    var nationality: String? = null
    var dateOfBirth: Date? = null
    var expiryDate: Date? = null
    var permitType: String? = null
    var documentCode: String? = null
    var issueDate: Date? = null
    var questionAnswers: String? = null
    var createdAt: Date? = null
    var updatedAt: Date? = null
    var check: Check? = null
    var documentImages = RealmList<DocumentImage>()
    var smartCardData: ByteArray? = null
    var latitude: String? = null
    var longitude: String? = null
    var mrzJson: String? = null
    var hasConditions: Boolean? = null
    var countryOfIssue: String? = null
}
