/*
 * Composes and publishes a post of one of four kinds, chosen by the "release_type" extra: text
 * only (1), photos (2), one video (3) or a share of an event (4). initView reads the extras and
 * lays out the matching section through applyReleaseType, while initData and start load event
 * details, tags and purchased goods into shared fields such as isClock, allTags and tagList. On
 * the publish button, onReleaseClick builds a PostTopicModel and uploads any media first. The
 * returned URLs go to submitTopic, which posts JSON and, on success, broadcasts the new topic on
 * the event bus and finishes the screen. canSubmit is cleared when a publish starts and set back
 * on each validation or failure path, so taps during a publish in flight return at once. The photo
 * grid shares the photos list with an "addImage" placeholder entry that setPhotos and
 * onMessageEvent keep at the end.
 */
package com.ellelor.chronos.patient.activity.ui.activities

import ui.adapter.PhotoAdapter
import ui.adapter.TagListAdapter
import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import repository.ActivityRepository
import bus.RxBus
import com.zhihu.matisse.internal.entity.CaptureStrategy as CaptureConfig
import com.base.module_resouse.widget.tag.FlowTagLayout
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.ellelor.chronos.patient.activity.R
import com.ellelor.chronos.patient.activity.ui.model.PhotoModel
import com.ellelor.chronos.patient.activity.widget.ActivityPickerDialog
import com.ellelor.chronos.patient.activity.widget.GifSizeFilter
import com.ellelor.chronos.patient.activity.widget.GlideImageLoader
import com.ellelor.chronos.patient.activity.widget.PhotoGridRefreshEvent
import com.ellelor.chronos.patient.activity.widget.PurchasedGoodsDialog
import com.ellelor.chronos.patient.base.base.error.ApiException
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.base.widget.MyGridView
import com.ellelor.chronos.patient.module_business.http.ProgressRequestBody
import com.ellelor.chronos.patient.module_business.http.UploadCallbacks
import com.ellelor.chronos.patient.module_business.model.activities.ActicityDetailModel
import com.ellelor.chronos.patient.module_business.model.activities.EventAllStatusListener
import com.ellelor.chronos.patient.module_business.model.activities.EventDeleteId
import com.ellelor.chronos.patient.module_business.model.activities.PostTopicModel
import com.ellelor.chronos.patient.module_business.model.activities.TagModel
import com.ellelor.chronos.patient.module_business.model.activities.TagsModel
import com.ellelor.chronos.patient.module_business.model.activities.TopicListModel
import com.ellelor.chronos.patient.module_business.model.point.PointLogItemModel
import com.ellelor.chronos.patient.module_business.model.shop.PurchasedModel
import com.ellelor.chronos.patient.module_business.model.youzan.CommoditesBuyBaseModel
import com.previewlibrary.GPreviewBuilder
import com.umeng.analytics.MobclickAgent
import compress.ImageCompressor
import app.core.AppGlobals
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import app.image.GlideImageLoader as ImageLoader
import api.ApiObserver
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.zhihu.matisse.Matisse as MediaPicker
import com.zhihu.matisse.MimeType as MimeTypes
import app.points.PointManager
import pub.devrel.easypermissions.EasyPermissions
import io.reactivex.disposables.Disposable
import app.dialog3.ReleaseBottomDialog
import ui.ShopRepository
import storage.StoragePaths
import app.rx.ToastUtils2
import app.util.DialogUtils
import app.util.EventBusUtils
import app.util.NetworkUtils
import app.util.PhotoFileUtils
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Implements the EasyPermissions callbacks so that the results forwarded from
 * onRequestPermissionsResult reach onPermissionsGranted and onPermissionsDenied, which resume the
 * camera or picker action that asked for them.
 */
