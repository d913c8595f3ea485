/*
 * Carries one attestation question's text, optional info text, drawable resource id and
 * not-applicable flag.
 */
package com.torsarel.r2w.features.documents.creation.models

import androidx.annotation.DrawableRes

data class Attestation(
    val questionText: String,
    val infoText: String?,
    @DrawableRes val imageResource: Int,
    val notApplicableButton: Boolean
)
