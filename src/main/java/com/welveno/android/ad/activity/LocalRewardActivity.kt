/*
 * Plays a local rewarded video ad full-screen and decides whether the viewer earns the reward. The
 * companion start packs the ad's video, jump and image URLs plus loop, mute and countdown settings
 * into extras, and initView reads them back, starts the player and hands the countdown length to
 * CountDownViewModel. Player state changes pause or resume that countdown, while a coroutine
 * collecting its flow shows the remaining seconds. A close before the countdown ends asks for
 * confirmation, and both outcomes, completion or a result code, go to LocalRewardNotifier before
 * the activity finishes.
 */
package com.welveno.android.ad.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.bumptech.glide.Glide
import com.welveno.android.ad.core.R
import com.welveno.android.ad.core.reward.CountDownViewModel
import com.welveno.android.ad.repository.model.VideoBean

import kotlinx.coroutines.launch

import unnamed.AdJumpHandler
import unnamed.AdLogger
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory
import unnamed.LocalRewardNotifier
import unnamed.WindowStyle

import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class LocalRewardActivity : FragmentActivity() {
    // 播放器
    private lateinit var videoView: VideoView
    // 倒计时容器
    private lateinit var countDownContainer: ViewGroup
    // 倒计时
    private lateinit var countDownTextView: TextView
    // 下载或落地页容器
    private lateinit var bottomImageView: ImageView
    // 关闭
    private lateinit var imageClose: ImageView
    // 倒计时数据
    private val viewModel: CountDownViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowStyle.apply(this)
        setContentView(R.layout.activity_local_reward)

        // 初始化
        initView()

        // The collection runs only while the activity is resumed and restarts on each resume, so
        // the views are not updated while it is paused or stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.countDownFlow().collect {
                    // A positive value shows the countdown and the close button, e.g. 3 gives
                    // "奖励将于3s后发放". Zero or less hides only the countdown, so once the close button
                    // has appeared it stays visible.
                    if (it > 0) {
                        countDownContainer.visibility = View.VISIBLE
                        imageClose.visibility = View.VISIBLE
                        countDownTextView.text = "奖励将于${it}s后发放"
                    } else {
                        countDownTextView.text = ""
                        countDownContainer.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun initView() {
        videoView = findViewById(R.id.videoView)
        countDownContainer = findViewById(R.id.ll)
        countDownTextView = findViewById(R.id.tv_reward_time)
        bottomImageView = findViewById(R.id.iv_bottom)
        imageClose = findViewById(R.id.iv_close)

        // A missing extra becomes an empty string, so an absent and an empty URL both report -2
        // and finish before the player, listeners or countdown are set up.
        val videoUrl: String = intent.getStringExtra("videoUrl") ?: ""
        if (videoUrl.isEmpty()) {
            reportAndFinish(-2)
            return
        }
        // These defaults match those of the companion start: looping, sound on, 10 seconds.
        val loop =
            intent.getBooleanExtra("loop_player", true)
        val mute = intent.getBooleanExtra("is_mute", false)
        val countDownTime = intent.getIntExtra("countdown_time", 10)

        val jumpType: String? = intent.getStringExtra("jumpType")
        val jumpUrl: String? = intent.getStringExtra("jumpUrl")
        val imgUrl: String? = intent.getStringExtra("imageUrl")

        // 播放视频
        try {
            // A setup exception is only logged, and the activity stays open with the countdown
            // still started below.
            videoView.setPlayerFactory(AndroidMediaPlayerFactory.create())
            videoView.setUrl(videoUrl)
            videoView.setLooping(loop)
            videoView.setMute(mute)
            videoView.start()
        } catch (e: Exception) {
            AdLogger.log("CJAdSdk.AdLoad.Reward", e, "Local Reward Play error.")
        }

        // Both start hidden, and the countdown collector reveals them when the first positive
        // value arrives.
        countDownContainer.visibility = View.GONE
        imageClose.visibility = View.GONE
        imageClose.setOnClickListener { onCloseClick(it) }
        videoView.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            // Only error, idle and playing change the countdown. Other states leave it running or
            // paused as it was, and an error pauses it before reporting -2.
            override fun onPlayStateChanged(playState: Int) {
                // -1 出错，0 空闲，3 播放中
                when (playState) {
                    BaseVideoView.STATE_ERROR -> {
                        viewModel.pause()
                        reportAndFinish(-2)
                    }
                    BaseVideoView.STATE_IDLE -> viewModel.pause()
                    BaseVideoView.STATE_PLAYING -> viewModel.resume()
                }
            }

            override fun onPlayerStateChanged(playerState: Int) {

            }
        })

        // The image and its click handler are set only for a non-empty URL, and the image loads
        // one second after setup.
        if (!imgUrl.isNullOrEmpty()) {
            bottomImageView.postDelayed({
                Glide.with(bottomImageView)
                    .load(imgUrl)
                    .into(bottomImageView)
            }, 1000L)
            bottomImageView.setOnClickListener { onBottomClick(jumpType, jumpUrl, it) }
        }
        // 屏蔽返回键、开始计时
        onBackPressedDispatcher.addCallback(object: OnBackPressedCallback(true) {
            // The empty handler consumes every back press, so back never closes the activity.
            override fun handleOnBackPressed() {}
        })
        // This runs after the state listener is attached, so a later change to playing can resume
        // the countdown.
        viewModel.start(countDownTime)
    }

    private fun onCloseClick(view: View) {
        // Once the countdown has finished, close reports completion. Before that, it pauses the
        // player and countdown and offers the remaining seconds in a dialog, where giving up
        // reports 0 and continuing resumes both.
        if (viewModel.isFinished()) {
            skipAndFinish()
        } else {
            videoView.pause()
            viewModel.pause()
            showCloseDialog(viewModel.remainingSeconds(), { reportAndFinish(0) }) {
                viewModel.resume()
                videoView.resume()
            }
        }
    }

    private fun onBottomClick(jumpType: String?, jumpUrl: String?, view: View) {
        // Null jump values are passed on as empty strings.
        AdJumpHandler.handleJump(this, jumpType ?: "", jumpUrl ?: "")
    }

    /**
     * 中途关闭二次弹窗
     */
    private fun showCloseDialog(
        surplusTime: Int,
        onExit: () -> Unit,
        onContinue: () -> Unit,
    ): Dialog {
        val closeDialog = Dialog(this, R.style.NormalDialogStyle)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_close_confirm, null)
        val tipView = dialogView.findViewById<TextView>(R.id.tv_tip)
        val giveUpView = dialogView.findViewById<View>(R.id.tv_give_up)
        val continueView = dialogView.findViewById<View>(R.id.tv_continue)

        tipView.text = "观看视频${surplusTime}s后即可获得奖励"
        giveUpView.setOnClickListener {
            onGiveUpClick(closeDialog, onExit, it)
        }
        continueView.setOnClickListener {
            onContinueClick(closeDialog, onContinue, it)
        }

        closeDialog.setContentView(dialogView)
        // The window can be null. When present, the dialog is stretched to fill the screen.
        closeDialog.window?.let { window ->
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = params
        }
        // Cancelling by back press or outside touch dismisses the dialog and continues, as
        // "Continue" does.
        closeDialog.setOnCancelListener { onContinue() }
        closeDialog.setCanceledOnTouchOutside(true)
        closeDialog.setCancelable(true)
        closeDialog.show()

        return closeDialog
    }

    private fun onGiveUpClick(dialog: Dialog, onExit: () -> Unit, view: View) {
        // dismiss, unlike cancel, does not fire the cancel listener, so the callback runs once.
        dialog.dismiss()
        onExit()
    }

    private fun onContinueClick(dialog: Dialog, onContinue: () -> Unit, view: View) {
        dialog.dismiss()
        onContinue()
    }

    /**
     * 上报结果码并关闭
     */
    private fun reportAndFinish(errorCode: Int) {
        // The code is -2 for a missing URL or playback error and 0 when the viewer gives up early.
        LocalRewardNotifier.notifyClosed(errorCode)
        finish()
    }

    /**
     * 倒计时结束后关闭并上报
     */
    private fun skipAndFinish() {
        LocalRewardNotifier.notifyCompleted()
        finish()
    }

    override fun finish() {
        super.finish()
        // 禁用动画
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released here, and the countdown is left to the view model's own
        // lifecycle.
        videoView.release()
    }

    override fun onPause() {
        super.onPause()
        // Only the player is paused here, and the countdown changes only through the state
        // listener and the close flow.
        videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        videoView.resume()
    }

    companion object {
        /**
         * The extra keys must match those read in initView, so a new setting has to be added on
         * both sides.
         */
        fun start(
            context: Context,
            adBean: VideoBean,
            loopPlayer: Boolean = true,
            isMute: Boolean = false,
            countdownTime: Int = 10
        ) {
            val intent = Intent(context, LocalRewardActivity::class.java)
            intent.putExtra("loop_player", loopPlayer)
            intent.putExtra("is_mute", isMute)
            intent.putExtra("countdown_time", countdownTime)
            intent.putExtra("videoUrl", adBean.videoUrl)
            intent.putExtra("jumpType", adBean.jumpType)
            intent.putExtra("jumpUrl", adBean.jumpUrl)
            intent.putExtra("imageUrl", adBean.imgUrl)
            context.startActivity(intent)
        }
    }

}
