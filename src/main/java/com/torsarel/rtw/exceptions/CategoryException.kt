/*
 * Abstract, unchecked branch of RightcheckLibraryException that a single catch can target.
 */
package com.torsarel.rtw.exceptions

abstract class CategoryException : RightcheckLibraryException()
