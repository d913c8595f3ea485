/*
 * Runtime exception whose message is required and is exposed through an overridden message
 * property.
 */
package com.torsarel.r2w.features.evisa.exceptions

class NoEVisaMatchException(override val message: String) : RuntimeException(message) {
}
