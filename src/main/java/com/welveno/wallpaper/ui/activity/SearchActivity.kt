/*
 * Implements a search screen with two modes: searching one fixed query handed in through the
 * intent, or free search with stored history chips and category tabs. In free search, a submitted
 * query, a clicked history chip or a tab selection all end in showSearchResultTab, which swaps the
 * single SearchResultFragment in the ViewPager2. The history is held in memory in historySet,
 * persisted as a JSON string through AppStorage, and shown as views in fl. The two must change
 * together: chips are added or removed alongside set changes, and every change is followed by
 * saveHistory. Layout tweaks differ per AppConfig3 type check.
 */
package com.welveno.wallpaper.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.ActivitySearchBinding
import com.welveno.wallpaper.dialog.fragment.SearchResultFragment
import com.welveno.wallpaper.model.TabItemModel
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar

import unnamed.AdLoader
import unnamed.AppStorage
import unnamed.AppConfig3
import unnamed.ColorUtil
import unnamed.DimenUtil
import unnamed.GsonUtil
import unnamed.KeyboardUtil
import unnamed.Logger
import com.google.gson.reflect.TypeToken
import unnamed.ScreenMetrics
import unnamed.ViewVisibilityUtil
import unnamed.DialogHelper
import unnamed.dp

/**
 * Activity hosting the search UI; every behaviour is set up from initView, and which views and
 * listeners exist depends on the AppConfig3 type checks made there.
 */
@SuppressLint("SetTextI18n", "ClickableViewAccessibility")
class SearchActivity : BaseAdActivity<BaseViewModel<*>, ActivitySearchBinding>() {

    override fun getLayoutId(): Int  = R.layout.activity_search


    /**
     * Rebuilt on every search so ViewPager2 picks up the newly created result fragment.
     */
    private lateinit var viewPager2Adapter: ViewPager2Adapter
    /**
     * Holds at most one fragment after each showSearchResultTab call; it stays uninitialised until
     * the first search.
     */
    private lateinit var tabItemList: MutableList<Fragment>

    override fun initDataObserver() {

    }

    //保存搜索历史的键值
    private val historyKey = "MMKY_KEY_HISTORY"
    /**
     * The JvmName renames the generated getter so it does not clash on the JVM with the private
     * getStatusBarHeight() function below; the value is read once on first use and then cached.
     */
    @get:JvmName("statusBarHeightValue") private val statusBarHeight by lazy { ScreenMetrics.getStatusBarHeight() }

    /**
     * In-memory copy of the stored history; Set.add returning false is what stops a repeated query
     * from getting a second chip.
     */
    private val historySet = mutableSetOf<String>()

    //所有分类
    private val allTabs = listOf(
        TabItemModel("视频", 2),
        TabItemModel("壁纸", 1),
        TabItemModel("组图", 3),
        TabItemModel("头像", 4),
        TabItemModel("表情包", 5),
    )

    /**
     * Each list's second value is the type passed to SearchResultFragment. The same list must be
     * chosen in setupTabs and onQueryTextSubmit, because tabLayout.selectedTabPosition indexes
     * into it.
     */
    private val tabsWithoutEmoji = listOf(
        TabItemModel("视频", 2),
        TabItemModel("壁纸", 1),
        TabItemModel("组图", 3),
        TabItemModel("头像", 4)
    )

    private val tabsWithoutVideoAndGroup = listOf(
        TabItemModel("壁纸", 1),
        TabItemModel("头像", 4),
        TabItemModel("表情包", 5)
    )


    /**
     * Pages are the ready-made fragments in tabItemList, so the page count always equals that
     * list's size.
     */
    inner class ViewPager2Adapter :
        FragmentStateAdapter(this@SearchActivity) {
        override fun getItemCount(): Int {
            return tabItemList.size
        }

        // Returns the stored instance instead of building a new fragment, so position 0 is
        // whatever showSearchResultTab put there last.
        override fun createFragment(position: Int): Fragment {
            return tabItemList[position]
        }

    }

