/*
 * Holds notes A to K of ICAO 9303 Part 7 section 4.2.2 as specification references, each carrying
 * its excerpt text from the "excerpts" resource bundle under a key ending in the note's letter.
 * The object implements no interface, so callers reach the notes by name. All eleven are built
 * together on first access, and one missing key makes that access fail.
 */
package com.torsarel.mrtd.spec.reference.p7.b

import com.torsarel.mrtd.spec.reference.ICAO9303Doc
import com.torsarel.mrtd.spec.reference.SpecificationReference
import java.util.ResourceBundle

object P7BSpecificationNotes {
    /**
     * This stays above the notes because initializers run in declaration order. It is read only
     * during that initialization, so a later change would not alter any note.
     */
    private var resourceBundle = "excerpts"

    val NOTE_A = SpecificationReference(ICAO9303Doc.P7, "4.2.2, Note A", ResourceBundle.getBundle(resourceBundle).getString("p7.b.note.a"))
    val NOTE_B = SpecificationReference(ICAO9303Doc.P7, "4.2.2, Note B", ResourceBundle.getBundle(resourceBundle).getString("p7.b.note.b"))
    val NOTE_C = SpecificationReference(ICAO9303Doc.P7, "4.2.2, Note C", ResourceBundle.getBundle(resourceBundle).getString("p7.b.note.c"))
    val NOTE_D = SpecificationReference(ICAO9303Doc.P7, "4.2.2, Note D", ResourceBundle.getBundle(resourceBundle).getString("p7.b.note.d"))
    val NOTE_E = SpecificationReference(ICAO9303Doc.P7, "4.2.2, Note E", ResourceBundle.getBundle(resourceBundle).getString("p7.b.note.e"))
    val NOTE_F = SpecificationReference(ICAO9303Doc.P7, "4.2.2, Note F", ResourceBundle.getBundle(resourceBundle).getString("p7.b.note.f"))
    val NOTE_G = SpecificationReference(ICAO9303Doc.P7, "4.2.2, Note G", ResourceBundle.getBundle(resourceBundle).getString("p7.b.note.g"))
    val NOTE_H = SpecificationReference(ICAO9303Doc.P7, "4.2.2, Note H", ResourceBundle.getBundle(resourceBundle).getString("p7.b.note.h"))
    val NOTE_I = SpecificationReference(ICAO9303Doc.P7, "4.2.2, Note I", ResourceBundle.getBundle(resourceBundle).getString("p7.b.note.i"))
    val NOTE_J = SpecificationReference(ICAO9303Doc.P7, "4.2.2, Note J", ResourceBundle.getBundle(resourceBundle).getString("p7.b.note.j"))
    val NOTE_K = SpecificationReference(ICAO9303Doc.P7, "4.2.2, Note K", ResourceBundle.getBundle(resourceBundle).getString("p7.b.note.k"))
}
