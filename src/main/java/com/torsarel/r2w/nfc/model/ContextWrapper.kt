package com.torsarel.r2w.nfc.model

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * Reads LocalContext.current, so this works only inside a composition.
 */
@Composable
fun getContext(): ContextWrapper = ContextWrapper(LocalContext.current)

/**
 * Carries the platform context into the NFC service factory.
 */
class ContextWrapper(val context: Context)
