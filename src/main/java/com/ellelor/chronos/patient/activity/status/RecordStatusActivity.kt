/*
 * Screen where the user records how they feel: a grid of eight feeling labels toggled by tapping,
 * a free-text remark and a time chosen through a date-time picker. Selections live as grid
 * positions in selectedIndexes and are turned back into labels when saving. Save checks that
 * something was entered, uploads a StatusPostModel, and on success closes the screen and posts a
 * RecordStatusEvent.
 */
package com.ellelor.chronos.patient.activity.status

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.cgm.api.CgmApi
import app.picker.PickerDialogs
import app.rx.addTo
import app.util.DateUtil
import app.util.EventBusUtils
import app.util.ToastUtils2
import event.RecordStatusEvent
import com.ellelor.chronos.patient.R
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.module_business.model.medication.StatusPostModel
import java.util.Calendar

class RecordStatusActivity : BaseMvcActivity() {
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_record_status
    }

    override fun setStatusBar() {
        StatusBarUtil.setStatusBarColorHex(
            this,
            "#f2f3f5"
        )
    }

    /**
     * Order matters: selectedIndexes stores positions into this list, so reordering it changes
     * which labels saved selections map to.
     */
    private val feelingOptions = listOf("乏力", "头晕", "出汗", "饥饿", "心慌", "头痛", "发抖", "其他")
    private val selectedIndexes = mutableSetOf<Int>()

    /**
     * Sorting makes the result follow grid order, not tap order: tapping position 3 then 0 gives
     * [0, 3], the first then fourth labels. getOrNull drops any position outside the list.
     */
    fun getSelectedFeelings(): List<String> =
        selectedIndexes.sorted().mapNotNull { feelingOptions.getOrNull(it) }

    fun getSelectedFeelingsText(): String =
        getSelectedFeelings().joinToString("、")
    /**
     * Stays null until the picker returns a time; showDatePicker then falls back to the current
     * time.
     */
    private var selectedDateTime: Calendar? = null
    private var selectedTimeText: String? = null

    fun setInitialDateTime(initialDateTime: Calendar) {
        // Stores a copy so later changes to the caller's Calendar do not alter the stored time.
        this.selectedDateTime = initialDateTime.clone() as Calendar
    }


    override fun initData() {
        // initListeners, called at the end of initData, sets a new click listener on this same
        // view, so that later one is the one that runs.
        findViewById<ImageView>(R.id.img_title_left).setOnClickListener { onBackPressed() }
        //获取当前时间
        selectedTimeText = DateUtil.getCurrentSlashDateTime()
        findViewById<TextView>(R.id.txt_time).text = selectedTimeText
        findViewById<TextView>(R.id.txt_save).setOnClickListener {
            val model = StatusPostModel()
            // Rejects the save only when no feeling is selected and the remark is empty; either
            // one alone is enough.
            if (getSelectedFeelings().isEmpty() && findViewById<EditText>(R.id.etRemark).length() == 0){
                ToastUtils2.showToast("请选择或者添加您的状态")
                return@setOnClickListener
            }
            model.feeling = getSelectedFeelings()
            model.remark = findViewById<EditText>(R.id.etRemark).text.toString()
            // Converts the displayed slash-format text to dash format for the upload.
            model.feeling_at = DateUtil.convertSlashToDash(selectedTimeText)

            // On success the screen closes, a toast shows and other screens are notified by event;
            // on error only a toast appears, so the screen stays open for a retry.
            CgmApi.uploadMedicationStatus(model)
                .subscribe({
                    finish()
                    ToastUtils2.showToast("保存成功")
                    //发eventbus
                    EventBusUtils.post(RecordStatusEvent("记录状态"))
                }, {
                    ToastUtils2.showToast("保存失败，请检查网络")
                }, {}) {}.addTo(compositeDisposable)

        }
        findViewById<RelativeLayout>(R.id.rel_switch_time).setOnClickListener {
            showDatePicker()
        }

        initListeners()
    }

    // 日期选择弹窗
    fun showDatePicker() {
        // Opens at the last picked time if there is one, otherwise now; a copy is passed so the
        // picker cannot change the stored Calendar.
        val currentCalendar = selectedDateTime?.clone() as? Calendar ?: Calendar.getInstance()

        PickerDialogs.showDateTimePicker(
            supportFragmentManager, currentCalendar,      // 初始时间
            { selectedTime: Calendar ->
                updateTime(selectedTime)
            },
            false,
            "确认"          // 确认按钮文本
        )
    }

    /**
     * Callback from the picker: stores the chosen time, then reformats it for both the label and
     * the next save.
     */
    private fun updateTime(time: Calendar) {
        setInitialDateTime(time);
        selectedTimeText = DateUtil.formatSlashDateTime(time.time)
        findViewById<TextView>(R.id.txt_time).text = selectedTimeText
    }

    private fun initListeners() {
        // 返回按钮
        findViewById<ImageView>(R.id.img_title_left).setOnClickListener {
            finish()
            Log.e("hss", "选中：${getSelectedFeelingsText()}")
        }

        setupFeelingGrid()

    }

    private fun setupFeelingGrid() {
        val gridView = findViewById<GridView>(R.id.gvFeelings)
        gridView.adapter = object : BaseAdapter() {
            override fun getCount() = feelingOptions.size
            override fun getItem(position: Int) = feelingOptions[position]
            override fun getItemId(position: Int) = position.toLong()

            // Views may be reused, so each branch below sets the background and text color again
            // so a reused cell does not keep the look of its previous position.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                val view = convertView ?: layoutInflater.inflate(
                    R.layout.item_feeling_checkbox,
                    parent,
                    false
                )
                val textView = view.findViewById<TextView>(R.id.tvFeeling)
                textView.text = feelingOptions[position]
                // 设置文字居中
                textView.gravity = Gravity.CENTER

                // Captured when the cell is bound; the click handler uses this value, which stays
                // current because every toggle rebinds all cells.
                val isSelected = selectedIndexes.contains(position)
                if (isSelected) {
                    textView.setBackgroundResource(R.mipmap.icon_measure_reason_item_select)
                    textView.setTextColor(Color.parseColor("#156ec9"))
                } else {
                    // 恢复正常字体
                    textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    textView.setBackgroundResource(R.mipmap.icon_measure_reason_item)
                    textView.setTextColor(Color.parseColor("#333333"))
                }

                textView.setOnClickListener {
                    toggleFeelingSelection(isSelected, position)
                }

                return view
            }

            private fun toggleFeelingSelection(isSelected: Boolean, position: Int) {
                if (isSelected) {
                    selectedIndexes.remove(position)
                } else {
                    selectedIndexes.add(position)
                }
                // Rebinds every cell so backgrounds, colors and the captured isSelected values
                // reflect the new selection.
                notifyDataSetChanged()
            }

        }
    }

    override fun start() {
    }

    /**
     * Returns null, so this screen supplies no page state view.
     */
    override fun initPageStateView(): IPageStateView? {
        return null
    }
}
