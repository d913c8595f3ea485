/*
 * Robolectric tests that drive MasterActivity through adding documents to a check, using the real
 * views, dialogs and navigation. Helpers find views by their shown text, click them, and then idle
 * the main looper until an expected destination, dialog or view model state appears. Each test
 * signs in, reaches a check form (a new check from the drawer, or a seeded required check) and
 * walks one category's screens. Results are read back through the CheckService taken from the
 * shown form's view model, so newCheck or irishRequiredCheck must run before documents or realm is
 * used. The api object is seeded before signing in, and is stopped partway through some tests to
 * reach the error paths.
 */
package com.torsarel.r2w

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import com.torsarel.r2w.StandIns.destination
import com.torsarel.r2w.StandIns.dialog
import com.torsarel.r2w.StandIns.dialogMessage
import com.torsarel.r2w.StandIns.shownFragment
import com.torsarel.r2w.common.storage.services.RealmService
import com.torsarel.r2w.features.checks.fragments.EditCheckDetailsFragment
import com.torsarel.r2w.features.checks.services.CheckService
import com.torsarel.r2w.features.documents.creation.fragments.DocumentDetailsFragment
import com.torsarel.rtw.model.nationlities.NationalityDescriptor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset

/** Adding documents to a check: details form, eVisa, required pick, attestations, then submission. */
@RunWith(RobolectricTestRunner::class)
class DocumentFlowTest {
    private val api = StandIns.start()
    private lateinit var activity: MasterActivity
    private lateinit var checks: CheckService
    /**
     * Runs after each test, including tests that have already stopped api themselves.
     */
    @After fun stop() { StandIns.api.stop(); StandIns.identity.stop() }

