/*
 * Ties a MediaPlayer to the page's surface. surfaceCreated builds and prepares a new player,
 * surfaceDestroyed and onDestroyView release it, and prepared records whether the current player
 * may start. Playback starts from whichever happens last: the prepare callback while the page is
 * resumed, or onResume once prepared. onPause pauses it.
 */
package com.welveno.wallpaper.dialog.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.view.SurfaceHolder
import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.FragmentVideoBrowseBinding

/**
 * One page of VideoBrowseActivity: plays one video, looped, on the page's SurfaceView. ViewPager2
 * resumes only the current page, so only that page plays; the others pause. The player lives
 * with the surface.
 */
class VideoBrowseFragment : BaseLazyFragment<BaseViewModel<*>, FragmentVideoBrowseBinding>(),
    SurfaceHolder.Callback {

    private var videoUrl: String = ""
    private var mediaPlayer: MediaPlayer? = null
    /**
     * True only between the prepare callback and the next release; start and pause are gated on it
     * because MediaPlayer rejects them before preparation ends.
     */
    private var prepared = false

    companion object {
        fun newInstance(url: String): VideoBrowseFragment {
            val fragment = VideoBrowseFragment()
            val bundle = Bundle()
            bundle.putString("video_url_key", url)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_video_browse

    override fun initView() {
        videoUrl = arguments?.getString("video_url_key") ?: ""
        dataBinding.videoPlayView.holder.addCallback(this)
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // A player left from an earlier surface is released before a new one takes its place.
        releasePlayer()
        val player = MediaPlayer()
        mediaPlayer = player
        // setDataSource throws for an unreadable address; the page then stays black.
        try {
            player.setDataSource(videoUrl)
            player.setDisplay(holder)
            player.isLooping = true
            player.setOnPreparedListener {
                prepared = true
                // A page that is not in front prepares but waits; onResume starts it later.
                if (isResumed) {
                    it.start()
                }
            }
            player.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        releasePlayer()
    }

    override fun onResume() {
        super.onResume()
        if (prepared) {
            mediaPlayer?.start()
        }
    }

    override fun onPause() {
        super.onPause()
        if (prepared && mediaPlayer?.isPlaying == true) {
            mediaPlayer?.pause()
        }
    }

    override fun onDestroyView() {
        // Releases the player before the views go; releasePlayer also clears prepared, so a later
        // onResume cannot start a released player.
        releasePlayer()
        super.onDestroyView()
    }

    private fun releasePlayer() {
        prepared = false
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
