/*
 * Unchecked exception with no message, so its message property is null.
 */
package com.torsarel.r2w.features.checks.exceptions

class NoGroupException : RuntimeException()
