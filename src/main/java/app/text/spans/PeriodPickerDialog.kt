/*
 * Shows a bottom sheet with a non-cyclic wheel of caller-supplied period strings and reports the
 * chosen one when the user confirms. The caller sets the list, the preset and the listener before
 * the dialog is created, because onCreateDialog reads them once to pick the initial selection,
 * fill the wheel and wire the buttons. The wheel's selection callback keeps selectedPeriod
 * current. Confirm passes that value to the listener and then dismisses, while cancel dismisses
 * with no callback. Once the sheet is shown, it gets a white background with rounded top corners,
 * and its behavior is set after the first layout.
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

class PeriodPickerDialog : BottomSheetDialogFragment() {

    /**
     * Preset requested by the caller. It only sets where the wheel starts, and wheel scrolling
     * never changes it.
     */
    private var period: String? = null
    private var periods: ArrayList<String> = ArrayList()
    /**
     * Value reported on confirm. onCreateDialog sets it to the preset if the list contains it,
     * else to the first entry, else to the preset itself when the list is empty. For example,
     * periods [A, B] with preset C gives A, and an empty list with preset C gives C.
     */
    private var selectedPeriod: String? = null

    fun setPeriod(period: String) {
        this.period = period
    }

    fun setListener(l: PeriodListener) { 
        this.listener = l 
    }

    /**
     * Stores the caller's list itself, not a copy. It must be set before the dialog is created,
     * since the adapter and the initial selection are built from it there.
     */
    fun setPeriods(periods: ArrayList<String>) {
        this.periods = periods
    }

    private var listener: PeriodListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val v = LayoutInflater.from(context).inflate(R.layout.dialog_calibration_period_picker, null)

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(v)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        
        attachShowListener(dialog)
        
        // 初始化当前选中的时段，如果没有传入则默认选中第一个
        selectedPeriod = period?.takeIf { it in periods } ?: periods.firstOrNull() ?: period
        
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
        // Converts 16 dp to pixels for the top corner radius; at density 3.0 the radius is 48 px.
        val d = resources.displayMetrics.density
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
                // The listener is removed first, so the behavior is set once, on the first layout
                // pass after showing, and not again on every relayout.
                sheet.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val behavior = BottomSheetBehavior.from(sheet)
                behavior.isHideable = false
                behavior.state = 3
                behavior.skipCollapsed = true
            }
        })
    }

    private fun bindButtons(v: View) {
        // The !! means creation throws if the layout lacks either button id.
        v.findViewById<View>(R.id.btnCancel)!!.setOnClickListener { 
            onCancelClick() 
        }
        v.findViewById<View>(R.id.btnConfirm)!!.setOnClickListener { 
            onConfirmClick() 
        }
    }

    private fun onCancelClick() {
        dismiss()
    }

    private fun onConfirmClick() {
        // The listener is called only when a value exists; with an empty list and no preset,
        // nothing is reported but the dialog still closes.
        selectedPeriod?.let { periodValue ->
            listener?.onPeriodSelected(periodValue)
        }
        dismiss()
    }

    private fun setupWheel(v: View) {
        val wheel = v.findViewById<WheelView>(R.id.wvPeriod)!!
        wheel.setCyclic(false)
        wheel.setItemsVisibleCount(7)
        wheel.setLineSpacingMultiplier(2.0f)
        wheel.setTextSize(20f)
        wheel.setAdapter(ArrayWheelAdapter(periods))
        
        // 应用与TimePickerDialog2相同的样式
        TimePickerDialog2.WheelStyler.applyStyle(wheel)
        
        // 设置当前选中项
        val currentSelection = if (period != null) {
            // This fallback matches how selectedPeriod is resolved when the list is not empty: a
            // preset missing from the list starts the wheel at index 0, the same first entry that
            // confirm would report.
            val index = periods.indexOf(period)
            if (index >= 0) index else 0
        } else {
            0
        }
        wheel.setCurrentItem(currentSelection)
        
        // 添加选择监听器
        wheel.setOnItemSelectedListener { index ->
            onPeriodItemSelected(index)
        }
    }

    private fun onPeriodItemSelected(index: Int) {
        // An index outside the list is ignored, so the last valid selection is kept.
        if (index >= 0 && index < periods.size) {
            selectedPeriod = periods[index]
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface PeriodListener {
        fun onPeriodSelected(period: String)
    }
}
