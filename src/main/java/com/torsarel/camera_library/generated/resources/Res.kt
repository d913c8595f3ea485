/*
 * Exposes one object that groups resources under empty nested drawable, font and string objects,
 * and whose suspending readBytes returns the raw bytes stored at a resource path.
 */
package com.torsarel.camera_library.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.readResourceBytes

@ExperimentalResourceApi
@OptIn(InternalResourceApi::class)
public object Res {
    public object drawable

    public object font

    public object string
    public suspend fun readBytes(path: String): ByteArray = readResourceBytes(path)
}
