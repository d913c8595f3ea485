/*
 * Builds a fixed set of SpecificationReference values for ICAO Doc 9303 Part 4. Each one pairs a
 * "4.2.2, Note <letter>" section label with text looked up by key in a resource bundle. All
 * properties are initialized together, in declaration order, the first time any member of the
 * object is accessed, so every bundle lookup happens once at that moment rather than on each use.
 * A missing bundle or key makes ResourceBundle throw MissingResourceException, which reaches the
 * first caller as ExceptionInInitializerError and leaves the object unusable.
 */
package com.torsarel.mrtd.spec.reference.p4

import com.torsarel.mrtd.spec.reference.ICAO9303Doc
import com.torsarel.mrtd.spec.reference.SpecificationReference

import java.util.ResourceBundle

/**
 * This object contains words of the Machine Readable Travel documents
 * standard. Each note is a reference to its section in
 * ICAO Doc 9303 Part 4, with its text read from the resource bundle.
 */
object P4SpecificationNotes {
    /**
     * Base name of the bundle, resolved with the JVM default locale. It must stay declared above
     * the notes, because object initializers run top to bottom and a later declaration would not
     * yet be set when the notes read it. Changing it after initialization would not alter any note
     * already built.
     */
    private var resourceBundle: String = "excerpts"

    /**
     * Keys follow "p4.note.<lowercase letter>", with the letter matching the section label, so
     * NOTE_A reads p4.note.a. Adding a note means adding a property with the next letter and a
     * matching key to the bundle.
     */
    val NOTE_A =
        SpecificationReference(
            ICAO9303Doc.P4,
            "4.2.2, Note A",
            ResourceBundle.getBundle(resourceBundle).getString("p4.note.a")
        )

    val NOTE_B =
        SpecificationReference(
            ICAO9303Doc.P4,
            "4.2.2, Note B",
            ResourceBundle.getBundle(resourceBundle).getString("p4.note.b")
        )

    val NOTE_C =
        SpecificationReference(
            ICAO9303Doc.P4,
            "4.2.2, Note C",
            ResourceBundle.getBundle(resourceBundle).getString("p4.note.c")
        )

    val NOTE_D =
        SpecificationReference(
            ICAO9303Doc.P4,
            "4.2.2, Note D",
            ResourceBundle.getBundle(resourceBundle).getString("p4.note.d")
        )

    val NOTE_E =
        SpecificationReference(
            ICAO9303Doc.P4,
            "4.2.2, Note E",
            ResourceBundle.getBundle(resourceBundle).getString("p4.note.e")
        )

    val NOTE_F =
        SpecificationReference(
            ICAO9303Doc.P4,
            "4.2.2, Note F",
            ResourceBundle.getBundle(resourceBundle).getString("p4.note.f")
        )

    val NOTE_G =
        SpecificationReference(
            ICAO9303Doc.P4,
            "4.2.2, Note G",
            ResourceBundle.getBundle(resourceBundle).getString("p4.note.g")
        )

    val NOTE_H =
        SpecificationReference(
            ICAO9303Doc.P4,
            "4.2.2, Note H",
            ResourceBundle.getBundle(resourceBundle).getString("p4.note.h")
        )

    val NOTE_I =
        SpecificationReference(
            ICAO9303Doc.P4,
            "4.2.2, Note I",
            ResourceBundle.getBundle(resourceBundle).getString("p4.note.i")
        )

    val NOTE_J =
        SpecificationReference(
            ICAO9303Doc.P4,
            "4.2.2, Note J",
            ResourceBundle.getBundle(resourceBundle).getString("p4.note.j")
        )

    val NOTE_K =
        SpecificationReference(
            ICAO9303Doc.P4,
            "4.2.2, Note K",
            ResourceBundle.getBundle(resourceBundle).getString("p4.note.k")
        )

    val NOTE_L =
        SpecificationReference(
            ICAO9303Doc.P4,
            "4.2.2, Note L",
            ResourceBundle.getBundle(resourceBundle).getString("p4.note.l")
        )

    val NOTE_M =
        SpecificationReference(
            ICAO9303Doc.P4,
            "4.2.2, Note M",
            ResourceBundle.getBundle(resourceBundle).getString("p4.note.m")
        )

    val NOTE_N =
        SpecificationReference(
            ICAO9303Doc.P4,
            "4.2.2, Note N",
            ResourceBundle.getBundle(resourceBundle).getString("p4.note.n")
        )

    /**
     * NOTE_O is the last of fifteen notes, A through O, all under section 4.2.2.
     */
    val NOTE_O =
        SpecificationReference(
            ICAO9303Doc.P4,
            "4.2.2, Note O",
            ResourceBundle.getBundle(resourceBundle).getString("p4.note.o")
        )
}
