/*
 * Repository contract for one Realm model type, where every operation uses the caller's open Realm
 * instead of opening its own.
 */
package com.torsarel.r2w.common.storage.model

import io.realm.Realm
import io.realm.RealmObject

interface RepoInterface<T : RealmObject, V : LocalRecordUpdateRequest> {
    fun fetch(id: String, realm: Realm): T?
    fun create(realm: Realm): T?
    fun update(entity: T, updateRequest: V, realm: Realm): T
    fun delete(entity: T, realm: Realm);
}
