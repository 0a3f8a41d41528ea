/*
 * Lets the user edit an existing post, or publish one right after trimming a video, with text, an
 * optional video, an activity tag and an optional purchased product. The Starter functions fill
 * the intent. initData reads the intent, builds the video preview and wires the buttons. start
 * loads the purchased goods and the activity tags. When the release button is tapped, an
 * EditTopicModel is built from topicModel, the chosen tag and the chosen product. A freshly
 * trimmed video is uploaded first to get its URL, and publishTopic then sends the model as JSON.
 * The shared state this depends on is videoPath, videoUrl, isFromTrimVideo, takenTags, allTags and
 * selected.
 */
package com.ellelor.chronos.patient.activity.ui.activities

import repository.ActivityRepository
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import ui.adapter.TagListAdapter
import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import app.dialog3.ReleaseBottomDialog
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.ellelor.chronos.patient.activity.R
import com.ellelor.chronos.patient.activity.widget.ActivityPickerDialog
import com.ellelor.chronos.patient.activity.widget.GifSizeFilter
import com.ellelor.chronos.patient.activity.widget.GlideImageLoader
import com.ellelor.chronos.patient.activity.widget.PurchasedGoodsDialog
import com.ellelor.chronos.patient.base.base.error.ApiException
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.module_business.http.ProgressRequestBody
import com.ellelor.chronos.patient.module_business.http.UploadCallbacks
import com.ellelor.chronos.patient.module_business.model.activities.EditTopicModel
import com.ellelor.chronos.patient.module_business.model.activities.EventAllStatusListener
import com.ellelor.chronos.patient.module_business.model.activities.TagModel
import com.ellelor.chronos.patient.module_business.model.activities.TagsModel
import com.ellelor.chronos.patient.module_business.model.activities.TopicListModel
import com.ellelor.chronos.patient.module_business.model.point.PointLogItemModel
import com.ellelor.chronos.patient.module_business.model.shop.PurchasedModel
import com.umeng.analytics.MobclickAgent
import app.core.AppGlobals
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.android.synthetic.main.module_activities_activity_edit_release.*
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import app.points.PointManager
import pub.devrel.easypermissions.EasyPermissions
import ui.ShopRepository
import ext.showToast
import app.util.DialogUtils
import app.util.EventBusUtils
import app.util.NetworkUtils
import app.util.PhotoFileUtils
import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Description:编辑模式的活动发布
 */
class EditReleaseActivity : BaseMvcActivity(), EasyPermissions.PermissionCallbacks {
    companion object Starter {
        /**
         * Edit entry: passes the whole TopicListModel as a parcelable. initData reads it back with
         * !!, so this extra is required whenever isFromTrimVideo is absent.
         */
        fun startEdit(context: Context, topicModel: TopicListModel) {
            val intent = Intent(context, EditReleaseActivity::class.java)
            intent.putExtra("topic_model", topicModel)
            context.startActivity(intent)
        }

        /**上个页面是截取完视频页面**/
        fun startFromVideo(context: Context, videoPath: String, firstFramePath: String, width: String, height: String, duration: Long) {
            // Width and height travel as strings and are parsed with toInt in initData. The
            // isFromTrimVideo flag is what makes initData read the video extras instead of a topic
            // model.
            val intent = Intent(context, EditReleaseActivity::class.java)
            intent.putExtra("video_path", videoPath)
            intent.putExtra("video_first_frame_path", firstFramePath)
            intent.putExtra("video_width", width)
            intent.putExtra("video_height", height)
            intent.putExtra("video_duration", duration)
            intent.putExtra("isFromTrimVideo", true)
            context.startActivity(intent)
        }
    }

    /**
     * PIC_REQUEST_CODE is the code onActivityResult checks for media chosen in the picker.
     * CAMERA_REQUEST_CODE is passed when CameraActivity is started.
     */
    private val PIC_REQUEST_CODE = 1020
    private val CAMERA_REQUEST_CODE = 1040

    /**
     * Starts as an empty model and is replaced only on the edit path. On the trim path the
     * topic_id, publish_type and content_type sent on release come from this default instance.
     */
    private var topicModel = TopicListModel()
    /**
     * allTags holds every activity tag from the server. takenTags is the visible strip: the
     * daily-life tag at index 0, then up to three tags from allTags, plus any tags inserted by
     * selectTag.
     */
    private var activityRecords = listOf<TagsModel.RecordsBean>()
    private var allTags: ArrayList<TagModel>? = null
    private var takenTags: ArrayList<TagModel>? = null
    private var tagAdapter: TagListAdapter? = null

