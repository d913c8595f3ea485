/*
 * Document types paired with an expected first and second character.
 */
package com.torsarel.mrtd.validation.model

enum class DocumentType(val firstCharacter: Char, val secondCharacter: Char) {
    PASSPORT('P', '<');
}
