package com.welveno.wallpaper

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welveno.wallpaper.ui.activity.FeedBackActivity
import com.welveno.wallpaper.ui.activity.LoginActivity
import com.welveno.wallpaper.ui.fragment.UserFragment
import com.welveno.wallpaper.ui.main.MainActivity
import com.welveno.wallpaper.wxapi.WXEntryActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The account jobs: sign-in and what the Me tab shows, feedback. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val server: ContentServer = startContentServer()

    @After
    fun stop() {
        server.stop()
        GlobalContext.stopKoin()
    }

    @Test
    fun signingInThroughWeChatShowsTheUserOnTheMeTabAtOnce() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.test_4
        lateinit var me: UserFragment
        idleUntil("the Me tab") { findFragment(main, UserFragment::class.java)?.also { me = it } != null }
        val nickname = me.requireView().findViewById<TextView>(R.id.user_nickname)
        assertEquals("点击登录", nickname.text.toString())

        me.requireView().findViewById<View>(R.id.user_info_layout).performClick()
        val login = startNext<LoginActivity>()
        login.findViewById<View>(R.id.loginLayout).let { (it as ViewGroup).getChildAt(1) }.performClick()
        login.findViewById<View>(R.id.tv_login).performClick()
        idleUntil("WeChat's answer") { shadowOf(login.application).peekNextStartedActivity() != null }
        val entry = startNext<WXEntryActivity>()
        idleUntil("the binding") { entry.isFinishing }

        assertEquals(2, UserManager.instance.validState)
        idleUntil("the Me tab's update") { nickname.text.toString() == UserManager.instance.user?.nickname }
        assertTrue(nickname.text.startsWith("微信用户"))
    }

    @Test
    fun feedbackWithContentAndContactReachesTheServerAndEmptyContentIsRefused() {
        val screen = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        val submit = screen.findViewById<View>(R.id.rl_submit)
        screen.findViewById<EditText>(R.id.et_contact).setText("wx-42")
        submit.performClick()
        idleUntil("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("还没有填写内容哦", ShadowToast.getTextOfLatestToast())
        assertTrue(server.feedback().isEmpty())

        screen.findViewById<EditText>(R.id.et).setText("The lists stay empty")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) // the submit button's click throttle
        submit.performClick()
        idleUntil("the page to close on success") { screen.isFinishing }
        assertEquals("The lists stay empty", server.feedback().single()["content"])
        assertEquals("wx-42", server.feedback().single()["contact"])
    }
}
