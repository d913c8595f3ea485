/*
 * Wraps an underlying throwable as its cause, giving callers a distinct type.
 */
package com.torsarel.r2w.camera.exceptions

class OutOfMemoryException(cause: Throwable) : Throwable(cause)