    private var mActivityDialog: ActivityPickerDialog? = null

    /**
     * Filled by the goods request in start. The same list instance is handed to
     * PurchasedGoodsDialog. selected holds the product that will be attached on release, or null
     * for none.
     */
    private val goodsList = mutableListOf<PurchasedModel>()
    private lateinit var purchasedDialog: PurchasedGoodsDialog
    private var selected: PurchasedModel? = null

    /** 底部菜单选择对话框 */
    private lateinit var mBottomDialog: ReleaseBottomDialog

    /**
     * Remembers which bottom-dialog action asked for permissions, so the EasyPermissions callbacks
     * know whether to open the camera or the picker afterwards.
     */
    private var requestType = 1//1-相机 2-相册

    /**
     * The camera action needs camera, storage and audio permissions. The gallery action needs
     * storage only.
     */
    private val REQUEST_CAMERA_PERM = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
    private val REQUEST_GALLERY_PERM = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    override fun initPageStateView(): Nothing? {
        return null
    }

    override fun getLayoutId(savedState: Bundle?): Int {
        return R.layout.module_activities_activity_edit_release
    }

    override fun initData() {
        tag_layout.setTagCheckedMode(1)
        // Registration is conditional because onNewIntent runs initData again on the same
        // instance.
        EventBusUtils.registerIfNotRegistered(this)

        // The dialog is recreated on every initData, and its listeners are set anew each time
        // rl_add_video is tapped.
        mBottomDialog = ReleaseBottomDialog(activity, false)

        isFromTrimVideo = intent.getBooleanExtra("isFromTrimVideo", false)
        if (isFromTrimVideo) {//从截取视频页面过来
            videoPath = intent.getStringExtra("video_path")
            videoWidth = intent.getStringExtra("video_width")
            videoHeight = intent.getStringExtra("video_height")
            firstBitMapPath = intent.getStringExtra("video_first_frame_path")
            videoDuration = intent.getLongExtra("video_duration", 0)

            /** 视频长度文本 */
            var sec = TimeUnit.MILLISECONDS.toSeconds(videoDuration).toString()

            // Durations under ten seconds get a leading zero. For example, 7000 ms becomes "7",
            // then "07", and the label shows "0:07".
            if (TimeUnit.MILLISECONDS.toSeconds(videoDuration) < 10) {
                sec = "0$sec"
            }
            rl_add_video.visibility = View.GONE
            rl_video.visibility = View.VISIBLE

            // With an empty width or height neither preview is loaded. The orientation is then
            // decided by numeric comparison: 1920 by 1080 picks the landscape view, and a square
            // video falls into the portrait branch.
            if (videoWidth != "" && videoHeight != "") {
                if (videoWidth!!.toInt() > videoHeight!!.toInt()) {
                    // Clearing cancels any earlier Glide request on the same view before the new
                    // frame loads, which matters when initData runs again.
                    Glide.with(this).clear(video_land)
                    rl_video_portrait.visibility = View.GONE
                    rl_video_land.visibility = View.VISIBLE
                    Glide.with(this).load(Uri.fromFile(File(firstBitMapPath))).into(video_land)
                    time2.text = "0:$sec"
                } else {
                    Glide.with(this).clear(video_portrait)
                    rl_video_portrait.visibility = View.VISIBLE
                    rl_video_land.visibility = View.GONE
                    Glide.with(this).load(Uri.fromFile(File(firstBitMapPath))).into(video_portrait)
                    time1.text = "0:$sec"
                }
            }
        } else {
            // A missing topic_model extra throws here.
            topicModel = intent.getParcelableExtra<TopicListModel>("topic_model")!!
            edit_topic.setText(topicModel.message)

            // For an existing post, videoPath and videoUrl both hold the remote URL. A non-empty
            // videoPath means "has video" to the release, back and title handlers, while videoUrl
            // is the value actually sent.
            videoPath = topicModel.video_url
            videoUrl = topicModel.video_url

            if (topicModel.video_width > topicModel.video_height) {
                Glide.with(this).clear(video_land)
                rl_video_portrait.visibility = View.GONE
                rl_video_land.visibility = View.VISIBLE
                Glide.with(this).load(topicModel.video_image).into(video_land)
                // The first three characters of video_duration are dropped, so a value like
                // "00:01:05" shows as "01:05". A value shorter than three characters shows as
                // empty.
                time2.text = topicModel.video_duration.drop(3)
            } else {
                Glide.with(this).clear(video_portrait)
                rl_video_portrait.visibility = View.VISIBLE
                rl_video_land.visibility = View.GONE
                Glide.with(this).load(topicModel.video_image).into(video_portrait)
                time1.text = topicModel.video_duration.drop(3)
            }
        }

        // After trimming, the local file is previewed; when editing, the stored remote URL is
        // previewed. The third argument is true only on the edit path.
        video_land.setOnClickListener {//横屏视频预览播放
            hideKeyboard(edit_topic)
            val videoUrl = if (isFromTrimVideo) videoPath.orEmpty() else topicModel.video_url
            VideoPreviewActivity.launch(this, videoUrl, !isFromTrimVideo)
        }

        video_portrait.setOnClickListener {//竖屏视频预览播放
            hideKeyboard(edit_topic)
            val videoUrl = if (isFromTrimVideo) videoPath.orEmpty() else topicModel.video_url
            VideoPreviewActivity.launch(this, videoUrl, !isFromTrimVideo)
        }

        // Only videoPath is cleared, so release takes the branch without a video and videoUrl is
        // no longer sent.
        video_close1.setOnClickListener {
            hideKeyboard(edit_topic)
            rl_video_portrait.visibility = View.GONE
            rl_video.visibility = View.GONE
            rl_add_video.visibility = View.VISIBLE
            videoPath = ""
        }

        video_close2.setOnClickListener {
            hideKeyboard(edit_topic)
            rl_video_land.visibility = View.GONE
            rl_video.visibility = View.GONE
            rl_add_video.visibility = View.VISIBLE
            videoPath = ""
        }

        // Leaves at once when there is neither a video nor text; otherwise asks for confirmation
        // first.
        img_title_left.setOnClickListener {
            hideKeyboard(edit_topic)
            if (videoPath.equals("") && edit_topic.text.toString() == "") {
                finish()
            } else {
                showExitConfirm()
            }
        }

        rl_add_video.setOnClickListener { //发布添加音视频
            hideKeyboard(edit_topic)
            mBottomDialog.setTakePhotoListener {
                requestType = 1
                // When all camera permissions are already held, CameraActivity opens directly.
                // Otherwise the request result arrives in onPermissionsGranted or
                // onPermissionsDenied, which check requestType equal to 1.
                if (EasyPermissions.hasPermissions(activity!!.applicationContext, *REQUEST_CAMERA_PERM)) {
                    val intent = Intent(activity, CameraActivity::class.java)
                    intent.putExtra("media_type", 3)
                    intent.putExtra("isFromEdit", true)
                    startActivityForResult(intent, CAMERA_REQUEST_CODE)
                } else {
                    EasyPermissions.requestPermissions(this, "需要获取您的相册、照相使用权限", 1, *REQUEST_CAMERA_PERM)
                }
            }.setChoosePhotoListener {
                requestType = 2
                if (EasyPermissions.hasPermissions(activity!!.applicationContext, *REQUEST_GALLERY_PERM)) {
                    openImagePicker()
                } else {
                    EasyPermissions.requestPermissions(this, "需要获取访问相册权限", 1, *REQUEST_GALLERY_PERM)
                }
            }.show()
        }

        img_relese.setOnClickListener { //发布
            // Stops before the keyboard is hidden or any model is built when there is no network.
            if (!NetworkUtils.isNetworkAvailable(this)) {
                showToast(getString(R.string.common_no_network_view_hint))
                return@setOnClickListener
            }
            hideKeyboard(edit_topic)

            // Topic id, publish type and content type are always copied from topicModel; only the
            // message, video, tag and goods come from the screen.
            val model = EditTopicModel()
            model.setTopic_id(topicModel.topic_id)
            model.setPublish_type(topicModel.publish_type)
            // The first selected tag in the strip is used. It is null when loadTags has not yet
            // built takenTags.
            val tag = takenTags?.firstOrNull { it.isSelected }

            // Goods fields are set only when a product is chosen, so clearing the product leaves
            // them unset in the request.
            selected?.run {
                model.setGoods_id(id.toString())
                model.setGoods_image(cover_image)
                model.setGoods_title(name)
                model.setPrice(price)
                model.setIs_yz(is_yz)//有赞商品
                model.setGoods_url(goods_url)
            }

            // The daily-life tag is sent as obj_type "1" with no object id. Any other tag, or no
            // tag at all, is sent as obj_type "2" with the tag's id and title, which may be null.
            if (tag?.tagId == "dailyLifeId") {
                MobclickAgent.onEvent(AppGlobals.getAppContext(), "EVENT_YUTANG_PUBLISH_SUCCEED_DAILY")
                model.setObj_type("1")
            } else {
                model.setObj_id(tag?.tagId)
                model.setObj_title(tag?.tag)
                model.setObj_type("2")
            }
            model.setContent_type(topicModel.content_type)

            // The empty check runs after the model is built, so nothing is sent unless there is a
            // video or some text.
            if (videoPath == "" && edit_topic.text.toString() == "") {
                showToast(getString(R.string.module_activities_release_not_empty))
                return@setOnClickListener
            }

            // On the trim path the local file must be uploaded before the topic can reference it.
            // The progress overlay is shown here instead of the loading dialog.
            if (isFromTrimVideo) {//若是从截取页面过来的 - 先上传视频
                if (videoPath != "") {
                    rl_progress.alpha = 1f
                    rl_progress.visibility = View.VISIBLE
                    // The upload callbacks drive the progress bar and the percent label as the
                    // body is written. For example, a reported 42 shows "42%".
                    val requestFile = ProgressRequestBody(File(videoPath), "image/*", object : UploadCallbacks {
                        override fun onProgressUpdate(percentage: Int) {
                            progress.progress = percentage
                            txt_progress.text = "${percentage}%"
                        }

                        override fun onError() {
                        }

                        override fun onFinish() {
                        }

                    })

                    val body = MultipartBody.Part.createFormData(
                            "images", File(videoPath).name, requestFile)
                    // A plain form field sent alongside the file part.
                    val callType = RequestBody.create(
                            "multipart/form-data".toMediaTypeOrNull(), "social")

                    //发布
                    val disposable = ActivityRepository.uploadImages(callType, arrayListOf(body))
                            .subscribe({ it ->
                                videoUrl = it[0]
                                // The first URL returned by the upload becomes the video URL.
                                // publishTopic is called with true so its success and failure
                                // paths fade out the progress overlay.
                                model.setVideo_url(videoUrl)
                                model.setMessage(edit_topic.text.toString())
                                publishTopic(model, true)
                            },
                                    {
                                        // On upload failure the overlay is hidden at once, with no
                                        // fade, and no publish request is made.
                                        showToast(getString(R.string.module_activities_post_fail))
                                        rl_progress.visibility = View.GONE
                                    },
                                    {
                                    },
                                    {
                                    })

                    // Kept in the inherited compositeDisposable together with the other requests
                    // of this screen.
                    compositeDisposable.add(disposable)
                } else {//纯文本内容
                    model.setMessage(edit_topic.text.toString())
                    publishTopic(model, false)
                }
            } else {//有视频内容 || 纯文本内容
                // On the edit path the video is already remote, so the loading dialog replaces the
                // progress overlay. The two branches differ only in whether video_url is set.
                DialogUtils.showLoading(this)
                if (videoPath != "") {//有视频内容
                    model.setVideo_url(videoUrl)
                    model.setMessage(edit_topic.text.toString())
                    publishTopic(model, false)
                } else {//纯文本内容
                    model.setMessage(edit_topic.text.toString())
                    publishTopic(model, false)
                }
            }
        }
    }

