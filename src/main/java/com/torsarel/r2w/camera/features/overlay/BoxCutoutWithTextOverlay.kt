/*
 * Draws a camera framing overlay: an unshaded rectangular window with a white outline, surrounded
 * by four half-transparent black panels, with an instruction line under it. The constructor values
 * set the window's size as fractions of the screen, bounded in dp by minWidth and maxWidth and by
 * heights derived through aspectRatio. Weights computed from the same values split the leftover
 * space equally between opposite panels, so the window stays centered.
 */
package com.torsarel.r2w.camera.features.overlay

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * widthPercent and heightPercent must stay below 100, because the panels' weights are derived from
 * them and Compose's weight modifier rejects zero or negative values.
 */
class BoxCutoutWithTextOverlay(
    private val text: String = "Center the document in the frame",
    private val widthPercent: Int = 85,
    private val heightPercent: Int = 30,
    private val aspectRatio: Float = 1.2f,
    private val minWidth: Int = 300,
    private val maxWidth: Int = 500
) : IOverlay {
    /**
     * With the defaults, 300 / 1.2 = 250 and 500 / 1.2 ≈ 416.7. These become the dp height bounds
     * of the window row, so aspectRatio is width over height.
     */
    private val minHeight = minWidth / aspectRatio
    private val maxHeight = maxWidth / aspectRatio
    /**
     * Each value is half of the share the window leaves: (100 − 85) / 2f = 7.5, which becomes
     * 0.075, and the default height gives 0.35. Each pair of twin panels gets equal weights, so
     * only their ratio matters, not these absolute values.
     */
    private val outerPercentWidth = ((100 - widthPercent) / 2f) / 100
    private val outerPercentHeight = ((100 - heightPercent) / 2f) / 100

    @Composable
    override fun render() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The window row has no weight, so it is measured first. The two equally weighted
            // bands then split the remaining height, which keeps the window vertically centered.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(weight = outerPercentHeight)
                        .fillMaxHeight()
                        .background(
                            Color.Black.copy(
                                alpha = 0.5f
                            )
                        )
                )
                // heightIn comes before fillMaxHeight, so the fraction is applied to the clamped
                // range and then raised to at least minHeight: on a tall screen, 0.3 × 416.7 = 125
                // becomes 250 dp. The Canvas is sized the same way, getting 0.85 × 500 = 425 dp on
                // a wide screen, and the side panels split whatever width remains.
                Row(
                    modifier = Modifier
                        .heightIn(
                            min = minHeight.dp,
                            max = maxHeight.dp
                        )
                        .fillMaxHeight(heightPercent / 100f)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top

                ) {
                    // left side
                    Box(
                        modifier = Modifier
                            .weight(
                                weight = outerPercentWidth
                            )
                            .fillMaxHeight()
                            .background(
                                Color.Black.copy(
                                    alpha = 0.5f
                                )
                            )
                    )
                    // middle cutout
                    Canvas(
                        modifier = Modifier
                            .widthIn(
                                min = minWidth.dp,
                                max = maxWidth.dp
                            )
                            .fillMaxWidth(widthPercent / 100f)
                            .fillMaxHeight(),
                    ) {
                        // This value is in pixels and is half of the 10 px stroke, which is
                        // centered on the rectangle's edge. Ending the rectangle 5 px short puts
                        // the stroke's right and bottom outer edges on the canvas edge: on a
                        // canvas 500 px wide, right is 495 and the stroke spans 490–500.
                        val strokeWidth = 5f
                        // The outline is stroked only, not filled, so the camera image shows
                        // through the window. All of the dimming comes from the four surrounding
                        // panels.
                        drawOutline(
                            outline = Outline.Rectangle(
                                Rect(
                                    left = 0f,
                                    top = 0f,
                                    right = size.width - strokeWidth,
                                    bottom = size.height - strokeWidth

                                )
                            ),
                            color = Color.White,
                            style = Stroke(width = 10.0f)
                        )
                    }
                    // right side
                    Box(
                        modifier = Modifier
                            .weight(
                                weight = outerPercentWidth
                            )
                            .fillMaxHeight()
                            .background(
                                Color.Black.copy(
                                    alpha = 0.5f
                                )
                            )
                    )
                }

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(weight = outerPercentHeight)
                        .fillMaxHeight()
                        .background(
                            Color.Black.copy(
                                alpha = 0.5f
                            )
                        ),
                    contentAlignment = Alignment.TopStart

                ) {
                    // align(TopCenter) overrides the Box's TopStart alignment. Using widthPercent
                    // makes the text the same fraction of the width as the window, with its lines
                    // centered and placed 8 dp below the window.
                    Text(
                        text = text,
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .padding(
                                start = 0.dp,
                                top = 8.dp,
                                end = 0.dp,
                                bottom = 0.dp
                            )
                            .fillMaxWidth(widthPercent / 100f),
                        color = Color.White,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
