/*
 * Lets the user edit the state of a glucose reading: feelings, reasons, a free-text note and the
 * time. The screen registers for the sticky BgResultStateEvent that BGResultStatePresenter posts
 * and hands the event to BGResultStateAddPresenter. Taps on the two grids toggle items in the
 * presenter's model, and the matching adapter is then refreshed from that model. Note text and
 * picked times go to the presenter as they change, and the title's save action hands control to
 * presenter.saveStateData. A layout listener notices when the soft keyboard appears, then scrolls
 * down and focuses the note field.
 */
package com.ellelor.chronos.patient.bloodglucose.result.stateadd

import android.graphics.Rect
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.core.AppGlobals
import app.picker.PickerDialogs
import app.util.DateUtil
import app.util.EventBusUtils
import com.ellelor.chronos.patient.base.base.BaseMvpActivity
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.base.widget.MultipleStatusView
import com.ellelor.chronos.patient.base.widget.PageTitleView
import com.ellelor.chronos.patient.bloodglucose.R
import com.ellelor.chronos.patient.bloodglucose.widget.NoScrollGridView
import glucose.event.BgResultStateEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar

class BGResultStateAddActivity : BaseMvpActivity<BGResultStateAddPresenter>() {

    /**
     * Remembers the keyboard state from the last layout pass, so the scroll and focus run only
     * when the keyboard goes from hidden to shown.
     */
    private var keyboardShown = false

    /**
     * Stays null until a time is picked; while null, the picker opens at the current time.
     */
    private var selectedTime: Calendar? = null
    private var timeText:String? = null

    /**
     * Keeps a copy for the next picker run and shows the slash-formatted time. It passes the
     * presenter a separately formatted string built by DateUtil.getTimMMddHHmmss_Date, so the
     * label and the stored value can differ in format.
     */
    private fun applyTime(calendar: Calendar) {
        "选择的日期时间: ${calendar.time}"
        setInitialDateTime(calendar)
        timeText = DateUtil.formatSlashDateTime( calendar.time)
        findViewById<TextView>(R.id.txt_time).text = timeText
        mPresenter.setTime(DateUtil.getTimMMddHHmmss_Date( calendar.time))

    }

    override fun initPageStateView(): MultipleStatusView? {
        return null
    }

    override fun injectPresenter(): BGResultStateAddPresenter {
        return BGResultStateAddPresenter(
            BGResultStateAddModel(),
            this
        )
    }

    fun setInitialDateTime(initialDateTime: Calendar) {
        // The clone keeps later changes to the picker's Calendar out of the stored selection.
        selectedTime = initialDateTime.clone() as Calendar
    }

    fun showDatePicker() {

        val initialDateTime = if (selectedTime != null) {
            // The picker gets a copy, so only applyTime changes selectedTime.
            selectedTime!!.clone() as Calendar
        } else {
            Calendar.getInstance()
        }

        PickerDialogs.showDateTimePicker(
            supportFragmentManager,
            initialDateTime,
            { calendar ->
                applyTime(calendar)

            },
            false,
            "确认"
        )
    }

    private lateinit var feelAdapter: FeelAdapter
    private lateinit var reasonAdapter: ReasonAdapter

    override fun initData() {
        // Registering can deliver the sticky event on the spot, which lets the presenter model
        // receive the reading before the remark below is read.
        EventBusUtils.registerIfNotRegistered(this) // the sticky BgResultStateEvent carries the reading to edit
        findViewById<EditText>(R.id.stateNodeContent).setText(mPresenter.model.remark)
        feelAdapter = FeelAdapter()
        reasonAdapter = ReasonAdapter()
        // The label starts at the current time, but the presenter gets no time until the user
        // picks one.
        timeText = DateUtil.getCurrentSlashDateTime()
        findViewById<TextView>(R.id.txt_time).text = timeText
        findViewById<RelativeLayout>(R.id.rel_switch_time).setOnClickListener {
            showDatePicker()
        }

    }

    /**
     * Sets up the title actions, grid taps, note input and keyboard detection.
     */
    override fun initView() {
        super.initView()

        findViewById<PageTitleView>(R.id.stateTitle).apply {
            setStyle(PageTitleView.TitleStyle.GRAY)
            setTitleText(getString(R.string.blood_glucose_record_state))
            setRightText(getString(R.string.save)) {
                mPresenter.saveStateData(this@BGResultStateAddActivity)
            }
        }

        findViewById<PageTitleView>(R.id.stateTitle).setPageBackClickListener {
            this@BGResultStateAddActivity.finish()
        }

        // Toggles the item in the model and then notifies the adapter, so getView redraws with the
        // new isChecked value.
        findViewById<NoScrollGridView>(R.id.stateFeelGV).setOnItemClickListener { parent, view, position, id ->
            mPresenter.toggleFeeling(position)
            feelAdapter.notifyDataSetChanged()
        }

        findViewById<NoScrollGridView>(R.id.stateReasonGV).setOnItemClickListener { parent, view, position, id ->
            mPresenter.toggleReason(position)
            reasonAdapter.notifyDataSetChanged()
        }

        // Each keystroke sends the whole current text to the presenter as the note, and a null
        // sequence becomes an empty string.
        findViewById<EditText>(R.id.stateNodeContent).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mPresenter.setNote(s?.toString() ?: "")
            }
        })

        // 获取根布局容器
        val rootContainer = findViewById<ViewGroup>(android.R.id.content)
        // 获取内容视图（非系统装饰视图）
        val contentView = rootContainer.getChildAt(0)

