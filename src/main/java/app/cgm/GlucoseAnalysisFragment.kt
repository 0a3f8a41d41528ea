/*
 * Shows a glucose analysis screen for one sensor wear period. initData fetches the list of used
 * devices and copies the first entry's start time, end time and device id into shared fields. It
 * then shows that entry's date range and requests the analysis for it. A result fills three metric
 * texts, a target-range percentage bar and an AGP chart; an empty result or a failed request swaps
 * in the empty panels instead. Tapping the header date opens a bottom list dialog, and confirming
 * a period there rewrites the same fields and reloads. The report button reads those fields to
 * fetch a PDF URL and open a viewer.
 */
package app.cgm

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.ellelor.chronos.chart.widget.AgpChartView
import com.ellelor.chronos.chart.widget.CgmTargetRangeView
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.module_business.model.cgm.CgmUsedListModel
import com.ellelor.chronos.patient.module_business.model.cgm.MeasureCgmAnalyzeModel
import com.ellelor.chronos.patient.module_business.model.shop.Discounts
import com.ellelor.chronos.patient.module_cgm.R
import com.ellelor.chronos.patient.module_cgm.ReportPdfViewActivity
import app.cgm.api.CgmApi
import app.cgm.events.CgmUsedListAdapter
import app.dialog3.BottomListDialog
import app.dialog3.CgmDialog
import app.rx.addTo
import app.rx.showToastWithDuration
import app.util.DateUtil
import app.util.DialogUtils
import app.util.ToastUtils2
import cgm.chart.CgmDataConverter

/**
 * The fields below hold the period last set by loadDeviceHistory or by confirming in the picker;
 * the report button and reloads read them from here.
 */
class GlucoseAnalysisFragment : BaseMvcFragment() {

    /**
     * Each help tap replaces this reference with a newly built dialog; the previous one is not
     * dismissed here.
     */
    private var infoPopup: CgmDialog? = null

    // 提示文案
    private var targetRangeMessage = ""

    /**
     * Filled by initViews, which initData reaches through initReportButton before any help icon
     * can be tapped.
     */
    private var agpDescription = ""
    /**
     * Three fixed title and content entries, built in initViews and handed to the metric help
     * dialog as its list.
     */
    private var discountList: ArrayList<Discounts>? = null

    /**
     * Index into the picker list of the chosen period; it stays -1 until a non-empty list is
     * loaded or the picker opens.
     */
    private var selectedIndex = -1
    /**
     * Created once in initData; showDeviceList reuses it and rebinds its adapter and listeners on
     * every opening.
     */
    private var dialogHolder: BottomListDialog? = null
    /**
     * Replaced whole by each successful used-list request; the picker then edits the isSelected
     * flags on these same objects.
     */
    private var usedDeviceList: ArrayList<CgmUsedListModel> = ArrayList()
    /**
     * Default instance until loadAnalyzeData succeeds; only that success path overwrites it.
     */
    private var analyzeModel = MeasureCgmAnalyzeModel()
    /**
     * The first and second target values joined by a hyphen; it is read only when the target-range
     * help is tapped, so it stays empty before the first successful analysis.
     */
    private var targetRange: String = ""
    /**
     * Start and end are full date-time strings from the device list; each API call sends only the
     * text before the first space.
     */
    private var startTime: String = ""
    private var endTime: String = ""
    /**
     * Stays empty until a period is loaded or confirmed; while it is empty the report button only
     * shows a no-data toast.
     */
    private var deviceId: String = ""


    /**
     * An instance method, so an existing fragment is needed to call it; it returns a new fragment
     * with an empty argument bundle and is never null.
     */
    fun newInstance(): GlucoseAnalysisFragment? {
        val fm = GlucoseAnalysisFragment()
        val args = Bundle()
        fm.arguments = args
        return fm
    }

    /**
     * Layout that holds every view id looked up below with requireView().findViewById.
     */
    override fun getLayoutId(): Int {
        return R.layout.module_cgm_fragment_bg_analysis
    }

    /**
     * Left empty; request failures are handled inside each subscribe call instead.
     */
    override fun onErrorPage(it: Throwable) {
    }

    /**
     * Returns null, so the base class is given no page state view.
     */
    override fun initPageStateView(): IPageStateView? {
        return null
    }

