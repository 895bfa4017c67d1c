/*
 * Runs the account screens under Robolectric against a local content server that each test creates
 * and then stops, together with Koin, in stop(). The full WeChat sign-in path goes from the Me tab
 * header to LoginActivity, then WXEntryActivity, into UserManager, and back to the Me tab's
 * nickname. The later tests skip that path with signInThroughWeChat, then reach the profile
 * through openProfile, so sign-in must come first. Assertions read the server's own records
 * through serverUser() or server.feedback(), so they prove persistence and not only what the
 * screen shows.
 */
package com.welveno.wallpaper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welveno.wallpaper.ui.activity.EditUserInfoActivity
import com.welveno.wallpaper.ui.activity.FeedBackActivity
import com.welveno.wallpaper.ui.activity.LoginActivity
import com.welveno.wallpaper.ui.activity.UserEditThreeActivity
import com.welveno.wallpaper.ui.fragment.UserFragment
import com.welveno.wallpaper.ui.main.MainActivity
import com.welveno.wallpaper.wxapi.WXEntryActivity
import java.io.File
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.ContentServer
import unnamed.UserManager

/** The account jobs: sign-in and what the Me tab shows, the profile, feedback. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * JUnit builds a new instance for every test, so each test gets its own server.
     */
    private val server: ContentServer = startContentServer()

    @After
    fun stop() {
        server.stop()
        // Clears the global Koin context so the next test can start it again; starting Koin while
        // a context is still running fails.
        GlobalContext.stopKoin()
    }

    @Test
    fun signingInThroughWeChatShowsTheUserOnTheMeTabAtOnce() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting this menu item is how the Me tab opens; its fragment attaches later, which is
        // why the next line waits for it.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.test_4
        lateinit var me: UserFragment
        idleUntil("the Me tab") { findFragment(main, UserFragment::class.java)?.also { me = it } != null }
        val nickname = me.requireView().findViewById<TextView>(R.id.user_nickname)
        // Before sign-in the header shows the sign-in prompt instead of a nickname.
        assertEquals("点击登录", nickname.text.toString())

        me.requireView().findViewById<View>(R.id.user_info_layout).performClick()
        val login = startNext<LoginActivity>()
        // Clicks the child at index 1 of loginLayout before tv_login; without this step tv_login
        // refuses, as the next test shows.
        login.findViewById<View>(R.id.loginLayout).let { (it as ViewGroup).getChildAt(1) }.performClick()
        login.findViewById<View>(R.id.tv_login).performClick()
        // Peeks without consuming, so startNext can still take the started WXEntryActivity.
        idleUntil("WeChat's answer") { shadowOf(login.application).peekNextStartedActivity() != null }
        val entry = startNext<WXEntryActivity>()
        idleUntil("the binding") { entry.isFinishing }

        // 2 is the signed-in state; signInThroughWeChat waits for the same value.
        assertEquals(2, UserManager.instance.validState)
        // The Me tab that is already open must update from UserManager on its own, without being
        // reopened.
        idleUntil("the Me tab's update") { nickname.text.toString() == UserManager.instance.user?.nickname }
        assertTrue(nickname.text.startsWith("微信用户"))
    }

    @Test
    fun signingInWithoutTickingTheAgreementIsRefused() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.tv_login).performClick()
        // A fixed 300 ms idle instead of idleUntil, because the test proves that nothing is
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals("请同意隐私政策以及用户使用协议~", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(login).peekNextStartedActivity())

        // Ticking the agreement through the binding lets the second tv_login click go through.
        login.binding.appCompatTextView.performClick()
        login.findViewById<View>(R.id.tv_login).performClick()
        idleUntil("WeChat's answer") { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(WXEntryActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    private fun signInThroughWeChat() {
        // Binds directly with a code, skipping the login screens; the flow above already covers
        // them.
        UserManager.instance.bindWechat("wx-code", null)
        idleUntil("the sign-in") { UserManager.instance.validState == 2 }
    }

    /** The profile screen, opened from the signed-in header on the Me tab. */
    private fun openProfile(): EditUserInfoActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.test_4
        lateinit var me: UserFragment
        idleUntil("the Me tab") { findFragment(main, UserFragment::class.java)?.also { me = it } != null }
        me.requireView().findViewById<View>(R.id.user_info_layout).performClick()
        // The started activity's type comes from the return type.
        return startNext()
    }

    /**
     * The !! fails the test when the server holds no user for the current token.
     */
    private fun serverUser() = server.user(UserManager.instance.getToken())!!

    @Test
    fun theProfileSavesNicknameAndSignatureOnTheServerAndRefusesAnEmptyNickname() {
        signInThroughWeChat()
        val profile = openProfile()
        val nickname = profile.findViewById<TextView>(R.id.tv_nickname)
        assertEquals(UserManager.instance.user!!.nickname, nickname.text.toString())

        profile.findViewById<View>(R.id.layout_nickname).performClick()
        val nameEditor = startNext<UserEditThreeActivity>()
        shadowOf(Looper.getMainLooper()).idle()
        // A nickname of only a space is blank, so the editor must stay open and the server
        // nickname must keep its default prefix.
        nameEditor.findViewById<EditText>(R.id.edit_user_name).setText(" ")
        nameEditor.findViewById<View>(R.id.rl_user_submit).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertFalse(nameEditor.isFinishing)
        assertTrue((serverUser()["nickname"] as String).startsWith("微信用户"))

        nameEditor.findViewById<EditText>(R.id.edit_user_name).setText("山谷")
        nameEditor.findViewById<View>(R.id.rl_user_submit).performClick()
        idleUntil("the nickname to be saved") { nameEditor.isFinishing }
        assertEquals("山谷", serverUser()["nickname"])
        // The profile shows the new nickname on return, without being reopened.
        assertEquals("山谷", nickname.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // BaseActivity drops a repeated start within 500 ms
        profile.findViewById<View>(R.id.layout_description).performClick()
        val signatureEditor = startNext<UserEditThreeActivity>()
        shadowOf(Looper.getMainLooper()).idle()
        signatureEditor.findViewById<EditText>(R.id.edit_user_sign).setText("看海")
        signatureEditor.findViewById<View>(R.id.rl_user_submit).performClick()
        idleUntil("the signature to be saved") { signatureEditor.isFinishing }
        // The server stores the signature under "descr".
        assertEquals("看海", serverUser()["descr"])
        assertEquals("看海", profile.findViewById<TextView>(R.id.tv_description).text.toString())
    }

    @Test
    fun anAvatarPickedOnTheProfileIsUploadedAndSaved() {
        signInThroughWeChat()
        val profile = openProfile()
        profile.findViewById<View>(R.id.layout_avatar).performClick()
        // Takes the pick request, so it can be answered below with receiveResult.
        val pick = shadowOf(profile).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)

        val photo = File(profile.cacheDir, "me.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Answers the pick with a three-byte file in the cache directory, as if the user had
        // chosen it.
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The saved avatar URL points into the server's /media/upload/ path only after the upload
        // has finished.
        idleUntil("the avatar to be saved") { UserManager.instance.user!!.headimgurl.contains("/media/upload/") }
        val url = UserManager.instance.user!!.headimgurl
        assertEquals(url, serverUser()["headimgurl"])
        // Downloading the URL and comparing bytes proves the server kept exactly the three
        // uploaded bytes.
        assertArrayEquals(byteArrayOf(1, 2, 3), URL(url).readBytes())
    }

    @Test
    fun feedbackWithContentAndContactReachesTheServerAndEmptyContentIsRefused() {
        val screen = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        val submit = screen.findViewById<View>(R.id.rl_submit)
        // Only the contact is filled in; the content stays empty for the refusal case.
        screen.findViewById<EditText>(R.id.et_contact).setText("wx-42")
        submit.performClick()
        idleUntil("the refusal") { ShadowToast.showedToast("还没有填写内容哦") }
        assertTrue(server.feedback().isEmpty())

        screen.findViewById<EditText>(R.id.et).setText("The lists stay empty")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) // the submit button's click throttle
        submit.performClick()
        idleUntil("the page to close on success") { screen.isFinishing }
        // single() also checks that the refused first submit stored nothing.
        assertEquals("The lists stay empty", server.feedback().single()["content"])
        assertEquals("wx-42", server.feedback().single()["contact"])
    }
}
