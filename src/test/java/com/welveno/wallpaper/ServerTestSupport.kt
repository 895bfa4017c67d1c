package com.welveno.wallpaper

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import server.ContentServer
import unnamed.UserManager

/**
 * Starts the content server on a free loopback port and points the app's base URLs at it. Each test is a
 * fresh install: the users an earlier test signed in, which live on in UserManager's singleton, are dropped.
 */
fun startContentServer(): ContentServer {
    for (field in listOf("user", "userRing")) {
        UserManager::class.java.getDeclaredField(field).apply { isAccessible = true }.set(UserManager.instance, null)
    }
    val server = ContentServer.start(0)
    GlobalContext.get().setProperty("baseUrl", server.baseUrl())
    GlobalContext.get().setProperty("ringBaseUrl", server.ringBaseUrl())
    return server
}

/** Points the app's API at a loopback port where nothing answers, so every request fails. */
fun goOffline() = GlobalContext.get().setProperty("baseUrl", "http://127.0.0.1:1/api/")

/** Points the app's API at a path of [server] that it answers with code 404 only. */
fun refuseRequests(server: ContentServer) = GlobalContext.get().setProperty("baseUrl", server.baseUrl().replace("api/", "gone/"))

/** Points the app's API back at [server]. */
fun goOnline(server: ContentServer) = GlobalContext.get().setProperty("baseUrl", server.baseUrl())

/** Signs in as a tourist (the server's anonymous account) and grants storage, as the viewers and lists need. */
fun signInAsTouristWithStorage() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    var done = false
    UserManager.instance.registerTourist { done = it }
    idleUntil("the tourist registration") { done }
}

/**
 * Runs the main looper (where the app's results arrive from its IO threads), its clock going with real
 * time so that animations and delayed posts run, until [done] holds.
 */
fun idleUntil(what: String = "the condition", timeoutMs: Long = 10_000, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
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

/** Starts the manifest's MAIN/LAUNCHER activity the way a launcher does. */
@Suppress("UNCHECKED_CAST")
fun launchFromLauncher(): FragmentActivity {
    val app = RuntimeEnvironment.getApplication()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val type = Class.forName(intent.component!!.className) as Class<FragmentActivity>
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** The dialog fragment shown under [tag], once it has its view. */
fun shownDialog(activity: FragmentActivity, tag: String): DialogFragment {
    var dialog: DialogFragment? = null
    idleUntil("the dialog $tag") {
        dialog = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
        dialog?.view != null
    }
    return dialog!!
}

/** The shown view with [id] under this one (a layout may hold hidden forms with the same ids). */
@Suppress("UNCHECKED_CAST")
fun <T : View> View.shown(id: Int): T {
    fun walk(v: View): View? = if (v.id == id && v.isShown) v else (v as? ViewGroup)?.let { g ->
        (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) }
    }
    return walk(this) as T? ?: throw AssertionError("no shown view " + resources.getResourceEntryName(id))
}

/**
 * Registered in robolectric.properties. The app's background loads outlive their test (MainFragment's delayed
 * requests fail once that test's server has stopped, and their toast is posted to the main looper). Such a toast
 * can run while the next test's application is being set up, when Robolectric has no application to record it
 * on; it is dropped there instead of failing that test's setup.
 */
@Implements(Toast::class)
class LateToastShadow : ShadowToast() {
    @Implementation
    override fun show() {
        if (RuntimeEnvironment.getApplication() != null) super.show()
    }
}
