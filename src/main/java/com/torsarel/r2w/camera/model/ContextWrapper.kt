/*
 * Returns the Android Context of the current composition, so it works only from composable code.
 */
package com.torsarel.r2w.camera.model

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun getContext(): Context {
    return LocalContext.current
}