    /**
     * Order matters: the dialog must exist before the date click can open it. The history request
     * is asynchronous, so its callback runs after the listeners below are wired.
     */
    @RequiresApi
    override fun initData() {
        dialogHolder = BottomListDialog(activity);
        loadDeviceHistory()

        // Opens the picker at once when a list is cached; otherwise it fetches again and opens the
        // picker only for a non-empty result.
        requireView().findViewById<TextView>(R.id.txt_date).setOnClickListener {
            if (usedDeviceList.size > 0) {
                showDeviceList(usedDeviceList);
            } else {
                // This second fetch runs when the first load returned nothing or failed; its
                // result also replaces usedDeviceList, while selectedIndex is left for
                // showDeviceList to default.
                CgmApi.getCgmUsedList()
                    .subscribe({ result: ArrayList<CgmUsedListModel> ->
                        usedDeviceList = result
                        if (result.size > 0) {
                            showDeviceList(usedDeviceList)
                        } else {
                            // Shown when the account has no used devices, so there is nothing to
                            // pick.
                            ToastUtils2.showToast("未绑定过设备")
                        }
                    }, { error: Throwable? ->
                        error?.message?.let { showToastWithDuration(it) }
                    }, {}) { }.addTo(
                        compositeDisposable
                    )

            }
        }
        // 报告pdf
        initReportButton()

    }

    /**
     * initViews runs first, so the help listeners are wired in the same pass as the report button.
     */
    @SuppressLint("SuspiciousIndentation")
    fun initReportButton() {
        initViews()
        requireView().findViewById<TextView>(R.id.txt_report).setOnClickListener {
            // Clamps the end to the current time when its date lies in the future, such as an
            // active sensor. This overwrites endTime, so later report taps see the clamped value
            // until a period is confirmed again.
            if (DateUtil.isFutureDate(endTime.split(" ")[0])) {
                endTime = DateUtil.getCurrentDateTime()
            }
            // 报告
            if (deviceId.isNotEmpty()) {
                // The loading dialog is dismissed in both the success and error callbacks, so it
                // closes on either outcome.
                DialogUtils.showLoading(activity)
                compositeDisposable.add(
                    CgmApi
                        .getCgmReport(
                            startTime.split(" ")[0],
                            endTime.split(" ")[0],
                            deviceId
                        )
                        .subscribe({ reportModel ->
                            DialogUtils.dismissLoading()
                            // The viewer receives the report address under the "url" extra.
                            val i = Intent(context, ReportPdfViewActivity::class.java)
                            i.putExtra("url", reportModel.url)
                            startActivity(i)
                        }, { error ->
                            error.message?.let { showToastWithDuration(it) }
                            DialogUtils.dismissLoading()
                        }, {

                        }) { }
                )
            } else {
                // deviceId is empty only when no period has been loaded or confirmed yet.
                ToastUtils2.showToast("暂无数据")
            }
        }

    }

    /**
     * Agp图谱
     */
    fun showAgpChart(measureCgmAnalyzeModel: MeasureCgmAnalyzeModel) {
        // 设置阈值
        requireView().findViewById<AgpChartView>(R.id.agpChartView)
            .setThresholds(
                measureCgmAnalyzeModel.target[0].toFloat(),
                measureCgmAnalyzeModel.target[1].toFloat()
            )

        // 更新图表数据
        requireView().findViewById<AgpChartView>(R.id.agpChartView)
            .updateData(
                CgmDataConverter.toAgpData(measureCgmAnalyzeModel),
                measureCgmAnalyzeModel.calc.high
            )

    }

    /**
     * Fills the range bar and the three metric texts: txt_num_11 from gmi, txt_num_12 from cv and
     * txt_num_21 from mg.
     */
    fun showAnalyzeResult(measureCgmAnalyzeModel: MeasureCgmAnalyzeModel) {
        showTargetRangeBar(measureCgmAnalyzeModel)
        requireView().findViewById<TextView>(R.id.txt_num_11).text =
            measureCgmAnalyzeModel.calc.gmi.toString()
        requireView().findViewById<TextView>(R.id.txt_num_12).text =
            measureCgmAnalyzeModel.calc.cv.toString()
        requireView().findViewById<TextView>(R.id.txt_num_21).text =
            measureCgmAnalyzeModel.calc.mg.toString()
        // The AGP panel visibility set here is set again right after by loadAnalyzeData's agp size
        // check.
        requireView().findViewById<LinearLayout>(R.id.lin_empty_target).visibility = View.GONE;
        requireView().findViewById<LinearLayout>(R.id.lin_empty_agp).visibility = View.GONE;
        requireView().findViewById<LinearLayout>(R.id.lin_data_agp).visibility = View.VISIBLE;
        requireView().findViewById<LinearLayout>(R.id.lin_data_target).visibility = View.VISIBLE;
    }

