/*
 * Root of the hierarchy; extending RuntimeException makes every subtype unchecked, so callers need
 * not declare it.
 */
package com.torsarel.rtw.exceptions

abstract class RightcheckLibraryException: RuntimeException()
