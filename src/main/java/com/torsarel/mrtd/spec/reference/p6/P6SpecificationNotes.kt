/*
 * Holds twelve SpecificationReference constants, NOTE_A to NOTE_L, each citing one lettered note
 * of section 4.2.2 of ICAO Doc 9303-6. Each note's text is read from the "excerpts" bundle under
 * the key p6.note.<letter>. Unlike P6DataElementSpecs, it implements no interface, so callers
 * refer to notes by name. All constants are built together on first access, in declaration order.
 */
package com.torsarel.mrtd.spec.reference.p6

import com.torsarel.mrtd.spec.reference.ICAO9303Doc
import com.torsarel.mrtd.spec.reference.SpecificationReference
import java.util.ResourceBundle

/**
 * Contains a list of all known notes specifications for the MRZ in ICAO Doc. 9303-6
 */
object P6SpecificationNotes {

    /**
     * Must stay above the notes because properties initialize in order. A missing bundle or key
     * makes the first access fail with ExceptionInInitializerError wrapping
     * MissingResourceException.
     */
    private var resourceBundle = "excerpts"

    /**
     * The section text carries both the section and the note letter, as in "4.2.2, Note A", where
     * P6DataElementSpecs uses bare section numbers.
     */
    val NOTE_A = SpecificationReference(
        ICAO9303Doc.P6,
        "4.2.2, Note A",
        ResourceBundle.getBundle(resourceBundle).getString("p6.note.a")
    )

    val NOTE_B = SpecificationReference(
        ICAO9303Doc.P6,
        "4.2.2, Note B",
        ResourceBundle.getBundle(resourceBundle).getString("p6.note.b")
    )

    val NOTE_C = SpecificationReference(
        ICAO9303Doc.P6,
        "4.2.2, Note C",
        ResourceBundle.getBundle(resourceBundle).getString("p6.note.c")
    )

    val NOTE_D = SpecificationReference(
        ICAO9303Doc.P6,
        "4.2.2, Note D",
        ResourceBundle.getBundle(resourceBundle).getString("p6.note.d")
    )

    val NOTE_E = SpecificationReference(
        ICAO9303Doc.P6,
        "4.2.2, Note E",
        ResourceBundle.getBundle(resourceBundle).getString("p6.note.e")
    )

    val NOTE_F = SpecificationReference(
        ICAO9303Doc.P6,
        "4.2.2, Note F",
        ResourceBundle.getBundle(resourceBundle).getString("p6.note.f")
    )

    val NOTE_G = SpecificationReference(
        ICAO9303Doc.P6,
        "4.2.2, Note G",
        ResourceBundle.getBundle(resourceBundle).getString("p6.note.g")
    )

    val NOTE_H = SpecificationReference(
        ICAO9303Doc.P6,
        "4.2.2, Note H",
        ResourceBundle.getBundle(resourceBundle).getString("p6.note.h")
    )

    val NOTE_I = SpecificationReference(
        ICAO9303Doc.P6,
        "4.2.2, Note I",
        ResourceBundle.getBundle(resourceBundle).getString("p6.note.i")
    )

    val NOTE_J = SpecificationReference(
        ICAO9303Doc.P6,
        "4.2.2, Note J",
        ResourceBundle.getBundle(resourceBundle).getString("p6.note.j")
    )

    val NOTE_K = SpecificationReference(
        ICAO9303Doc.P6,
        "4.2.2, Note K",
        ResourceBundle.getBundle(resourceBundle).getString("p6.note.k")
    )

    /**
     * When adding a note, keep its letter the same in the property name, the section text and the
     * bundle key.
     */
    val NOTE_L = SpecificationReference(
        ICAO9303Doc.P6,
        "4.2.2, Note L",
        ResourceBundle.getBundle(resourceBundle).getString("p6.note.l")
    )
}
