/*
 * Base for bottom sheets that open at full screen height. Subclasses give a layout through
 * getLayoutId and set up views in initView, which runs during onCreateView once mRootView is
 * inflated. onStart, when the dialog exists, sizes Material's bottom-sheet frame and the window to
 * screenHeight and expands the sheet.
 */
package app.ui.sheet

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    protected var mRootView: View? = null

    private var sheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    private var sheetLayout: FrameLayout? = null

    /**
     * Open so a subclass can choose another height; every sizing step in onStart reads it.
     */
    protected open val screenHeight: Int
        get() = resources.displayMetrics.heightPixels

    /**
     * Null before onCreateView has run or when no view has the id.
     */
    protected open fun <T : View> findViewById(id: Int): T? = mRootView?.findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            com.base.module_resouse.R.style.BaseBottomSheetDialog_style
        )
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating with a null parent gives the root's layout attributes no parent to resolve
        // against; the height is set later in onStart.
        mRootView = inflater.inflate(getLayoutId(), null)
        // Runs after mRootView is assigned, so findViewById works inside initView.
        initView()
        return mRootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    protected open fun initView() {

    }

    /**
     * 使得初始化高度与屏幕一样
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog
        // Material's frame that hosts the content; if it is not found, the sizing below is
        // skipped.
        sheetLayout = dialog.delegate
            .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        sheetLayout?.let {
            val parentParams: CoordinatorLayout.LayoutParams =
                it.layoutParams as CoordinatorLayout.LayoutParams
            parentParams.height = screenHeight
            it.layoutParams = parentParams
            sheetBehavior = BottomSheetBehavior.from(it)
            sheetBehavior?.apply {
                // A peek height equal to the full height, together with STATE_EXPANDED, opens the
                // sheet fully instead of partway.
                peekHeight = screenHeight
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        val window = dialog.window
        window?.apply {
            // For example, with a heightPixels of 2340 the window is full width, 2340 px tall and
            // anchored to the bottom.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight)
            setGravity(Gravity.BOTTOM)
        }
        dialog.setCanceledOnTouchOutside(true)
    }
}
