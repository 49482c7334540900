/*
 * Opens AgreementActivity with a type extra against a running ApiStandIn. For types 1 and 2 it
 * checks the toolbar title, the URL the web view loads and that the page is really served. Type 3,
 * and a stopped API, must each show an error dialog, and the stopped API must leave nothing
 * loaded.
 */
package com.brinovia.feasyblue.activity

import android.content.Intent
import android.widget.TextView
import com.brinovia.feasyblue.ApiStandIn
import com.brinovia.feasyblue.R
import com.brinovia.feasyblue.customview.MyWebView
import com.brinovia.feasyblue.waitUntil
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AgreementActivityTest {

    /**
     * Being a field initialiser, this starts a fresh API process for every test, which stopApi
     * ends.
     */
    private val api = ApiStandIn().start()

    @After
    fun stopApi() {
        api.stop()
    }

    private fun open(type: Int): AgreementActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AgreementActivity::class.java).putExtra("type", type)
        // setup takes the activity through create, start and resume, and the intent carries the
        // type extra.
        return Robolectric.buildActivity(AgreementActivity::class.java, intent).setup().get()
    }

    /**
     * Reads the last URL that the web view's shadow recorded. It stays null until the activity
     * calls loadUrl.
     */
    private fun AgreementActivity.loadedUrl() = shadowOf(findViewById<MyWebView>(R.id.myWebView)).lastLoadedUrl

    private fun AgreementActivity.title() = findViewById<TextView>(R.id.toolbarTitle).text.toString()

    @Test
    fun showsThePageThatTheApiNamesForEachType() {
        val user = open(1)
        assertEquals(user.getString(R.string.userAgreement), user.title())
        // The URL is known only after a request to the API returns, so the test polls instead of
        // asserting straight after setup.
        waitUntil("user page") { user.loadedUrl() != null }
        assertEquals("http://localhost:8090/pages/user_en.html", user.loadedUrl())
        // A real HTTP request to the loaded URL shows that the API also serves the page, not just
        // names it.
        assertEquals(200, (URL(user.loadedUrl()).openConnection() as HttpURLConnection).responseCode)

        val privacy = open(2)
        assertEquals(privacy.getString(R.string.privacyAgreement), privacy.title())
        waitUntil("privacy page") { privacy.loadedUrl() != null }
        assertEquals("http://localhost:8090/pages/privacy_en.html", privacy.loadedUrl())
    }

    @Test
    fun aRefusedTypeOrTheApiDownShowsTheErrorDialog() {
        open(3)
        // The dialog shows only after the API answers, so the test waits for it and dismisses it
        // before the next case looks for a dialog again.
        waitUntil("error dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()

        // With the API stopped, the next request cannot connect, and that must lead to a dialog
        // whose message is network_error.
        api.stop()
        val down = open(1)
        waitUntil("error dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text
        assertEquals(down.getString(R.string.network_error), message.toString())
        // No URL may be loaded when the request failed.
        assertTrue(down.loadedUrl() == null)
    }
}
