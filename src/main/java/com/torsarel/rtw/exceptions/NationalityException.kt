/*
 * Abstract unchecked parent that NationalityNotFoundException extends for grouped catching.
 */
package com.torsarel.rtw.exceptions

abstract class NationalityException : RightcheckLibraryException()
