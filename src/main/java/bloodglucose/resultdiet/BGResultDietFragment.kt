/*
 * Shows the meal records for a blood glucose result in two parallel sections, a main meal and an
 * extra meal. Taps on either section are tracked through EventTracker where applicable and handed
 * to BGResultDietPresenter along with the host activity. The presenter answers by calling the
 * public show methods, which switch each section between an add prompt and its content.
 * BgResultDietEvent messages from EventBus and period selections from the host also go to the
 * presenter. This class keeps no meal data of its own.
 */
package bloodglucose.resultdiet

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ellelor.chronos.patient.base.base.BaseMvpFragment
import com.ellelor.chronos.patient.base.base.BaseTransitionActivity
import com.ellelor.chronos.patient.base.widget.MultipleStatusView
import com.ellelor.chronos.patient.bloodglucose.R
import com.ellelor.chronos.patient.bloodglucose.result.diet.BGResultDietModel
import com.ellelor.chronos.patient.bloodglucose.result.diet.BGResultDietPresenter
import com.ellelor.chronos.patient.bloodglucose.widget.PhotoDietRelativeLayout
import glucose.event.BgResultDietEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.analytics.EventTracker

/**
 * 血糖结果-饮食
 */
class BGResultDietFragment : BaseMvpFragment<BGResultDietPresenter>() {
    companion object {
        /**
         * Stores the id under "diet_period_id" in the arguments, which the framework keeps across
         * fragment recreation. Create instances here rather than with the bare constructor so the
         * key is present.
         */
        fun newInstance(dietPeriodId: String): BGResultDietFragment {
            val bundle = Bundle().apply {
                putString("diet_period_id", dietPeriodId)
            }
            return BGResultDietFragment().apply { arguments = bundle }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.blood_glucose_fragment_measureresult_diet
    }

    override fun injectPresenter(): BGResultDietPresenter {
        // Each call builds a new presenter with a fresh model and this fragment as its view.
        return BGResultDietPresenter(BGResultDietModel(), this)
    }

    override fun initPageStateView(): MultipleStatusView? {
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
    }

    /**
     * Main-meal taps (title image, add row, content row) go to addPrimaryRecord, and extra-meal
     * taps go to addSecondaryRecord. Add rows are tracked as food adds, the title image and extra
     * content as history edits, and the main content row is not tracked.
     */
    override fun initListener() {
        super.initListener()
        requireView().findViewById<ImageView>(R.id.mainMealContentTitleImage)
            .setOnClickListener { onMainTitleClick(it) }
        requireView().findViewById<LinearLayout>(R.id.extraMealAddLayout)
            .setOnClickListener { onExtraAddClick(it) }
        requireView().findViewById<LinearLayout>(R.id.mainMealAddLayout)
            .setOnClickListener { onMainAddClick(it) }
        requireView().findViewById<LinearLayout>(R.id.extraMealContentLayout)
            .setOnClickListener { onExtraContentClick(it) }
        requireView().findViewById<LinearLayout>(R.id.mainMealContentLayout)
            .setOnClickListener { onMainContentClick(it) }
    }

    private fun onMainTitleClick(view: View) {
        EventTracker.trackFoodHistoryEdit()
        // The host must be a BaseTransitionActivity and the fragment must be attached, or this
        // cast throws before the presenter is reached.
        mPresenter.addPrimaryRecord(activity as BaseTransitionActivity)
    }

    private fun onExtraAddClick(view: View) {
        EventTracker.trackFoodAdd()
        mPresenter.addSecondaryRecord(activity as BaseTransitionActivity)
    }

    private fun onMainAddClick(view: View) {
        EventTracker.trackFoodAdd()
        mPresenter.addPrimaryRecord(activity as BaseTransitionActivity)
    }

    private fun onExtraContentClick(view: View) {
        EventTracker.trackFoodHistoryEdit()
        mPresenter.addSecondaryRecord(activity as BaseTransitionActivity)
    }

    private fun onMainContentClick(view: View) {
        mPresenter.addPrimaryRecord(activity as BaseTransitionActivity)
    }

    override fun lazyLoad() {

    }

    @SuppressLint("SetTextI18n")
    fun showMainMealAdd(isShow: Boolean, period: String) {
        requireView().findViewById<LinearLayout>(R.id.mainMealAddLayout).visibility =
            if (isShow) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.mainMealAddText).text = period
    }

