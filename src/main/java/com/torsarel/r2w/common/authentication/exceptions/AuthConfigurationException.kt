/*
 * Unchecked exception that always carries both a message and its originating cause.
 */
package com.torsarel.r2w.common.authentication.exceptions

class AuthConfigurationException(
    message: String,
    cause: Throwable
) : RuntimeException(message, cause)
