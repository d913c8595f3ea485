/*
 * Runs the check flow end to end on a Robolectric MasterActivity after StandIns.signIn. Each test
 * opens a new check form from the drawer, then drives dialogs, signatures and submission through
 * views and toolbar menu items. The portrait and a passport are written straight through
 * CheckService, DocumentService and DocumentGroupService, without the camera. newCheck must run
 * first because it sets both activity and checks, which fill, submit and localCheck read. Results
 * are judged by dialog messages, the navigation destination, the payload recorded by api and
 * whether the check still exists locally.
 */
package com.torsarel.r2w

import android.os.Looper
import android.os.SystemClock
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.view.MotionEvent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.navigation.NavigationView
import com.torsarel.r2w.StandIns.destination
import com.torsarel.r2w.StandIns.dialog
import com.torsarel.r2w.StandIns.dialogMessage
import com.torsarel.r2w.StandIns.shownFragment
import com.torsarel.r2w.common.storage.services.RealmService
import com.torsarel.r2w.features.checks.fragments.EditCheckDetailsFragment
import com.torsarel.r2w.features.checks.fragments.SignatureCaptureFragment
import com.torsarel.r2w.features.checks.services.CheckService
import com.torsarel.r2w.features.documents.repositories.DocumentRepository
import com.torsarel.r2w.features.documents.services.DocumentService
import com.torsarel.r2w.features.selection.fragments.DocCategorySelectionBottomSheet
import com.torsarel.rtw.model.documents.LibraryDocument
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class CheckFlowTest {
    private val api = StandIns.start()
    private lateinit var activity: MasterActivity
    /**
     * Stops both StandIns services after every test, so the next test starts them afresh.
     */
    @After fun stop() { StandIns.api.stop(); StandIns.identity.stop() }

    /** StandIns.await, with the main looper's clock moving on so the view models' delays end. */
    private fun await(seconds: Int = 20, done: () -> Boolean) =
        StandIns.await(seconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }
    /**
     * Needs a dialog to exist. It clicks the given button and then waits until that same dialog
     * has closed, so the next step never sees it.
     */
    private fun button(which: Int) { val d = dialog()!!; d.getButton(which).performClick(); await { !d.isShowing } }
    /**
     * Reads resource strings through the current activity, so assertions match the app's own
     * texts.
     */
    private fun string(id: Int) = activity.getString(id)

    /** Signs in and opens the check form of a new check from the drawer. */
    private fun newCheck(): EditCheckDetailsFragment {
        activity = StandIns.signIn()
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.new_check, 0)
        await { activity.destination() == R.id.editCheckDetailsFragment }
        val form = activity.shownFragment() as EditCheckDetailsFragment
        // Stores the form's CheckService for localCheck, which only works after this line has run.
        checks = form.viewModel.checkService as CheckService
        // Waits until the form's details have loaded and loading has ended, or later inputs and
        // submit could act on an empty form.
        await { form.viewModel.checkDetails.value != null && form.viewModel.loading.value == false }
        return form
    }

    /**
     * The check's id comes from the fragment's navigation arguments. The !! fails at once if it is
     * missing.
     */
    private fun EditCheckDetailsFragment.checkId() = requireArguments().getString("checkId")!!
    /**
     * Sets all four fields. Reference and date default to empty strings, which clears anything
     * typed before.
     */
    private fun fill(first: String, last: String, reference: String = "", date: String = "") {
        activity.findViewById<EditText>(R.id.input_first_name).setText(first)
        activity.findViewById<EditText>(R.id.input_last_name).setText(last)
        activity.findViewById<EditText>(R.id.input_reference).setText(reference)
        activity.findViewById<EditText>(R.id.employment_start_date_field).setText(date)
    }
    private fun submit(form: EditCheckDetailsFragment) {
        // Submits through the toolbar menu item, just as a tap on the submit action would.
        activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_submit, 0)
        // Either a validation error or the name confirmation ends in a dialog, so this waits for
        // loading to finish and a dialog to show.
        await { form.viewModel.loading.value == false && dialog()?.isShowing == true }
    }

    /** Where the camera would take them, the portrait and a passport are stored through the app's services. */
    private fun addPortraitAndPassport(form: EditCheckDetailsFragment, nationality: String? = null) = runBlocking {
        // The check form's own CheckService, so the additions land in the same store the form
        // reads.
        val checkService = form.viewModel.checkService as CheckService
        // The candidate image only needs to be present. Three bytes are enough for the form to
        // count it.
        checkService.updateCheck(form.checkId(), CheckService.LocalCheckUpdateRequest(candidateImageData = byteArrayOf(1, 2, 3)))
        // The private realmService field is read by reflection, so the document services share the
        // check's Realm.
        val realm = ReflectionHelpers.getField<RealmService>(checkService, "realmService")
        val documents = DocumentService(realm)
        val docId = documents.createDocument("PASSPORT", "RIGHT_TO_WORK")
        // Only when a nationality code is given, the descriptor whose mrtdValue equals it supplies
        // the identifier. first throws if no descriptor matches.
        nationality?.let { code -> documents.updateDocument(docId, DocumentRepository.LocalRecordUpdateDocumentRequest(LibraryDocument("RIGHT_TO_WORK", "PASSPORT").apply {
            this.nationality = form.documentLibrary.countryService.nationalityDescriptors.first { it.mrtdValue == code }.identifier })) }
        val groupService = com.torsarel.r2w.features.documents.services.DocumentGroupService(realm)
        // The passport joins a new RIGHT_TO_WORK group, and that group is attached to the check as
        // its documents.
        val group = groupService.createDocumentGroup("RIGHT_TO_WORK")
        groupService.addDocumentToGroup(docId, group)
        checkService.addTransientDocumentsToCheck(group, form.checkId())
    }

    private fun sign() {
        // The signature view is the first child of signature_layout.
        val view = activity.findViewById<android.view.ViewGroup>(R.id.signature_layout).getChildAt(0)
        val t = SystemClock.uptimeMillis()
        // A DOWN at (10, 10) and a MOVE to (60, 40) sharing one down time make a single stroke, so
        // the signature is not empty.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60f, 40f, 0))
        // "Next" on the signature toolbar is followed by a dialog, which this waits for.
        activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.signature_toolbar).menu.performIdentifierAction(R.id.action_next, 0)
        await { dialog()?.isShowing == true }
    }

    @Test
    fun submitShowsEachValidationFailure() {
        val form = newCheck()
        // An empty form fails first on missing documents.
        submit(form)
        assertEquals(string(R.string.NewCheckActivity_ErrorMessage_AlertDialog_DocumentsRequired), dialogMessage())
        button(AlertDialog.BUTTON_POSITIVE)
        addPortraitAndPassport(form)
        // With documents present, the first name "José" is what the form rejects next.
        fill("José", "Smith")
        // the start date takes focus, so a keyboard can type it
        assertTrue(activity.findViewById<EditText>(R.id.employment_start_date_field).requestFocus())
        submit(form)
        assertEquals(string(R.string.NewCheckActivity_ErrorMessage_AlertDialog_FirstNameIsInvalid), dialogMessage())
    }

    /** Fills and submits the form of a new check, then the user and the candidate sign; ends at "Complete Check". */
    private fun signedCheck(): String {
        val form = newCheck()
        addPortraitAndPassport(form)
        // The start date is typed day first, and the payload checked later carries it in
        // year-month-day order.
        fill("Jane", "Doe", "REF-1", "01/02/2027")
        submit(form)
        assertTrue(dialogMessage()!!.startsWith("Does the candidate's name appear correctly"))
        button(AlertDialog.BUTTON_POSITIVE)
        await { activity.destination() == R.id.signatureCaptureFragment }
        assertEquals(string(R.string.SignatureActivity_User_Attestation), activity.findViewById<TextView>(R.id.content_text_view).text.toString())
        sign()
        assertEquals("Now hand your device to the candidate for their signature.", dialogMessage())
        button(AlertDialog.BUTTON_POSITIVE)
        // Gives text only while the shown screen is a SignatureCaptureFragment whose private
        // isUsersSignature is false, and an empty string otherwise, so the wait below ends on the
        // candidate's screen.
        val candidateText = { (activity.shownFragment() as? SignatureCaptureFragment)?.takeIf { !ReflectionHelpers.getField<Boolean>(it, "isUsersSignature") }
            ?.view?.findViewById<TextView>(R.id.content_text_view)?.text?.toString().orEmpty() }
        await { candidateText().isNotEmpty() }
        assertEquals(string(R.string.SignatureActivity_Employee_Attestation_UK), candidateText())
        sign()
        assertTrue(dialogMessage()!!.startsWith("Do you want to submit the check now"))
        return form.checkId()
    }

    private lateinit var checks: CheckService
    /**
     * Returns null when fetchCheck throws as well as when it finds nothing, so a deleted check
     * reads as null.
     */
    private fun localCheck(id: String) = runBlocking { runCatching { checks.fetchCheck(id) }.getOrNull() }

    @Test
    fun aCheckIsSignedAndSubmittedEndToEnd() {
        val checkId = signedCheck()
        button(AlertDialog.BUTTON_POSITIVE)
        await { activity.destination() == R.id.checkSubmissionFragment }
        activity.findViewById<Button>(R.id.submit_check_button).performClick()
        await(60) { dialogMessage()?.startsWith("Check was submitted successfully") == true }
        // Exactly one check must have reached api.
        val sent = api.checks().single()
        val candidate = sent["candidate"] as Map<*, *>
        assertEquals(listOf("Jane", "Doe", "REF-1", "2027-02-01"), listOf("forename", "surname", "candidateReference", "employmentStartDate").map { candidate[it].toString() })
        assertEquals("PASSPORT", ((sent["documents"] as List<*>).single() as Map<*, *>)["documentDescriptorId"])
        assertTrue(sent["userSignature"] != null && sent["candidateSignature"] != null && sent["portrait"] != null)
        // After a successful submission the check is removed from the device.
        assertEquals(null, localCheck(checkId))
    }

    @Test
    fun aSubmissionThatFailsCanBeLeftForLater() {
        val checkId = signedCheck()
        button(AlertDialog.BUTTON_POSITIVE)
        await { activity.destination() == R.id.checkSubmissionFragment }
        // With api stopped, the submission request cannot succeed.
        api.stop()
        activity.findViewById<Button>(R.id.submit_check_button).performClick()
        await(60) { dialogMessage() != null }
        assertTrue(dialogMessage()!!.startsWith("Check could not be submitted at this time"))
        // A failed submission keeps the local check.
        assertTrue(localCheck(checkId) != null)
        button(AlertDialog.BUTTON_NEGATIVE)
        await { activity.destination() == R.id.dashboardFragment }
    }

    @Test
    fun aSignedCheckIsSavedToTheDevice() {
        val checkId = signedCheck()
        // The negative answer to "submit now" saves the signed check on the device instead.
        button(AlertDialog.BUTTON_NEGATIVE)
        await { dialogMessage()?.startsWith("Completed check has been saved to the device") == true }
        button(AlertDialog.BUTTON_POSITIVE)
        await { activity.destination() == R.id.dashboardFragment }
        // The saved check is marked as completed.
        assertEquals(true, localCheck(checkId)?.isCheckCompleted)
    }

    @Test
    fun backDiscardsTheCheck() {
        val form = newCheck()
        // Back on the form asks first. The negative button then discards the check.
        activity.onBackPressedDispatcher.onBackPressed()
        await { dialog()?.isShowing == true }
        assertTrue(dialogMessage()!!.startsWith("Correct documentation must be validated and attested within"))
        button(AlertDialog.BUTTON_NEGATIVE)
        await { activity.destination() == R.id.dashboardFragment }
        assertEquals(null, localCheck(form.checkId()))
    }

    @Test
    fun theSheetOfACategorysDocumentsClosesWhenTheScreenIsRecreated() {
        val form = newCheck()
        // a passport of another nationality still needs its endorsement, so its category can be tapped
        addPortraitAndPassport(form, "USA")
        // Reloads the details, so the form shows the document added behind its back.
        form.viewModel.loadCheckDetails(form.checkId())
        val row = { activity.findViewById<android.view.ViewGroup>(R.id.document_category_wrapper).findViewWithTag<android.view.View>("RIGHT_TO_WORK") }
        await { row().findViewById<TextView>(R.id.category_title).text == "1 Document(s) added." }
        row().findViewById<android.view.View>(R.id.category_content).performClick()
        val sheet = { activity.shownFragment().parentFragmentManager.findFragmentByTag(DocCategorySelectionBottomSheet.TAG) }
        await { sheet() != null }
        // as after a rotation
        activity = ReflectionHelpers.getField<ActivityController<MasterActivity>>(shadowOf(activity), "controller").recreate().get()
        // After recreation the form is back but the category sheet is gone.
        await { activity.destination() == R.id.editCheckDetailsFragment && sheet() == null }
    }

    /**
     * Text views are listed as class name, id entry name and text. The entry name is null when the
     * id has no resource name.
     */
    private fun texts(v: android.view.View): List<String> = when (v) {
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        is TextView -> listOf("${v.javaClass.simpleName}#${runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()}=${v.text}")
        else -> emptyList()
    }

    /**
     * Depth first, the first TextView whose text equals the given text exactly.
     */
    private fun find(v: android.view.View, text: String): android.view.View? = when {
        v is TextView && v.text.toString() == text -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }
    /** Taps the text on screen (or the nearest clickable view holding it). */
    private fun tap(text: String) {
        await { find(activity.window.decorView, text) != null }
        var v: android.view.View = find(activity.window.decorView, text)!!
        // Climbs to the nearest clickable ancestor, since list rows often take the click rather
        // than their labels.
        while (!v.isClickable) v = v.parent as android.view.View
        v.performClick()
    }
    /**
     * A single line of the destination's entry name and every text view, for reading what is on
     * screen.
     */
    private fun screen() = activity.resources.getResourceEntryName(activity.destination()!!) + " " + texts(activity.window.decorView)

    /** The check form's category row, then the guided selection of a share code, to the document details form. */
    private fun shareCodeForm() {
        // Guided selection: the category row, then Start, Online share code and Add share code, in
        // that order.
        newCheck()
        activity.findViewById<android.view.ViewGroup>(R.id.document_category_wrapper).findViewWithTag<android.view.View>("RIGHT_TO_WORK")
            .findViewById<android.view.View>(R.id.category_content).performClick()
        tap("Start")
        tap("Online share code")
        tap("Add share code")
        await { activity.destination() == R.id.documentDetailsFragment }
    }

    @Test
    fun guidedSelectionLeadsToTheShareCodeDetails() {
        shareCodeForm()
        // the eVisa needs the share code and date of birth first
        tap("View eVisa")
        await { dialogMessage() == "Document details need to be entered before trying to capture the eVisa." }
    }
}
