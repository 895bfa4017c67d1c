package com.welveno.wallpaper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welveno.wallpaper.ui.main.MainActivity
import java.io.File
import java.net.URI
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.ContentServer

/**
 * The README's start, not a test (the test command does not run it): launches the app in Robolectric
 * as a launcher does, against the content server on the port of src/main/assets/project.properties,
 * accepts the agreement, closes the member-benefit offer and opens the four tabs. For each screen it
 * prints the item count of each list and saves a screenshot under target/screenshots/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val server = ContentServer.start(URI(GlobalContext.get().getProperty<String>("baseUrl")!!).port)
        try {
            val splash = launchFromLauncher()
            val agreement = shownDialog(splash, "agreement")
            show("agreement", splash.javaClass.simpleName, agreement.dialog!!.window!!.decorView)
            agreement.requireView().shown<View>(R.id.buAgree).performClick()
            idleUntil("MainActivity") { shadowOf(splash.application).peekNextStartedActivity() != null }

            val main = startNext<MainActivity>()
            val offer = shownDialog(main, "memberBenefits")
            show("member-benefits", "MainActivity", offer.dialog!!.window!!.decorView)
            offer.requireView().shown<View>(R.id.iv_close).performClick()

            val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
            for (i in 0 until tabs.menu.size()) {
                tabs.selectedItemId = tabs.menu.getItem(i).itemId
                val root = main.window.decorView
                settle { lists(root) }
                show("tab-${i + 1}", "MainActivity, tab ${i + 1} (${tabs.menu.getItem(i).title})", root)
            }
        } finally {
            server.stop()
        }
    }

    /** Runs the main looper until what [state] reads has stayed the same for 4 s (at most 20 s). */
    private fun settle(state: () -> Any) {
        var last = state()
        var since = System.currentTimeMillis()
        val end = since + 20_000
        while (System.currentTimeMillis() - since < 4_000 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            val now = state()
            if (now != last) {
                last = now
                since = System.currentTimeMillis()
            }
        }
    }

    /** The shown lists under [root]: each one's id and item count. */
    private fun lists(root: View): List<String> {
        val found = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is RecyclerView && v.parent !is ViewPager2) {
                val name = if (v.id == View.NO_ID) "list" else v.resources.getResourceEntryName(v.id)
                found.add("$name: ${v.adapter?.itemCount ?: 0} items")
            }
            if (v is ViewPager2) {
                ((v.getChildAt(0) as RecyclerView).layoutManager?.findViewByPosition(v.currentItem))?.let(::walk)
            } else if (v is ViewGroup) {
                for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
        }
        walk(root)
        return found
    }

    private fun show(name: String, screen: String, root: View) {
        val file = File(System.getProperty("screenshotDir", "target/screenshots"), "$name.png").apply { parentFile.mkdirs() }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Reached $screen: ${lists(root).ifEmpty { listOf("no lists") }.joinToString(", ")} -> ${file.path}")
    }
}
