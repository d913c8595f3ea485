/*
 * Builds twelve SpecificationReference notes for ICAO Doc 9303 Part 5, A through L, all labelled
 * under section 4.2.2. Each holds text looked up under the key "p5.note.<lowercase letter>" in the
 * bundle with the same "excerpts" base name that the Part 4 notes and P5DataElementSpecs use. The
 * lookups run once, top to bottom, when any note is first accessed. A missing key then throws
 * MissingResourceException wrapped in ExceptionInInitializerError, so one bad entry breaks every
 * note in this object.
 */
package com.torsarel.mrtd.spec.reference.p5

import com.torsarel.mrtd.spec.reference.ICAO9303Doc
import com.torsarel.mrtd.spec.reference.SpecificationReference

import java.util.ResourceBundle

/**
 * This object contains words of the Machine Readable Travel documents
 * standard. Each note is a reference to its section in
 * ICAO Doc 9303 Part 5, with its text read from the resource bundle.
 */
object P5SpecificationNotes {
    /**
     * Declared first so it is set before the note initializers read it. It is only read during
     * initialization, so reassigning it later would not reload any note.
     */
    private var resourceBundle: String = "excerpts"

    val NOTE_A =
        SpecificationReference(
            ICAO9303Doc.P5,
            "4.2.2, Note A",
            ResourceBundle.getBundle(resourceBundle).getString("p5.note.a")
        )

    val NOTE_B =
        SpecificationReference(
            ICAO9303Doc.P5,
            "4.2.2, Note B",
            ResourceBundle.getBundle(resourceBundle).getString("p5.note.b")
        )

    val NOTE_C =
        SpecificationReference(
            ICAO9303Doc.P5,
            "4.2.2, Note C",
            ResourceBundle.getBundle(resourceBundle).getString("p5.note.c")
        )

    val NOTE_D =
        SpecificationReference(
            ICAO9303Doc.P5,
            "4.2.2, Note D",
            ResourceBundle.getBundle(resourceBundle).getString("p5.note.d")
        )

    val NOTE_E =
        SpecificationReference(
            ICAO9303Doc.P5,
            "4.2.2, Note E",
            ResourceBundle.getBundle(resourceBundle).getString("p5.note.e")
        )

    val NOTE_F =
        SpecificationReference(
            ICAO9303Doc.P5,
            "4.2.2, Note F",
            ResourceBundle.getBundle(resourceBundle).getString("p5.note.f")
        )

    val NOTE_G =
        SpecificationReference(
            ICAO9303Doc.P5,
            "4.2.2, Note G",
            ResourceBundle.getBundle(resourceBundle).getString("p5.note.g")
        )

    val NOTE_H =
        SpecificationReference(
            ICAO9303Doc.P5,
            "4.2.2, Note H",
            ResourceBundle.getBundle(resourceBundle).getString("p5.note.h")
        )

    val NOTE_I =
        SpecificationReference(
            ICAO9303Doc.P5,
            "4.2.2, Note I",
            ResourceBundle.getBundle(resourceBundle).getString("p5.note.i")
        )

    val NOTE_J =
        SpecificationReference(
            ICAO9303Doc.P5,
            "4.2.2, Note J",
            ResourceBundle.getBundle(resourceBundle).getString("p5.note.j")
        )

    val NOTE_K =
        SpecificationReference(
            ICAO9303Doc.P5,
            "4.2.2, Note K",
            ResourceBundle.getBundle(resourceBundle).getString("p5.note.k")
        )

    /**
     * Adding a note after L means a new property with the next letter and a matching "p5.note.m"
     * key in the bundle; otherwise initialization fails.
     */
    val NOTE_L =
        SpecificationReference(
            ICAO9303Doc.P5,
            "4.2.2, Note L",
            ResourceBundle.getBundle(resourceBundle).getString("p5.note.l")
        )
}
