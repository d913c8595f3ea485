/*
 * Holds eleven SpecificationReference constants, NOTE_A through NOTE_K, each citing a lettered
 * note of section 4.2.2 in ICAO9303Doc.P7. Each excerpt is read from the "excerpts" bundle under
 * "p7.a.note." plus the lowercase letter. All of them are built together on first access, so one
 * missing key makes every note unavailable.
 */
package com.torsarel.mrtd.spec.reference.p7.a

import com.torsarel.mrtd.spec.reference.ICAO9303Doc
import com.torsarel.mrtd.spec.reference.SpecificationReference
import java.util.ResourceBundle

object P7ASpecificationNotes {
    /**
     * This must stay above the constants, because they read it in source order while the object
     * initializes.
     */
    private var resourceBundle = "excerpts"

    /**
     * The section label and the bundle key are matched by hand, as NOTE_C pairs "4.2.2, Note C"
     * with "p7.a.note.c". Nothing checks that the two agree.
     */
    val NOTE_A = SpecificationReference(
        document = ICAO9303Doc.P7,
        section = "4.2.2, Note A",
        excerpt = ResourceBundle.getBundle(resourceBundle).getString("p7.a.note.a")
    )

    val NOTE_B = SpecificationReference(
        document = ICAO9303Doc.P7,
        section = "4.2.2, Note B",
        excerpt = ResourceBundle.getBundle(resourceBundle).getString("p7.a.note.b")
    )

    val NOTE_C = SpecificationReference(
        document = ICAO9303Doc.P7,
        section = "4.2.2, Note C",
        excerpt = ResourceBundle.getBundle(resourceBundle).getString("p7.a.note.c")
    )

    val NOTE_D = SpecificationReference(
        document = ICAO9303Doc.P7,
        section = "4.2.2, Note D",
        excerpt = ResourceBundle.getBundle(resourceBundle).getString("p7.a.note.d")
    )

    val NOTE_E = SpecificationReference(
        document = ICAO9303Doc.P7,
        section = "4.2.2, Note E",
        excerpt = ResourceBundle.getBundle(resourceBundle).getString("p7.a.note.e")
    )

    val NOTE_F = SpecificationReference(
        document = ICAO9303Doc.P7,
        section = "4.2.2, Note F",
        excerpt = ResourceBundle.getBundle(resourceBundle).getString("p7.a.note.f")
    )

    val NOTE_G = SpecificationReference(
        document = ICAO9303Doc.P7,
        section = "4.2.2, Note G",
        excerpt = ResourceBundle.getBundle(resourceBundle).getString("p7.a.note.g")
    )

    val NOTE_H = SpecificationReference(
        document = ICAO9303Doc.P7,
        section = "4.2.2, Note H",
        excerpt = ResourceBundle.getBundle(resourceBundle).getString("p7.a.note.h")
    )

    val NOTE_I = SpecificationReference(
        document = ICAO9303Doc.P7,
        section = "4.2.2, Note I",
        excerpt = ResourceBundle.getBundle(resourceBundle).getString("p7.a.note.i")
    )

    val NOTE_J = SpecificationReference(
        document = ICAO9303Doc.P7,
        section = "4.2.2, Note J",
        excerpt = ResourceBundle.getBundle(resourceBundle).getString("p7.a.note.j")
    )

    /**
     * A new note needs a field that follows the same letter pattern and a matching bundle entry,
     * or object initialization fails.
     */
    val NOTE_K = SpecificationReference(
        document = ICAO9303Doc.P7,
        section = "4.2.2, Note K",
        excerpt = ResourceBundle.getBundle(resourceBundle).getString("p7.a.note.k")
    )

}
