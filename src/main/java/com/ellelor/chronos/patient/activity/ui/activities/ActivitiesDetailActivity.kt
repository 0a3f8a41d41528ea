/*
 * Shows one event's detail page. It loads the event record first, then the first page of user
 * topics for it, and only then builds the topic feed, the web header, the comment entry, the
 * title-bar menu and the bottom action button, because all of these read the stored record. State
 * lives in shared fields: the event record, the topic list, the topic count and a reused sign-up
 * event object. Join, sign-up and cancel results post that object on EventBus, and this screen's
 * own subscriber then rebuilds the buttons and header. Topic ids scrolled into view are collected
 * and uploaded on back, reload and load-more.
 */
package com.ellelor.chronos.patient.activity.ui.activities

import app.account2.UserSession
import app.provider.ActivitiesProvider
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.AppGlobals as App
import io.AutoPlayerManager
import bus.EventBusManager
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.google.gson.Gson
import com.ellelor.chronos.patient.activity.R
import com.ellelor.chronos.patient.activity.ui.adapter.TopicFeedAdapter
import com.ellelor.chronos.patient.activity.ui.adapter.TopicListBaseAdapter
import com.ellelor.chronos.patient.activity.widget.ActivitiesUrgeDialog
import com.ellelor.chronos.patient.activity.widget.GifSizeFilter
import com.ellelor.chronos.patient.activity.widget.GlideImageLoader
import com.ellelor.chronos.patient.base.base.error.ApiException
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.base.widget.ProgressView
import com.ellelor.chronos.patient.module_business.model.account.CustomerServiceConfigModel
import com.ellelor.chronos.patient.module_business.model.activities.ActicityDetailModel
import com.ellelor.chronos.patient.module_business.model.activities.EventAllStatusListener
import com.ellelor.chronos.patient.module_business.model.activities.EventSignUpStateModel
import com.ellelor.chronos.patient.module_business.model.activities.EventTopicNumModel
import com.ellelor.chronos.patient.module_business.model.activities.HeadPhotosModel
import com.ellelor.chronos.patient.module_business.model.activities.PeopleSayModel
import com.ellelor.chronos.patient.module_business.model.activities.PostInvitePatientsModel
import com.ellelor.chronos.patient.module_business.model.activities.PostJoinActivity
import com.ellelor.chronos.patient.module_business.model.activities.PostTopicModel
import com.ellelor.chronos.patient.module_business.model.activities.PostUrgePatientsModel
import com.ellelor.chronos.patient.module_business.model.activities.SignUpPostModel
import com.ellelor.chronos.patient.module_business.model.activities.TopicListModel
import com.ellelor.chronos.patient.module_business.model.point.PointLogItemModel
import com.ellelor.chronos.patient.pay.ui.PayYouZanServicePKGActivity
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import app.dialog3.ProbationDialog
import app.dialog3.ReleaseBottomDialog
import app.dialog3.ShareOptionsDialog
import app.dialog3.NotEnoughPointDialog
import dialog.TipDialog
import app.dialog3.TrialDialog
import app.rx.addTo
import ext.toast
import app.image.GlideImageLoader as ImageLoader
import app.points.IntegralProvider
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import keyboard.KeyboardUtil
import kotlinx.android.synthetic.main.module_activities_single_detail.*
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import payment.PayProvider
import pub.devrel.easypermissions.EasyPermissions
import route.RouteHolder
import stat.StatProvider
import app.util.DateUtil
import app.util.DialogUtils
import app.util.EventBusUtils
import app.util.NetworkUtils
import app.util.PhotoFileUtils
import app.util.PrefsStore
import app.rx.ToastUtils2
import app.util.ImageFileUtils

/**
 * The base activity supplies compositeDisposable and the onPrePage, onErrorPage and onCompletePage
 * callbacks used by the detail and first-page requests. Every Rx subscription added to
 * compositeDisposable here is tied to that container.
 */
class ActivitiesDetailActivity : BaseMvcActivity() {

