/*
 * Open unchecked exception with no message or cause, so subclasses can extend it.
 */
package com.torsarel.r2w.common.authentication.exceptions

open class NoAuthStateException : RuntimeException()
