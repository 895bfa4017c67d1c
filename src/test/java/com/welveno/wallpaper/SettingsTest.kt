/*
 * Drives the settings screen reached from the Me tab against a local content server, checking
 * log-out, account cancellation, the About page and the agreement pages. Each test gets its own
 * server from the property initializer, which also points the policy and service URLs at that
 * server's host. @After stops the server and Koin. Tests that need an account bind WeChat first.
 * They then open settings through MainActivity's bottom bar and the Me tab's settings row, confirm
 * a dialog found by its tag, and wait for the account rows to hide before checking the app and the
 * server.
 */
package com.welveno.wallpaper

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welveno.base.view.activity.WebViewActivity
import com.welveno.wallpaper.dialog.LoginOutDialog
import com.welveno.wallpaper.ui.activity.AboutUsActivity
import com.welveno.wallpaper.ui.activity.SettingsActivity
import com.welveno.wallpaper.ui.fragment.UserFragment
import com.welveno.wallpaper.ui.main.MainActivity
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.ContentServer
import unnamed.UserManager

/** Settings from the Me tab: log out, cancel the account, About, the agreement pages. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Runs once per test instance, so each test has a fresh server. The policy and service pages
     * hang off the base URL with its api/ suffix removed, so a base of …/api/ gives …/policy/ and
     * …/service/.
     */
    private val server: ContentServer = startContentServer().also {
        val host = it.baseUrl().removeSuffix("api/")
        GlobalContext.get().setProperty("policyUrl", host + "policy/")
        GlobalContext.get().setProperty("serviceUrl", host + "service/")
    }

    @After
    fun stop() {
        // The server is stopped first, then stopKoin clears the global context these URL
        // properties were set on, so none of them carries into the next test.
        server.stop()
        GlobalContext.stopKoin()
    }

    /**
     * Set by settingsScreen once the Me tab's fragment is resumed. Tests read its views after a
     * settings action to see the tab update.
     */
    private lateinit var me: UserFragment

    private fun openSettings(): SettingsActivity = settingsScreen().get()

    /**
     * Returns the controller rather than the activity so a test can recreate the screen. The
     * activity is built from the intent that the settings row's click started, as the system would
     * build it.
     */
    private fun settingsScreen(): ActivityController<SettingsActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.test_4
        // findFragment only matches resumed fragments, so this waits until the Me tab page is
        // resumed and also stores it in me.
        idleUntil("the Me tab") { findFragment(main, UserFragment::class.java)?.also { me = it } != null }
        me.requireView().findViewById<View>(R.id.user_settings).performClick()
        return Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup()
    }

    private fun signInThroughWeChat(): String {
        // The sign-in is asynchronous. The test waits for validState to read 2, then returns the
        // token so callers can compare it with the token after logging out or look it up on the
        // server.
        UserManager.instance.bindWechat("wx-code", null)
        idleUntil("the sign-in") { UserManager.instance.validState == 2 }
        return UserManager.instance.getToken()
    }

    /**
     * The dialog is found by its fragment tag once it has a view, and its but_on_dialog button
     * confirms the action.
     */
    private fun confirm(settings: SettingsActivity, dialog: String, row: View) {
        row.performClick()
        shownDialog(settings, dialog).requireView().findViewById<View>(R.id.but_on_dialog).performClick()
    }

    @Test
    fun loggingOutLeavesARegisteredTouristAndKeepsTheWeChatAccount() {
        val weChat = signInThroughWeChat()
        val settings = openSettings()
        confirm(settings, "loginOut", settings.binding.logoutItem)
        // The log-out row hiding marks the end of the asynchronous log-out. Only after that do the
        // checks on the new token and the server records hold.
        idleUntil("the account rows to go") { settings.binding.logoutItem.visibility == View.GONE }

        assertNotEquals(weChat, UserManager.instance.getToken())
        assertEquals(1, UserManager.instance.validState)
        // The new token belongs to a different server record whose valid field is 0, while the
        // WeChat account's record is still there.
        assertEquals(0, (server.user(UserManager.instance.getToken())!!["valid"] as Number).toInt())
        assertNotNull(server.user(weChat))
        // The Me tab's nickname must switch to the text the app shows for a tourist account.
        assertEquals("游客", me.requireView().findViewById<TextView>(R.id.user_nickname).text.toString())
    }

    @Test
    fun theLogOutDialogOutlivesARecreationOfTheScreen() {
        signInThroughWeChat()
        val screen = settingsScreen()
        screen.get().binding.logoutItem.performClick()
        shownDialog(screen.get(), "loginOut")
        screen.recreate() // as on a rotation: the system rebuilds the dialog through its no-argument constructor
        // Idling runs the rebuild, so the new fragment manager holds the restored dialog before
        // the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.get().supportFragmentManager.findFragmentByTag("loginOut") is LoginOutDialog)
    }

    @Test
    fun cancellingTheAccountDeletesItOnTheServer() {
        val weChat = signInThroughWeChat()
        val settings = openSettings()
        confirm(settings, "cancel", settings.binding.cancelAccountItem)
        idleUntil("the account rows to go") { settings.binding.cancelAccountItem.visibility == View.GONE }

        // Unlike logging out, cancelling removes the WeChat account from the server, and
        // validState again reads 1.
        assertNull(server.user(weChat))
        assertEquals(1, UserManager.instance.validState)
    }

    /**
     * The first child of the activity's content root is cast to its WebView. The shadow reports
     * the last URL the WebView was asked to load.
     */
    private fun loadedUrl(page: WebViewActivity) =
        shadowOf(page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView).lastLoadedUrl

    @Test
    fun aboutShowsVersionAndChannelAndOpensTheUserAgreement() {
        val settings = openSettings()
        settings.binding.aboutItem.performClick()
        val about = startNext<AboutUsActivity>()
        // The expected text is the version, then the channel 001, then a trailing space.
        assertEquals("v1.0-001 ", about.findViewById<TextView>(R.id.tv_version).text.toString())

        about.findViewById<View>(R.id.tv_service).performClick()
        val page = startNext<WebViewActivity>()
        // The service page's URL is the serviceUrl property set in the server initializer with the
        // channel 001 appended.
        assertEquals(server.baseUrl().removeSuffix("api/") + "service/001", loadedUrl(page))
    }

    @Test
    fun thePolicyRowOpensThePrivacyPolicyOfTheChannel() {
        val settings = openSettings()
        settings.binding.policyItem.performClick()
        val url = loadedUrl(startNext())
        assertEquals(server.baseUrl().removeSuffix("api/") + "policy/001", url)
        // Reads the page straight from the server to check that the URL really serves the privacy
        // policy HTML.
        assertTrue(URL(url).readText().contains("<h1>Privacy policy</h1>"))
    }
}
