/*
 * Hosts a blood-glucose history screen with three tabs (all records, statistics, trend), each a
 * child fragment kept alive and switched by show/hide in one container. The share button opens a
 * panel whose branch depends on the selected tab. A confirmed share runs an account check, then
 * either saves a share record or leads the user through VIP, trial and points dialogs. The
 * all-records tab can also draw a list or table of recent readings into an offscreen view and save
 * it as an image for a share activity. The fragment also manages a detail overlay for one group of
 * readings, whose title text follows a drag offset.
 */
package com.ellelor.chronos.patient.bloodglucose.history

import bloodglucose.history.HistoryAllFragment
import bloodglucose.history.HistoryTableListFragment
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bloodglucose.adapter.BloodGlucoseHistoryAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.bloodglucose.R
import com.ellelor.chronos.patient.bloodglucose.history.all.adapter.BGShareListAdapter
import com.ellelor.chronos.patient.bloodglucose.history.all.adapter.BGShareTableAdapter
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel
import com.ellelor.chronos.patient.module_business.model.inquiry.BloodSugarTxModel
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider
import com.ellelor.chronos.patient.module_business.provider.route.IRouterActivityProvider
import com.ellelor.chronos.patient.pay.ui.PayYouZanServicePKGActivity
import com.umeng.analytics.MobclickAgent
import statistics.StatisticsFragment
import app.bloodglucose.trend.BloodGlucoseTrendFragment
import account.AccountProvider
import app.core.AppGlobals
import data.glucose.GlucoseRepository
import app.util.DateUtil
import app.util.DialogUtils
import app.util.NoticeHelper
import kotlin.jvm.JvmField
import app.rx.addTo
import app.rx.showToast
import transform.CircleBorderTransform
import m3.ViewImageUtil
import bloodglucose.GlucoseLabels
import app.dialog3.ConfirmDialog
import app.dialog3.NotEnoughPointDialog
import app.dialog3.ProbationDialog
import app.dialog3.ShareImageDialog
import app.dialog3.SimpleDialog
import app.dialog3.TrialDialog
import pub.devrel.easypermissions.EasyPermissions
import app.points.IntegralProvider
import payment.PayProvider
import app.tracking.TrackingHub
import app.analytics.EventTracker
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Tab host and share coordinator. Tab clicks set idRes and tabIndex, the table/list child reports
 * its mode through switchList/switchTable into selectStatus, and these three fields together
 * decide what the share panel offers and which image or analytics label is produced.
 */
class BGHistoryFragment : BaseMvcFragment(), HistoryTableListFragment.TabSwitchListener, BloodDetailedView {
    /**
     * Filled by ARouter.inject in initData, so it stays null until initData has run; the
     * image-share paths dereference it with !!.
     */
    @Autowired
    @JvmField
    var activityProvider: IRouterActivityProvider? = null

    /**
     * Assigned anew on every share-panel opening, one branch per tab; lateinit, so nothing may
     * read it before showSharePanel has run once.
     */
    private lateinit var bottomDialog: ShareImageDialog
    /**
     * Created in initData and used with !! when the avatar is loaded into a share image, so image
     * generation must not run before initData.
     */
    private var circleCropTransform: CircleBorderTransform? = null
    private var photo_permission = false
    private var shareDialog: ConfirmDialog? = null
    private var simpleDialog: SimpleDialog? = null
    private var tryImDialog: TrialDialog? = null
    private var vipProbationDialog: ProbationDialog? = null
    /**
     * Resource id of the selected tab's button. It starts at 0, which matches neither the
     * statistics nor the trend id, so until a tab is clicked the share panel takes the all-records
     * branch, in step with the all tab being shown first.
     */
    private var idRes  = 0
    private var notEnoughPointDialog: NotEnoughPointDialog? = null

    @Autowired
    @JvmField
    var mainProvider: IRouteMainProvider? = null
    /**
     * Set to 1 when the service is expired or 2 when it is inactive, just before the points
     * request whose result opens ProbationDialog; that dialog receives this value in its
     * constructor, so it must be set first.
     */
    private var mVipStatus  = 0
    var title: String? = null
    /**
     * Only read after an image is saved: when true the host activity finishes after the share
     * activity is launched.
     */
    private var isFromActiviyDetail = false

    /**
     * Drag state of the detail overlay set by changTitle: 0 at rest, 1 dragged less than 300 px, 2
     * dragged 300 px or more; showBloodDetailed resets it to 0.
     */
    var list_status = 0
    /**
     * True only while the detail list is scrolled to its very top (first row at index 0 with its
     * top edge at 0), kept up to date by the scroll listener in showBloodDetailed.
     */
    var is_top =false
    /**
     * Spread into EasyPermissions calls; the storage permission is checked only below Android 10,
     * as the choose-photo listener skips the check on Q and later.
     */
    var permissions = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
    /**
     * Created on first share click, so its date and hasData state persist across later openings of
     * the panel within this fragment.
     */
    private val sharePanel by lazy { SharePanelController() }

