/*
 * Shows the app's permission prompts and licence dialog over a MainActivity, which is built on
 * first use. The ContentServer from startContentServer lives as long as each test instance. show
 * attaches the arguments, shows the dialog under a tag and returns its view through shownDialog. A
 * test can then click a button and check the activity the host started, or whether the tag is
 * gone. The storage prompt is judged by the permission request it makes. The licence is judged by
 * the URLs its two links open, the consent keys it stores, and the finish after a second refusal.
 */
package com.welveno.wallpaper

import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.welveno.base.view.activity.WebViewActivity
import com.welveno.wallpaper.dialog.LicenseDialogFragment
import com.welveno.wallpaper.dialog.RequestPermissionDialogFragment
import com.welveno.wallpaper.ui.main.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ContentServer
import unnamed.AppStorage

/** The permission prompts and the licence dialog, shown over the main screen. */
@RunWith(RobolectricTestRunner::class)
class PermissionTest {
    private val server: ContentServer = startContentServer()

    @After
    fun stop() {
        server.stop()
        GlobalContext.stopKoin()
    }

    /**
     * Lazy, so the activity is built inside the test rather than when the instance is constructed.
     */
    private val host by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    private fun show(dialog: DialogFragment, tag: String, arguments: Bundle = Bundle()): View {
        // Set before show, so the dialog has them when it is created.
        dialog.arguments = arguments
        dialog.show(host.supportFragmentManager, tag)
        return shownDialog(host, tag).requireView()
    }

    /** The licence's text and both choices are on screen. */
    private fun View.licenceShown() = apply {
        // The resource entry name is the assertion message, so a failure names the hidden view.
        for (id in intArrayOf(R.id.tvContent, R.id.buAgree, R.id.tvDisagree)) assertTrue(resources.getResourceEntryName(id), findViewById<View>(id).isShown)
    }

    /**
     * The layout type is both the argument the dialog reads and its fragment tag, so the loop can
     * check by the same text that the dialog is gone.
     */
    private fun prompt(layoutType: String) =
        show(RequestPermissionDialogFragment(), layoutType, Bundle().apply { putString("layoutType", layoutType) })

    @Test
    fun eachPromptOpensItsSystemScreenOrAsksForStorage() {
        // Each prompt's text and the settings action its agree button must start.
        val screens = mapOf(
            "应用使用情况权限" to Settings.ACTION_USAGE_ACCESS_SETTINGS,
            "读写系统设置权限" to Settings.ACTION_MANAGE_WRITE_SETTINGS,
            "通知权限" to Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            "所有文件访问权限" to Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
        )
        for ((layoutType, action) in screens) {
            prompt(layoutType).findViewById<View>(R.id.buAgree).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(host).nextStartedActivity
            assertEquals(layoutType, action, started.action)
            // If the intent carries a data URI, its scheme-specific part must be the app's package
            // name.
            assertTrue(layoutType, started.data == null || started.data!!.schemeSpecificPart == host.packageName)
            // Agreeing must also dismiss the prompt.
            assertTrue(host.supportFragmentManager.findFragmentByTag(layoutType) == null)
        }

        // The storage prompt must lead to a runtime permission request that includes
        // WRITE_EXTERNAL_STORAGE, rather than to a settings screen.
        prompt("读写权限").findViewById<View>(R.id.buAgree).performClick()
        idleUntil("the storage request") { shadowOf(host).lastRequestedPermission != null }
        assertTrue(shadowOf(host).lastRequestedPermission.requestedPermissions.contains("android.permission.WRITE_EXTERNAL_STORAGE"))
    }

    @Test
    fun theLicenceLinksOpenTheUserAgreementAndThePolicyAndAgreeingStoresConsent() {
        val view = show(LicenseDialogFragment(), "licence").licenceShown()
        val content = view.findViewById<TextView>(R.id.tvContent)
        val text = content.text as Spanned
        // Sorted by start offset, so links[0] is the first link in the text.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        // Waits past the start window, clicks the span, checks that WebViewActivity was started
        // and returns its url extra.
        fun opens(link: ClickableSpan): String {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // BaseActivity drops a repeated start within 500 ms
            link.onClick(content)
            val started = shadowOf(host).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, started.component!!.className)
            return started.getStringExtra("url")!!
        }
        fun label(link: ClickableSpan) = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString()
        assertEquals(listOf("《User》", "《Priv》"), links.map(::label))
        // Each link must open its Koin property's URL followed by 001.
        assertEquals(GlobalContext.get().getProperty<String>("serviceUrl") + "001", opens(links[0]))
        assertEquals(GlobalContext.get().getProperty<String>("policyUrl") + "001", opens(links[1]))

        view.findViewById<View>(R.id.buAgree).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The false default means a key that was never written fails the check.
        assertEquals(true, AppStorage.get("isAgreePolicy", false))
        assertEquals(true, AppStorage.get("is_accept_agreement", false))
        assertTrue(host.supportFragmentManager.findFragmentByTag("licence") == null)
    }

    @Test
    fun decliningTheLicenceAsksOnceMoreThenLeaves() {
        // The first refusal must show a second licence dialog tagged secondRequest and keep the
        // host open. Refusing that one must finish the host and leave isAgreePolicy unset or
        // false.
        show(LicenseDialogFragment(), "licence").licenceShown().findViewById<View>(R.id.tvDisagree).performClick()
        val second = shownDialog(host, "secondRequest").requireView().licenceShown()
        assertFalse(host.isFinishing)
        second.findViewById<View>(R.id.tvDisagree).performClick()
        assertTrue(host.isFinishing)
        assertEquals(false, AppStorage.get("isAgreePolicy", false))
    }
}
