/*
 * Abstract parent of the deprecated, expired-passport, field-not-found and invalid-property
 * exceptions.
 */
package com.torsarel.rtw.exceptions

abstract class DocumentException : RightcheckLibraryException()
