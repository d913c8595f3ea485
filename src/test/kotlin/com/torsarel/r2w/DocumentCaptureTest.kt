/*
 * Covers document photos, the MRZ scan and camera edge cases on Robolectric, with CameraStandIn
 * giving the picture every frame shows. Flows build on CameraTest.newCheck and its until, and then
 * add a stream configuration, because the MRZ scan needs output sizes. Compose buttons are reached
 * through semantics nodes that also cover shown dialogs, and other buttons through the view tree.
 * The MRZ tests draw ICAO 9303 lines into a picture and compare the stored Document with the
 * values written into it. stop clears the picture and both StandIns services after each test.
 */
package com.torsarel.r2w

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.torsarel.r2w.CameraTest.Companion.until
import com.torsarel.r2w.StandIns.await
import com.torsarel.r2w.StandIns.destination
import com.torsarel.r2w.camera.components.CameraView
import com.torsarel.r2w.camera.features.camera.CameraFacingMode
import com.torsarel.r2w.camera.features.delegate.ImageResultHandler
import com.torsarel.r2w.camera.features.imagevalidator.BlurValidator
import com.torsarel.r2w.features.documents.entities.Document
import com.torsarel.r2w.features.mrz.fragments.MRZCaptureFragmentImpl
import com.torsarel.rtw.ocr.model.MRZAnalysisResult
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import java.time.ZoneOffset
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import org.robolectric.util.ReflectionHelpers
import standin.camera.CameraStandIn

/** Document photos and the MRZ scan through the camera and OCR stand-ins. */
@RunWith(RobolectricTestRunner::class)
class DocumentCaptureTest {
    /**
     * Runs StandIns.start once per test, since JUnit builds a new instance for each test method.
     * api is then used to seed groups.
     */
    private val api = StandIns.start()
    private lateinit var activity: MasterActivity

    @After fun stop() { CameraStandIn.picture = null; StandIns.api.stop(); StandIns.identity.stop() }

    /**
     * The nav host's last child fragment is the screen currently shown.
     */
    private fun fragment() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.fragments.last()
    /**
     * Only a dialog that is still showing, otherwise null.
     */
    private fun alert() = StandIns.dialog()?.takeIf { it.isShowing }
    private fun grid() = activity.findViewById<RecyclerView>(R.id.document_image_grid_view)

