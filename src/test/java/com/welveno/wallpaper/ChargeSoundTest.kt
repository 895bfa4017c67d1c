/*
 * Checks the charge sound end to end under Robolectric. With no ring chosen, plugging in the
 * charger creates no player. After the first ring in the ring tab is tapped, a non-empty file is
 * saved and its path is stored, and the next plug-in starts a media player on that file. Players
 * are counted through Robolectric's media player shadow, and each plug-in is a power-connected
 * broadcast followed by a run of the main looper.
 */
package com.welveno.wallpaper

import android.Manifest
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.welveno.wallpaper.ui.fragment.DesktopWallpaperFragment
import com.welveno.wallpaper.ui.fragment.MainFragment
import com.welveno.wallpaper.ui.fragment.RingWallpaperFragment
import com.welveno.wallpaper.ui.fragment.UserFragment
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import server.ContentServer
import unnamed.AppStorage

/** The charge sound: a ring set from the ring tab plays when the charger is plugged in. */
@RunWith(RobolectricTestRunner::class)
class ChargeSoundTest {
    /**
     * A fresh server for this test, stopped again in stop().
     */
    private val server: ContentServer = startContentServer()

    @After
    fun stop() {
        server.stop()
        GlobalContext.stopKoin()
    }

    @Test
    fun aRingSetFromTheRingTabPlaysWhenTheChargerIsPluggedIn() {
        val app = RuntimeEnvironment.getApplication()
        // Write permission is granted up front, so the ring file can be written without a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // the sound plays on the system stream
        (app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).setStreamVolume(AudioManager.STREAM_SYSTEM, 5, 0)
        val players = mutableListOf<ShadowMediaPlayer>()
        // Every source reports a 500 ms duration and no preparation delay, so any player can be
        // prepared.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        // Records every player created, so the test can check both their number and the last one.
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
        fun plugIn() {
            app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
            // Running the main looper delivers the broadcast to its receivers before the caller
            // checks.
            shadowOf(Looper.getMainLooper()).idle()
        }

        plugIn()
        assertEquals("no ring set, no sound", 0, players.size)

        // the desktop variant's tabs; tab 2 lists the rings
        val main = mainWithPages(MainFragment.newInstance(0), DesktopWallpaperFragment.newInstance(1), RingWallpaperFragment.newInstance(2), UserFragment.newInstance(3))
        // Jumps straight to page 2, the ring tab, without a smooth scroll.
        main.findViewById<ViewPager2>(R.id.main_pager).setCurrentItem(2, false)
        lateinit var rings: RecyclerView
        // Waits until the ring list has rows and its first row is laid out, so that row can be
        // clicked.
        idleUntil("the ring list") {
            val page = findFragment(main, RingWallpaperFragment::class.java) ?: return@idleUntil false
            rings = page.requireView().findViewById(R.id.recyclerView)
            rings.adapter!!.itemCount > 0 && rings.findViewHolderForAdapterPosition(0) != null
        }
        rings.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The stored path starts out empty, and the wait ends once the tap has stored one.
        idleUntil("the ring to be stored") { (AppStorage.get("CHARGE_SOURCE_PATH", "") as String).isNotEmpty() }
        val ring = File(AppStorage.get("CHARGE_SOURCE_PATH", "") as String)
        // A real, non-empty file must exist at that path.
        assertTrue(ring.isFile && ring.length() > 0)

        plugIn()
        // The player created by this plug-in is the last one recorded.
        val playing = players.last()
        // The player's source is the stored file, by its absolute path.
        assertEquals(ring.absolutePath, playing.sourceUri.toString())
        assertEquals(ShadowMediaPlayer.State.STARTED, playing.state)
    }
}
