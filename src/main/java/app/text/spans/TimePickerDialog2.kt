/*
 * Offers the current minute and the five minutes before it as HH:mm strings on a wheel in a bottom
 * sheet, and reports the chosen hour and minute on confirm. onCreateDialog builds the list once
 * through initTimes, fills and presets the wheel, then wires the buttons. The times and
 * timeCalendars lists run in parallel, so a wheel index maps straight to a Calendar. The selection
 * is read from the wheel only when confirm is pressed. The companion WheelStyler holds the
 * reflection-based wheel styling that PeriodPickerDialog also uses, and the sheet's shape and
 * behavior setup matches that dialog's.
 */
package app.text.spans

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.contrarywind.view.WheelView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.ellelor.chronos.patient.base.R
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import java.util.Calendar
import java.util.Locale

class TimePickerDialog2 : BottomSheetDialogFragment() {

    /**
     * A value of -1 in either field means no preset, and setupWheel then starts at index 0.
     */
    private var selectedHour: Int = -1
    private var selectedMinute: Int = -1
    private val times = ArrayList<String>()
    private val timeCalendars = ArrayList<Calendar>() // 存储对应的Calendar对象

    /**
     * Must be called before the dialog is created. The values are matched against the generated
     * list, so only one of the last six minutes can be preselected.
     */
    fun setSelectedTime(hour: Int, minute: Int) {
        this.selectedHour = hour
        this.selectedMinute = minute
    }

    fun setListener(l: TimeListener) { 
        this.listener = l 
    }

    /**
     * Runs once per onCreateDialog, so the list reflects the moment the dialog is built, not when
     * it is shown or confirmed. Entries run newest first: at 00:02 it gives 00:02, 00:01, 00:00,
     * 23:59, 23:58, 23:57, since Calendar.add carries the subtraction across hour and day
     * boundaries.
     */
    private fun initTimes() {
        // Clearing both lists keeps them at exactly six matching entries if the dialog is created
        // again.
        times.clear()
        timeCalendars.clear()
        
        val now = Calendar.getInstance()
        
        for (i in 0 until 6) {
            // 创建一个新的Calendar对象，避免修改原始对象
            val calendar = now.clone() as Calendar
            calendar.add(Calendar.MINUTE, -i)
            
            // 秒和毫秒设置为0
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            
            // 获取小时和分钟
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            
            // Formatted with the default locale, the same one setupWheel uses for the preset, so
            // the string comparison there lines up.
            val timeString = String.format(Locale.getDefault(), "%02d:%02d", hour, minute)
            times.add(timeString)
            // The Calendar is kept so that confirm reads hour and minute from it instead of
            // parsing the display text.
            timeCalendars.add(calendar)
        }
    }

    private var listener: TimeListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val v = LayoutInflater.from(context).inflate(R.layout.dialog_calibration_time_picker, null)

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(v)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        
        attachShowListener(dialog)
        
