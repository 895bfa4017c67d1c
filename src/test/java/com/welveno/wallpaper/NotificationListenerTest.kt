/*
 * Checks CommonUtil's notification-listener helpers and NotificationCollectorMonitorService,
 * without a content server. The listener counts as enabled once the secure setting
 * enabled_notification_listeners holds the flattened ComponentName of NotificationServices.
 * toSettings and requestPermission are judged by the intent they start and by toSettings' boolean
 * result. The monitor service is created twice: first with no running services, where the listener
 * component must end up enabled, and then with a running entry for the listener in this process,
 * where the component setting must stay untouched.
 */
package com.welveno.wallpaper

import android.app.ActivityManager
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Process
import android.provider.Settings
import com.welveno.wallpaper.service.NotificationCollectorMonitorService
import com.welveno.wallpaper.service.NotificationServices
import com.welveno.wallpaper.util.CommonUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The notification listener: the helpers that check and enable it, and the service that keeps it bound. */
@RunWith(RobolectricTestRunner::class)
class NotificationListenerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The component the settings entry must name; it also serves as the running service given to
     * ActivityManager below.
     */
    private val listener = ComponentName(app, NotificationServices::class.java)

    @After
    fun stop() {
        GlobalContext.stopKoin()
    }

    @Test
    fun theListenerIsOffUntilTheUserEnablesItInTheSettingsTheHelpersOpen() {
        // Nothing has stored the setting yet, so the helper reports the listener as off.
        assertFalse(CommonUtil.notificationListenerEnable(app))
        assertTrue(CommonUtil.toSettings(app))
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(app).nextStartedActivity.action)
        CommonUtil.requestPermission(app)
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(app).nextStartedActivity.action)

        // what the settings screen stores when the user enables the app's listener
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", listener.flattenToString())
        // Both overloads must see the value just stored.
        assertTrue(CommonUtil.notificationListenerEnable(app))
        assertTrue(CommonUtil.notificationListenerEnable())
    }

    @Test
    fun withoutTheListenerSettingsScreenTheSettingsAppsNotificationAccessPageOpensOrNothing() {
        // checkActivities(true) makes startActivity fail for an intent that no registered activity
        // resolves, so toSettings returns false while neither settings screen is known.
        shadowOf(app).checkActivities(true)
        assertFalse(CommonUtil.toSettings(app))

        // Registering the Settings app's notification access activity gives toSettings a target;
        // the started intent must name exactly that component.
        val settingsPage = ComponentName("com.android.settings", "com.android.settings.Settings\$NotificationAccessSettingsActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(settingsPage)
        assertTrue(CommonUtil.toSettings(app))
        assertEquals(settingsPage, shadowOf(app).nextStartedActivity.component)
    }

    @Test
    fun theMonitorServiceRebindsTheListenerWhenItIsNotRunningAndStaysStarted() {
        val packages = app.packageManager
        val monitor = Robolectric.buildService(NotificationCollectorMonitorService::class.java).create().get()
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, packages.getComponentEnabledSetting(listener))
        // START_STICKY asks the system to recreate the service after it is killed.
        assertEquals(Service.START_STICKY, monitor.onStartCommand(null, 0, 1))

        // running in this process: left alone
        packages.setComponentEnabledSetting(listener, PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, 0)
        // The setting was reset to default, so any change the service makes would show. With the
        // listener listed as running under this process's pid, a new service must leave it at
        // default.
        val running = ActivityManager.RunningServiceInfo().apply { service = listener; pid = Process.myPid() }
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setServices(listOf(running))
        Robolectric.buildService(NotificationCollectorMonitorService::class.java).create()
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, packages.getComponentEnabledSetting(listener))
    }
}
