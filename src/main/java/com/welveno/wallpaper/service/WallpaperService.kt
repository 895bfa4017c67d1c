/*
 * Draws a looping video as the live wallpaper. Each engine owns a HandlerThread. Surface creation,
 * failed resumes and WallpaperChange events all go through scheduleVideoLoad, which collapses
 * requests into one message delayed by a second. handleLoadMessage runs on that thread and
 * replaces the player with one bound to the current surface. Only loads started by a change event
 * post WallpaperComplete. The player is shared between that thread and main-thread callbacks under
 * the engine's monitor.
 */
package com.welveno.wallpaper.service

import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.view.SurfaceHolder
import com.welveno.wallpaper.event.WallpaperChange
import com.welveno.wallpaper.event.WallpaperComplete
import com.welveno.wallpaper.util.AriaDownloadManagement
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import unnamed.AppStorage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class WallpaperService : android.service.wallpaper.WallpaperService() {

    companion object {
        /**
         * The only message kind; removeMessages with it drops queued loads before a new one is
         * sent or when the surface goes.
         */
        private const val MSG_LOAD_VIDEO = 1
    }

    override fun onCreateEngine(): Engine {
        return WallpaperEngine()
    }

    inner class WallpaperEngine : Engine() {

        private var mediaPlayer: MediaPlayer? = null
        private var visible = false
        /**
         * Set only by a change event; loads from surface or visibility callbacks leave it false
         * and post nothing.
         */
        private var pendingWallpaperChange = false

        private val tag = WallpaperEngine::class.java.simpleName
        private var handlerThread: HandlerThread? = null
        private var handler: Handler? = null

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
            // A thread is made only if none exists or the old one has died, so a repeated onCreate
            // keeps the same handler.
            if (handlerThread == null || handlerThread?.isAlive == false) {
                handlerThread = HandlerThread(tag)
                handlerThread?.start()
                // The callback captures this surfaceHolder; each load binds the player to the
                // holder's surface at that moment.
                handler = Handler(handlerThread!!.looper, Handler.Callback { message: Message ->
                    handleLoadMessage(this, this@WallpaperService, surfaceHolder, message)
                })
            }
        }

        override fun onDestroy() {
            super.onDestroy()
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
            if (handlerThread != null) {
                // quit drops queued loads, and the null handler turns later scheduleVideoLoad
                // calls into no-ops.
                handlerThread?.quit()
                handlerThread = null
                handler = null
            }
            // A player that a load made after the surface went is released here.
            releasePlayer()
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            scheduleVideoLoad()
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            // A pending load would draw on the destroyed surface; onSurfaceCreated schedules
            // the next one.
            handler?.removeMessages(MSG_LOAD_VIDEO)
            releasePlayer()
        }

        // The player is made on the handler thread and used and released on the main thread too,
        // so each method that touches it holds the engine's lock.
        @Synchronized
        override fun onVisibilityChanged(visible: Boolean) {
            this.visible = visible
            // start on an unprepared player throws. When visible, the catch schedules a
            // fresh load instead.
            try {
                if (visible) {
                    mediaPlayer?.start()
                } else {
                    if (mediaPlayer?.isPlaying == true) {
                        mediaPlayer?.pause()
                    }
                }
            }catch (e: Exception){
                if (visible) {
                    scheduleVideoLoad()
                }
            }

        }

        /**
         * Reloads the video wallpaper when a change event arrives.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onWallpaperChangeEvent(event: WallpaperChange) {
            pendingWallpaperChange = true
            scheduleVideoLoad()
        }

        /**
         * Loads the selected video into a new player on the handler thread.
         */
        @Synchronized
        private fun handleLoadMessage(
            engine: WallpaperEngine,
            service: WallpaperService,
            surfaceHolder: SurfaceHolder,
            msg: Message
        ): Boolean {
            try {
                // The file name is fixed. A missing file leaves the current player untouched but
                // still reports success to a pending change.
                var path = AriaDownloadManagement.getInstance().DOWNLOAD_SELECT_DYNAMIC_DIR_PATH + File.separator + "video.mp4"
                val videoFile = File(path)
                if (videoFile.exists()) {
                    if (engine.mediaPlayer != null) {
                        engine.releasePlayer()
                    }
                    // MediaPlayer.create returns an already prepared player, or null on failure;
                    // with null, the ?. calls below are skipped and nothing plays.
                    engine.mediaPlayer = MediaPlayer.create(service.baseContext, Uri.fromFile(videoFile))
                    engine.mediaPlayer?.setSurface(surfaceHolder.surface)
                    engine.mediaPlayer?.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
                    engine.mediaPlayer?.setLooping(true)
                    // Defaults to true, so sound stays on until the key is set false; volume is
                    // then 1 or 0 on both channels.
                    val isOn = AppStorage.get(
                        "VOICE_WALLPAPER_KEY",
                        java.lang.Boolean.TRUE
                    ) as Boolean
                    // Reads the flag written by onVisibilityChanged; a hidden wallpaper starts on
                    // its next visible callback instead.
                    if (engine.visible) {
                        engine.mediaPlayer?.start()
                    }
                    val volume = if (isOn) 1f else 0f
                    engine.mediaPlayer?.setVolume(volume, volume)
                }
                engine.dispatchComplete(true)
            } catch (e: Exception) {
                engine.dispatchComplete(false)
                e.printStackTrace()
            }
            // Returning false lets the Handler's own handleMessage run too, which does nothing for
            // a plain Handler.
            return false
        }

        /**
         * Clears the flag before posting, so one change event yields exactly one
         * WallpaperComplete.
         */
        private fun dispatchComplete(isSuccess: Boolean) {
            if (!pendingWallpaperChange) {
                return
            }
            pendingWallpaperChange = false
            EventBus.getDefault().post(WallpaperComplete(isSuccess))
        }

        fun scheduleVideoLoad() {
            handler?.removeMessages(MSG_LOAD_VIDEO)
            // Removing first keeps only the newest request, so surface, visibility and change
            // callbacks within one second end in a single load.
            handler?.sendEmptyMessageDelayed(MSG_LOAD_VIDEO, 1000L)
        }

        @Synchronized
        private fun releasePlayer() {
            try {
                // Each step has its own try, so a failure in stop or reset still reaches release.
                if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    mediaPlayer?.stop()
                }
            } catch (_: Exception) {
                // ignore
            }
            try {
                mediaPlayer?.reset()
            } catch (_: Exception) {
                // ignore
            }
            try {
                mediaPlayer?.release()
            } catch (_: Exception) {
                // ignore
            }
            // Dropped, so no later call uses the released player.
            mediaPlayer = null
        }
    }
}
