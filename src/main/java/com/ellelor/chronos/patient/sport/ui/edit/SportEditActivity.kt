/*
 * Lets the user record sports by picking categories and durations, with SportEditPresenter holding
 * the selection in mPresenter.mMode and this activity only showing it and passing taps on. One
 * adapter class backs both the grouped full list and the search list. A global layout listener
 * swaps between the two lists whenever the soft keyboard opens or closes. Durations are entered in
 * a SportTimePopup whose callbacks go to the presenter. The chosen sports appear in a dimming
 * bottom popup that reads the presenter's list directly. A one-time guide bubble is placed beside
 * the last tapped row and nudged by a repeating Handler until onDestroy.
 */
package com.ellelor.chronos.patient.sport.ui.edit

import com.gavin.com.library.PowerfulStickyDecoration
import com.gavin.com.library.listener.PowerGroupListener
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.AppGlobals
import app.core.AppGlobals.ScreenInfo
import app.sport.SportListFromBgEvent
import app.image.GlideImageLoader
import app.popup.BasePopup
import ui.sport.timepicker.SportTimePopup
import app.rx.ToastUtils2
import app.analytics.ActionTracker
import app.util.EventBusUtils
import app.util.PrefsStore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ellelor.chronos.patient.base.base.BaseMvpActivity
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.base.widget.MultipleStatusView
import com.ellelor.chronos.patient.base.widget.PageTitleView
import com.ellelor.chronos.patient.module_business.model.sport.SportCategoriesAll
import com.ellelor.chronos.patient.module_business.model.sport.SportCategoryModel
import com.ellelor.chronos.patient.module_business.model.sport.SportNewModel
import com.ellelor.chronos.patient.sport.R
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.module_sport_activity_sport_records.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Date
import kotlin.math.min

/**
 * The activity is the time popup's listener, so the duration keypad reports back here through
 * onValueSelected and onDateConfirmed.
 */
class SportEditActivity : BaseMvpActivity<SportEditPresenter>(), SportTimePopup.OnTimeSelectedListener {

    /**
     * Built on first access from showChoosePopup or refreshChoosePopup. Its list adapter reads the
     * presenter's selected sports directly, so after notifyDataSetChanged it shows the presenter's
     * current selection.
     */
    private val sportSelectPopupWindow: BasePopup by lazy {
        object : BasePopup(this, R.layout.module_sport_soft_sport_choose, -1, -2) {
            override fun initView() {
                val contentView = contentView
                val lvChoose = contentView.findViewById<ListView>(R.id.lv_choose)
                lvChoose.adapter = SportChooseBottomAdapter(this@SportEditActivity, mPresenter)
            }

            override fun setupExtras() {
                val contentView = contentView
                val lvChoose = contentView.findViewById<ListView>(R.id.lv_choose)
                lvChoose.onItemClickListener = AdapterView.OnItemClickListener { adapterView, _, position, _ ->
                    adapterView.post {
                        popupWindow.dismiss()
                        val sport = (adapterView.adapter as SportChooseBottomAdapter)
                            .getItem(position).category
                        if (sport != null) {
                            mPresenter.onCategorySelected(sport)
                        }
                    }
                }
            }

            override fun configurePopup() {
                super.configurePopup()
                // Undoes the 0.3 alpha and FLAG_DIM_BEHIND set in showChoosePopup, however the
                // popup gets closed.
                popupWindow.setOnDismissListener {
                    val lp: WindowManager.LayoutParams = this@SportEditActivity.window.attributes
                    lp.alpha = 1.0f
                    this@SportEditActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    this@SportEditActivity.window.attributes = lp
                }
            }
        }
    }
    /**
     * Built on first use, reading the presenter's startDate and endDate at that moment, so
     * mPresenter must already be injected when saveSport first runs.
     */
    private val softKeyboard by lazy {
        SportTimePopup(this, R.layout.module_sport_soft_keyboard, this, mPresenter.mMode.startDate, mPresenter.mMode.endDate, null)
    }

    fun updateChosenCount(hasChosen: Boolean, count: Int) {
        // Shows the bottom bar and writes count into the counter text.
        ll_bottom.visibility = View.VISIBLE
        tv_choose_num.text = count.toString()
    }

