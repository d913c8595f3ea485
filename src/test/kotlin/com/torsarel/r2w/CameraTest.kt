/*
 * Drives the candidate-portrait camera flow of a signed-in check on a Robolectric device whose
 * camera framework lists one back camera, with CameraStandIn giving the picture file and the
 * rotation the camera reports. The companion helpers are also used by DocumentCaptureTest:
 * newCheck signs in, registers the camera and the permission and reaches the check form, until
 * retries a tap the screen may ignore, and tap reaches Compose buttons through the semantics tree.
 * Each test sets CameraStandIn.picture before calling newCheck, and stop clears it after the test.
 */
package com.torsarel.r2w

import android.Manifest
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import android.graphics.drawable.BitmapDrawable
import com.google.android.material.navigation.NavigationView
import com.torsarel.r2w.StandIns.await
import com.torsarel.r2w.StandIns.destination
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import standin.camera.CameraStandIn

/** Camera screens through the CameraX stand-in: the run hands the camera a picture file. */
@RunWith(RobolectricTestRunner::class)
class CameraTest {
    /**
     * JUnit builds a new instance for each test method, so StandIns.start runs before every test,
     * and stop below undoes it.
     */
    private val api = StandIns.start()

    /**
     * Clears the picture and stops StandIns.api and StandIns.identity, so no test sees state left
     * by the one before.
     */
    @After fun stop() { CameraStandIn.picture = null; StandIns.api.stop(); StandIns.identity.stop() }

    companion object {
        /** A landscape JPEG, as a sensor gives it, for the camera to see. */
        fun picture(w: Int = 1200, h: Int = 900): File {
            // AWT has to run headless on a machine without a display, or creating the image
            // graphics can fail.
            System.setProperty("java.awt.headless", "true")
            val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
            // A flat warm fill with a dark oval in the middle third. For 1200x900 the oval spans x
            // 400 to 800 and y 225 to 675.
            img.createGraphics().apply { color = Color(200, 170, 140); fillRect(0, 0, w, h); color = Color.DARK_GRAY; fillOval(w / 3, h / 4, w / 3, h / 2) }
            // The image is written as a JPEG to a temporary file that is deleted when the JVM
            // exits.
            return File.createTempFile("camera", ".jpg").also { ImageIO.write(img, "jpg", it); it.deleteOnExit() }
        }

        /**
         * Walks the view tree one depth level at a time: each step yields the children of the
         * previous level's ViewGroups, and ifEmpty returning null ends the sequence at the leaves.
         * The Compose roots among those views then give their merged semantics nodes.
         */
        fun MasterActivity.composeNodes() = generateSequence(listOf<View>(window.decorView)) { level ->
            level.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null }
        }.flatten().filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

        /**
         * Every text a Compose node shows, flattened. Nodes without a Text property add nothing.
         */
        fun MasterActivity.composeTexts() = composeNodes().flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

        /** Clicks the Compose node showing [text]. */
        fun MasterActivity.tap(text: String) {
            // On a timeout it fails with the texts on screen and any dialog message, so a missing
            // label shows what was there instead.
            runCatching { await { composeTexts().contains(text) } }.onFailure { throw AssertionError("no $text in ${composeTexts().toList()} " + StandIns.dialogMessage(), it) }
            val node = composeNodes().first { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text } }
            // The text node itself is often not clickable, so the click goes to the nearest
            // ancestor that carries OnClick.
            generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        }

        /** Repeats [action] (ignored while the screen is loading or debouncing) until [destination] shows. */
        fun MasterActivity.until(destination: Int, action: () -> Unit) {
            // There are at most ten rounds of action, a wait of up to three seconds and 400 ms of
            // looper time. An action the screen ignored is simply repeated in the next round.
            repeat(10) {
                if (destination() == destination) return
                action()
                // A timeout here is not a failure. Only the check after the loop decides.
                runCatching { await(3) { destination() == destination } }
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
            }
            // The failure message names the destination that was actually reached.
            check(destination() == destination) { "at ${resources.getResourceName(destination()!!)}" }
        }

        /** Signs in, lets the camera be used and opens a new check's form. */
        fun newCheck(grantCamera: Boolean = true): MasterActivity {
            val activity = StandIns.signIn()
            // the device's back camera, as the framework's camera2 lists it
            val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
            // Camera id "0" facing back, registered with the shadow CameraManager, is the only
            // camera the app can find.
            shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            shadowOf(activity.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
            // Granting or denying here decides whether the camera screen opens directly or first
            // asks for the permission.
            if (grantCamera) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
            else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA)
            // the drawer ignores new_check while the dashboard still loads
            activity.until(R.id.editCheckDetailsFragment) { activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.new_check, 0) }
            return activity
        }
    }

    @Test
    fun capturesTheCandidatePortraitShowsItAndRetakesIt() {
        CameraStandIn.picture = picture()
        // The camera reports a 90 degree rotation, so the stored portrait must come out taller
        // than it is wide.
        CameraStandIn.rotationDegrees = 90
        val activity = newCheck()
        activity.until(R.id.candidatePhotoFragment) { activity.findViewById<View>(R.id.candidate_photo_content).performClick() }
        activity.until(R.id.candidatePhotoCaptureFragment) { activity.findViewById<Button>(R.id.take_photo_button).performClick() }
        activity.tap("CAPTURE")
        activity.tap("USE")
        await { activity.destination() == R.id.editCheckDetailsFragment }
        activity.until(R.id.candidatePhotoFragment) { activity.findViewById<View>(R.id.candidate_photo_content).performClick() }
        await { activity.findViewById<Button>(R.id.take_photo_button).text == "Re-take image" }
        // CameraService turned the 1200x900 sensor picture upright by its 90 degrees
        val shown = (activity.findViewById<ImageView>(R.id.candidate_photo_view).drawable as BitmapDrawable).bitmap
        // Rotating the 1200x900 picture by 90 degrees gives 900x1200, so the height exceeds the
        // width. The message shows the actual size if it does not.
        assertTrue("${shown.width}x${shown.height}", shown.height > shown.width)

        activity.until(R.id.candidatePhotoCaptureFragment) { activity.findViewById<Button>(R.id.take_photo_button).performClick() }
        activity.tap("CAPTURE")
        // RE-TAKE goes back to live capture, so a second CAPTURE and USE are needed before the
        // form shows again.
        activity.tap("RE-TAKE")
        activity.tap("CAPTURE")
        activity.tap("USE")
        await { activity.destination() == R.id.editCheckDetailsFragment }
    }
}
