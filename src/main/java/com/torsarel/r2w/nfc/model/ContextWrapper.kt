package com.torsarel.r2w.nfc.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * Reads LocalContext.current, so this works only inside a composition.
 */
@Composable
fun getContext(): ContextWrapper = ContextWrapper(LocalContext.current)