// 设置软键盘状态变化监听器
        contentView.viewTreeObserver.addOnGlobalLayoutListener {
            // 存储可视区域矩形信息
            val r = Rect()

            contentView?.let {
                // 获取窗口可视区域（排除状态栏、导航栏等）
                it.getWindowVisibleDisplayFrame(r)

                // 计算可视区域高度占根视图高度的比例
                val visibleRatio = r.height().toDouble() / it.rootView.height

                // 比例低于0.85时认为键盘已弹出
                val isOpen = visibleRatio < 0.85

                if (isOpen) {
                    // 键盘弹出状态处理
                    if( !keyboardShown){
                        findViewById<ScrollView>(R.id.stateScrollView)
                            .fullScroll(ScrollView.FOCUS_DOWN)
                        findViewById<EditText>(R.id.stateNodeContent).requestFocus()
                    }
                    keyboardShown = true


                } else {
                    // 键盘隐藏状态处理
                    keyboardShown = false
                }
            }

        }
    }

    override fun getLayoutId(savedInstanceState: android.os.Bundle?): Int {
        return R.layout.blood_glucose_activity_measureresult_state_add
    }

    /**
     * Delivered on the main thread, including the sticky event that is replayed at registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(myEvent: BgResultStateEvent) {
        mPresenter.onMeasureEvent(myEvent)
    }

    override fun onDestroy() {
        // Unregistering stops sticky and later events from reaching a destroyed activity.
        EventBusUtils.unregister(this)
        super.onDestroy()
    }

    override fun setStatusBar() {
        StatusBarUtil.setStatusBarColorWithMode(
            this,
            ContextCompat.getColor(applicationContext, R.color.main_background),
            0
        )
    }

    override fun start() {
        // The adapters are lateinit fields created in initData, so this must run after initData or
        // the property access throws.
        findViewById<NoScrollGridView>(R.id.stateFeelGV).setAdapter(feelAdapter)
        findViewById<NoScrollGridView>(R.id.stateReasonGV).setAdapter(reasonAdapter)
    }

    /**
     * Reads allFeelings from the presenter's model on each call, so changes in the model show
     * after notifyDataSetChanged.
     */
    inner class FeelAdapter() : BaseAdapter() {

        override fun getItem(position: Int): BGResultStateAddModel.FeelingItem {
            return mPresenter.model.allFeelings[position]
        }

        override fun getCount(): Int {
            return mPresenter.model.allFeelings.size
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled view is reused as a TextView, and a new one is built only when none is
            // passed in.
            var textView = convertView as TextView?
            if (textView == null) {
                val view = TextView(AppGlobals.getAppContext())
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                view.gravity = Gravity.CENTER
                view.isSingleLine = true
                // Four columns fit after five 12 dp gaps and two 15 dp margins, with integer
                // division. At 1080 px and density 3 this is 1080 − 180 − 90 = 810, and 810 / 4 =
                // 202 px.
                val width = (AppGlobals.getScreen()
                    .screenWidth - AppGlobals.getScreen().density * 12f * 5 - AppGlobals.getScreen()
                    .density * 15f * 2).toInt() / 4
                // Cell height is 44 dp, which is 132 px at density 3.
                view.layoutParams = AbsListView.LayoutParams(
                    width,
                    (44 * AppGlobals.getScreen().density).toInt()
                )

                textView = view
            }
            val item = getItem(position)
            textView.text = item.content
            // Both branches set the background, colour and typeface, because a recycled view may
            // still carry the previous item's style.
            if (item.isChecked) {
                textView.setBackgroundResource(R.mipmap.icon_measure_feel_item_select)
                textView.setTextColor(
                    ContextCompat.getColor(
                        AppGlobals.getAppContext(),
                        R.color.predefine_font_blue
                    )
                )
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            } else {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                textView.setBackgroundResource(R.mipmap.icon_measure_reason_item)
                textView.setTextColor(
                    ContextCompat.getColor(
                        AppGlobals.getAppContext(),
                        R.color.predefine_font_common
                    )
                )
            }
            return textView
        }
    }

    /**
     * Same pattern as FeelAdapter, but the items come from allReasons and are laid out in three
     * columns.
     */
    private inner class ReasonAdapter : BaseAdapter() {
        override fun getItem(position: Int): BGResultStateAddModel.ReasonItem {
            return mPresenter.model.allReasons[position]
        }

        override fun getCount(): Int {
            return mPresenter.model.allReasons.size
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var textView = convertView as TextView?
            if (textView == null) {
                val view = TextView(AppGlobals.getAppContext())
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                view.gravity = Gravity.CENTER
                view.isSingleLine = true
                // Three columns fit after four 12 dp gaps and two 15 dp margins. At 1080 px and
                // density 3 this is 1080 − 144 − 90 = 846, and 846 / 3 = 282 px.
                val width = (AppGlobals.getScreen()
                    .screenWidth - AppGlobals.getScreen().density * 12f * 4 - AppGlobals.getScreen()
                    .density * 15f * 2).toInt() / 3
                view.layoutParams = AbsListView.LayoutParams(
                    width,
                    (44 * AppGlobals.getScreen().density).toInt()
                )

                textView = view
            }
            val item = getItem(position)
            textView.text = item.content
            if (item.isChecked) {
                textView.setBackgroundResource(R.mipmap.icon_measure_reason_item_select)
                textView
                    .setTextColor(
                        ContextCompat.getColor(
                            AppGlobals.getAppContext(),
                            R.color.predefine_font_blue
                        )
                    )
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            } else {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))

                // The unchecked background is the same one FeelAdapter uses for unchecked
                // feelings.
                textView.setBackgroundResource(R.mipmap.icon_measure_reason_item)
                textView
                    .setTextColor(
                        ContextCompat.getColor(
                            AppGlobals.getAppContext(),
                            R.color.predefine_font_common
                        )
                    )
            }
            return textView
        }

    }


}
