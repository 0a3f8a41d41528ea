package com.ellelor.chronos.patient.bloodglucose.result

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.util.EventBusUtils
import bloodglucose.resultdiet.BGResultDietFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ellelor.chronos.patient.base.base.BaseActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.bloodglucose.R
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider
import com.ellelor.chronos.patient.module_business.provider.route.IRouterActivityProvider
import data.glucose.GlucoseRepository
import glucose.event.BgNewMeasureResultEvent
import glucose.event.BgResultDietEvent
import glucose.event.BgResultDrugEvent
import glucose.event.BgResultGlucoseEvent
import glucose.event.BgResultSportEvent
import glucose.event.BgResultStatusEvent
import glucose.event.ResultRefreshEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

/**
 * 血糖结果页: shows one reading with its period and how it stands against the targets, hosts the
 * state, diet, medication and sport sections, and saves the period and flags back.
 * Opened with [start] or with an Intent carrying [EXTRA_RESULT_BG] (a BgNewMeasureResultEvent).
 */
class BGResultActivity : BaseActivity() {

    @Autowired
    @JvmField
    var routerActivityProvider: IRouterActivityProvider? = null

    @Autowired
    @JvmField
    var routeMainProvider: IRouteMainProvider? = null

    lateinit var model: BGResultModel
    private var glucose: MeasureGlucoseModel? = null
    private var cacheEnable = false
    /** The reading the sections show, and whether they have registered for it (their views exist). */
    private var sectionReading: MeasureGlucoseModel? = null
    private var sectionsRegistered = false