    /** Compose texts of the activity and its shown dialogs (Compose dialogs have their own window). */
    private fun Activity.nodes() = (listOf(window.decorView) + StandIns.shownDialogs().filter { it.isShowing }.map { it.window!!.decorView })
        .flatMap { root -> generateSequence(listOf(root)) { l -> l.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null } }.flatten() }
        .filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
    private fun Activity.texts() = nodes().flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }
    private fun Activity.tapText(text: String) {
        // On a timeout it fails with the texts that are visible.
        runCatching { await { texts().contains(text) } }.onFailure { throw AssertionError("no $text in ${texts()}", it) }
        val node = nodes().first { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text } }
        // The click goes to the nearest ancestor of the text node that has OnClick.
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    }
    /** Taps the view showing [text] (or its nearest clickable parent). */
    private fun tapView(text: String) {
        // Depth first, the first TextView with exactly this text.
        fun find(v: View): View? = if (v is android.widget.TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        await { find(activity.window.decorView) != null }
        var v = find(activity.window.decorView)!!
        // Moves up until a clickable view is reached, since rows take the click rather than their
        // labels.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    private fun addBackCamera(a: Activity) {
        // Back camera "0", as in CameraTest.newCheck, plus the stream sizes a host without that
        // helper lacks.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(a.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
        streamSizes(a)
    }
    /** The sizes the back camera streams, which the MRZ scan picks its resolution from. */
    private fun streamSizes(a: Activity) = shadowOf(a.getSystemService(CameraManager::class.java).getCameraCharacteristics("0")).set(
        CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder().addOutputSize(ImageFormat.YUV_420_888, Size(1920, 1080)).build())

    /** The check form's category row (once the form has loaded) opens [categoryId]'s documents. */
    private fun openCategory(categoryId: String) = activity.findViewById<ViewGroup>(R.id.document_category_wrapper)
        .findViewWithTag<View>(categoryId)?.findViewById<View>(R.id.category_content)?.performClick()

    /** From a new check's form, guided selection's "Passport" to the document-photos screen; its instructions closed. */
    private fun passportPhotos() {
        activity = CameraTest.newCheck()
        // CameraTest.newCheck registers the camera without stream sizes, so they are added here.
        streamSizes(activity)
        activity.until(R.id.docSelectionIntroFragment) { openCategory("RIGHT_TO_WORK") }
        tapView("Start")
        tapView("Passport")
        // The photos screen opens with an instructions dialog, which is closed with its positive
        // button.
        await { activity.destination() == R.id.documentPhotosFragment && alert() != null }
        alert()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    private fun takePhoto() {
        // The grid's item count before capture, so the wait below knows when the new photo has
        // been added.
        val before = grid().adapter!!.itemCount
        activity.until(R.id.cameraFragment) { activity.findViewById<Button>(R.id.takePhotoButton).performClick() }
        activity.tapText("CAPTURE")
        activity.tapText("USE")
        // USE returns to the photos screen, and the grid must have exactly one more item.
        await { activity.destination() == R.id.documentPhotosFragment && grid()?.adapter?.itemCount == before + 1 }
    }

    /** "Next" on the photos screen, then the MRZ scan reads the camera's picture; returns the document on the details form. */
    private fun scanMrz(): Document {
        // "Next" on the photos screen is pressed through the shadow's menu click until the scan
        // screen shows.
        activity.until(R.id.mrzScanFragment) { shadowOf(activity).clickMenuItem(R.id.action_next) }
        val scan = fragment() as MRZCaptureFragmentImpl
        // The scan may take many frames, so up to 90 seconds are allowed.
        runCatching { await(90) { activity.destination() == R.id.documentDetailsFragment } }.onFailure {
            // On a timeout the analyzer's last result is read by reflection, and the failure
            // reports the frames delivered, the text read and the areas it came from.
            val last = ReflectionHelpers.getField<Any>(scan, "analyzer")?.let { a -> ReflectionHelpers.callInstanceMethod<androidx.lifecycle.LiveData<MRZAnalysisResult?>>(a, "getLastAnalysisResult").value }
            throw AssertionError("frames ${CameraStandIn.framesDelivered}, last read ${last?.ocrResult} from ${last?.textDetectionResult?.areasDetected?.map { it.rect }}", it)
        }
        // The stored document is fetched by the documentId argument of the scan screen.
        return runBlocking { scan.documentService.fetchDocument(scan.requireArguments().getString("documentId")!!) }
    }

    @Test
    fun documentPhotosAreTakenViewedAndDeleted() {
        // Rotation 0 keeps the picture as drawn.
        CameraStandIn.picture = CameraTest.picture(); CameraStandIn.rotationDegrees = 0
        passportPhotos()
        takePhoto()
        // Tapping the first grid item opens it on the image screen.
        grid().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        await { activity.destination() == R.id.documentImageFragment }
        // Delete is retried until the photos screen is back, and the grid must then be empty.
        activity.until(R.id.documentPhotosFragment) { fragment().requireView().findViewById<Button>(R.id.delete_photo_button).performClick() }
        await { grid().adapter!!.itemCount == 0 }
    }

    @Test
    fun passportMrzIsReadIntoTheDocumentDetails() {
        // A TD3 second line: number and check, "GBR", birth date and check, sex, expiry and check,
        // then fourteen fillers and check, 43 characters. For example field("K12345678") gives
        // "K123456784": K is 20, and 20·7+1·3+2·1+3·7+4·3+5·1+6·7+7·3+8·1 = 254, which ends in 4.
        val line2 = field("K12345678") + "GBR" + field("900115") + "F" + field("300101") + field("<".repeat(14))
        // The first line is padded to 44 with '<'. The final composite digit covers positions 0 to
        // 9, 13 to 19 and 21 to 42, so the number, birth, expiry and optional fields with their
        // own check digits.
        CameraStandIn.picture = mrzPicture(listOf("P<GBRSMITH<<JANE".padEnd(44, '<'), line2 + checkDigit(line2.substring(0, 10) + line2.substring(13, 20) + line2.substring(21, 43))))
        CameraStandIn.rotationDegrees = 0
        passportPhotos()
        takePhoto()
        val doc = scanMrz()
        assertEquals("K12345678", doc.documentNumber)
        // Dates are read in UTC, so the stored instants give the same calendar days as the MRZ
        // fields.
        assertEquals("1990-01-15/2030-01-01", "${doc.dateOfBirth!!.toInstant().atZone(ZoneOffset.UTC).toLocalDate()}/${doc.expiryDate!!.toInstant().atZone(ZoneOffset.UTC).toLocalDate()}")
        assertTrue(doc.mrzJson!!.contains("P<GBRSMITH<<JANE<"))
    }

    @Test
    fun identityCardMrzIsReadIntoTheDocumentDetails() {
        // Seeding a second group whose preset enables IDVT makes a new check start with choosing a
        // group.
        api.seedGroup("ID Desk", api.seedConfigPreset("Identity", documentCategories = mapOf("IDVT" to true)), members = listOf(StandIns.USER))
        // The first TD1 line is "I<IRL", the number and its check digit, and fifteen fillers, 30
        // characters in all.
        val line1 = "I<IRL" + field("AB1234567") + "<".repeat(15)
        val line2 = field("900115") + "M" + field("300101") + "IRL" + "<".repeat(11)
        CameraStandIn.picture = mrzPicture(listOf(line1, line2 + checkDigit(line1.substring(5) + line2.substring(0, 7) + line2.substring(8, 15) + line2.substring(18, 29)), "MURPHY<<SEAN".padEnd(30, '<')))
        CameraStandIn.rotationDegrees = 0
        activity = StandIns.signIn()
        // This flow does not go through CameraTest.newCheck, so the camera and the permission are
        // set up here.
        addBackCamera(activity)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // with two groups a new check starts with choosing one
        activity.until(R.id.groupsFragment) { activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.new_check, 0) }
        tapView("ID Desk")
        await { activity.destination() == R.id.editCheckDetailsFragment }
        activity.until(R.id.requiredDocumentsFragment) { openCategory("IDVT") }
        tapView("Irish Passport Card")
        await { activity.destination() == R.id.documentPhotosFragment && alert() != null }
        alert()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Two photos are taken before the scan.
        takePhoto()
        takePhoto()
        val doc = scanMrz()
        assertEquals("AB1234567", doc.documentNumber)
        assertTrue(doc.mrzJson!!.contains("MURPHY<<SEAN<"))
    }

    @Test
    fun deniedCameraAsksForTheSettingsThenLeavesTheCamera() {
        CameraStandIn.picture = CameraTest.picture()
        activity = CameraTest.newCheck(grantCamera = false)
        activity.until(R.id.candidatePhotoFragment) { activity.findViewById<View>(R.id.candidate_photo_content).performClick() }
        activity.until(R.id.candidatePhotoCaptureFragment) { activity.findViewById<Button>(R.id.take_photo_button).performClick() }
        // Waits until the activity has asked for a permission, and that request must be for CAMERA
        // alone.
        await { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // Delivers a denial as the system would, which brings up the app's "Permissions Denied"
        // prompt.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        await { activity.texts().contains("Permissions Denied") }
        activity.tapText("Cancel")
        // Cancel leaves the camera and goes back to the portrait screen.
        await { activity.destination() == R.id.candidatePhotoFragment }
    }

    /** No app screen passes validators (both camera screens give none); the camera view shows a rejecting validator's message. */
    @Test
    fun aPhotoTheValidatorsRejectShowsTheirMessage() {
        // A uniform grey 800x600 PNG has no edges, which BlurValidator is expected to reject.
        CameraStandIn.picture = File.createTempFile("flat", ".png").also { f ->
            ImageIO.write(BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB).apply { createGraphics().apply { color = Color.GRAY; fillRect(0, 0, 800, 600) } }, "png", f); f.deleteOnExit()
        }
        // A bare ComponentActivity hosts CameraView directly, with the validator the app's screens
        // do not pass.
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        addBackCamera(host)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // Collects every callback of the handler. An empty list at the end means a rejected photo
        // finished neither with an image nor with an error.
        val results = mutableListOf<Any?>()
        val handler = object : ImageResultHandler {
            override fun onFinishWithImage(image: android.graphics.Bitmap?) { results += image }
            override fun onFinishWithError(error: Throwable) { results += error }
            override fun onPermissionsDenied() { results += "denied" }
        }
        host.setContentView(ComposeView(host).apply {
            setContent { CameraView(handler, CameraFacingMode.BACK, 2048, validators = listOf(BlurValidator("Blurred photo", "Hold the camera still and retake the photo."))) }
        })
        host.tapText("CAPTURE")
        host.tapText("USE")
        await { host.texts().contains("Blurred photo") }
        assertTrue(host.texts().contains("Hold the camera still and retake the photo."))
        // The rejection is shown in the camera view and no result reaches the handler.
        assertEquals(emptyList<Any?>(), results)
    }

    companion object {
        /** ICAO 9303 check digit (weights 7, 3, 1; '<' counts 0). */
        fun checkDigit(s: String) = s.mapIndexed { i, c ->
            (if (c.isDigit()) c - '0' else if (c in 'A'..'Z') c - 'A' + 10 else 0) * intArrayOf(7, 3, 1)[i % 3] }.sum() % 10
        /**
         * A field followed by its own check digit.
         */
        fun field(s: String) = s + checkDigit(s)

        /** A white landscape picture with the MRZ [lines] in large black monospace where the scan looks (lower middle). */
        fun mrzPicture(lines: List<String>, w: Int = 1600, h: Int = 1000): File {
            // AWT must be headless to draw without a display.
            System.setProperty("java.awt.headless", "true")
            val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
            img.createGraphics().apply {
                color = Color.WHITE; fillRect(0, 0, w, h)
                // Large black monospace text on white, so the OCR can read the characters.
                color = Color.BLACK; font = Font(Font.MONOSPACED, Font.PLAIN, 48)
                // For the default 1000 pixel height the baselines fall at y 580, 652 and 724, in
                // the lower middle, 72 pixels apart and starting 120 pixels from the left.
                lines.forEachIndexed { i, line -> drawString(line, 120, h / 2 + 80 + i * 72) }
            }
            // Saved as PNG, which keeps the text sharp, and deleted when the JVM exits.
            return File.createTempFile("mrz", ".png").also { ImageIO.write(img, "png", it); it.deleteOnExit() }
        }
    }
}
