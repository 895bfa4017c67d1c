package com.welveno.wallpaper

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ContentServer
import unnamed.UserManager

/**
 * Starts the content server on a free loopback port and points the app's base URLs at it. Each test is a
 * fresh install: the users an earlier test signed in, which live on in UserManager's singleton, are dropped.
 */
fun startContentServer(): ContentServer {
    UserManager.instance.user = null
    UserManager::class.java.getDeclaredField("userRing").apply { isAccessible = true }.set(UserManager.instance, null)
    val server = ContentServer.start(0)
    GlobalContext.get().setProperty("baseUrl", server.baseUrl())
    GlobalContext.get().setProperty("ringBaseUrl", server.ringBaseUrl())
    return server
}

/** Runs the main looper (where the app's results arrive from its IO threads) until [done] holds. */
fun idleUntil(what: String = "the condition", timeoutMs: Long = 10_000, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
        Thread.sleep(10)
    }
}

/** Builds and resumes the activity the app started last, as the system would. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> startNext(): T {
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    val type = Class.forName(intent.component!!.className) as Class<T>
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** The fragment of [type] anywhere under [activity]'s fragment managers. */
fun <T : Fragment> findFragment(activity: FragmentActivity, type: Class<T>): T? {
    fun search(fragments: List<Fragment>): Fragment? =
        fragments.firstOrNull { type.isInstance(it) && it.isResumed } ?: fragments.firstNotNullOfOrNull { search(it.childFragmentManager.fragments) }
    return type.cast(search(activity.supportFragmentManager.fragments))
}
