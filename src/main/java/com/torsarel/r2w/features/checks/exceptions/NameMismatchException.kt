/*
 * Unchecked; its message is fixed, so callers cannot add detail.
 */
package com.torsarel.r2w.features.checks.exceptions

class NameMismatchException : RuntimeException("Names are not similar enough")