        initTimes()
        setupWheel(v)
        bindButtons(v)
        return dialog
    }

    private fun attachShowListener(dialog: BottomSheetDialog) {
        dialog.setOnShowListener(DialogInterface.OnShowListener { di ->
            onSheetShown(di)
        })
    }

    private fun onSheetShown(di: DialogInterface) {
        val sheet = (di as BottomSheetDialog)
            .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val d = resources.displayMetrics.density
        // This is 16 dp in pixels, for the top corner radius.
        val top = 16 * d
        val shape = ShapeAppearanceModel.Builder()
            .setTopLeftCorner(0, top)
            .setTopRightCorner(0, top)
            .build()
        val newBg = MaterialShapeDrawable(shape).apply { 
            setFillColor(android.content.res.ColorStateList.valueOf(Color.WHITE)) 
        }
        sheet.background = newBg
        
        // 等待 View 完成布局后再配置 BottomSheetBehavior
        sheet.viewTreeObserver.addOnGlobalLayoutListener(object : android.view.ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so the behavior is set only on the first layout after showing.
                sheet.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val behavior = BottomSheetBehavior.from(sheet)
                behavior.isHideable = false
                behavior.state = 3
                behavior.skipCollapsed = true
            }
        })
    }

    private fun bindButtons(v: View) {
        v.findViewById<View>(R.id.btnCancel)!!.setOnClickListener { 
            onCancelClick() 
        }
        v.findViewById<View>(R.id.btnConfirm)!!.setOnClickListener { 
            onConfirmClick(v) 
        }
    }

    private fun onCancelClick() {
        dismiss()
    }

    private fun onConfirmClick(v: View) {
        val wheel = v.findViewById<WheelView>(R.id.wvTime)!!
        // Reads the wheel's current item at the moment of confirm, since no selection listener is
        // attached. An out-of-range index skips the callback but still dismisses.
        val selectedIndex = wheel.getCurrentItem()
        
        if (selectedIndex >= 0 && selectedIndex < timeCalendars.size) {
            val selectedCalendar = timeCalendars[selectedIndex]
            val hour = selectedCalendar.get(Calendar.HOUR_OF_DAY)
            val minute = selectedCalendar.get(Calendar.MINUTE)
            
            listener?.onTimeSelected(hour, minute)
        }
        dismiss()
    }

    private fun setupWheel(v: View) {
        val wheel = v.findViewById<WheelView>(R.id.wvTime)!!
        wheel.setCyclic(false)
        wheel.setItemsVisibleCount(7)
        wheel.setLineSpacingMultiplier(2.0f)
        wheel.setTextSize(20f)
        wheel.setAdapter(ArrayWheelAdapter(times))
        
        // 应用自定义字体颜色样式
        WheelStyler.applyStyle(wheel)
        
        // 设置当前选中项，未找到预设时间时选中第一项
        val currentSelection = if (selectedHour >= 0 && selectedMinute >= 0) {
            // For example, setSelectedTime(9, 5) gives 09:05. If that is not among the six
            // generated entries, the wheel starts at the newest one.
            val targetTime = String.format(Locale.getDefault(), "%02d:%02d", selectedHour, selectedMinute)
            val index = times.indexOf(targetTime)
            if (index >= 0) index else 0
        } else {
            0
        }
        wheel.setCurrentItem(currentSelection)
    }

    companion object WheelStyler {
        /**
         * Sets the divider type through the public API. It then writes the center text color,
         * outer text color and divider color by reflection on fields declared in the direct
         * superclass of the wheel's runtime class.
         */
        fun applyStyle(wv: WheelView) {
            wv.setDividerType(WheelView.DividerType.FILL)
            // Any exception from a field lookup, access or call is swallowed. The wheel then keeps
            // the divider type and any colors set before the step that failed, and skips
            // invalidate.
            try {
                // 通过反射设置选中项、其他项的文字颜色及分割线颜色
                val wvField = wv.javaClass.superclass!!
                val textColorCenterField = wvField.getDeclaredField("textColorCenter")
                textColorCenterField.isAccessible = true
                textColorCenterField.setInt(wv, Color.parseColor("#333333"))
                
                val textColorOutField = wvField.getDeclaredField("textColorOut")
                textColorOutField.isAccessible = true
                textColorOutField.setInt(wv, Color.parseColor("#CCCCCC"))
                
                val dividerColorField = wvField.getDeclaredField("dividerColor")
                dividerColorField.isAccessible = true
                dividerColorField.setInt(wv, Color.TRANSPARENT)
                
                // initPaints must run after the color fields are written, so the paints take up
                // the new values before invalidate redraws.
                val initPaintsMethod = wvField.getDeclaredMethod("initPaints")
                initPaintsMethod.isAccessible = true
                initPaintsMethod.invoke(wv)
                
                wv.invalidate()
            } catch (e: Exception) { 
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface TimeListener {
        fun onTimeSelected(hour: Int, minute: Int)
    }
}
