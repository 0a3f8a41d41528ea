/*
 * Hosts three blood-glucose history views (all records, statistics, trend) as fragments in one
 * container, switches between them with a radio group, and runs the sharing flows. The share
 * button goes to ShareHandler.showShareOptions, which picks a dialog from the selected tab. The
 * send-to-doctor paths load account info, then either send directly or walk through points, trial
 * and wallet dialogs. The image paths render an off-screen table or list layout to a picture and
 * open a release screen, after a storage permission check below Android Q. Shared state includes
 * checkedId, shareMode (set by the fragment's switch callbacks), pendingShareAction, pointsSource,
 * and the drag-to-close state of the detail overlay.
 */
package com.ellelor.chronos.patient.bloodglucose.history

import account.AccountProvider
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.AppGlobals
import bloodglucose.history.HistoryTableListFragment
import bloodglucose.history.HistoryAllFragment
import app.bloodglucose.adapter.BloodGlucoseHistoryAdapter
import statistics.StatisticsFragment
import app.bloodglucose.trend.BloodGlucoseTrendFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.base.widget.MultipleStatusView
import com.ellelor.chronos.patient.bloodglucose.R
import com.ellelor.chronos.patient.bloodglucose.history.all.adapter.BGShareListAdapter
import com.ellelor.chronos.patient.bloodglucose.history.all.adapter.BGShareTableAdapter
import com.ellelor.chronos.patient.module_business.model.account.NewMyInfoModel
import com.ellelor.chronos.patient.module_business.model.account.OpenTryImModel
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel
import com.ellelor.chronos.patient.module_business.model.inquiry.BloodSugarTxModel
import com.ellelor.chronos.patient.module_business.model.main.PowerModel
import com.ellelor.chronos.patient.module_business.model.point.MyPoints
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider
import com.ellelor.chronos.patient.module_business.provider.route.IRouterActivityProvider
import com.ellelor.chronos.patient.pay.ui.PayYouZanServicePKGActivity
import com.umeng.analytics.MobclickAgent
import app.dialog3.NotEnoughPointDialog
import app.dialog3.TrialDialog
import app.dialog3.ProbationDialog
import app.dialog3.ShareImageDialog
import app.dialog3.ConfirmDialog
import dialog.TipDialog
import app.rx.addTo
import app.rx.LogUtils
import ext.showToast
import bloodglucose.GlucoseLabels
import data.glucose.GlucoseRepository
import transform.CircleBorderTransform
import m3.ViewImageUtil
import app.points.IntegralProvider
import kotlin.jvm.JvmField
import app.tracking.TrackingHub
import payment.PayProvider
import pub.devrel.easypermissions.EasyPermissions
import app.analytics.EventTracker
import app.util.DateUtil
import app.util.DialogUtils
import app.rx.ToastUtils2
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Acts as the fragments' table/list switch listener, the EasyPermissions callback target and the
 * BloodDetailedView that shows a day's records in a pull-to-close overlay.
 */
