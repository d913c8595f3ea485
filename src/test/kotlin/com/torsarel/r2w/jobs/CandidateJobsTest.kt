/*
 * Covers candidate look-up, imposter checks and candidate requests from end to end against the
 * local servers. submitCheckFor posts a check straight to the REST server with the app's stored
 * access token, which readies a candidate for an imposter check without driving the check screens;
 * png makes the blank images it needs. Tests open a form from the drawer, fill its EditTexts and
 * click. They then await a destination, a dialog or field errors, and read back what the server
 * stored. Two tests change the server mid-flow: one restarts it without the candidate, and one
 * swaps in a different organisation configuration.
 */
package com.torsarel.r2w.jobs

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.torsarel.r2w.MasterActivity
import com.torsarel.r2w.R
import com.torsarel.r2w.StandIns
import com.torsarel.r2w.StandIns.destination
import com.torsarel.r2w.StandIns.message
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import javax.imageio.ImageIO
import com.torsarel.r2w.common.authentication.services.AuthStateService
import com.torsarel.r2w.common.keychain.EncryptedPreferenceService
import kotlinx.coroutines.runBlocking
import java.net.HttpURLConnection
import java.net.URL

/** A check for the candidate as the app submits it (POST checks), which the reviewer has yet to approve. */
fun submitCheckFor(candidateId: String) {
    // Reads the access token that the app stored at sign-in, so this must run after
    // StandIns.signIn.
    val token = AuthStateService.currentAuthState(runBlocking { EncryptedPreferenceService().encryptedPreferences() }).accessToken
    val body = ByteArrayOutputStream()
    // Writes one part by hand with boundary b0: a form-data header naming the field and a file of
    // the same name, a blank line, the bytes, then CRLF.
    fun part(name: String, bytes: ByteArray) = body.run {
        write("--b0\r\nContent-Disposition: form-data; name=\"$name\"; filename=\"$name\"\r\n\r\n".toByteArray()); write(bytes); write("\r\n".toByteArray())
    }
    part("check", "{\"candidateId\":\"$candidateId\"}".toByteArray())
    // The portrait is 60 by 80 pixels, and the signature uses png's default of 40 by 60.
    part("portrait", png(60, 80))
    part("users_signature_image", png())
    // The closing boundary, --b0--, ends the body.
    body.write("--b0--\r\n".toByteArray())
    (URL(StandIns.api.baseUrl + "checks").openConnection() as HttpURLConnection).run {
        requestMethod = "POST"; doOutput = true
        setRequestProperty("Authorization", "Bearer $token"); setRequestProperty("Content-Type", "multipart/form-data; boundary=b0")
        outputStream.write(body.toByteArray())
        // Reading responseCode sends the request, and any status outside 200 to 299 fails the
        // caller with that code.
        check(responseCode in 200..299) { "POST checks: $responseCode" }
    }
}

/**
 * A PNG of a new RGB BufferedImage, whose pixels start black.
 */
