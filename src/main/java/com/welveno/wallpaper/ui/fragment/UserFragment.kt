/*
 * Builds the user profile page: a header whose avatar, nickname, signature and tap target depend
 * on the login state, counters for collects, downloads and history, shortcut entries to other
 * screens, and a tab strip paired with a ViewPager2 of four list pages. The first lazy load shows
 * a feed ad and fills the header. Each resume rebuilds the tabs and pages and schedules a refresh
 * of the counters 500 ms later. A login event redraws the header and schedules the same refresh.
 * refreshTabs keeps tabs and pages in step through two listeners, and removes the previous pair
 * before adding new ones.
 */
package com.welveno.wallpaper.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.welveno.base.base.BaseActivity
import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.FragmentUserBinding
import com.welveno.wallpaper.dialog.fragment.MyHistoryFragment
import com.welveno.wallpaper.event.DesktopClassEvent
import com.welveno.wallpaper.event.LoginEvent
import com.welveno.wallpaper.ui.activity.CommonTabVPEnum
import com.welveno.wallpaper.ui.activity.CommonTabViewPageActivity
import com.welveno.wallpaper.ui.activity.EditUserInfoActivity
import com.welveno.wallpaper.ui.activity.LoginActivity
import com.welveno.wallpaper.ui.activity.MyTypeActivity
import com.welveno.wallpaper.ui.activity.SettingsActivity
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppStorage
import unnamed.CollectHelper
import unnamed.DateUtil
import unnamed.DownloadStats
import unnamed.HistoryStats
import unnamed.ScreenMetrics
import unnamed.UserManager

/**
 * Lazy-loaded, and registered with EventBus so that onLoginEvent receives LoginEvent.
 */
class UserFragment : BaseLazyFragment<BaseViewModel<*>, FragmentUserBinding>() {

    /**
     * Created in initView. Until then the ?. calls in onResume and onLoginEvent do nothing.
     */
    private var handler: Handler? = null

    /**
     * Cleared and refilled by refreshTabs. The adapter reads it by position, so its order must
     * match the order of the tabs.
     */
    private val fragments = arrayListOf<Fragment>()

    /** The page callback refreshTabs registered last, taken off before it registers the next. */
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Read once when the fragment is constructed. initView uses it as the height of the mine_top
     * view.
     */
    private val mineTopHeight = ScreenMetrics.getStatusBarHeight()

    override fun isLazyLoadEnabled() = true
    override fun needsEventBus() = true

    /**
     * Stays -1 when there are no arguments or no TYPE_KEY entry.
     */
    private var type = -1

    /**
     * The download and history entries are overwritten by the observers in initView before they
     * are displayed.
     */
    private val counts = hashMapOf<String, Int>(
        "like" to 0,
        "collect" to 0,
        "download" to 0,
        "history" to 0,
        "myVideo" to 0,
        "myImage" to 0,
        "myHead" to 0,
        "myGroupImage" to 0,
    )