    /**
     * Each poll first advances the main looper clock by 100 ms, so that delayed main-thread work
     * can run between checks. goTo and awaitDialog turn the IllegalStateException from a timed-out
     * wait into an AssertionError with context.
     */
    private fun await(seconds: Int = 30, done: () -> Boolean) =
        StandIns.await(seconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }
    /**
     * Waits until that same dialog instance stops showing, so the next step never sees the dialog
     * it has just closed. Fails at once if no dialog is current.
     */
    private fun button(which: Int) { val d = dialog()!!; d.getButton(which).performClick(); await { !d.isShowing } }
    /**
     * Depth-first search in child index order for the first shown TextView whose text equals text
     * exactly, so the earliest match in the tree wins. Returns null when nothing matches.
     */
    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }
    private fun tap(text: String) {
        await { find(activity.window.decorView, text) != null }
        var v: View = find(activity.window.decorView, text)!!
        // The matched text is often a label inside a clickable row, so the click goes to the
        // nearest clickable ancestor.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }
    /** Waits for a dialog whose message starts with [text]. */
    private fun awaitDialog(text: String) = try { await { dialogMessage()?.startsWith(text) == true } } catch (e: IllegalStateException) {
        throw AssertionError("dialog: ${dialogMessage()}") }
    /**
     * Calls onMenuItemSelected with a RoboMenuItem of that id, so toolbar actions run without a
     * real menu view.
     */
    private fun menu(id: Int) = activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(id))
    /**
     * On timeout, the failure names the resource entry of the current destination and the current
     * dialog message.
     */
    private fun goTo(id: Int) = try { await { activity.destination() == id } } catch (e: IllegalStateException) {
        throw AssertionError("on ${activity.resources.getResourceEntryName(activity.destination()!!)}, dialog: ${dialogMessage()}") }

    /** Signs in and opens the check form of a new check from the drawer. */
    private fun newCheck(): EditCheckDetailsFragment {
        activity = StandIns.signIn()
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.new_check, 0)
        goTo(R.id.editCheckDetailsFragment)
        val form = activity.shownFragment() as EditCheckDetailsFragment
        // The cast to the concrete CheckService gives access to fetchCheck, updateCheck and its
        // realmService field, which later helpers rely on.
        checks = form.viewModel.checkService as CheckService
        // The form is only usable once its details have loaded and loading has settled back to
        // false.
        await { form.viewModel.checkDetails.value != null && form.viewModel.loading.value == false }
        return form
    }
    /**
     * Finds the category row tagged with the category id inside the wrapper, and clicks its
     * content view.
     */
    private fun category(id: String) = activity.findViewById<ViewGroup>(R.id.document_category_wrapper).findViewWithTag<View>(id)
        .findViewById<View>(R.id.category_content).performClick()
    /**
     * Fetches the check again on each call, blocking the test thread, and returns the descriptor
     * ids in stored order.
     */
    private fun documents(checkId: String) = runBlocking { checks.fetchCheck(checkId).documents.map { it.descriptorId } }

    // ---- the details form ----
    private fun settled() = await { (activity.shownFragment() as? DocumentDetailsFragment)?.viewModel?.let { it.loading.value == false && it.fields.value != null } == true }
    /** After a date or nationality is picked the form reloads its fields: waits for that reload to end. */
    private fun reloaded() { await { (activity.shownFragment() as DocumentDetailsFragment).viewModel.loading.value == true }; settled() }
    /**
     * Only the RecyclerView's attached children are returned, so a row index is a child position,
     * not an adapter position.
     */
    private fun rows() = activity.findViewById<RecyclerView>(R.id.field_recycler_view).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
    private fun hints() = rows().map { it.findViewById<TextInputLayout>(R.id.text_input_layout).hint.toString() }
    private fun errors() = rows().map { it.findViewById<TextInputLayout>(R.id.text_input_layout).error?.toString() }
    private fun type(row: Int, text: String) = rows()[row].findViewById<EditText>(R.id.editTextContent).setText(text)
    private fun pickNationality(row: Int, id: String) {
        val v = rows()[row].findViewById<AutoCompleteTextView>(R.id.filled_exposed_dropdown)
        // Finds the adapter position whose NationalityDescriptor identifier equals id, then calls
        // the dropdown's item click listener directly. first throws if the id is not offered.
        v.onItemClickListener.onItemClick(null, v, (0 until v.adapter.count).first { (v.adapter.getItem(it) as NationalityDescriptor).identifier == id }, 0)
        reloaded()
    }
    /** Opens the row's date picker and confirms [date] there. */
    @Suppress("UNCHECKED_CAST")
    private fun pickDate(row: Int, date: LocalDate) {
        rows()[row].findViewById<EditText>(R.id.editTextContent).performClick()
        await { activity.supportFragmentManager.findFragmentByTag("DATE_PICKER") != null }
        val picker = activity.supportFragmentManager.findFragmentByTag("DATE_PICKER") as MaterialDatePicker<Long>
        // The positive-button listeners are read reflectively from the picker's private field.
        // Each listener gets the selection the way the picker delivers it: epoch milliseconds at
        // UTC midnight of date.
        ReflectionHelpers.getField<Set<MaterialPickerOnPositiveButtonClickListener<in Long>>>(picker, "onPositiveButtonClickListeners")
            .forEach { it.onPositiveButtonClick(date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()) }
        // Dismissed by hand, because only the listeners were invoked and no button was pressed.
        picker.dismiss()
        reloaded()
    }

    /** The check form's category row, then the guided selection of a share code, to its details form. */
    private fun shareCodeForm(): String {
        // The check id is read before the form is left, because later steps navigate away from
        // EditCheckDetailsFragment.
        val checkId = newCheck().requireArguments().getString("checkId")!!
        category("RIGHT_TO_WORK")
        // Each tap waits for its text to appear, so these three steps can cross screen changes.
        tap("Start"); tap("Online share code"); tap("Add share code")
        goTo(R.id.documentDetailsFragment)
        settled()
        return checkId
    }
    /**
     * The row order here, code then nationality then date of birth, matches the hints asserted in
     * the first test.
     */
    private fun fillShareCode(code: String) { type(0, code); pickNationality(1, "USA"); pickDate(2, DOB) }
    /**
     * The same date is seeded on the API's eVisa and candidate and entered in the forms.
     */
    private val DOB = LocalDate.of(1990, 5, 1)

    @Test
    fun shareCodeDetailsShowTheLibrarysFieldsAndEachFieldsError() {
        shareCodeForm()
        assertEquals(listOf("Enter 9 digit code", "Select nationality", "Date of birth on document"), hints())
        // Pressing Next on the empty form shows a dialog whose message equals the code row's
        // error, while the other rows show none.
        menu(R.id.action_next)
        await { dialogMessage() != null }
        val (code, nationality, dob) = errors()
        assertTrue(code != null && nationality == null && dob == null)
        assertEquals(code, dialogMessage())
        button(AlertDialog.BUTTON_POSITIVE)
        // the 9-character rule, before any eVisa is fetched
        fillShareCode("W1234 567")
        tap("View eVisa")
        awaitDialog("This share code is not a Right to Work share code")
    }

    /**
     * A blank 40 by 60 bitmap compressed to PNG bytes. It serves as the eVisa image, a document
     * photo and the candidate portrait.
     */
    private fun png(): ByteArray = ByteArrayOutputStream().also {
        android.graphics.Bitmap.createBitmap(40, 60, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    @Test
    fun theShareCodesEVisaIsFetchedAttestedAndBothDocumentsJoinTheCheck() {
        // The code is seeded without spaces but entered below with spaces, and the eVisa is still
        // found.
        api.seedEVisa("W12345678", DOB, "REGULAR", LocalDate.now().plusYears(2), png())
        val checkId = shareCodeForm()
        fillShareCode("W12 345 678")
        menu(R.id.action_next)
        awaitDialog("This document requires an eVisa")
        button(AlertDialog.BUTTON_POSITIVE)
        goTo(R.id.eVisaAttestationFragment)
        // The attestation screen is ready once the fetched image has been drawn into pdf_view.
        await { activity.findViewById<android.widget.ImageView>(R.id.pdf_view).drawable != null }
        activity.findViewById<View>(R.id.cta_button).performClick()
        goTo(R.id.editCheckDetailsFragment)
        // Compared as a set, because only membership is asserted, not order.
        assertEquals(setOf("ONLINE_SHARE_CODE", "EVISA_REGULAR"), documents(checkId).toSet())
    }

    @Test
    fun anUnknownShareCodeLeadsToTheErrorScreenAndOtherErrorsOfferTryAgainOrAddLater() {
        // No eVisa is seeded here, so the first fetch reaches the error screen.
        val checkId = shareCodeForm()
        fillShareCode("W12345678")
        tap("View eVisa")
        goTo(R.id.eVisaErrorFragment)
        activity.findViewById<View>(R.id.neutral_button).performClick()
        awaitDialog("The candidate is required to provide a valid Share Code")
        button(AlertDialog.BUTTON_POSITIVE)
        goTo(R.id.documentDetailsFragment)
        // With the server stopped, later fetches fail: the positive button retries on the details
        // form, and the negative button returns to the check form keeping only the share code
        // document.
        api.stop()
        tap("View eVisa")
        awaitDialog("An error occurred while fetching the eVisa")
        button(AlertDialog.BUTTON_POSITIVE)
        goTo(R.id.documentDetailsFragment)
        tap("View eVisa")
        awaitDialog("An error occurred while fetching the eVisa")
        button(AlertDialog.BUTTON_NEGATIVE)
        goTo(R.id.editCheckDetailsFragment)
        assertEquals(listOf("ONLINE_SHARE_CODE"), documents(checkId))
    }

    // ---- a required Irish check: required document pick, questions, attestations, then the name and the signature ----

    /** Opens the required check of Siobhan Murphy, whose request names the Irish category. */
    private fun irishRequiredCheck(): String {
        // The group gets a preset, and the required check for the seeded candidate names only the
        // Irish category.
        val dublin = api.seedGroup("Dublin", api.seedConfigPreset("Ireland"))
        api.seedRequiredCheck(api.seedCandidate("Siobhan", "Murphy", DOB, dublin), StandIns.USER, documentCategories = mapOf("RIGHT_TO_WORK_IRL" to true))
        activity = StandIns.signIn()
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.required_checks, 0)
        tap("Siobhan Murphy")
        // Opening the request shows a dialog, which confirmDialog accepts before the check form
        // opens.
        await { dialog()?.isShowing == true }
        StandIns.confirmDialog()
        goTo(R.id.editCheckDetailsFragment)
        val form = activity.shownFragment() as EditCheckDetailsFragment
        checks = form.viewModel.checkService as CheckService
        await { form.viewModel.checkDetails.value != null && form.viewModel.loading.value == false }
        return form.requireArguments().getString("checkId")!!
    }

    /**
     * Reads CheckService's private realmService field, so checks must already be set.
     */
    private val realm get() = ReflectionHelpers.getField<RealmService>(checks, "realmService")

    /** The category has no guided selection: its documents are listed; the certificate's photo, its form and question, to the attestations. */
    private fun irishCertificateToAttestations() {
        category("RIGHT_TO_WORK_IRL")
        goTo(R.id.requiredDocumentsFragment)
        tap("Irish Birth/Adoption Certificate")
        goTo(R.id.documentPhotosFragment)
        // where the camera would take it, the photo is stored through the app's service
        val photos = activity.shownFragment() as com.torsarel.r2w.features.documents.creation.fragments.DocumentPhotosFragment
        // The document id comes from the formArgs parcelable that DocumentPhotosFragment was
        // opened with.
        val documentId = photos.requireArguments().getParcelable<com.torsarel.docformlibrary.model.DocumentFormArguments>("formArgs")!!.documentId
        // The image is stored for that document with the IO and Default dispatchers and the check
        // service's realm.
        runBlocking { com.torsarel.r2w.features.images.services.CheckImageService(kotlinx.coroutines.Dispatchers.IO, kotlinx.coroutines.Dispatchers.Default, realm)
            .createImageEntityForDocument(png(), documentId) }
        // Loaded again so the view model picks up the stored image. The wait then requires exactly
        // one grid item.
        photos.viewModel.loadImages(documentId)
        await { photos.viewModel.documentImageGridItems.value?.size == 1 && photos.viewModel.loading.value == false }
        menu(R.id.action_next)
        goTo(R.id.documentDetailsFragment)
        settled()
        // This document's form has just one field, the date of birth.
        assertEquals(listOf("Date of birth on document"), hints())
        pickDate(0, DOB)
        menu(R.id.action_next)
        // Pressing Next asks a yes/no question about the certificate, and the positive answer
        // leads on to the attestations.
        awaitDialog("Does the Birth/Adoption certificate contain the parents details?")
        button(AlertDialog.BUTTON_POSITIVE)
        goTo(R.id.attestationFragment)
    }

    private fun sign() {
        // The signature view is the first child of signature_layout. A down event followed by a
        // move draws a stroke there.
        val view = activity.findViewById<ViewGroup>(R.id.signature_layout).getChildAt(0)
        val t = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 60f, 40f, 0))
        // Next is taken from the signature toolbar's own menu, not from the activity's options
        // menu, and the wait that follows expects a dialog.
        activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.signature_toolbar).menu.performIdentifierAction(R.id.action_next, 0)
        await { dialog()?.isShowing == true }
    }
    private fun portraitAndNames(checkId: String, first: String, last: String) {
        // The portrait is written through updateCheck, as the camera would otherwise supply it.
        // Submitting then asks the user to confirm the candidate's name.
        runBlocking { checks.updateCheck(checkId, CheckService.LocalCheckUpdateRequest(candidateImageData = png())) }
        activity.findViewById<EditText>(R.id.input_first_name).setText(first)
        activity.findViewById<EditText>(R.id.input_last_name).setText(last)
        menu(R.id.action_submit)
        awaitDialog("Does the candidate's name appear correctly")
        button(AlertDialog.BUTTON_POSITIVE)
    }

    @Test
    fun anIrishCertificateIsPickedAttestedAndTheRenamedCandidateSignsTheIrishText() {
        val checkId = irishRequiredCheck()
        irishCertificateToAttestations()
        // five questions, each its own screen: Yes and Not applicable go on
        listOf("Yes", "Yes", "Yes", "Not applicable", "Yes").forEachIndexed { i, answer ->
            await { (activity.shownFragment() as? com.torsarel.r2w.features.documents.creation.fragments.AttestationFragment)?.requireArguments()?.getInt("questionIndex") == i }
            tap(answer)
        }
        goTo(R.id.editCheckDetailsFragment)
        assertEquals(listOf("IRISH_BIRTH_ADOPTION_CERT"), documents(checkId))
        // the form comes back with the request's candidate, Siobhan Murphy, who is renamed
        await { activity.findViewById<EditText>(R.id.input_first_name).text.toString() == "Siobhan" && (activity.shownFragment() as EditCheckDetailsFragment).viewModel.loading.value == false }
        portraitAndNames(checkId, "Bob", "Smith")
        // The entered name differs from the request's name, so a warning quoting both names
        // appears before the signature.
        awaitDialog("The name you have entered (Bob Smith) is significantly different to the original name of the candidate (Siobhan Murphy)")
        button(AlertDialog.BUTTON_POSITIVE)
        goTo(R.id.signatureCaptureFragment)
        sign()
        button(AlertDialog.BUTTON_POSITIVE)
        // After the signature is confirmed, the content text shows the Irish employee attestation
        // string.
        await { activity.findViewById<TextView>(R.id.content_text_view).text.toString() == activity.getString(R.string.SignatureActivity_Employee_Attestation_IRL) }
    }

    @Test
    fun answeringNoToAnAttestationDiscardsTheDocument() {
        val checkId = irishRequiredCheck()
        irishCertificateToAttestations()
        // Answering No to the first question discards the document and returns to the required
        // documents list.
        tap("No")
        awaitDialog("The candidate will need to provide another form of documentation.")
        button(AlertDialog.BUTTON_POSITIVE)
        goTo(R.id.requiredDocumentsFragment)
        assertEquals(emptyList<String>(), documents(checkId))
    }

    @Test
    fun aCheckWithoutAGroupAsksForOneAtSubmissionAndAFailedSubmissionIsTriedAgain() {
        // a request without categories, whose group's preset names none, for a user in two groups: the check waits for a group
        val bare = api.seedGroup("Bare", api.seedConfigPreset("Bare"), members = listOf(StandIns.USER))
        api.seedRequiredCheck(api.seedCandidate("Cal", "Baker", DOB, bare), StandIns.USER)
        activity = StandIns.signIn()
        val drawer = activity.findViewById<NavigationView>(R.id.nav_view).menu
        drawer.performIdentifierAction(R.id.required_checks, 0)
        tap("Cal Baker")
        await { dialog()?.isShowing == true }
        StandIns.confirmDialog()
        goTo(R.id.groupsFragment)
        // the user leaves group selection, then resumes the check from the incomplete checks
        activity.onBackPressedDispatcher.onBackPressed()
        await { activity.destination() != R.id.groupsFragment }
        // Presses back until the dashboard is reached, idling the looper after each press.
        while (activity.destination() != R.id.dashboardFragment) { activity.onBackPressedDispatcher.onBackPressed(); shadowOf(Looper.getMainLooper()).idle() }
        drawer.performIdentifierAction(R.id.incomplete_checks, 0)
        tap("Cal Baker")
        goTo(R.id.editCheckDetailsFragment)
        val form = activity.shownFragment() as EditCheckDetailsFragment
        checks = form.viewModel.checkService as CheckService
        await { form.viewModel.checkDetails.value != null && form.viewModel.loading.value == false }
        val checkId = form.requireArguments().getString("checkId")!!
        // its form lists no category, so a passport is stored through the app's services (as the camera and chip would give it)
        runBlocking {
            val groups = com.torsarel.r2w.features.documents.services.DocumentGroupService(realm)
            val group = groups.createDocumentGroup("RIGHT_TO_WORK")
            groups.addDocumentToGroup(com.torsarel.r2w.features.documents.services.DocumentService(realm).createDocument("PASSPORT", "RIGHT_TO_WORK"), group)
            checks.addTransientDocumentsToCheck(group, checkId)
        }
        portraitAndNames(checkId, "Cal", "Baker")
        goTo(R.id.signatureCaptureFragment)
        sign()
        button(AlertDialog.BUTTON_POSITIVE)
        // The second signature screen is recognised by the fragment's isUsersSignature flag
        // turning false. Signing there leads straight to the submit question.
        await { (activity.shownFragment() as? com.torsarel.r2w.features.checks.fragments.SignatureCaptureFragment)?.let { ReflectionHelpers.getField<Boolean>(it, "isUsersSignature") } == false }
        sign()
        awaitDialog("Do you want to submit the check now")
        button(AlertDialog.BUTTON_POSITIVE)
        goTo(R.id.checkSubmissionFragment)
        // The port is kept so the server can be restarted at the same address the app is using.
        val port = java.net.URI(api.baseUrl).port
        api.stop()
        activity.findViewById<View>(R.id.submit_check_button).performClick()
        // Submitting opens a dialog listing the user's groups, asserted in order, and the first
        // entry is picked.
        await { dialog()?.isShowing == true && dialog()!!.listView != null }
        val groups = dialog()!!.listView
        assertEquals(listOf("Head Office", "Bare"), (0 until groups.adapter.count).map { groups.adapter.getItem(it).toString() })
        groups.performItemClick(null, 0, 0)
        awaitDialog("Check could not be submitted at this time")
        // The server is restarted before the dialog is confirmed, so the retried submission
        // succeeds.
        api.start(port)
        button(AlertDialog.BUTTON_POSITIVE)
        awaitDialog("Check was submitted successfully")
        // The server received exactly one check, whose candidate carries the forename that was
        // entered.
        assertEquals("Cal", (api.checks().single()["candidate"] as Map<*, *>)["forename"])
    }
}
