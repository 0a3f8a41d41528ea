/*
 * Shows the mood/state section of a blood glucose result page: it switches between an "add state"
 * prompt and a filled state layout and fills the feel grid, the reason grid and a note text. The
 * presenter is built with a fresh model and this fragment. BgResultStatusEvent messages arrive on
 * the main thread and are handed straight to the presenter. Tapping the diet, feel or reason area
 * records the same tracking event and asks the presenter to open the state editor. Every update
 * method calls requireView(), so it may run only while the fragment's view exists; otherwise it
 * throws IllegalStateException.
 */
package app.bloodglucose.result

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.analytics.EventTracker
import app.core.AppGlobals
import com.ellelor.chronos.patient.base.base.BaseMvpFragment
import com.ellelor.chronos.patient.base.base.BaseTransitionActivity
import com.ellelor.chronos.patient.base.widget.MultipleStatusView
import com.ellelor.chronos.patient.bloodglucose.R
import com.ellelor.chronos.patient.bloodglucose.result.state.BGResultStateModel
import com.ellelor.chronos.patient.bloodglucose.result.state.BGResultStatePresenter
import com.ellelor.chronos.patient.bloodglucose.widget.NoScrollGridView
import glucose.event.BgResultStatusEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BGResultStateFragment : BaseMvpFragment<BGResultStatePresenter>() {

  companion object {
    /**
     * Creates the fragment with no arguments bundle, so it carries no startup data.
     */
    fun newInstance(): BGResultStateFragment {
      val fragment = BGResultStateFragment()
      return fragment
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.blood_glucose_fragment_measureresult_state
  }

  /**
   * Supplies no MultipleStatusView, so this page has no loading, empty or error status view of its
   * own.
   */
  override fun initPageStateView(): MultipleStatusView? {
    return null
  }

  override fun injectPresenter(): BGResultStatePresenter {
    return BGResultStatePresenter(BGResultStateModel(), this)
  }

  override fun initData() {

  }

  /**
   * After any call exactly one of the two layouts is visible, and GONE also removes the hidden one
   * from layout measuring. For example, true shows stateAddLayout and removes stateLayout.
   */
  fun updateStateLayout(isAdd: Boolean) {
    if (isAdd) {
      requireView().findViewById<LinearLayout>(R.id.stateAddLayout).visibility = View.VISIBLE
      requireView().findViewById<LinearLayout>(R.id.stateLayout).visibility = View.GONE
    } else {
      requireView().findViewById<LinearLayout>(R.id.stateAddLayout).visibility = View.GONE
      requireView().findViewById<LinearLayout>(R.id.stateLayout).visibility = View.VISIBLE
    }
  }

  /**
   * A new FeelAdapter replaces the old one on every call, even when isShow is false. The grid is
   * made non-clickable, non-pressed and disabled so its cells don't react to touches. Taps then
   * reach the stateFeelLayout click listener set in initListener.
   */
  fun updateFeelLayout(isShow: Boolean, feels: ArrayList<String>) {
    val isVisible = if (isShow) View.VISIBLE else View.GONE
    requireView().findViewById<LinearLayout>(R.id.stateFeelLayout).visibility = isVisible
    requireView().findViewById<NoScrollGridView>(R.id.stateFeelGV).adapter = FeelAdapter(feels)
    requireView().findViewById<NoScrollGridView>(R.id.stateFeelGV).isClickable = false
    requireView().findViewById<NoScrollGridView>(R.id.stateFeelGV).isPressed = false
    requireView().findViewById<NoScrollGridView>(R.id.stateFeelGV).isEnabled = false
  }

  /**
   * The text is written even when the layout is hidden, so the note is already current when it is
   * shown later.
   */
  fun updateNodeLayout(isShow: Boolean, content: String) {
    val isVisible = if (isShow) View.VISIBLE else View.GONE
    requireView().findViewById<LinearLayout>(R.id.stateNodeLayout).visibility = isVisible
    requireView().findViewById<TextView>(R.id.stateNodeContent).text = content
  }

  /**
   * Works the same way as updateFeelLayout, but for the reason grid with a ReasonAdapter.
   */
  fun updateReasonLayout(isShow: Boolean, reasons: ArrayList<String>) {
    val isVisible = if (isShow) View.VISIBLE else View.GONE
    requireView().findViewById<LinearLayout>(R.id.stateReasonLayout).visibility = isVisible
    requireView().findViewById<NoScrollGridView>(R.id.stateReasonGV).adapter = ReasonAdapter(reasons)
    requireView().findViewById<NoScrollGridView>(R.id.stateReasonGV).isClickable = false
    requireView().findViewById<NoScrollGridView>(R.id.stateReasonGV).isPressed = false
    requireView().findViewById<NoScrollGridView>(R.id.stateReasonGV).isEnabled = false
  }

  /**
   * All three listeners cast the host activity to BaseTransitionActivity. A different host type
   * throws ClassCastException, and a detached fragment (null activity) also makes the cast throw.
   */
  override fun initListener() {
    super.initListener()
    // 饮食
    requireView().findViewById<LinearLayout>(R.id.dietBody).setOnClickListener {
      EventTracker.trackEmotionsAdd()
      mPresenter.openStateEditor(activity as BaseTransitionActivity)
    }
    // 感受
    requireView().findViewById<LinearLayout>(R.id.stateFeelLayout).setOnClickListener {
      EventTracker.trackEmotionsAdd()
      mPresenter.openStateEditor(activity as BaseTransitionActivity)
    }
    // 原因
    requireView().findViewById<LinearLayout>(R.id.stateReasonLayout).setOnClickListener {
      EventTracker.trackEmotionsAdd()
      mPresenter.openStateEditor(activity as BaseTransitionActivity)
    }
  }

  override fun lazyLoad() {

  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * ThreadMode.MAIN delivers the event on the main thread, so the presenter may touch views while
   * handling it.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onMessageEvent(myEvent: BgResultStatusEvent) {
    mPresenter.handleResultEvent(myEvent)
  }

  /**
   * Cell widths in this adapter are sized for three columns per row.
   */
  inner class ReasonAdapter(strings: ArrayList<String>) : BaseAdapter() {
    private val items: List<String>? = strings

    override fun getCount(): Int {
      // An empty list gives 0 rows, so the grid shows nothing.
      return if (items == null || items.isEmpty()) 0 else items.size
    }

    /**
     * An index outside the list throws IndexOutOfBoundsException.
     */
    override fun getItem(i: Int): String {
      return items!![i]
    }

    override fun getItemId(i: Int): Long {
      return i.toLong()
    }

    /**
     * Builds a new TextView only when no recycled view is passed in; otherwise it reuses the given
     * view, which it assumes is a TextView.
     */
    override fun getView(i: Int, view: View?, parent: ViewGroup): View {
      val textView: TextView
      if (view == null) {
        textView = TextView(context)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        textView.gravity = Gravity.CENTER
        textView.isSingleLine = true
        // For example, with a screen 1080 px wide and density 3: 1080 - 12*3*4 - 15*3*2 = 846.
        // Each cell is then 846/3 = 282 px wide and 44*3 = 132 px tall.
        val h = (AppGlobals.getScreen().screenWidth - 12.0f * AppGlobals.getScreen()
          .density * 4.0f - 15.0f * AppGlobals.getScreen()
          .density * 2.0f).toInt()
        textView.layoutParams =
          AbsListView.LayoutParams(h / 3, (44.0f * AppGlobals.getScreen().density).toInt())
      } else {
        textView = view as TextView
      }
      // Text, background and colour are set on every call, not only when the view is created. A
      // recycled cell therefore never shows the previous item's text.
      textView.text = getItem(i)
      textView.setBackgroundResource(R.drawable.blood_glucose_shape_rectangle_edge_gray)
      textView.setTextColor(ContextCompat.getColor(AppGlobals.getAppContext(), R.color.font_33))
      return textView
    }

    /**
     * Returning false makes the list ask isEnabled for each position instead of treating all rows
     * as enabled.
     */
    override fun areAllItemsEnabled(): Boolean {
      return false
    }

    override fun isEnabled(i: Int): Boolean {
      // The item at position 2 (the third cell) always reports as disabled; every other position
      // uses BaseAdapter's default.
      return if (i == 2) false else super.isEnabled(i)
    }
  }

  /**
   * Same as ReasonAdapter, except cells are sized for four columns and every position keeps the
   * default enabled state.
   */
  inner class FeelAdapter(strings: ArrayList<String>) : BaseAdapter() {
    private val items: List<String>? = strings

    override fun getCount(): Int {
      return if (items == null || items.isEmpty()) 0 else items.size
    }

    override fun getItem(i: Int): String {
      return items!![i]
    }

    override fun getItemId(i: Int): Long {
      return i.toLong()
    }

    override fun getView(i: Int, view: View?, parent: ViewGroup): View {
      val textView: TextView
      if (view == null) {
        textView = TextView(context)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        textView.gravity = Gravity.CENTER
        textView.isSingleLine = true
        // For example, with a screen 1080 px wide and density 3: 1080 - 12*3*5 - 15*3*2 = 810.
        // Each cell is then 810/4 = 202 px wide (integer division) and 132 px tall.
        val h = (AppGlobals.getScreen().screenWidth - 12.0f * AppGlobals.getScreen()
          .density * 5.0f - 15.0f * AppGlobals.getScreen()
          .density * 2.0f).toInt()
        textView.layoutParams =
          AbsListView.LayoutParams(h / 4, (44.0f * AppGlobals.getScreen().density).toInt())
      } else {
        textView = view as TextView
      }
      textView.text = getItem(i)
      textView.setBackgroundResource(R.drawable.blood_glucose_shape_rectangle_edge_gray)
      textView.setTextColor(ContextCompat.getColor(AppGlobals.getAppContext(), R.color.font_33))
      return textView
    }
  }
}