class BGHistoryActivity : BaseMvcActivity(),
  HistoryTableListFragment.TabSwitchListener,
  EasyPermissions.PermissionCallbacks,
  BloodDetailedView {

  companion object {
    @JvmField
    val extraResultKey = "extra_result_bg"
    /**
     * Formats used for share captions: monthDayFormat gives "03-15" style text and dashDateFormat
     * gives "2024-03-15" style text.
     */
    val monthDayFormat = SimpleDateFormat("MM-dd", Locale.getDefault())
    val dashDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val slashDateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())

    fun launch(activity: Activity) {
      activity.startActivity(Intent(activity, BGHistoryActivity::class.java))
    }
  }

  private var pointsDialog: ProbationDialog? = null
  private var loadingDialog: TipDialog? = null
  private var walletDialog: NotEnoughPointDialog? = null
  private var trialDialog: TrialDialog? = null
  private var shareDialog: ConfirmDialog? = null
  /**
   * Set to 1 when the service is inactive and 2 when it has expired, just before points are
   * fetched; it is passed to ProbationDialog.
   */
  private var pointsSource = 0
  private lateinit var bottomDialog: ShareImageDialog
  internal var detailedText: String? = null
  /**
   * Last radio id seen by onRadioChanged. It stays 0 until the user changes tabs, so
   * showShareOptions falls into its else branch (the all-records dialog) by default.
   */
  private var checkedId = 0
  /**
   * 0 means at rest, 1 means dragged down by fewer than 300 px, and 2 means dragged 300 px or
   * more. A release in state 2 hides the detail overlay.
   */
  internal var detailedState = 0
  /**
   * True only while the detail list's first row sits exactly at the top, which is the condition
   * for starting a pull-to-close drag.
   */
  internal var listAtTop = false
  /**
   * Created in initData and dereferenced with !! by both image builders, so those builders need
   * initData to have run first.
   */
  private var dividerDecoration: CircleBorderTransform? = null
  /**
   * Updated by switchList and switchTable. It decides which image layout onSendListClick builds
   * and which analytics label is sent.
   */
  private var shareMode = "table" // 列表"list", 表格"table"
  /**
   * 是否从活动详情过来
   */
  private var isFromDetail = false
  /**
   * 分享权限
   */
  private var storagePermissionGranted = false
  /**
   * 需要执行的操作列表
   * 1: 小表格分享；2：列表分享；
   */
  private var pendingShareAction : Int = 1

  /**
   * Only WRITE_EXTERNAL_STORAGE is requested, and only on releases below Android Q.
   */
  private var storagePermissions = arrayOf(
      Manifest.permission.WRITE_EXTERNAL_STORAGE //存储权限
  )

  /**
   * 钱包 路由
   */
  @JvmField
  @Autowired
  var routeMainProvider: IRouteMainProvider? = null

  /**
   * 路由activity
   */
  @JvmField
  @Autowired
  var routerActivityProvider: IRouterActivityProvider? = null


  private val shareHandler by lazy { ShareHandler() }

  /**
   * Remembers the date range and data flag read from whichever fragment was consulted last.
   * sendShareToDoctor relies on them, so a range must be captured before it runs.
   */
  inner class ShareHandler {
    private var startDate: Date? = null
    private var endDate:  Date? = null
    private var hasData: Boolean = false

    /**
     * The share layout is hidden first, so it disappears even when the tracking check or the date
     * check returns early.
     */
    fun sendShareToDoctor() {
      findViewById<View>(R.id.shareLayout).visibility = View.GONE
      if (!TrackingHub.isActivityTracked(this@BGHistoryActivity)) {
        return
      }
      // Dates are filled only by showShareOptions or onSendClick. Reaching this method without
      // either leaves them null and shows a toast.
      if (startDate == null || endDate == null) {
        showToast(resources.getString(R.string.blood_glucose_not_message_data_from_date))
        return
      }
      // The record carries the uuid and the range in yyyy/MM/dd form. Its data and level arrays
      // are freshly allocated with three zero entries each.
      val dataBean = BloodSugarTxModel()
      val datas = FloatArray(3)
      val levels = IntArray(3)
      val format = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
      dataBean.setUuid(AccountProvider.uuid)
      dataBean.setData(datas)
      dataBean.setLevel(levels)
      dataBean.setStart(format.format(startDate))
      dataBean.setEnd(format.format(endDate))
      dataBean.setMeasure_uuid("")
      // The analytics label follows shareMode. Any exception from the calls below is only printed,
      // and the success toast is then skipped.
      try {
        if (shareMode == "list") {
          MobclickAgent.onEvent(AppGlobals.appContext, "EVENT_SHARE_DOCTOR", "DATA_LIST")
        } else if (shareMode == "table") {
          MobclickAgent.onEvent(AppGlobals.appContext, "EVENT_SHARE_DOCTOR", "DATA_TABULATION")
        }
        MobclickAgent.onEvent(AppGlobals.appContext, "EVENT_HISTORY_MEASUREMENT_SHARE_SEND")
        // The non-null assertions hold because of the null check above. The first data entry, 0.0
        // from the fresh array, and level 0 are passed.
        TrackingHub.saveMeasureRecord("MESSAGE_TYPE_GLUCOSE", startDate!!, endDate!!, datas[0].toDouble(), levels[0], "", "", false, false, false, false, "")
        showToast(resources.getString(R.string.blood_glucose_share_glucose_success))
      } catch (e: Exception) {
        e.printStackTrace()
      }

    }

    /**
     * Branches on the selected tab: statistics and trend open a send-to-doctor dialog over their
     * own range, and anything else opens the all-records dialog.
     */
    fun showShareOptions() {
      EventTracker.trackMeasurementShare()
      when (checkedId) {
        R.id.rdoBtnStatistics -> {
          startDate = statisticsFragment.startDate
          endDate = statisticsFragment.endDate
          // A null list counts as no data, the same as an empty one.
          hasData = statisticsFragment.measureList?.isNotEmpty() ?: false
          if (!hasData) {
            showToast(getString(R.string.blood_glucose_send_measure_sugar_to_doctor_null_data))
            return
          }
          // The message embeds the range as two dash dates joined by 至.
          bottomDialog = ShareImageDialog(this@BGHistoryActivity,
              true,
              resources.getString(
                  R.string.blood_glucose_send_measure_smg_to_doctor,
                  dashDateFormat.format(startDate) + "至" + dashDateFormat.format(endDate)
              )
          )
          bottomDialog
              .setTakePhotoListener { onSendToDoctorClick(it) }
              .show()
        }

        R.id.rdoBtnTrend -> {
          startDate = trendFragment.startDate
          endDate = trendFragment.endDate
          hasData = trendFragment
              .measureModels
              ?.isNotEmpty() ?: false
          // The day count is the millisecond difference integer-divided by 86,400,000 and only
          // then converted to Double. For example, midnight on the 1st to midnight on the 7th
          // gives exactly 6.0, the week event. Values of 30 and 91 give the month and season
          // events.
          val calendarFrom: Calendar = GregorianCalendar()
          val calendarTo: Calendar = GregorianCalendar()
          calendarFrom.time = startDate
          calendarTo.time = endDate
          val dayCount =
            ((calendarTo.timeInMillis - calendarFrom.timeInMillis) / (1000 * 60 * 60 * 24)).toDouble()
          if (dayCount == 6.0) {
            MobclickAgent.onEvent(
                AppGlobals.appContext,
                "EVENT_HISTORY_STATISTICS_TRENDS_WEEK_SHARE"
            )
          } else if (dayCount == 30.0) {
            MobclickAgent.onEvent(
                AppGlobals.appContext,
                "EVENT_HISTORY_STATISTICS_TRENDS_MONTH_SHARE"
            )
          } else if (dayCount == 91.0) {
            MobclickAgent.onEvent(
                AppGlobals.appContext,
                "EVENT_HISTORY_STATISTICS_TRENDS_SEASON_SHARE"
            )
          }
          // The trend analytics event above fires even when the range turns out to have no data.
          if (!hasData) {
            showToast(getString(R.string.blood_glucose_send_measure_sugar_to_doctor_null_data))
            return
          }
          bottomDialog = ShareImageDialog(this@BGHistoryActivity,
              true,
              resources.getString(
                  R.string.blood_glucose_send_measure_smg_to_doctor,
                  dashDateFormat.format(startDate) + "至" + dashDateFormat.format(endDate)
              )
          )
          bottomDialog
              .setTakePhotoListener { onShareDoctorClick(it) }
              .show()
        }

        else -> {
          // The take-photo button leads to a confirm-then-send-to-doctor flow. The choose-photo
          // button builds a shareable image in the current shareMode.
          bottomDialog = ShareImageDialog(this@BGHistoryActivity, shareMode)
          bottomDialog
              .setTakePhotoListener { onSendClick(it) }
              .setChoosePhotoListener { onSendListClick(it) }
              .show()
        }
      }
    }

    private fun applyPointsOnSuccess(integralResult: MyPoints) {
      showPointsDialog(integralResult.total_points)
    }

    /**
     * Same as onShareDoctorClick: the account info decides which send path follows.
     */
    private fun onSendToDoctorClick(view: View) {
      AccountProvider.requestNewMyInfo()
          .subscribe({ onNewMyInfoLoaded(it) }, { onNewMyInfoFailed() })
          .let { it.addTo(compositeDisposable) }
    }

    private fun onShareDoctorClick(view: View) {
      AccountProvider.requestNewMyInfo()
          .subscribe({ onNewMyInfoLoaded(it) }, { onNewMyInfoFailed() })
          .let { it.addTo(compositeDisposable) }
    }

    /**
     * Takes its range and data flag from the all-records fragment, overwriting any range captured
     * from another tab.
     */
    private fun onSendClick(view: View) {
      startDate = allFragment.startDate
      endDate = allFragment.endDate
      hasData = allFragment.hasData()
      if (!hasData) {
        showToast(getString(R.string.blood_glucose_send_measure_sugar_to_doctor_null_data))
      } else {
        val content = resources.getString(
            R.string.blood_glucose_send_measure_smg_to_doctor,
            dashDateFormat.format(startDate) + "至" + dashDateFormat.format(endDate)
        )
        shareDialog = ConfirmDialog(this@BGHistoryActivity, content)
        shareDialog!!.withCallback(object : ConfirmDialog.Callback {
          override fun onLeftButtonClick() {
            shareDialog!!.dismiss()
          }

          // The confirm dialog is not dismissed here. Further steps depend on the account-info
          // request.
          override fun onRightButtonClick() {
            AccountProvider.requestNewMyInfo()
                .subscribe({ onNewMyInfoLoaded(it) }, { onNewMyInfoFailed() })
                .let { it.addTo(compositeDisposable) }
          }
        })
        shareDialog!!.show()
      }
    }

    /**
     * pendingShareAction records which image to build, so onPermissionsGranted can resume the same
     * share after the permission prompt. Request code 1 is used for both modes.
     */
    private fun onSendListClick(view: View) {
      if (shareMode == "table") {
        pendingShareAction = 1
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          buildTableShare()
        } else if (EasyPermissions.hasPermissions(this@BGHistoryActivity, *getStoragePermissions())) {
          buildTableShare()
        } else {
          DialogUtils.dismissLoading()
          EasyPermissions.requestPermissions(this@BGHistoryActivity,
              "需要您的相册访问权限，以便将生成的血糖分享图片保存到相册中",
              1, *getStoragePermissions())
        }
      } else if (shareMode == "list") {
        pendingShareAction = 2
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          buildListShare()
        } else if (EasyPermissions.hasPermissions(this@BGHistoryActivity, *getStoragePermissions())) {
          buildListShare()
        } else {
          DialogUtils.dismissLoading()
          EasyPermissions.requestPermissions(this@BGHistoryActivity,
              "需要您的相册访问权限，以便将生成的血糖分享图片保存到相册中",
              1, *getStoragePermissions())
        }
      }
    }

    /**
     * If the trial flag is set, the share goes straight out. An inactive service gets points
     * source 1 and an expired one gets source 2, and both lead to the points dialog. Otherwise the
     * power check decides, and a failure of that check still sends.
     */
    private fun onNewMyInfoLoaded(model: NewMyInfoModel) {
      if (model.isIs_try_im()) {
        sendShareToDoctor()
      } else if (PayProvider.isServiceInactive()) {
        pointsSource = 1
        IntegralProvider.fetchMyPoints()
            .subscribe({ applyPointsOnSuccess(it) }, { showRequestError(it) })
            .let { it.addTo(compositeDisposable) }
      } else if (PayProvider.isServiceExpired()) {
        pointsSource = 2
        IntegralProvider.fetchMyPoints()
            .subscribe({ applyPointsOnSuccess(it) }, { showRequestError(it) })
            .let { it.addTo(compositeDisposable) }
      } else {
        AccountProvider.requestPower()
            .subscribe({ onPowerLoaded(it) }, { sendShareToDoctor() })
            .let { it.addTo(compositeDisposable) }
      }
    }

    /**
     * Mirrors onNewMyInfoLoaded without the trial check. In the fallback it re-enables the share
     * icon before sending.
     */
    private fun onNewMyInfoFailed() {
      if (PayProvider.isServiceInactive()) {
        pointsSource = 1
        IntegralProvider.fetchMyPoints()
            .subscribe({ applyPointsOnSuccess(it) }, { showRequestError(it) })
            .let { it.addTo(compositeDisposable) }
      } else if (PayProvider.isServiceExpired()) {
        pointsSource = 2
        IntegralProvider.fetchMyPoints()
            .subscribe({ applyPointsOnSuccess(it) }, { showRequestError(it) })
            .let { it.addTo(compositeDisposable) }
      } else {
        findViewById<ImageView>(R.id.measureResultShare).isEnabled = true
        sendShareToDoctor()
      }
    }

    private fun onPowerLoaded(infoModel: PowerModel) {
      // When the power model says the IM feature is not shown, only its note is toasted and
      // nothing is sent.
      if (!infoModel.getIm().isShow()) {
        ToastUtils2.showToast(infoModel.getIm().getNote())
        return
      }
      sendShareToDoctor()
    }

  }

  /**
   * The same lazily created instances are added in initData, toggled by the tabs and read by the
   * share code, so they must not be recreated.
   */
  private val statisticsFragment by lazy { StatisticsFragment() }
  private val trendFragment by lazy { BloodGlucoseTrendFragment() }
  private val allFragment by lazy { HistoryAllFragment() }

  private fun onBackClick(view: View) {
    finish()
  }

  private fun onShareClick(view: View) {
    shareHandler.showShareOptions()
  }

  /**
   * All three labels are un-bolded first, then only the chosen one is bolded. One transaction
   * shows that fragment and hides the other two. An id outside the three changes no fragment.
   */
  private fun onRadioChanged(group: RadioGroup, checkedId: Int) {
    this.checkedId = checkedId
    findViewById<RadioButton>(R.id.rdoBtnAll).paint.isFakeBoldText = false
    findViewById<RadioButton>(R.id.rdoBtnStatistics).paint.isFakeBoldText = false
    findViewById<RadioButton>(R.id.rdoBtnTrend).paint.isFakeBoldText = false
    if (checkedId == R.id.rdoBtnAll) {
      findViewById<RadioButton>(R.id.rdoBtnAll).paint.isFakeBoldText = true
      supportFragmentManager.beginTransaction().apply {
        show(allFragment)
        hide(trendFragment)
        hide(statisticsFragment)
        commit()
      }

    } else if (checkedId == R.id.rdoBtnStatistics ) {
      EventTracker.trackHistoryStatistics()
      findViewById<RadioButton>(R.id.rdoBtnStatistics).paint.isFakeBoldText = true
      supportFragmentManager.beginTransaction().apply {
        show(statisticsFragment)
        hide(trendFragment)
        hide(allFragment)
        commit()
      }
    } else if (checkedId == R.id.rdoBtnTrend) {
      EventTracker.trackHistoryTrends()
      findViewById<RadioButton>(R.id.rdoBtnTrend).paint.isFakeBoldText = true
      supportFragmentManager.beginTransaction().apply {
        show(trendFragment)
        hide(statisticsFragment)
        hide(allFragment)
        commit()
      }
    }
  }

  /**
   * Used by the points dialog when DateUtil.isTimeAllowed is false. Its close listener dismisses
   * it.
   */
  private fun showLoadingDialog() {
    loadingDialog = TipDialog(this)
    loadingDialog!!.setOnCloseListener { dismissLoadingDialog() }
    loadingDialog!!.show()
  }

  private fun dismissLoadingDialog() {
    // The !! requires showLoadingDialog to have run first.
    loadingDialog!!.dismiss()
  }

  private fun showRequestError(e: Throwable) {
    // Falls back to a fixed network-error text when the throwable has no message.
    showToast(e.message ?: "网络异常，请稍后重试")
  }

  /**
   * The right button opens the wallet through the injected provider. Nothing happens if injection
   * left it null.
   */
  private fun showWalletDialog(parentBalance: Int) {
    walletDialog = NotEnoughPointDialog(this, parentBalance)
    walletDialog!!.withCallback(object : NotEnoughPointDialog.Callback {
      override fun onLeftButtonClick() {
        walletDialog!!.dismiss()
      }

      override fun onRightButtonClick() {
        routeMainProvider?.startWalletActivity(this@BGHistoryActivity)
      }
    })
    walletDialog!!.show()
  }

  private fun showTrialDialog(parentBalance: Int) {
    trialDialog = TrialDialog(this, parentBalance)
    trialDialog!!.withListener(object : TrialDialog.TrialListener {
      override fun onLeftClicked() {
        trialDialog!!.dismiss()
      }

      override fun onRightClicked() {
        PayProvider.openTryIm()
          .subscribe({ onTrialSuccess(it) }, { onTrialError(it) }, {})
          .let { it.addTo(compositeDisposable) }
      }

      // On success the trial dialog closes and the doctor share is sent with the range already
      // stored in shareHandler.
      private fun onTrialSuccess(it: OpenTryImModel) {
        showToast("试用成功，积分-500")
        trialDialog!!.dismiss()
        MobclickAgent.onEvent(
            this@BGHistoryActivity, "EVENT_TRIAL_POPUP_TRIAL_POINTS", "GLUCOSE_SHARE")
        shareHandler.sendShareToDoctor()
      }

      private fun onTrialError(it: Throwable) {
        showRequestError(it)
      }
    })
    trialDialog!!.show()
  }

  /**
   * Button 2 checks the time window first. Inside it, a balance of 500 or more opens the trial
   * dialog and anything lower opens the wallet dialog: 499 goes to the wallet, 500 to the trial.
   */
  private fun showPointsDialog(myPoints: Int) {
    pointsDialog = ProbationDialog(this, pointsSource, myPoints)
    pointsDialog!!.setListener(object : ProbationDialog.ProbationListener {
      override fun onButton2Click() {
        pointsDialog!!.dismiss()
        if (!DateUtil.isTimeAllowed()) {
          showLoadingDialog()
        } else {
          if (myPoints >= 500) {
            showTrialDialog(myPoints)
          } else {
            showWalletDialog(myPoints)
          }
        }
      }

      // Opens the service package purchase screen without dismissing this dialog.
      override fun onButton1Click() {
        startActivity(Intent(this@BGHistoryActivity, PayYouZanServicePKGActivity::class.java))
        MobclickAgent.onEvent(
            this@BGHistoryActivity, "EVENT_TRIAL_POPUP_ACTIVATE", "GLUCOSE_SHARE")
      }

      override fun onButton3Click() {
        pointsDialog!!.dismiss()
      }
    })
    pointsDialog!!.show()
  }

  /**
   * Subtracting six days makes a seven-day span that includes both ends, for example the 4th
   * through the 10th when given the 10th.
   */
  private fun getStartDateOfWeek(today: Date): Date {
    val calendar = Calendar.getInstance().also { it.time = today }
    calendar.add(Calendar.DAY_OF_MONTH, -6)
    return calendar.time
  }

  /**
   * Moves the detail header down by topMargin and updates the drag state. For example, 0 restores
   * the day text (state 0), 150 shows the pull hint (state 1), and 320 shows the release hint
   * (state 2).
   */
  internal fun updateDetailedState(topMargin: Int) {
    val v = findViewById<TextView>(R.id.txt_bloodsugardata_detailed)!!
    if (topMargin == 0) {
      detailedState = 0
      v.text = detailedText
    } else if (topMargin < 300) {
      v.text = "下滑关闭"
      detailedState = 1
    } else {
      v.text = "释放关闭"
      detailedState = 2
    }
    val lp = v.layoutParams as RelativeLayout.LayoutParams
    lp.topMargin = topMargin
    v.layoutParams = lp
  }

  /**
   * Inflates a list-style share layout that is never attached to the window, fills it from
   * fetchPageList(7), then captures it as an image. An empty result only shows a toast.
   */
  private fun buildListShare() {
    val view = LayoutInflater.from(this)
        .inflate(R.layout.blood_glucose_layout_share_bg_data_list, null)
    val bgList = view.findViewById<View>(R.id.bgListHistory)
    val imgHead = view.findViewById<View>(R.id.img_head)
    val txtName = view.findViewById<View>(R.id.txt_name)
    val txtDate = view.findViewById<View>(R.id.txt_date)
    (bgList as RecyclerView).layoutManager = LinearLayoutManager(this)
    bgList.adapter = BGShareListAdapter()
    val activity: BGHistoryActivity = this
    GlucoseRepository.fetchPageList(7)
        .subscribe(
            {
              val list = it.list
              if (list.isNotEmpty()) {
                val adapter: BGShareListAdapter =
                    bgList.adapter as BGShareListAdapter
                adapter.replaceItems(it.list)
                Glide.with(activity)
                    .load(AccountProvider.userInfo!!.getCH_photo())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(RequestOptions.bitmapTransform(dividerDecoration!!))
                    .placeholder(
                        if (AccountProvider.userInfo!!.getCH_sex() == 1) {
                          R.mipmap.user_default_man
                        } else {
                          R.mipmap.user_default_woman
                        })
                    .into(imgHead as ImageView)
                (txtName as TextView).text = if (TextUtils.isEmpty(
                    AccountProvider.userInfo!!.getNick()))
                  maskName(AccountProvider.userInfo!!.getCH_name())
                else AccountProvider.userInfo!!.getNick()
                // The caption puts the last item's date first and the first item's date second. A
                // single day shows one full date, the same year uses MM-dd, and otherwise full
                // dates are used.
                val startDate: Date = it.list[0].measured_at
                val endDate = it.list[it.list.size - 1].measured_at
                if (DateUtil.isSameDay(endDate, startDate)) {
                  (txtDate as TextView).text = dashDateFormat.format(endDate)
                } else if (DateUtil.isSameYear(endDate, startDate)) {
                  (txtDate as TextView).text = monthDayFormat.format(endDate) + "至" + monthDayFormat.format(startDate)
                } else {
                  (txtDate as TextView).text = dashDateFormat.format(endDate) + "至" + dashDateFormat.format(startDate)
                }
                // Because the view is off-screen, it has to be measured and laid out by hand. The
                // width is fixed to the screen width, the height is capped at the screen height,
                // and the view is laid out again at its measured size so the capture has real
                // bounds.
                val dm = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(dm)
                val screenWidth = dm.widthPixels
                val screenHeight = dm.heightPixels
                view.layout(0, 0, screenWidth, screenHeight)
                view.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST))
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)
                DialogUtils.showLoading(activity)
                // The capture runs 1000 ms later, while the loading indicator is showing. It then
                // opens the release screen, and finishes this activity when it was opened from an
                // activity detail.
                Handler().postDelayed({
                  val bitPath = ViewImageUtil.saveViewAsImage(activity, view)
                  DialogUtils.dismissLoading()
                  MobclickAgent.onEvent(AppGlobals.appContext, "EVENT_SHARE_YUTANG", "DATA_LIST")
                  routerActivityProvider!!.startReleaseBgShareDataActivity(activity, bitPath, "", isFromDetail)
                  if (isFromDetail) {
                    finish()
                  }
                }, 1000)
              } else {
                showToast("暂无可分享的血糖数据")
              }
            },
            { showRequestError(it) },
            {}
        )
        .let { it.addTo(compositeDisposable) }
  }

  /**
   * Builds the table image over seven days that end at the date DateUtil.getNextDay returns.
   * Records are grouped per day, and empty results show a toast instead.
   */
  private fun buildTableShare() {
    val view = LayoutInflater.from(this)
        .inflate(R.layout.blood_glucose_layout_share_bg_data_table, null)
    val bgList = view.findViewById<View>(R.id.bgList)
    val imgHead = view.findViewById<View>(R.id.img_head)
    val txtName = view.findViewById<View>(R.id.txt_name)
    val txtDate = view.findViewById<View>(R.id.txt_date)
    (bgList as RecyclerView).layoutManager = LinearLayoutManager(this)
    bgList.adapter = BGShareTableAdapter()
    val nowDate = Date()
    val endDate: Date = DateUtil.getNextDay(nowDate)
    // Computed again from a new Date rather than reusing endDate, and used as the anchor for the
    // six-day start.
    val today: Date = DateUtil.getNextDay(Date())!!
    val startDate = getStartDateOfWeek(today)
    val activity: BGHistoryActivity = this
    GlucoseRepository.fetchTableRange(startDate, endDate)
        .subscribe(
            {
              // Every day key in the range, newest first after the reverse. These become the
              // table's rows, including days without records.
              val allDays: MutableList<Date> = DateUtil.findDatesExcludeEnd(startDate,
                  DateUtil.getNextDayTable(endDate))
              val showDates = mutableListOf<String>()
              for (date in allDays.reversed()) {
                showDates.add(GlucoseRepository.dateFormat
                    .format(date))
              }
              // Groups records by the same dateFormat key used for showDates, so the adapter can
              // look up each row's records. Insertion order follows the fetched order.
              val sortListMap =
                LinkedHashMap<String, ArrayList<MeasureGlucoseModel>>()
              for (glucoseModel: MeasureGlucoseModel in it) {
                val key: String = GlucoseRepository.dateFormat
                    .format(glucoseModel.measured_at)
                var list: MutableList<MeasureGlucoseModel>? = sortListMap.get(key)
                if (list == null) {
                  list = ArrayList()
                  sortListMap.put(key, list)
                }
                list.add(glucoseModel)
              }
              Glide.with(activity)
                  .load(AccountProvider.userInfo!!.getCH_photo())
                  .diskCacheStrategy(DiskCacheStrategy.NONE)
                  .apply(RequestOptions.bitmapTransform(dividerDecoration!!))
                  .placeholder(
                      if (AccountProvider.userInfo!!.getCH_sex() == 1) {
                        R.mipmap.user_default_man
                      } else {
                        R.mipmap.user_default_woman
                      })
                  .into(imgHead as ImageView)
              (txtName as TextView).text = if (TextUtils.isEmpty(
                  AccountProvider.userInfo!!.getNick()))
                maskName(AccountProvider.userInfo!!.getCH_name())
              else AccountProvider.userInfo!!.getNick()
              if (DateUtil.isSameYear(startDate, endDate)) {
                (txtDate as TextView).text = monthDayFormat.format(startDate) + "至" + monthDayFormat.format(endDate)
              } else {
                (txtDate as TextView).text = dashDateFormat.format(startDate) + "至" + dashDateFormat.format(endDate)
              }
              // Only the presence of records is checked. Days without any still appear as rows
              // from showDates.
              if (sortListMap.isNotEmpty()) {
                val adapter: BGShareTableAdapter =
                    bgList.adapter as BGShareTableAdapter
                // The cast lets the ArrayList-valued map be handed to an adapter that expects List
                // values.
                adapter.replaceItems(showDates, sortListMap as LinkedHashMap<String, List<MeasureGlucoseModel>>)
                val footer = LayoutInflater.from(activity)
                    .inflate(R.layout.blood_glucose_layout_bg_share_list_feet, null)
                adapter.addFooterView(footer)
                val dm = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(dm)
                val screenWidth = dm.widthPixels
                val screenHeight = dm.heightPixels
                view.layout(0, 0, screenWidth, screenHeight)
                view.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST))
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)
                DialogUtils.showLoading(activity)
                Handler().postDelayed({
                  val bitPath = ViewImageUtil.saveViewAsImage(activity, view)
                  DialogUtils.dismissLoading()
                  MobclickAgent.onEvent(AppGlobals.appContext, "EVENT_SHARE_YUTANG", "DATA_TABULATION")
                  routerActivityProvider!!.startReleaseBgShareDataActivity(activity, bitPath, "", isFromDetail)
                  if (isFromDetail) {
                    finish()
                  }
                }, 1000)
              } else {
                showToast("暂无可分享的血糖数据")
              }
            },
            { showRequestError(it) },
            {}
        )
        .let { it.addTo(compositeDisposable) }
  }

  /**
   * 手机号或姓名打码显示
   */
  fun maskName(name: String): String {

    val trimmedName = name.trim()
    // A phone number already masked as three digits, four stars and four digits is returned
    // unchanged.
    if (Regex("^\\d{3}\\*{4}\\d{4}$").matches(trimmedName)) {
      return trimmedName
    } else if (Regex("^1\\d{10}$").matches(trimmedName)) {
      return "${trimmedName.substring(0, 3)}****${trimmedName.substring(7)}"
    }

    // Any other name keeps its first and last character and stars everything between, e.g. "张三丰"
    // becomes "张*丰". A name of at most two characters is returned as is.
    if (name.length < 2) return name
    // This part works on the untrimmed name, so leading or trailing spaces count as the first or
    // last character.
    val builder = StringBuilder()
    builder.append(name[0])
    if (name.length > 2) {
      for (i in 1 until name.length - 1) {
        builder.append('*')
      }
      builder.append(name[name.length - 1])
    } else {
      builder.append(name[1])
    }
    return builder.toString()
  }

  override fun initPageStateView(): MultipleStatusView? {
    return null
  }

  override fun getHostActivity(): Activity {
    return this
  }

  override fun initData() {
    allFragment.tableListFragment.setSwitchListener(this)
    dividerDecoration = CircleBorderTransform(1, 0.5f, Color.parseColor("#e6e6e6"))
    ARouter.getInstance()
        .inject(this)
    isFromDetail = intent.getBooleanExtra("isFromActiviyDetail", false)
    supportFragmentManager.beginTransaction().apply {
      add(R.id.historyBody, statisticsFragment)
      commit()
    }
    supportFragmentManager.beginTransaction().apply {
      add(R.id.historyBody, trendFragment)
      commit()
    }

    supportFragmentManager.beginTransaction().apply {
      add(R.id.historyBody, allFragment)
      commit()
    }

  }



  /**
   * Wires back, share and tab handlers. Tab changes go through onRadioChanged, which keeps
   * checkedId current for sharing.
   */
  override fun initView() {
    super.initView()
    findViewById<ImageView>(R.id.appBack).setOnClickListener { onBackClick(it) }
    findViewById<ImageView>(R.id.measureResultShare).setOnClickListener { onShareClick(it) }
    findViewById<RadioGroup>(R.id.rdoGroup)
      .setOnCheckedChangeListener { group, checkedId ->
        onRadioChanged(group, checkedId)

      }
  }

  override fun layoutId(): Int {
    return R.layout.blood_glucose_activity_history
  }

  override fun onDestroy() {
    super.onDestroy()
    LogUtils.logDebug(this, "我是activity 的 onDestroy")
  }

  /**
   * The permission list's text form is checked for "STORAGE", which matches the write-storage
   * permission name.
   */
  override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
    if (perms.toString()
            .contains("STORAGE")) storagePermissionGranted = false
    if (!storagePermissionGranted) {
      showToast("请同意相关权限，否则无法保存血糖分享图片")
    }
  }

  /**
   * After a storage grant, the share recorded in pendingShareAction resumes: 1 builds the table
   * image and 2 builds the list image.
   */
  override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    if (perms.toString()
            .contains("STORAGE")) storagePermissionGranted = true
    when (pendingShareAction) {
      1 ->
        if (storagePermissionGranted) buildTableShare()
      2 ->
        if (storagePermissionGranted) buildListShare()
    }
  }

  /**
   * Passing the result to EasyPermissions is what triggers onPermissionsGranted or
   * onPermissionsDenied above.
   */
  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
  }

  /**
   * Re-enables the share icon every time the screen returns to the foreground.
   */
  override fun onResume() {
    super.onResume()
    findViewById<ImageView>(R.id.measureResultShare).isEnabled = true
  }
  fun getStoragePermissions(): Array<String> {
    return storagePermissions;
  }

  override fun setStatusBar() {
    StatusBarUtil.setStatusBarColorWithMode(this, ContextCompat.getColor(applicationContext, R.color.main_background), 0)
  }

  /**
   * Replaces any previous overlay with a new one whose header reads the key's label plus the
   * record count. Tapping the overlay hides it, and pulling down from the list top closes it on
   * release.
   */
  @SuppressLint("ClickableViewAccessibility")
  override fun showBloodDetailed(key: String, datas: List<MeasureGlucoseModel>) {
    listAtTop = false
    detailedState = 0
    val date = GlucoseLabels.getLabel(AppGlobals.appContext, key) + "测了" + datas.size + "次血糖"
    detailedText = date
    val rlContent = findViewById<RelativeLayout>(R.id.main_measure_result_content)
    if (rlContent!!.findViewById<View?>(R.id.ll_measureresult_bloodsugarinfolayout) != null) {
      rlContent.removeView(rlContent.findViewById(R.id.ll_measureresult_bloodsugarinfolayout))
    }

    // The overlay is inflated with a null parent and added directly, so the removal above keeps at
    // most one copy in the content layout.
    rlContent.addView(layoutInflater.inflate(R.layout.blood_glucose_include_bloodsugardata_info, null, false))
    val llBloodSugarInfo = rlContent.findViewById<View>(R.id.ll_measureresult_bloodsugarinfolayout) as RelativeLayout
    val txtBloodSugarDate = llBloodSugarInfo.findViewById<TextView>(R.id.txt_bloodsugardata_detailed)
    txtBloodSugarDate.text = date
    llBloodSugarInfo.visibility = View.VISIBLE
    val list = findViewById<ListView>(R.id.lv_bloodsugardata_detailed)
    val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.blood_glucose_anim_blooddetailed)
    val inflater = LayoutAnimationController(animation)
    // Each list row starts its entry animation 0.2 of the animation duration after the previous
    // row.
    inflater.delay = 0.2f
    list.layoutAnimation = inflater
    llBloodSugarInfo.setOnClickListener { llBloodSugarInfo.visibility = View.GONE }
    val adapter = BloodGlucoseHistoryAdapter(this, datas)
    list.adapter = adapter
    list.firstVisiblePosition
    list.setOnScrollListener(object : AbsListView.OnScrollListener {
      override fun onScrollStateChanged(absListView: AbsListView, scrollState: Int) {}
      override fun onScroll(absListView: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        // Counts as top only when the first child exists and its top edge is at 0, so a partly
        // scrolled first row does not count.
        listAtTop = if (firstVisibleItem == 0) {
          val v = absListView.getChildAt(0)
          v != null && v.top == 0
        } else {
          false
        }
      }
    })
    // 列表在顶部时下拉，松手后根据拖动距离关闭详情
    list.setOnTouchListener(object : View.OnTouchListener {
      private var downY = 0f

      override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
          MotionEvent.ACTION_DOWN -> downY = event.rawY
          MotionEvent.ACTION_MOVE -> {
            // Raw screen coordinates are used, so the header moving does not affect the offset.
            // For example, a press at 500 and a move at 820 give 320, which is state 2.
            val offset = (event.rawY - downY).toInt()
            if (listAtTop && offset > 0) {
              updateDetailedState(offset)
              // Moves are consumed only during a downward pull from the top. Otherwise false lets
              // the list scroll normally.
              return true
            }
          }
          MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
            // Releasing in state 2 hides the overlay. Every release or cancel then resets the
            // margin and restores the header text.
            if (detailedState == 2) {
              llBloodSugarInfo.visibility = View.GONE
            }
            updateDetailedState(0)
            txtBloodSugarDate.text = detailedText
          }
        }
        return false
      }
    })
  }

  /**
   * The initial tab is the all-records fragment.
   */
  override fun start() {
    supportFragmentManager.beginTransaction().apply {
      show(allFragment)
      hide(trendFragment)
      hide(statisticsFragment)
      commit()
    }
  }

  /**
   * Called by the table/list fragment when its view changes, so the next image share matches what
   * is on screen.
   */
  override fun switchList() {
    shareMode = "list"
  }

  override fun switchTable() {
    shareMode = "table"
  }

}
