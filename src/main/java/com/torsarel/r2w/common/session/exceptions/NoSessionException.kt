package com.torsarel.r2w.common.session.exceptions

/**
 * This exception is thrown if there was a attempt to load a session from
 * preferences, but there was none saved yet.
 */
class NoSessionException : RuntimeException()
