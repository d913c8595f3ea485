/*
 * Supplies a Realm instance through a suspending call, so callers must be in a coroutine.
 */
package com.torsarel.r2w.common.interfaces

import io.realm.Realm

interface IRealmService {
    suspend fun fetchRealm(): Realm
}
