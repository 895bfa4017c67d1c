/*
 * Starts the manifest's application under Robolectric and checks what its start leaves behind:
 * Koin holding the baseUrl and channel properties, a key-value store that reads back what it
 * stores, and a user manager that restores a stored user. A second test drives a screen built on
 * the app's base activity through its full start. Koin is stopped after each test so that the next
 * application start can start it again.
 */
package com.welveno.wallpaper

import androidx.lifecycle.Lifecycle
import com.google.gson.Gson
import com.welveno.base.data.bean.UserBean
import com.welveno.wallpaper.ui.activity.AboutUsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppStorage
import unnamed.UserManager

/** App.onCreate as the manifest starts it: Koin with the property files, the store, the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun appStartsKoinWithItsPropertiesAndLoadsTheStoredUser() {
        // The runner creates this application before the test body, so its onCreate has already
        // run here.
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val koin = GlobalContext.get()
        assertEquals("http://127.0.0.1:8080/api/", koin.getProperty<String>("baseUrl"))
        assertEquals("001", koin.getProperty<String>("channel"))

        AppStorage.put("USER_DATE_KEY", 42L)
        assertEquals(42L, AppStorage.get("USER_DATE_KEY", -1L))

        val user = Gson().fromJson("""{"token":"t-1","valid":1,"nickname":"n"}""", UserBean::class.java)
        AppStorage.put("USER_INFO_KEY", Gson().toJson(user))
        // Reads the stored JSON back; the check below expects validState 2 for a stored valid
        // value of 1.
        UserManager.instance.loadFromStorage()
        assertEquals("t-1", UserManager.instance.getToken())
        assertEquals(2, UserManager.instance.validState)
    }

    @Test
    fun aBaseActivityScreenReachesResumed() {
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
    }
}