    /**
     * Holds the date range of the last share request so the take-photo callbacks and
     * sendMeasureMessage, which may run later after network replies or dialogs, read the same
     * range the panel was opened with.
     */
    inner class SharePanelController {
        /**
         * Overwritten by each branch of showSharePanel before it is read; an empty or null result
         * list counts as no data.
         */
        private var hasData = false
        private var startDate: Date? = null
        private var endDate: Date? = null

        /**
         * Builds the share dialog for the current tab. The statistics and trend branches check for
         * data before showing a dialog; the all-records branch shows the dialog first and checks
         * inside the take-photo listener. Every confirmed share runs the same chain: fetch account
         * info, send directly when trial access is on, otherwise route expired or inactive service
         * into the VIP dialog, else ask for permission info and send or show its notice.
         */
        fun showSharePanel() {
            EventTracker.trackMeasurementShare()
            // Statistics tab: dates and data come from the statistics child, so the range in the
            // message matches what that tab displays.
            if (idRes == R.id.rdoBtnStatistics) { //统计界面
                startDate = statisticsFragment.startDate
                endDate = statisticsFragment.endDate
                val measureList = statisticsFragment.measureList
                // A null list and an empty list both end the share here with a toast and no
                // dialog.
                hasData = if (measureList != null) measureList.isNotEmpty() else false
                if (!hasData) {
                    val sss = getString(R.string.blood_glucose_send_measure_sugar_to_doctor_null_data)
                    showToast(sss)
                    return
                }
                // The dialog text formats the start and end dates with the host activity's dash
                // format joined by a range marker.
                bottomDialog =
                    ShareImageDialog(
                        activity,
                        true, resources.getString(
                            R.string.blood_glucose_send_measure_smg_to_doctor,
                            BGHistoryActivity.dashDateFormat.format(startDate) + "至" + BGHistoryActivity.dashDateFormat.format(
                                endDate
                            )
                        )
                    )
                // Runs only when the user picks the take-photo action; every request it starts is
                // added to compositeDisposable except the nested requestPower call.
                bottomDialog.setTakePhotoListener {
                    // Trial access wins over service status: with isIs_try_im set the message is
                    // sent without checking expiry.
                    val disposable = AccountProvider.requestNewMyInfo().subscribe({ model ->
                        if (model.isIs_try_im) {
                            sendMeasureMessage()
                        } else if (PayProvider.isServiceExpired()) {
                            // Expired service: the VIP dialog needs the point total, so the points
                            // request runs first and opens the dialog from its result; a failed
                            // points request only shows its message.
                            mVipStatus = 1
                            val pointsDisposable = IntegralProvider.fetchMyPoints().subscribe({ points ->
                                showVipOpenDialog(points.total_points)
                            }, { showToast(it.message.orEmpty()) })
                            pointsDisposable.addTo(compositeDisposable)
                        } else if (PayProvider.isServiceInactive()) {
                            mVipStatus = 2
                            val pointsDisposable = IntegralProvider.fetchMyPoints().subscribe({ points ->
                                showVipOpenDialog(points.total_points)
                            }, { showToast(it.message.orEmpty()) })
                            pointsDisposable.addTo(compositeDisposable)
                        } else {
                            // Service active: the permission info decides. When its im flag is not
                            // shown the user gets its note instead of a send; if this request
                            // fails, the message is sent anyway.
                            AccountProvider.requestPower().subscribe({ infoModel ->
                                if (!infoModel.im.isShow) {
                                    NoticeHelper.showNotice(infoModel.im.note)
                                } else {
                                    sendMeasureMessage()
                                }
                            }, { sendMeasureMessage() })
                        }
                    }, {
                        // Account info failed: the service status is still checked locally; only
                        // when neither expired nor inactive is the share button re-enabled and the
                        // message sent without the permission check.
                        if (PayProvider.isServiceExpired()) {
                            mVipStatus = 1
                            val pointsDisposable = IntegralProvider.fetchMyPoints().subscribe({ points ->
                                showVipOpenDialog(points.total_points)
                            }, { showToast(it.message.orEmpty()) })
                            pointsDisposable.addTo(compositeDisposable)
                        } else if (PayProvider.isServiceInactive()) {
                            mVipStatus = 2
                            val pointsDisposable = IntegralProvider.fetchMyPoints().subscribe({ points ->
                                showVipOpenDialog(points.total_points)
                            }, { showToast(it.message.orEmpty()) })
                            pointsDisposable.addTo(compositeDisposable)
                        } else {
                            // Throws if the fragment view is gone by the time the reply arrives,
                            // because requireView has no view to return.
                            requireView().findViewById<ImageView>(R.id.measureResultShare).isEnabled = true
                            sendMeasureMessage()
                        }
                    })
                    disposable.addTo(compositeDisposable)
                }.show()

            } else if (idRes == R.id.rdoBtnTrend) { //趋势界面
                // Trend tab: dates and data come from the trend child, and the day span is counted
                // before the data check so the analytics event is sent even when there is nothing
                // to share.
                startDate = trendFragment.startDate
                endDate = trendFragment.endDate
                val measureModels = trendFragment.measureModels
                hasData = if (measureModels != null) measureModels.isNotEmpty() else false

                // Both calendars start at now and are immediately set to the range ends; a null
                // start or end date would make setTime fail here.
                var c1 = GregorianCalendar()
                var c2 = GregorianCalendar()

                c1.setTime(startDate)
                c2.setTime(endDate)
                // Whole days between the ends, truncated: a seven-day range from day 1 to day 7
                // gives 6, a 31-day range gives 30 and a 92-day range gives 91, matching the week,
                // month and season events; any other span sends no event.
                val day = (c2.getTimeInMillis() - c1.getTimeInMillis()) / (1000 * 60 * 60 * 24)

                if (day == 6L) {
                    MobclickAgent.onEvent(
                        AppGlobals.appContext,
                        "EVENT_HISTORY_STATISTICS_TRENDS_WEEK_SHARE"
                    )
                } else if (day == 30L) {
                    MobclickAgent.onEvent(
                        AppGlobals.appContext,
                        "EVENT_HISTORY_STATISTICS_TRENDS_MONTH_SHARE"
                    )
                } else if (day == 91L) {
                    MobclickAgent.onEvent(
                        AppGlobals.appContext, "EVENT_HISTORY_STATISTICS_TRENDS_SEASON_SHARE"
                    )
                }
                // Same empty check as the statistics branch, but placed after the analytics event.
                if (!hasData) {
                    val sss =getString(R.string.blood_glucose_send_measure_sugar_to_doctor_null_data)
                    showToast (sss)

                    return
                }
                // Built like the statistics dialog, with the trend range in its text; the
                // take-photo handler below repeats the statistics chain unchanged.
                bottomDialog =
                    ShareImageDialog(activity, true, resources.getString(R.string.blood_glucose_send_measure_smg_to_doctor,
                        BGHistoryActivity.dashDateFormat.format(startDate) + "至" + BGHistoryActivity.dashDateFormat.format(
                            endDate
                        )
                    )
                    )

                bottomDialog.setTakePhotoListener {
                    val disposable = AccountProvider.requestNewMyInfo().subscribe({ model ->
                        if (model.isIs_try_im) {
                            sendMeasureMessage()
                        } else if (PayProvider.isServiceExpired()) {
                            mVipStatus = 1
                            val pointsDisposable = IntegralProvider.fetchMyPoints().subscribe({ points ->
                                showVipOpenDialog(points.total_points)
                            }, { showToast(it.message.orEmpty()) })
                            pointsDisposable.addTo(compositeDisposable)
                        } else if (PayProvider.isServiceInactive()) {
                            mVipStatus = 2
                            val pointsDisposable = IntegralProvider.fetchMyPoints().subscribe({ points ->
                                showVipOpenDialog(points.total_points)
                            }, { showToast(it.message.orEmpty()) })
                            pointsDisposable.addTo(compositeDisposable)
                        } else {
                            AccountProvider.requestPower().subscribe({ infoModel ->
                                if (!infoModel.im.isShow) {
                                    NoticeHelper.showNotice(infoModel.im.note)
                                } else {
                                    sendMeasureMessage()
                                }
                            }, { sendMeasureMessage() })
                        }
                    }, {
                        if (PayProvider.isServiceExpired()) {
                            mVipStatus = 1
                            val pointsDisposable = IntegralProvider.fetchMyPoints().subscribe({ points ->
                                showVipOpenDialog(points.total_points)
                            }, { showToast(it.message.orEmpty()) })
                            pointsDisposable.addTo(compositeDisposable)
                        } else if (PayProvider.isServiceInactive()) {
                            mVipStatus = 2
                            val pointsDisposable = IntegralProvider.fetchMyPoints().subscribe({ points ->
                                showVipOpenDialog(points.total_points)
                            }, { showToast(it.message.orEmpty()) })
                            pointsDisposable.addTo(compositeDisposable)
                        } else {
                            requireView().findViewById<ImageView>(R.id.measureResultShare).isEnabled = true
                            sendMeasureMessage()
                        }
                    })
                    disposable.addTo(compositeDisposable)
                }.show()

            } else {
                // All-records tab: the dialog takes selectStatus so it can reflect table or list
                // mode, and data is checked only when an action is picked.
                bottomDialog = ShareImageDialog(activity, selectStatus)
                bottomDialog.setTakePhotoListener {
                    // Dates are read at click time, so a range changed after the panel opened is
                    // still used.
                    startDate = allFragment.startDate
                    endDate = allFragment.endDate
                    hasData = allFragment.hasData()
                    // No data: toast only, no confirm dialog.
                    if (!hasData) {
                        val sss = getString(R.string.blood_glucose_send_measure_sugar_to_doctor_null_data)
                        showToast(sss)
                    } else {
                        // The all tab asks for confirmation before the account chain, unlike the
                        // other tabs; the chain only starts from the right button.
                        shareDialog = ConfirmDialog(
                            requireActivity(),
                            resources.getString(
                                R.string.blood_glucose_send_measure_smg_to_doctor,
                                BGHistoryActivity.dashDateFormat.format(startDate) + "至" + BGHistoryActivity.dashDateFormat.format(
                                    endDate
                                )
                            )
                        )
                        shareDialog!!.setCallback(object : ConfirmDialog.Callback {
                            override fun onLeftButtonClick() {
                                shareDialog!!.dismiss()
                            }

                            // Same account and service chain as the statistics and trend branches,
                            // started only after the user confirms.
                            override fun onRightButtonClick() {
                                val disposable = AccountProvider.requestNewMyInfo().subscribe({ model ->
                                    if (model.isIs_try_im) {
                                        sendMeasureMessage()
                                    } else if (PayProvider.isServiceExpired()) {
                                        mVipStatus = 1
                                        val pointsDisposable = IntegralProvider.fetchMyPoints().subscribe({ points ->
                                            showVipOpenDialog(points.total_points)
                                        }, { showToast(it.message.orEmpty()) })
                                        pointsDisposable.addTo(compositeDisposable)
                                    } else if (PayProvider.isServiceInactive()) {
                                        mVipStatus = 2
                                        val pointsDisposable = IntegralProvider.fetchMyPoints().subscribe({ points ->
                                            showVipOpenDialog(points.total_points)
                                        }, { showToast(it.message.orEmpty()) })
                                        pointsDisposable.addTo(compositeDisposable)
                                    } else {
                                        AccountProvider.requestPower().subscribe({ infoModel ->
                                            if (!infoModel.im.isShow) {
                                                NoticeHelper.showNotice(infoModel.im.note)
                                            } else {
                                                sendMeasureMessage()
                                            }
                                        }, { sendMeasureMessage() })
                                    }
                                }, {
                                    if (PayProvider.isServiceExpired()) {
                                        mVipStatus = 1
                                        val pointsDisposable = IntegralProvider.fetchMyPoints().subscribe({ points ->
                                            showVipOpenDialog(points.total_points)
                                        }, { showToast(it.message.orEmpty()) })
                                        pointsDisposable.addTo(compositeDisposable)
                                    } else if (PayProvider.isServiceInactive()) {
                                        mVipStatus = 2
                                        val pointsDisposable = IntegralProvider.fetchMyPoints().subscribe({ points ->
                                            showVipOpenDialog(points.total_points)
                                        }, { showToast(it.message.orEmpty()) })
                                        pointsDisposable.addTo(compositeDisposable)
                                    } else {
                                        requireView().findViewById<ImageView>(R.id.measureResultShare).isEnabled = true
                                        sendMeasureMessage()
                                    }
                                })
                                disposable.addTo(compositeDisposable)
                            }
                        })
                        shareDialog!!.show()
                    }
                }.setChoosePhotoListener {
                    // Choose-photo builds a picture instead of a message; "table" and "list" pick
                    // the table or list image, and any other value does nothing.
                    val status = selectStatus
                    if (status == "table") {
                        selectNum = 1
                        // From Android 10 (API 29) the storage check is skipped and the image is
                        // built at once.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            getShareBgTableDataImg()
                        } else if (EasyPermissions.hasPermissions(activity!!, *permissions)) {
                            getShareBgTableDataImg()
                        } else {
                            // Any loading dialog is closed before the system permission prompt
                            // appears; request code 1 is passed with the explanation text.
                            DialogUtils.dismissLoading()
                            EasyPermissions.requestPermissions(
                                activity!!,
                                "需要您的相册访问权限，以便将生成的血糖分享图片保存到相册中",
                                1,
                                *permissions
                            )
                        }
                    } else if (status == "list") {
                        selectNum = 2
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            getShareBgListDataImg()
                        } else if (EasyPermissions.hasPermissions(activity!!, *permissions)) {
                            getShareBgListDataImg()
                        } else {
                            DialogUtils.dismissLoading()
                            EasyPermissions.requestPermissions(
                                activity!!,
                                "需要您的相册访问权限，以便将生成的血糖分享图片保存到相册中",
                                1,
                                *permissions
                            )
                        }
                    }
                }.show()
            }
        }

        /**
         * Records a glucose share for the panel's date range. It hides the share layout first,
         * stops quietly when the activity is not tracked, and shows a toast instead when either
         * date is missing. It is also called from the trial dialog after a successful trial
         * opening.
         */
        fun sendMeasureMessage() {
            // Hidden before any check, so the share layout is gone even when nothing is sent.
            requireView().findViewById<RelativeLayout>(R.id.shareLayout).visibility = View.GONE
            // An untracked activity ends the call without a toast.
            if (!TrackingHub.isActivityTracked(requireActivity())) {
                return
            }
            // Guards the !! uses below; a panel opened on a tab that returned no range reaches
            // this toast.
            if (startDate == null || endDate == null) {
                val sss = resources.getString(R.string.blood_glucose_not_message_data_from_date)
                showToast(sss)
                return
            }
            // Both arrays are freshly allocated, so every element is zero; the value and level
            // passed to saveMeasureRecord below are therefore 0.0 and 0.
            val sugarTxModel = BloodSugarTxModel()
            val data = FloatArray(3)
            val leval = IntArray(3)
            val sdf: DateFormat =
                SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
            sugarTxModel.uuid = AccountProvider.uuid
            sugarTxModel.data = data
            sugarTxModel.level = leval
            // Dates are formatted with slashes in the default locale, e.g. year/month/day with
            // zero-padded month and day.
            sugarTxModel.start = sdf.format(startDate)
            sugarTxModel.end = sdf.format(endDate)
            sugarTxModel.measure_uuid = ""
            try {
                // Analytics label follows the all-tab mode; on statistics or trend the mode still
                // holds whatever the all tab last reported.
                if (selectStatus == "list") {
                    MobclickAgent.onEvent(
                        AppGlobals.appContext,
                        "EVENT_SHARE_DOCTOR",
                        "DATA_LIST"
                    )
                } else if (selectStatus == "table") {
                    MobclickAgent.onEvent(
                        AppGlobals.appContext,
                        "EVENT_SHARE_DOCTOR",
                        "DATA_TABULATION"
                    )
                }
                MobclickAgent.onEvent(
                    AppGlobals.appContext,
                    "EVENT_HISTORY_MEASUREMENT_SHARE_SEND"
                )
                // Safe to unwrap below because the null check above already returned for a missing
                // date.
                val dateStart =
                    startDate
                // The success toast is reached only if this call returns; any exception is printed
                // and the user sees nothing.
                TrackingHub.saveMeasureRecord(
                    "MESSAGE_TYPE_GLUCOSE",
                    dateStart!!,
                    endDate!!,
                    data[0].toDouble(),
                    leval[0],
                    "",
                    "",
                    false,
                    false,
                    false,
                    false,
                    ""
                )
                val sss = resources.getString(R.string.blood_glucose_share_glucose_success)
                showToast(sss)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Setup after the view exists: injects router providers, adds the three children to one
     * container and wires the tab buttons. Order matters, since the share paths rely on the
     * injected providers and the avatar transform created here.
     */
    override fun initData() {
        setStatusBar()
        // Lets the table/list child call back switchList/switchTable so selectStatus follows its
        // mode.
        allFragment.tableListFragment.setSwitchListener(this)
        circleCropTransform = CircleBorderTransform(1, 0.5f, Color.parseColor("#e6e6e6"))
        // Populates the @Autowired providers; without it activityProvider and mainProvider stay
        // null.
        ARouter.getInstance().inject(this)
        //=========statistics trend
        childFragmentManager.beginTransaction().let {
            // All three children share the historyBody container; tabs only change visibility, so
            // each child keeps its state and data when hidden.
            it.add(R.id.historyBody, statisticsFragment)
            it.commit()
        }
        childFragmentManager.beginTransaction().let {
            it.add(R.id.historyBody, trendFragment)
            it.commit()
        }
        //=======table list========
        childFragmentManager.beginTransaction().let {
            // The all-records child starts visible and the other two hidden, matching tabIndex 1.
            it.add(R.id.historyBody, allFragment)
            it.commit()
            it.show(allFragment)
            it.hide(trendFragment)
            it.hide(statisticsFragment)
        }
        // Each tab click is ignored when its tab is already active; otherwise it records the tab
        // index and button id, moves the selected background and shows only its child.
        requireView().findViewById<RelativeLayout>(R.id.ln_btn1).setOnClickListener {
            if (tabIndex != 1) {
                tabIndex = 1
                // idRes is what showSharePanel branches on, so it must change together with the
                // visible child.
                idRes = R.id.rdoBtnAll
                requireView().findViewById<RelativeLayout>(R.id.ln_btn1).setBackgroundResource(R.drawable.blood_glucose_shape_round_white_selected)
                requireView().findViewById<RelativeLayout>(R.id.ln_btn2).background = null
                requireView().findViewById<RelativeLayout>(R.id.ln_btn3).background = null
                requireView().findViewById<TextView>(R.id.txt1).setTextColor(Color.parseColor("#333333"))
                childFragmentManager.beginTransaction().let {
                    it.show(allFragment)
                    it.hide(trendFragment)
                    it.hide(statisticsFragment)
                    it.commit()
                }
            }
        }
        // Statistics tab: index 2 and the statistics id route sharing to the statistics branch.
        requireView().findViewById<RelativeLayout>(R.id.ln_btn2).setOnClickListener {
            if (tabIndex != 2) {
                tabIndex = 2
                idRes = R.id.rdoBtnStatistics
                requireView().findViewById<RelativeLayout>(R.id.ln_btn1).background = null
                requireView().findViewById<RelativeLayout>(R.id.ln_btn2).setBackgroundResource(R.drawable.blood_glucose_shape_round_white_selected)
                requireView().findViewById<RelativeLayout>(R.id.ln_btn3).background = null
                childFragmentManager.beginTransaction().let {
                    it.show(statisticsFragment)
                    it.hide(trendFragment)
                    it.hide(allFragment)
                    it.commit()
                }
            }
        }
        // Trend tab: index 3 and the trend id route sharing to the trend branch.
        requireView().findViewById<RelativeLayout>(R.id.ln_btn3).setOnClickListener {
            if (tabIndex != 3) {
                tabIndex = 3
                idRes = R.id.rdoBtnTrend
                requireView().findViewById<RelativeLayout>(R.id.ln_btn1).background = null
                requireView().findViewById<RelativeLayout>(R.id.ln_btn2).background = null
                requireView().findViewById<RelativeLayout>(R.id.ln_btn3).setBackgroundResource(R.drawable.blood_glucose_shape_round_white_selected)
                childFragmentManager.beginTransaction().let {
                    it.show(trendFragment)
                    it.hide(statisticsFragment)
                    it.hide(allFragment)

                    it.commit()
                }

            }

        }

    }


    /**
     * The share button reaches the panel only through this listener, so sharing starts after
     * initListener has run.
     */
    override fun initListener() {
        super.initListener()

        requireView().findViewById<ImageView>(R.id.measureResultShare).setOnClickListener {
            sharePanel.showSharePanel()
        }
    }

    /**
     * Returning null means no page state view is attached to this fragment.
     */
    override fun initPageStateView(): IPageStateView? {
        return null
    }

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.blood_glucose_fragment_history
    }

    /**
     * Throws if called while the fragment is detached, since requireActivity has no activity to
     * return.
     */
    override fun getHostActivity(): Activity {
        return requireActivity()
    }

    /**
     * Hides the detail overlay; the !! throws if the overlay has not been added by
     * showBloodDetailed yet.
     */
    fun closeList() {
        val infoLayout = findViewById<RelativeLayout>(R.id.ll_measureresult_bloodsugarinfolayout)
        infoLayout!!.visibility = View.GONE
    }

    /**
     * Shown when a trial is requested outside working hours; its callback only dismisses it.
     */
    private fun showNoWorkingTimeDialog() {
        simpleDialog = SimpleDialog(requireActivity())
        simpleDialog!!.setCallback {
            simpleDialog!!.dismiss()
        }
        simpleDialog!!.show()
    }

    /**
     * Offers the wallet when the points are below the trial cost; the right button does nothing if
     * mainProvider was not injected.
     */
    private fun showNotEnoughPointDialog(points: Int) {
        notEnoughPointDialog = NotEnoughPointDialog(requireActivity(), points)
        notEnoughPointDialog!!.setCallback(object : NotEnoughPointDialog.Callback {
            override fun onLeftButtonClick() {
                notEnoughPointDialog!!.dismiss()
            }

            override fun onRightButtonClick() {
                if (mainProvider != null) {
                    mainProvider!!.startWalletActivity(activity!!)
                }
            }
        })
        notEnoughPointDialog!!.show()
    }

    /**
     * Confirms spending points on a trial; after openTryIm succeeds the dialog closes, an
     * analytics event is sent and the pending share is recorded.
     */
    private fun showTryImDialog(points: Int) {
        tryImDialog = TrialDialog(requireActivity(), points)
        tryImDialog!!.setListener(object : TrialDialog.TrialListener {
            override fun onLeftClicked() {
                tryImDialog!!.dismiss()
            }

            override fun onRightClicked() {
                val disposable = PayProvider.openTryIm().subscribe({
                    showToast("试用成功，积分-500")
                    tryImDialog!!.dismiss()
                    MobclickAgent.onEvent(activity, "EVENT_TRIAL_POPUP_TRIAL_POINTS", "GLUCOSE_SHARE")
                    // Uses the date range stored in the share panel from the share that led here.
                    sharePanel.sendMeasureMessage()
                }, { throwable ->
                    showToast(throwable.message!!)
                }, {
                })
                disposable.addTo(compositeDisposable)
            }
        })
        tryImDialog!!.show()
    }

    /**
     * VIP prompt after an expired or inactive service check; mVipStatus must already hold 1 or 2
     * and points is the total fetched just before.
     */
    private fun showVipOpenDialog(points: Int) {
        vipProbationDialog = ProbationDialog(requireActivity(), mVipStatus, points)
        vipProbationDialog!!.setListener(object : ProbationDialog.ProbationListener {
            override fun onButton2Click() {
                vipProbationDialog!!.dismiss()
                // Working hours are checked first, so outside them no points rule applies and only
                // the notice dialog appears.
                if (!DateUtil.isWorkingTime()) {
                    showNoWorkingTimeDialog()
                } else {
                    // 500 points are needed to try IM
                    if (points >= 500) {
                        // At exactly 500 points the trial is offered; at 499 the not-enough-points
                        // dialog appears instead.
                        showTryImDialog(points)
                    } else {
                        showNotEnoughPointDialog(points)
                    }
                }
            }

            // Opens the service package purchase screen without dismissing this dialog.
            override fun onButton1Click() {
                startActivity(Intent(activity, PayYouZanServicePKGActivity::class.java))
                MobclickAgent.onEvent(activity, "EVENT_TRIAL_POPUP_ACTIVATE", "GLUCOSE_SHARE")
            }

            override fun onButton3Click() {
                vipProbationDialog!!.dismiss()
            }
        })
        vipProbationDialog!!.show()
    }

    /**
     * Builds the list share image. It inflates an offscreen layout, fills it with recent readings
     * and the user's avatar and name, measures and lays it out at screen width, then saves it as
     * an image after a delay and opens the share screen with the file path.
     */
    private fun getShareBgListDataImg() {
        val contentView = LayoutInflater.from(requireActivity())
            .inflate(R.layout.blood_glucose_layout_share_bg_data_list, null)
        val bgListView = contentView.findViewById<RecyclerView>(R.id.bgListHistory)
        val imgHead = contentView.findViewById<ImageView>(R.id.img_head)
        val txtName = contentView.findViewById<TextView>(R.id.txt_name)
        val txtDate = contentView.findViewById<TextView>(R.id.txt_date)
        bgListView.layoutManager = LinearLayoutManager(activity)
        bgListView.adapter =
            BGShareListAdapter()
        // Errors from this request are swallowed with no toast, so a failed load leaves the user
        // with no feedback.
        val disposable = GlucoseRepository.fetchPageList(7)
            .subscribe( {
                // 处理数据加载成功的情况
                if (it.list.isNotEmpty()) {
                    val adapter = bgListView.adapter as BGShareListAdapter
                    adapter.replaceItems(it.list)
                    Glide.with(requireActivity())
                        .load(AccountProvider.userInfo!!.getCH_photo())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(RequestOptions.bitmapTransform(circleCropTransform!!))
                        .placeholder(
                            if (AccountProvider.userInfo!!
                                    .getCH_sex() == 1
                            ) R.mipmap.user_default_man else R.mipmap.user_default_woman
                        )
                        .into(imgHead)
                    // Nickname wins; when it is empty the real name is masked by maskChineseName.
                    txtName.text =
                        if (TextUtils.isEmpty(AccountProvider.userInfo!!.getNick())) maskChineseName(
                            AccountProvider.userInfo!!.getCH_name()
                        ) else AccountProvider.userInfo!!.getNick()
                    // The first item is taken as the end and the last as the start, so this relies
                    // on the list being ordered newest first.
                    val endTime =
                        it.list[0].measured_at
                    val startTime =
                        it.list[it.list.size - 1].measured_at
                    // One day shows a single date; a range within one year shows month-day on both
                    // ends; otherwise full dates.
                    if (DateUtil.isSameDay(startTime, endTime)) {
                        txtDate.text = BGHistoryActivity.dashDateFormat.format(startTime)
                    } else if (DateUtil.isSameYear(startTime, endTime)) {
                        txtDate.text =
                            BGHistoryActivity.monthDayFormat.format(startTime) + "至" + BGHistoryActivity.monthDayFormat.format(
                                endTime
                            )
                    } else {
                        txtDate.text =
                            BGHistoryActivity.dashDateFormat.format(startTime) + "至" + BGHistoryActivity.dashDateFormat.format(
                                endTime
                            )
                    }
                    // The offscreen view has no parent, so it is sized by hand: width exactly the
                    // screen width, height at most the screen height, then laid out to its
                    // measured size so it can be drawn into an image.
                    val displayMetrics = DisplayMetrics()
                    requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                    val width = displayMetrics.widthPixels
                    val height = displayMetrics.heightPixels
                    contentView.layout(0, 0, width, height)
                    contentView.measure(
                        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
                    )
                    contentView.layout(
                        0,
                        0,
                        contentView.measuredWidth,
                        contentView.measuredHeight
                    )
                    DialogUtils.showLoading(requireActivity())
                    // The capture runs 1000 ms later on the main thread, with a loading dialog
                    // shown meanwhile and closed after saving.
                    Handler().postDelayed({
                        val imgPath =
                            ViewImageUtil.saveViewAsImage(requireActivity(), contentView)
                        DialogUtils.dismissLoading()
                        MobclickAgent.onEvent(
                            AppGlobals.appContext,
                            "EVENT_SHARE_YUTANG",
                            "DATA_LIST"
                        )
                        activityProvider!!.startReleaseBgShareDataActivity(
                            requireActivity(),
                            imgPath,
                            "",
                            isFromActiviyDetail
                        )
                        // Finishes the host only after the share activity has been started.
                        if (isFromActiviyDetail) {
                            requireActivity().finish()
                        }
                    }, 1000)
                } else {
                    // Empty result: toast, and no image or loading dialog.
                    showToast("暂无可分享的血糖数据")
                }
            },
                { throwable: Throwable? ->
                    // 处理数据加载失败的情况
                },
                {
                }
            )
        disposable.addTo(compositeDisposable)
    }

    /**
     * Children are created lazily on first access, which happens in initData, so the same
     * instances are reused by tab switching and sharing.
     */
    private val trendFragment by lazy {
        BloodGlucoseTrendFragment()
    }

    private val statisticsFragment by lazy {
        StatisticsFragment()
    }

    private val allFragment by lazy {
        HistoryAllFragment()
    }
    /**
     * 1 = all, 2 = statistics, 3 = trend; starts at 1 to match the child shown first.
     */
    private var tabIndex = 1

    /**
     * Goes back six days, so the result and the input span seven calendar days inclusive: day 10
     * gives day 4.
     */
    private fun calculateSevenDaysBefore(selectedDate: Date): Date {
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTime(selectedDate)
        calendar.add(Calendar.DAY_OF_MONTH, -6)
        return calendar.getTime()
    }

    /**
     * Builds the table share image for a fixed seven-day window ending at DateUtil.getNextDay of
     * today. Readings are grouped by day string and handed to the table adapter with the row keys,
     * a footer is added, and the offscreen view is measured, captured after a delay and passed to
     * the share screen.
     */
    private fun getShareBgTableDataImg() {
        val contentView = LayoutInflater.from(requireActivity())
            .inflate(R.layout.blood_glucose_layout_share_bg_data_table, null)
        val bgListView = contentView.findViewById<RecyclerView>(R.id.bgList)
        val imgHead = contentView.findViewById<ImageView>(R.id.img_head)
        val txtName = contentView.findViewById<TextView>(R.id.txt_name)
        val txtDate = contentView.findViewById<TextView>(R.id.txt_date)
        bgListView.layoutManager = LinearLayoutManager(requireActivity())
        bgListView.adapter =
            BGShareTableAdapter()
        // The same next-day value is computed twice; selectedDate1 feeds the start date and
        // selectedDate is the end.
        val selectedDate: Date = DateUtil.getNextDay(Date())
        val selectedDate1 = DateUtil.getNextDay(Date())!!
        // Start is six days before the end, giving a seven-day window.
        val tableFrom = calculateSevenDaysBefore(selectedDate1)
        val tableTo = selectedDate
        val disposable = GlucoseRepository
            .fetchTableRange(tableFrom, tableTo)
            .subscribe( {
                // 处理数据加载成功的情况
                val rowDates: List<Date> =
                    DateUtil.findDatesExcludeEnd(tableFrom, DateUtil.getNextDayTable(tableTo))
                // The table rows follow the reverse of findDatesExcludeEnd's order. Each row is
                // keyed by GlucoseRepository.dateFormat.
                val rowDays = rowDates.reversed().map {
                    GlucoseRepository.dateFormat.format(it)
                }
                // 展示表格
                val dataMap = LinkedHashMap<String, ArrayList<MeasureGlucoseModel>>()
                // Groups readings under their formatted day; LinkedHashMap keeps days in the order
                // they first appear, and several readings on one day share one list.
                it.forEach {
                    val date = GlucoseRepository.dateFormat.format(it.measured_at)
                    var list = dataMap[date]
                    if (list == null) {
                        list = ArrayList()
                        dataMap[date] = list
                    }
                    list.add(it)
                }
                // The avatar is loaded without disk cache and with the circular border transform;
                // the placeholder follows the sex field, 1 picking the male default.
                Glide.with(requireActivity())
                    .load(AccountProvider.userInfo!!.getCH_photo())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(RequestOptions.bitmapTransform(circleCropTransform!!))
                    .placeholder(
                        if (AccountProvider.userInfo!!
                                .getCH_sex() == 1
                        ) R.mipmap.user_default_man else R.mipmap.user_default_woman
                    )
                    .into(imgHead)
                txtName.text =
                    if (TextUtils.isEmpty(AccountProvider.userInfo!!.getNick())) maskChineseName(
                        AccountProvider.userInfo!!.getCH_name()
                    ) else AccountProvider.userInfo!!.getNick()
                // Same-year windows show month-day ends; a window crossing a year shows full
                // dates.
                if (DateUtil.isSameYear(tableFrom, tableTo)) {
                    txtDate.text =
                        BGHistoryActivity.monthDayFormat.format(tableFrom) + "至" + BGHistoryActivity.monthDayFormat.format(
                            tableTo
                        )
                } else {
                    txtDate.text =
                        BGHistoryActivity.dashDateFormat.format(tableFrom) + "至" + BGHistoryActivity.dashDateFormat.format(
                            tableTo
                        )
                }

                // Checked after header fields are filled, but an empty map still ends with a toast
                // and no image.
                if (!dataMap.isEmpty()) {
                    val adapter = bgListView.adapter as BGShareTableAdapter
                    // Rows come from rowDays, so days with no readings are still passed as keys;
                    // the cast is needed because the map was built with mutable lists.
                    adapter.replaceItems(rowDays, dataMap as LinkedHashMap<String, List<MeasureGlucoseModel>>)
                    val footView = LayoutInflater.from(requireActivity())
                        .inflate(R.layout.blood_glucose_layout_bg_share_list_feet, null)
                    // Footer is added before measuring so it is part of the captured height.
                    adapter.addFooterView(footView)
                    // /计算大小,确保执行
                    val displayMetrics = DisplayMetrics()
                    requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                    val width = displayMetrics.widthPixels
                    val height = displayMetrics.heightPixels
                    contentView.layout(0, 0, width, height)
                    contentView.measure(
                        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
                    )
                    contentView.layout(
                        0,
                        0,
                        contentView.measuredWidth,
                        contentView.measuredHeight
                    )
                    DialogUtils.showLoading(requireActivity())
                    // Same delayed capture as the list image, with the table analytics label.
                    Handler().postDelayed({
                        val imgPath =
                            ViewImageUtil.saveViewAsImage(requireActivity(), contentView)
                        DialogUtils.dismissLoading()
                        MobclickAgent.onEvent(
                            AppGlobals.appContext,
                            "EVENT_SHARE_YUTANG",
                            "DATA_TABULATION"
                        )
                        activityProvider!!.startReleaseBgShareDataActivity(
                            requireActivity(),
                            imgPath,
                            "",
                            isFromActiviyDetail
                        )
                        if (isFromActiviyDetail) {
                            requireActivity().finish()
                        }
                    }, 1000)
                } else {
                    showToast("暂无可分享的血糖数据")
                }
            },
                { throwable: Throwable? ->
                    // 处理数据加载失败的情况
                },
                {
                }
            )
        disposable.addTo(compositeDisposable)
    }

    /**
     * Moves the detail title down by topMargin and sets the drag state: 0 restores the title,
     * under 300 shows one prompt (state 1), 300 or more another (state 2). A margin of 150 gives
     * state 1; a negative margin also falls into state 1.
     */
    fun changTitle(topMargin: Int) {
        val detailedTitle = findViewById<TextView>(R.id.txt_bloodsugardata_detailed)
        // Returning to 0 resets list_status so the overlay counts as at rest.
        if (topMargin == 0) {
            list_status = 0
            detailedTitle!!.text = title
        } else if (topMargin < 300) {
            detailedTitle!!.text = "下滑关闭"
            list_status = 1
        } else {
            detailedTitle!!.text = "释放关闭"
            list_status = 2
        }
        // 设置Layout
        val layoutParams3 = detailedTitle.layoutParams as RelativeLayout.LayoutParams
        // The title's layout params must be reassigned for the new margin to take effect.
        layoutParams3.topMargin = topMargin
        detailedTitle.layoutParams = layoutParams3
    }

    /**
     * The three date formats here are private and not read in this class.
     */
    companion object {
        private val yyyyMMdd =
            SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        private val yyyy_MM_dd = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        private val MM_dd = SimpleDateFormat("MM-dd", Locale.getDefault())
        @JvmField
        val EXTRA_RESULT_BG = "extra_result_bg"
    }

    /**
     * Masks a display name. An already masked 11-digit form (3 digits, 4 stars, 4 digits) is
     * returned as is; an 11-digit number starting with 1 keeps its first 3 and last 4 digits, so
     * 13812345678 becomes 138****5678. Other names keep their first and last character with stars
     * between: ABCD becomes A**D, while a two-character name stays unmasked.
     */
    fun maskChineseName(name: String): String {
        val trim = name.trim()
        // The patterns are tested on the trimmed text, but the masking below indexes the untrimmed
        // name.
        if (trim.matches("^\\d{3}\\*{4}\\d{4}$".toRegex())) { //判断是否是隐藏手机号
            return trim
        } else if (trim.matches("^1\\d{10}$".toRegex())) {
            // Characters 4 to 7 are replaced by four stars.
            val start = trim.substring(0, 3)
            val end = trim.substring(7)
            return "$start****$end"
        }
        // Generic case: one star per middle character, so the result has the same length as the
        // name.
        val builder = StringBuilder()
        builder.append(name[0])
        if (name.length > 2) {
            for (i in 1 until name.length - 1) {
                builder.append('*')
            }
            builder.append(name[name.length - 1])
        } else {
            // Exactly two characters: the second is appended unchanged, so nothing is hidden.
            builder.append(name[1])
        }
        return builder.toString()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



    /**
     * Colors the status bar with the main background color, passing 0 as the mode value; returns
     * quietly when the fragment is not attached.
     */
    fun setStatusBar() {
        val hostActivity = getActivity() ?: return
        val hostContext = context ?: return
        StatusBarUtil.setStatusBarColorWithMode(
            hostActivity,
            ContextCompat.getColor(
                hostContext.applicationContext,
                R.color.main_background
            ), 0
        )
    }

    /**
     * Called by the table/list child when it switches to list mode; it drives the list image and
     * the list analytics label.
     */
    override fun switchList() {
        selectStatus = "list"
    }

    /**
     * Table mode, which is also the starting value of selectStatus.
     */
    override fun switchTable() {
        selectStatus = "table"
    }

    /**
     * Shows the detail overlay for one group of readings. It replaces any existing overlay, titles
     * it with the group label and count, animates the list rows in, tracks whether the list is at
     * its top, and hands touches to SlideTouchListener with the overlay, list and title.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun showBloodDetailed(key: String, datas: List<MeasureGlucoseModel>) {
        // Each new overlay starts not at top and at rest, so state from a previous overlay is not
        // carried over.
        is_top = false
        list_status = 0
        // Label for the key plus the reading count, e.g. 3 readings give a title ending with count
        // 3.
        title = GlucoseLabels.getLabel(AppGlobals.appContext, key) + "测了" + datas.size + "次血糖"
        // Throws if the main content layout is missing, because of the !!.
        val mainRelativeLayout = findViewById<RelativeLayout>(R.id.main_measure_result_content)!!
        // If the blood sugar data layout exists, remove the layout
        if (mainRelativeLayout.findViewById<View>(R.id.ll_measureresult_bloodsugarinfolayout) != null) {
            mainRelativeLayout.removeView(mainRelativeLayout.findViewById<View>(R.id.ll_measureresult_bloodsugarinfolayout))
        } // Layout needs to display blood sugar data
        mainRelativeLayout.addView(
            layoutInflater.inflate(R.layout.blood_glucose_include_bloodsugardata_info, null, false)
        )
        // Found after adding, so it refers to the newly inflated overlay rather than a removed
        // one.
        val infoRelativeLayout =
            mainRelativeLayout.findViewById<View>(R.id.ll_measureresult_bloodsugarinfolayout) as RelativeLayout
        val detailedTitle = infoRelativeLayout.findViewById<View>(R.id.txt_bloodsugardata_detailed) as TextView
        detailedTitle.text = title
        infoRelativeLayout.visibility = View.VISIBLE
        val bloodSugarDetailedList = findViewById<ListView>(R.id.lv_bloodsugardata_detailed)
        val bloodSugarDetailedAnim = AnimationUtils.loadAnimation(
            requireContext(), R.anim.blood_glucose_anim_blooddetailed
        )
        // Rows animate in one after another, each starting 0.2 of the animation's duration after
        // the previous.
        val lac = LayoutAnimationController(bloodSugarDetailedAnim)
        lac.delay = 0.2f
        bloodSugarDetailedList!!.layoutAnimation = lac
        // Tapping the overlay hides it without removing it; the next call to this method removes
        // and rebuilds it.
        infoRelativeLayout.setOnClickListener {
            infoRelativeLayout.visibility = View.GONE
        }
        // Create data adapter
        val bloodSugarDetailedAdapter = BloodGlucoseHistoryAdapter(this, datas)
        // Apply the adapter
        bloodSugarDetailedList.adapter = bloodSugarDetailedAdapter
        val render_position = bloodSugarDetailedList.firstVisiblePosition
        // Only onScroll matters; scroll state changes are ignored.
        bloodSugarDetailedList.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}
            override fun onScroll(
                view: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
                // The first row must be both index 0 and flush with the list top; a partly
                // scrolled first row counts as not at top.
                var atTop = false
                if (firstVisibleItem == 0) {
                    val firstVisibleItemView = view.getChildAt(0)
                    atTop = firstVisibleItemView != null && firstVisibleItemView.top == 0
                }
                is_top = atTop
            }
        }) // Add touch listening event on blood sugar data
        // The touch listener gets the title view so a drag can drive changTitle and the overlay.
        bloodSugarDetailedList.setOnTouchListener(SlideTouchListener(infoRelativeLayout,this,bloodSugarDetailedList,detailedTitle))
    }

    /**
     * Written by switchList/switchTable and read when sharing to choose between table and list.
     */
    private var selectStatus = "table"
    /**
     * Set to 1 for a table image request and 2 for a list image request before the permission
     * check.
     */
    private var selectNum = 1
}