    fun showSearchResult(isSearching: Boolean) {
        // Shows exactly one of the two lists; the global layout listener in initView also sets
        // these visibilities on every layout pass.
        sportRvSearch.visibility = if (isSearching) View.VISIBLE else View.GONE
        sportRv.visibility = if (isSearching) View.GONE else View.VISIBLE
    }

    fun saveSport(Alias: String, duration: Int, date: Date?, mealPeriod: String?) {
        // Opens the duration picker filled in for the given sport; the result comes back through
        // onValueSelected and onDateConfirmed.
        softKeyboard.showPicker(this, Alias, duration, date, mealPeriod)
    }

    override fun onValueSelected(value: Int) {
        // A zero duration keeps the keypad open and shows a reminder toast; any other value closes
        // the keypad.
        if (value == 0) {
            val toast = getString(R.string.module_sport_remind_zero)
            ToastUtils2.showToast(toast)
        } else {
            softKeyboard.hideKeypad()
        }
    }

    @SuppressLint("WrongConstant")
    override fun initData() {
        // The presenter reads the intent first. If the from_which extra is absent, getStringExtra
        // returns null and fromWhich changes from empty text to null.
        mPresenter.onIntentData(intent)
        fromWhich = intent.getStringExtra("from_which")
    }

    @SuppressLint("WrongConstant")
    override fun initView() {
        super.initView()

        stateTitle.setStyle(PageTitleView.TitleStyle.GRAY)
        stateTitle.setTitleText(getString(R.string.module_sport_txt_record_sport))
        stateTitle.setPageBackClickListener {
            ActionTracker.onBackClick()
            close()
        }

        rl_bottom_ok.setOnClickListener {
            // Passes the from_which value read in initData on to the presenter's save.
            mPresenter.saveSports(fromWhich)
        }


        ll_bottom_choose.setOnClickListener {
            ActionTracker.onChooseListClick()
            // The popup opens only when at least one sport is selected; with an empty selection a
            // toast is shown instead.
            if (mPresenter.mMode.selectedSports.isNotEmpty()) {
                showChoosePopup()
            } else {
                val toast = getString(R.string.module_sport_toast_un_select_sport)
                ToastUtils2.showToast(toast)
            }
        }

        edt_patient_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit is forwarded to the presenter, including the empty text set by the
                // clear button. The clear button is visible only while the text is non-empty.
                mPresenter.onSearchTextChanged(s?.toString())
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    btn_patient_empty.visibility = View.VISIBLE
                } else {
                    btn_patient_empty.visibility = View.GONE
                }
            }


        })

        btn_patient_empty.setOnClickListener {
            // Setting empty text fires afterTextChanged, which hides this button and sends an
            // empty query to the presenter.
            edt_patient_search.setText("")
        }

        multipleStatusView.setOnEmptyRetryClickListener {
        }

        // Sticky headers for the main list, grouping rows by the name getGroupName returns, which
        // is each row's groupOfMy. Rows in "groupA" get the often-used title string; other groups
        // show the key itself.
        val sportRvDeco = PowerfulStickyDecoration.Builder.init(object : PowerGroupListener {
            override fun getGroupName(pos: Int): String? {
                // Positions at or past the item count get no group name and no header view.
                if (sportRv.adapter?.itemCount!! > pos) {
                    return (sportRv.adapter as AllSportQuickAdapter).getItem(pos)?.groupOfMy
                } else {
                    return null
                }
            }

            @SuppressLint("InflateParams")
            override fun getGroupView(pos: Int): View? {
                lateinit var headView: View
                if (sportRv.adapter?.itemCount!! > pos) {
                    headView = layoutInflater.inflate(
                        R.layout.module_sport_item_sport_mode_head,
                        null,
                        false
                    )
                    val groupTag = (sportRv.adapter as AllSportQuickAdapter).getItem(pos)?.groupOfMy!!
                    if (groupTag == "groupA") {
                        headView.findViewById<TextView>(R.id.tv_suspend_title).text =
                            getString(R.string.module_sport_txt_often_sport_category)
                    } else {
                        headView.findViewById<TextView>(R.id.tv_suspend_title).text =
                            (sportRv.adapter as AllSportQuickAdapter).getItem(pos)?.groupOfMy
                                ?: null
                    }

                    return headView
                } else {
                    return null
                }

            }
        })
            .setGroupHeight(ScreenInfo.dipToPx(30.0f))
            .setGroupBackground(Color.parseColor("#EDEFF1"))
            .setDivideColor(Color.parseColor("#EDEFF1"))
            .setCacheEnable(true)
            .setHeaderCount(0)
            .setOnClickListener { _, _ ->
            }
            .build()
        val mm = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The click handler reads from the adapter attached to sportRv. It also records where the
        // tapped row sat, so showListGuide can place its bubble.
        val sportRvAdapter = AllSportQuickAdapter(mPresenter)
        sportRvAdapter.setOnItemClickListener { _, view, position ->
            if (position < (sportRv.adapter as AllSportQuickAdapter).itemCount) {
                hideSoftKeyboard()
                val sport =
                    (sportRv.adapter as AllSportQuickAdapter).getItem(position)!!
                mPresenter.onCategorySelected(sport)
                anchorTop = view.top
                // lastVisiblePosition is 0 until the list first scrolls, so before any scroll
                // every tap counts as lower half (position >= -4). After a scroll with last
                // visible 12, a tap at 9 gives 9 >= 8, true, and a tap at 7 gives false.
                isLowerHalf = position >= lastVisiblePosition - 4
            }
        }
        sportRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                when (layoutManager) {
                    is LinearLayoutManager -> {
                        // Only LinearLayoutManager is handled, which is the manager set just
                        // below.
                        lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                    }
                }
            }
        })
        sportRv.setLayoutManager(mm)
        sportRv.setAdapter(sportRvAdapter)
        // The tag holds the adapter once this setup has run, and it alone decides whether
        // removeItemDecoration is called before adding.
        if (sportRv.getTag() != null && sportRv.getTag() is AllSportQuickAdapter) {
            sportRv.removeItemDecoration(sportRvDeco)
            sportRv.addItemDecoration(sportRvDeco)
        } else {
            sportRv.addItemDecoration(sportRvDeco)
        }
        sportRv.setTag(sportRvAdapter)

        val sportRvSearchAdapter = AllSportQuickAdapter(mPresenter)
        // Search taps select a category the same way but leave anchorTop and isLowerHalf
        // unchanged, so the guide keeps the last main-list position.
        sportRvSearchAdapter.setOnItemClickListener { _, view, position ->
            if (position < (sportRvSearch.adapter as AllSportQuickAdapter).itemCount) {
                hideSoftKeyboard()
                val sport =
                    (sportRvSearch.adapter as AllSportQuickAdapter).getItem(position)!!
                mPresenter.onCategorySelected(sport)
            }
        }

        val sportRvSearchLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        sportRvSearch.setLayoutManager(sportRvSearchLayoutManager)
        sportRvSearch.setAdapter(sportRvSearchAdapter)

        val activityRootView: View = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        // Runs on every layout of the root view. With a 2000 px root and a 1200 px visible frame
        // the ratio is 0.6, so the bottom bar and main list are hidden and search results shown. A
        // 1900 px frame gives 0.95 and brings the main list back.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(OnGlobalLayoutListener {
            val r: Rect = Rect()
            activityRootView.getWindowVisibleDisplayFrame(r)
            val heightDiff: Int = r.height()
            val rootViewHeight: Int = activityRootView.getRootView().height
            // 可见区域低于根视图高度的85%时视为软键盘弹出
            if (heightDiff / rootViewHeight.toDouble() < 0.85) {
                ll_bottom.visibility = View.INVISIBLE
                sportRv.visibility = View.INVISIBLE
                sportRvSearch.visibility = View.VISIBLE
            } else {
                ll_bottom.visibility = View.VISIBLE
                sportRv.visibility = View.VISIBLE
                sportRvSearch.visibility = View.INVISIBLE
            }
        })

    }

    /**
     * A null all leaves the main list unchanged. An empty searchSportList leaves the search list
     * with its previous rows, because that branch is skipped.
     */
    fun showSportLists(
        all: SportCategoriesAll?,
        editSportList: ArrayList<SportNewModel>,
        searchSportList: List<SportCategoryModel>
    ) {
        if (editSportList.size == 1) {
            // The one-time guide is offered when exactly one sport is being edited.
            showListGuide()
        }
        (sportRv.adapter as AllSportQuickAdapter).loadSportData(all, editSportList)
        if (searchSportList.isNotEmpty()) {
            sportRvSearch.requestLayout()
            (sportRvSearch.adapter as AllSportQuickAdapter).loadSearchSportData(searchSportList, editSportList)

            // A new decoration is built on each call with caching off. The loop below first
            // removes every existing decoration, so the search list carries only this one.
            val sportSearchRvDeco = PowerfulStickyDecoration.Builder.init(object : PowerGroupListener {
                override fun getGroupName(pos: Int): String? {
                    if (sportRvSearch.adapter?.itemCount!! > pos) {
                        return (sportRvSearch.adapter as AllSportQuickAdapter).getItem(pos)?.groupOfMy
                    } else {
                        return null
                    }
                }

                @SuppressLint("InflateParams")
                override fun getGroupView(pos: Int): View? {
                    lateinit var headView: View
                    if (sportRvSearch.adapter?.itemCount!! > pos) {
                        headView = layoutInflater.inflate(
                            R.layout.module_sport_item_sport_mode_head,
                            null,
                            false
                        )
                        val groupTag = (sportRvSearch.adapter as AllSportQuickAdapter).getItem(pos)?.groupOfMy!!
                        if (groupTag == "groupA") {
                            headView.findViewById<TextView>(R.id.tv_suspend_title).text =
                                getString(R.string.module_sport_txt_often_sport_category)
                        } else {
                            headView.findViewById<TextView>(R.id.tv_suspend_title).text =
                                (sportRvSearch.adapter as AllSportQuickAdapter).getItem(pos)?.groupOfMy
                                    ?: null
                        }

                        return headView
                    } else {
                        return null
                    }

                }
            })
                .setGroupHeight(ScreenInfo.dipToPx(30.0f))
                .setGroupBackground(Color.parseColor("#EDEFF1"))
                .setDivideColor(Color.parseColor("#EDEFF1"))
                .setCacheEnable(false)
                .setHeaderCount(0)
                .build()
            while (sportRvSearch.itemDecorationCount > 0) {
                sportRvSearch.removeItemDecorationAt(0)
            }
            sportRvSearch.addItemDecoration(sportSearchRvDeco)
        }
    }

    override fun onDateConfirmed(date: Date?, duration: Int) {
        // Logs an analytics event, then hands the picked date and duration to the presenter.
        MobclickAgent.onEvent(this, "EVENT_ADD_EXCERCISE_EVENT_EXCERCISE_OK")
        mPresenter.onDurationChanged(date, duration)
    }

    private fun showListGuide() {
        // The stored flag defaults to true and is cleared before the popup is built, so the guide
        // is shown at most once while that preference is kept.
        if (!PrefsStore.getBoolean2("sport_list_guide", true)) {
            return
        }
        PrefsStore.putBoolean2("sport_list_guide", false)
        val popupWindow = PopupWindow(
            layoutInflater.inflate(R.layout.module_sport_view_list_guide, null),
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.parseColor("#01ffffff")))
        // With a background drawable set and outside touches allowed, a tap outside the bubble
        // closes it.
        popupWindow.isOutsideTouchable = true
        val contentView = popupWindow.contentView.findViewById<View>(R.id.txt_measure_prompt_content) as TextView
        animView = popupWindow.contentView.findViewById<View>(R.id.fl_content) as FrameLayout
        contentView.text = getString(R.string.module_sport_txt_sport_list_tag)
        val density: Float = AppGlobals.screen.density
        val screenWidth: Int = AppGlobals.screen.screenWidth
        // measure(0, 0) uses UNSPECIFIED specs, giving the bubble's natural width before it is
        // shown, which the x offset needs.
        animView.measure(0, 0)
        val contentWidth = animView.measuredWidth
        val contentLeft = (23 * density).toInt()
        // At density 3.0, a 1080 px screen and a 400 px bubble, x is 1080 − 400 − 69 = 611. With
        // anchorTop 300, y is 300 + 324 − 45 = 579 in the upper case and 300 − 162 − 22 = 116 in
        // the lower case. density.toInt() truncates, so at 2.75 the 54 terms use 2.
        if (!isLowerHalf) {
            popupWindow.showAsDropDown(
                searchLayout,
                screenWidth - contentWidth - contentLeft,
                anchorTop + density.toInt() * 54 * 2 - (density * 15.0).toInt()
            )
        } else {
            popupWindow.showAsDropDown(
                searchLayout,
                screenWidth - contentWidth - contentLeft,
                anchorTop - density.toInt() * 54 - (density * 7.5).toInt()
            )
        }
        // Starts the nudge loop; animView was assigned above, and the handler needs it.
        animHandler.sendEmptyMessage(0)
    }

    /**
     * Top of the last tapped main-list row within its parent, used as the guide's vertical
     * reference.
     */
    private var anchorTop: Int = 0
    private var isLowerHalf: Boolean = false
    private var fromWhich: String? = ""
    /**
     * Changes only on scroll; see the click handler for what its starting 0 does.
     */
    private var lastVisiblePosition: Int = 0

    /**
     * Assigned in showListGuide. Reading it earlier throws, because it is lateinit; here only
     * animHandler reads it.
     */
    lateinit var animView: View

    /**
     * Created with the activity's fields on the main thread, so its messages run on the main
     * looper.
     */
    private val animHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    // Each message shakes animView sideways by 4 dp (12 px at density 3.0) over
                    // 1150 ms, then schedules the next message 2000 ms later. This repeats until
                    // onDestroy clears the queue, and removeMessages leaves only one message
                    // pending.
                    var dis = 4 * AppGlobals.screen.density
                    val oa =
                        ObjectAnimator.ofFloat(
                            animView, "translationX",
                            0f, dis, 0f, dis
                        )
                    oa.interpolator = LinearInterpolator()// 插值器 - 线性变化（匀速）
                    oa.duration = 1150
                    oa.start()
                    removeMessages(0)
                    sendEmptyMessageDelayed(0, 2000)
                }
            }
        }
    }


    /**
     * Sizes the list to its content, measuring at most eight rows. For example, three rows of 60
     * px with 2 px dividers give 180 + 2·2 = 184 px. Without an adapter nothing changes.
     */
    private fun fitListHeight(listView: ListView) {
        val listAdapter = listView.adapter ?: return
        var totalHeight = 0
        val totalItemCount = listAdapter.count
        // 最多按前8项计算列表高度
        val itemCount = min(totalItemCount, 8)
        for (i in 0 until itemCount) {
            val listItem = listAdapter.getView(i, null, listView)
            listItem.measure(0, 0)
            totalHeight += listItem.measuredHeight
        }
        val params = listView.layoutParams
        params.height = totalHeight + listView.dividerHeight * (listAdapter.count - 1)
        listView.layoutParams = params
    }

    /**
     * With dismissIfEmpty the popup is closed first. An open popup is then resized and redrawn
     * from the presenter's current list, and a closed one is left alone.
     */
    fun refreshChoosePopup(dismissIfEmpty: Boolean) {
        if (dismissIfEmpty) {
            sportSelectPopupWindow.popupWindow.dismiss()
        }
        if (sportSelectPopupWindow.popupWindow.isShowing) {
            val lvChoose = sportSelectPopupWindow.contentView.findViewById<ListView>(R.id.lv_choose)
            fitListHeight(lvChoose)
            (lvChoose.adapter as SportChooseBottomAdapter).notifyDataSetChanged()
        }
    }

    private fun showChoosePopup() {
        val lvChoose = sportSelectPopupWindow.contentView.findViewById<ListView>(R.id.lv_choose)
        // The height is fitted before showing, so the popup opens at its content size.
        fitListHeight(lvChoose)
        sportSelectPopupWindow.popupWindow.animationStyle = R.style.animAlpha
        val r = Rect()
        rl_content.getGlobalVisibleRect(r)
        // The y offset is the bar height plus the navigation bar height plus 10 units of the
        // truncated density, e.g. 150 + 126 + 30 = 306 px at density 3.
        sportSelectPopupWindow.showAtLocation2(
            ll_bottom,
            Gravity.BOTTOM,
            0,
            ll_bottom.height + AppGlobals.screen.getNavigationBarHeight(this) + ScreenInfo.density.toInt() * 10
        )
        // Dims the activity window; the dismiss listener in configurePopup restores alpha 1.0.
        val lp: WindowManager.LayoutParams = window.attributes
        lp.alpha = 0.3f
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.attributes = lp
    }

    /**
     * Shared by both lists. The load methods write groupOfMy and durationOfMy onto the model
     * objects, and convert and the sticky headers read them back.
     */
    class AllSportQuickAdapter(private var mPresenter: SportEditPresenter) :
        BaseQuickAdapter<SportCategoryModel, AllSportQuickAdapter.SportListViewHolder>(R.layout.module_sport_item_sport_mode_search) {
        @SuppressLint("SetTextI18n")
        override fun convert(holder: SportListViewHolder, item: SportCategoryModel?) {
            val iconLoader: GlideImageLoader = GlideImageLoader.getInstance()
            iconLoader.loadWithStyle(
                holder.iconView,
                item?.icon,
                R.mipmap.icon_sport_mode_default,
                ""
            )
            holder.nameView.text = item?.alias
            // The load methods set 0 for categories with no matching edit entry, so the time badge
            // is hidden for them.
            if (item?.durationOfMy == 0) {
                holder.addTimeLayout.visibility = View.GONE
            } else {
                holder.addTimeLayout.visibility = View.VISIBLE
                holder.durationView.text = item?.durationOfMy.toString()
            }
            // Only the last row can show view_empty, and only when the adapter holds at least 10
            // items.
            if (item == mData[mData.size - 1]) {
                val count = itemCount
                if (count >= 10) {
                    holder.emptyView.visibility = View.VISIBLE
                } else {
                    holder.emptyView.visibility = View.GONE
                }
            } else {
                holder.emptyView.visibility = View.GONE
            }
            // The listener is attached again on every bind, so it always removes the row's current
            // item.
            holder.deleteView.setOnClickListener {
                item?.let { it1 -> mPresenter.onCategoryRemoved(it1) }
            }
        }

        /**
         * History entries go first under the "groupA" key, then all categories under their type.
         * Durations come from editSportList by matching category keys, and when several entries
         * match, the last one wins. For example, an edit entry for X with 30 gives both X rows 30;
         * every other row gets 0.
         */
        fun loadSportData(sportCategoriesAll: SportCategoriesAll?, editSportList: ArrayList<SportNewModel>) {
            if (sportCategoriesAll == null) {
                return
            }
            // 刷新数据
            mData.clear()
            mData.addAll(sportCategoriesAll.categories)
            // 查询更新History运动
            for (item in sportCategoriesAll.history) {
                item.groupOfMy = "groupA"
                item.durationOfMy = 0
                editSportList.forEach {
                    if (item.category == it.category?.category){
                        item.durationOfMy = it.duration
                    }
                }
            }
            // 查询更新All运动
            for (item in sportCategoriesAll.categories) {
                item.groupOfMy = item.type
                item.durationOfMy = 0
                editSportList.forEach {
                    if (item.category == it.category?.category){
                        item.durationOfMy = it.duration
                    }
                }
            }
            // History is inserted at index 0 after the loops; the same objects were already
            // updated, so the values shown are the same either way.
            mData.addAll(0, sportCategoriesAll.history)
            this.notifyDataSetChanged()
        }

        /**
         * Unlike loadSportData, groupOfMy is not set here, so search headers use whatever group
         * key each model already carries.
         */
        fun loadSearchSportData(searchSportList: List<SportCategoryModel>, editSportList: ArrayList<SportNewModel>) {
            // 刷新数据
            mData.clear()
            // 查询更新SportList
            for (item in searchSportList) {
                item.durationOfMy = 0
                editSportList.forEach {
                    if (item.category == it.category?.category){
                        item.durationOfMy = it.duration
                    }
                }
            }
            mData.addAll(searchSportList)
            this.notifyDataSetChanged()
        }

        class SportListViewHolder(view: View?): BaseViewHolder(view) {
            /**
             * Views are looked up once when the holder is created, so convert does no lookups.
             */
            val nameView: TextView = view?.findViewById<View>(R.id.item_sport_mode_name) as TextView
            val durationView: TextView = view?.findViewById<View>(R.id.tv_time) as TextView
            val iconView: ImageView = view?.findViewById<View>(R.id.img_sport_mode_icon) as ImageView
            val deleteView: ImageView = view?.findViewById<View>(R.id.iv_delete) as ImageView
            val addTimeLayout: LinearLayout = view?.findViewById<View>(R.id.ll_add_time) as LinearLayout
            val emptyView: View = view?.findViewById<View>(R.id.view_empty) as View
        }
    }

    /**
     * Holds no copy of the data and reads the presenter's selectedSports on every call, so callers
     * must call notifyDataSetChanged after the presenter changes that list.
     */
    class SportChooseBottomAdapter(
        activity: SportEditActivity,
        private var mPresenter: SportEditPresenter,
    ) : BaseAdapter() {

        private var inflater: LayoutInflater? = null
        private var activity: SportEditActivity? = null

        init {
            inflater = LayoutInflater.from(activity)
            this.activity = activity
        }

        override fun getItem(position: Int): SportNewModel {
            return mPresenter.mMode.selectedSports[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return mPresenter.mMode.selectedSports.size
        }

        @SuppressLint("SetTextI18n")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val holder: SportChooseViewHolder
            // View-holder reuse: a new row stores its holder in its tag, and a recycled row reads
            // it back.
            val convertView2 = if (convertView == null) {
                holder = SportChooseViewHolder()
                inflater!!.inflate(R.layout.module_sport_item_sport_bottom, parent, false).also {
                    holder.typeView = it.findViewById(R.id.tv_sport_type)
                    holder.durationView = it.findViewById(R.id.tv_time)
                    holder.deleteView = it.findViewById(R.id.iv_delete)
                    holder.iconView = it.findViewById(R.id.iv_icon)
                    it.tag = holder
                }
            } else {
                holder = convertView.tag as SportChooseViewHolder
                convertView
            }
            val sport = mPresenter.mMode.selectedSports[position]
            var typeName = sport.category?.alias ?: ""
            if (TextUtils.isEmpty(typeName)) {
                holder.typeView!!.text = "-"
            } else {
                // The alias is cut at the first full-width opening parenthesis, e.g. "Swim（fast）"
                // shows "Swim"; a null or empty alias shows "-".
                val index = typeName.indexOf("（")
                if (index == -1) {
                    holder.typeView!!.text = typeName
                } else {
                    holder.typeView!!.text = typeName.substring(0, index)
                }
            }
            holder.durationView!!.text = "${sport.duration}"
            GlideImageLoader.getInstance().loadWithStyle(
                holder.iconView,
                sport.category?.icon,
                R.mipmap.icon_sport_mode_default,
                ""
            )
            holder.deleteView!!.setOnClickListener {
                // Removal goes through the presenter; a sport with no category cannot be removed
                // from this row.
                sport.category?.let { it1 -> mPresenter.onCategoryRemoved(it1) }
            }
            return convertView2!!
        }

        private inner class SportChooseViewHolder {
            var deleteView: ImageView? = null
            var iconView: ImageView? = null
            var typeView: TextView? = null
            var durationView: TextView? = null
        }
    }

    override fun setStatusBar() {
        StatusBarUtil.setStatusBarColorWithMode(
            this,
            ContextCompat.getColor(applicationContext, R.color.main_background),
            0
        )
    }

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.module_sport_activity_sport_records

    override fun initPageStateView(): MultipleStatusView? {
        return multipleStatusView
    }

    override fun injectPresenter(): SportEditPresenter {
        // The presenter gets a new model and this activity as its view.
        return SportEditPresenter(SportEditModel(), this)
    }

    override fun start() {
        // Asks the presenter to load the category lists once setup is done.
        mPresenter.loadSportCategories()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the repeating nudge messages so none run after the activity is destroyed.
        animHandler.removeCallbacksAndMessages(null)
    }

    fun close() {
        finish()
    }

    /**
     * Being sticky, an event posted before registration is still delivered. It is removed right
     * away so later registrations do not receive it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(sportListFromBgEvent: SportListFromBgEvent) {
        EventBusUtils.removeSticky(SportListFromBgEvent::class.java)
        mPresenter.onBgSportListReceived(sportListFromBgEvent)
    }
}
