/*
 * Plays a user-chosen sound when the device is plugged in. onReceive logs every broadcast action
 * and acts only on power-connected, passing it to playChargeSound. That method checks a feature
 * flag and a stored file path, then plays the file through RingtoneManager on the system stream.
 */
package com.welveno.wallpaper.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import java.io.File
import unnamed.AppStorage
import unnamed.FeatureFlags
import unnamed.Logger

class ChargeSoundReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Logger.log("app_debug", "系统广播：" + intent?.action)
        when (intent?.action) {
            //充电
            Intent.ACTION_POWER_CONNECTED -> {
                playChargeSound(context)
            }
            //正在充电
            "android.os.action.CHARGING" -> {

            }
            //断开充电
            "android.os.action.DISCHARGING" -> {

            }
        }

    }

    /**
     * 🔊 播放充电声
     */
    private fun playChargeSound(context: Context?) {
        if (!FeatureFlags.isChargeSoundEnabled()) return
        // The stored path defaults to empty, which ends the call before any file lookup.
        val path = AppStorage.get("CHARGE_SOURCE_PATH", "") as String
        if (path.isEmpty()) return

        val file = File(path)
        Logger.log("app_debug", "file：" + file.exists())
        if (file.exists()) {
            val uri = Uri.parse(file.absolutePath)
            if (uri != null) {
                val ringtone = RingtoneManager.getRingtone(context, uri)
                ringtone?.apply {
                    // Stream type is set before play, so the sound follows the system stream's
                    // volume.
                    streamType = AudioManager.STREAM_SYSTEM
                    play()
                }
            }
        }
    }
}