    companion object {
        const val EXTRA_RESULT_BG = "extra_result_bg"
        const val EXTRA_CACHE_ENABLE = "extra_cache_enable"

        /**
         * A reading without a server id is a new measure: the screen uploads it on save, and with
         * cacheEnable a failed upload keeps it as an offline record.
         */
        fun start(activity: Activity, model: MeasureGlucoseModel, cacheEnable: Boolean) {
            val event = BgNewMeasureResultEvent()
            event.glucoseResult = model
            val saved = !model.id.isNullOrEmpty()
            event.newMeasure = !saved
            event.saved = saved
            val intent = Intent(activity, BGResultActivity::class.java)
            intent.putExtra(EXTRA_RESULT_BG, event)
            intent.putExtra(EXTRA_CACHE_ENABLE, cacheEnable)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        model = BGResultModel()
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.blood_glucose_activity_bg_result

    override fun initPageStateView(): IPageStateView? = null

    override fun initData() {
        val event = intent.getSerializableExtra(EXTRA_RESULT_BG) as? BgNewMeasureResultEvent
        cacheEnable = intent.getBooleanExtra(EXTRA_CACHE_ENABLE, false)
        val result = event?.glucoseResult
        if (result == null) {
            finish()
            return
        }
        glucose = result
        model.glucoseValue = result.bg
        result.measured_at?.let { model.measuredAt = it }
        model.tagList.firstOrNull { it.id == result.category }?.let { model.currentTag = it }
        model.deviceType = result.device_type ?: ""
        model.macId = result.mac_id ?: ""
        model.phoneId = result.phone_id ?: ""
        model.calibrate = result.isCalibrate
        model.lastRequestId = result.offlineId
        if (event?.saved == true) {
            model.measureGlucoseId = result.id
            model.glucoseModel = result
        }
        // Targets are stored before-meal min, max, then normal min, max.
        val target = result.target
        if (target != null && target.size >= 4) {
            model.targetMinBefore = target[0]
            model.targetMaxBefore = target[1]
            model.targetMinNormal = target[2]
            model.targetMaxNormal = target[3]
        }
        model.hasDiets = result.isHas_diets
        model.hasDrugs = result.isHas_drugs
        model.hasExercises = result.isHas_exercises
        model.isPoorHealth = result.isIs_poor_health

        addSection(R.id.bg_result_state_container, BGResultActivityStateFactory())
        addSection(R.id.bg_result_diet_container, BGResultDietFragment.newInstance(model.currentTag.id))
        addSection(R.id.bg_result_medication_container, BGResultActivityMedicationFactory())
        addSection(R.id.bg_result_sport_container, BGResultActivitySportFactory())
        sectionReading = result
        showResult()
        loadSections()
    }

    /** The sections register when their views are made, as the screen starts. */
    override fun onStart() {
        super.onStart()
        if (!sectionsRegistered) {
            sectionsRegistered = true
            postSections()
        }
    }

    /**
     * The reading as stored (a new one is uploaded first), with what was recorded with it; offline
     * the sections keep the reading as measured.
     */
    private fun loadSections() {
        addDisposable(model.matchMeasureData.subscribe({ stored ->
            sectionReading = stored
            postSections()
        }, { }))
    }

    /** A section's editor saved (state, sport, medication): the reading is read again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResultRefresh(event: ResultRefreshEvent) {
        loadSections()
    }

    private fun addSection(containerId: Int, fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
    }

    /** Hands the reading to the sections once they have registered. */
    private fun postSections() {
        val result = sectionReading ?: return
        if (!sectionsRegistered) return
        EventBusUtils.post(BgResultStatusEvent(result))
        val sportEvent = BgResultSportEvent()
        sportEvent.sportNewModels = ArrayList(result.exervises ?: emptyList())
        sportEvent.glucoseId = result.id
        sportEvent.glucoseDate = result.measured_at
        EventBusUtils.post(sportEvent)
        EventBusUtils.post(BgResultDrugEvent(result.id, ArrayList(result.drugs ?: emptyList())))
        val dietEvent = BgResultDietEvent()
        dietEvent.measureDietPeriod = model.currentTag.id
        dietEvent.measureTime = model.measuredAt.time
        dietEvent.diets = result.diets
        EventBusUtils.post(dietEvent)
    }

    /** Value, period and its standing (1 low, 2 normal, 3 high) against the period's targets. */
    private fun showResult() {
        findViewById<TextView>(R.id.bg_result_value).text = model.decimalFormat.format(model.glucoseValue)
        findViewById<TextView>(R.id.bg_result_period).text = model.currentTag.label
        findViewById<TextView>(R.id.bg_result_level).setText(
            when (model.targetDiffer) {
                1 -> R.string.low
                3 -> R.string.high
                else -> R.string.normal
            }
        )
        findViewById<TextView>(R.id.bg_result_target).text =
            "${model.decimalFormat.format(model.targetMin)} - ${model.decimalFormat.format(model.targetMax)}"
    }

    override fun start() {
        findViewById<View>(R.id.bg_result_period).setOnClickListener { choosePeriod() }
        findViewById<View>(R.id.bg_result_save).setOnClickListener { save() }
    }

    private fun choosePeriod() {
        val labels = model.tagList.map { it.label }.toTypedArray()
        AlertDialog.Builder(this)
            .setItems(labels) { _, which ->
                model.currentTag = model.tagList[which]
                showResult()
                (supportFragmentManager.findFragmentById(R.id.bg_result_diet_container) as? BGResultDietFragment)
                    ?.onDietPeriodSelected(model.currentTag.id)
            }
            .show()
    }

    /**
     * A saved reading gets its period and flags updated; a new one is uploaded, and if that fails
     * while caching is allowed it is kept offline for the next sync.
     */
    private fun save() {
        if (model.isSaving) return
        model.isSaving = true
        val request = if (model.measureGlucoseId != null) model.submitCalibratedMeasureData() else model.submitMeasureData()
        addDisposable(
            request.subscribe({ saved ->
                model.isSaving = false
                model.isSubmitted = true
                EventBusUtils.post(BgResultGlucoseEvent(saved))
                finish()
            }, { e ->
                model.isSaving = false
                val current = glucose
                if (cacheEnable && model.measureGlucoseId == null && current != null) {
                    current.category = model.currentTag.id
                    GlucoseRepository.saveOffline(current)
                    finish()
                } else {
                    showToast(e.message ?: getString(R.string.save))
                }
            })
        )
    }
}
