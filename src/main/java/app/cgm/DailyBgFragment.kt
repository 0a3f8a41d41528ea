/*
 * Shows one day of continuous glucose data: summary figures, a target-range bar, a chart that lays
 * the chosen day over the day before, and a list of logged events. The chosen day is kept in
 * currentDate as a yyyy-MM-dd string. The arrows, the date picker and resume all change or reuse
 * it, then call loadTodayData and loadYesterdayData, and the first of these also calls loadEvents.
 * Each request remembers the date it asked for and drops its response if currentDate has since
 * moved, so only the latest choice is drawn.
 */
package app.cgm

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import app.cgm.api.CgmApi
import app.cgm.events.EventRecordAdapter
import app.dialog3.CgmDialog
import app.dialog3.DatePickerDialog2
import app.util.DateUtil
import app.util.LogUtil2
import cgm.chart.CgmDataConverter
import com.ellelor.chronos.chart.widget.CgmTargetRangeView
import com.ellelor.chronos.chart.widget.CgmYesterdayChartView
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.widget.NestedListView
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel
import com.ellelor.chronos.patient.module_business.model.cgm.EventRecord
import com.ellelor.chronos.patient.module_business.model.cgm.MeasureCgmDataModel
import com.ellelor.chronos.patient.module_business.model.shop.Discounts
import com.ellelor.chronos.patient.module_cgm.R
import data.glucose.GlucoseRepository
import glucose.event.BgNewMeasureResultEvent
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

/**
 * Fragment whose layout comes from getLayoutId; initData wires the views, and onResumeLazy
 * refreshes the data.
 */
class DailyBgFragment : BaseMvcFragment() {
    /**
     * Day currently shown, in yyyy-MM-dd form. It stays empty until initViews fills it, and every
     * loader both sends it and checks it to spot stale responses.
     */
    private var currentDate = ""
    
    /**
     * Shared by nextDay and previousDay; the pattern must match the yyyy-MM-dd strings held in
     * currentDate, or LocalDate.parse throws.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    
    /**
     * Taken once when the fragment is built and never moved here, so "today" in every comparison
     * means the day this fragment was created.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Start as empty models so updateChart has something to read before the first response;
     * loadTodayData and loadYesterdayData replace them.
     */
    private var todayData = MeasureCgmDataModel()
    private var yesterdayData = MeasureCgmDataModel()
    private var pendingDates = ArrayList<String>()
    
    private lateinit var adapter: EventRecordAdapter
    
    /**
     * Must run before loadEvents or the click listener, because both use the lateinit adapter.
     */
    private fun setupAdapter() {
        adapter = EventRecordAdapter()
        val listView: AbsListView = requireView().findViewById<NestedListView>(R.id.listViewEventRecords)
        listView.adapter = adapter
    }
    
