/*
 * Keeps the NotificationServices component alive. onCreate checks whether that component is listed
 * as running in this process and, if not, switches its enabled state off and then on. The check
 * runs only from onCreate; onStartCommand just returns START_STICKY, so a service recreated by the
 * system repeats it.
 */
package com.welveno.wallpaper.service

import android.app.ActivityManager
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.IBinder
import android.os.Process

class NotificationCollectorMonitorService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }

    override fun onCreate() {
        super.onCreate()
        ensureServiceRunning()
    }


    private fun ensureServiceRunning() {
        val componentName = ComponentName(this, NotificationServices::class.java)
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // A null list returns without a restart. A match needs both the component and this
        // process's pid, so the same service in another process counts as not running.
        val runningServices = manager.getRunningServices(Int.MAX_VALUE) ?: return

        val isRunning = runningServices.any {
            it.service == componentName && it.pid == Process.myPid()
        }

        if (!isRunning) {
            restartNotificationComponent()
        }
    }

    /**
     * Disables and re-enables the notification listener component.
     */
    private fun restartNotificationComponent() {
        val componentName = ComponentName(this, NotificationServices::class.java)
        val pm = packageManager
        // DONT_KILL_APP keeps this process alive during both switches, and disabling before
        // enabling leaves the component enabled.
        pm.setComponentEnabledSetting(
            componentName,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
        pm.setComponentEnabledSetting(
            componentName,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }
}