    companion object {
        /**
         * The intent carries no extras. initData reads "ActivityId" and "member_id" from the
         * intent, and loadTopicPage dereferences the id with !!, so a caller must add "ActivityId"
         * for the page to load.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, ActivitiesDetailActivity::class.java))
        }
    }

    /**
     * Assigned in start() before the scroll listener is added; the listener reads visible
     * positions from it on every scroll.
     */
    private lateinit var manager: LinearLayoutManager
    /**
     * Holds the last visible adapter position, header rows included, and is updated on every
     * scroll. The people-say label's click handler compares it with 0 to pick the scroll target.
     */
    private var lastVisibleItem: Int = 0
    /**
     * Created fresh by showIntegralDialog each time, and kept in a field so the dialog's own
     * listener can dismiss it.
     */
    private var integralDialog: ProbationDialog? = null
    /**
     * Set to 1 when PayProvider reports a trial package and to 2 when it reports a used trial. It
     * is passed into ProbationDialog so the same dialog class shows either case.
     */
    private var integralType: Int = 0
    private var tipDialog: TipDialog? = null
    private var tryDialog: TrialDialog? = null
    private var walletDialog: NotEnoughPointDialog? = null
    private var isSelected: Boolean = false
    private var shareMenu: ShareOptionsDialog? = null
    private var wxApi: IWXAPI? = null

    /**
     * 分享到微信好友时为true，分享到微信朋友圈时为false
     */
    private var isShareFrends: Boolean? = null
    /**
     * Starts as total_count from the first topic page. updatePeopleSayCount adds deltas to it, and
     * the comment-post success callback adds 1 to it directly.
     */
    private var peopleSayCount: Int = 0
    /**
     * Backing list shared with the adapter; null until onPeopleSayLoaded runs. loadMoreTopics, the
     * scroll listener and the EventAllStatusListener handler all use !! on it, so they rely on the
     * first page having arrived.
     */
    private var data_list_ui: ArrayList<TopicListModel>? = null
    private var adapter: TopicFeedAdapter? = null
    private var peopleSayTextView: TextView? = null
    /**
     * Footer view inflated once in initData and attached by refreshTopicList whenever no further
     * page is expected; setInflate can replace it.
     */
    private var inflate: View? = null
    private var emptyLayout: LinearLayout? = null
    /**
     * Created in initData. The camera/album sheet it shows is re-wired with fresh listeners each
     * time the check-in or share button is tapped.
     */
    private lateinit var bottomDialog: ReleaseBottomDialog
    /**
     * Filled in initWebHeader from the activity id. The same URL is loaded by the header web view,
     * copied by the copy-link option and sent as the webpage in WeChat shares.
     */
    private var shareUrl: String = ""
    private var activityId: String? = ""
    /**
     * Inviter uuid taken from the intent and sent as inviter_uuid with join and sign-up requests.
     * Whether it is empty also picks the analytics label logged after a successful join.
     */
    private var memberId: String? = ""
    /**
     * Page size for topic requests. loadMoreTopics uses it to work out the next page number, and
     * refreshTopicList compares each batch with it to decide whether more pages may exist.
     */
    private var pageSize: Int = 40
    private var commentText: String? = ""
    /**
     * Starts as an empty model and is replaced in onDetailLoaded. The join, sign-up and cancel
     * callbacks update its status fields in place, so later button rebuilds see the new state
     * without reloading.
     */
    private var acticityDetailModel: ActicityDetailModel = ActicityDetailModel()
    /**
     * One reused object posted through EventBus after join, leave, sign-up and cancel. This
     * activity subscribes to the same type, so every post also re-runs updateActionButtons and
     * initWebHeader here.
     */
    private var signUpState: EventSignUpStateModel = EventSignUpStateModel()

    /**
     * 支持分享的最低微信版本
     */
    private var minSupportApi = Build.TIMELINE_SUPPORTED_SDK_INT
    /**
     * Edge length in pixels of the square thumbnail: any banner or default image is scaled to 150
     * by 150 before being PNG-encoded into the WeChat message.
     */
    private var THUMB_SIZE = 150

    /**
     * 当前申请权限的类型：1 拍照，2 相册
     */
    private var current_permission_type = 1

    /**
     * 拍照需要的权限
     */
    private var PERMISSIONS_CAMERA = arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")

    /**
     * 打开相册需要的权限
     */
    private var PERMISSIONS_STORAGE = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
    /**
     * Request code handed to Matisse in OpenPhoto and matched in onActivityResult; the two values
     * must stay equal for picked media to be handled.
     */
    private val REQUEST_CODE_CHOOSE = 1020

    /**
     * 曝光话题id
     */
    private var exposureTopicIds: ArrayList<String> = ArrayList()

    /**
     * 已曝光的话题id
     */
    private var exposurediscussionIds: ArrayList<String> = ArrayList()
    /**
     * Given to every new TopicFeedAdapter in onPeopleSayLoaded, so the adapter's load-more trigger
     * calls loadMoreTopics.
     */
    private var loadMoreListener: TopicListBaseAdapter.OnLoadMoreListener? =
            TopicListBaseAdapter.OnLoadMoreListener { loadMoreTopics() }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.module_activities_single_detail

    override fun setStatusBar() {
        // Paints the status bar with the main background colour; the trailing 0 is passed straight
        // to StatusBarUtil.
        StatusBarUtil.setColor(this, ContextCompat.getColor(applicationContext, R.color.main_background), 0)
    }

    /**
     * Returning null gives the base class no page-state view for this screen.
     */
    override fun initPageStateView(): IPageStateView? = null

    /**
     * Reads the intent extras, prepares the dialogs, footer view and WeChat API handle, and
     * registers for EventBus. It must run before start(), since start and the callbacks use
     * bottomDialog, activityId and wxApi.
     */
    override fun initData() {
        MobclickAgent.onEvent(App.getContext(), "EVENT_ACTIVITY_DETAILS")
        bottomDialog = ReleaseBottomDialog(getActivity(), true)
        // The footer is inflated with no parent, and its txt_content label is set to the
        // no-comments text. emptyLayout points inside it so refreshTopicList can show or hide that
        // part.
        inflate = getLayoutInflater().inflate(R.layout.common_item_activity_null, null)
        emptyLayout = inflate?.findViewById(R.id.lin_nodata)
        inflate?.findViewById<TextView>(R.id.txt_content)?.text = "暂无评论"
        activityId = getIntent().getStringExtra("ActivityId")
        memberId = getIntent().getStringExtra("member_id")
        // createWXAPI with signature checking off, then registerApp with the same app id. Both the
        // share calls and the customer-service chat later go through this one wxApi.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        wxApi?.registerApp("YOUR_WECHAT_APP_ID")
        shareMenu = ShareOptionsDialog(this)
        // Uploads the collected exposure ids before closing, matching what onKeyDown does for the
        // hardware back key.
        titleBack.setOnClickListener {
            StatProvider.uploadTopicExposure(exposureTopicIds)
            finish()
        }
        titleName.text = getString(R.string.module_activities_activity_detail)
        // Registers this object so the three @Subscribe onMessageEvent handlers below receive
        // events on the main thread.
        EventBusManager.getInstance().register(this)
    }

    override fun start() {
        // The layout manager must be assigned before the scroll listener runs, because the
        // listener reads visible positions from manager.
        manager = LinearLayoutManager(recyclerView_list.context)
        recyclerView_list.setLayoutManager(manager)

        // 请求头部数据
        loadTopicPage()

        // With the "is_is_onlywifi" preference true, the player is set up on any network and
        // initPlayer decides whether to auto-play. With it false, the player is set up only on
        // Wi-Fi. For example, preference false on mobile data means no player is created.
        if (PrefsStore.getBoolean2("is_is_onlywifi", false)) {
            initPlayer()
        } else {
            if (NetworkUtils.isWifi(this)) {
                initPlayer()
            }
        }
        recyclerView_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Positions here are adapter positions, header rows included. The loop covers
                // positions from the first visible up to, but not including, the last visible one.
                val firstVisiblePosition = manager.findFirstVisibleItemPosition()
                val screenVisibleItemSize = manager.findLastVisibleItemPosition()
                setLastVisibleItem(screenVisibleItemSize)
                var screenItemPostion: Int
                for (i in firstVisiblePosition until screenVisibleItemSize) {
                    // Maps an adapter position to a list index by subtracting the header count.
                    // With one header, adapter position 3 becomes topic index 2, and the header
                    // row itself gives -1 and is skipped by the range check below.
                    screenItemPostion = i - getAdapter()?.headerViewsCount!!
                    if (screenItemPostion >= 0 && screenItemPostion < getDataListUi()!!.size) {
                        //曝光
                        val exposureId = getDataListUi()!![screenItemPostion].topic_id
                        // exposurediscussionIds remembers every id already counted, so scrolling
                        // back over a topic does not add it again. exposureTopicIds is the batch
                        // handed to StatProvider.uploadTopicExposure.
                        if (!exposurediscussionIds.contains(exposureId)) {
                            exposurediscussionIds.add(exposureId)
                            exposureTopicIds.add(exposureId)
                        }
                    }
                }
            }
        })
    }

    /**
     * Attaches an AutoPlayerManager to the topic list. It drives the view with id
     * autoPlayer_verticle inside rows, keeps the last frame when stopping and switches playback as
     * rows scroll.
     */
    fun initPlayer() {
        val helperForExoPlayer = AutoPlayerManager(this)
        helperForExoPlayer.setPlayerViewId(R.id.autoPlayer_verticle)
        helperForExoPlayer.setKeepLastFrame(true)
        helperForExoPlayer.attachRecyclerView(recyclerView_list)
        helperForExoPlayer.init()
        helperForExoPlayer.setAutoSwitch(true)

        //仅在wifi情况下自动播放
        if (PrefsStore.getBoolean2("is_is_onlywifi", false)) {
            if (NetworkUtils.isWifi(getActivity()!!)) {
                helperForExoPlayer.setAutoPlay(true)
                helperForExoPlayer.player?.resume()
            } else {
                helperForExoPlayer.setAutoPlay(false)
                helperForExoPlayer.player?.stop()
            }
        } else {
            helperForExoPlayer.setAutoPlay(true)
            helperForExoPlayer.player?.resume()
        }
    }

    /**
     * Clears the dedupe set so topics shown again after a reload count as new exposures, uploads
     * what was pending, then requests the detail. A failure goes to onErrorPage, which closes the
     * screen on a 404.
     */
    private fun loadTopicPage() {
        exposurediscussionIds.clear()
        StatProvider.uploadTopicExposure(exposureTopicIds)
        ActivitiesProvider.getActivityDetail(activityId!!)
                .subscribe(
                        { model -> this.onDetailLoaded(model) },
                        onErrorPage,
                        onCompletePage,
                        onPrePage)
                .addTo(compositeDisposable)
    }

    /**
     * The model is stored before the topic request starts because onPeopleSayLoaded reads it to
     * choose the buttons. The first page uses page 1 and an empty topic-id cursor.
     */
    private fun onDetailLoaded(model: ActicityDetailModel) {
        this.acticityDetailModel = model
        ActivitiesProvider.getPeopleSay(this.activityId!!, "", 1, this.pageSize)
                .subscribe(
                        { model1 -> this.onPeopleSayLoaded(model1) },
                        onErrorPage,
                        onCompletePage,
                        onPrePage)
                .addTo(compositeDisposable)
    }

    /**
     * Builds a new list and a new adapter on every call, so a reload discards earlier pages,
     * headers and load-more state. The last argument is a source tag passed to the adapter.
     */
    private fun onPeopleSayLoaded(model: PeopleSayModel) {
        data_list_ui = ArrayList()
        data_list_ui!!.addAll(model.records.records)
        peopleSayCount = model.records.total_count
        this.adapter = TopicFeedAdapter(getActivity(), this.data_list_ui, true, true, "ActivitiesDetailActivity")
        adapter?.setOnLoadMoreListener(loadMoreListener)
        recyclerView_list.setAdapter(adapter)
        // The cast requires the service's records to be an ArrayList at runtime; a different List
        // type would throw ClassCastException here.
        refreshTopicList(model.records.records as ArrayList<TopicListModel>)
        setupComments()

        // 设置按钮
        if (acticityDetailModel.activity_type.equals("1")) {
            updateActionButtons(acticityDetailModel.participate_status)
        } else {
            updateActionButtons("" + acticityDetailModel.patient_join_status)
        }
        // Must come after the adapter is assigned above, because initWebHeader attaches its header
        // through adapter?.addHeaderView; with a null adapter the header would be dropped.
        initWebHeader()
    }

    /**
     * Pages by cursor and index. The cursor is the topic_id of the last loaded item, and the page
     * is size / pageSize + 1. For example, 40 items give page 2 and 79 items also give page 2.
     * Reading the last element requires a non-empty list.
     */
    private fun loadMoreTopics() {
        StatProvider.uploadTopicExposure(exposureTopicIds)
        val topicId = data_list_ui?.get(data_list_ui?.size!! - 1)!!.topic_id
        ActivitiesProvider.getPeopleSay(activityId!!, topicId, data_list_ui!!.size / pageSize + 1, pageSize)
                .subscribe({ model ->
                    data_list_ui!!.addAll(model.records.records)
                    // Only the new batch is passed, so refreshTopicList judges whether more pages
                    // exist from this batch's size, not from the total.
                    refreshTopicList(model.records.records as ArrayList<TopicListModel>)
                }, { throwable ->
                    ToastUtils2.show(getString(R.string.common_network_error))
                })
                .addTo(compositeDisposable)
    }

    /**
     * items is the batch that just arrived, while data_list_ui is the full list; both flags of
     * setLoadMoreState depend on the batch size. An empty batch with an empty list shows the empty
     * layout and footer. An empty batch after earlier data, or a batch under 40 (for example 25),
     * shows the footer. A full batch of 40 keeps loading open.
     */
    private fun refreshTopicList(items: ArrayList<TopicListModel>) {
        recyclerView_list.setVisibility(View.VISIBLE)
        adapter?.setData(data_list_ui)
        adapter?.setLoadMoreState(true, false)
        if (items.size == 0) {
            if (data_list_ui!!.size == 0) {
                adapter?.setData(data_list_ui)
                emptyLayout?.visibility = View.VISIBLE
                adapter?.setLoadMoreState(false, true)
                adapter?.setFooterView(inflate)
            } else {
                emptyLayout?.visibility = View.GONE
                adapter?.setLoadMoreState(false, true)
                adapter?.setFooterView(inflate)
            }
        } else if (items.size < pageSize) {
            emptyLayout?.visibility = View.GONE
            adapter?.setLoadMoreState(false, false)
            adapter?.setFooterView(inflate)
        } else {
            adapter?.setData(data_list_ui)
            adapter?.setLoadMoreState(true, false)
        }
    }

    /**
     * Builds a fresh header from acticityDetailModel each time it is called, both after the first
     * page and after every sign-up event. It sets the banner, status icon and dates, starts the
     * participant-heads request, wires the customer-service link, loads the web page and wires the
     * urge button.
     */
    fun initWebHeader() {
        val headerView = getLayoutInflater().inflate(R.layout.module_activities_webview_header, null)
        val mWebView = headerView.findViewById<BridgeWebView>(R.id.mWebView)!!
        val mProgressView = headerView.findViewById<ProgressView>(R.id.mProgressView)!!
        val llJoinWechatGroup = headerView.findViewById<LinearLayout>(R.id.ll_join_wechat_group)!!
        val txtJoinWechatGroup = headerView.findViewById<TextView>(R.id.txt_join_wechat_group)!!
        val txt_urge = headerView.findViewById<TextView>(R.id.txt_urge)!!
        val txt_urge_gray = headerView.findViewById<TextView>(R.id.txt_urge_gray)!!
        val imageActivityBg = headerView.findViewById<ImageView>(R.id.image_activity_bg)!!
        val txtActivityBg = headerView.findViewById<TextView>(R.id.txt_activity_bg)!!
        val imageStatus = headerView.findViewById<ImageView>(R.id.image_status)!!
        val txtTime = headerView.findViewById<TextView>(R.id.txt_time)!!
        val textLocation = headerView.findViewById<TextView>(R.id.text_location)!!
        val imageLocationIcon = headerView.findViewById<ImageView>(R.id.image_location_icon)!!
        ImageLoader.getInstance().loadUrlDefault(imageActivityBg, acticityDetailModel.banner)
        // State "1" shows the ongoing icon and "2" shows the ended icon; any other value leaves
        // the image view as the layout defines it.
        if (acticityDetailModel.activity_state.equals("1")) {
            imageStatus.setImageResource(R.mipmap.module_activities_ongoing)
        } else {
            if (acticityDetailModel.activity_state.equals("2")) {
                imageStatus.setImageResource(R.mipmap.module_activities_had_end)
            }
        }
        txtActivityBg.text = acticityDetailModel.title
        // Keeps the text before the first space of each timestamp, so a value shaped as date,
        // space, time shows only the date. A value with no space is used whole.
        val s = acticityDetailModel.start_time.split(" ")[0]
        txtTime.text = s + " 至 " + acticityDetailModel.end_time.split(" ")[0]

        // "all" hides the location row. Otherwise one allowed city shows its name, more than one
        // shows the multi-city label, and an empty or null list hides the row.
        if (acticityDetailModel.city_type == "all") {
            imageLocationIcon.visibility = View.GONE
            textLocation.visibility = View.GONE
        } else {
            if (acticityDetailModel.allow_city != null && acticityDetailModel.allow_city.size >= 0) {
                imageLocationIcon.visibility = View.VISIBLE
                textLocation.visibility = View.VISIBLE
                if (acticityDetailModel.allow_city.size == 1) {
                    textLocation.text = acticityDetailModel.allow_city[0]
                } else {
                    if (acticityDetailModel.allow_city.size > 1) {
                        textLocation.text = "多城市"
                    } else {
                        imageLocationIcon.visibility = View.GONE
                        textLocation.visibility = View.GONE
                    }
                }
            } else {
                imageLocationIcon.visibility = View.GONE
                textLocation.visibility = View.GONE
            }
        }

        // Fetches the event's head photos. urge_status 0 hides both urge buttons, 1 shows only the
        // grey one, and any other value shows only the active one. Peer-support and participant
        // head rows are shown with their counts, or hidden when their list is null or empty.
        val headsDisposable = activityId?.let {
            ActivitiesProvider.getHeadsAll(it)
                    .subscribe(
                            { model ->
                                txt_urge_gray.visibility = View.GONE
                                if (model.urge_status == 0) {
                                    txt_urge_gray.visibility = View.GONE
                                    txt_urge.visibility = View.GONE
                                } else if (model.urge_status == 1) {
                                    txt_urge_gray.visibility = View.VISIBLE
                                    txt_urge.visibility = View.GONE
                                } else {
                                    txt_urge_gray.visibility = View.GONE
                                    txt_urge.visibility = View.VISIBLE
                                }
                                heads_peersupport.setData(model.companions, this)
                                heads_participate.setData(model.partake, this)
                                if (model.companions != null && model.companions.size != 0) {
                                    text_num_peersupport.visibility = View.VISIBLE
                                    heads_peersupport.visibility = View.VISIBLE
                                    text_num_peersupport.text = "同伴支持(" + model.companions.size + ")"
                                } else {
                                    text_num_peersupport.visibility = View.GONE
                                    heads_peersupport.visibility = View.GONE
                                }
                                if (model.partake != null && model.partake.size != 0) {
                                    text_num_participate.visibility = View.VISIBLE
                                    heads_participate.visibility = View.VISIBLE
                                    text_num_participate.text = "参与糖友(" + model.partake.size + ")"
                                    rel_participate_yrge.visibility = View.VISIBLE
                                } else {
                                    text_num_participate.visibility = View.GONE
                                    heads_participate.visibility = View.GONE
                                    rel_participate_yrge.visibility = View.GONE
                                }
                            },
                            { throwable -> toast(getString(R.string.module_activities_network_error)) },
                            {},
                            { disposable -> })
        }
        // The request exists only when activityId is non-null; the !! here requires that.
        compositeDisposable.add(headsDisposable!!)
        // The customer-service settings are read from a JSON string in PrefsStore. When the string
        // is empty the join-group row keeps its layout text and has no click handler.
        val strJson = PrefsStore.getString2("customer_service_config", "")
        if (!TextUtils.isEmpty(strJson)) {
            val model = Gson().fromJson(strJson, CustomerServiceConfigModel::class.java)
            txtJoinWechatGroup.text = model.social.msg
            llJoinWechatGroup.setOnClickListener {
                MobclickAgent.onEvent(this, "WECHAT_SOCIAL", "ACTIVITY")
                // The customer-service chat is opened only when the installed WeChat reports an
                // API level at or above SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT. Below that level, or
                // with no WeChat installed, the user sees a toast instead.
                if (wxApi!!.wxAppSupportAPI >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
                    val req = WXOpenCustomerServiceChat.Req()
                    req.corpId = "YOUR_WECHAT_CORP_ID"  // 企业ID
                    req.url = model.social.link
                    wxApi!!.sendReq(req) // 打开客服聊天会话界面
                } else {
                    toast("请确认您的手机中已安装微信")
                }
            }
        }

        // Points the shared label field at the newly built header, so later count updates reach
        // the header the adapter now holds.
        peopleSayTextView = headerView.findViewById(R.id.txt_item_teach_article_top)
        adapter?.addHeaderView(headerView)
        // A delta of 0 leaves the count unchanged and only refreshes both labels for the new
        // header.
        updatePeopleSayCount(0)
        // If any row past the first has been visible, jumps back to position 0, the very top
        // including the header. Otherwise it calls scrollRecyclerViewToTop, which goes to position
        // 1.
        text_people_say.setOnClickListener {
            if (lastVisibleItem > 0) {
                recyclerView_list.scrollToPosition(0)
            } else {
                scrollRecyclerViewToTop()
            }
        }

        // The same URL serves as the header page and as the share link, so changing it changes
        // both.
        shareUrl = "https://h5.example/social?activity_id=" + activityId
        // 开启JavaScript支持
        mWebView.settings.setAllowFileAccess(true)
        mWebView.settings.setAppCacheEnabled(false)
        mWebView.settings.setDatabaseEnabled(true)
        mWebView.settings.setDomStorageEnabled(true)
        mWebView.settings.setJavaScriptEnabled(true)
        mWebView.settings.setBuiltInZoomControls(true)
        mWebView.settings.setTextZoom(100)
        // Appends "android/patient" and the app version to the default user agent, so the loaded
        // page receives them with every request.
        mWebView.settings.setUserAgentString(mWebView.settings.userAgentString + "android/patient" + App.getVersionName())
        // JsBridgeWebViewClient only passes the web view to BridgeWebViewClient, which handles the
        // JS bridge traffic for this page.
        mWebView.setWebViewClient(JsBridgeWebViewClient(mWebView))
        mWebView.loadUrl(shareUrl)
        mWebView.settings.setDomStorageEnabled(true)
        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The progress view stays visible until progress reaches 100 and is hidden from
                // then on.
                mProgressView.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }
        }

        // On tap, fetches users who can be urged. An empty or null list shows the nobody-to-urge
        // toast. Otherwise a dialog lists them, and confirming posts all their uids in one
        // request.
        txt_urge.setOnClickListener {
            MobclickAgent.onEvent(App.getContext(), "EVENT_ACTIVITY_DETAILS_SUPERVISE")
            val urgeDisposable = activityId?.let {
                ActivitiesProvider.getUrgeUsers(it)
                        .subscribe(
                                { list ->
                                    val headsModels = list
                                    if (list != null && list.size != 0) {
                                        val activitiesUrgeDialog = ActivitiesUrgeDialog(this)
                                        activitiesUrgeDialog.setHeads(headsModels)
                                        activitiesUrgeDialog.show()
                                        activitiesUrgeDialog.getConfirmButton().setText(getString(R.string.module_activities_urge))
                                        // The tip text embeds the number of heads, so a list of 3
                                        // shows the count 3 in the sentence.
                                        activitiesUrgeDialog.getTipView().setText("督促以下" + headsModels.size + "位近期没有打卡的糖友继续坚持打")
                                        activitiesUrgeDialog.getConfirmButton().setOnClickListener {
                                            val patientUuids = ArrayList<String>()
                                            for (i in 0 until headsModels.size) {
                                                patientUuids.add(headsModels[i].uid)
                                            }
                                            val postUrgePatientsModel = PostUrgePatientsModel()
                                            postUrgePatientsModel.activity_id = activityId
                                            postUrgePatientsModel.patient_uuids = patientUuids
                                            val postString = Gson().toJson(postUrgePatientsModel)
                                            // Each POST here serializes its model with Gson and
                                            // sends it as an okhttp body with the application/json
                                            // media type.
                                            val requestBody = RequestBody.create(("application/json").toMediaTypeOrNull(), postString)
                                            ActivitiesProvider.urgePatients(requestBody)
                                                    .subscribe(object : Observer<String> {
                                                        override fun onNext(t: String) {
                                                            MobclickAgent.onEvent(App.getContext(), "EVENT_ACTIVITY_DETAILS_SUPERVISE_SUCCESSFUL")
                                                            // On success a point-log entry of type "urge" is
                                                            // recorded, the dialog closes and the button
                                                            // switches to its grey state, the same state
                                                            // urge_status 1 gives on the next header build.
                                                            IntegralProvider.recordPointLog("督促成功", Gson().toJson(PointLogItemModel("urge")))
                                                            activitiesUrgeDialog.dismiss()
                                                            txt_urge_gray.visibility = View.VISIBLE
                                                            txt_urge.visibility = View.GONE
                                                        }

                                                        override fun onComplete() {}

                                                        override fun onError(e: Throwable) {}

                                                        override fun onSubscribe(d: Disposable) {}
                                                    })
                                        }
                                    } else {
                                        ToastUtils2.show("今日无可督促的糖友")
                                    }
                                },
                                { throwable -> toast(getString(R.string.module_activities_network_error)) },
                                {},
                                { disposable -> })
            }
            compositeDisposable.add(urgeDisposable!!)
        }
    }

    /**
     * Used by the comment-post success callback, which runs later inside an anonymous listener.
     */
    fun getPeopleSayTextView(): TextView? {
        return peopleSayTextView
    }

    /**
     * Adds a delta to the running count and redraws both labels. For example, a count of 3 plus 1
     * gives 4: the header label reads "大家说(4)" and the bottom label "4". A count of 0 hides the
     * header label and shows the plain label at the bottom.
     */
    fun updatePeopleSayCount(count: Int) {
        peopleSayCount += count
        if (peopleSayCount == 0) {
            peopleSayTextView?.visibility = View.GONE
        } else {
            peopleSayTextView?.visibility = View.VISIBLE
            peopleSayTextView?.text = "大家说($peopleSayCount)"
        }
        if (peopleSayCount > 0) {
            text_people_say.setText("" + peopleSayCount)
        } else {
            text_people_say.setText("大家说")
        }
    }

    /**
     * Wires the comment entry. Confirming with non-blank text posts a topic tied to this event,
     * with publish_type "1", obj_type "2", the event id as obj_id and the tag as obj_title. Blank
     * text only shows a toast and leaves the dialog open.
     */
    private fun setupComments() {
        text_detail_comment.setOnClickListener {
            val dialog = DialogUtils.showCommentInputDialog(getActivity(), object : DialogUtils.DialogClickListener {
                override fun onCancel(dialog: Dialog?) {
                    dialog!!.dismiss()
                }

                override fun onConfirm(dialog: Dialog?) {
                    setCommentText((dialog!!.findViewById<View>(R.id.edt_teach_article_detail_comment)!! as EditText).text.toString())
                    // trim { it <= ' ' } strips spaces and control characters from both ends, so
                    // text made only of those counts as empty.
                    if (getCommentText() != null && !TextUtils.isEmpty(getCommentText()?.trim { it <= ' ' })) {
                        val model = PostTopicModel()
                        model.message = getCommentText()
                        model.member_id = UserSession.getUserUuid()
                        model.publish_type = "1"
                        model.obj_id = getActivityId()
                        model.obj_title = getActicityDetailModel().tag
                        model.obj_type = "2"
                        val postString = Gson().toJson(model)
                        val body = RequestBody.create(("application/json").toMediaTypeOrNull(), postString)
                        val disposable = ActivitiesProvider.postTopic(body).subscribe({ model1 ->
                            toast(getString(R.string.module_activities_post_success))
                            // The server's returned topic is inserted at index 0, so the new post
                            // is the first row under the header.
                            getDataListUi()?.add(0, model1)
                            // Here the whole list is passed as the batch, so for example a list of
                            // 5 items is under 40 and takes the footer branch of refreshTopicList.
                            refreshTopicList(getDataListUi()!!)
                            getPeopleSayTextView()?.setVisibility(View.VISIBLE)
                            // The count is raised directly, and only the header label is updated;
                            // the bottom label keeps its text until the next updatePeopleSayCount
                            // call.
                            peopleSayCount += 1
                            getPeopleSayTextView()?.setText("大家说(" + peopleSayCount + ")")
                            scrollRecyclerViewToTop()
                        }, { throwable ->
                            toast(getString(R.string.module_activities_post_fail))
                        },
                                {},
                                {}
                        )
                        compositeDisposable.add(disposable)
                        // The dialog closes only on the non-blank path, and the return stops the
                        // request-content toast below from also showing.
                        dialog.dismiss()
                        return
                    }
                    ToastUtils2.show("请输入评论内容")
                }

            }, "发布", "说点什么吧~")
            // The keyboard is requested 200 ms after the dialog is created, so the dialog's edit
            // field is already on screen when focus and input are requested.
            Handler().postDelayed({ KeyboardUtil.showSoftInput(dialog!!.findViewById(R.id.edt_teach_article_detail_comment)) }
                    , 200L)
        }
    }

    /**
     * Sets two things from the event record and a status string: the title-bar menu and the bottom
     * action button. Type "1" is a sign-up event compared against participate and activity times,
     * type "0" is a join event, and the status "1" means signed up or joined.
     */
    private fun updateActionButtons(status: String) {
        if (acticityDetailModel.activity_type.equals("1")) {
            // For type "1" the menu offers cancel-sign-up (menu type 2, state 1) only when signed
            // up, the event is ongoing or joined, and start_time has not been reached. Otherwise
            // the menu has only the share entries.
            if (status == "1" && (acticityDetailModel.activity_state.equals("1") || acticityDetailModel.patient_join_status == 1)
                    && !isEndTimeReached(acticityDetailModel.start_time)) {
                titleRightImg.setOnClickListener { showPopupMenu(titleRightImg, 2, 1) }
            } else {
                titleRightImg.setOnClickListener { showPopupMenu(titleRightImg, 1, 1) }
            }
        } else {
            // For other types the leave option (menu type 2, state 0) appears only while end_time
            // has not been reached and the status is "1" with the event ongoing or joined.
            if (!isEndTimeReached(acticityDetailModel.end_time) && status == "1"
                    && (acticityDetailModel.activity_state.equals("1") || acticityDetailModel.patient_join_status == 1)) {
                titleRightImg.setOnClickListener { showPopupMenu(titleRightImg, 2, 0) }
            } else {
                titleRightImg.setOnClickListener { showPopupMenu(titleRightImg, 1, 0) }
            }
        }
        // Join events: before start_time a joined user sees a non-clickable joined label, and
        // anyone else sees a join button; both get the start reminder. After start, an ended event
        // shows the ended state, a joined user gets the check-in button and others get the join
        // button.
        if (acticityDetailModel.activity_type.equals("0")) {
            if (!isStartTimeReached(acticityDetailModel.start_time)) {
                if (status == "1") {
                    rel_share.setBackgroundResource(R.mipmap.module_activities_tag_bg)
                    rel_share.isClickable = false
                    rel_share_text.visibility = View.VISIBLE
                    rel_share_text.text = "已加入"
                    txt_activity_remind.visibility = View.VISIBLE
                    txt_activity_remind.text = DateUtil.formatDate(acticityDetailModel.start_time) + "活动开启 敬请期待"
                } else {
                    txt_activity_remind.visibility = View.VISIBLE
                    txt_activity_remind.text = DateUtil.formatDate(acticityDetailModel.start_time) + "活动开启 敬请期待"
                    rel_share.setBackgroundResource(R.mipmap.module_activities_tag_bg)
                    rel_share_text.visibility = View.VISIBLE
                    rel_share_text.text = "加入活动"
                    rel_share.isClickable = true
                    rel_share.setOnClickListener {
                        MaterialDialog.Builder(getActivity()!!).autoDismiss(false)
                                .content("加入活动后，系统会提醒您按时参与活动打卡")
                                .contentGravity(GravityEnum.CENTER).contentColorRes(R.color.black).negativeColorRes(R.color.black_50).negativeText("取消").onNegative { dialog, which ->
                                    dialog.dismiss()
                                }.positiveText("加入活动").positiveColorRes(R.color.predefine_font_blue).onPositive { dialog, which ->
                                    dialog.dismiss()
                                    // The join request uses type 1, and the leave request in
                                    // showPopupMenu uses type 0 on the same endpoint. Success
                                    // marks the shared event object and the model as joined and
                                    // posts the object, which re-runs this method with status "1".
                                    val postJoinActivity = PostJoinActivity()
                                    postJoinActivity.activity_id = activityId
                                    postJoinActivity.type = 1
                                    postJoinActivity.inviter_uuid = memberId
                                    val postString = Gson().toJson(postJoinActivity)
                                    val requestBody = RequestBody.create(("application/json").toMediaTypeOrNull(), postString)
                                    ActivitiesProvider.joinActivity(requestBody).subscribe(object : Observer<String> {
                                        override fun onNext(t: String) {
                                            ToastUtils2.show("加入成功")
                                            getSignUpState().patient_join_status = 1
                                            getSignUpState().activity_id = getActivityId()
                                            getActicityDetailModel().patient_join_status = 1
                                            EventBusUtils.post(getSignUpState())
                                            // A non-empty inviter id logs the join under the card
                                            // source label; otherwise it logs under the
                                            // details-page label.
                                            if (!TextUtils.isEmpty(getMemberId())) {
                                                MobclickAgent.onEvent(this@ActivitiesDetailActivity, "EVENT_ACTIVITY_JOIN", "YUTANG_CARD")
                                            } else {
                                                MobclickAgent.onEvent(this@ActivitiesDetailActivity, "EVENT_ACTIVITY_JOIN", "ACTIVITY_DETAILS")
                                            }
                                        }

                                        override fun onComplete() {}

                                        override fun onError(e: Throwable) {
                                            ToastUtils2.show("加入失败，请检查网络")
                                        }

                                        override fun onSubscribe(d: Disposable) {}
                                    })
                                }.show()
                    }
                }
            } else {
                if (isEndTimeReached(acticityDetailModel.end_time)) {
                    rel_share.setBackgroundResource(R.mipmap.module_activities_end)
                    rel_share_text.visibility = View.GONE
                    rel_share.isClickable = true
                    rel_share.setOnClickListener { toast("活动已结束") }
                } else if (status == "1") {
                    // This analytics event fires when the button is set up, on every rebuild, not
                    // when it is tapped.
                    MobclickAgent.onEvent(App.getContext(), "EVENT_ACTIVITY_DETAILS_CLOCK")
                    rel_share.setBackgroundResource(R.mipmap.module_activities_tag_bg)
                    rel_share_text.visibility = View.VISIBLE
                    rel_share_text.text = "打卡"
                    rel_share.isClickable = true
                    rel_share.setOnClickListener {
                        MobclickAgent.onEvent(App.getContext(), "ACTIVITY_PUBLISH")
                        // With cat 1 the check-in reuses this screen's own intent, retargeted to
                        // the blood-glucose history screen with an extra flag; its existing extras
                        // go along. Any other cat opens the camera/album sheet.
                        if (acticityDetailModel.cat == 1) {
                            getIntent().setClassName("com.ellelor.chronos.patient",
                                    "com.ellelor.chronos.patient.bloodglucose.history.BGHistoryActivity")
                            getIntent().putExtra("isFromActiviyDetail", true)
                            getActivity()?.startActivity(getIntent())
                        } else {
                            bottomDialog.setTakePhotoListener { v ->
                                current_permission_type = 1
                                val applicationContext = getActivity()!!.applicationContext
                                // With all camera permissions granted, capture starts directly
                                // with the event tag and id; otherwise the permissions are
                                // requested and the capture screen is not opened on this tap.
                                if (EasyPermissions.hasPermissions(applicationContext, *PERMISSIONS_CAMERA)) {
                                    CameraActivity.startWithTag(getActivity() as Activity, 1, acticityDetailModel.tag, acticityDetailModel.activity_id)
                                } else {
                                    EasyPermissions.requestPermissions(this, "需要获取您的相册、照相使用权限", 1, *PERMISSIONS_CAMERA)
                                }
                            }.setChoosePhotoListener { v ->
                                current_permission_type = 2
                                val applicationContext = getActivity()!!.applicationContext
                                if (EasyPermissions.hasPermissions(applicationContext, *PERMISSIONS_STORAGE)) {
                                    OpenPhoto()
                                } else {
                                    EasyPermissions.requestPermissions(this, "需要获取访问相册权限", 1, *PERMISSIONS_STORAGE)
                                }
                            }.show()
                        }
                    }
                } else {
                    rel_share.setBackgroundResource(R.mipmap.module_activities_tag_bg)
                    rel_share_text.visibility = View.VISIBLE
                    rel_share_text.text = "加入活动"
                    rel_share.isClickable = true
                    rel_share.setOnClickListener {
                        MaterialDialog.Builder(getActivity()!!).autoDismiss(false)
                                .content("加入活动后，系统会提醒您按时参与活动打卡，如需关闭提醒请在「我的-我的活动」中关闭")
                                .contentColorRes(R.color.black).negativeColorRes(R.color.black_50).negativeText("取消").onNegative { dialog, which ->
                                    dialog.dismiss()
                                }.positiveText("加入活动").positiveColorRes(R.color.predefine_font_blue).onPositive { dialog, which ->
                                    dialog.dismiss()
                                    val postJoinActivity = PostJoinActivity()
                                    postJoinActivity.activity_id = activityId
                                    postJoinActivity.type = 1
                                    postJoinActivity.inviter_uuid = memberId
                                    val postString = Gson().toJson(postJoinActivity)
                                    val requestBody = RequestBody.create(("application/json").toMediaTypeOrNull(), postString)
                                    ActivitiesProvider.joinActivity(requestBody).subscribe(object : Observer<String> {
                                        override fun onNext(t: String) {
                                            ToastUtils2.show("加入成功")
                                            getSignUpState().patient_join_status = 1
                                            getSignUpState().activity_id = getActivityId()
                                            getActicityDetailModel().patient_join_status = 1
                                            EventBusUtils.post(getSignUpState())
                                            if (!TextUtils.isEmpty(getMemberId())) {
                                                MobclickAgent.onEvent(this@ActivitiesDetailActivity, "EVENT_ACTIVITY_JOIN", "YUTANG_CARD")
                                            } else {
                                                MobclickAgent.onEvent(this@ActivitiesDetailActivity, "EVENT_ACTIVITY_JOIN", "ACTIVITY_DETAILS")
                                            }
                                        }

                                        override fun onComplete() {}

                                        override fun onError(e: Throwable) {
                                            ToastUtils2.show("加入失败，请检查网络")
                                        }

                                        override fun onSubscribe(d: Disposable) {}
                                    })
                                }.show()
                    }
                }
            }
        } else {
            // Sign-up events, phase by phase. This first block handles a closed sign-up window for
            // a user who is not signed up. After start_time the share button only explains they
            // did not sign up; before it, the button shows sign-up ended plus the start reminder.
            // Either way the method returns.
            if (isStartTimeReached(acticityDetailModel.participate_end_time) && !acticityDetailModel.participate_status.equals("1")) {
                if (isStartTimeReached(acticityDetailModel.start_time)) {
                    rel_share.isClickable = true
                    rel_share.setBackgroundResource(R.mipmap.module_activities_tag_bg_gray)
                    rel_share_text.visibility = View.VISIBLE
                    rel_share_text.text = "分享活动风采"
                    txt_activity_remind.visibility = View.GONE
                    rel_share.setOnClickListener { ToastUtils2.show("您未报名，不能分享活动风采") }
                } else {
                    rel_share.isClickable = true
                    rel_share.setBackgroundResource(R.mipmap.module_activities_tag_bg_gray)
                    rel_share_text.visibility = View.VISIBLE
                    rel_share_text.text = "报名结束"
                    txt_activity_remind.visibility = View.VISIBLE
                    txt_activity_remind.text = DateUtil.formatDate(acticityDetailModel.start_time) + "活动开启 敬请期待"
                    rel_share.setOnClickListener { ToastUtils2.show("报名阶段已结束") }
                }
                return
            }
            // Before participate_start_time, a grey sign-up label with the sign-up opening
            // reminder is shown, and tapping only explains that sign-up has not opened.
            if (!isStartTimeReached(acticityDetailModel.participate_start_time)) {
                rel_share.isClickable = true
                rel_share.setBackgroundResource(R.mipmap.module_activities_tag_bg_gray)
                rel_share_text.visibility = View.VISIBLE
                rel_share_text.text = "报名参与"
                txt_activity_remind.visibility = View.VISIBLE
                txt_activity_remind.text = DateUtil.formatDate(acticityDetailModel.participate_start_time) + "开始报名 敬请期待"
                rel_share.setOnClickListener { ToastUtils2.show("报名时间开启后，方可报名参与") }
            } else {
                // Inside the sign-up window and before start: a signed-up user gets a
                // non-clickable signed badge and the start reminder, and the method returns.
                // Anyone else gets the sign-up button and the same reminder.
                if (isStartTimeReached(acticityDetailModel.participate_start_time) && !isStartTimeReached(acticityDetailModel.start_time)) {
                    if (acticityDetailModel.participate_status.equals("1")) {
                        rel_share.isClickable = false
                        rel_share.setBackgroundResource(R.mipmap.module_activities_has_signuped)
                        rel_share_text.visibility = View.GONE
                        txt_activity_remind.visibility = View.VISIBLE
                        txt_activity_remind.text = DateUtil.formatDate(acticityDetailModel.start_time) + "活动开启 敬请期待"
                        return
                    }
                    txt_activity_remind.visibility = View.VISIBLE
                    txt_activity_remind.text = DateUtil.formatDate(acticityDetailModel.start_time) + "活动开启 敬请期待"
                    rel_share.setBackgroundResource(R.mipmap.module_activities_signup)
                    rel_share_text.visibility = View.GONE
                    rel_share.isClickable = true
                    rel_share.setOnClickListener {
                        // isIs_join false blocks sign-up with the region message. Otherwise the
                        // device must report a network before the confirm dialog opens.
                        if (!acticityDetailModel.isIs_join) {
                            toast("报名失败，您所在的地区不能参加此活动")
                        } else if (NetworkUtils.isNetworkAvailable(this)) {
                            val content = "确定报名活动-【 " + acticityDetailModel.title + "】"
                            MaterialDialog.Builder(getActivity()!!).autoDismiss(false).content(content)
                                    .contentGravity(GravityEnum.CENTER).contentColorRes(R.color.black).negativeColorRes(R.color.black_50).negativeText("再想想").onNegative { dialog, which ->
                                        dialog.dismiss()
                                    }.positiveText("报名").positiveColorRes(R.color.predefine_color_assist_red).onPositive { dialog, which ->
                                        dialog.dismiss()
                                        val signUpPostModel = SignUpPostModel()
                                        signUpPostModel.activity_id = activityId
                                        signUpPostModel.inviter_uuid = memberId
                                        val postString = Gson().toJson(signUpPostModel)
                                        val body = RequestBody.create(("application/json").toMediaTypeOrNull(), postString)
                                        val disposable = ActivitiesProvider.signUp(body).subscribe({ model ->
                                            signUpState.participate_state = "1"
                                            signUpState.activity_id = activityId
                                            acticityDetailModel.participate_status = "1"
                                            EventBusUtils.post(signUpState)
                                            MaterialDialog.Builder(getActivity()!!).autoDismiss(false).content(getString(R.string.module_activities_signup_success))
                                                    .contentGravity(GravityEnum.CENTER).positiveText("好的").positiveColorRes(R.color.predefine_color_assist_red).contentGravity(GravityEnum.CENTER).onPositive { dialog1, which1 ->
                                                        dialog1.dismiss()
                                                    }.show()
                                        }, { throwable ->
                                            ToastUtils2.show(throwable.message)
                                        },
                                                {},
                                                {})
                                        compositeDisposable.add(disposable)
                                    }.show()
                        } else {
                            ToastUtils2.show("报名失败,请检查网络")
                        }
                    }
                    return
                }
                // After start_time, in this order: ended events show the ended state. A
                // participate_status other than "0" and "2", for example "1", gets the share-photo
                // button. "0" or "2" still gets the sign-up button.
                if (isEndTimeReached(acticityDetailModel.end_time)) {
                    rel_share.setBackgroundResource(R.mipmap.module_activities_end)
                    rel_share_text.visibility = View.GONE
                    rel_share.isClickable = true
                    rel_share.setOnClickListener { toast("活动已结束") }
                } else if (acticityDetailModel.participate_status != "0" && acticityDetailModel.participate_status != "2") {
                    rel_share.setBackgroundResource(R.mipmap.module_activities_share_style)
                    rel_share_text.visibility = View.GONE
                    rel_share.isClickable = true
                    // Same camera/album sheet as the check-in path above, with the same permission
                    // arrays and request code.
                    rel_share.setOnClickListener {
                        MobclickAgent.onEvent(App.getContext(), "ACTIVITY_PUBLISH")
                        bottomDialog.setTakePhotoListener { v ->
                            current_permission_type = 1
                            val applicationContext = getActivity()!!.applicationContext
                            if (EasyPermissions.hasPermissions(applicationContext, *PERMISSIONS_CAMERA)) {
                                CameraActivity.startWithTag(getActivity() as Activity, 1, acticityDetailModel.tag, acticityDetailModel.activity_id)
                            } else {
                                EasyPermissions.requestPermissions(this, "需要获取您的相册、照相使用权限", 1, *PERMISSIONS_CAMERA)
                            }
                        }.setChoosePhotoListener { v ->
                            current_permission_type = 2
                            val applicationContext = getActivity()!!.applicationContext
                            if (EasyPermissions.hasPermissions(applicationContext, *PERMISSIONS_STORAGE)) {
                                OpenPhoto()
                            } else {
                                EasyPermissions.requestPermissions(this, "需要获取访问相册权限", 1, *PERMISSIONS_STORAGE)
                            }
                        }.show()
                    }
                } else {
                    rel_share.setBackgroundResource(R.mipmap.module_activities_signup)
                    rel_share_text.visibility = View.GONE
                    rel_share.isClickable = true
                    rel_share.setOnClickListener {
                        if (!acticityDetailModel.isIs_join) {
                            toast("报名失败，您所在的地区不能参加此活动")
                        } else if (NetworkUtils.isNetworkAvailable(this)) {
                            val content = "确定报名活动-【 " + acticityDetailModel.title + "】"
                            MaterialDialog.Builder(getActivity()!!).autoDismiss(false).content(content)
                                    .contentGravity(GravityEnum.CENTER).contentColorRes(R.color.black).negativeColorRes(R.color.black_50).negativeText("再想想").onNegative { dialog, which ->
                                        dialog.dismiss()
                                    }.positiveText("报名").positiveColorRes(R.color.predefine_color_assist_red).onPositive { dialog, which ->
                                        dialog.dismiss()
                                        // Same sign-up flow as the in-window button above: confirm
                                        // dialog, POST with activity and inviter ids, then the
                                        // shared-state update and EventBus post.
                                        val model = SignUpPostModel()
                                        model.activity_id = activityId
                                        model.inviter_uuid = memberId
                                        val postString = Gson().toJson(model)
                                        val body = RequestBody.create(("application/json").toMediaTypeOrNull(), postString)
                                        val disposable = ActivitiesProvider.signUp(body).subscribe({ result ->
                                            signUpState.participate_state = "1"
                                            signUpState.activity_id = activityId
                                            acticityDetailModel.participate_status = "1"
                                            EventBusUtils.post(signUpState)
                                            MaterialDialog.Builder(getActivity()!!).autoDismiss(false).content(getString(R.string.module_activities_signup_success))
                                                    .contentGravity(GravityEnum.CENTER).positiveText("好的").positiveColorRes(R.color.predefine_color_assist_red).contentGravity(GravityEnum.CENTER).onPositive { dialog1, which1 ->
                                                        dialog1.dismiss()
                                                    }.show()
                                        }, { throwable ->
                                            ToastUtils2.show(throwable.message)
                                        },
                                                {},
                                                {})
                                        compositeDisposable.add(disposable)
                                    }.show()
                        } else {
                            ToastUtils2.show("报名失败,请检查网络")
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the title-bar menu under the anchor, raised by 10 dp. type picks which of rel_pop_1
     * and rel_pop_2 is visible, and state picks the cancel action: 1 cancels a sign-up, 0 leaves a
     * joined event.
     */
    private fun showPopupMenu(view: View, type: Int, state: Int) {
        val contentView = LayoutInflater.from(this).inflate(R.layout.module_activities_layout_popwindow, null)
        // The window wraps its content, and true makes it focusable.
        val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.isOutsideTouchable = true
        popupWindow.setTouchInterceptor { v, event -> false }
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.showAsDropDown(view, 0, App.dipToPx(this, -10.0f).toInt())
        if (type == 1) {
            contentView.findViewById<View>(R.id.rel_pop_1)!!.visibility = View.VISIBLE
            contentView.findViewById<View>(R.id.rel_pop_2)!!.visibility = View.GONE
        } else {
            contentView.findViewById<View>(R.id.rel_pop_1)!!.visibility = View.GONE
            contentView.findViewById<View>(R.id.rel_pop_2)!!.visibility = View.VISIBLE
        }
        // This rel_share is looked up in the popup's own view, separate from the screen's bottom
        // rel_share button.
        val shareView = contentView.findViewById<View>(R.id.rel_share)!!
        shareView.isClickable = true
        shareView.setOnClickListener {
            MobclickAgent.onEvent(App.getContext(), "ACTIVITY_DETAILS_SHARE")
            popupWindow.dismiss()
            shareMenuShow()
        }
        val cancelView = contentView.findViewById<View>(R.id.rel_cancel)!!
        if (state == 1) {
            contentView.findViewById<TextView>(R.id.txt_cancel)!!.text = "取消报名"
            cancelView.setOnClickListener {
                MaterialDialog.Builder(getActivity()!!).autoDismiss(false).content("取消此次活动的报名")
                        .contentGravity(GravityEnum.CENTER).negativeColorRes(R.color.black_50).negativeText("再想想").onNegative { dialog, which -> dialog.dismiss() }.positiveText("取消报名").positiveColorRes(R.color.predefine_font_blue)
                        .onPositive { dialog, which ->
                            dialog.dismiss()
                            MobclickAgent.onEvent(App.getContext(), "ACTIVITY_DETAILS_CANCEL")
                            // The cancel body carries only the activity id. Success resets the
                            // shared object and the model to "0" and posts the object, which
                            // rebuilds this screen's buttons.
                            val model = SignUpPostModel()
                            model.activity_id = activityId
                            val postString = Gson().toJson(model)
                            val body = RequestBody.create(("application/json").toMediaTypeOrNull(), postString)
                            val disposable = ActivitiesProvider.cancelSignUp(body)
                                    .subscribe({ result ->
                                        signUpState.participate_state = "0"
                                        acticityDetailModel.participate_status = "0"
                                        signUpState.activity_id = activityId
                                        ToastUtils2.show(getString(R.string.module_activities_signup_cancel_sucess))
                                        EventBusUtils.post(signUpState)
                                    },
                                            { throwable ->
                                                ToastUtils2.show(getString(R.string.module_activities_signup_cancel_fail))
                                            },
                                            {},
                                            {})
                            compositeDisposable.add(disposable)
                            popupWindow.dismiss()
                        }.show()
            }
        } else {
            contentView.findViewById<TextView>(R.id.txt_cancel)!!.text = "取消加入"
            cancelView.setOnClickListener {
                MaterialDialog.Builder(getActivity()!!).autoDismiss(false).content("取消加入此活动？")
                        .contentGravity(GravityEnum.CENTER).negativeColorRes(R.color.black_50).negativeText("再想想").onNegative { dialog, which ->
                            dialog.dismiss()
                            // Choosing to keep the membership also logs an analytics event with
                            // the "no" label.
                            MobclickAgent.onEvent(App.getContext(), "EVENT_ACTIVITY_DETAILS_CANCEL", "EVENT_ACTIVITY_DETAILS_CANCEL_NO")
                        }.positiveText("取消加入").positiveColorRes(R.color.predefine_font_blue).onPositive { dialog, which ->
                            dialog.dismiss()
                            val postJoinActivity = PostJoinActivity()
                            postJoinActivity.activity_id = activityId
                            postJoinActivity.type = 0
                            val postString = Gson().toJson(postJoinActivity)
                            val requestBody = RequestBody.create(("application/json").toMediaTypeOrNull(), postString)
                            // Failures of the leave request are ignored; only success shows a
                            // toast and resets the join state to 0.
                            ActivitiesProvider.joinActivity(requestBody).subscribe(object : Observer<String> {
                                override fun onNext(t: String) {
                                    ToastUtils2.show("退出活动成功")
                                    getSignUpState().patient_join_status = 0
                                    getSignUpState().activity_id = getActivityId()
                                    getActicityDetailModel().patient_join_status = 0
                                    EventBusUtils.post(getSignUpState())
                                    MobclickAgent.onEvent(App.getContext(), "EVENT_ACTIVITY_DETAILS_CANCEL", "EVENT_ACTIVITY_DETAILS_CANCEL_YES")
                                }

                                override fun onComplete() {}

                                override fun onError(e: Throwable) {}

                                override fun onSubscribe(d: Disposable) {}
                            })
                            // The popup closes as soon as the request is sent, without waiting for
                            // its result.
                            popupWindow.dismiss()
                        }.show()
            }
        }
        // The rel_cancel_1 entry, like the share entry, closes the popup and opens the share menu.
        contentView.findViewById<View>(R.id.rel_cancel_1)!!.setOnClickListener {
            popupWindow.dismiss()
            shareMenuShow()
        }
    }

    /**
     * 分享到医生
     */
    fun shareToDoctor(model: ActicityDetailModel?) {
        // A user with no main doctor gets a toast, and nothing is requested.
        if (UserSession.hasNoMainDoctor()) {
            toast(App.getContext().getString(R.string.module_activities_bind_send_doctor))
            return
        }
        // Picks the path to the doctor-share dialog. An enabled IM trial goes straight to the
        // dialog. A trial package sets integralType 1 and a used trial sets 2, and both fetch the
        // points balance and show the points dialog. Otherwise the IM power flag decides between
        // its note toast and the dialog.
        UserSession.fetchMyInfo()
                .subscribe({ infoModel ->
                    if (infoModel.isIs_try_im) {
                        showInviteDialog(model)
                    } else {
                        if (PayProvider.hasTrialPackage()) {
                            integralType = 1
                            IntegralProvider.fetchMyPoints().subscribe { points ->
                                showIntegralDialog(points.total_points)
                            }.addTo(compositeDisposable)
                        } else if (PayProvider.hasUsedTrial()) {
                            integralType = 2
                            IntegralProvider.fetchMyPoints().subscribe { points ->
                                showIntegralDialog(points.total_points)
                            }.addTo(compositeDisposable)
                        } else {
                            UserSession.fetchPower().subscribe({ powerModel ->
                                if (!powerModel.im.isShow) {
                                    // When the IM power is hidden, the server's note is shown
                                    // instead of the dialog; if the power request fails, the
                                    // dialog is shown anyway.
                                    ToastUtils2.show(powerModel.im.note)
                                } else {
                                    showInviteDialog(model)
                                }
                            }, { throwable ->
                                showInviteDialog(model)
                            })
                        }
                    }
                }, { throwable ->
                    if (PayProvider.hasTrialPackage()) {
                        integralType = 1
                        IntegralProvider.fetchMyPoints().subscribe { points ->
                            showIntegralDialog(points.total_points)
                        }.addTo(compositeDisposable)
                    } else if (PayProvider.hasUsedTrial()) {
                        integralType = 2
                        IntegralProvider.fetchMyPoints().subscribe { points ->
                            showIntegralDialog(points.total_points)
                        }.addTo(compositeDisposable)
                    } else {
                        showInviteDialog(model)
                    }
                })
                .addTo(compositeDisposable)
    }

    /**
     * 显示分享菜单
     */
    fun shareMenuShow() {
        // Re-attaches all six listeners before each show, so they always read the current model.
        // Moments sets isShareFrends to false and chat sets it to true before shareWx. Copy puts
        // shareUrl on the clipboard, the in-app option opens the release screen with type 4, and
        // inviting users works only after start_time.
        shareMenu!!.setDoctorListener { v ->
            MobclickAgent.onEvent(this, "EVENT_ACTIVITY_DETAILS_SHARE", "DOCOTOR")
            shareToDoctor(acticityDetailModel)
        }.setShareFriendsListener { v ->
            if (wxApi?.isWXAppInstalled!!) {
                MobclickAgent.onEvent(this, "EVENT_MY_GIFT_INVITEFRIENDS_SHARETOMOMENTS")
                MobclickAgent.onEvent(this, "EVENT_ACTIVITY_DETAILS_SHARE", "WECHAT_MOMENTS")
                isShareFrends = false
                shareWx()
            } else {
                toast("未安装微信分享失败")
            }
        }.setSendFriendListener { v ->
            if (wxApi?.isWXAppInstalled!!) {
                MobclickAgent.onEvent(this, "EVENT_MY_GIFT_INVITEFRIENDS_SHARETOFRIENDS")
                MobclickAgent.onEvent(this, "EVENT_ACTIVITY_DETAILS_SHARE", "WECHAT")
                isShareFrends = true
                shareWx()
            } else {
                toast("未安装微信分享失败")
            }
        }.setSendCopyListener { v ->
            MobclickAgent.onEvent(this, "EVENT_ACTIVITY_DETAILS_SHARE", "LINK")
            val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("text", shareUrl))
            ToastUtils2.show(getString(R.string.module_activities_copy_success))
        }.setHappyGatherListener { v ->
            MobclickAgent.onEvent(this, "EVENT_ACTIVITY_DETAILS_SHARE", "YUTANG")
            ReleaseActivity.launchActivityRelease(this, 4, acticityDetailModel.title, acticityDetailModel.banner,
                    acticityDetailModel.start_time, acticityDetailModel.end_time, acticityDetailModel.activity_id, acticityDetailModel.tag)
        }.setSugarFriendsListener { v ->
            if (!isStartTimeReached(acticityDetailModel.start_time)) {
                ToastUtils2.show("待活动开启后，方可邀请糖友参加活动")
            } else {
                MobclickAgent.onEvent(this, "EVENT_ACTIVITY_DETAILS_SHARE", "COUNTRY")
                loadPhotos()
            }
        }.show()
    }

    /***
     * 分享活动
     */
    private fun shareWx() {
        // Both chat and Moments shares need an installed WeChat API level of at least
        // TIMELINE_SUPPORTED_SDK_INT; below that a long toast is shown and nothing is sent.
        if (wxApi!!.wxAppSupportAPI < minSupportApi) {
            Toast.makeText(this, getString(R.string.module_activities_version_low_txt), Toast.LENGTH_LONG).show()
        } else {
            shareWebpage()
        }
    }

    private fun shareWebpage() {
        // An empty thumbnail URL falls back to a bundled picture. Either way the bitmap is scaled
        // to 150 by 150 before shareToWx, the remote one only once the loader returns it.
        if (TextUtils.isEmpty(acticityDetailModel.thumbnail)) {
            val bmpWechat = BitmapFactory.decodeResource(resources, R.mipmap.article_picture)
            val thumbBmp = Bitmap.createScaledBitmap(bmpWechat, THUMB_SIZE, THUMB_SIZE, true)
            shareToWx(thumbBmp!!)
        } else {
            ImageLoader.getInstance().loadBitmap(acticityDetailModel.thumbnail) { bitmap ->
                val thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true)
                shareToWx(thumbBmp!!)
            }
        }
    }

    private fun shareToWx(bmp: Bitmap) {
        //初始化一个WXWebpageObject对象，填写url
        val webPage = WXWebpageObject()
        // The message links to shareUrl with the event title and description. The thumbnail is the
        // PNG byte form of the scaled bitmap, with the extra argument passed on to ImageFileUtils.
        webPage.webpageUrl = shareUrl

        //用WXWebpageObject对象初始化一个WXMediaMessage对象，填写标题、描述
        val msg: WXMediaMessage = WXMediaMessage(webPage)
        msg.title = acticityDetailModel.title
        msg.description = acticityDetailModel.description
        msg.thumbData = ImageFileUtils.bitmapToPngBytes(bmp, true)

        //构造SendMessageToWX.Req
        val req: SendMessageToWX.Req = SendMessageToWX.Req()
        req.transaction = buildTransactionId("webpage")
        req.message = msg
        // isShareFrends is set by the menu listener just before shareWx, so it is non-null on this
        // path: true sends to a chat and false to Moments.
        req.scene = if (isShareFrends!!) {
            SendMessageToWX.Req.WXSceneSession//聊天界面
        } else {
            SendMessageToWX.Req.WXSceneTimeline//朋友圈
        }

        //调用api接口，发送数据到微信
        wxApi!!.sendReq(req)
    }

    private fun buildTransactionId(type: String?): String {
        // Makes a transaction id from the type and the current epoch milliseconds, for example
        // "webpage" followed by the millisecond count. A null type gives the milliseconds alone.
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    private fun showTipDialog() {
        // Shown by the points dialog outside business hours; its close listener only dismisses it.
        tipDialog = TipDialog(this)
        tipDialog!!.setOnCloseListener {
            tipDialog!!.dismiss()
        }
        tipDialog!!.show()
    }

    private fun showWalletDialog(totalPoints: Int) {
        // Shown when the balance is under 500. The right button opens the wallet through
        // RouteHolder.mainProvider, which does nothing if no provider is set.
        walletDialog = NotEnoughPointDialog(this, totalPoints)
        walletDialog!!.withCallback(
                object : NotEnoughPointDialog.Callback {
                    override fun onLeftButtonClick() {
                        walletDialog!!.dismiss()
                    }

                    override fun onRightButtonClick() {
                        RouteHolder.mainProvider?.startWalletActivity(this@ActivitiesDetailActivity)
                    }
                }
        )
        walletDialog!!.show()
    }

    private fun showTryDialog(totalPoints: Int) {
        // Shown when the balance is at least 500. The right button opens the IM trial, then shows
        // the trial-success toast and the doctor-share dialog; an error shows the server message.
        tryDialog = TrialDialog(this, totalPoints)
        tryDialog!!.setListener(object : TrialDialog.TrialListener {
            override fun onLeftClicked() {
                tryDialog!!.dismiss()
            }

            override fun onRightClicked() {
                PayProvider.openTryIm()
                        .subscribe({ model ->
                            toast("试用成功，积分-500")
                            showInviteDialog(getActicityDetailModel())
                        },
                                { error -> toast(error.message!!) },
                                {})
                        .addTo(compositeDisposable)
            }
        })
        tryDialog!!.show()
    }

    private fun showIntegralDialog(totalPoints: Int) {
        // Button 2 closes the dialog. Outside business hours it shows the tip dialog; otherwise it
        // compares the balance with 500. For example, 480 points lead to the wallet dialog and 500
        // to the trial dialog. Button 1 opens the service package purchase screen, and button 3
        // only closes.
        integralDialog = ProbationDialog(this, integralType, totalPoints)
        integralDialog!!.setListener(object : ProbationDialog.ProbationListener {

            override fun onButton2Click() {
                integralDialog!!.dismiss()
                if (!DateUtil.isInBusinessHours()) {
                    showTipDialog()
                } else {
                    if (totalPoints >= 500) {
                        showTryDialog(totalPoints)
                    } else {
                        showWalletDialog(totalPoints)
                    }
                }
            }

            override fun onButton1Click() {
                startActivity(Intent(getActivity(), PayYouZanServicePKGActivity::class.java))
            }

            override fun onButton3Click() {
                integralDialog!!.dismiss()
            }
        })
        integralDialog!!.show()
    }

    /**
     * 滚动到评论列表
     */
    private fun scrollRecyclerViewToTop() {
        // Position 1 is the first row after the first header, which is the first topic when the
        // adapter holds one header.
        recyclerView_list.scrollToPosition(1)
    }

    /**
     * 报名/加入状态变化后刷新按钮和头部
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(signUpReturnModel: EventSignUpStateModel) {
        // Reads the new state from the event rather than the model: participate_state for type "1"
        // and patient_join_status otherwise. It then rebuilds the header, which fetches the head
        // photos again.
        if (acticityDetailModel.activity_type.equals("1")) {
            updateActionButtons(signUpReturnModel.participate_state)
        } else {
            updateActionButtons("" + signUpReturnModel.patient_join_status)
        }

        initWebHeader()
    }

    fun setCommentText(commentText: String?) {
        this.commentText = commentText
    }

    fun getActivityId(): String? {
        return activityId
    }

    fun getCommentText(): String? {
        return commentText
    }

    fun getDataListUi(): ArrayList<TopicListModel>? {
        return data_list_ui
    }

    fun getActicityDetailModel(): ActicityDetailModel {
        return acticityDetailModel
    }

    fun getMemberId(): String? {
        return memberId
    }

    fun getSignUpState(): EventSignUpStateModel {
        return signUpState
    }

    fun getAdapter(): TopicFeedAdapter? {
        return adapter
    }

    /**
     * Compares the current-time string with the given one as text, so the order is right only when
     * both use the same zero-padded format. Equal strings count as reached.
     */
    fun isStartTimeReached(time: String): Boolean {
        return DateUtil.getCurrentTime().compareTo(time) >= 0
    }

    /**
     * Same string comparison as isStartTimeReached: the given time counts as reached once the
     * current-time string is equal to it or sorts after it.
     */
    fun isEndTimeReached(time: String): Boolean {
        return DateUtil.getCurrentTime().compareTo(time) >= 0
    }

    fun setSelected(isSelected: Boolean) {
        this.isSelected = isSelected
    }

    fun getSelected(): Boolean {
        return isSelected
    }

    fun setLastVisibleItem(lastVisibleItem: Int) {
        this.lastVisibleItem = lastVisibleItem
    }

    /**
     * Adds nothing to BridgeWebViewClient; the constructor passes the web view straight through.
     */
    class JsBridgeWebViewClient(webView: BridgeWebView?) : BridgeWebViewClient(webView)

    /**
     * Runs the base error handling first; a 404 ApiException then means the event no longer
     * exists, so the user is told and the screen closes.
     */
    override fun onErrorPage(it: Throwable) {
        super.onErrorPage(it)
        if (it is ApiException && it.code == 404) {
            ToastUtils2.show("此内容已经被删除")
            finish()
        }
    }

    /***
     * 接收选取图片或视频的返回值
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only successful results for REQUEST_CODE_CHOOSE are handled. A single selection whose
        // URI text contains "video" goes to video trimming. Everything else is treated as images
        // and opened in the release screen with type 2.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            if (Matisse.obtainPathResult(data).size == 1 && Matisse.obtainResult(data).size == 1) {
                val uriString = Matisse.obtainResult(data)[0].toString()
                if (uriString.contains("video")) {
                    var filePath = Matisse.obtainPathResult(data)[0]
                    // When PhotoFileUtils supports it, a video outside its storage directory is
                    // first copied there, and the copy's path is used for trimming.
                    if (PhotoFileUtils.isSupported()) {
                        if (!filePath.startsWith(PhotoFileUtils.storageDir)) {
                            filePath = PhotoFileUtils.saveVideoFromUri(Matisse.obtainResult(data)[0])
                        }
                    }
                    TrimVideoActivity.start(getActivity(), filePath, acticityDetailModel.tag, acticityDetailModel.activity_id, false, true)
                    return
                }
            }
            //图片
            val filePaths: List<String> = Matisse.obtainPathResult(data)
            val image_list: ArrayList<String> = ArrayList()
            if (PhotoFileUtils.isSupported()) {
                // true when at least one selected path lies outside the storage directory, and
                // then every selected URI is re-saved. For example, three images with one outside
                // mean all three are copied; if all are inside, the paths are used as returned.
                val isRightPath = filePaths.any { !it.startsWith(PhotoFileUtils.storageDir) }
                if (isRightPath) {
                    for (uri in Matisse.obtainResult(data)) {
                        image_list.add(PhotoFileUtils.saveImageFromUri(uri))
                    }
                } else {
                    image_list.addAll(filePaths)
                }
            } else {
                image_list.addAll(filePaths)
            }

            ReleaseActivity.launchPhotoFromDetail(this, 2, image_list, acticityDetailModel.tag, acticityDetailModel.activity_id)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventTopicNumModel: EventTopicNumModel) {
        updatePeopleSayCount(eventTopicNumModel.topicNum)
    }

    /**
     * Applies a topic status change to the cached rows. Sentinels mean no change: relationship 10,
     * click_like -1, comment_count -1, a null is_like or delete, and empty ids. The relationship
     * loop updates every row by that member; the other loops stop at the first matching topic.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventAllStatusListener) {

        /**
         * 关注或者取消关注
         */
        for (i in 0 until data_list_ui!!.size) {
            if (event.relationship != 10 && !event.member_id.equals("")) {
                if (data_list_ui!![i].member_id.equals(event.member_id)) {
                    data_list_ui!![i].relationship = event.relationship
                }
            }
        }
        /**
         * 点赞
         */
        for (i in 0 until data_list_ui!!.size) {
            if (event.click_like != -1 && !event.topic_id.equals("")) {
                if (data_list_ui!![i].topic_id.equals(event.topic_id)) {
                    data_list_ui!![i].click_like = event.click_like
                    break
                }
            }
        }
        /**
         * 是否点赞
         */
        for (i in 0 until data_list_ui!!.size) {
            if (event.is_like != null && !event.topic_id.equals("")) {
                if (data_list_ui!![i].topic_id.equals(event.topic_id)) {
                    data_list_ui!![i].is_like = event.is_like
                    break
                }
            }
        }
        /**
         *  评论数
         */
        for (i in 0 until data_list_ui!!.size) {
            if (event.comment_count != -1 && !event.topic_id.equals("")) {
                if (data_list_ui!![i].topic_id.equals(event.topic_id)) {
                    data_list_ui!![i].comment_count = event.comment_count
                    break
                }
            }
        }
        /**
         * 删除话题
         */
        for (i in 0 until data_list_ui!!.size) {
            if (event.delete != null && !event.topic_id.equals("")) {
                if (data_list_ui!![i].topic_id.equals(event.topic_id)) {
                    // Removes the first row with the topic id; break ends the loop right after the
                    // removal, so it does not continue over the shortened list.
                    data_list_ui!!.remove(data_list_ui!![i])
                    break
                }
            }
        }
        // With no topic id there is nothing to re-fetch, and the addNewTopic branch below is also
        // skipped.
        if (TextUtils.isEmpty(event.topic_id)) {
            return
        }

        //刷新列表中的评论 event.topic_id
        val disposable = ActivitiesProvider.getTopicComments(event.topic_id)
                .subscribe(
                        { list ->
                            for (i in 0 until data_list_ui!!.size) {
                                if (data_list_ui!![i].topic_id.equals(event.topic_id)) {
                                    if (data_list_ui!![i].commentData != null && data_list_ui!![i].commentData.size > 0) {
                                        data_list_ui!![i].commentData.clear()
                                    }
                                    if (list != null && list.size == 0) {
                                        data_list_ui!![i].comment_count = 0
                                    } else {
                                        data_list_ui!![i].commentData = list
                                    }
                                    //更新评论数
                                    if (event.comment_count != -1)
                                        data_list_ui!![i].comment_count = event.comment_count
                                }
                            }
                        },
                        { throwable -> },
                        {},
                        {})
        compositeDisposable.add(disposable)
        // setData runs right after the request starts, so it shows the field updates made above;
        // the fetched comments are written into the same row objects when the response arrives.
        adapter?.setData(data_list_ui)
        // A new topic is inserted only if its obj_id matches this event's activity_id. It goes
        // first, the view jumps to the first row, and a count of 1 is posted, which this screen's
        // topic-count handler adds to the total.
        if (event.addNewTopic != null && event.topicListModel != null && event.topicListModel.obj_id.equals(acticityDetailModel.activity_id)) {
            data_list_ui?.add(0, event.topicListModel)
            refreshTopicList(data_list_ui!!)
            recyclerView_list.scrollToPosition(1)
            val eventBasicsinformation = EventTopicNumModel(0)
            eventBasicsinformation.topicNum = 1
            EventBusUtils.post(eventBasicsinformation)
        }
    }

    /**
     * Opens the doctor-share dialog with the event thumbnail and title; cancel dismisses it. The
     * keyboard is requested 200 ms later for the et_idea field, after the dialog is on screen.
     */
    fun showInviteDialog(model: ActicityDetailModel?) {
        val dia = DialogUtils.showShareToDoctorDialog(this
                , model?.thumbnail, model?.title, object : DialogUtils.DialogClickListener {
            override fun onConfirm(dialog: Dialog?) {
            }

            override fun onCancel(dialog: Dialog?) {
                dialog?.dismiss()
            }
        })
        Handler().postDelayed({ KeyboardUtil.showSoftInput(dia!!.findViewById(R.id.et_idea)) }
                , 200L)
    }

    /***
     * 获取可邀请的糖友并显示邀请弹窗
     */
    private fun loadPhotos() {
        // Fetches users who can be invited. The cast requires invite_user to be an ArrayList. With
        // at least one user, the dialog shows the count, and confirming posts every uid in one
        // request; success toasts, logs analytics and closes the dialog.
        val disposable = activityId?.let {
            ActivitiesProvider.getInviteUsers(it)
                    .subscribe({ photosmodel ->
                        val headsModels = photosmodel.invite_user as ArrayList<HeadPhotosModel>
                        if (headsModels.size > 0) {
                            val activitiesUrgeDialog = ActivitiesUrgeDialog(this)
                            activitiesUrgeDialog.setHeads(headsModels)
                            activitiesUrgeDialog.show()
                            activitiesUrgeDialog.getConfirmButton().setText(getString(R.string.module_activities_invite))
                            activitiesUrgeDialog.getTipView().setText("邀请全国" + headsModels.size + "位糖友来参与活动")
                            activitiesUrgeDialog.getConfirmButton().setOnClickListener { view ->
                                val uuid_list = ArrayList<String>()
                                for (i in 0 until headsModels.size) {
                                    uuid_list.add(headsModels[i].uid)
                                }
                                val postInvitePatientsModel = PostInvitePatientsModel()
                                postInvitePatientsModel.activity_id = activityId
                                postInvitePatientsModel.uuid_list = uuid_list
                                val postString = Gson().toJson(postInvitePatientsModel)
                                val requestBody = RequestBody.create(("application/json").toMediaTypeOrNull(), postString)

                                // 发送邀请
                                ActivitiesProvider.invitePatients(requestBody)
                                        .subscribe(object : Observer<String> {
                                            override fun onNext(t: String) {
                                                toast(getString(R.string.module_activities_invite_succcess))
                                                MobclickAgent.onEvent(this@ActivitiesDetailActivity, "EVENT_ACTIVITY_DETAILS_SHARE", "COUNTRY_SUCCESSFUL")
                                                activitiesUrgeDialog.dismiss()
                                            }

                                            override fun onComplete() {}

                                            override fun onError(e: Throwable) {}

                                            override fun onSubscribe(d: Disposable) {}
                                        })
                            }
                        } else {
                            ToastUtils2.show("无可邀请的糖友")
                        }
                    },
                            { throwable ->
                                toast(getString(R.string.module_activities_network_error))
                            },
                            {},
                            {})
        }
        compositeDisposable.add(disposable!!)
    }

    fun setInflate(r: View?) {
        // Replaces the footer view that refreshTopicList attaches; emptyLayout still points into
        // the view inflated in initData.
        inflate = r
    }

    private fun OpenPhoto() {
        // Opens the Matisse picker with all MIME types, showing one media type at a time. Up to 9
        // images or 1 video can be picked, with numbered selection and no capture. Results return
        // under REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.ofAll(), true)
                .maxSelectablePerMediaType(9, 1)
                .countable(true)
                .capture(false)
                .captureStrategy(CaptureStrategy(false, "com.ellelor.chronos.patient.FileProvider", "test"))
                .addFilter(GifSizeFilter(320, 320, 5 * 1024 * 1024))
                .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(1)
                .thumbnailScale(0.85f)
                .imageEngine(GlideImageLoader())
                .showSingleMediaType(true)
                .originalEnable(true)
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .forResult(REQUEST_CODE_CHOOSE)
    }

    fun getDismissAnim(context: Context): AnimationSet? {
        // Builds, without starting it, a one-second fade from fully opaque to fully transparent
        // wrapped in an AnimationSet.
        val animSet = AnimationSet(context, null)
        val anim: Animation = AlphaAnimation(1.0f, 0.0f)
        anim.duration = 1000
        animSet.addAnimation(anim)
        return animSet
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key uploads pending exposure ids and finishes, like the title back button. The
        // method returns false for every key, back included.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            StatProvider.uploadTopicExposure(exposureTopicIds)
            finish()
        }
        return false
    }

}
