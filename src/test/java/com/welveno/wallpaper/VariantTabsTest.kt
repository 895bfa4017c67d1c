/*
 * Checks that the tab pages of each non-default product variant load lists from a local content
 * server. mainWithPages starts the real MainActivity and swaps its pager adapter for one built
 * from the given fragments. The test then moves to each non-default tab and waits until that
 * fragment is resumed and some RecyclerView inside it has items. Each test instance starts its own
 * server, which is stopped after the test along with Koin.
 */
package com.welveno.wallpaper

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.welveno.wallpaper.adapter.FragmentAdapter
import com.welveno.wallpaper.dialog.fragment.VideoWallpaperFragment
import com.welveno.wallpaper.ui.activity.CommonTabVPEnum
import com.welveno.wallpaper.ui.fragment.BeautifulRankFragment
import com.welveno.wallpaper.ui.fragment.BeautifulWallpaperFragment
import com.welveno.wallpaper.ui.fragment.ClassifyComplimentFragment
import com.welveno.wallpaper.ui.fragment.ClassifyLiveWallpaperFragment
import com.welveno.wallpaper.ui.fragment.DayRankFragment
import com.welveno.wallpaper.ui.fragment.DayWallpaperFragment
import com.welveno.wallpaper.ui.fragment.VigorousWallpaperFragment
import com.welveno.wallpaper.ui.fragment.DesktopWallpaperFragment
import com.welveno.wallpaper.ui.fragment.FreewallpaperClassifyTabFragment
import com.welveno.wallpaper.ui.fragment.FreewallpaperDiscoverTabFragment
import com.welveno.wallpaper.ui.fragment.HeadAndEmojiFragment
import com.welveno.wallpaper.ui.fragment.InterestWallpaperFragment
import com.welveno.wallpaper.ui.fragment.LiveWallpaperFragment
import com.welveno.wallpaper.ui.fragment.MainAdFragment
import com.welveno.wallpaper.ui.fragment.MainFragment
import com.welveno.wallpaper.ui.fragment.NetHeatPictureFragment
import com.welveno.wallpaper.ui.fragment.RingWallpaperFragment
import com.welveno.wallpaper.ui.fragment.UserFragment
import com.welveno.wallpaper.ui.fragment.VigorousAvatarFragment
import com.welveno.wallpaper.ui.fragment.spiritfragment.fragment.SpiritClassifyFragment
import com.welveno.wallpaper.ui.fragment.spiritfragment.fragment.SpiritMainFragment
import com.welveno.wallpaper.ui.fragment.spiritfragment.fragment.SpiritRankFragment
import com.welveno.wallpaper.ui.main.MainActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.ContentServer

/**
 * MainActivity with the four tab pages of another product variant, built as MainActivity builds them
 * for that variant (one FragmentAdapter page each, item ids 111..444), in place of the default ones.
 */
internal fun mainWithPages(vararg pages: Fragment): MainActivity {
    // The activity is fully set up with its own pages first; the adapter is swapped afterwards, so
    // the pager shows the given pages instead.
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.findViewById<ViewPager2>(R.id.main_pager).adapter = FragmentAdapter(main).apply {
        // Ids are multiples of 111 by position: index 2, for example, gets 333, so every page has
        // a distinct non-zero id.
        pages.forEachIndexed { index, page -> addFragment(page, index, 111L * (index + 1)) }
    }
    return main
}

/** The tab pages of the product variants other than the default one. */
@RunWith(RobolectricTestRunner::class)
class VariantTabsTest {
    /**
     * JUnit makes a new instance per test method, so each test gets a fresh server.
     */
    private val server: ContentServer = startContentServer()

    @After
    fun stop() {
        // Stops the server before the global Koin container is cleared for the next test.
        server.stop()
        GlobalContext.stopKoin()
    }

    /** Some list on the page shows items. */
    private fun showsList(view: View): Boolean =
        (view is RecyclerView && (view.adapter?.itemCount ?: 0) > 0) ||
            (view is ViewGroup && (0 until view.childCount).any { showsList(view.getChildAt(it)) })

    @Test
    fun eachVariantsOwnTabPagesShowTheirListsFromTheServer() {
        // Three pages per variant; each gets UserFragment as a fourth tab below.
        val variants = mapOf(
            "desktop" to listOf(MainFragment.newInstance(0), DesktopWallpaperFragment.newInstance(1), RingWallpaperFragment.newInstance(2)),
            "live wallpaper" to listOf(MainFragment.newInstance(0), LiveWallpaperFragment.newInstance(), InterestWallpaperFragment.newInstance()),
            "free wallpaper" to listOf(MainFragment.newInstance(0), FreewallpaperClassifyTabFragment.newInstance(), FreewallpaperDiscoverTabFragment.newInstance()),
            "live classify" to listOf(MainFragment.newInstance(0), ClassifyLiveWallpaperFragment.newInstance(), VideoWallpaperFragment.newInstance(2)),
            "compliment" to listOf(MainFragment.newInstance(0), ClassifyComplimentFragment.newInstance(1), NetHeatPictureFragment.newInstance(2)),
            "beautiful" to listOf(MainAdFragment.newInstance(0), BeautifulWallpaperFragment.newInstance(1), BeautifulRankFragment.newInstance(2)),
            "spirit" to listOf(SpiritMainFragment.newInstance(), SpiritClassifyFragment.newInstance(), SpiritRankFragment.newInstance()),
            "day rank" to listOf(MainFragment.newInstance(0), DayWallpaperFragment.newInstance(1), DayRankFragment.newInstance(2)),
            "vigorous" to listOf(MainFragment.newInstance(0), VigorousWallpaperFragment.newInstance(1), VigorousAvatarFragment.newInstance(2)),
            "head emoji" to listOf(
                DayWallpaperFragment.newInstance(1),
                HeadAndEmojiFragment.newInstance(CommonTabVPEnum.TOUXIANG),
                HeadAndEmojiFragment.newInstance(CommonTabVPEnum.BIAOQINGBAO)
            ),
        )
        for ((variant, pages) in variants) {
            // Each variant gets a fresh MainActivity; the spread passes the four fragments as the
            // vararg.
            val main = mainWithPages(*(pages + UserFragment.newInstance(3)).toTypedArray())
            val pager = main.findViewById<ViewPager2>(R.id.main_pager)
            pages.forEachIndexed { index, page ->
                if (page is MainFragment || page is VideoWallpaperFragment) return@forEachIndexed // default pages
                // false switches pages without smooth scrolling, so the page becomes current at
                // once rather than after an animation.
                pager.setCurrentItem(index, false)
                idleUntil("the $variant variant's tab $index (${page.javaClass.simpleName})") {
                    // Because of the &&, requireView is called only once the page is resumed, when
                    // its view exists.
                    page.isResumed && showsList(page.requireView())
                }
            }
        }
    }
}
