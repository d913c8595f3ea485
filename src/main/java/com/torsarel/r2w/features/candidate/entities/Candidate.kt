/*
 * Realm-stored candidate record, keyed by a required string id, with optional name, reference,
 * contact and group fields.
 */
package com.torsarel.r2w.features.candidate.entities

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

@RealmClass
open class Candidate: RealmObject() {
    /**
     * Realm rejects saving this object while id is null, despite the nullable Kotlin type.
     */
    @PrimaryKey
    @Required
    var id: String? = null

    var forename: String? = null
    var surname: String? = null
    var candidateReference: String? = null
    var email: String? = null
    var contactNumber: String? = null

    var groupId: String? = null
}
