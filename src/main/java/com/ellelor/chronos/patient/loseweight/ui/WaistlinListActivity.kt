/*
 * Shows a user's waist records as a paged list with a line chart as the list header. initData sets
 * up the RecyclerView and buttons, then initComponents checks connectivity and requests the first
 * page from WaistlinRepository. On success, dataList is rebuilt, a new WaistlinDeleteAdapter and
 * chart header are attached, WaistlineDataManager is refilled from the records, and renderChart
 * draws from it. Later pages come through the adapter's load-more callback and go to
 * updateListState, which switches between the data view, the empty view and the last-page footer.
 * EventBus messages drop a deleted record and redraw, or reload everything after an add.
 */
package com.ellelor.chronos.patient.loseweight.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.utils.ViewPortHandler
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.loseweight.R
import com.ellelor.chronos.patient.loseweight.adapter.WaistlinDeleteAdapter
import com.ellelor.chronos.patient.loseweight.adapter.WaistlinListBaseAdapter
import com.ellelor.chronos.patient.module_business.model.waistlinModel.EventWaistlineModel
import com.ellelor.chronos.patient.module_business.model.waistlinModel.WaistlinListModel
import com.ellelor.chronos.patient.module_business.model.waistlinModel.WaistlinModel
import com.ellelor.chronos.patient.module_business.model.waistlinModel.WaistlineDataManager
import app.healthdata.WaistlinRepository
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.rx.LogUtils
import app.rx.addTo
import app.util.NetworkUtils.NetworkUtil
import app.util.ToastUtils2

/**
 * Overrides hooks of BaseMvcActivity; repository subscriptions are added to the base's composite
 * disposable, and the first-page request reuses the base's onErrorPage, onCompletePage and
 * onPrePage handlers.
 */
class WaistlinListActivity : BaseMvcActivity() {


    /**
     * Set true when a request starts and back to false when a first or next page arrives or
     * onErrorPage runs.
     */
    private var isLoading = false
    private var lineChart: LineChart? = null
    /**
     * Records loaded so far, in response order; requestWaistlineData replaces it with a new list,
     * and loadNextPage takes its paging cursor from the last element.
     */
    private var dataList = ArrayList<WaistlinModel>()
    /**
     * Requested page size; updateListState treats a page shorter than this as the last one.
     */
    private var pageSize: Int = 100
    private lateinit var manager: LinearLayoutManager
    private var adapter: WaistlinDeleteAdapter? = null
    /**
     * Given to every adapter that requestWaistlineData creates, so the adapter can trigger
     * loadNextPage.
     */
    private var loadMoreListener: WaistlinListBaseAdapter.OnLoadMoreListener? =
        object : WaistlinListBaseAdapter.OnLoadMoreListener {
            override fun onLoadMoreRequested() {
                loadNextPage()
            }
        }

