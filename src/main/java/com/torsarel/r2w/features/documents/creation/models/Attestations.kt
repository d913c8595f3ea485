/*
 * Builds the fixed, ordered list of attestation questions shown to the user, each as a new
 * Attestation value.
 */
package com.torsarel.r2w.features.documents.creation.models

import com.torsarel.r2w.R

/**
 * Each call returns a new list; only the first entry has info text, and only the last two, which
 * are conditional questions about date of birth and photograph, set the not-applicable flag to
 * true.
 */
fun attestations() = listOf(
    Attestation(
        "Is the document the original?",
        "A photocopy is not permissible.",
        R.drawable.round_documents,
        false
    ),
    Attestation(
        "Have you verified to the best of your ability, that the document is genuine and not a forgery?",
        null,
        R.drawable.round_tick,
        false
    ),
    Attestation(
        "Is the individual present in front of you?",
        null,
        R.drawable.round_chat,
        false
    ),
    Attestation(
        "If the document contains the date of birth, is the individual’s appearance consistent with their expected age?",
        null,
        R.drawable.round_appearance,
        true
    ),
    Attestation(
        "If the document contains a photograph, is the individual’s appearance consistent with the photograph?",
        null,
        R.drawable.round_appearance,
        true
    )
)
