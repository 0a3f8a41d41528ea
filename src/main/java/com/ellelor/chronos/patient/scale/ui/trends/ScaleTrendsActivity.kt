/*
 * Shows the scale trend chart with four range tabs: seven days, one month, three months and one
 * year. start() and each tab click write a duration code into the single shared chartViewData. For
 * the week and month tabs they also write x-axis date labels and hand the data to
 * scale_chart_view. Every click restyles all four tabs, so only the clicked one carries the green
 * rounded background. formatDate turns a count of days back from today into the MM-dd strings used
 * as those labels.
 */
package com.ellelor.chronos.patient.scale.ui.trends

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.widget.PageTitleView
import com.ellelor.chronos.patient.module_business.model.scale.ScaleChartViewData
import com.ellelor.chronos.patient.scale.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.android.synthetic.main.module_scale_trends.*

class ScaleTrendsActivity : BaseMvcActivity() {

    private var dayOfWeek: Int = 0
    // The object is created up front and every write uses a safe call, so a null here would skip
    // the writes rather than throw.
    private var chartViewData: ScaleChartViewData? = ScaleChartViewData()

    // 周 (7天)
    private val durationWeek = 1
    // 月
    private val durationMonth = 2
    // 季 (3个月)
    private val durationQuarter = 3
    // 年 (12个月)
    private val durationYear = 4

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.module_scale_trends
    }

    override fun initData() {
        serviceHistoryTitle.setStyle(PageTitleView.TitleStyle.GRAY)
        serviceHistoryTitle.hideTitleBackground()
        with(serviceHistoryTitle) {
            setTitleText(getString(R.string.module_scale_trends))
            setPageBackClickListener {
                finish()
            }
            setRightImage(R.mipmap.module_scale_share) { }
        }

        txt_7_days.setOnClickListener(this::onSevenDaysClick)
        txt_1_month.setOnClickListener(this::onOneMonthClick)
        txt_3_months.setOnClickListener(this::onThreeMonthsClick)
        txt_1_year.setOnClickListener(this::onOneYearClick)
    }

    override fun initPageStateView(): IPageStateView? {
        return null
    }

    // Sets up the default week view before any tab is clicked, with the same labels the seven-days
    // tab builds.
    override fun start() {
        dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        val x_labelsCount = 7
        val x_labelsTemp = arrayOfNulls<String>(x_labelsCount)
        // Label i is the date i days before today, so index 0 is today and index 6 is six days
        // back. For example, on 03-10 the labels run 03-10, 03-09, and so on down to 03-04.
        for (i in 0 until x_labelsCount) {
            x_labelsTemp[i] = formatDate(i)
        }
        chartViewData?.setDurationType(durationWeek)
        chartViewData?.setX_axis_labels(x_labelsTemp)
        scale_chart_view.setChartViewData(chartViewData)
    }

    /**
     * Click on the 7 days tab.
     *
     * @param view the view
     */
    private fun onSevenDaysClick(view: View) {
        chartViewData?.setDurationType(durationWeek)
        // The selected tab gets white text on the green rounded drawable, and the other three get
        // the plain text color on a transparent background. Each handler repeats this for all four
        // tabs, so a new tab has to be added to every handler.
        txt_7_days.setTextColor(Color.parseColor("#ffffff"))
        txt_7_days.setBackgroundResource(R.drawable.btn_shape_round_green)
        txt_1_month.setTextColor(Color.parseColor("#00BA77"))
        txt_1_month.setBackgroundColor(Color.TRANSPARENT)
        txt_3_months.setTextColor(Color.parseColor("#00BA77"))
        txt_3_months.setBackgroundColor(Color.TRANSPARENT)
        txt_1_year.setTextColor(Color.parseColor("#00BA77"))
        txt_1_year.setBackgroundColor(Color.TRANSPARENT)
        dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        // Rebuilds the same seven labels as start(). Coming back here after the month tab
        // therefore replaces the three month labels with the weekly axis.
        val x_labelsCount = 7
        val x_labelsTemp = arrayOfNulls<String>(x_labelsCount)
        for (i in 0 until x_labelsCount) {
            x_labelsTemp[i] = formatDate(i)
        }
        chartViewData?.setDurationType(durationWeek)
        chartViewData?.setX_axis_labels(x_labelsTemp)
        scale_chart_view.setChartViewData(chartViewData)
    }

    /**
     * Click on the 1 month tab.
     *
     * @param view the view
     */
    private fun onOneMonthClick(view: View) {
        chartViewData?.setDurationType(durationMonth)
        txt_1_month.setTextColor(Color.parseColor("#ffffff"))
        txt_1_month.setBackgroundResource(R.drawable.btn_shape_round_green)
        txt_7_days.setTextColor(Color.parseColor("#00BA77"))
        txt_7_days.setBackgroundColor(Color.TRANSPARENT)
        txt_3_months.setTextColor(Color.parseColor("#00BA77"))
        txt_3_months.setBackgroundColor(Color.TRANSPARENT)
        txt_1_year.setTextColor(Color.parseColor("#00BA77"))
        txt_1_year.setBackgroundColor(Color.TRANSPARENT)
        // Uses the same day-offset formatter as the week tab, 15 days apart, so this gives labels
        // for today, 15 days before and 30 days before.
        val x_labelsCount = 3
        val x_labelsTemp = arrayOfNulls<String>(x_labelsCount)
        for (i in 0 until x_labelsCount) {
            x_labelsTemp[i] = formatDate(i * 15)
        }
        chartViewData?.setX_axis_labels(x_labelsTemp)
        scale_chart_view.setChartViewData(chartViewData)
    }

    /**
     * Click on the 3 months tab.
     *
     * @param view the view
     */
    private fun onThreeMonthsClick(view: View) {
        // Only the duration code and the tab styling change in this handler.
        chartViewData?.setDurationType(durationQuarter)
        txt_3_months.setTextColor(Color.parseColor("#ffffff"))
        txt_3_months.setBackgroundResource(R.drawable.btn_shape_round_green)
        txt_1_month.setTextColor(Color.parseColor("#00BA77"))
        txt_1_month.setBackgroundColor(Color.TRANSPARENT)
        txt_7_days.setTextColor(Color.parseColor("#00BA77"))
        txt_7_days.setBackgroundColor(Color.TRANSPARENT)
        txt_1_year.setTextColor(Color.parseColor("#00BA77"))
        txt_1_year.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Click on the 1 year tab.
     *
     * @param view the view
     */
    private fun onOneYearClick(view: View) {
        // Like the three-months handler, this sets the duration code and restyles the tabs.
        chartViewData?.setDurationType(durationYear)
        txt_1_year.setTextColor(Color.parseColor("#ffffff"))
        txt_1_year.setBackgroundResource(R.drawable.btn_shape_round_green)
        txt_1_month.setTextColor(Color.parseColor("#00BA77"))
        txt_1_month.setBackgroundColor(Color.TRANSPARENT)
        txt_3_months.setTextColor(Color.parseColor("#00BA77"))
        txt_3_months.setBackgroundColor(Color.TRANSPARENT)
        txt_7_days.setTextColor(Color.parseColor("#00BA77"))
        txt_7_days.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * 根据间隔日期格式化日期
     *
     * @param number 现在的日期与目标日期之间间隔的天数
     * @return E.g. MM-dd 格式的字串
     */
    fun formatDate(number: Int): String? {
        // The offset is subtracted from DAY_OF_YEAR on a Calendar from getInstance(), which is
        // lenient by default, so the result rolls over year boundaries. For example, on Jan 3 an
        // offset of 5 gives day -2, which resolves to Dec 29 of the previous year and formats as
        // 12-29. A negative number moves the date forward instead.
        val cal = Calendar.getInstance()
        cal[Calendar.DAY_OF_YEAR] = cal[Calendar.DAY_OF_YEAR] - number
        val date: Date = cal.getTime()
        // The pattern is formatted with the default locale and time zone, and a new formatter is
        // created on every call.
        val sdf = SimpleDateFormat("MM-dd")
        return sdf.format(date)
    }
}
