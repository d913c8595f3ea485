/*
 * Generic contract for a resource creator. It exposes an API of type T, a refresh token service
 * and a dispatcher, and a suspending createResource that maps a D to an N bounded by ResourceDTO.
 */
package com.torsarel.r2w.common.interfaces.resources

import com.torsarel.r2w.common.api.model.ResourceDTO
import com.torsarel.r2w.common.authentication.services.RefreshTokenService
import kotlinx.coroutines.CoroutineDispatcher

interface ResourceCreationService<T: RetrofitAPI, D: Any, N: ResourceDTO> {

    val resourceAPI: T
    val refreshTokenService: RefreshTokenService
    val dispatcher: CoroutineDispatcher

    suspend fun createResource(resourceDTO: D): N
}
