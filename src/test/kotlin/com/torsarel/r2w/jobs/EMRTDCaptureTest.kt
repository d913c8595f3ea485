/*
 * Runs the passport chip reading step end to end under Robolectric. A new check is opened, a
 * passport document is written straight into the local store, and the add-document flow is opened
 * at its details form, while `PassportChipStandIn` answers the app's NFC commands. `ChipIsoDep`
 * replaces IsoDep so that each `transceive` reaches the chip bound to the tag. `readChip` moves
 * the form on to the capture screen and delivers the tag once reader mode is on. Tests then check
 * the dialog text, the next destination and the `EMRTDData` saved on the document; `passportForm`
 * must run first because it sets `activity` and `documents`.
 */
package com.torsarel.r2w.jobs

import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.TagLostException
import android.nfc.tech.IsoDep
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationView
import com.torsarel.docformlibrary.library.RightcheckLibraryWrapper
import com.torsarel.docformlibrary.model.DocumentFormArguments
import com.torsarel.r2w.MasterActivity
import com.torsarel.r2w.R
import com.torsarel.r2w.StandIns
import com.torsarel.r2w.StandIns.destination
import com.torsarel.r2w.StandIns.dialogMessage
import com.torsarel.r2w.common.storage.services.RealmService
import com.torsarel.r2w.common.utilities.JsonUtility
import com.torsarel.r2w.features.checks.fragments.EditCheckDetailsFragment
import com.torsarel.r2w.features.checks.fragments.EditCheckDetailsFragmentDirections
import com.torsarel.r2w.features.documents.model.EMRTDData
import com.torsarel.r2w.features.documents.repositories.DocumentRepository
import com.torsarel.r2w.features.documents.services.DocumentGroupService
import com.torsarel.r2w.features.documents.services.DocumentService
import com.torsarel.rtw.model.documents.LibraryDocument
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.Duration
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import net.sf.scuba.data.Gender
import org.jmrtd.lds.icao.COMFile
import org.jmrtd.lds.icao.DG1File
import org.jmrtd.lds.icao.DG2File
import org.jmrtd.lds.icao.MRZInfo
import org.jmrtd.lds.iso19794.FaceImageInfo
import org.jmrtd.lds.iso19794.FaceInfo
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowIsoDep
import org.robolectric.shadows.ShadowNfcAdapter
import org.robolectric.util.ReflectionHelpers
import standin.nfc.PassportChipStandIn

