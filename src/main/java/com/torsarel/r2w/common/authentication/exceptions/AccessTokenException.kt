/*
 * Unchecked exception that carries no message or cause of its own.
 */
package com.torsarel.r2w.common.authentication.exceptions

class AccessTokenException : RuntimeException()