    /**
     * Builds the help texts and click listeners; it calls requireView, so it must run only once
     * the fragment view exists.
     */
    fun initViews() {
        // Fixed explanatory text shown by the AGP help icon.
        agpDescription =
            "AGP图谱代表了您的血糖波动情况。\n· 中位数葡萄糖（50%中线）曲线反映了日内葡萄糖波动情况，曲线越平坦表示血糖稳定性越好。中位线葡萄糖曲线是否处于葡萄糖目标范围内，也进一步提示血糖控制达标情况。\n· 25%和75%两条曲线间的区域代表任意时间点的50%葡萄糖读数，5%和95%两条曲线间的区域覆盖了90%葡萄糖读数，显示日间血糖波动情况，区间越宽提示相应时间段血糖波动越大。其中影响25%-75%区间的因素主要是是生理状态（如胰岛素抵抗等）和药物治疗等。影响5%-95%区间的因素主要是饮\u2edd，运动等"
        val relBgTargetQuestion =
            requireView().findViewById<RelativeLayout>(R.id.rel_bg_target_question)
        // The message is built at tap time, so it includes the latest targetRange.
        relBgTargetQuestion.setOnClickListener {
            targetRangeMessage =
                "在监测期间您的血糖读数在高于、低于或在目标血糖范围内的时间百分比，可更全面反映血糖控制水平，您当前的血糖目标范围是${targetRange}mmol/L"
            // When the fragment has no activity, infoPopup becomes null and no dialog is shown.
            infoPopup = activity?.let { CgmDialog(it, null, targetRangeMessage) }
            infoPopup?.show()
            // The title is set after show on the same dialog instance.
            infoPopup?.withTitle("血糖目标范围时间")
        }
        val relBgFluctuateQuestion =
            requireView().findViewById<RelativeLayout>(R.id.rel_bg_fluctuate_question)
        relBgFluctuateQuestion.setOnClickListener {
            infoPopup = activity?.let { CgmDialog(it, null, agpDescription) }
            infoPopup?.show()
            infoPopup?.withTitle("动态血糖图谱AGP")
        }
        // A new list is built on each call, so calling initViews twice does not duplicate entries.
        discountList = ArrayList()
        val discounts1 = Discounts()
        discounts1.title = "葡萄糖管理指标GMI"
        discounts1.content = "根据CGM监测期间所得的平均血糖值推算得到的HbA1c估算值，用于评估整体血糖水平。正常参考值<7%"

        val discounts2 = Discounts()
        discounts2.title = "平均血糖MG"
        discounts2.content = "指当日CGM监测得到的所有葡萄糖的平均值。正常参考值<8.5%"

        val discounts3 = Discounts()
        discounts3.title = "变异系数CV"
        discounts3.content = "当日所有葡萄糖测定值的离散程度，用于评价血糖波动。正常参考值<=36%"

        discountList?.add(discounts1)
        discountList?.add(discounts2)
        discountList?.add(discounts3)
        // The metric help dialog gets the three entries and an empty message, and its title is
        // hidden after it shows.
        val imgBgQuestion = requireView().findViewById<ImageView>(R.id.image_bg_question)
        imgBgQuestion.setOnClickListener {
            infoPopup = activity?.let {
                CgmDialog(
                    it,
                    discountList,
                    "",
                    true
                )
            }
            infoPopup?.show()
            infoPopup?.titleText?.visibility = View.GONE
        }
    }