    /**
     * Sends the model as a Gson JSON body to the edit endpoint. On success it optionally finishes
     * the progress overlay, then after 500 ms reports the result, notifies listeners through the
     * event bus and closes the screen. On failure it clears the loading UI and tells the user why.
     */
    private fun publishTopic(model: EditTopicModel, fromTrimVideo: Boolean) {
        val createTopicType = RequestBody.create(
                "application/json".toMediaTypeOrNull(), Gson().toJson(model))
        val disposable = ActivityRepository.editTopic(createTopicType)
                .subscribe({ topicListModel ->
                    if (fromTrimVideo) {//发布完成后进度条达到100%并淡出
                        // The bar is forced to 100% before the 250 ms fade, because the upload
                        // progress alone may stop short of it.
                        progress.progress = 100
                        txt_progress.text = "100%"

                        rl_progress.alpha = 1f
                        rl_progress.animate().alpha(0f).setDuration(250).setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                rl_progress.visibility = View.GONE
                            }
                        })
                    }

                    // The 500 ms delay lets the 250 ms fade finish before finish() closes the
                    // screen.
                    Handler().postDelayed({
                        showToast(getString(R.string.module_activities_post_success))
                        //发布成功，上报积分
                        val json = Gson().toJson(PointLogItemModel("shareactive"))
                        PointManager.recordPointLog("发布成功", json)
                        // A second point log is recorded only for a chosen product with a positive
                        // price; a null price counts as 0. It fires 3000 ms later, after the
                        // screen has finished, and touches no views.
                        if (selected != null && (selected?.price ?: 0f) > 0f) {
                            Handler().postDelayed({
                                val selectedJson = Gson().toJson(PointLogItemModel("sharegood"))
                                PointManager.recordPointLog("好物推荐", selectedJson)
                            }, 3000)
                        }
                        DialogUtils.dismissLoading()
                        // Posting an EventAllStatusListener with setAddNewTopic(true) is how other
                        // screens subscribed on the event bus learn that a topic was published.
                        val eventListener = EventAllStatusListener()
                        eventListener.setAddNewTopic(true)
                        EventBusUtils.post(eventListener)
                        MobclickAgent.onEvent(AppGlobals.getAppContext(), "EVENT_YUTANG_PUBLISH_SUCCEED")
                        finish()
                    }, 500)
                },
                        { error ->
                            DialogUtils.dismissLoading()
                            if (fromTrimVideo) {
                                rl_progress.alpha = 1f
                                rl_progress.animate().alpha(0f).setDuration(250).setListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        rl_progress.visibility = View.GONE
                                    }
                                })
                            }

                            // Codes 528, 529, 530 and 531 are handled the same way: a dialog the
                            // user must dismiss with its single button. Any other error, including
                            // non-API errors, only shows a toast.
                            if (((error is ApiException) && error.code == 528) ||
                                    ((error is ApiException) && error.code == 529) ||
                                    ((error is ApiException) && error.code == 530) ||
                                    ((error is ApiException) && error.code == 531)) {
                                MaterialDialog.Builder(activity!!)
                                        .cancelable(false)
                                        .title(getString(R.string.module_activities_release_fail))
                                        .titleGravity(GravityEnum.CENTER)
                                        .content(getString(R.string.module_activities_release_illegal))
                                        .contentGravity(GravityEnum.CENTER)
                                        .positiveText(getString(R.string.module_activities_release_know))
                                        .positiveColorRes(R.color.predefine_color_assist_red)
                                        .contentGravity(GravityEnum.CENTER)
                                        .onPositive { materialDialog, _ ->
                                            materialDialog?.run {
                                                dismiss()
                                            }
                                        }.show()
                            } else {
                                showToast(getString(R.string.module_activities_post_fail))
                            }
                        },
                        {
                        },
                        {
                        })

        compositeDisposable.add(disposable)
    }

    /**
     * Builds allTags from the activity records and marks the record whose activity_id equals the
     * topic's obj_id. If several match, the last one becomes the selection. With no records at
     * all, or when the request fails, the daily-life tag is selected instead.
     */
    private fun loadTags(model: TopicListModel) {
        val disposable = ActivityRepository.fetchTags()
                .subscribe({
                    activityRecords = it.records
                    allTags = ArrayList<TagModel>()
                    var select = TagModel()
                    for (i in activityRecords.indices) {
                        val tagModel = TagModel()
                        if (activityRecords[i].activity_id == model.obj_id) {
                            tagModel.setSelected(true)
                            tagModel.isSelected = activityRecords[i].activity_id == model.obj_id
                            tagModel.tagId = activityRecords[i].activity_id
                            tagModel.tag = activityRecords[i].tag
                            allTags?.add(tagModel)
                            select = tagModel
                        } else {
                            tagModel.setSelected(false)
                            tagModel.isSelected = activityRecords[i].activity_id == model.obj_id
                            tagModel.tagId = activityRecords[i].activity_id
                            tagModel.tag = activityRecords[i].tag
                            allTags?.add(tagModel)
                        }
                    }
                    // setupTagLayout must run before selectTag, because selectTag reads and edits
                    // takenTags. When no record matches, select stays a fresh TagModel and is
                    // compared by tagId like any other.
                    setupTagLayout()
                    if (activityRecords.isNotEmpty())
                        selectTag(select)
                    else {
                        val tagModel = TagModel()
                        tagModel.setSelected(true)
                        tagModel.tag = "# 分享日常"
                        tagModel.tagId = "dailyLifeId"
                        selectTag(tagModel)
                    }
                },
                        {
                            // On failure the strip still gets built, with only the daily-life tag,
                            // and the picker dialog is given the empty list.
                            allTags = ArrayList<TagModel>()
                            setupTagLayout()
                        },
                        {
                        },
                        {
                        })
        compositeDisposable.add(disposable)
    }

    /**
     * Rebuilds takenTags from scratch each time, with the daily-life tag first. For example, five
     * activity records give a strip of four: daily-life plus the first three records.
     */
    private fun setupTagLayout() {
        val tag = TagModel()
        tag.setSelected(false)
        tag.tag = "# 分享日常"
        tag.tagId = "dailyLifeId"
        takenTags = ArrayList()
        takenTags?.add(tag)

        if (allTags!!.size > 3) {
            takenTags?.addAll(allTags!!.subList(0, 3))
        } else if (allTags!!.size > 0) {
            takenTags?.addAll(allTags!!)
        }
        // Daily-life is preselected only when there are no activity tags. Otherwise the selection
        // is left to selectTag in loadTags.
        if (allTags != null) {
            if (allTags!!.size == 0) {
                takenTags!![0].setSelected(true)
            }
        } else {
            takenTags!![0].setSelected(true)
        }
        tagAdapter = TagListAdapter(this@EditReleaseActivity)
        tag_layout.adapter = tagAdapter
        tagAdapter?.replaceTags(takenTags)

        //点击事件监听
        tag_layout.setOnTagSelectListener { parent, selectedList ->
            if (selectedList != null && selectedList.size > 0) {
                for (index in selectedList) {
                    for (xx in takenTags!!) {
                        xx.setSelected((takenTags?.get(index)?.tagId == xx.tagId))
                    }
                }
                tagAdapter!!.notifyDataSetChanged()
            }
        }

        // The picker dialog is built with the full allTags list; the rel_activity handler rebuilds
        // it on each open.
        mActivityDialog = ActivityPickerDialog(this, allTags)
    }

    /**
     * Selects one tag in the strip. A null bean selects daily-life. A bean already in the strip is
     * selected there, and the same tagId is then marked in allTags. A bean not yet in the strip is
     * inserted just before the last entry.
     */
    private fun selectTag(bean: TagModel?) {
        if (bean == null) {
            takenTags!!.forEach {
                it.isSelected = false
            }
            takenTags!![0].isSelected = true
        } else {
            var flag = false
            takenTags!!.forEach {
                if (it.tagId == bean.tagId) {
                    it.isSelected = true
                    flag = true
                } else {
                    it.isSelected = false
                }
            }
            if (!flag) {//标签列表中不包含此数据
                // The strip is capped at six entries. Worked example: [daily,A,B,C] plus D becomes
                // [daily,A,B,D,C]. Adding E gives six entries. Adding F then removes the
                // second-to-last entry, E, and gives [daily,A,B,D,F,C].
                if (takenTags!!.size > 5) {
                    takenTags!!.removeAt(takenTags!!.size - 2)
                }
                // Nothing is inserted while the strip holds only the daily-life tag, or when the
                // bean has no tagId. In that case every entry stays deselected.
                if (takenTags!!.size != 1) {
                    if (!bean.tagId.isNullOrEmpty()) {
                        bean.isSelected = true
                        takenTags!!.add(takenTags!!.size - 1, bean)
                    }
                }
            } else {
                var selectTag: TagModel? = null
                for (item in takenTags!!) {
                    if (item.isSelected) {
                        selectTag = item
                        break
                    }
                }

                // allTags is kept in step with the strip only in this branch. A tag inserted by
                // the branch above is not marked in allTags.
                for (item in allTags!!) {
                    item.setSelected(selectTag?.tagId === item.tagId)
                }
            }
        }
        tagAdapter?.replaceTags(takenTags)
    }

    //选择之前有商品
    fun selectSomeGood() {
        // Marks the goods whose id, as a string, equals the topic's goods_id so the dialog shows
        // the earlier product. It never clears marks that are already set.
        for (model in goodsList) {
            if (model.id.toString() == topicModel.goods_id) {
                model.isSelect = true
            }
        }
    }

    /**
     * Both flags start false and persist across requests. They are set from the permission
     * callbacks by substring tests on the permission names.
     */
    private var cameraPermission1: Boolean = false
    private var storagePermission1: Boolean = false

    /**
     * Opens a video-only, single-choice picker that also offers capture. The chosen item comes
     * back in onActivityResult under PIC_REQUEST_CODE.
     */
    private fun openImagePicker() {
        Matisse.from(this)
                .choose(MimeType.ofVideo(), false)
                .showSingleMediaType(true)
                .countable(false)
                .captureStrategy(CaptureStrategy(false, "com.ellelor.chronos.patient.FileProvider", "test"))
                .addFilter(GifSizeFilter(320, 320, 5 * 1024 * 1024))
                .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
                .maxSelectable(1)
                .thumbnailScale(0.85f)
                .imageEngine(GlideImageLoader())
                .originalEnable(true)
                .autoHideToolbarOnSingleTap(true)
                .maxOriginalSize(10)
                .capture(true)
                .forResult(PIC_REQUEST_CODE)
    }

    //退出确认提示
    private fun showExitConfirm() {
        // The dialog can only be closed with its buttons. The negative button keeps editing, and
        // the positive button closes the screen without saving.
        MaterialDialog.Builder(activity!!)
                .cancelable(false)
                .content(getString(R.string.module_activities_cancel))
                .contentGravity(GravityEnum.CENTER)
                .contentColorRes(R.color.black)
                .negativeColorRes(R.color.black_50)
                .negativeText(getString(R.string.module_activities_think_again))
                .onNegative { dialog, _ ->
                    dialog.dismiss()
                }
                .positiveText(R.string.module_activities_sure)
                .positiveColorRes(R.color.predefine_color_assist_red)
                .onPositive { materialDialog, _ ->
                    materialDialog?.run {
                        dismiss()
                        this@EditReleaseActivity.finish()
                    }
                }.show()
    }

    /** 从录制回来取得视频源*/
    private var videoPath: String? = ""
    /**
     * An empty videoPath is the "no video" marker used by release, back and the title button. The
     * other fields are filled only on the trim path.
     */
    private var videoUrl: String? = ""
    private var videoWidth: String? = ""
    private var videoHeight: String? = ""
    private var firstBitMapPath: String? = ""
    private var videoDuration: Long = 0
    private var isFromTrimVideo: Boolean = false

    /**
     * Called before every navigation or dialog, so the soft keyboard does not stay over the next
     * screen.
     */
    private fun hideKeyboard(text: EditText) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(text.windowToken, 0)
    }

    /**
     * Acts only when the picker returns exactly one path and one URI, and the URI text contains
     * "video". A file outside PhotoFileUtils.storageDir is first copied there via saveVideoFromUri
     * when PhotoFileUtils.isSupported(), and the path is then handed to TrimVideoActivity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PIC_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val mSelected = Matisse.obtainPathResult(data)
            val mFile = Matisse.obtainResult(data)
            if (mSelected.size == 1 && mFile.size == 1) {
                val mType = mFile[0].toString()
                if (mType.contains("video")) {
                    var videoPath = mSelected[0]
                    if (PhotoFileUtils.isSupported()) {
                        if (!videoPath.startsWith(PhotoFileUtils.storageDir)) {
                            videoPath = PhotoFileUtils.saveVideoFromUri(mFile[0])
                        }
                    }
                    TrimVideoActivity.start(activity, videoPath, true)
                }
            }
        }
    }

    // 监听返回按钮点击
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // repeatCount == 0 keeps a held back key from opening the confirmation more than once. The
        // checks mirror the title back button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            hideKeyboard(edit_topic)
            if (videoPath == "" && edit_topic.text.toString() == "") {
                finish()
            } else {
                showExitConfirm()
            }
        }
        return false
    }

    /**
     * The new intent replaces the old one before initView and initData run again, so the extras
     * they read come from the latest launch.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        initView()
        initData()
    }

    /**
     * Only the camera and storage flags are tracked; a denied audio permission alone changes
     * neither. requestType 1 warns unless both flags are true, and requestType 2 warns unless
     * storage is true.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (perms.toString().contains("CAMERA")) {
            cameraPermission1 = false
        }
        if (perms.toString().contains("STORAGE")) {
            storagePermission1 = false
        }
        when (requestType) {
            1 -> {
                if (!(cameraPermission1 && storagePermission1)) {
                    showToast("请同意相关权限，否则功能无法使用")
                }
            }
            2 -> {
                if (!storagePermission1) {
                    showToast("请同意相关权限，否则功能无法使用")
                }
            }
        }
    }

    /**
     * requestType 1 opens CameraActivity only once both flags are true, whether they were set in
     * this callback or an earlier one. requestType 2 needs storage alone.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (perms.toString().contains("CAMERA")) {
            cameraPermission1 = true
        }
        if (perms.toString().contains("STORAGE")) {
            storagePermission1 = true
        }
        when (requestType) {
            1 -> {
                if (cameraPermission1 && storagePermission1) {
                    val intent = Intent(activity, CameraActivity::class.java)
                    intent.putExtra("media_type", 3)
                    intent.putExtra("isFromEdit", true)
                    startActivityForResult(intent, CAMERA_REQUEST_CODE)
                }
            }
            2 -> {
                if (storagePermission1) {
                    openImagePicker()
                }
            }
        }
    }

    /**
     * EasyPermissions routes the system result to onPermissionsGranted or onPermissionsDenied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun setStatusBar() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(applicationContext, R.color.main_background), 0)
    }

    /**
     * Asks for the first page of 20 purchased goods. On success they are appended to goodsList and
     * the earlier product is marked; errors are ignored.
     */
    override fun start() {
        val disposable = ShopRepository.getCommodityBuyBase(1, 20).subscribe(
                {
                    goodsList.addAll(it.goods_detail)
                    selectSomeGood()
                },
                {
                },
                {
                },
                {
                }
        )
        compositeDisposable.add(disposable)

        purchasedDialog = PurchasedGoodsDialog(activity, goodsList, compositeDisposable)

        //如果存在选中的商品
        if (topicModel.goods_id != "") {
            // parseLong throws if goods_id is not a number. The prefilled product is created
            // already marked as selected.
            selected = PurchasedModel(java.lang.Long.parseLong(topicModel.goods_id), topicModel.goods_title, topicModel.price,
                    topicModel.goods_image, true, topicModel.is_yz, topicModel.good_url)
            txt_purchased.text = topicModel.goods_title
            txt_purchased.setTextColor(Color.parseColor("#333333"))
            txt_purchased.typeface = Typeface.DEFAULT_BOLD
            arrow1.visibility = View.GONE
            img_good_clear.visibility = View.VISIBLE
        }

        //清除已选商品
        img_good_clear.setOnClickListener {
            // Clears both the product attached on release and the dialog's own selection, then
            // restores the placeholder label.
            hideKeyboard(edit_topic)
            selected = null
            purchasedDialog.resetSelection()
            arrow1.visibility = View.VISIBLE
            img_good_clear.visibility = View.GONE
            txt_purchased.text = getString(R.string.module_activities_select_purchased)
            txt_purchased.setTextColor(Color.parseColor("#999999"))
        }

        // Opens the dialog built above with the shared goodsList.
        rel_good.setOnClickListener {
            hideKeyboard(edit_topic)
            MobclickAgent.onEvent(AppGlobals.getAppContext(), "EVENT_YUTANG_PUBLISH_AD")
            purchasedDialog.show()
        }

        tag_layout.visibility = View.VISIBLE
        rel_activity.visibility = View.VISIBLE

        loadTags(topicModel)

        // The confirmed product replaces selected and is shown in bold in place of the
        // placeholder.
        purchasedDialog.setConfirmListener(object : PurchasedGoodsDialog.ConfirmListener {
            override fun onConfirm(purchasedModel: PurchasedModel) {
                selected = purchasedModel
                txt_purchased.text = selected?.name
                txt_purchased.setTextColor(Color.parseColor("#333333"))
                txt_purchased.typeface = Typeface.DEFAULT_BOLD
                arrow1.visibility = View.GONE
                img_good_clear.visibility = View.VISIBLE
            }
        })

        rel_activity.setOnClickListener {
            hideKeyboard(edit_topic)
            // The picker opens only when more than three tags are shown, meaning the daily-life
            // tag plus three activity tags. Until loadTags has set takenTags, it does not open.
            if ((takenTags?.size ?: 0) > 3) {
                // A new dialog is built on each open so it always reflects the latest allTags. The
                // chosen tag goes through selectTag, which may insert it into the strip.
                MobclickAgent.onEvent(AppGlobals.getAppContext(), "EVENT_YUTANG_PUBLISH_SUCCEED")
                mActivityDialog = ActivityPickerDialog(this, allTags)
                mActivityDialog?.setOnSelectListener { model ->
                    selectTag(model)
                }
                mActivityDialog?.show()
            } else {
                showToast("没有更多活动了~")
            }
        }
    }
}