fun png(w: Int = 40, h: Int = 60): ByteArray =
    ByteArrayOutputStream().also { ImageIO.write(BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()

@RunWith(RobolectricTestRunner::class)
class CandidateJobsTest {
    private val api = StandIns.start()
    // A group that USER is not a member of, under its own preset.
    private val group = api.seedGroup("Elsewhere", api.seedConfigPreset("Other"))
    private val dob = LocalDate.of(1990, 3, 7)

    @After fun stop() { StandIns.api.stop(); StandIns.identity.stop() }

    // Opens the look-up form from the drawer and submits surname and date exactly as typed into
    // the fields.
    private fun MasterActivity.lookUp(surname: String, date: String) {
        drawer(R.id.new_imposter_check)
        await { destination() == R.id.candidateLookupFragment }
        findViewById<EditText>(R.id.surname_field).setText(surname)
        findViewById<EditText>(R.id.dob_field).setText(date)
        findViewById<Button>(R.id.next_button).performClick()
    }

    /** Looks up Smith, born [dob], checks that [rows] come back newest first, and opens the first one's status; returns its actions. */
    private fun MasterActivity.statusOfNewest(surname: String, rows: Int): RecyclerView {
        // The digits typed match dob as day, month and year.
        lookUp(surname, "07031990")
        await { destination() == R.id.candidateLookupResultsFragment }
        val list = findViewById<RecyclerView>(R.id.lookup_results_recycler_view)
        // Waits for the expected rows and for the first row's portrait to have a drawable, which
        // means its image has loaded.
        await { list.childCount == rows && list.getChildAt(0).findViewById<ImageView>(R.id.portrait_image_view).drawable != null }
        // The message is the list of row texts, which shows when the assertion fails.
        assertTrue(texts(list).toString(), texts(list)[0].startsWith("New Smith"))
        list.getChildAt(0).findViewById<Button>(R.id.selection_button).performClick()
        await { destination() == R.id.candidate_status2 }
        val actions = findViewById<RecyclerView>(R.id.grant_actions_recycler_view)
        await { actions.childCount > 0 }
        return actions
    }

    @Test
    fun looksUpACandidateAndRecordsAnImposterCheck() {
        api.seedCandidate("Old", "Smith", dob, group)
        // Five milliseconds apart, so the second candidate is seeded later and is listed first.
        Thread.sleep(5)
        val candidate = api.seedCandidate("New", "Smith", dob, group, portrait = png())
        val activity = StandIns.signIn()
        // With a submitted check, the candidate's status offers Continue as its first action.
        submitCheckFor(candidate)
        val action = activity.statusOfNewest("Smith", 2).getChildAt(0).findViewById<Button>(R.id.grant_action_button)
        assertEquals("Continue", action.text.toString())
        action.performClick()
        await { activity.destination() == R.id.imposterCheckFragment }
        await { activity.findViewById<ImageView>(R.id.imposter_check_image_view).drawable != null }
        assertTrue(texts(activity.findViewById(R.id.declaration_body)).single().startsWith("By confirming, I declare"))
        activity.findViewById<Button>(R.id.cta_button).performClick()
        await { activity.destination() == R.id.imposterCheckSuccessFragment }
        // The server holds exactly one imposter check, and it is for the newer candidate.
        assertEquals("New", (api.imposterChecks().single()["candidate"] as Map<*, *>)["forename"])
        // back on the check screen, the recorded check does not open the success screen again
        activity.onBackPressedDispatcher.onBackPressed()
        // idle runs the back navigation, so the destination can be read at once.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.imposterCheckFragment, activity.destination())
        activity.findViewById<Button>(R.id.cta_button).performClick()
        await { activity.destination() == R.id.imposterCheckSuccessFragment }
        activity.findViewById<Button>(R.id.cta_button).performClick()
        await { activity.destination() == R.id.dashboardFragment }
        // done once: the status now offers only to close
        val again = activity.statusOfNewest("smith", 2)
        // The lower-case surname still finds both candidates, and the recorded check changes the
        // status text.
        await { "Imposter check not required" in texts(again) }
        assertEquals("Close", again.getChildAt(0).findViewById<Button>(R.id.grant_action_button).text.toString())
        again.getChildAt(0).findViewById<Button>(R.id.grant_action_button).performClick()
        await { activity.destination() == R.id.dashboardFragment }
    }

    @Test
    fun showsTheServersAnswerWhenTheImposterCheckSessionFails() {
        val candidate = api.seedCandidate("New", "Smith", dob, group, portrait = png())
        val activity = StandIns.signIn()
        submitCheckFor(candidate)
        val actions = activity.statusOfNewest("Smith", 1)
        // the server starts afresh, without the candidate
        val port = java.net.URI(api.baseUrl).port
        api.stop()
        // Only the user is seeded, so the new server doesn't know the candidate, and its answer
        // names the candidate's id.
        StandIns.api = standin.api.RestApiStandIn(StandIns.identity).start(port).apply { seedUser(StandIns.USER, "Rita", "Recruiter") }
        actions.getChildAt(0).findViewById<Button>(R.id.grant_action_button).performClick()
        // a request that the restart cut off may report a network error beside the server's answer
        await { activity.destination() == R.id.imposterCheckFragment && StandIns.shownDialogs().any { it.isShowing && it.message() == "Candidate $candidate" } }
        // No portrait is shown when the session fails.
        assertEquals(null, activity.findViewById<ImageView>(R.id.imposter_check_image_view).drawable)
    }

    @Test
    fun lookupNeedsSurnameAndAValidDate() {
        val activity = StandIns.signIn()
        activity.lookUp("", "31/02/19")
        await { activity.error(R.id.surname_field) != null }
        assertEquals("A surname is required.", activity.error(R.id.surname_field))
        assertEquals("Invalid date.", activity.error(R.id.dob_field))
        assertEquals(R.id.candidateLookupFragment, activity.destination())
    }

    private fun MasterActivity.requestForm(first: String, email: String, start: String) {
        drawer(R.id.new_candidate_request)
        await { destination() == R.id.candidateCreationFragment }
        // Waits for the group list to load before Head Office is typed into it.
        await { findViewById<android.widget.AutoCompleteTextView>(R.id.autocomplete_groups).adapter != null }
        findViewById<EditText>(R.id.edit_text_content_first_name).setText(first)
        findViewById<EditText>(R.id.edit_text_content_last_name).setText("Jones")
        findViewById<EditText>(R.id.edit_text_content_email).setText(email)
        findViewById<EditText>(R.id.employment_start_date_field).setText(start)
        findViewById<EditText>(R.id.autocomplete_groups).setText("Head Office")
    }
    // The error text an EditText shows, or null when it has none.
    private fun MasterActivity.error(id: Int) = findViewById<EditText>(id).error?.toString()

    @Test
    fun sendsACandidateRequest() {
        val activity = StandIns.signIn()
        activity.requestForm("Jo", "jo@example.com", "01092027")
        activity.findViewById<Button>(R.id.action_button).performClick()
        await { activity.destination() == R.id.dashboardFragment }
        assertEquals("Candidate Request Sent", StandIns.latestDialog()!!
            .findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
        val request = api.candidateRequests().single()
        assertEquals("REQUESTED", request["requestStatus"])
    }

    @Test
    fun candidateRequestFormShowsFieldErrors() {
        val activity = StandIns.signIn()
        // The start date 31139999 has month 13 when read as day, month and year, so the field gets
        // Invalid date. An empty first name and a malformed email get their own errors, and
        // nothing reaches the server.
        activity.requestForm("", "not-an-email", "31139999")
        activity.findViewById<Button>(R.id.action_button).performClick()
        await { activity.error(R.id.edit_text_content_first_name) != null }
        assertEquals("A first name is required.", activity.error(R.id.edit_text_content_first_name))
        assertEquals("Invalid date.", activity.error(R.id.employment_start_date_field))
        assertEquals("Invalid email address.", activity.error(R.id.edit_text_content_email))
        assertTrue(api.candidateRequests().isEmpty())
    }

    @Test
    fun showsTheErrorWhenTheServerRefusesTheCandidate() {
        val activity = StandIns.signIn()
        activity.requestForm("Jo", "jo@example.com", "")
        // The new configuration makes a candidate reference mandatory, so sending is expected to
        // show a dialog, stay on the form and store nothing.
        api.organisationConfiguration = mapOf("mobileClientConfiguration" to mapOf(
            "incompleteCheckExprMins" to 60, "candidateReferenceMandatory" to true, "requireStartCheckFromPool" to null))
        activity.findViewById<Button>(R.id.action_button).performClick()
        await { StandIns.latestDialog()?.isShowing == true }
        assertEquals(R.id.candidateCreationFragment, activity.destination())
        assertTrue(api.candidateRequests().isEmpty())
    }
}
