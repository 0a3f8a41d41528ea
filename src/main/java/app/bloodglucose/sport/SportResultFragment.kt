/*
 * Shows the exercise entries attached to a blood glucose result. The public showSportList rebuilds
 * sportContentLayout with one inflated row per SportNewModel, and each row is filled by
 * updateSportItem. Taps on dietBody and BgResultSportEvent messages are forwarded to the
 * presenter, which injectPresenter builds with a fresh BGResultSportModel.
 */
package app.bloodglucose.sport

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.core.AppGlobals
import app.image.GlideImageLoader
import app.rx.LogUtils
import com.ellelor.chronos.patient.base.base.BaseMvpFragment
import com.ellelor.chronos.patient.base.base.BaseTransitionActivity
import com.ellelor.chronos.patient.base.widget.MultipleStatusView
import com.ellelor.chronos.patient.bloodglucose.R
import com.ellelor.chronos.patient.bloodglucose.result.sport.BGResultSportModel
import com.ellelor.chronos.patient.bloodglucose.result.sport.BGResultSportPresenter
import com.ellelor.chronos.patient.module_business.model.sport.SportNewModel
import glucose.event.BgResultSportEvent
import kotlinx.android.synthetic.main.blood_glucose_fragment_measureresult_sport.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SportResultFragment : BaseMvpFragment<BGResultSportPresenter>() {

    override fun getLayoutId(): Int {
        return R.layout.blood_glucose_fragment_measureresult_sport
    }

    companion object {
        fun newInstance(): SportResultFragment {
            return SportResultFragment()
        }
    }

    override fun initPageStateView(): MultipleStatusView? {
        return null
    }

    override fun initData() {

    }

    override fun initListener() {
        super.initListener()
        // The cast assumes the host activity is a BaseTransitionActivity; any other host makes the
        // click throw ClassCastException.
        dietBody.setOnClickListener { mPresenter.openSportEdit(activity as BaseTransitionActivity) }
    }

    override fun lazyLoad() {

    }

    override fun injectPresenter(): BGResultSportPresenter {
        return BGResultSportPresenter(BGResultSportModel(), this)
    }

    /**
     * isShow sets the section's visibility apart from the list contents, so an empty list can
     * still show the section, with the add icon in toEditImg.
     */
    fun showSportList(isShow: Boolean, sportList: ArrayList<SportNewModel>) {
        sportLayout.visibility = if (isShow) View.VISIBLE else View.GONE

        // Old rows are removed first, so repeated calls replace the list instead of appending to
        // it.
        sportContentLayout.removeAllViews()
        sportList.forEachIndexed { index, sportEntity ->
            addSportView(index, sportEntity)
        }
        if (sportList.isNotEmpty()) {
            toEditImg.setImageResource(R.mipmap.myself_navigation_right_gray)
        } else {
            toEditImg.setImageResource(R.mipmap.blood_glucose_icon_add)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("InflateParams")
    private fun addSportView(index: Int, data: SportNewModel) {
        // If the fragment is not attached to an activity, nothing is inflated and the entry is
        // silently dropped.
        activity?.let {
            // Inflating with a null parent drops the row layout's root layout params, so
            // parameters are supplied explicitly below when a margin is needed.
            val inflateView = it.layoutInflater.inflate(R.layout.blood_glucose_view_measure_sport, null)
            val itemHolder = SportItemHolder(
                    inflateView = inflateView,
                    sportCalorieUnitText = inflateView.findViewById(R.id.sportCalorieUnitText),
                    sportCalorieText = inflateView.findViewById(R.id.sportCalorieText),
                    sportTimeText = inflateView.findViewById(R.id.sportTimeText),
                    sportTypeText = inflateView.findViewById(R.id.sportTypeText),
                    sportIcon = inflateView.findViewById(R.id.sportIcon),
                    sportModel = data
            )
            itemHolder.sportTypeText.setTextColor(ContextCompat.getColor(AppGlobals.appContext, R.color.font_33))
            itemHolder.sportTimeText.setTextColor(ContextCompat.getColor(AppGlobals.appContext, R.color.predefine_font_common))
            itemHolder.sportCalorieUnitText.setTextColor(ContextCompat.getColor(AppGlobals.appContext, R.color.font_33))
            itemHolder.sportCalorieText.setTextColor(ContextCompat.getColor(AppGlobals.appContext, R.color.font_33))
            // Only rows after the first get a top margin of 12 density units; at a density of 2.0
            // that is 24 pixels, and the toInt conversion truncates fractions.
            if (index != 0) {
                val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.topMargin = (AppGlobals.screen.density * 12).toInt()
                sportContentLayout.addView(inflateView, params)
            } else {
                sportContentLayout.addView(inflateView)
            }
            // The row is filled only after it has been added to the container.
            updateSportItem(itemHolder)
        }
    }

    private fun updateSportItem(item: SportItemHolder) {
        // Runs for every row, so sportAddLayout becomes visible as soon as at least one entry
        // exists.
        sportAddLayout.visibility = View.VISIBLE
        LogUtils.logVerbose(this, "updateSportItem  = ${item.sportModel}")
        // The category can be null; icon_sport_mode_default is passed for that case and for image
        // load fallback.
        GlideImageLoader.getInstance().loadWithStyle(item.sportIcon, item.sportModel.category?.icon, R.mipmap.icon_sport_mode_default, "")
        // Duration and the localized minute suffix are joined with no space; a duration of 30
        // gives "30" followed by the suffix text.
        item.sportTimeText.text = StringBuilder(item.sportModel.duration.toString()).append(resources.getString(R.string.blood_glucose_sport_record_minute))
        item.sportCalorieText.text = "${item.sportModel.calories}"
        item.sportCalorieText.paint.isFakeBoldText = true
        val sportName = item.sportModel.category?.alias ?: ""
        if (TextUtils.isEmpty(sportName)) {
            item.sportTypeText.text = "-"
        } else {
            // 剔除运动名称后面无用的括号及内容
            val leftBracketIndex = sportName.indexOf("（")
            if (leftBracketIndex == -1) {
                item.sportTypeText.text = sportName
            } else {
                item.sportTypeText.text = sportName.substring(0, leftBracketIndex)
            }
        }
        item.sportTypeText.paint.isFakeBoldText = true

    }

    /**
     * Bundles one inflated row's views with the model it displays, so updateSportItem can fill
     * them without further lookups.
     */
    inner class SportItemHolder(inflateView: View,
                          val sportCalorieUnitText: TextView,
                          val sportCalorieText: TextView,
                          val sportTimeText: TextView,
                          val sportTypeText: TextView,
                          val sportIcon: ImageView,
                          val sportModel: SportNewModel
    ) {
        val rootView = inflateView
    }

    /**
     * EventBus delivers this event on the main thread, so the presenter may touch views in
     * response.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(myEvent: BgResultSportEvent) {
        mPresenter.onSportEvent(myEvent)
    }

}