    /**
     * 保存搜索记录到本地
     */
    @SuppressLint("UseKtx")
    private fun saveHistory(history: Set<String>) {
        // The whole set is rewritten on every change, so passing an empty set clears the stored
        // history.
        val json = GsonUtil.toJson(history)
        AppStorage.putString(historyKey, json)
        // The delete and tips views follow the set passed in, not historySet. Clear handlers call
        // this with a new empty set, which hides these views.
        dataBinding.tvDelete.visibility = if (history.size > 0) View.VISIBLE else View.GONE
        dataBinding.tvTips.visibility = if (history.size > 0) View.VISIBLE else View.GONE
        // tv_clear_all is only looked up for these two types, so a layout that lacks it under
        // other types is never touched here.
        if (AppConfig3.isTypeOne() || AppConfig3.isTypeTwo()) {
            val tvClear = dataBinding.root.findViewById<View>(R.id.tv_clear_all)
            tvClear.visibility = if (history.size > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * 从本地获取搜索记录
     */
    private fun loadHistory(): MutableSet<String> {
        // "null" is the sentinel for "nothing stored yet". An empty saved set is stored as a JSON
        // array, so it goes through the parse branch and yields an empty set.
        val json = AppStorage.getString(historyKey, "null").toString()
        return if (json != "null") {
            GsonUtil.fromJson<MutableSet<String>>(json, object : TypeToken<MutableSet<String>>() {}.type)!!
        } else {
            mutableSetOf()
        }
    }

    /**
     * 创建历史搜索布局
     */
    private fun createHistoryView(text: String): TextView {
        val inflater = LayoutInflater.from(this)
        // Inflated without a parent, so the layout params are built and set here rather than taken
        // from the XML root.
        val tvHistory = inflater.inflate(R.layout.textview_history, null) as TextView
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Margins per type. The TypeThree branch converts through DimenUtil, types Four and Five
        // use the dp extension, and the fallback uses raw pixel values.
        when {
            AppConfig3.isTypeThree() -> {
                params.topMargin = DimenUtil.dp2px(6.5f)
                params.bottomMargin = DimenUtil.dp2px(6.5f)
                params.leftMargin = DimenUtil.dp2px(7f)
                params.rightMargin = DimenUtil.dp2px(7f)
            }
            AppConfig3.isTypeFour() -> {
                params.topMargin = 10.dp
                params.leftMargin = 15.dp
            }
            AppConfig3.isTypeFive() -> {
                params.topMargin = 6.dp
                params.bottomMargin = 6.dp
                params.leftMargin = 5.dp
                params.rightMargin = 5.dp
            }
            else -> {
                params.topMargin = 6
                params.leftMargin = 6
            }
        }

        tvHistory.layoutParams = params
        tvHistory.text = text

        // Clicking a chip repeats that search. The chip is already in historySet, so the resulting
        // submit adds nothing to the history.
        tvHistory.setOnClickListener {
            resetViewState()

            // submit = true routes through the OnQueryTextListener installed in initView, which
            // does the actual result loading.
            dataBinding.searchView.setQuery(text, true)

            dataBinding.groupHistory.visibility = View.GONE
            dataBinding.groupResult.visibility = View.VISIBLE
        }
        return tvHistory
    }

    private fun getStatusBarHeight(): Int {
        return statusBarHeight
    }

    /**
     * 重置界面状态
     */
    private fun resetViewState() {
        // Switches the screen from history mode to result mode. Only the four listed types change
        // anything here; other types rely on the callers toggling groupHistory and groupResult.
        if (AppConfig3.isTypeNine()) {
            //搜索页背景设置可见
            dataBinding.root.findViewById<View>(R.id.iv_search_bg).visibility =
                View.VISIBLE
        } else if (AppConfig3.isTypeOne() || AppConfig3.isTypeTwo()) {
            dataBinding.root.findViewById<ConstraintLayout>(R.id.ll_compliment_search).visibility =
                View.GONE
        } else if (AppConfig3.isTypeSix() || AppConfig3.isTypeSeven()) {
            // For types Six and Seven every history-related view, including the chip container fl,
            // is hidden one by one.
            val deleteView = dataBinding.tvDelete
            ViewVisibilityUtil.hide(deleteView)

            val tipsView = dataBinding.tvTips
            ViewVisibilityUtil.hide(tipsView)

            val historyGroup = dataBinding.groupHistory

            ViewVisibilityUtil.hide(historyGroup)
            dataBinding.topBar.setBackgroundColor(ColorUtil.parseColor("#FFFFFF"))

            val clearAll = dataBinding.root.findViewById<View>(R.id.tv_clear_all)
            clearAll?.let {
                ViewVisibilityUtil.hide(it)
            }
            ViewVisibilityUtil.hide(dataBinding.fl)
        }
    }

    /**
     * 恢复保存的搜索记录
     */
    private fun restoreHistory() {
        // Called once in free-search mode, before setupTabs, so the chips exist before any search
        // can add to them.
        val history = loadHistory()

        // Visibility is set even when the history is empty, so the delete and tips views start
        // hidden in that case.
        dataBinding.tvDelete.visibility = if (history.size > 0) View.VISIBLE else View.GONE
        dataBinding.tvTips.visibility = if (history.size > 0) View.VISIBLE else View.GONE

        if (AppConfig3.isTypeOne() || AppConfig3.isTypeTwo() || AppConfig3.isTypeSix() || AppConfig3.isTypeSeven()) {
            val tvClear = dataBinding.root.findViewById<View>(R.id.tv_clear_all)
            tvClear.visibility = if (history.size > 0) View.VISIBLE else View.GONE
        }

        // historySet is replaced, not merged. Chips are appended in the order the stored set
        // yields them, while later additions are inserted at index 0 so the newest appears first.
        if (history.size > 0) {
            historySet.clear()
            historySet.addAll(history)
            history.forEach {
                dataBinding.fl.addView(createHistoryView(it))
            }
        }
    }

    private fun showSearchResultTab(type: String, title: String) {
        // Reuses the existing list when it has items, otherwise creates a new one, so it never
        // holds more than one result fragment.
        if (this::tabItemList.isInitialized && tabItemList.size > 0) {
            tabItemList.clear()
        } else {
            tabItemList = ArrayList()
        }
        // type must be a numeric string, since toInt() throws on anything else; callers pass
        // either a tab type or the literal "1" or "2".
        tabItemList.add(
            SearchResultFragment.newInstance(
                type.toInt(), title
            )
        )
        // A new adapter is assigned every time so the pager drops the old page and shows the fresh
        // fragment.
        viewPager2Adapter = ViewPager2Adapter()
        dataBinding.viewPager.adapter = viewPager2Adapter

    }

    /**
     * 初始化tabLayout
     */
    private fun setupTabs() {

        if (AppConfig3.isTypeSeven()) {
            AdLoader.loadAd(this)
        }
        // The same selection appears again in onQueryTextSubmit; changing one without the other
        // would index the wrong list.
        val tabList = when {
            AppConfig3.isTypeOne() || AppConfig3.isTypeTwo() -> tabsWithoutEmoji
            AppConfig3.isTypeFive() -> tabsWithoutVideoAndGroup
            else -> allTabs
        }

        // The tabs are added before the selection listener is registered, so TabLayout's automatic
        // selection of the first tab does not start a search.
        tabList.forEach {
            dataBinding.tabLayout.addTab(
                dataBinding.tabLayout.newTab().setText(it.title)
            )
        }

        // Clicking anywhere on the collapsed SearchView expands it for input.
        dataBinding.searchView.setOnClickListener {
            dataBinding.searchView.isIconified = false
        }

        dataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Changing tabs re-runs the current search for the new category. With an empty
                // query, the query hint is used as the search term and recorded in history.
                if (dataBinding.searchView.query != null && dataBinding.searchView.query.isNotEmpty()) {
                    // A chip is added and the history saved only when the term is new; the results
                    // are refreshed either way.
                    if (historySet.add(dataBinding.searchView.query.toString())) {
                        dataBinding.fl.addView(
                            createHistoryView(dataBinding.searchView.query.toString()),
                            0
                        )
                        saveHistory(historySet)
                    }
                    // Example: under TypeFive the list has three entries, so selecting tab index 2
                    // gives type 5 and loads that category for the current text.
                    showSearchResultTab(
                        type = tabList[dataBinding.tabLayout.selectedTabPosition].type.toString(),
                        title = dataBinding.searchView.query.toString()
                    )
                } else {
                    if (historySet.add(dataBinding.searchView.queryHint.toString())) {
                        dataBinding.fl.addView(
                            createHistoryView(dataBinding.searchView.queryHint.toString()),
                            0
                        )
                        saveHistory(historySet)
                    }
                    showSearchResultTab(
                        type = tabList[dataBinding.tabLayout.selectedTabPosition].type.toString(),
                        title = dataBinding.searchView.queryHint.toString()
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    /**
     * 键盘监听
     */
    fun registerKeyboardListener(v: View) {
        var isKeyUp = false

        // Runs on every layout pass of the root view and infers whether the keyboard is open from
        // how much of the window is visible.
        v.viewTreeObserver.addOnGlobalLayoutListener {
            val currentFocus: View? = this@SearchActivity.currentFocus
            val focused =
                currentFocus?.javaClass?.name
            val visibleFrame = Rect()
            v.getWindowVisibleDisplayFrame(visibleFrame)
            // Example: a root measured at 2000 px with the visible frame ending at 1400 gives 0.7,
            // which counts as keyboard open if the search text field has focus.
            val visibleRatio = visibleFrame.bottom * 1.0 / v.measuredHeight
            val focusClassName = "androidx.appcompat.widget.SearchView\$SearchAutoComplete"
            // The focus check compares the class name of the focused view with SearchView's inner
            // text field, so only the search box can set isKeyUp.
            if (visibleRatio < 0.8 && focused == focusClassName) {
                if (!isKeyUp) {
                    isKeyUp = true
                }
            } else {
                //键盘收起后清除焦点
                if (isKeyUp) {
                    // Runs once per close: after the keyboard goes away, focus is cleared from
                    // both the focused view and the SearchView, and isKeyUp is reset.
                    currentFocus?.clearFocus()
                    dataBinding.searchView.clearFocus()
                    isKeyUp = false
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Different types configure ImmersionBar differently; some get a status bar offset on
        // ll_top, others get a transparent status bar with dark font.
        if (AppConfig3.isTypeTen() || AppConfig3.isTypeEleven() || AppConfig3.isTypeSix()) {
            ImmersionBar.with(this).statusBarView(R.id.ll_top).titleBar(R.id.ll_top).init()
        }

        if (AppConfig3.isTypeNine() || AppConfig3.isTypeFour() || AppConfig3.isTypeSeven()) {
            //全面屏
            ImmersionBar.with(this).statusBarColor(android.R.color.transparent).statusBarDarkFont(true, 0.2f).init()
        }
        // The SearchView's inner views are found by AppCompat ids. A failure here is only logged,
        // so the screen still opens without the length limit or styling.
        try {
            val searchTextView =
                dataBinding.searchView.findViewById<TextView>(androidx.appcompat.R.id.search_src_text)
            if (AppConfig3.isTypeFive()) {
                //搜索框字体背景
                searchTextView.textSize = 14f
                searchTextView.typeface = Typeface.DEFAULT_BOLD
                searchTextView.setPadding(0, 0, 0, 0)
                //决定搜索框的内边距
                val searchEditFrame =
                    dataBinding.searchView.findViewById<View>(androidx.appcompat.R.id.search_edit_frame)
                val searchEditFrameParams =
                    searchEditFrame.layoutParams as ViewGroup.MarginLayoutParams
                searchEditFrameParams.leftMargin = 4.dp
                searchEditFrameParams.rightMargin = 4.dp
                searchEditFrame.layoutParams = searchEditFrameParams

            }
            // Caps typed queries at 25 characters. Text set through setQuery or the hint is not
            // limited by this filter.
            searchTextView.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(25))
        } catch (e: Exception) {
            Logger.log("设置字符max失败")
            e.printStackTrace()
        }

        //搜搜框背景设置透明
        dataBinding.searchView.findViewById<View>(androidx.appcompat.R.id.search_plate)
            .setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.transparent
                )
            )
        dataBinding.searchView.findViewById<View>(androidx.appcompat.R.id.submit_area)
            .setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.transparent
                )
            )

        if (AppConfig3.isTypeTwo()) {
            // Assumes the first child of TabLayout is its tab strip LinearLayout, so that dividers
            // can be drawn between the tabs.
            val tabStrip = dataBinding.tabLayout.getChildAt(0) as LinearLayout
            tabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            // These padding values are raw pixels, unlike the dp-converted divider padding below.
            tabStrip.setPadding(60, 30, 0, 0)
            tabStrip.dividerDrawable =
                ContextCompat.getDrawable(this, R.drawable.divider_search_tab)
            tabStrip.dividerPadding = DimenUtil.dp2px(15f)
        } else if (AppConfig3.isTypeThree()) {
            val tabStrip = dataBinding.tabLayout.getChildAt(0) as LinearLayout
            tabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            tabStrip.dividerDrawable =
                ContextCompat.getDrawable(this, R.drawable.divider_search_tab)
            tabStrip.dividerPadding = DimenUtil.dp2px(15f)

            val searchTextView =
                dataBinding.searchView.findViewById<TextView>(androidx.appcompat.R.id.search_src_text)
            searchTextView.textSize = 14f
            searchTextView.setTextColor(Color.parseColor("#000000"))
            searchTextView.setHintTextColor(Color.parseColor("#969696"))
        } else if (AppConfig3.isTypeEight()) {
            val searchTextView =
                dataBinding.searchView.findViewById<TextView>(androidx.appcompat.R.id.search_src_text)
            searchTextView.textSize = 16f
            searchTextView.setTextColor(Color.parseColor("#000000"))
            searchTextView.setHintTextColor(Color.parseColor("#BEC4D1"))
            val tabStrip = dataBinding.tabLayout.getChildAt(0) as LinearLayout
            tabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            tabStrip.dividerDrawable =
                ContextCompat.getDrawable(this, R.drawable.divider_tab)
        }

        // The back icon inside topBar closes the screen in both modes.
        dataBinding.topBar.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            this@SearchActivity.finish()
        }

        if(AppConfig3.isTypeTwelve()){
            val layoutParams = dataBinding.topBar.layoutParams
            if (layoutParams is ConstraintLayout.LayoutParams) {
                // Pushes the top bar below the status bar plus 10 dp. For example, a 90 px status
                // bar at density 3 gives 90 + 30 = 120 px.
                layoutParams.topMargin = getStatusBarHeight() + 10.dp
                dataBinding.topBar.layoutParams = layoutParams

                val topParams =
                    dataBinding.root.findViewById<View>(R.id.main_top).layoutParams
                if (topParams is ConstraintLayout.LayoutParams) {
                    // The header height grows by a third of the status bar height; with the
                    // numbers above that is 300 + 30 = 330 px.
                    topParams.height= 100.dp + getStatusBarHeight() / 3
                }
            }
        }

        // When a query extra is present, the screen becomes a fixed result page. The length check
        // passes for any string, so only null leads to free-search mode.
        val query = intent.getStringExtra("query")
        if (query != null && query.length >= 0) {
            resetViewState()
            dataBinding.groupHistory.visibility = View.GONE
            dataBinding.groupResult.visibility = View.VISIBLE
            // The query text listener is only installed in the other branch, so this call just
            // fills in the text; results come from the direct showSearchResultTab call below.
            dataBinding.searchView.setQuery(query, true)
            dataBinding.btnBack.visibility = View.VISIBLE
            dataBinding.btnBack.setOnClickListener {
                this.finish()
            }
            dataBinding.tvTitle.visibility = View.VISIBLE
            dataBinding.tvTitle.text = query
            dataBinding.tvSearch.visibility = View.GONE
            dataBinding.searchBar.visibility = View.GONE
            dataBinding.searchView.visibility = View.GONE
            dataBinding.tabLayout.visibility = View.GONE
            // The tab bar is also shrunk to 1 px besides being hidden, so nothing in the layout
            // reserves space for it.
            val layoutParams = dataBinding.tabLayout.layoutParams
            layoutParams.height = 1
            dataBinding.tabLayout.layoutParams = layoutParams
            // Picks type 2 or type 1, which in the tab lists above are the first two categories.
            val isVideo = intent.getBooleanExtra("isVideo", false)
            if (isVideo) {
                showSearchResultTab(
                    "2", query
                )
            } else {
                showSearchResultTab(
                    "1", query
                )
            }

        } else {
            // 清空
            dataBinding.tvDelete.setOnClickListener {
                // For these types clearing needs confirmation through a dialog. Otherwise the
                // chips, stored history and in-memory set are cleared at once.
                if (AppConfig3.isTypeFour() || AppConfig3.isTypeFive()) {
                    DialogHelper.INSTANCE.showDelHistoryDialog(this) {
                        dataBinding.fl.removeAllViews()
                        saveHistory(mutableSetOf())
                        historySet.clear()
                    }
                } else {
                    dataBinding.fl.removeAllViews()
                    saveHistory(mutableSetOf())
                    historySet.clear()
                }
            }

            /**
             * 删除历史搜索
             */
            if (AppConfig3.isTypeTen()) {
                findViewById<TextView>(R.id.delete)?.setOnClickListener {
                    dataBinding.fl.removeAllViews()
                    saveHistory(mutableSetOf())
                    historySet.clear()
                }
            }

            /**
             * 点击清空搜索历史记录
             */
            if (AppConfig3.isTypeOne() || AppConfig3.isTypeTwo() || AppConfig3.isTypeSix() || AppConfig3.isTypeSeven()) {
                //清空全部的TextView
                val clearAll = findViewById<View>(R.id.tv_clear_all)
                // The null-safe call lets layouts without tv_clear_all skip this handler.
                clearAll?.setOnClickListener {
                    if (AppConfig3.isTypeSix() || AppConfig3.isTypeSeven()) {
                        DialogHelper.INSTANCE.showDelHistoryDialog(this) {
                            dataBinding.fl.removeAllViews()
                            saveHistory(mutableSetOf())
                            historySet.clear()

                            val clearAll = this@SearchActivity.findViewById<View>(R.id.tv_clear_all)
                            ViewVisibilityUtil.hide(clearAll)
                        }
                    } else {
                        dataBinding.fl.removeAllViews()
                        // This else branch is only reached for types One and Two, so historySet is
                        // always cleared here too.
                        if (AppConfig3.isTypeOne() || AppConfig3.isTypeTwo()) {
                            historySet.clear()
                        }
                        saveHistory(mutableSetOf())
                    }
                }
            }

            dataBinding.tvSearch.setOnClickListener {
                resetViewState()
                // An empty box searches the hint text, matching the fallback used by the tab
                // listener and by onQueryTextSubmit.
                if (dataBinding.searchView.query.length == 0) {
                    dataBinding.searchView.setQuery(dataBinding.searchView.queryHint, true)
                } else {
                    dataBinding.searchView.setQuery(dataBinding.searchView.query, true)
                }
                // These types hide the delete and tips views once a search starts, on top of
                // whatever resetViewState did.
                if (AppConfig3.isTypeFour() || AppConfig3.isTypeEight() || AppConfig3.isTypeFive()) {
                    ViewVisibilityUtil.hide(dataBinding.tvDelete)
                    ViewVisibilityUtil.hide(dataBinding.tvTips)
                }
            }
            // Every search path in free-search mode ends here: chip clicks, the search button and
            // the keyboard action all call setQuery with submit = true.
            dataBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {

                    resetViewState()

                    dataBinding.groupHistory.visibility = View.GONE
                    dataBinding.groupResult.visibility = View.VISIBLE
                    KeyboardUtil.hideKeyboard(this@SearchActivity)

                    val tabList = when {
                        AppConfig3.isTypeOne() || AppConfig3.isTypeTwo() -> tabsWithoutEmoji
                        AppConfig3.isTypeFive() -> tabsWithoutVideoAndGroup
                        else -> allTabs
                    }
                    // query and searchView.query hold the same text here. A blank submit falls
                    // back to the hint, so an empty box still gives a search and a history entry.
                    if (query != null && query.isNotEmpty()) {
                        // New terms go to the top of fl and are saved right away; repeats only
                        // refresh the results.
                        if (historySet.add(dataBinding.searchView.query.toString())) {
                            dataBinding.fl.addView(
                                createHistoryView(dataBinding.searchView.query.toString()),
                                0
                            )
                            saveHistory(historySet)
                        }
                        showSearchResultTab(
                            type = tabList[dataBinding.tabLayout.selectedTabPosition].type.toString(),
                            title = query
                        )
                    } else {
                        if (historySet.add(dataBinding.searchView.queryHint.toString())) {
                            dataBinding.fl.addView(
                                createHistoryView(dataBinding.searchView.queryHint.toString()),
                                0
                            )
                            saveHistory(historySet)
                        }
                        showSearchResultTab(
                            type = tabList[dataBinding.tabLayout.selectedTabPosition].type.toString(),
                            title = dataBinding.searchView.queryHint.toString()
                        )

                    }
                    if (AppConfig3.isTypeFour() || AppConfig3.isTypeEight() || AppConfig3.isTypeFive()) {
                        ViewVisibilityUtil.hide(dataBinding.tvDelete)
                        ViewVisibilityUtil.hide(dataBinding.tvTips)
                    }
                    return true
                }

                // Returning true consumes typing events, so nothing reacts until a query is
                // submitted.
                override fun onQueryTextChange(newText: String?): Boolean {
                    return true
                }
            })

            if (AppConfig3.isTypeEleven()) {//返回
                dataBinding.btnBack.visibility = View.VISIBLE
                dataBinding.btnBack.setOnClickListener {
                    this@SearchActivity.finish()
                }
            }

            // The history must be loaded before setupTabs registers the tab listener, which adds
            // to historySet.
            restoreHistory()
            setupTabs()

            val root = dataBinding.root
            // The listener is attached to the root view, so the visible-frame ratio is measured
            // against the whole screen layout.
            registerKeyboardListener(root)

        }
    }
}