    @SuppressLint("SetTextI18n")
    fun showExtraMealAdd(isShow: Boolean, period: String) {
        requireView().findViewById<LinearLayout>(R.id.extraMealAddLayout).visibility =
            if (isShow) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.extraMealAddText).text = period
    }

    /**
     * Toggles only the content row's visibility; showMainMeal fills its texts and photos
     * separately.
     */
    fun showMainMealContent(isShow: Boolean) {
        requireView().findViewById<LinearLayout>(R.id.mainMealContentLayout).visibility =
            if (isShow) View.VISIBLE else View.GONE
    }

    fun showExtraMealContent(isShow: Boolean) {
        requireView().findViewById<LinearLayout>(R.id.extraMealContentLayout).visibility =
            if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Looks up the extra-meal views and hands them to bindMealContent. showMainMeal does the same
     * with the main-meal views, so both sections render by identical rules.
     */
    fun showExtraMeal(
        period: String,
        dietContent: String,
        dietImages: ArrayList<String>
    ) {
        val periodTextView =
            requireView().findViewById<TextView>(R.id.extraMealContentPeriodText)
        val contentTextView =
            requireView().findViewById<TextView>(R.id.extraMealContentText)
        val noImgTextView =
            requireView().findViewById<TextView>(R.id.extraMealContentNoImgText)
        val photoLayout =
            requireView().findViewById<PhotoDietRelativeLayout>(R.id.extraMealContentImages)
        bindMealContent(
            periodTextView,
            contentTextView,
            noImgTextView,
            photoLayout,
            period,
            dietContent,
            dietImages
        )
    }

    fun showMainMeal(
        period: String,
        dietContent: String,
        dietImages: ArrayList<String>
    ) {
        val periodTextView =
            requireView().findViewById<TextView>(R.id.mainMealContentPeriodText)
        val contentTextView =
            requireView().findViewById<TextView>(R.id.mainMealContentText)
        val noImgTextView =
            requireView().findViewById<TextView>(R.id.mainMealContentNoImgText)
        val photoLayout =
            requireView().findViewById<PhotoDietRelativeLayout>(R.id.mainMealContentImages)
        bindMealContent(
            periodTextView,
            contentTextView,
            noImgTextView,
            photoLayout,
            period,
            dietContent,
            dietImages
        )
    }

    // 无图片时只显示文字，有图片时显示图片和文字（文字为空则隐藏）
    private fun bindMealContent(
        periodTextView: TextView, contentTextView: TextView,
        noImgTextView: TextView,
        photoLayout: PhotoDietRelativeLayout,
        periodLabel: String,
        content: String,
        images: ArrayList<String>
    ) {
        // With neither text nor photos, the views keep whatever a previous call set. Hiding the
        // section is left to showExtraMealContent and showMainMealContent.
        if (content.isEmpty() && images.isEmpty()) {
            return
        }

        periodTextView.text = periodLabel
        // Both text views get the same content, so the branch below only has to pick which one is
        // visible.
        contentTextView.text = content
        noImgTextView.text = content

        // Example: content "oatmeal" with no images shows only noImgTextView. Empty content with
        // two images hides both texts and passes both paths to showPhotos.
        if (images.isEmpty()) {
            contentTextView.visibility = View.GONE
            noImgTextView.visibility = View.VISIBLE
            photoLayout.visibility = View.GONE
        } else {
            if (content.isEmpty()) {
                contentTextView.visibility = View.GONE
                noImgTextView.visibility = View.GONE
            } else {
                contentTextView.visibility = View.VISIBLE
                noImgTextView.visibility = View.GONE
            }
            photoLayout.visibility = View.VISIBLE
            photoLayout.showPhotos(images)
        }
    }

    /**
     * Delivered on the main thread so the presenter can update views from its handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(myEvent: BgResultDietEvent) {
        mPresenter.onDietEvent(myEvent)
    }

    /**
     * Passes the chosen period straight to refreshDietPeriod; the fragment keeps no copy of it.
     */
    fun onDietPeriodSelected(dietPeriod: String) {
        mPresenter.refreshDietPeriod(dietPeriod)
    }
}
