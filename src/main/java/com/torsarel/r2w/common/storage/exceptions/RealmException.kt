/*
 * Subclassable unchecked exception with a message and an optional, nullable cause.
 */
package com.torsarel.r2w.common.storage.exceptions

open class RealmException(message: String, override val cause: Throwable?) : RuntimeException(message, cause)