/**
 * Registering `ChipIsoDep` as a shadow sends every APDU from any IsoDep the app creates to the
 * chip bound to that IsoDep's tag.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [EMRTDCaptureTest.ChipIsoDep::class])
class EMRTDCaptureTest {
    /** IsoDep over the chip stand-in whose tag it was made from. */
    @Implements(IsoDep::class)
    class ChipIsoDep : ShadowIsoDep() {
        /**
         * Set once from the tag in the constructor; when it is null, `transceive` throws
         * TagLostException, as if the tag had left the field.
         */
        private var chip: PassportChipStandIn? = null
        @Implementation override fun __constructor__(tag: Tag) { chip = PassportChipStandIn.of(tag) }
        /**
         * A null answer from the chip and a missing chip both end in TagLostException, which the
         * app treats as the tag being moved away.
         */
        @Implementation public override fun transceive(data: ByteArray): ByteArray = chip?.transceive(data) ?: throw TagLostException()
    }

    private val api = StandIns.start()
    /**
     * Set by `passportForm`; `readChip` and the assertions read it afterwards.
     */
    private lateinit var activity: MasterActivity
    @After fun stop() { StandIns.api.stop(); StandIns.identity.stop() }

    /**
     * Inside this class, this takes precedence over the package-level `await` and idles the looper
     * 100 ms per poll instead of 50 ms.
     */
    private fun await(seconds: Int = 20, done: () -> Boolean) =
        StandIns.await(seconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }
    private fun dialog() = StandIns.dialog()?.takeIf { it.isShowing }
    /** A device with NFC turned on. */
    private fun nfc(): NfcAdapter {
        // Three things are set: the NFC hardware flag, the package manager reporting FEATURE_NFC,
        // and the returned adapter being enabled.
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        return NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication()).also { shadowOf(it).setEnabled(true) }
    }

    /** Signs in, opens a new check and adds a passport whose details the MRZ step entered; opens its details form. */
    private fun passportForm(mrz: MRZInfo): String {
        activity = StandIns.signIn()
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.new_check, 0)
        await { activity.destination() == R.id.editCheckDetailsFragment }
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        val form = nav.childFragmentManager.fragments.first() as EditCheckDetailsFragment
        // Waits until the check is loaded and no longer loading, so `checkId` and the view model's
        // services are in place.
        await { form.viewModel.checkDetails.value != null && form.viewModel.loading.value == false }
        val checkId = form.requireArguments().getString("checkId")!!
        // The view model's RealmService is read by reflection so that `documents` works on the
        // same store the app reads.
        val realm = ReflectionHelpers.getField<RealmService>(form.viewModel.checkService, "realmService")
        documents = DocumentService(realm)
        // The passport is created and filled in directly, which skips the photo and MRZ screens.
        // Its document number comes from the MRZ, so the details the form holds match the chip.
        val (docId, groupId) = runBlocking {
            val docId = documents.createDocument("PASSPORT", "RIGHT_TO_WORK")
            // The identifier of the descriptor whose MRTD value is GBR fills both nationality and
            // issuing country; `first` throws if there is no such descriptor.
            val gbr = form.documentLibrary.countryService.nationalityDescriptors.first { it.mrtdValue == "GBR" }.identifier
            documents.updateDocument(docId, DocumentRepository.LocalRecordUpdateDocumentRequest(LibraryDocument("RIGHT_TO_WORK", "PASSPORT").apply {
                documentNumber = mrz.documentNumber; nationality = gbr; countryOfIssue = gbr
                dateOfBirth = LocalDate(1990, 1, 1); expiryDate = LocalDate(2030, 1, 1)
            }))
            docId to DocumentGroupService(realm).createDocumentGroup("RIGHT_TO_WORK")
        }
        // where the photos and MRZ steps (camera) go on to the details form
        nav.navController.navigate(EditCheckDetailsFragmentDirections.actionEditCheckDetailsFragmentToAddDocumentNavGraph(
            DocumentFormArguments(checkId, docId, "PASSPORT", "RIGHT_TO_WORK", RightcheckLibraryWrapper(form.documentLibrary), R.id.editCheckDetailsFragment, null), groupId, false))
        // The add-document graph opens on the details form for `docId`, which `readChip` then
        // moves past.
        await { activity.destination() == R.id.documentDetailsFragment }
        return docId
    }
    /**
     * Set in `passportForm` and used by `stored` to read the document back.
     */
    private lateinit var documents: DocumentService

    /**
     * Builds a TD3 (passport-size) MRZ; `code` is the document code and `number` the document
     * number, and tests vary these to get a temporary passport or a mismatch.
     */
    private fun mrz(code: String = "P", number: String = "123456789") =
        MRZInfo.createTD3MRZInfo(code, "GBR", "DOE", "JANE", number, "GBR", "900101", Gender.FEMALE, "300101", "")
    private fun face(): DG2File {
        // a noisy 120x160 portrait: about 12 KB, read in many chunks
        val image = BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB).apply { val r = java.util.Random(1); for (x in 0 until 120) for (y in 0 until 160) setRGB(x, y, r.nextInt()) }
        // The JPEG's byte length is passed to FaceImageInfo together with a stream over the same
        // bytes.
        val jpeg = ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()
        return DG2File(listOf(FaceInfo(listOf(FaceImageInfo(Gender.FEMALE, FaceImageInfo.EyeColor.UNSPECIFIED, 0, FaceImageInfo.HAIR_COLOR_UNSPECIFIED, 0,
            IntArray(3), IntArray(3), FaceImageInfo.FACE_IMAGE_TYPE_BASIC, FaceImageInfo.IMAGE_COLOR_SPACE_RGB24, 0, 0, 0, emptyArray(), 120, 160,
            jpeg.inputStream(), jpeg.size, FaceImageInfo.IMAGE_DATA_TYPE_JPEG)))))
    }

    /** Taps Next on the details form, then Start on the chip screen, and lays the passport's chip on the device; returns the reader callback that got it. */
    private fun readChip(chip: PassportChipStandIn, typedNumber: String? = null): Any {
        // NFC is switched on before the form moves on to the capture screen.
        val adapter = nfc()
        // Waits until the form's text field has been filled from the stored document.
        await { activity.findViewById<TextView>(R.id.editTextContent)?.text?.isNotEmpty() == true }
        // When given, the field is overwritten so the chip receives a number it will not accept.
        typedNumber?.let { activity.findViewById<TextView>(R.id.editTextContent).text = it }
        // Next is an options menu item, so it is clicked through the activity's shadow.
        shadowOf(activity).clickMenuItem(R.id.action_next)
        await { activity.destination() == R.id.EMRTDCaptureFragment }
        activity.findViewById<android.view.View>(R.id.start_capture).performClick()
        // Waits until the capture screen has put the adapter into reader mode, so that a reader
        // callback is registered.
        await { shadowOf(adapter).isInReaderMode }
        // The callback is read before the tag is dispatched and then returned, so a test can tell
        // a callback registered later apart from this one.
        return ReflectionHelpers.getField<Any>(shadowOf(adapter), "readerCallback").also { shadowOf(adapter).dispatchTagDiscovered(chip.tag()) }
    }

    /**
     * Parses the saved `smartCardData` JSON into EMRTDData; returns null when nothing was saved.
     */
    private fun stored(docId: String) = runBlocking { documents.fetchDocument(docId).smartCardData }
        ?.let { JsonUtility.mapper.readValue(it, EMRTDData::class.java) }

    @Test
    fun aPassportChipIsReadAndTheCheckGoesOnToAttestation() {
        // The chip serves COM, DG1 and DG2 but no SOD, so the stored `sod` is expected to be null.
        val dg1 = DG1File(mrz())
        val dg2 = face()
        val com = COMFile("1.7", "4.0.0", intArrayOf(0x61, 0x75))
        // The form uses the same MRZ as DG1, so the details it sends to the chip match.
        val docId = passportForm(dg1.mrzInfo)
        readChip(PassportChipStandIn(com, dg1, dg2))
        await(30) { dialogMessage() == "The document's biometric data was captured successfully." }
        dialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await { activity.destination() == R.id.attestationFragment }
        val data = stored(docId)!!
        // Each file must be stored as exactly the bytes the chip served.
        assertArrayEquals(dg1.encoded, data.dg1File)
        assertArrayEquals(dg2.encoded, data.dg2File)
        assertArrayEquals(com.encoded, data.com)
        assertEquals(null, data.sod)
    }

    @Test
    fun aReadCutShortGoesOnWhenTheChipIsTappedAgain() {
        val dg1 = DG1File(mrz())
        val dg2 = face()
        val docId = passportForm(dg1.mrzInfo)
        val chip = PassportChipStandIn(COMFile("1.7", "4.0.0", intArrayOf(0x61, 0x75)), dg1, dg2)
        chip.commandsUntilMovedAway = 30 // part way through DG2
        // The callback that received the cut-short read; the wait below looks for a different
        // callback registered after it.
        val lost = readChip(chip)
        // Once the tag is lost, the capture screen shows the reconnecting text while it waits for
        // the chip.
        await { activity.findViewById<TextView>(R.id.loading_text).text == "Reconnecting with Document" }
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(activity))
        // within the 5 s the app waits for the chip again
        await { ReflectionHelpers.getField<Any>(adapter, "readerCallback").let { it != null && it !== lost } }
        // The same chip object is delivered again, this time to the new callback.
        adapter.dispatchTagDiscovered(chip.tag())
        await(30) { dialogMessage() == "The document's biometric data was captured successfully." }
        dialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await { stored(docId) != null }
        // DG2's full bytes are stored, so the read completed across the two taps.
        assertArrayEquals(dg2.encoded, stored(docId)!!.dg2File)
    }

    @Test
    fun aChipRefusesDetailsThatDoNotMatch() {
        // The form is filled from the correct MRZ; only the number typed below differs, in its
        // last digit.
        val docId = passportForm(mrz())
        // the user mistypes the passport number on the form
        readChip(PassportChipStandIn(COMFile("1.7", "4.0.0", intArrayOf(0x61)), DG1File(mrz())), typedNumber = "123456780")
        // the chip refuses BAC; after the 5 s re-tap window the error is shown
        await(30) { dialog() != null }
        assertEquals("Read Error - Check that the document details match the values on the passport", dialogMessage())
        dialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Start stays enabled so the user can try again, and nothing is saved on the document.
        assertTrue(activity.findViewById<android.view.View>(R.id.start_capture).isEnabled)
        assertEquals(null, stored(docId))
    }

    @Test
    fun aTemporaryPassportIsRejected() {
        val docId = passportForm(mrz())
        // DG1 carries the document code "PT", which the app rejects as a temporary travel
        // document.
        readChip(PassportChipStandIn(COMFile("1.7", "4.0.0", intArrayOf(0x61)), DG1File(mrz("PT"))))
        await(30) { dialog() != null }
        assertEquals("The document scanned is a temporary travel document which cannot be used for a right to work check.", dialogMessage())
        dialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // After the error is dismissed, the flow returns to the details form and nothing is
        // stored.
        await { activity.destination() == R.id.documentDetailsFragment }
        assertEquals(null, stored(docId))
    }
}
