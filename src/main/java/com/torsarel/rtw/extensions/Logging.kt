package com.torsarel.rtw.extensions

/**
 * Marker with no members; implementing it makes the logger() extension available.
 */
interface Logging
