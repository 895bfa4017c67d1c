/*
 * Exercises the app's network and user layer against a ContentServer made with
 * ContentServer.start(0) for each test. startServer points the Koin properties baseUrl and
 * ringBaseUrl at that server before the test body runs. stopServer stops the server and Koin
 * afterwards. The API's suspend calls run directly under runBlocking. The UserManager and
 * CollectHelper calls answer through callbacks, which awaitMain collects by pumping the main
 * looper. The last test also stops the server partway through, to reach the request-failure path.
 */
package com.welveno.wallpaper

import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.ContentServer
import unnamed.CollectHelper
import unnamed.RetrofitClient
import unnamed.UserManager
import unnamed.UserStatus
import unnamed.handleResult

/** The app's data path (RetrofitClient → WallpaperService, UserManager, CollectHelper) against the content server. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private lateinit var server: ContentServer
    /**
     * A getter, so each use asks RetrofitClient for the service again, after startServer has set
     * the base URLs.
     */
    private val api get() = RetrofitClient.getApiService()

    @Before
    fun startServer() {
        server = ContentServer.start(0)
        // Both URLs come from the running server, so these two Koin properties point at it for
        // this test.
        GlobalContext.get().setProperty("baseUrl", server.baseUrl())
        GlobalContext.get().setProperty("ringBaseUrl", server.ringBaseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        GlobalContext.stopKoin()
    }

    /** Runs the main looper until the app's callback (delivered on Dispatchers.Main) has come. */
    private fun <T> awaitMain(start: ((T) -> Unit) -> Unit): T {
        // start receives a callback that stores the value. The loop then idles the main looper
        // every 10 ms for up to 10 000 ms, until that callback has run. If it never runs, result
        // stays null and the !! below throws, which fails the test.
        var result: Result<T>? = null
        start { result = Result.success(it) }
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result!!.getOrThrow()
    }

    @Test
    fun wallpaperListPagesThroughTheServer() = runBlocking {
        // Same category and page size, pages 1 and 2. The assertions expect 20 records and then 5,
        // that is 25 records split at a page size of 20.
        val first = api.getWallpaperList(hashMapOf("classId" to "15", "pageNo" to "1", "pageSize" to "20"))
        val second = api.getWallpaperList(hashMapOf("classId" to "15", "pageNo" to "2", "pageSize" to "20"))

        assertEquals("200", first.code)
        assertEquals(20, first.data.records.size)
        assertEquals(5, second.data.records.size)
        // No id may appear on both pages, so the second page must not repeat the first.
        assertTrue(first.data.records.map { it.id }.intersect(second.data.records.map { it.id }.toSet()).isEmpty())
    }

    @Test
    fun searchMatchesTheTextWithinTheType() = runBlocking {
        // searchType 1 with this text. The list must be non-empty, because all() on an empty list
        // would pass without checking anything.
        val found = api.searchWallpapers(hashMapOf("searchText" to "湖泊", "searchType" to "1", "pageNo" to "1"))

        assertTrue(found.data.records.isNotEmpty())
        assertTrue(found.data.records.all { it.name.contains("湖泊") })
    }

    @Test
    fun aRegisteredTouristTogglesAFavourite() {
        // Tourist registration comes first and must yield a non-empty token; the favourite calls
        // that follow run in that state.
        assertTrue(awaitMain<Boolean> { done -> UserManager.instance.registerTourist { done(it) } })
        assertTrue(UserManager.instance.getToken().isNotEmpty())

        // Type "2", id "15001". Each collect call must answer 0, and checkCollect answers 1 after
        // the first call and 2 after the second, so the same call is expected to add and then
        // remove the favourite.
        assertEquals(0, awaitMain<Int> { done -> CollectHelper.collect("2", "15001", false) { done(it) } })
        assertEquals(1, awaitMain<Int> { done -> CollectHelper.checkCollect("2", "15001", false) { done(it) } })
        assertEquals(0, awaitMain<Int> { done -> CollectHelper.collect("2", "15001", false) { done(it) } })
        assertEquals(2, awaitMain<Int> { done -> CollectHelper.checkCollect("2", "15001", false) { done(it) } })
    }

    @Test
    fun weChatBindingTakesACodeAndRefusesAnEmptyOne() {
        assertTrue(awaitMain<Boolean> { done -> UserManager.instance.registerTourist { done(it) } })
        // validState is 1 after tourist registration. An empty code returns false and leaves it at
        // 1; a non-empty code returns true and moves it to 2.
        assertEquals(1, UserManager.instance.validState)

        assertEquals(false, awaitMain<Boolean> { done -> UserManager.instance.bindWechat("") { done(it) } })
        assertEquals(1, UserManager.instance.validState)
        assertEquals(true, awaitMain<Boolean> { done -> UserManager.instance.bindWechat("wx-code") { done(it) } })
        assertEquals(2, UserManager.instance.validState)
        // Signed in, but no paid membership: the server records none.
        assertTrue(UserStatus.isLoggedIn())
        // isLoggedIn holds after binding, while isVip does not.
        assertFalse(UserStatus.isVip())
    }

    @Test
    fun aRejectedRequestShowsTheServersMessage() {
        // handleResult runs on what request returns, outside runBlocking. The toast is read only
        // after idling the main looper.
        runBlocking {
            // Category 9999 is one the server rejects; its error message must reach the toast word
            // for word.
            RetrofitClient.request { api.getWallpaperList(hashMapOf("classId" to "9999", "pageNo" to "1")) }
        }.handleResult()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("no such category: 9999", ShadowToast.getTextOfLatestToast())

        runBlocking {
            RetrofitClient.request { api.searchWallpapers(hashMapOf("searchText" to "", "pageNo" to "1")) }
        }.handleResult()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("searchText is empty", ShadowToast.getTextOfLatestToast())

        // With the server stopped the request cannot connect, so the app's own failure text is
        // expected instead of a server message.
        server.stop()
        runBlocking {
            RetrofitClient.request { api.getWallpaperList(hashMapOf("classId" to "15", "pageNo" to "1")) }
        }.handleResult()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("网络请求失败！", ShadowToast.getTextOfLatestToast())
    }
}
