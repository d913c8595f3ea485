/*
 * Resolves files bundled with this library. Each call prefixes the relative path with the
 * library's fixed composeResources directory, then either reads the file as bytes (suspending) or
 * turns it into a URI. The empty nested objects hold no members here.
 */
package com.torsarel.nfc_library.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(InternalResourceApi::class)
internal object Res {
  @OptIn(ExperimentalResourceApi::class)
  suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/com.torsarel.nfc_library.generated.resources/$path")

  @OptIn(ExperimentalResourceApi::class)
  fun getUri(path: String): String =
      getResourceUri("composeResources/com.torsarel.nfc_library.generated.resources/$path")

  internal object array

  internal object plurals

  internal object string

  internal object drawable

  internal object font
}