class ReleaseActivity :
    BaseMvcActivity(),
    EasyPermissions.PermissionCallbacks {
    /**
     * Created in initData and shared by the photo grid and the add-video tile; each of them sets
     * its own take and choose listeners on it just before showing it, replacing the previous ones.
     */
    private lateinit var bottomDialog: ReleaseBottomDialog
    /**
     * Set to 1 when the fetched event detail has activity_type "0", otherwise 0; it stays 0 when
     * no obj_id or tag_id extra is present or the fetch fails. submitTopic copies it into the post
     * as is_clock, and onPublishSuccess logs the clock-in event when it is 1.
     */
    private var isClock = 0
    /**
     * Set to true by the add-video tile; the permission callbacks read it to choose between video
     * and photo capture or picking once access is granted.
     */
    private var pickVideo = false
    /**
     * Built in start() together with its confirm listener; the goods row click calls show() on it,
     * so that click relies on start() having run.
     */
    private lateinit var purchasedDialog: PurchasedGoodsDialog
    /**
     * Product chosen in purchasedDialog. While it is null the post carries no goods fields and no
     * goods point log is written; the clear button sets it back to null.
     */
    private var selectedPurchased: PurchasedModel? = null
    // 1: camera entry, 2: album entry; read again in the permission callbacks
    private var pickMode = 1
    /**
     * 1 text, 2 photos, 3 video, 4 event share; read from "release_type" with 1 as the default,
     * and used by applyReleaseType, onReleaseClick, the title button and the back key.
     */
    private var releaseType = 1
    /**
     * True only for the launchVideoFromDetail and launchPhotoFromDetail launchers; it makes
     * onReleaseClick post under the tag_id extra and makes start() skip loading tags.
     */
    private var isFromDetail = false
    /**
     * Video length in milliseconds from "video_duration", turned into the seconds label in
     * applyReleaseType.
     */
    private var videoDuration = 0L
    /**
     * Raw tag records from fetchTags; onTagsLoaded turns each one into a TagModel in allTags.
     */
    private var tags: List<TagsModel.RecordsBean> = ArrayList()
    /**
     * Every tag from the server as unselected TagModels; null until onTagsLoaded runs. setupTags
     * shows the first three of them and the activity picker dialog lists them all.
     */
    private var allTags: ArrayList<TagModel>? = null
    /**
     * Guards onReleaseClick. It is cleared before any upload or request and set back to true when
     * validation fails or an upload or publish fails; success finishes the screen instead.
     */
    private var canSubmit = true
    /**
     * The last path list passed to setPhotos; each call replaces it with the new paths.
     */
    private var swipeReleaseActivityForResults: ArrayList<String>? = ArrayList()
    /**
     * The camera entry needs all three of these; the album entry asks only for storagePermissions.
     */
    private var cameraPermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO
    )
    private var storagePermissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * Both pickers return under requestCodePick; onActivityResult tells a picked video from picked
     * images by the returned URI. requestCodePhoto is used by the camera in photo mode, which
     * hands back "photo_paths".
     */
    private val requestCodePick = 1020
    private val requestCodePhoto = 1030
    private val requestCodeVideo = 1040
    /**
     * An empty string means no video is attached: onReleaseClick then posts text only and the back
     * key may finish without asking. The video close buttons reset it to "".
     */
    private var videoPath: String? = ""
    /**
     * Width and height come as strings and are parsed with toInt() in applyReleaseType to pick the
     * landscape or portrait preview.
     */
    private var videoWidth: String? = ""
    private var videoHeight: String? = ""
    private var firstFramePath: String? = ""
    /**
     * Purchased goods appended by onGoodsLoaded; this same list object is passed to
     * PurchasedGoodsDialog in start().
     */
    private var tagList = ArrayList<PurchasedModel>()
    /**
     * URL of the uploaded video, taken from the first entry of the upload response and set on the
     * post.
     */
    private var videoUrl: String? = ""
    /**
     * Backing list of the photo grid; besides real photos it may hold one PhotoModel whose URL is
     * "addImage", the tile that opens the bottom dialog.
     */
    private var photos: ArrayList<PhotoModel>? = ArrayList()
    /**
     * With the placeholder rules in setPhotos and onMessageEvent, the grid holds at most nine real
     * photos: at nine the placeholder is left out.
     */
    private var maxPhotoCount = 10

    /**
     * Each launcher starts the screen with the extras that initView, applyReleaseType and
     * onReleaseClick read back; "release_type" is always set.
     */
    companion object launcher {
        /**
         * Plain entry: with type 1 it opens an empty text post; other types need the extras the
         * matching launcher adds.
         */
        fun launchRelease(context: Context, releaseType: Int) {
            context.startActivity(
                Intent(context, ReleaseActivity::class.java)
                    .putExtra(
                        "release_type",
                        releaseType
                    )
            )
        }

        /**
         * Video post from a recorded or trimmed clip; width and height are numeric strings and
         * duration is in milliseconds.
         */
        fun launchVideoRelease(
            context: Context,
            releaseType: Int,
            videoPath: String,
            firstFramePath: String,
            width: String,
            height: String,
            duration: Long
        ) {
            context.startActivity(
                Intent(context, ReleaseActivity::class.java)
                    .putExtra(
                        "release_type",
                        releaseType
                    )
                    .putExtra(
                        "video_path",
                        videoPath
                    )
                    .putExtra(
                        "video_first_frame_path",
                        firstFramePath
                    )
                    .putExtra(
                        "video_width",
                        width
                    )
                    .putExtra(
                        "video_height",
                        height
                    )
                    .putExtra(
                        "video_duration",
                        duration
                    )
            )
        }

        /**
         * Event share (type 4): the title, banner and times fill the event card and are copied
         * into the post. Both time strings must be present, because applyReleaseType splits them
         * without a null check.
         */
        fun launchActivityRelease(
            context: Context, releaseType: Int, activity_title: String,
            obj_banner: String, obj_start_time: String, obj_end_time: String, obj_id: String, obj_title: String
        ) {
            context.startActivity(
                Intent(context, ReleaseActivity::class.java)
                    .putExtra("release_type", releaseType)
                    .putExtra("activity_title", activity_title)
                    .putExtra("obj_banner", obj_banner)
                    .putExtra("obj_start_time", obj_start_time)
                    .putExtra("obj_end_time", obj_end_time)
                    .putExtra("obj_id", obj_id)
                    .putExtra("obj_title", obj_title)
            )
        }

        /**
         * Same video extras as launchVideoRelease plus is_from_detail and the tag name and id, so
         * the post is filed under that tag with obj_type "2" and initData fetches that tag's
         * detail to set isClock.
         */
        fun launchVideoFromDetail(
            context: Context,
            releaseType: Int,
            videoPata: String,
            firstFramePath: String,
            width: String,
            height: String,
            tag: String,
            tagId: String,
            duration: Long
        ) {
            context.startActivity(
                Intent(context, ReleaseActivity::class.java)
                    .putExtra(
                        "release_type",
                        releaseType
                    )
                    .putExtra(
                        "video_path",
                        videoPata
                    )
                    .putExtra(
                        "video_first_frame_path",
                        firstFramePath
                    )
                    .putExtra(
                        "video_width",
                        width
                    )
                    .putExtra(
                        "video_height",
                        height
                    )
                    .putExtra(
                        "is_from_detail",
                        true
                    )
                    .putExtra(
                        "tag",
                        tag
                    )
                    .putExtra(
                        "tag_id",
                        tagId
                    )
                    .putExtra(
                        "video_duration",
                        duration
                    )
            )
        }

        /**
         * Photo post; applyReleaseType reads "photo_paths" with !!, so type 2 needs this list.
         */
        fun launchPhotoRelease(context: Context, releaseType: Int, paths: ArrayList<String>) {
            context.startActivity(
                Intent(context, ReleaseActivity::class.java)
                    .putExtra(
                        "release_type",
                        releaseType
                    )
                    .putStringArrayListExtra(
                        "photo_paths",
                        paths
                    )
            )
        }

        /**
         * Photo post started from a detail page; adds is_from_detail plus the tag name and id,
         * which decide obj_id, obj_title and obj_type in onReleaseClick.
         */
        fun launchPhotoFromDetail(
            context: Context, releaseType: Int,
            paths: ArrayList<String>, tag: String, tagId: String
        ) {
            context.startActivity(
                Intent(context, ReleaseActivity::class.java)
                    .putExtra(
                        "release_type",
                        releaseType
                    )
                    .putExtra(
                        "is_from_detail",
                        true
                    )
                    .putExtra(
                        "tag",
                        tag
                    )
                    .putExtra(
                        "tag_id",
                        tagId
                    )
                    .putStringArrayListExtra(
                        "photo_paths",
                        paths
                    )
            )
        }
    }

    override public fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.module_activities_activity_release
    }

    /**
     * No page-state view is supplied for this screen.
     */
    override public fun initPageStateView(): Nothing? {
        return null
    }

    /**
     * Runs again from onNewIntent, so each step here must tolerate repeats: the bus registration
     * is guarded and the bottom dialog is rebuilt.
     */
    override fun initData() {
        findViewById<FlowTagLayout>(R.id.tag_layout)!!.setTagCheckedMode(1)
        // The guarded call matters because onNewIntent repeats initData, and registering the same
        // subscriber twice makes EventBus throw.
        EventBusUtils.registerIfNotRegistered(this)
        bottomDialog = ReleaseBottomDialog(
            getActivity(),
            false
        )
        // An event share carries obj_id; its detail decides isClock. onError is empty, so a failed
        // fetch leaves isClock at its previous value.
        if (!(getIntent().getStringExtra("obj_id")).isNullOrEmpty()) {
            val id = getIntent().getStringExtra("obj_id")!!
            ActivityRepository.fetchActivityDetail(id)
                .subscribe(object : ApiObserver<ActicityDetailModel>() {
                    override fun onNext(model: ActicityDetailModel) {
                        // Example: a detail with activity_type "0" sets isClock to 1, so the post
                        // is sent with is_clock 1 and the clock-in event is logged on success.
                        if (model.getActivity_type().equals("0")) {
                            this@ReleaseActivity.isClock = 1
                        } else {
                            this@ReleaseActivity.isClock = 0
                        }
                    }

                    override fun onSubscribe(d: Disposable) {}
                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                })
        }
        // Posts from a detail page carry tag_id instead; the same detail fetch sets isClock for
        // them.
        if (!(getIntent().getStringExtra("tag_id")).isNullOrEmpty()) {
            val id = getIntent().getStringExtra("tag_id")
            ActivityRepository.fetchActivityDetail(id!!)
                .subscribe(object : ApiObserver<ActicityDetailModel>() {
                    override fun onNext(model: ActicityDetailModel) {
                        if (model.getActivity_type().equals("0")) {
                            this@ReleaseActivity.isClock = 1
                        } else {
                            this@ReleaseActivity.isClock = 0
                        }
                    }

                    override fun onSubscribe(d: Disposable) {}
                    override fun onError(e: Throwable) {}

                    override fun onComplete() {}
                })
        }
        findViewById<ImageView>(R.id.img_relese)!!.setOnClickListener(this::onReleaseClick)
    }

    /**
     * Builds the post from the screen state and sends it along one of four routes by releaseType;
     * media kinds upload first and continue in their callbacks, which end in submitTopic.
     */
    private fun onReleaseClick(v: View) {
        // Checked before canSubmit is cleared, so having no network never locks the button.
        if(!NetworkUtils.isNetworkConnected(this)) {
            ToastUtils2.show(getString(R.string.common_no_network_view_hint))
            return
        }

        if(!canSubmit) {
            return
        }

        // Cleared before any early return below; each validation return sets it back so the user
        // can fix the input and tap again.
        canSubmit = false

        val hideEdit = findViewById<EditText>(R.id.edit_topic)!!
        hideKeyboard(hideEdit)

        // Every post from this screen has publish_type "2"; only the obj and content fields vary.
        val postTopic = PostTopicModel()
        postTopic.setPublish_type("2")

        // This is null until loadTags has filled the tag row. In that case the post is sent with
        // the default daily obj_type "1".
        val model = swipeReleaseActivityForResultModels?.firstOrNull { obj -> obj.isSelected() }
        // Goods fields are copied only when a product was confirmed in purchasedDialog.
        if(selectedPurchased != null) {
            postTopic.setGoods_id(selectedPurchased!!.id.toString())
            postTopic.setGoods_image(selectedPurchased!!.cover_image)
            postTopic.setGoods_title(selectedPurchased!!.name)
            postTopic.setPrice(selectedPurchased!!.price)
            postTopic.setIs_yz(selectedPurchased!!.is_yz)
            postTopic.setGoods_url(selectedPurchased!!.goods_url)
        }

        // Example: a post opened through launchPhotoFromDetail with tag_id "42" is sent with
        // obj_id "42", the tag name as obj_title and obj_type "2", whatever the tag row shows.
        if(isFromDetail) {
            MobclickAgent.onEvent(
                AppGlobals.appContext,
                "ACTIVITY_PUBLISH_SUCCEED"
            )
            postTopic.setObj_id(getIntent().getStringExtra("tag_id"))
            postTopic.setObj_title(getIntent().getStringExtra("tag"))
            postTopic.setObj_type("2")
        } else if (model == null || model.getTagId() == "dailyLifeId") {
            MobclickAgent.onEvent(
                AppGlobals.appContext,
                "EVENT_YUTANG_PUBLISH_SUCCEED_DAILY"
            )
            // The default "dailyLifeId" chip, or no tag row at all, sends the post as daily life
            // with obj_type "1" and no obj_id.
            postTopic.setObj_type("1")
        } else {
            // Any other selected chip files the post under that tag's id and name.
            postTopic.setObj_id(model?.getTagId())
            postTopic.setObj_title(model?.getTag())
            postTopic.setObj_type("2")
        }

        when(releaseType) {
            // Text post: an empty field is rejected with a toast before any loading dialog is
            // shown.
            1 -> {
                postTopic.setContent_type("1")
                if(findViewById<EditText>(R.id.edit_topic)!!.text.toString() == "") {
                    ToastUtils2.show(getString(R.string.module_activities_release_not_empty))
                    canSubmit = true
                    return
                }
                postTopic.setMessage(findViewById<EditText>(R.id.edit_topic)!!.text.toString())
                postTopic.setContent_type("1")
                DialogUtils.showPublishTopicLoading(getActivity())
                submitTopic(postTopic, false)
            }

            // Photo post: the placeholder tile is skipped, so only real file paths are uploaded.
            2 -> {
                postTopic.setContent_type("1")
                val photos = ArrayList<String>()
                this.photos?.forEach { photo ->
                    if(photo.getPhoto_url() != "addImage") {
                        photos.add(photo.getPhoto_url())
                    }
                }

                // When every photo was removed the post falls back to the text-only rules further
                // down.
                if (photos.isNotEmpty()) {
                    val parts = ArrayList<MultipartBody.Part>()
                    photos.forEach { path ->
                        val newFile = ImageCompressor.with(this, File(path))
                        // The format is chosen from the file extension in lower case: "IMG_1.PNG"
                        // gives "png" and PNG output, "a.webp" gives WEBP; any other extension
                        // keeps the compressor's default format.
                        if (path.substring(path.lastIndexOf(".") + 1).lowercase(Locale.getDefault()) == "png") {
                            newFile.setCompressFormat(Bitmap.CompressFormat.PNG)
                        } else if (path.substring(path.lastIndexOf(".") + 1).lowercase(Locale.getDefault()) == "webp") {
                            newFile.setCompressFormat(Bitmap.CompressFormat.WEBP)
                        }
                        // Each image is scaled to fit 1280 by 720 with a sample size of 2 and
                        // written to the app image folder before upload.
                        val imageFile =
                            newFile.setDestinationDirectoryPath(StoragePaths.getImageDir())
                                .setBitmapConfig(Bitmap.Config.ARGB_8888)
                                .setMaxWidth(1280f).setMaxHeight(720f).setSampleSize(2).compressToFile()
                        val mediaFile =
                            imageFile
                                .asRequestBody("multipart/form-data".toMediaTypeOrNull())
                        // The form part is named "images" and takes the original file name, not
                        // the compressed file's name.
                        val photo: MultipartBody.Part = MultipartBody.Part.createFormData(
                            "images",
                            File(path).name,
                            mediaFile
                        )
                        parts.add(photo)
                    }
                    DialogUtils.showPublishTopicLoading(getActivity())
                    // One multipart request carries a "social" text part and all photo parts; the
                    // disposable is kept in compositeDisposable. Success continues in
                    // onPhotosUploaded, failure in onPhotosUploadFailed.
                    ActivityRepository.uploadImages(
                        "social".toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                        parts
                    )
                        .subscribe(
                            { strings -> onPhotosUploaded(postTopic, this, strings) },
                            { throwable -> onPhotosUploadFailed(this, throwable) },
                            { onPhotosUploadComplete() },
                            { disposable -> onPhotoSubscribe(disposable) }
                        )
                        ?.let { compositeDisposable.add(it) }
                } else {
                    // No photos left: an empty text field is rejected here too; otherwise the post
                    // goes out as text.
                    if (findViewById<EditText>(R.id.edit_topic)!!.text.toString() == "") {
                        ToastUtils2.show(getString(R.string.module_activities_release_not_empty))
                        DialogUtils.dismissLoading()
                        canSubmit = true
                        return
                    }
                    postTopic.setMessage(findViewById<EditText>(R.id.edit_topic)!!.text.toString())
                    DialogUtils.showPublishTopicLoading(getActivity())
                    submitTopic(postTopic, false)
                }
            }

            3 -> {
                postTopic.setContent_type("2")
                // A video post needs either a video or some text; with both empty it stops here
                // and re-enables the button.
                if (videoPath == "" && findViewById<EditText>(R.id.edit_topic)!!.text.toString() == "") {
                    ToastUtils2.show(getString(R.string.module_activities_release_not_empty))
                    canSubmit = true
                    return
                }

                // The progress overlay becomes fully visible before the upload;
                // ProgressRequestBody reports percentages that fill the bar and the "n%" label.
                if(videoPath != "") {
                    findViewById<RelativeLayout>(R.id.rl_progress)!!.setAlpha(1f)
                    findViewById<RelativeLayout>(R.id.rl_progress)!!.setVisibility(View.VISIBLE)
                    val requestFile = ProgressRequestBody(
                        File(videoPath),
                        "image/*", object : UploadCallbacks {
                            public override fun onProgressUpdate(percentage: Int) {
                                findViewById<ProgressBar>(R.id.progress)!!.setProgress(percentage)
                                findViewById<TextView>(R.id.txt_progress)!!.setText("$percentage%")
                            }

                            public override fun onError() {
                            }

                            public override fun onFinish() {
                            }
                        })

                    // MultipartBody.Part is used to send also the actual file name
                    val body: MultipartBody.Part = MultipartBody.Part.createFormData(
                        "images",
                        File(videoPath).name, requestFile
                    )

                    // add another part within the multipart request
                    val descriptionString: RequestBody =
                        "social".toRequestBody("multipart/form-data".toMediaTypeOrNull())

                    // The video goes out as a single "images" part in the same upload call as
                    // photos; onVideoUploaded reads the URL from the response.
                    ActivityRepository.uploadImages(descriptionString, arrayListOf(body))
                        .subscribe(
                            { strings -> onVideoUploaded(this, postTopic, strings) },
                            { throwable -> onVideoUploadFailed(this, throwable) },
                            { onVideoUploadComplete() },
                            { disposable -> onVideoSubscribe(disposable) }
                        )
                        ?.let { compositeDisposable.add(it) }
                } else {
                    // With the video removed the text goes straight to submitTopic; no loading
                    // dialog is shown on this route.
                    postTopic.setMessage(findViewById<EditText>(R.id.edit_topic)!!.text.toString())
                    submitTopic(postTopic, false)
                }
            }

            // Event share: the message may be empty, and all event fields come from the launch
            // extras. The share analytics event is sent right after submitTopic is called, before
            // the server answers.
            4 -> {
                postTopic.setContent_type("3")
                postTopic.setMessage(findViewById<EditText>(R.id.edit_topic)!!.text.toString())
                postTopic.setActivity_title(getIntent().getStringExtra("activity_title"))
                postTopic.setObj_banner(getIntent().getStringExtra("obj_banner"))
                postTopic.setObj_start_time(getIntent().getStringExtra("obj_start_time"))
                postTopic.setObj_end_time(getIntent().getStringExtra("obj_end_time"))
                postTopic.setObj_id(getIntent().getStringExtra("obj_id"))
                postTopic.setObj_title(getIntent().getStringExtra("obj_title"))
                DialogUtils.showPublishTopicLoading(getActivity())
                submitTopic(postTopic, false)
                MobclickAgent.onEvent(
                    this,
                    "EVENT_ACTIVITY_DETAILS_SHARE",
                    "YUTANG_SUCCESSFUL"
                )
            }
        }
    }

    /**
     * Expects at least one URL in the response and uses the first; the text field is read only
     * now, so edits made during the upload are included.
     */
    private fun onVideoUploaded(
        activity: ReleaseActivity,
        model: PostTopicModel,
        response: List<String>
    ) {
        activity.videoUrl = response.get(0)
        model.setVideo_url(videoUrl)
        model.setMessage(findViewById<EditText>(R.id.edit_topic)!!.text.toString())
        // isVideo true makes onSubmitSuccess and onSubmitError animate the progress overlay away.
        submitTopic(model, true)
    }

    /**
     * Hides the overlay at once and re-enables the button; the selected video stays in place for
     * another try.
     */
    private fun onVideoUploadFailed(activity: ReleaseActivity, throwable: Throwable) {
        activity.findViewById<RelativeLayout>(R.id.rl_progress)!!.setVisibility(View.GONE)
        ToastUtils2.show(getString(R.string.module_activities_post_fail))
        activity.canSubmit = true
    }

    private fun onVideoUploadComplete() {}
    private fun onVideoSubscribe(d: Disposable) {}

    /**
     * The cast expects the repository to hand back an ArrayList. An empty text field gets a fixed
     * default message, so a photo post is never sent without a message.
     */
    private fun onPhotosUploaded(
        model: PostTopicModel, activity: ReleaseActivity,
        photoPaths: List<String>
    ) {
        model.setImage(photoPaths as ArrayList<String>)
        if (activity.findViewById<EditText>(R.id.edit_topic)!!.text.toString() == "") {
            model.setMessage("分享照片")
        } else {
            model.setMessage(activity.findViewById<EditText>(R.id.edit_topic)!!.text.toString())
        }
        submitTopic(model, false)
    }

    /**
     * Closes the loading dialog shown before the upload and re-enables the button so the photos
     * can be sent again.
     */
    private fun onPhotosUploadFailed(activity: ReleaseActivity, e: Throwable) {
        DialogUtils.dismissLoading()
        activity.canSubmit = true
        ToastUtils2.show(getString(R.string.module_activities_post_fail))
    }

    private fun onPhotosUploadComplete() {}
    private fun onPhotoSubscribe(d: Disposable) {}

    /**
     * Stamps isClock last, so the value fetched in initData is used if it arrived before the tap.
     * Gson turns the whole model into the JSON body, and isVideo is passed on to the result
     * handlers.
     */
    private fun submitTopic(model: PostTopicModel, isVideo: Boolean) {
        model.setIs_clock(isClock)
        val builder = Gson()
        val data = builder.toJson(model)
        val body = data.toRequestBody("application/json".toMediaTypeOrNull())
        val activity = this
        ActivityRepository.publishTopic(body)
            .subscribe({ topicDetail -> onSubmitSuccess(isVideo, activity, topicDetail) },
                { throwable -> onSubmitError(activity, isVideo, throwable) },
                { onSubmitComplete() },
                { disposable -> onSubmitSubscribe(disposable) })
            ?.let { compositeDisposable.add(it) }
    }

    private fun onSubmitSuccess(
        isVideo: Boolean,
        activity: ReleaseActivity,
        topicDetail: TopicListModel
    ) {
        // Video posts first show 100% and fade the overlay out over 250 ms, hiding it when the
        // fade ends.
        if (isVideo) {
            activity.findViewById<ProgressBar>(R.id.progress)!!.setProgress(100)
            activity.findViewById<TextView>(R.id.txt_progress)!!.setText("100%")
            val progress = activity.findViewById<RelativeLayout>(R.id.rl_progress)!!
            progress.setAlpha(1f)
            progress.animate()
                .alpha(0f)
                .setDuration(250)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        progress.setVisibility(View.GONE)
                    }
                })
        }

        // The 500 ms delay lets the 250 ms fade end before onPublishSuccess closes the screen.
        Handler().postDelayed({ onPublishSuccess(activity, topicDetail) }, 500)
    }

    /**
     * Writes the analytics events and point logs, broadcasts the new topic and closes the screen;
     * its loading dialog is dismissed here rather than in onSubmitSuccess.
     */
    private fun onPublishSuccess(activity: ReleaseActivity, topicDetail: TopicListModel) {
        if (activity.isClock == 1) {
            MobclickAgent.onEvent(
                AppGlobals.appContext,
                "EVENT_ACTIVITY_DETAILS_CLOCK_IN"
            )
        }
        // A "shareactive" point log is written for each successful publish.
        val json: String = Gson().toJson(
            PointLogItemModel(
                "shareactive"
            )
        )
        PointManager.recordPointLog("发布成功", json)
        if (null != activity.selectedPurchased) {
            // Only goods with a price above zero add the "sharegood" log, 3 s later; finish() does
            // not cancel the posted runnable, so it still runs after the screen has closed.
            if (activity.selectedPurchased!!.price > 0) {
                Handler().postDelayed({
                    val shareGoodJson: String = Gson().toJson(
                        PointLogItemModel(
                            "sharegood"
                        )
                    )
                    PointManager.recordPointLog("好物推荐", shareGoodJson)
                }, 3000)
            }
        }
        DialogUtils.dismissLoading()
        // Subscribers receive the created topic and its member id with the add-new-topic flag set,
        // so they can insert it without reloading.
        val statusListener = EventAllStatusListener()
        statusListener.setAddNewTopic(true)
        statusListener.setTopicListModel(topicDetail)
        statusListener.setMember_id(topicDetail.getMember_id())
        EventBusUtils.post(statusListener)
        MobclickAgent.onEvent(
            AppGlobals.appContext,
            "EVENT_YUTANG_PUBLISH_SUCCEED"
        )
        activity.finish()
    }

    /**
     * Closes the loading dialog and re-enables the button first, then reports the error; for video
     * the overlay fades out as on success.
     */
    private fun onSubmitError(activity: ReleaseActivity, isVideo: Boolean, throwable: Throwable) {
        DialogUtils.dismissLoading()
        activity.canSubmit = true

        if(isVideo) {
            val progress = activity.findViewById<RelativeLayout>(R.id.rl_progress)!!
            progress.setAlpha(1f)
            progress.animate()
                .alpha(0f)
                .setDuration(250)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        progress.setVisibility(View.GONE)
                    }
                })
        }

        // ApiException codes 528 to 531 get a non-cancelable dialog with the release-illegal text;
        // any other error, such as code 527 or a network failure, only shows the post-fail toast.
        if(throwable is ApiException && throwable.code == 528 ||
            throwable is ApiException && throwable.code == 529 ||
            throwable is ApiException && throwable.code == 530 ||
            throwable is ApiException && throwable.code == 531) {
            MaterialDialog.Builder(activity.getActivity()!!)
                .cancelable(false)
                .title(activity.getString(R.string.module_activities_release_fail))
                .titleGravity(GravityEnum.CENTER)
                .content(activity.getString(R.string.module_activities_release_illegal))
                .contentGravity(GravityEnum.CENTER)
                .positiveText(activity.getString(R.string.module_activities_release_know))
                .positiveColorRes(R.color.predefine_color_assist_red)
                .contentGravity(GravityEnum.CENTER)
                .onPositive(::dismissFailDialog)
                .show()
        } else {
            ToastUtils2.show(activity.getString(R.string.module_activities_post_fail))
        }
    }

    /**
     * Only dismisses; the draft stays on screen to be edited.
     */
    private fun dismissFailDialog(dialog: MaterialDialog, action: DialogAction) {
        dialog.dismiss()
    }

    private fun onSubmitComplete() {}
    private fun onSubmitSubscribe(d: Disposable) {}

    /**
     * Asked before leaving a non-empty draft: the positive button finishes and drops the draft,
     * the negative one only closes the dialog. Being non-cancelable, it needs one of the two
     * buttons.
     */
    private fun showExitDialog() {
        MaterialDialog.Builder(getActivity()!!)
            .cancelable(false)
            .content(getString(R.string.module_activities_cancel))
            .contentGravity(GravityEnum.CENTER)
            .contentColorRes(R.color.black)
            .negativeColorRes(R.color.black_50)
            .negativeText(getString(R.string.module_activities_think_again))
            .onNegative(::dismissExitDialog)
            .positiveText(R.string.module_activities_sure)
            .positiveColorRes(R.color.predefine_color_assist_red)
            .onPositive { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            .show()
    }

    private fun dismissExitDialog(dialog: MaterialDialog, action: DialogAction) {
        dialog.dismiss()
    }

    /**
     * Appends the given paths to photos, moves the placeholder to the end, rebuilds the grid
     * adapter and sets the click handling. Example: three real photos plus placeholder (size 4)
     * and two new paths give 6; the placeholder is removed (5) and added back because 5 is not 9,
     * ending at 6.
     */
    private fun setPhotos(photos2: ArrayList<String>) {
        this.swipeReleaseActivityForResults = photos2
        var i = 0
        val len = swipeReleaseActivityForResults!!.size
        while (i < len) {
            val mPhotoModel = PhotoModel(swipeReleaseActivityForResults!![i])
            photos?.add(mPhotoModel)
            i++
        }
        findViewById<RelativeLayout>(R.id.rl_add_photo)!!.setVisibility(View.GONE)
        // keep a single "addImage" placeholder at the end while below the limit
        if (photos!!.size <= maxPhotoCount) {
            for (i in photos!!.indices) {
                if (photos!![i].getPhoto_url() == "addImage") {
                    photos?.remove(photos!![i])
                    break
                }
            }
            if (photos!!.size != maxPhotoCount - 1) {
                val photoModel = PhotoModel("addImage")
                photos?.add(photoModel)
            }
        }
        // A new adapter is built on each call so the grid shows the current photos list.
        photoAdapter = PhotoAdapter(this, photos, false)
        findViewById<MyGridView>(R.id.grid_view)!!.adapter = photoAdapter

        if (photoAdapter != null) {
            photoAdapter!!.notifyDataSetChanged()
        }
        val activity = this
        // Tapping the placeholder opens the bottom dialog; tapping a photo opens the preview at
        // that index, which matches the filtered list because the placeholder sits last.
        findViewById<MyGridView>(R.id.grid_view)!!.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, index, id ->
                if (activity.photos!!.get(index).getPhoto_url() == "addImage") {
                    // Camera entry: pickMode 1 is stored first so the permission callback can
                    // resume the same action; the camera is started with media_type 2 for photos.
                    activity.bottomDialog.setTakePhotoListener { view1 ->
                        activity.pickMode = 1
                        if (EasyPermissions.hasPermissions(
                                activity.getActivity()!!.applicationContext,
                                *activity.cameraPermissions
                            )
                        ) {
                            //拍照
                            val intent = Intent(activity.getActivity(), CameraActivity::class.java)
                            intent.putExtra("media_type", 2)
                            activity.startActivityForResult(
                                intent,
                                activity.requestCodePhoto
                            )
                        } else {
                            // Request code 1 is passed to EasyPermissions; the callbacks decide
                            // what to resume from pickMode and pickVideo, not from this code.
                            EasyPermissions.requestPermissions(
                                activity,
                                "需要获取您的相册、照相使用权限",
                                1,
                                *activity.cameraPermissions
                            )
                        }
                    }.setChoosePhotoListener({ view1 ->
                        activity.pickMode = 2
                        if (EasyPermissions.hasPermissions(
                                activity.getActivity()!!.applicationContext,
                                *activity.storagePermissions
                            )
                        ) {
                            // Album entry with the remaining capacity: five real photos plus
                            // placeholder (size 6) give a limit of 4, which brings the grid to
                            // nine real photos.
                            activity.launchPhotoPicker(activity.maxPhotoCount - activity.photos!!.size)
                        } else {
                            // Do not have permissions, request them now
                            EasyPermissions.requestPermissions(
                                activity,
                                "需要获取访问相册权限",
                                1,
                                *activity.storagePermissions
                            )
                        }
                    }).show()
                } else {
                    // The preview gets only real photos, never the placeholder.
                    val mediaData = ArrayList<PhotoModel>()
                    for (photo in activity.photos!!) {
                        if (photo.getPhoto_url() != "addImage") {
                            mediaData.add(photo)
                        }
                    }
                    GPreviewBuilder.from(activity)
                        .to(CustomActivity::class.java)
                        .setData(mediaData)
                        .setCurrentIndex(index)
                        .setSingleFling(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start()
                }
            }
    }

    private var photoAdapter: PhotoAdapter? = null

    /**
     * Opens the image-only picker with at most limit selections; the result comes back under
     * requestCodePick as image URIs.
     */
    private fun launchPhotoPicker(limit: Int) {
        MediaPicker.from(this@ReleaseActivity)
            .choose(MimeTypes.ofImage(), false)
            .countable(true)
            .capture(false)
            .captureStrategy(CaptureConfig(false, "com.ellelor.chronos.patient.FileProvider", "test"))
            .maxSelectable(limit)
            .addFilter(GifSizeFilter(320, 320, 5 * 1024 * 1024))
            .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
            .restrictOrientation(1)
            .thumbnailScale(0.85f)
            .imageEngine(GlideImageLoader())
            .showSingleMediaType(true)
            .originalEnable(true)
            .maxOriginalSize(10)
            .autoHideToolbarOnSingleTap(true)
            .forResult(requestCodePick)
    }

    /**
     * Shows the section for the post kind and, for photos and video, loads the launch extras into
     * the shared fields.
     */
    private fun applyReleaseType(type: Int) {
        when (type) {
            1 -> {
                findViewById<MyGridView>(R.id.grid_view)!!.setVisibility(View.GONE)
                findViewById<RelativeLayout>(R.id.rl_add_video)!!.setVisibility(View.GONE)
                findViewById<RelativeLayout>(R.id.rl_add_photo)!!.setVisibility(View.GONE)
                findViewById<RelativeLayout>(R.id.rl_video)!!.setVisibility(View.GONE)
            }

            2 -> {
                findViewById<MyGridView>(R.id.grid_view)!!.setVisibility(View.VISIBLE)
                findViewById<RelativeLayout>(R.id.rl_add_video)!!.setVisibility(View.GONE)
                findViewById<RelativeLayout>(R.id.rl_add_photo)!!.setVisibility(View.GONE)
                findViewById<RelativeLayout>(R.id.rl_video)!!.setVisibility(View.GONE)
                // A PhotoGridRefreshEvent is posted on RxBus before the grid is filled.
                RxBus.getDefault().post(PhotoGridRefreshEvent())
                // The placeholder added here is moved to the end by setPhotos once the launch
                // paths are appended.
                val photo = PhotoModel("addImage")
                photos?.add(photo)
                photoAdapter = PhotoAdapter(this, photos, false)
                setPhotos(getIntent().getStringArrayListExtra("photo_paths")!!)
            }

            3 -> {
                findViewById<MyGridView>(R.id.grid_view)!!.setVisibility(View.GONE)
                findViewById<RelativeLayout>(R.id.rl_add_video)!!.setVisibility(View.GONE)
                findViewById<RelativeLayout>(R.id.rl_add_photo)!!.setVisibility(View.GONE)
                findViewById<RelativeLayout>(R.id.rl_video)!!.setVisibility(View.VISIBLE)
                // The video path, size, first frame and duration come from the launcher extras.
                videoPath = getIntent().getStringExtra("video_path")
                videoWidth = getIntent().getStringExtra("video_width")
                videoHeight = getIntent().getStringExtra("video_height")
                firstFramePath = getIntent().getStringExtra("video_first_frame_path")
                videoDuration = getIntent().getLongExtra("video_duration", 0)
                // Seconds are zero-padded below ten: 7500 ms gives 7 and the label "0:07"; 42000
                // ms gives "42" and "0:42".
                val second = if (TimeUnit.MILLISECONDS.toSeconds(videoDuration) < 10) {
                    "0" + TimeUnit.MILLISECONDS.toSeconds(videoDuration)
                } else {
                    TimeUnit.MILLISECONDS.toSeconds(videoDuration).toString() + ""
                }
                // A wider-than-tall video uses the landscape frame, anything else the portrait
                // one; for example "1920" by "1080" is landscape. If either size is empty, no
                // preview frame is filled.
                if (videoWidth != "" && videoHeight != "") {
                    if (videoWidth!!.toInt() > videoHeight!!.toInt()) {
                        // The target view is cleared first so no earlier image load is still bound
                        // to it.
                        Glide.with(this).clear(findViewById<ImageView>(R.id.video_land)!!)
                        findViewById<FrameLayout>(R.id.rl_video_portrait)!!.setVisibility(View.GONE)
                        findViewById<FrameLayout>(R.id.rl_video_land)!!.setVisibility(View.VISIBLE)
                        Glide.with(this).load(Uri.fromFile(File(firstFramePath)))
                            .into(findViewById<ImageView>(R.id.video_land)!!)
                        findViewById<TextView>(R.id.time2)!!.setText("0:$second")
                    } else {
                        Glide.with(this).clear(findViewById<ImageView>(R.id.video_portrait)!!)
                        findViewById<FrameLayout>(R.id.rl_video_portrait)!!.setVisibility(View.VISIBLE)
                        findViewById<FrameLayout>(R.id.rl_video_land)!!.setVisibility(View.GONE)
                        Glide.with(this).load(Uri.fromFile(File(firstFramePath)))
                            .into(findViewById<ImageView>(R.id.video_portrait)!!)
                        findViewById<TextView>(R.id.time1)!!.setText("0:$second")
                    }
                }
                val activity = this
                // Both previews open the current videoPath, so after a new video is set these
                // listeners show it.
                findViewById<ImageView>(R.id.video_land)!!.setOnClickListener { view ->
                        VideoPreviewActivity.launch(activity, videoPath, false)
                }

                findViewById<ImageView>(R.id.video_portrait)!!
                    .setOnClickListener { view ->
                        VideoPreviewActivity.launch(
                            activity,
                            videoPath,
                            false
                        )
                    }

                // Removing the video resets videoPath to "", which makes onReleaseClick post text
                // only and lets the back key finish without the exit dialog when the text is
                // empty.
                findViewById<ImageView>(R.id.video_close1)!!
                    .setOnClickListener { view ->
                        hideKeyboard(findViewById<EditText>(R.id.edit_topic)!!)

                        findViewById<FrameLayout>(R.id.rl_video_portrait)!!.setVisibility(View.GONE)
                        findViewById<RelativeLayout>(R.id.rl_video)!!.setVisibility(View.GONE)
                        findViewById<RelativeLayout>(R.id.rl_add_video)!!.setVisibility(View.VISIBLE)
                        videoPath = ""
                    }

                findViewById<ImageView>(R.id.video_close2)!!.setOnClickListener { view ->
                    hideKeyboard(findViewById<EditText>(R.id.edit_topic)!!)
                    findViewById<FrameLayout>(R.id.rl_video_land)!!.setVisibility(View.GONE)
                    findViewById<RelativeLayout>(R.id.rl_video)!!.setVisibility(View.GONE)
                    findViewById<RelativeLayout>(R.id.rl_add_video)!!.setVisibility(View.VISIBLE)
                    videoPath =
                        ""
                }

                // The add-video tile reuses the bottom dialog: the camera entry records with
                // media_type 3 under requestCodeVideo, and the album entry opens the video picker.
                findViewById<RelativeLayout>(R.id.rl_add_video)!!
                    .setOnClickListener { view ->
                        hideKeyboard(findViewById<EditText>(R.id.edit_topic)!!)
                        bottomDialog.setTakePhotoListener { view ->
                            pickMode = 1
                            activity.pickVideo = true
                            if (EasyPermissions.hasPermissions(
                                    getActivity()!!.applicationContext,
                                    *activity.cameraPermissions
                                )
                            ) {
                                activity.pickVideo = true
                                val intent = Intent(getActivity(), CameraActivity::class.java)
                                intent.putExtra(
                                    "media_type",
                                    3
                                )
                                startActivityForResult(
                                    intent,
                                    requestCodeVideo
                                )
                            } else {
                                EasyPermissions.requestPermissions(
                                    activity,
                                    "需要获取您的相册、照相使用权限",
                                    1,
                                    *activity.cameraPermissions
                                )
                            }
                        }.setChoosePhotoListener { view ->
                            activity.pickMode = 2
                            activity.pickVideo = true
                            if (EasyPermissions.hasPermissions(
                                    getActivity()!!.applicationContext,
                                    *activity.storagePermissions
                                )
                            ) {
                                activity.pickVideo = true
                                activity.launchImagePicker()
                            } else {
                                EasyPermissions.requestPermissions(
                                    activity,
                                    "需要获取访问相册权限",
                                    1,
                                    *activity.storagePermissions
                                )
                            }
                        }.show()
                    }
            }

            4 -> {
                findViewById<MyGridView>(R.id.grid_view)!!.setVisibility(View.GONE)
                findViewById<RelativeLayout>(R.id.rl_add_video)!!.setVisibility(View.GONE)
                findViewById<RelativeLayout>(R.id.rl_add_photo)!!.setVisibility(View.GONE)
                findViewById<RelativeLayout>(R.id.rl_video)!!.setVisibility(View.GONE)
                // The goods row is hidden for event shares, so no product can be attached to them.
                findViewById<RelativeLayout>(R.id.rel_good)!!.setVisibility(View.GONE)
                findViewById<RelativeLayout>(R.id.rel_activity_share)!!.setVisibility(View.VISIBLE)
                ImageLoader.getInstance().loadUrlDefault(
                    findViewById<ImageView>(R.id.image_activity)!!,
                    getIntent().getStringExtra("obj_banner")
                )
                findViewById<TextView>(R.id.title_activity)!!
                    .setText(getIntent().getStringExtra("activity_title"))
                // Each time extra keeps only the text before its first space, and the two parts
                // are joined by a fixed separator; both extras must be present.
                findViewById<TextView>(R.id.time_activity)!!.setText(
                    getIntent().getStringExtra("obj_start_time")!!.split(" ")[0] + " 至 " +
                            getIntent().getStringExtra("obj_end_time")!!.split(" ")[0]
                )
            }
        }
    }

    /**
     * Picks videos only, with no selection limit set here; the result returns under
     * requestCodePick, where onActivityResult recognises the video URI and sends it to trimming.
     */
    private fun launchImagePicker() {
        MediaPicker.from(this@ReleaseActivity)
            .choose(MimeTypes.ofVideo(), false)
            .countable(true)
            .capture(false)
            .captureStrategy(CaptureConfig(false, "com.ellelor.chronos.patient.FileProvider", "test"))
            .addFilter(GifSizeFilter(320, 320, 5 * 1024 * 1024))
            .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
            .restrictOrientation(1)
            .thumbnailScale(0.85f)
            .imageEngine(GlideImageLoader())
            .showSingleMediaType(true)
            .originalEnable(true)
            .maxOriginalSize(10)
            .autoHideToolbarOnSingleTap(true)
            .forResult(requestCodePick)
    }

    /**
     * Loads the tag list; on success onTagsLoaded fills allTags and builds the tag row.
     */
    private fun loadTags() {
        val activity = this
        ActivityRepository.fetchTags()
            .subscribe(
                { tagsModel -> onTagsLoaded(activity, tagsModel) },
                { throwable -> onTagsError(throwable) },
                { onTagsComplete() },
                { disposable -> onTagsSubscribe(disposable) }
            )
            ?.let { compositeDisposable.add(it) }
    }

    /**
     * Every record becomes an unselected TagModel with its activity id as tag id, then setupTags
     * builds the visible row from them.
     */
    private fun onTagsLoaded(activity: ReleaseActivity, tagsModel: TagsModel) {
        activity.tags = tagsModel.getRecords()
        activity.allTags = ArrayList()
        for (i in activity.tags.indices) {
            val model = TagModel()
            model.setTagId(activity.tags[i].getActivity_id())
            model.setTag(activity.tags[i].getTag())
            model.setSelected(false)
            activity.allTags?.add(model)
        }
        activity.setupTags()
    }

    /**
     * Failures are ignored: the tag row stays empty, swipeReleaseActivityForResultModels stays
     * null and posts fall back to the daily type.
     */
    private fun onTagsError(throwable: Throwable) {
    }

    private fun onTagsComplete() {}
    private fun onTagsSubscribe(d: Disposable) {}
    private var activityPickerDialog: ActivityPickerDialog? = null
    /**
     * The visible tag chips: the daily chip first, then tags from allTags or the picker.
     * onReleaseClick reads the selected chip from it.
     */
    private var swipeReleaseActivityForResultModels: ArrayList<TagModel>? = null
    private var tagListAdapter: TagListAdapter? = null
    /**
     * The daily chip is first and selected by default, followed by at most three server tags: five
     * tags give four chips and two tags give three.
     */
    private fun setupTags() {
        val model = TagModel()
        model.setSelected(true)
        model.setTag("# 分享日常")
        model.setTagId("dailyLifeId")
        swipeReleaseActivityForResultModels = ArrayList()
        swipeReleaseActivityForResultModels!!.add(model)
        if (allTags!!.size > 3) {
            swipeReleaseActivityForResultModels?.addAll(allTags!!.subList(0, 3))
        } else {
            swipeReleaseActivityForResultModels?.addAll(allTags!!)
        }
        tagListAdapter = TagListAdapter(this)
        findViewById<FlowTagLayout>(R.id.tag_layout)!!.setAdapter(tagListAdapter)
        tagListAdapter?.replaceTags(swipeReleaseActivityForResultModels)
        val activity = this
        // Each chip is marked selected when its tag id matches the chip at a reported position;
        // with several reported positions the last one decides.
        findViewById<FlowTagLayout>(R.id.tag_layout)!!
            .setOnTagSelectListener { parent, position ->
                if (position != null && position.size > 0) {
                    for (i in activity.swipeReleaseActivityForResultModels!!.indices) {
                        for (j in position.indices) {
                            activity.swipeReleaseActivityForResultModels!![i].setSelected(
                                activity.swipeReleaseActivityForResultModels!![position[j]].getTagId() ==
                                        activity.swipeReleaseActivityForResultModels!![i].getTagId()
                            )
                        }
                    }
                    activity.tagListAdapter!!.notifyDataSetChanged()
                }
            }
        // Built here with the full tag list; onActivityClick builds a new one each time it opens.
        activityPickerDialog = ActivityPickerDialog(this, allTags)
    }

    /**
     * Applies a tag chosen in the picker. Null reselects the daily chip. A tag already shown is
     * just selected. A new tag goes in before the last chip, after dropping the second-to-last
     * chip when more than five are shown.
     */
    private fun selectTag(m: TagModel?) {
        var isExit = false
        if (m == null) {
            for (i in swipeReleaseActivityForResultModels!!.indices) {
                val model = swipeReleaseActivityForResultModels!![i]
                model.setSelected(false)
            }
            //设置默认取第一个数值
            swipeReleaseActivityForResultModels!![0].setSelected(true)
        } else {
            for (i in swipeReleaseActivityForResultModels!!.indices) {
                val model = swipeReleaseActivityForResultModels!![i]
                if (model.getTagId() == m.getTagId()) {
                    model.setSelected(true)
                    isExit = true
                } else {
                    model.setSelected(false)
                }
            }
            // Example: with six chips [d,a,b,c,e,f] and new tag g, size 6 is over 5, so e at index
            // 4 is removed, then g is inserted at index 4, giving [d,a,b,c,g,f].
            if (!isExit) {
                if (swipeReleaseActivityForResultModels!!.size > 5) {
                    swipeReleaseActivityForResultModels!!.removeAt(swipeReleaseActivityForResultModels!!.size - 2)
                }
                swipeReleaseActivityForResultModels!!.add(
                    swipeReleaseActivityForResultModels!!.size - 1,
                    m
                )
            } else {
                // The chip selection is mirrored into allTags by tag id, so the next picker dialog
                // built from allTags shows the same selection.
                var selectedTag: TagModel? = null
                swipeReleaseActivityForResultModels?.let {
                    for (m1 in it) {
                        if (m1.isSelected()) {
                            selectedTag = m1
                            break
                        }
                    }
                }
                for (reportingDetailModel in allTags!!) {
                    if (selectedTag?.getTagId() === reportingDetailModel.getTagId()) {
                        reportingDetailModel.setSelected(true)
                    } else {
                        reportingDetailModel.setSelected(false)
                    }
                }
            }
        }
        tagListAdapter?.replaceTags(swipeReleaseActivityForResultModels)
    }

    /**
     * Uses the field's window token, so it works whichever view has focus in that window.
     */
    private fun hideKeyboard(hideEdit: EditText) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(hideEdit.windowToken, 0)
    }

    private fun onActivityClick(activity: ReleaseActivity, view: View) {
        hideKeyboard(findViewById<EditText>(R.id.edit_topic)!!)
        // The picker opens only when the row has more than three chips, meaning the server sent at
        // least three tags; with fewer a toast is shown. The chosen tag goes through selectTag.
        if (activity.swipeReleaseActivityForResultModels!!.size > 3) {
            MobclickAgent.onEvent(
                AppGlobals.appContext,
                "EVENT_YUTANG_PUBLISH_SUCCEED"
            )
            activity.activityPickerDialog = ActivityPickerDialog(activity, activity.allTags)
            activity.activityPickerDialog?.setOnSelectListener { model -> activity.selectTag(model) }
            activity.activityPickerDialog?.show()
        } else {
            ToastUtils2.show("没有更多活动了~")
        }
    }

    /**
     * Logs the ad analytics event and opens the purchased-goods dialog built in start().
     */
    private fun onAdClick(activity: ReleaseActivity, view: View) {
        hideKeyboard(findViewById<EditText>(R.id.edit_topic)!!)
        // Umeng analytics: EVENT_YUTANG_PUBLISH_AD
        MobclickAgent.onEvent(
            AppGlobals.appContext,
            "EVENT_YUTANG_PUBLISH_AD"
        )
        activity.purchasedDialog.show()
    }

    /**
     * Loads the first page of 20 purchased goods into tagList, hides the tag row and event row and
     * loads tags only for posts not opened from a detail page. It also wires the goods dialog and
     * its clear button.
     */
    override fun start() {
        val activity = this
        ShopRepository.getCommodityBuyBase(1, 20)
            .subscribe(
                { model -> onGoodsLoaded(activity, model) },
                { throwable -> onGoodsError(throwable) },
                { onGoodsComplete() },
                { disposable -> onGoodsSubscribe(disposable) }
            )
            ?.let { compositeDisposable.add(it) }

        if (isFromDetail) {
            findViewById<FlowTagLayout>(R.id.tag_layout)!!.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rel_activity)!!.visibility = View.GONE
        } else {
            findViewById<FlowTagLayout>(R.id.tag_layout)!!.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rel_activity)!!.visibility = View.GONE
            loadTags()
        }
        // The dialog gets tagList and compositeDisposable, so goods that arrive after this line
        // appear in the same list.
        purchasedDialog = PurchasedGoodsDialog(getActivity(), tagList, compositeDisposable)
        purchasedDialog.setConfirmListener(object : PurchasedGoodsDialog.ConfirmListener {
            // The confirmed product is stored and the goods row switches to its name in bold dark
            // text, with the clear button in place of the arrow.
            override fun onConfirm(purchasedModel: PurchasedModel) {
                this@ReleaseActivity.selectedPurchased = purchasedModel
                findViewById<TextView>(R.id.txt_purchased)!!.setText(selectedPurchased?.name)
                findViewById<TextView>(R.id.txt_purchased)!!.setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.txt_purchased)!!.setTypeface(Typeface.DEFAULT_BOLD)
                findViewById<ImageView>(R.id.arrow1)!!.visibility = View.GONE
                findViewById<ImageView>(R.id.img_good_clear)!!.visibility = View.VISIBLE
            }
        })
        val activity1 = this
        // Clearing drops the product, resets the dialog's selection and puts back the grey prompt
        // text and the arrow.
        findViewById<ImageView>(R.id.img_good_clear)!!.setOnClickListener { view: View ->
            hideKeyboard(
                findViewById<EditText>(R.id.edit_topic)!!
            )
            activity1.selectedPurchased = null
            purchasedDialog.resetSelection()
            findViewById<ImageView>(R.id.arrow1)!!.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.img_good_clear)!!.visibility = View.GONE
            findViewById<TextView>(R.id.txt_purchased)!!.setText(getString(R.string.module_activities_select_purchased))
            findViewById<TextView>(R.id.txt_purchased)!!.setTextColor(Color.parseColor("#999999"))
        }
        findViewById<RelativeLayout>(R.id.rel_good)!!.setOnClickListener { view: View -> onAdClick(activity1, view) }
        findViewById<RelativeLayout>(R.id.rel_activity)!!
            .setOnClickListener(View.OnClickListener { view: View -> onActivityClick(activity1, view) })
    }

    /**
     * Appends the returned goods; the response must carry a non-null goods_detail list.
     */
    private fun onGoodsLoaded(activity: ReleaseActivity, model: CommoditesBuyBaseModel) {
        activity.tagList.addAll(model.getGoods_detail()!!)
    }

    private fun onGoodsError(throwable: Throwable) {}
    private fun onGoodsComplete() {}
    private fun onGoodsSubscribe(d: Disposable) {}

    /**
     * Reads the kind and detail flag before applyReleaseType uses them; the title button asks
     * before leaving by the same rules as the back key.
     */
    override fun initView() {
        super.initView()
        releaseType = getIntent().getIntExtra("release_type", 1)
        isFromDetail = getIntent().getBooleanExtra("is_from_detail", false)
        applyReleaseType(releaseType)
        findViewById<TextView>(R.id.img_title_left)!!.setOnClickListener { view ->
            val hideEdit = findViewById<EditText>(R.id.edit_topic)!!
            hideKeyboard(hideEdit)
            when (releaseType) {
                1 -> {
                    if (findViewById<EditText>(R.id.edit_topic)!!.text.toString() == "") {
                        finish()
                    } else {
                        showExitDialog()
                    }
                }

                // A size of 1 means only the placeholder is left, so with empty text the screen
                // closes without asking.
                2 -> {
                    if (photos?.size == 1 && findViewById<EditText>(R.id.edit_topic)!!.text.toString() == "") {
                        finish()
                    } else {
                        showExitDialog()
                    }
                }

                3 -> {
                    if (videoPath == "" && findViewById<EditText>(R.id.edit_topic)!!.text.toString() == "") {
                        finish()
                    } else {
                        showExitDialog()
                    }
                }

                4 -> {
                    if (findViewById<EditText>(R.id.edit_topic)!!.text.toString() == "") {
                        finish()
                    } else {
                        showExitDialog()
                    }
                }
            }
        }
    }

    /**
     * Handles the shared picker code and the camera photo result; the picker result is split into
     * a single video, which goes to trimming, or a set of images for the grid.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == requestCodePick && resultCode == RESULT_OK) {

            val selectList = MediaPicker.obtainPathResult(data)
            // The video case needs exactly one item whose URI string contains "video"; anything
            // else is treated as images.
            if (selectList.size == 1 && MediaPicker.obtainResult(data).size == 1
                && MediaPicker.obtainResult(data)[0].toString().contains("video")
            ) {
                var path = MediaPicker.obtainPathResult(data)[0] as String
                // When PhotoFileUtils supports it and the file lies outside its storage folder,
                // the video is copied there first, and TrimVideoActivity gets the copied path.
                if (PhotoFileUtils.isSupported()
                    && !path.startsWith(PhotoFileUtils.storageDir)
                ) {
                    path = PhotoFileUtils.saveVideoFromUri(MediaPicker.obtainResult(data)[0])
                }
                TrimVideoActivity.start(getActivity(), path, true)
            } else {

                val paths = MediaPicker.obtainPathResult(data)
                val newSwipeReleaseActivityForResults = ArrayList<String>()
                // If even one picked path lies outside the storage folder, every URI is saved
                // again and the saved paths replace all the picked ones.
                val saveToLocal = PhotoFileUtils.isSupported()
                        && paths.any { path -> !path.startsWith(PhotoFileUtils.storageDir) }
                if (saveToLocal) {
                    MediaPicker.obtainResult(data).forEach { uri ->
                        val path = PhotoFileUtils.saveImageFromUri(uri as Uri)
                        newSwipeReleaseActivityForResults.add(path)
                    }
                } else {
                    newSwipeReleaseActivityForResults.addAll(paths)
                }
                setPhotos(newSwipeReleaseActivityForResults)
            }
        } else if (requestCode == requestCodePhoto && resultCode == Activity.RESULT_OK) {
            // The camera returns its files as "photo_paths"; the !! calls need both the intent and
            // the list.
            val list = data!!.getStringArrayListExtra("photo_paths")!!
            setPhotos(list)
        }
    }

    /**
     * The new intent replaces the old one before initView and initData read it again; fields such
     * as photos keep their items, so new photo paths are appended by setPhotos.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        initView()
        initData()
    }

    override fun setStatusBar() {
        StatusBarUtil.setColor(
            this,
            ContextCompat.getColor(applicationContext, R.color.main_background),
            0
        )
    }

    /**
     * Removes the photo at the index sent by the preview, then restores the placeholder rule.
     * Example: nine real photos with no placeholder, one deleted, gives 8; no placeholder is
     * found, 8 is not 9, so the add tile returns and the size is 9.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(deletedId: EventDeleteId) {
        val id = (deletedId.getId())
        photos?.let {
            it.remove(it[id])
        }
        if (photos!!.size <= maxPhotoCount) {
            for (i in photos!!.indices) {
                if (photos!![i].getPhoto_url() == "addImage") {
                    photos?.remove(photos!![i])
                    break
                }
            }
            if (photos!!.size != maxPhotoCount - 1) {
                val photoModel = PhotoModel("addImage")
                photos?.add(photoModel)
            }
        }
        if (photoAdapter != null) {
            photoAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Remembered across callbacks, since EasyPermissions may report the camera and storage grants
     * in separate calls.
     */
    private var cameraGranted = false
    private var storageGranted = false
    /**
     * Flags are matched by name in the granted list; WRITE_EXTERNAL_STORAGE matches "STORAGE". The
     * pending action resumes by pickMode: camera needs both flags and uses media_type 3 for video
     * or 2 for photos; album needs storage only.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (perms.toString().contains("CAMERA")) {
            cameraGranted = true
        }
        if (perms.toString().contains("STORAGE")) {
            storageGranted = true
        }
        when (pickMode) {
            1 -> {
                if (cameraGranted && storageGranted) {
                    if (pickVideo) {
                        val intent =
                            Intent(getActivity(), CameraActivity::class.java)
                        intent.putExtra("media_type", 3)
                        startActivityForResult(intent, requestCodeVideo)
                    } else {
                        val intent =
                            Intent(getActivity(), CameraActivity::class.java)
                        intent.putExtra("media_type", 2)
                        startActivityForResult(intent, requestCodePhoto)
                    }
                }
            }

            2 -> {
                if (storageGranted) {
                    if (pickVideo) {
                        launchImagePicker()
                    } else {
                        // The photo picker limit is worked out as in the album entry, from
                        // maxPhotoCount minus the current list size.
                        launchPhotoPicker(maxPhotoCount - photos!!.size)
                    }
                }
            }
        }
    }

    /**
     * Clears the matching flags and shows a toast when the current entry still lacks what it
     * needs; nothing is opened.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (perms.toString().contains("CAMERA")) {
            cameraGranted = false
        }
        if (perms.toString().contains("STORAGE")) {
            storageGranted = false
        }
        when (pickMode) {
            1 -> if (!cameraGranted || !storageGranted) {
                ToastUtils2.show("请同意相关权限，否则功能无法使用")
            }

            2 -> if (!storageGranted) {
                ToastUtils2.show("请同意相关权限，否则功能无法使用")
            }
        }
    }

    /**
     * The results go to EasyPermissions, which calls onPermissionsGranted or onPermissionsDenied
     * on this activity.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Only the first back-key event is handled, repeats are skipped, and the same finish-or-ask
     * rules as the title button apply. The method returns false for every key, back included.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            val hideEdit = findViewById<EditText>(R.id.edit_topic)!!
            hideKeyboard(hideEdit)
            when (releaseType) {
                1 -> {
                    if (findViewById<EditText>(R.id.edit_topic)!!.text.toString() == "") {
                        finish()
                    } else {
                        showExitDialog()
                    }
                }

                2 -> {
                    if (photos?.size == 1 && findViewById<EditText>(R.id.edit_topic)!!.text.toString() == "") {
                        finish()
                    } else {
                        showExitDialog()
                    }
                }

                3 -> {
                    if (videoPath == "" && findViewById<EditText>(R.id.edit_topic)!!.text.toString() == "") {
                        finish()
                    } else {
                        showExitDialog()
                    }
                }

                4 -> {
                    if (findViewById<EditText>(R.id.edit_topic)!!.text.toString() == "") {
                        finish()
                    } else {
                        showExitDialog()
                    }
                }
            }
        }
        return false
    }
}