    /**
     * Treats the first entry of the used list as the current period and loads its analysis
     * straight away.
     */
    @RequiresApi
    fun loadDeviceHistory() {
        CgmApi.getCgmUsedList()
            .subscribe({ result: ArrayList<CgmUsedListModel> ->
                this.usedDeviceList = result
                if (result.size > 0) {
                    selectedIndex = 0;
                    // These fields feed the report button and are replaced when the picker
                    // confirms another entry.
                    startTime = usedDeviceList[0].start_time
                    endTime = usedDeviceList[0].end_time
                    deviceId = usedDeviceList[0].device_id
                    // A running first entry reads as start to today with no day count, for example
                    // "S-today". An entry marked expired reads "S-E(n)", where n comes from
                    // daysBetween on its start and end.
                    if (!usedDeviceList[0].remaining_time.equals("已过期")) {
                        requireView().findViewById<TextView>(R.id.txt_date).text =
                            DateUtil.toSlashDate(usedDeviceList[0].start_time) + "-" + DateUtil.toSlashDate(
                                DateUtil.getCurrentDateTimeText()
                            )
                    } else {
                        requireView().findViewById<TextView>(R.id.txt_date).text =
                            DateUtil.toSlashDate(usedDeviceList[0].start_time) + "-" + DateUtil.toSlashDate(
                                usedDeviceList[0].end_time
                            ) + "(" + DateUtil.daysBetween(
                                usedDeviceList[0].start_time,
                                usedDeviceList[0].end_time
                            ) + ")"
                    }
                    // Passes the full date-time strings; loadAnalyzeData trims them to the date
                    // part.
                    loadAnalyzeData(startTime, endTime, deviceId)
                } else {
                    // With no devices only the metric and target panels switch to empty; the AGP
                    // panels are not touched here.
                    showEmptyAnalyze()
                }
            }, { error: Throwable? -> }, {}) { }.addTo(
                compositeDisposable
            )
    }