    companion object {
        // Stores type under TYPE_KEY, the key that initView reads back.
        fun newInstance(type: Int): UserFragment {
            val f = UserFragment()
            val bundle = Bundle()
            bundle.putInt("TYPE_KEY", type)
            f.arguments = bundle
            return f
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_user

    override fun initView() {
        if (arguments != null) {
            type = requireArguments().getInt("TYPE_KEY", -1)
        }
        val statusBar = binding.root.findViewById<View>(R.id.mine_top)
        // Sizes the top spacer to the status bar height so the header starts below it.
        statusBar.layoutParams = statusBar.layoutParams.apply {
            this.height = mineTopHeight
        }
        // Runs for any message, whatever its content. Each run starts the collect fetch and both
        // count observers. Returning false lets the plain Handler's own handleMessage run as well.
        handler = Handler(requireContext().mainLooper) { msg ->
            CollectHelper.getCenterInfo {
                // A null result is shown as 0.
                binding.userCollectNum.text = (it?.collectNum ?: 0).toString()
            }
            DownloadStats.observeDownloadCount {
                counts["download"] = it
                binding.userDownloadNum.text = counts["download"].toString()
            }
            HistoryStats.observeHistoryCount {
                counts["history"] = it
                binding.userHistoryNum.text = counts["history"].toString()
            }
            false
        }
    }

    /**
     * Called on lazy load and on login. Only the three state values change the header. Any other
     * value leaves the header as it is, but the entry listeners below are still set.
     */
    private fun updateUserInfo() {
        // 0: 未登录, 1: 游客, 2: 已登录
        when (UserManager.instance.validState) {
            0 -> {
                binding.userAvatar.setImageResource(R.mipmap.ic_user_not_login)
                binding.userSignature.text = "写一个性签名来代表你吧…"
                binding.userNickname.text = "点击登录"
                binding.userInfoLayout.setOnClickListener {
                    startLoginFromAvatar(it)
                }
            }

            1 -> {
                val user = UserManager.instance.user
                // A stored value of -1 means no date was saved, and the signature then counts one
                // day.
                val lastDate = AppStorage.get("USER_DATE_KEY", -1L) as Long

                binding.userInfoLayout.setOnClickListener { startLoginFromGuest(it) }

                Glide.with(binding.userAvatar)
                    .applyDefaultRequestOptions(
                        RequestOptions()
                            .error(R.mipmap.ic_user_not_login)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .circleCrop()
                    ).load(user?.headimgurl)
                    .into(binding.userAvatar)
                // Adds 1 to the day difference. For example, if daysBetween returns 0, the text
                // reads 1 day; if it returns 4, it reads 5.
                val diff =
                    if (lastDate == -1L) 1 else DateUtil.daysBetween(
                        System.currentTimeMillis(),
                        lastDate
                    ).plus(1)
                binding.userSignature.text = getString(R.string.app_name) + "已陪伴您" + diff + "天"
                binding.userNickname.text = "游客"
            }

            2 -> {
                val user = UserManager.instance.user
                // When user is null, the signature and nickname keep whatever text they had
                // before.
                if (user != null) {
                    if (!TextUtils.isEmpty(user.descr)) {
                        // The description is trimmed only after the emptiness check, so a
                        // description of only spaces shows as blank.
                        binding.userSignature.text = user.descr.trim()
                    } else {
                        val lastDate = AppStorage.get("USER_DATE_KEY", -1L) as Long
                        val diff =
                            if (lastDate == -1L) 1 else DateUtil.daysBetween(
                                System.currentTimeMillis(),
                                lastDate
                            ).plus(1)
                        binding.userSignature.text = getString(R.string.app_name) + "已陪伴您" + diff + "天"
                    }
                    if (!TextUtils.isEmpty(user.nickname)) {
                        binding.userNickname.text = user.nickname.trim()
                    } else {
                        binding.userNickname.text = "微信用户-_-"
                    }
                }

                Glide.with(binding.userAvatar)
                    .applyDefaultRequestOptions(
                        RequestOptions()
                            .error(R.mipmap.ic_user_not_login)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .circleCrop()
                    ).load(user?.headimgurl)
                    .into(binding.userAvatar)
                // Logged-in users open the profile editor, while the other two states open login.
                binding.userInfoLayout.setOnClickListener { openEditUserInfo(it) }
            }
        }

        binding.userMyVideo.setOnClickListener { openMyVideos(it) }
        binding.userMyImage.setOnClickListener { openMyImages(it) }
        binding.userMyGroupImage.setOnClickListener { openMyGroupImages(it) }
        binding.userSettings.setOnClickListener { openSettings(it) }
        // These four entries are looked up in the host activity's view tree, not in this
        // fragment's binding.
        requireActivity().findViewById<LinearLayout>(R.id.user_like_ly).setOnClickListener {
            openLikes(it)
        }
        requireActivity().findViewById<LinearLayout>(R.id.user_group_ly).setOnClickListener {
            openGroupImages(it)
        }
        requireActivity().findViewById<LinearLayout>(R.id.user_icon_ly).setOnClickListener {
            openAvatarTool(it)
        }
        requireActivity().findViewById<LinearLayout>(R.id.user_emoji_ly).setOnClickListener {
            openEmojiPage(it)
        }
    }

    private fun openGroupImages(view: View) {
        // Posts class index 1, whereas openLikes posts 0. Whatever subscribes to DesktopClassEvent
        // decides what each index shows.
        EventBus.getDefault().post(DesktopClassEvent(1))
    }

    private fun openLikes(view: View) {
        EventBus.getDefault().post(DesktopClassEvent(0))
    }

    private fun openAvatarTool(view: View) {
        // The shared pageTitle is set after the start call returns, while openEmojiPage clears it
        // before starting.
        CommonTabViewPageActivity.startActivity(requireContext(), CommonTabVPEnum.TOUXIANG).also {
            CommonTabViewPageActivity.pageTitle = "头像工具"
        }
    }


    private fun openEmojiPage(view: View) {
        CommonTabViewPageActivity.pageTitle = ""
        CommonTabViewPageActivity.startActivity(requireContext(), CommonTabVPEnum.BIAOQINGBAO)
    }

    override fun initDataObserver() {}

    override fun lazyLoadData() {
        // Requires the host to be a BaseActivity, because of the cast on the next line.
        binding.viewAd.visibility = View.VISIBLE
        (requireActivity() as BaseActivity<*, *>).loadFeedAd(binding.viewAd, "UserFragment")
        // The header is filled here on first load rather than in initView.
        updateUserInfo()
    }

    /**
     * 未登录时开启登录
     */
    private fun startLoginFromAvatar(view: View) {
        startActivity(Intent(requireContext(), LoginActivity::class.java))
    }

    /**
     * 游客开启登录
     */
    private fun startLoginFromGuest(view: View) {
        startActivity(Intent(requireContext(), LoginActivity::class.java))
    }

    /**
     * 开启编辑资料页面
     */
    private fun openEditUserInfo(view: View) {
        startActivity(Intent(requireContext(), EditUserInfoActivity::class.java))
    }

    private fun openMyVideos(view: View) {
        // The codes 2, 3 and 4 select videos, images and group images in MyTypeActivity. The host
        // must be an AppCompatActivity.
        MyTypeActivity.launcher.start(requireActivity() as AppCompatActivity, 2)
    }

    private fun openMyImages(view: View) {
        MyTypeActivity.launcher.start(requireActivity() as AppCompatActivity, 3)
    }

    private fun openMyGroupImages(view: View) {
        MyTypeActivity.launcher.start(requireActivity() as AppCompatActivity, 4)
    }

    /**
     * 开启设置页面
     */
    private fun openSettings(view: View) {
        val intent = Intent(requireContext(), SettingsActivity::class.java)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // The tabs and pages are rebuilt on every resume, not only the first time.
        refreshTabs()
        // Removing message 1 before posting it again means only the last request within 500 ms
        // reaches the handler.
        handler?.removeMessages(1)
        handler?.sendEmptyMessageDelayed(1, 500L)
    }

    /**
     * Delivered on the main thread, so the binding can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        updateUserInfo()
        handler?.removeMessages(1)
        handler?.sendEmptyMessageDelayed(1, 500L)
    }

    private fun refreshTabs() {
        // Emptying the tabs and the fragment list first keeps a repeated call from adding
        // duplicates.
        binding.userTab.removeAllTabs()
        fragments.clear()
        arrayListOf("我的视频","我的壁纸","我的头像","我的组图").forEach { name ->
            binding.userTab.addTab(binding.userTab.newTab().setText(name))
        }
        // Codes 4 to 7 line up with the four tab labels above, in the same order.
        fragments.add(MyHistoryFragment.factory.create(4))//我的视频
        fragments.add(MyHistoryFragment.factory.create(5))//我的壁纸
        fragments.add(MyHistoryFragment.factory.create(6))//我的头像
        fragments.add(MyHistoryFragment.factory.create(7))//我的组图

        // A new adapter is created on each rebuild, and it serves the freshly created fragment
        // instances.
        binding.userViewPager.adapter = ViewPager2Adapter()
        // Every page stays attached, so a tab tap's scroll past a page does not cancel its first load.
        binding.userViewPager.offscreenPageLimit = fragments.size
        // Each resume registers the two listeners again, so the last resume's pair goes first.
        pageCallback?.let { binding.userViewPager.unregisterOnPageChangeCallback(it) }
        // Removes every tab-selected listener, including any not added by this method.
        binding.userTab.clearOnTabSelectedListeners()
        binding.userViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Selecting the tab fires onTabSelected, which sets the same position back, so the
                // two listeners settle instead of bouncing.
                binding.userTab.selectTab(binding.userTab.getTabAt(position), true)
            }
        }.also { pageCallback = it })
        binding.userTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Reads the tab strip's selected position rather than the tab passed in.
                binding.userViewPager.currentItem = binding.userTab.selectedTabPosition
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * FragmentStateAdapter is bound to this fragment, so the page fragments are children of
     * UserFragment. fragments must be filled before this adapter is attached.
     */
    inner class ViewPager2Adapter : FragmentStateAdapter(this@UserFragment) {
        /**
         * Returns the instance already stored in the list rather than building a new one.
         */
        override fun createFragment(position: Int): Fragment = fragments[position]
        override fun getItemCount(): Int = fragments.size
    }
}