    /**
     * 检查网络并加载数据
     */
    private fun checkNetworkAndLoad() {
        // When offline, only no_network_view is shown and no request is sent, so the data, empty
        // and error views stay hidden.
        if (!NetworkUtil.isNetworkConnected(this)) {
            findViewById<LinearLayout>(R.id.no_network_view).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.network_error).visibility = View.GONE
            findViewById<LinearLayout>(R.id.empty_view).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lin_data).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.VISIBLE
            requestWaistlineData()
        }
    }

    /**
     * Holds the chart points built from the records; the X-axis formatter, renderChart and
     * syncChartPosition all read from it, so it must be assigned in initComponents before any of
     * them run.
     */
    private lateinit var dataManager: WaistlineDataManager

    /**
     * With the "M/d" pattern, a date of March 7 formats as "3/7".
     */
    private lateinit var dateFormat: SimpleDateFormat


    /**
     * Layout extends under the status bar with dark icons; the translucent flag is added and then
     * cleared, so what remains is a transparent bar painted by the window through
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
     */
    override fun setStatusBar() {

        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.TRANSPARENT

    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * This screen reloads its list when an EventWaistlineModel with add set arrives, not in
     * onResume.
     */
    private fun onAddClicked(view: View) {
        startActivity(Intent(this, AddWaistActivity::class.java))
    }

    /**
     * Assigns dataManager before checkNetworkAndLoad, because the request's success handler writes
     * records into it.
     */
    private fun initComponents() {
        dataManager = WaistlineDataManager()
        dateFormat = SimpleDateFormat("M/d", Locale.getDefault())
        checkNetworkAndLoad()
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int =R.layout.module_lose_weight_waistline_trend


    override fun start() {

    }

    /**
     * The layout manager is set before initComponents starts the request, so the adapter attached
     * in the success callback already has one.
     */
    override fun initData() {
        manager =
            LinearLayoutManager(findViewById<RecyclerView>(R.id.recyclerView_waistlinelist).getContext())

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView_waistlinelist)
        recyclerView.apply {
            layoutManager = manager
            setNestedScrollingEnabled(true)
            isFocusable = true
        }

        findViewById<ImageView>(R.id.img_include_title_back).setOnClickListener { v ->
            onBackClicked(v)
        }

        initComponents()
        findViewById<ImageView>(R.id.image_add).setOnClickListener { v ->
            onAddClicked(v)
        }

    }

    /**
     * 初始化页面
     */


    override fun initPageStateView(): IPageStateView? {
        // No page state view is supplied; this activity toggles rl_loading, network_error,
        // empty_view and lin_data itself.
        return null
    }



    /**
     * Serves as the error callback of the first-page request: it hides the loader and the data,
     * then shows network_error as a tappable retry area.
     */
    override fun onErrorPage(it: Throwable) {
        super.onErrorPage(it)
        isLoading = false
        findViewById<RelativeLayout>(R.id.rl_loading).setVisibility(View.GONE)
        findViewById<LinearLayout>(R.id.network_error).setVisibility(View.VISIBLE)
        findViewById<LinearLayout>(R.id.lin_data).setVisibility(View.GONE)
        findViewById<LinearLayout>(R.id.empty_view).setVisibility(View.GONE)
        // Reassigned on each error, so only one retry listener is active at a time.
        findViewById<LinearLayout>(R.id.network_error).setOnClickListener { v ->
            onRetryClicked(v)
        }
    }

    /**
     * Retries without the connectivity check in checkNetworkAndLoad; requestWaistlineData shows
     * the loader again.
     */
    private fun onRetryClicked(view: View) {
        findViewById<LinearLayout>(R.id.network_error).setVisibility(View.GONE)

        // 直接重新请求数据
        requestWaistlineData()


    }

    /**
     * Runs from addChartHeader right after lineChart is taken from the new header. The chart can
     * be dragged but not zoomed, and each gesture ends with a snap to a whole point index.
     */
    private fun setupChart() {
        lineChart?.apply {
            // ---------- 手势 / 交互控制 ----------
            setDragEnabled(true)              // 允许拖动查看历史数据
            setScaleEnabled(false)            // ❌ 禁止缩放
            setPinchZoom(false)               // ❌ 禁止双指缩放
            setDoubleTapToZoomEnabled(false)  // ❌ 禁止双击缩放
            setHighlightPerDragEnabled(false) // 拖动时不高亮


            // 开启惯性滑动（MPAndroidChart 内置支持）
            isDragDecelerationEnabled = true
            dragDecelerationFrictionCoef = 0.9f  // 摩擦系数越大，滑动越顺滑


            // ---------- 通用外观设置 ----------
            setBackgroundColor(Color.WHITE)       // 背景色
            setDrawGridBackground(false)          // 不绘制网格背景
            setDrawBorders(false)                 // 不绘制边框
            description?.isEnabled = false        // 禁用右下角描述
            legend?.isEnabled = false             // 不显示图例（只显示曲线）
            // Extra padding in dp, given as left, top, right and bottom, around the plotting area.
            setExtraOffsets(12f, 15f, 12f, 10f)

            // ---------- 动画设置 ----------
            animateX(1000)  // X轴动画

            // ---------- 坐标轴配置 ----------
            setupXAxis()
            setupYAxis()
            // 手势结束后同步图表位置
            onChartGestureListener = object : OnChartGestureListener {
                override fun onChartGestureStart(
                    me: MotionEvent?,
                    lastPerformedGesture: ChartTouchListener.ChartGesture?
                ) {}

                // Posted so that the snap runs after the chart has finished handling the current
                // touch event.
                override fun onChartGestureEnd(
                    me: MotionEvent?,
                    lastPerformedGesture: ChartTouchListener.ChartGesture?
                ) {
                    lineChart?.post {
                        syncChartPosition()
                    }
                }

                override fun onChartLongPressed(me: MotionEvent?) {}


                override fun onChartDoubleTapped(me: MotionEvent?) {}


                override fun onChartSingleTapped(me: MotionEvent?) {}


                // A fling also snaps, in the same way as the end of a drag.
                override fun onChartFling(
                    me1: MotionEvent?,
                    me2: MotionEvent?,
                    velocityX: Float,
                    velocityY: Float
                ) {
                    lineChart?.post {
                        syncChartPosition()
                    }
                }

                override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {}

                override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {}

            }
        }
    }

    /**
     * X values are record indexes, not dates, so each label is looked up from the point at that
     * index.
     */
    private fun setupXAxis() {
        lineChart?.xAxis?.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)  // 不绘制垂直网格线
            setDrawAxisLine(false)   // 不绘制轴线
            setDrawLabels(true)
            textColor = Color.parseColor("#999999")  // 灰色文字
            textSize = 11f
            granularity = 1f  // 间隔为1，表示每个点都要显示
            setLabelCount(7, false)  // 设置标签数量
            setAvoidFirstLastClipping(true)  // 避免第一个和最后一个标签被裁剪
            // Left disabled here; setXAxisRange and renderChart turn granularity back on once the
            // point count is known.
            isGranularityEnabled = false

            // toInt truncates toward zero, so 2.7 labels index 2 and the padded edge value -0.5
            // labels index 0; only values of -1 or less, or values at or above the point count,
            // give a blank label.
            valueFormatter = object : IAxisValueFormatter {
                override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                    val dataPoints = dataManager.getAllChartData()
                    val index = value.toInt()
                    return if (index >= 0 && index < dataPoints.size) {
                        val date = dataPoints[index].getDate()
                        dataManager.getDisplayDate(date)
                    } else {
                        ""
                    }
                }
            }

            yOffset = 15f  // 标签与轴线的距离
        }
    }

    /**
     * 设置Y轴样式
     */
    private fun setupYAxis() {
        // Only styling is set here; the range, label count and formatter come later from
        // applyYAxisConfig.
        lineChart?.axisLeft?.apply {
            setDrawAxisLine(false)
            textColor = Color.parseColor("#999999")
            textSize = 11f
            gridColor = Color.parseColor("#E0E0E0")  // 浅灰色网格线
            gridLineWidth = 1f
            enableGridDashedLine(10f, 5f, 0f)  // 虚线网格
        }

        // 禁用右侧Y轴
        lineChart?.axisRight?.isEnabled = false
    }


    /**
     * 同步图表位置（在手势结束后调用）
     */
    private fun syncChartPosition() {
        // Snaps the view so that a whole index sits at the left edge: a lowestVisibleX of 3.4
        // rounds to 3 and 3.6 rounds to 4, and the result is clamped to the range 0 to size-1.
        val dataPoints = dataManager.getAllChartData()
        if (dataPoints.isEmpty()) return

        // 获取当前可见的第一个点的位置
        val lowestVisibleX = lineChart?.lowestVisibleX
        // The !! depends on lineChart being set, which holds because this runs only from gesture
        // callbacks that setupChart installs on that chart.
        val centeredIndex = lowestVisibleX!!.roundToInt()

        // 如果超出范围，调整到有效范围
        var targetIndex = centeredIndex
        if (targetIndex < 0) {
            targetIndex = 0
        } else if (targetIndex >= dataPoints.size) {
            targetIndex = dataPoints.size - 1
        }

        // 移动到目标位置
        lineChart?.moveViewToX(targetIndex.toFloat())
    }

    /**
     * Blue cubic curve with hollow circles, value labels and a gradient fill; highlighting is off.
     */
    private fun styleDataSet(dataSet: LineDataSet) {
        dataSet.apply {
            color = Color.parseColor("#2089eb")  // 蓝色线条
            lineWidth = 1f

            setDrawValues(true)
            valueTextSize = 12f

            mode = LineDataSet.Mode.CUBIC_BEZIER  // 平滑曲线

            setCircleColor(Color.parseColor("#2089eb"))  // 蓝色圆点
            circleRadius = 4f
            setDrawCircleHole(true)
            setCircleHoleColor(Color.WHITE)

            circleHoleRadius = 2.2f
            valueTextColor = Color.parseColor("#2089eb")

            setDrawFilled(true)


            // 渐变填充
            val drawable = ContextCompat.getDrawable(
                this@WaistlinListActivity,
                R.drawable.waistline_fill_gradient
            )
            // If the drawable cannot be resolved, the data set keeps its default fill.
            if (drawable != null) {
                fillDrawable = drawable
            }

            isHighlightEnabled = false
            valueFormatter = object : IValueFormatter {
                override fun getFormattedValue(
                    value: Float,
                    entry: Entry?,
                    dataSetIndex: Int,
                    viewPortHandler: ViewPortHandler?
                ): String {
                    // One decimal place, so 78.25 is shown as 78.3, using the default locale's
                    // decimal separator.
                    return String.format(Locale.getDefault(), "%.1f", value)
                }
            }
        }
    }

    /**
     * 渲染图表并设置初始状态
     */
    private fun renderChart() {
        // Points are read from dataManager, not from dataList, so the chart shows whatever was
        // last added through addRecord.
        val dataPoints = dataManager.getAllChartData()
        val yAxisConfig = dataManager.getAllDataYAxisConfig()


        // 处理空状态
        if (dataPoints.isEmpty()) {
            showEmptyState()
            return
        }

        // 创建数据集
        val entries = ArrayList<Entry>()
        for (i in dataPoints.indices) {
            val point = dataPoints[i]
            // X is the position in the list, so points are spaced evenly whatever the gap between
            // their dates; the third record is drawn at x = 2.
            entries.add(Entry(i.toFloat(), point.getValue().toFloat()))
        }

        val dataSet = LineDataSet(entries, "腰围数据")
        styleDataSet(dataSet)

        // 创建LineData并设置到图表
        val lineData = LineData(dataSet)
        lineChart?.data = lineData


        // 应用Y轴配置
        applyYAxisConfig(yAxisConfig)

        // 设置X轴范围
        setXAxisRange(dataPoints.size)

        // 设置初始可见范围
        if (dataPoints.size > 7) {
            // 设置可见范围
            lineChart?.setVisibleXRangeMaximum(7f)
            lineChart?.setVisibleXRangeMinimum(7f)

            // 显示最后7个点
            val startIndex = dataPoints.size - 7
            lineChart?.moveViewToX(startIndex.toFloat())
        } else if (dataPoints.size == 1) {
            // 处理1个数据点的情况
            lineChart?.setVisibleXRangeMaximum(1f)
            lineChart?.setVisibleXRangeMinimum(1f)
            lineChart?.moveViewToX(0f)

            // 调整X轴以更好地显示单个点
            lineChart?.xAxis?.axisMinimum = -0.5f
            lineChart?.xAxis?.axisMaximum = 0.5f
        } else {
            // 7个以内显示所有点
            lineChart?.setVisibleXRangeMaximum(dataPoints.size.toFloat())
            lineChart?.setVisibleXRangeMinimum(dataPoints.size.toFloat())
            lineChart?.moveViewToX(0f)

            // 确保所有点都可见
            lineChart?.xAxis?.granularity = 1f
            lineChart?.xAxis?.isGranularityEnabled = true
            lineChart?.xAxis?.axisMinimum = -0.5f
            lineChart?.xAxis?.axisMaximum = dataPoints.size - 1 + 0.5f
        }

        // 刷新图表
        lineChart?.invalidate()
    }

    /**
     * 应用Y轴配置
     */
    private fun applyYAxisConfig(config: WaistlineDataManager.YAxisConfig) {
        // With labels on, the axis is fixed to the config's min and max with exactly four evenly
        // spaced lines. For min 60 and max 90, lines fall at 60, 70, 80 and 90, and the formatter
        // labels only "60" and "90".
        val yAxis = lineChart?.axisLeft
        if(config.isShowLabels){

        yAxis?.apply {
            axisMinimum = config.minValue.toFloat()
            axisMaximum = config.maxValue.toFloat()

            // Zero padding keeps the top and bottom grid lines exactly on min and max, which the
            // formatter's equality checks rely on.
            spaceTop = 0f
            spaceBottom = 0f
            setLabelCount(4, true)
            setDrawLabels(true)
            setDrawGridLines(true)
            isGranularityEnabled = true
            granularity = 1f
            // ✅ 添加自定义格式化器：只显示最小值和最大值
            valueFormatter = object : IAxisValueFormatter {
                override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                    val min = config.minValue
                    val max = config.maxValue

                    // 只显示最小值和最大值对应的标签
                    return when {
                        // The tolerance absorbs float rounding in the computed line positions,
                        // which may differ from min or max by a tiny amount.
                        abs(value - min) < 0.001f -> min.toInt().toString()
                        abs(value - max) < 0.001f -> max.toInt().toString()
                        else -> ""  // 其他平分线位置返回空字符串
                    }
                }
            }
        }}else{
            // Without labels, the axis uses a fixed range of 0 to 100 and still draws four grid
            // lines, with the custom formatter removed.
            yAxis?.setDrawLabels(false)
            yAxis?.setDrawGridLines(true)
            yAxis?.axisMinimum = 0f
            yAxis?.axisMaximum = 100f
            yAxis?.setLabelCount(4, true)
            yAxis?.valueFormatter = null
        }
    }

    /**
     * 设置X轴范围
     */
    private fun setXAxisRange(dataPointCount: Int) {
        // Pads the axis by half a unit on each side so that the first and last points are not
        // drawn on the chart edge.
        val xAxis = lineChart?.xAxis

        // One point gets a single centered label, with edge-clipping avoidance turned off.
        if (dataPointCount == 1) {
            // 仅一个数据点
            xAxis?.setLabelCount(1, true)
            xAxis?.setCenterAxisLabels(true)
            xAxis?.setAvoidFirstLastClipping(false)
            xAxis?.axisMinimum = -0.5f
            xAxis?.axisMaximum = 0.5f
        } else {
            // 最多显示 7 个标签
            val visibleLabelCount = min(dataPointCount, 7)
            xAxis?.setLabelCount(visibleLabelCount, false)
            xAxis?.setCenterAxisLabels(false)
            xAxis?.setAvoidFirstLastClipping(true)
            xAxis?.granularity = 1f
            xAxis?.isGranularityEnabled = true
            xAxis?.axisMinimum = -0.5f
            xAxis?.axisMaximum = dataPointCount - 1 + 0.5f
        }
    }


    /**
     * 显示空状态
     */
    private fun showEmptyState() {
        // Hides the whole data area, list included, not only the chart.
        findViewById<LinearLayout>(R.id.lin_data).setVisibility(View.GONE)
        findViewById<LinearLayout>(R.id.empty_view).setVisibility(View.VISIBLE)
        findViewById<TextView>(R.id.empty_state_text).setText("暂无腰围数据")

    }

    /**
     * 加载下一页数据
     */
    private fun loadNextPage() {
        // Paging uses the id of the last loaded record as the cursor; the new page is added to the
        // list, while the chart is left as it is.
        isLoading = true
        LogUtils.logDebug(
            this,
            "getNextPage start  " + Thread.currentThread()
        )

        dataList.size
        // Requires a non-empty dataList: get(size - 1) throws IndexOutOfBoundsException on an
        // empty list.
        WaistlinRepository.getWaistlineList(dataList.get(dataList.size - 1).id, pageSize)
            .subscribe({ result ->
                onNextPageLoaded(result)
            },  { error ->
                onNextPageError(error)
            })
            .addTo(getCompositeDisposable())
    }

    /**
     * 下一页数据加载成功回调
     */
    private fun onNextPageLoaded(result: WaistlinListModel) {
        // Passes only the new page to updateListState, so a short or empty page ends paging while
        // dataList keeps every record.
        isLoading = false
        dataList.addAll(result.list)
        updateListState(result.list)
    }
    /**
     * 下一页数据加载失败回调
     */
    private fun onNextPageError(error: Throwable) {
        isLoading = true
        // The list and load-more state are left unchanged on error; only a toast is shown.
        ToastUtils2.showToast(getString(R.string.common_network_error))
        LogUtils.logDebug(
            this,
            "getNextPage error " + Thread.currentThread()
        )
    }

    /**
     * Chooses the view state from the size of the latest page. With pageSize 100: an empty page
     * and no data shows empty_view; an empty page after earlier data, or a page of 40, shows the
     * list with a last-page footer; a full page of 100 leaves load-more enabled.
     */
    private fun updateListState(list: java.util.ArrayList<WaistlinModel>?) {
        if (list == null || list.size == 0) {
            // 处理空数据情况

            if(dataList.size == 0) {
            // 显示空状态
                findViewById<LinearLayout>(R.id.empty_view).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.lin_data).visibility = View.GONE
            }
            else
            {
                findViewById<LinearLayout>(R.id.lin_data).visibility = View.VISIBLE
                adapter?.setData(dataList)
                val footerView =layoutInflater.inflate(R.layout.common_item_teach_article_comment_bottom_last_page, null)
                footerView.findViewById<TextView>(R.id.txt_item_teach_article_comment_content).setText(R.string.common_txt_collection_last)
                adapter?.setLoadMoreEnabled(false, false)
                adapter?.setFooterView(footerView)
            }
        } else  if(list.size < pageSize) {

            findViewById<LinearLayout>(R.id.lin_data).visibility = View.VISIBLE
            adapter?.setData(dataList)
            adapter?.setLoadMoreEnabled(true,false)
            val footerView = getLayoutInflater().inflate(R.layout.common_item_teach_article_comment_bottom_last_page, null)
            footerView.findViewById<TextView>(R.id.txt_item_teach_article_comment_content).setText(R.string.common_txt_collection_last)
            adapter?.setLoadMoreEnabled(
                false,
                false
            )
            adapter?.setFooterView(footerView)
        }
        else {

            findViewById<LinearLayout>(R.id.lin_data).visibility = View.VISIBLE
            adapter?.setData(dataList)
            adapter?.setLoadMoreEnabled(true,false)
        }
    }

    /**
     * Inflates a new header holding its own LineChart and points lineChart at it; it is called
     * once for each new adapter, so each adapter gets one chart header.
     */
    fun addChartHeader() {
        val header = layoutInflater.inflate(R.layout.module_lose_weight_header, null)
        lineChart = header.findViewById<LineChart>(R.id.line_chart)
        adapter?.addHeaderView(header)
        // Must follow the lineChart assignment, since setupChart works only through that field.
        setupChart()
    }


    /**
     * 请求腰围数据
     */
    private fun requestWaistlineData() {
        // Shows the loader and hides the data and empty views until the response is handled.
        val loadingView = findViewById<RelativeLayout>(R.id.rl_loading)
        loadingView.visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.lin_data).visibility = View.GONE
        findViewById<LinearLayout>(R.id.empty_view).visibility = View.GONE
        isLoading = true
        // Unlike loadNextPage, this passes an empty id. The last three arguments are the base
        // class's error, completion and pre-subscription handlers, in RxJava's subscribe order.
        WaistlinRepository.getWaistlineList("", pageSize)
            .subscribe(
                {
                    this.isLoading = false
                    // A new list and a new adapter on every successful request discard any older
                    // pages, header and footer.
                    dataList = ArrayList<WaistlinModel>()
                    dataList.addAll(it.list)
                    adapter =
                        WaistlinDeleteAdapter(this, dataList)
                    findViewById<RecyclerView>(R.id.recyclerView_waistlinelist).setAdapter(adapter)
                    adapter?.setOnLoadMoreListener(loadMoreListener)
                    updateListState(it.list)
                    // The header has to exist before renderChart, because renderChart draws into
                    // lineChart.
                    addChartHeader()
                    // Clears dataManager and refills it from this response only, so the chart
                    // matches the first page.
                    dataManager.deleteAllData()
                    var i = 0
                    val size = it.list.size
                    while (i < size) {
                        dataManager.addRecord(it.list.get(i).date, it.list.get(i).value, it.list.get(i).created_at)
                        i++
                    }
                    // If the response is empty, renderChart shows the empty view as well.
                    renderChart()
                    findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.GONE
                },
                onErrorPage,
                onCompletePage,
                onPrePage
            )
            .addTo(getCompositeDisposable())
    }

    /**
     * Receives EventWaistlineModel on the main thread, so the view changes below are made on the
     * UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventDeteleWaistlineModel: EventWaistlineModel) {

        // A non-empty id removes the matching record. The pass then either shows the empty view,
        // or resets the adapter and rebuilds dataManager and the chart from the whole remaining
        // dataList, later pages included.
        if (eventDeteleWaistlineModel.id.isNotEmpty()) {
            var i = 0
            while (i < dataList.size) {
                if (eventDeteleWaistlineModel.id == dataList.get(i).id) {
                    dataList.remove(dataList.get(i))

                }

                if (dataList.size == 0) {

                    findViewById<LinearLayout>(R.id.lin_data).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.empty_view).visibility =
                        View.VISIBLE
                } else {
                    adapter?.setData(dataList)
                    dataManager.deleteAllData()
                    var i = 0
                    val size = dataList.size
                    while (i < size) {
                        dataManager.addRecord(dataList.get(i).date, dataList.get(i).value, dataList.get(i).created_at)
                        i++
                    }
                    renderChart()
                }
                i++
            }
        }

        // Checked separately from the id, so one event can both remove a record and start a full
        // reload from the first page.
        if (eventDeteleWaistlineModel.add) {
            requestWaistlineData()
        }
    }


    override fun onResume() {
        super.onResume()
    }

}
