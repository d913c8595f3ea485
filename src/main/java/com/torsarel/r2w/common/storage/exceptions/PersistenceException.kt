/*
 * Unchecked exception that carries a message but never a cause.
 */
package com.torsarel.r2w.common.storage.exceptions

class PersistenceException(message: String) : RuntimeException(message) {
}