    /**
     * Fetches the analysis for one period and chooses between the data panels and the empty panels
     * from what the result holds.
     */
    fun loadAnalyzeData(start_time: String, end_time: String, device_id: String) {
        compositeDisposable.add(
            CgmApi
                .getCgmAnalyze(
                    start_time.split(" ")[0],
                    end_time.split(" ")[0],
                    device_id
                )
                .subscribe({ result ->
                    analyzeModel = result
                    // Stored for the target-range help text, which reads it only when tapped.
                    targetRange = analyzeModel.target[0].toString() + "-" + analyzeModel.target[1]
                    // The metrics show as empty only when both high_at and low_at are empty; if
                    // either has content, the full result is shown.
                    if (analyzeModel.calc.high_at.isEmpty() && analyzeModel.calc.low_at.isEmpty()) {
                        showEmptyAnalyze()
                    } else {
                        showAnalyzeResult(analyzeModel)
                    }
                    // The check is true only for a non-null, empty agp list; a null agp takes the
                    // else branch and reaches showAgpChart.
                    if (analyzeModel.agp?.size == 0) {
                        requireView().findViewById<LinearLayout>(R.id.lin_empty_agp).visibility =
                            View.VISIBLE;
                        requireView().findViewById<LinearLayout>(R.id.lin_data_agp).visibility =
                            View.GONE;
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.lin_empty_agp).visibility =
                            View.GONE;
                        requireView().findViewById<LinearLayout>(R.id.lin_data_agp).visibility =
                            View.VISIBLE;
                        // Draws the chart only after its panel is made visible.
                        showAgpChart(analyzeModel)
                    }
                }, { error: Throwable? ->
                    showEmptyAnalyze()
                    // On failure both the metrics and the AGP area switch to their empty panels
                    // before the toast.
                    requireView().findViewById<LinearLayout>(R.id.lin_empty_agp).visibility =
                        View.VISIBLE;
                    requireView().findViewById<LinearLayout>(R.id.lin_data_agp).visibility =
                        View.GONE;
                    // A toast appears only when the error carries a message.
                    error?.message?.let { showToastWithDuration(it) }
                }, {}) { }
        )
    }

    /**
     * Resets the three metric texts to "--" and swaps the target panel to empty; the AGP panels
     * are left to each caller.
     */
    fun showEmptyAnalyze() {

        requireView().findViewById<TextView>(R.id.txt_num_11).text = "--"
        requireView().findViewById<TextView>(R.id.txt_num_12).text = "--"
        requireView().findViewById<TextView>(R.id.txt_num_21).text = "--"

        requireView().findViewById<LinearLayout>(R.id.lin_empty_target).visibility = View.VISIBLE;
        requireView().findViewById<LinearLayout>(R.id.lin_data_target).visibility = View.GONE;
    }

    /**
     * Selection state lives in selectedIndex and in each item's isSelected flag, and the two are
     * kept in step.
     */
    @RequiresApi
    fun showDeviceList(datas: ArrayList<CgmUsedListModel>) {
        // The dialog is shown before the adapter is bound, so the list fills in while the dialog
        // is already visible.
        dialogHolder?.show()
        // With no earlier choice the first entry is preselected, so confirming without a tap uses
        // index 0.
        if (selectedIndex < 0 && !datas.isEmpty()) {
            selectedIndex = 0;
        }
        // Exactly one item is flagged, the one at selectedIndex.
        for (i in datas.indices) {
            datas[i].isSelected = i == selectedIndex;
        }

        val adapter: CgmUsedListAdapter =
            CgmUsedListAdapter(activity, datas)
        // A new adapter is built on each opening over the same list objects.
        dialogHolder?.listView?.setAdapter(adapter)
        // A tap only moves the selection; the start, end and device fields are set and data is
        // reloaded only when the confirm layout is pressed.
        dialogHolder?.listView?.setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            for (i in datas.indices) {
                // Radio-style behaviour: the tapped row is flagged and every other row is cleared.
                datas[i].isSelected = i == position
            }
            // Kept in the field, so the picker reopens with this row selected even if it was
            // closed without confirming.
            selectedIndex = position
            adapter.notifyDataSetChanged()
        }
        // Both callers open the picker only with a non-empty list, and the preselect step makes
        // selectedIndex at least 0 here.
        dialogHolder?.sureLayout?.setOnClickListener { v: View? ->
            dialogHolder?.cancel()
            startTime = datas[selectedIndex].start_time
            endTime = datas[selectedIndex].end_time
            deviceId = datas[selectedIndex].device_id
            // Only index 0 can show the running "start to today" form; every other entry always
            // shows start, end and day count whatever its remaining_time.
            if (selectedIndex == 0) {
                if (!datas[0].remaining_time.equals("已过期")) {
                    requireView().findViewById<TextView>(R.id.txt_date).text =
                        DateUtil.toSlashDate(datas[0].start_time) + "-" + DateUtil.toSlashDate(
                            DateUtil.getCurrentDateTimeText()
                        )
                } else {
                    requireView().findViewById<TextView>(R.id.txt_date).text =
                        DateUtil.toSlashDate(datas[0].start_time) + "-" +
                                DateUtil.toSlashDate(datas[0].end_time) + "(" + DateUtil.daysBetween(
                            datas[0].start_time, datas[0].end_time
                        ) + ")"
                }
            } else {
                requireView().findViewById<TextView>(R.id.txt_date).text =
                    DateUtil.toSlashDate(
                        datas[selectedIndex].start_time
                    ) + "-" +
                            DateUtil.toSlashDate(datas[selectedIndex].end_time) + "(" + DateUtil.daysBetween(
                        datas[selectedIndex].start_time, datas[selectedIndex].end_time
                    ) + ")"
            }
            // Reloads the analysis with the newly confirmed fields, using the same path as the
            // first load.
            loadAnalyzeData(
                startTime,
                endTime,
                deviceId
            )
        }
    }

    /**
     * 目标范围时间
     */
    fun showTargetRangeBar(measureCgmDataModel1: MeasureCgmAnalyzeModel) {
        // Sets the bar's labels and then its band percentages from one analysis result.
        val rangeBarView = requireView().findViewById<CgmTargetRangeView>(R.id.rangeBarView)
        // Labels are passed in this order: the fixed 13.9, target[1], target[0], and the fixed
        // 3.0.
        rangeBarView.setValueLabels(
            13.9.toFloat(),
            (measureCgmDataModel1.target[1]).toFloat(),
            measureCgmDataModel1.target[0].toFloat(),
            3.0.toFloat()
        )
        // Percentages follow the same order: tar2, tar1, tir, tbr1, tbr2.
        rangeBarView.setPercentages(
            measureCgmDataModel1.calc.tar2.toFloat(),
            measureCgmDataModel1.calc.tar1.toFloat(),
            measureCgmDataModel1.calc.tir.toFloat(),
            measureCgmDataModel1.calc.tbr1.toFloat(),
            measureCgmDataModel1.calc.tbr2.toFloat()
        )
    }

    /**
     * Only delegates to the base class; the subscriptions added to compositeDisposable are managed
     * by that base class, not here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
