/*
 * Starts fresh servers, builds MasterActivity and waits until the sign-in button is enabled. It
 * then writes screen.txt, holding the view tree with its texts, and also screen.png when native
 * graphics are in use, into the start.out directory, which defaults to target/start. The servers
 * are stopped in a finally block, even when writing fails.
 */
package com.torsarel.r2w

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import java.io.File

/**
 * The start command (bin/start), not a test: starts the identity and REST stand-ins, then the app in its
 * host, Robolectric; once the sign-in screen is ready, writes its view tree with its texts, and a PNG of
 * it where Robolectric can draw (native graphics), then stops the stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val out = File(System.getProperty("start.out", "target/start")).apply { mkdirs() }
        StandIns.start()
        try {
            write(out)
        } finally {
            StandIns.api.stop(); StandIns.identity.stop()
        }
    }

    private fun write(out: File) {
        val activity = Robolectric.buildActivity(MasterActivity::class.java).setup().get()
        StandIns.await { activity.findViewById<Button>(R.id.btn_sign_in)?.isEnabled == true }
        val root = activity.window.decorView
        File(out, "screen.txt").writeText(tree(root, ""))
        println("Screen view tree: ${File(out, "screen.txt").absolutePath}")
        // Without native graphics, draw produces no real pixels, so the PNG is skipped.
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen picture: ${File(out, "screen.png").absolutePath}")
        } else {
            println("No picture: Robolectric draws only with native graphics, which this machine's runtime lacks.")
        }
    }

    private fun tree(view: View, indent: String): String {
        // getResourceEntryName throws for an id that has no resource entry, and runCatching then
        // leaves that view unnamed.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        // Each line holds the indent, the class name, #entry name, the text in quotes if it isn't
        // empty, and then (hidden) or (disabled) where they apply.
        val line = "$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text" +
            (if (view.visibility != View.VISIBLE) " (hidden)" else "") + (if (!view.isEnabled) " (disabled)" else "") + "\n"
        // Children follow in child order, each level indented two more spaces; a view that isn't a
        // ViewGroup ends the recursion.
        return line + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { tree(g.getChildAt(it), "$indent  ") } } ?: "")
    }
}
