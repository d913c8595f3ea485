/*
 * Draws a progress display `size` dp wide with two nested circular rings. The outer ring shows the
 * ratio current/max, and the inner ring, inset by 3dp, shows the `progress` fraction. The
 * percentage of `progress` sits in the centre, with a "current/max" caption underneath. Both ring
 * values animate toward their targets with the Material progress animation spec. When
 * indeterminate is set, or max is zero, a single spinning indicator of the same size is drawn
 * instead.
 */
package com.torsarel.r2w.nfc.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

@Composable
fun DoubleCircularProgress(
    current: Int,
    max: Int,
    progress: Float,
    size: Int,
    indeterminate: Boolean,
    color: Color = MaterialTheme.colors.primary,
    textColor: Color = MaterialTheme.colors.onPrimary
) {
    // Both animations are created before the branch, so their state persists when the display
    // switches between spinner and rings.
    val progressFineGrained by animateFloatAsState(
        targetValue = progress,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec
    )
    // The both-zero guard gives 0 instead of the NaN from 0f/0; for example, current 3 with max 4
    // gives a target of 0.75.
    val progressInt by animateFloatAsState(targetValue = if(current == 0 && max == 0) 0f else current.toFloat()/max, animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec)
    Column(modifier = Modifier.width(size.dp), verticalArrangement = Arrangement.Top) {
        // A max of zero also falls to the spinner, so no ring is drawn for an undefined ratio.
        if (!indeterminate && max != 0) {
            // Outer ring shows current/max, inner ring shows the fine-grained progress
            Box(modifier = Modifier
                .width(size.dp)
                .height(size.dp), contentAlignment = Alignment.TopStart) {
                CircularProgressIndicator(progress = progressInt, modifier = Modifier.matchParentSize(), color = color)
                CircularProgressIndicator(
                    progress = progressFineGrained,
                    modifier = Modifier
                        .matchParentSize()
                        .padding(3.dp), color = color
                )
                // The text uses raw `progress`, not the animated value, so it updates at once
                // while the ring catches up; 0.456 shows as 46%.
                Text(
                    text = "${(100 * progress).roundToInt()}%",
                    Modifier
                        .padding(5.dp)
                        .matchParentSize()
                        .wrapContentSize(Alignment.Center), color = textColor,
                )
            }
            Text("$current/$max", Modifier
                .fillMaxWidth()
                .wrapContentSize(Alignment.Center), color = textColor)
        } else {
            CircularProgressIndicator(modifier = Modifier
                .width(size.dp)
                .height(size.dp), color = color)
        }
    }
}