    /**
     * Fetches the event records for currentDate only, since start and end are the same day. It
     * fills the list, the count label and the chart's event markers.
     */
    private fun loadEvents() {
        val date = currentDate
        // Captured above so the callbacks can compare it with currentDate once the response
        // arrives.
        CgmApi.getCgmEvents(date, date)
            .subscribe( 
                { data -> 
                    if (date != currentDate) return@subscribe
                    val records = ArrayList<EventRecord>()
                    // An empty result shows the placeholder layout and hides the list, and a
                    // non-empty one does the reverse, so exactly one of the two is visible.
                    if(data.isEmpty()){
                        requireView().findViewById<LinearLayout>(R.id.empty_view).visibility = View.VISIBLE
                        requireView().findViewById<NestedListView>(R.id.listViewEventRecords).visibility = View.GONE

                        requireView().findViewById<TextView>(R.id.txt_times).text ="0"
                    }else{
                        requireView().findViewById<LinearLayout>(R.id.empty_view).visibility = View.GONE
                        requireView().findViewById<NestedListView>(R.id.listViewEventRecords).visibility = View.VISIBLE

                        // The count is the number of raw items returned, taken before conversion,
                        // so it can be higher than the number of rows if the converter drops some.
                        requireView().findViewById<TextView>(R.id.txt_times).text =""+data.size
                    }
                    // Items for which EventRecordConverter returns null are skipped, so the list
                    // and the chart markers only get records that converted.
                    data.forEach {
                        val record = EventRecordConverter.convert(requireContext(), it)
                        if (record != null) {
                            records.add(record)
                        }
                    }
                    adapter.replaceRecords(records)
                    Log.e("hss","长度："+requireView().findViewById<NestedListView>(R.id.listViewEventRecords).count)
                    // The chart gets the same converted list as the adapter, so the markers match
                    // the rows.
                    requireView().findViewById<CgmYesterdayChartView>(R.id.cgmYesterdayChartView1).setCGMEvents(records)
                },
                { error ->
                    if (date == currentDate) {
                        val records = ArrayList<EventRecord>()
                        requireView().findViewById<LinearLayout>(R.id.empty_view).visibility = View.VISIBLE
                        requireView().findViewById<NestedListView>(R.id.listViewEventRecords).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.txt_times).text = "0"
                        adapter.replaceRecords(records)
                        requireView().findViewById<CgmYesterdayChartView>(R.id.cgmYesterdayChartView1).setCGMEvents(records)
                    }
                },
                {  },
                {  }
            )
            .let { compositeDisposable.add(it) }
    }
    
    /**
     * Only the three categories matched below respond to taps; a row of any other category does
     * nothing.
     */
    private fun setItemClickListener() {
        val listView = requireView().findViewById<NestedListView>(R.id.listViewEventRecords)
        listView.setOnItemClickListener { _, _, position, _ ->
            val item = adapter.getItem(position)
            when (item.eventCategory) {
                "exercise", "diet", "bg" -> {
                    onEventClick(item)
                }
            }
        }
    }
    
    /**
     * Opens a detail screen in another package by explicit class name. Each startActivity sits in
     * a try/catch, so a missing or failing target only prints a stack trace and the fragment keeps
     * running.
     */
    private fun onEventClick(eventRecord: EventRecord) {
        when(eventRecord.eventCategory) {
            "exercise" -> {
                val intent = Intent()
                intent.setClassName("com.ellelor.chronos.patient", "com.ellelor.chronos.patient.sport.ui.MySportActivity")
                intent.putExtra("where_from", "sport")
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "diet" -> {
                val intent = Intent()
                intent.setClassName("com.ellelor.chronos.patient", "com.ellelor.chronos.patient.activity.diet.DietCommentDetailActivityRefactor")
                // The detail screen gets only the diet id, read through cgmEventModel.diet, so
                // this path needs that nested object to be present.
                intent.putExtra("Diet_Id", eventRecord.cgmEventModel.diet.id)
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "bg" -> {
                var bgModel = MeasureGlucoseModel()
                // For a glucose event, the full measurement is fetched by id before the result
                // screen opens, so the navigation happens inside the callback rather than here.
                val cgmBgMeasure = GlucoseRepository.fetchMeasure(eventRecord.cgmEventModel.bg.id)
                // The dialog handlers from the base class are copied into locals and then passed
                // to the subscription as its error, complete and pre-start callbacks.
                val onErrorFailed = onErrorDialog
                val onCompleteFailed = onCompleteDialog
                val onPreFailed = onPreDialog
                cgmBgMeasure.subscribe(
                    { tempBgEntity -> 
                        bgModel = tempBgEntity
                        // A null result opens nothing. A non-null one is wrapped in a result event
                        // marked as neither new nor saved, and the screen receives it as the
                        // extra_result_bg extra.
                        tempBgEntity?.let {
                            val event = BgNewMeasureResultEvent()
                            event.glucoseResult = bgModel
                            event.newMeasure = false
                            event.saved = false
                            val intent = Intent()
                            intent.setClassName("com.ellelor.chronos.patient", "com.ellelor.chronos.patient.bloodglucose.result.BGResultActivity")
                            intent.putExtra("extra_result_bg", event)
                            try {
                                startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    },
                    { e -> onErrorFailed(e) },
                    { onCompleteFailed() },
                    { b -> onPreFailed(b) }
                )
            }
        }
    }

    /**
     * Returns a negative, zero or positive value as the given yyyy-MM-dd day is before, equal to
     * or after the calendar's day. Both sides are parsed at midnight, so only the date counts. A
     * string that does not parse throws ParseException.
     */
    fun compareWithToday(current_date: String): Int {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val dateA = dateFormat.parse(current_date)
        // Formatting and then reparsing drops the time of day from the calendar, so a same-day
        // comparison yields zero rather than a negative value.
        val dateB = dateFormat.parse(DateUtil.yyyy_mm_dd.format(calendar.time))
        return dateA.compareTo(dateB)
    }
    
    @RequiresApi(Build.VERSION_CODES.O)
    fun nextDay(dateStr: String?): String? {
        return LocalDate.parse(dateStr, dateFormatter)
            .plusDays(1)
            .format(dateFormatter)
    }
    
    @RequiresApi(Build.VERSION_CODES.O)
    fun previousDay(dateStr: String?): String? {
        return LocalDate.parse(dateStr, dateFormatter)
            .minusDays(1)
            .format(dateFormatter)
    }
    
    @RequiresApi(Build.VERSION_CODES.O)
    fun updateChart() {
        requireView().findViewById<CgmYesterdayChartView>(R.id.cgmYesterdayChartView1).setThresholds((todayData.target[0] as Number).toDouble()
                .toFloat(), (todayData.target[1] as Number).toDouble()
                .toFloat())
        // The y-axis top is the larger of the two days' calc.high, with 10 used for a missing
        // value. For example, yesterday 12.3 with today missing gives max(12.3, 10) = 12.3. The x
        // range runs from the chosen day's start to the next day's start, both divided by 60000 to
        // give minutes.
        requireView().findViewById<CgmYesterdayChartView>(R.id.cgmYesterdayChartView1).setChartData(
            CgmDataConverter.toEntries(yesterdayData),
            CgmDataConverter.toEntries(todayData),
            (yesterdayData.calc?.high?.toFloat() ?: 10f).coerceAtLeast(
                todayData.calc?.high?.toFloat() ?: 10f
            ),
            DateUtil.parseDateToMillis(currentDate) / 60000.0f,
            DateUtil.parseDateToMillis(nextDay(currentDate)) / 60000.0f
        )
    }
   private var clickRightFlag = 0
    /**
     * Holds the most recently built help dialog; every icon tap replaces it with a fresh one.
     */
    private var dialog: CgmDialog? = null
    private var discountList: ArrayList<Discounts>? = null
   /**
    * Filled on each tap of the target-range icon from targetRange, so it always shows the latest
    * loaded range.
    */
   private var targetRangeDesc=""
    /**
     * Attaches help dialogs to the three question icons. Two of them pass a list of title and
     * content entries, and the target icon passes a single description with a null list.
     */
    fun setupQuestionIcons() {
        requireView().findViewById<ImageView>(R.id.image_bg_overview_question).setOnClickListener {
            // 问号点击监听器
            discountList = ArrayList<Discounts>()
            val cv = Discounts()
            cv.setTitle("达标时间TIR")

            // targetRange stays empty until loadTodayData has succeeded at least once, so before
            // that the texts are built with an empty range.
            LogUtil2.d("hss", "target_range==" + targetRange)
            cv.setContent("指葡萄糖处于目标范围内的时间占CGM监测时长的百分比，此处数据计算取您的目标范围" + targetRange + "mmol/L，正常参考值>70%")

            val mage = Discounts()
            mage.setTitle("高血糖时间")
            mage.setContent("指葡萄糖高于目标范围的时间占CGM监测时\u2ed3的百分比，此处数据计算取您的目标范围" + targetRange + "mmol/L。正常参考值<25%")
            val modd = Discounts()
            modd.setTitle("低血糖时间")
            modd.setContent("指葡萄糖低于目标范围的时间占CGM监测时\u2ed3的百分比，此处数据计算取您的目标范围" +targetRange + "mmol/L。正常参考值<4%")
            val vcd = Discounts()
            vcd.setTitle("平均血糖MG")
            vcd.setContent("指当日CGM监测得到的所有葡萄糖的平均值。正常参考值<8.5%mmol/L")
            val lods = Discounts()
            lods.setTitle("最大血糖波动LAGE")
            lods.setContent("指当日CGM监测得到的所有葡萄糖的最高值与最低值的差值。正常参考值<4.4mmol/L")
            val mg = Discounts()
            mg.setTitle("事件记录")
            mg.setContent("指当日您所有事件记录的总次数，包括指血、饮食、运动、胰岛素、用药、状态事件")


            discountList?.add(cv)
            discountList?.add(mage)
            discountList?.add(modd)
            discountList?.add(vcd)
            discountList?.add(lods)
            discountList?.add(mg)
            // The dialog is only built while the fragment has an activity, and the safe calls
            // below do nothing if it is null; withTitle is applied after show.
            dialog = activity?.let { it1 ->
                CgmDialog(
                    it1,
                    discountList,
                    ""
                    , true
                )
            }
            dialog?.show()
            dialog?.withTitle("血糖概览")
        }

        // Builds the text from targetRange at tap time, so it reflects the day loaded most
        // recently.
        requireView().findViewById<ImageView>(R.id.image_bg_target_question).setOnClickListener {
            // 问号点击监听器
            targetRangeDesc= "在监测期间您的血糖读数在高于、低于或在目标血糖范围内的时间百分比，可更全面反映血糖控制水平，您当前的血糖目标范围是" + targetRange + "mmol/L"
            dialog = activity?.let { it1 ->
                CgmDialog(
                    it1,
                    null,
                    targetRangeDesc
                )
            }
            dialog?.show()
            dialog?.withTitle("血糖目标范围时间")
        }

        requireView().findViewById<ImageView>(R.id.image_bg_question).setOnClickListener {
            // 问号点击监听器
           discountList = ArrayList<Discounts>()
            val cv = Discounts()
            cv.setTitle("变异系数CV")
            cv.setContent("当日所有葡萄糖测定值的离散程度，用于评价血糖波动，正常参考值<=36%")

            val mage = Discounts()
            mage.setTitle("平均血糖波动幅度MAGE")
            mage.setContent("当日所有葡萄糖测定的标准差，评价总体偏离平均血糖值的程度，即血糖波动。正常参考值<3.9mmol/L。")

            discountList?.add(cv)
            discountList?.add(mage)

            dialog = activity?.let { it1 ->
                CgmDialog(
                    it1,
                    discountList,
                    ""
                )
            }
            dialog?.show()
            dialog?.withTitle("血糖波动")
        }

    }

    /**
     * Sets up the list, the date label and the navigation controls. It must run before any load,
     * because it is where currentDate first gets a value.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun initViews() {
        setupAdapter()
        setItemClickListener()
        val dateFormat = SimpleDateFormat("M月d日 E", Locale.CHINA)
        val formattedDate = DateUtil.mm_dd_ee.format(calendar.time)
        // Fixes the start day as the calendar's day, which is also the upper limit enforced by the
        // right arrow.
        currentDate = DateUtil.yyyy_mm_dd.format(calendar.time)
        requireView().findViewById<TextView>(R.id.txt_date).text = DateUtil.formatWithWeekday(currentDate)
        requireView().findViewById<TextView>(R.id.txt_date).text = formattedDate
        requireView().findViewById<TextView>(R.id.txt_date).setOnClickListener {
            val datePickerDialog = DatePickerDialog2(activity)
            datePickerDialog.show()
            // Presets the picker to the day shown so it does not open at its own default.
            if (currentDate != "") {
                datePickerDialog.setSelectedDate(
                    DateUtil.yyyy_mm_dd.parse(currentDate)
                )
            }
            // A picked day becomes currentDate, the right arrow is restyled by whether that day is
            // today, and both days are reloaded. The parse is wrapped because
            // SimpleDateFormat.parse declares ParseException.
            datePickerDialog.setOnDateSelectedListener(object : DatePickerDialog2.OnDateSelectedListener {
                override fun onDateSelected(date: java.util.Date, index: Int, displayedString: String) {
                    val selectedDate = DateUtil.yyyy_mm_dd.format(date)
                    pickedDate = selectedDate
                    Log.e("hss", "selectedDate==" + selectedDate)
                    try {
                        val date = DateUtil.yyyy_mm_dd.parse(selectedDate)
                        val formattedDates = DateUtil.mm_dd_ee.format(date)
                        currentDate = DateUtil.yyyy_mm_dd.format(date)
                        Log.e("hss", "current_date==" + currentDate)
                        // The colour with the extra leading byte is the same blue with an alpha
                        // value, so the arrow looks dimmed on today and normal on earlier days.
                        if (currentDate.equals(DateUtil.yyyy_mm_dd.format(calendar.time))) {
                            requireView().findViewById<TextView>(R.id.txt_date_right)
                                .setBackgroundResource(R.drawable.module_cgm_73ffffff_15dp)
                            requireView().findViewById<TextView>(R.id.txt_date_right)
                                .setTextColor(Color.parseColor("#73156ec9"))
                        } else {
                            requireView().findViewById<TextView>(R.id.txt_date_right)
                                .setBackgroundResource(R.drawable.module_cgm_white_15dp)
                            requireView().findViewById<TextView>(R.id.txt_date_right)
                                .setTextColor(Color.parseColor("#156ec9"))
                        }
                        loadTodayData()
                        loadYesterdayData()
                        requireView().findViewById<TextView>(R.id.txt_date).text = formattedDates
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
            })
        }
        // The view opens on today, so the right arrow starts dimmed. The else branch is not needed
        // here because there is no earlier state to undo.
        if (currentDate.equals(DateUtil.yyyy_mm_dd.format(calendar.time))) {
            requireView().findViewById<TextView>(R.id.txt_date_right)
                .setBackgroundResource(R.drawable.module_cgm_73ffffff_15dp)
            requireView().findViewById<TextView>(R.id.txt_date_right)
                .setTextColor(Color.parseColor("#73156ec9"))
        }

        // Going back has no lower limit; it always moves one day, sets the arrow to normal unless
        // the new day equals today, and reloads.
        requireView().findViewById<TextView>(R.id.txt_date_left).setOnClickListener {
            currentDate = previousDay(currentDate).toString()
            if (currentDate.equals(DateUtil.yyyy_mm_dd.format(calendar.time))) {
                requireView().findViewById<TextView>(R.id.txt_date_right)
                    .setBackgroundResource(R.drawable.module_cgm_73ffffff_15dp)
                requireView().findViewById<TextView>(R.id.txt_date_right)
                    .setTextColor(Color.parseColor("#73156ec9"))
            } else {
                requireView().findViewById<TextView>(R.id.txt_date_right)
                    .setBackgroundResource(R.drawable.module_cgm_white_15dp)
                requireView().findViewById<TextView>(R.id.txt_date_right)
                    .setTextColor(Color.parseColor("#156ec9"))
            }
            requireView().findViewById<TextView>(R.id.txt_date).text = DateUtil.formatWithWeekday(currentDate)
            loadTodayData()
            loadYesterdayData()
        }

        // Moves forward one day, but only up to the calendar's day. For example, while showing the
        // day before today, the next day compares equal to today, so the arrow is dimmed and the
        // move still happens; from today, the next day compares greater, so the handler returns
        // without changing anything.
        requireView().findViewById<TextView>(R.id.txt_date_right).setOnClickListener {
            LogUtil2.d("hss", "flag_clicktxt_date_right==" + clickRightFlag)
            val nextDate = nextDay(currentDate).toString()

            //如果选择的date 大于今天，按钮无反应
            if (compareWithToday(nextDate) > 0) {
                requireView().findViewById<TextView>(R.id.txt_date_right)
                    .setBackgroundResource(R.drawable.module_cgm_73ffffff_15dp)
                requireView().findViewById<TextView>(R.id.txt_date_right)
                    .setTextColor(Color.parseColor("#73156ec9"))
                return@setOnClickListener
            } else if (compareWithToday(nextDate) == 0) {
                requireView().findViewById<TextView>(R.id.txt_date_right)
                    .setBackgroundResource(R.drawable.module_cgm_73ffffff_15dp)
                requireView().findViewById<TextView>(R.id.txt_date_right)
                    .setTextColor(Color.parseColor("#73156ec9"))
            } else {
                requireView().findViewById<TextView>(R.id.txt_date_right)
                    .setBackgroundResource(R.drawable.module_cgm_white_15dp)
                requireView().findViewById<TextView>(R.id.txt_date_right)
                    .setTextColor(Color.parseColor("#156ec9"))
            }
            currentDate = nextDate
            requireView().findViewById<TextView>(R.id.txt_date).text = DateUtil.formatWithWeekday(currentDate)
            loadTodayData()
            loadYesterdayData()
        }
        setupQuestionIcons()
    }

    /**
     * Puts the placeholder dashes in every summary field, zeroes the event count and swaps the
     * target block for the empty layout; updateTargetRange swaps them back.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun showEmptyState() {
        requireView().findViewById<TextView>(R.id.txt_num_11).text = "--"
        requireView().findViewById<TextView>(R.id.txt_num_12).text = "--"
        requireView().findViewById<TextView>(R.id.txt_num_21).text = "--"
        requireView().findViewById<TextView>(R.id.txt_num_22).text = "--"
        requireView().findViewById<TextView>(R.id.txt_num_31).text = "--"
        requireView().findViewById<TextView>(R.id.txt_num_41).text = "--"
        requireView().findViewById<TextView>(R.id.txt_num_42).text = "--"
        requireView().findViewById<TextView>(R.id.txt_times).text = "0"
        requireView().findViewById<LinearLayout>(R.id.lin_empty).visibility = View.VISIBLE

        requireView().findViewById<LinearLayout>(R.id.lin_data_target).visibility = View.GONE
    }


    private var pickedDate = ""
    private var targetRange = ""
    /**
     * Shows the target block and feeds the range bar. Its labels mix fixed bounds with the model's
     * two target values, and it also reads calc without a null check.
     */
    fun updateTargetRange(measureCgmDataModel1: MeasureCgmDataModel) {
        requireView().findViewById<LinearLayout>(R.id.lin_empty).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.lin_data_target).visibility = View.VISIBLE

        requireView().findViewById<CgmTargetRangeView>(R.id.rangeBarView).setValueLabels(
            13.9f, (measureCgmDataModel1.target[1] as Number).toDouble()
                .toFloat(), (measureCgmDataModel1.target[0] as Number).toDouble()
                .toFloat(), 3f
        )
        // The five percentages are positional, so reordering the arguments would draw the bands
        // against the wrong labels.
        requireView().findViewById<CgmTargetRangeView>(R.id.rangeBarView).setPercentages(
            measureCgmDataModel1.calc.tar2.toFloat(),
            measureCgmDataModel1.calc.tar1.toFloat(),
            measureCgmDataModel1.calc.tir.toFloat(),
            measureCgmDataModel1.calc.tbr1.toFloat(),
            measureCgmDataModel1.calc.tbr2.toFloat()
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.module_cgm_fragment_daily_bg
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initData() {
        initViews()
    }

    /**
     * Returning null means the base class gets no page-state view to drive from this fragment.
     */
    override fun initPageStateView(): IPageStateView? {
        return null
    }

    override fun onErrorPage(it: Throwable) {
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onResumeLazy() {
        loadTodayData()
        loadYesterdayData()
        super.onResumeLazy()
    }

    /**
     * Builds a separate fragment with the two arguments placed in its Bundle; the instance it is
     * called on is left unchanged.
     */
    fun newInstance(member_id: String, which_page: String): DailyBgFragment? {
        val fragment = DailyBgFragment()
        val args = Bundle()
        args.putString("member_id", member_id)
        args.putString("which_page", which_page)
        fragment.arguments = args
        return fragment
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun loadTodayData() {
        val date = currentDate
        CgmApi.getCgmData(date, date)
            .subscribe(
                { data ->
                    if (date != currentDate) return@subscribe
                    todayData = data
                    // Stored in a form such as "3.9-10.0" when the first and second targets are
                    // 3.9 and 10.0, and later reused by the help dialog texts.
                    targetRange = "" + todayData.target[0] + "-" + todayData.target[1]
                    LogUtil2.d("hss", "target_range11==" + targetRange)
                    // The figures, bar and chart are drawn only when the reading list exists and
                    // is non-empty; otherwise the empty state is shown and the chart is left as it
                    // was.
                    if (todayData.list != null && (todayData.list == null || todayData.list.size != 0)) {
                        updateTargetRange(todayData)
                        requireView().findViewById<TextView>(R.id.txt_num_11).text = "" + todayData.calc.tir
                        requireView().findViewById<TextView>(R.id.txt_num_12).text = "" + todayData.calc.tar
                        requireView().findViewById<TextView>(R.id.txt_num_21).text = "" + todayData.calc.tbr
                        requireView().findViewById<TextView>(R.id.txt_num_22).text = "" + todayData.calc.mg
                        requireView().findViewById<TextView>(R.id.txt_num_31).text = "" + todayData.calc.lage
                        requireView().findViewById<TextView>(R.id.txt_num_41).text = "" + todayData.calc.cv
                        requireView().findViewById<TextView>(R.id.txt_num_42).text = "" + todayData.calc.mage
                        updateChart()
                    } else {
                        showEmptyState()
                    }
                },
                { error -> if (date == currentDate) showEmptyState() },
                {  },
                {  }
            )
            .let { compositeDisposable.add(it) }
        loadEvents()
    }
    
    @RequiresApi(Build.VERSION_CODES.O)
    fun loadYesterdayData() {
        val date = currentDate
        CgmApi.getCgmData(
            previousDay(currentDate)!!,
            previousDay(currentDate)!!
        )
            .subscribe(
                { data ->
                    if (date != currentDate) return@subscribe
                    yesterdayData = data
                    // Redraws with whatever todayData currently holds, which may still be the
                    // previous day's model or the empty initial model if today's response has not
                    // arrived yet.
                    updateChart()
                },
                { error ->
                    if (date == currentDate) {
                        // On failure, yesterday falls back to an empty model, so the chart keeps
                        // drawing today and the y-axis falls back to 10 for the missing day.
                        yesterdayData = MeasureCgmDataModel()
                        updateChart()
                    }
                },
                {  },
                { }
            )
            .let { compositeDisposable.add(it) }
    }
}
