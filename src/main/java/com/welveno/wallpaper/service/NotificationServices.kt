package com.welveno.wallpaper.service

import android.service.notification.NotificationListenerService

/**
 * The app's notification listener. NotificationCollectorMonitorService checks that it runs in this
 * process and toggles its component to make the system bind it again.
 */
class NotificationServices : NotificationListenerService()
