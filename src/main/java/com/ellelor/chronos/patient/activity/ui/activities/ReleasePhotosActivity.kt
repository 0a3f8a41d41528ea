/*
 * Lets the user pick up to nine photos, write a note, pick a topic tag and publish the result as a
 * post. photoList drives the photo grid and always ends with an "addImage" marker entry while
 * there is room for more; the picker result, the delete event and the submit step all read or
 * rewrite that list. Publishing works in two steps: the compressed images are uploaded first, and
 * the URLs returned are then posted inside a JSON topic body. Tags come from the server in
 * loadTags, then setupTagLayout trims them into tagList, and the flow layout and the picker dialog
 * change which entry is selected.
 */
package com.ellelor.chronos.patient.activity.ui.activities

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.base.module_resouse.widget.tag.FlowTagLayout
import com.google.gson.Gson
import com.ellelor.chronos.patient.activity.R
import ui.adapter.PhotoAdapter
import ui.adapter.TagListAdapter as TagAdapter
import com.ellelor.chronos.patient.activity.ui.model.PhotoModel
import com.ellelor.chronos.patient.activity.widget.GlideImageLoader
import com.ellelor.chronos.patient.activity.widget.GifSizeFilter
import com.ellelor.chronos.patient.activity.widget.PreviewImageLoader
import com.ellelor.chronos.patient.activity.widget.ActivityPickerDialog as SuccessDialog
import app.core.AppGlobals
import com.ellelor.chronos.patient.base.base.error.ApiException
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import app.util.EventBusUtils as EventBusUtil
import app.util.DialogUtils
import app.util.PrefsStore
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import app.rx.ToastUtils2
import com.ellelor.chronos.patient.base.util.toast.showToast
import compress.ImageCompressor
import storage.StoragePaths
import app.util2.DensityUtil
import repository.ActivityRepository
import com.previewlibrary.GPreviewBuilder
import com.previewlibrary.ZoomMediaLoader
import okhttp3.MultipartBody
import app.points.PointManager
import user.UserRepository
import com.ellelor.chronos.patient.module_business.model.activities.EventAllStatusListener
import com.ellelor.chronos.patient.module_business.model.activities.EventDeleteId
import com.ellelor.chronos.patient.module_business.model.activities.PostTopicModel
import com.ellelor.chronos.patient.module_business.model.activities.TagModel
import com.ellelor.chronos.patient.module_business.model.activities.TagsModel
import com.ellelor.chronos.patient.module_business.model.point.PointLogItemModel
import com.umeng.analytics.MobclickAgent
import okhttp3.RequestBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import java.io.File
import java.util.ArrayList
import kotlinx.android.synthetic.main.module_activities_addphoto_release.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.EasyPermissions

/**
 * Gets its layout and page lifecycle from BaseMvcActivity. It also handles the EasyPermissions
 * callbacks for the camera and storage request, and the click on the right title button.
 */
class ReleasePhotosActivity : BaseMvcActivity(), EasyPermissions.PermissionCallbacks, View.OnClickListener {

    /**
     * Tags the picker launch so that onActivityResult can tell its result apart from other
     * results.
     */
    private val requestCode = 1020
    /**
     * Holds the picked photos in order, followed by the "addImage" marker entry when another photo
     * can still be added.
     */
    var photoList: ArrayList<PhotoModel>? = ArrayList()
    /**
     * Counts the marker slot, so at most maxPhotoCount - 1 real photos (nine) can be kept.
     */
    var maxPhotoCount = 10
    private var photoAdapter: PhotoAdapter? = null
    /**
     * Holds the paths from the most recent picker result only; earlier picks live in photoList.
     */
    private var selectedImagePaths: ArrayList<String>? = ArrayList()

    var recommendTagList: ArrayList<TagModel>? = null

    var records: List<TagsModel.RecordsBean> = ArrayList()

    /**
     * Read from the "isfromActivityDetail" extra in start(). Only the exact string "true" switches
     * to topic mode, which hides the tags and posts to the topic passed in the intent.
     */
    var fromTopic: String? = ""

    var tagDialog: SuccessDialog? = null

    /**
     * Blocks a second submit while an upload or publish is running. Every failure path sets it
     * back to true; on success the activity finishes instead.
     */
    var canSubmit: Boolean? = true

    var tagAdapter: TagAdapter? = null

    /**
     * The tags on screen: the daily tag first, then up to three recommended tags, plus a trailing
     * "more" entry when there are more than three.
     */
    var tagList: ArrayList<TagModel>? = null

    /**
     * Starts the grid with only the marker entry. This first click listener only reacts to the
     * marker; the listener that also previews photos is set after the first pick.
     */
    override fun initData() {
        FlowTagLayout_tag.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE)
        ZoomMediaLoader.getInstance().init(PreviewImageLoader())
        EventBusUtil.registerIfNotRegistered(this)
        img_title_right.setOnClickListener(this)
        photoList?.add(PhotoModel("addImage"))
        photoAdapter = PhotoAdapter(this, photoList, false)
        grid_view.adapter = photoAdapter
        grid_view.setOnItemClickListener { _, _, position, _ ->
            if (photoList!![position].photo_url == "addImage") {
                if (EasyPermissions.hasPermissions(this, *permissions)) {
                    // Passes the remaining room as the pick limit: with only the marker, 10 - 1 =
                    // 9 photos may be chosen.
                    openImagePicker(maxPhotoCount - photoList!!.size)
                } else {
                    EasyPermissions.requestPermissions(this, "需要获取您的相册、照相使用权限", 1, *permissions)
                }
            }
        }

    }

    private var cameraPermissionGranted = false
    private var storagePermissionGranted = false
    /**
     * WRITE_EXTERNAL_STORAGE is matched later by the substring "STORAGE" in the permission
     * callbacks.
     */
    var permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * Opens the Matisse picker for images only. It allows camera capture through the app's
     * FileProvider authority, and count limits how many images can be chosen in this round. GIFs
     * are filtered by GifSizeFilter with 320×320 and a 5 MB figure, and the result returns to
     * onActivityResult under requestCode.
     */
    fun openImagePicker(count: Int) {
        com.zhihu.matisse.Matisse
            .from(this)
            .choose(com.zhihu.matisse.MimeType.ofImage(), false)
            .countable(true)
            .capture(true)
            .captureStrategy(com.zhihu.matisse.internal.entity.CaptureStrategy(true, "com.ellelor.chronos.patient.FileProvider", "test"))
            .maxSelectable(count)
            .addFilter(GifSizeFilter(320, 320, 5 * 1024 * 1024))
            .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
            .restrictOrientation(1)
            .thumbnailScale(0.85f)
            .imageEngine(GlideImageLoader())
            .setOnSelectedListener { _, _ -> }
            .showSingleMediaType(true)
            .originalEnable(true)
            .maxOriginalSize(10)
            .autoHideToolbarOnSingleTap(true)
            .setOnCheckedListener { }
            .forResult(requestCode)
    }

    override fun layoutId(): Int {
        return R.layout.module_activities_addphoto_release
    }


    /**
     * Appends the picked paths to photoList and moves the marker to the end. It then rebuilds the
     * adapter and sets a listener that opens either the picker or a preview.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            if (resultCode == RESULT_OK) {
                // Matisse only calls back with RESULT_OK after a selection, so data is expected to
                // be non-null here.
                val resultTemp = com.zhihu.matisse.Matisse.obtainPathResult(data!!) as ArrayList<String>?
                selectedImagePaths = resultTemp
                for (imagepath in selectedImagePaths!!) {
                    photoList?.add(PhotoModel(imagepath))
                }
                // Hides the empty-state add image after the first pick, because the marker cell in
                // the grid takes over that role.
                image_addphoto.visibility = View.GONE
                // Example: with 3 photos and the marker, picking 2 more gives size 6. The marker
                // is removed (size 5) and re-added because 5 != 9. Picking all 9 at once gives
                // size 10; after removal the size is 9, so no marker is added back.
                if (photoList!!.size <= maxPhotoCount) {  //未超过最大数量时，把添加按钮移到末尾
                    val index = photoList!!.indexOfFirst { it.photo_url == "addImage" }
                    if (index >= 0) {
                        photoList!!.removeAt(index)
                    }
                    if (photoList!!.size != maxPhotoCount - 1) {  //已选满时不再显示添加按钮
                        photoList?.add(PhotoModel("addImage"))
                    }
                }
                // Replaces the adapter rather than only notifying the old one, so the grid is
                // bound to the current list.
                photoAdapter = PhotoAdapter(this, photoList, false)
                grid_view.adapter = photoAdapter
                photoAdapter?.notifyDataSetChanged()
                // This listener also replaces the one from initData, so from now on tapping a
                // photo opens a preview.
                grid_view.setOnItemClickListener { _, _, position, _ ->
                    if (photoList!![position].photo_url == "addImage") {
                        if (EasyPermissions.hasPermissions(this, *permissions)) {
                            openImagePicker(maxPhotoCount - photoList!!.size)
                        } else {
                            EasyPermissions.requestPermissions(this, "需要获取您的相册、照相使用权限", 1, *permissions)
                        }
                    } else {
                        // Copies the photos without the marker. Because the marker is always last,
                        // the tapped grid position is also the right index in this copy.
                        val list: ArrayList<PhotoModel> = ArrayList()
                        for (model in photoList!!) {
                            if (model.photo_url != "addImage") {
                                list.add(model)
                            }
                        }
                        // Opens the full-screen preview in CustomActivity at the tapped photo,
                        // with a numeric indicator.
                        GPreviewBuilder.from(this)
                            .to(CustomActivity::class.java)
                            .setData(list)
                            .setCurrentIndex(position)
                            .setSingleFling(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start()
                    }
                }
            }
        }
    }

    /**
     * Handles only the right title button, which publishes the post.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.img_title_right -> {
                // A size under 2 means only the marker is present, so a post without photos and
                // without text is refused with a toast.
                if (photoList?.size!! < 2 && edt_dietrecord_editornote.text.toString() == "") {
                    ToastUtils2.show(getString(R.string.module_activities_release_not_empty))
                } else {
                    // Sets the guard before any network call, so repeated taps while loading do
                    // nothing.
                    if (canSubmit!!) {
                        canSubmit = false
                        DialogUtils.showPublishTopicLoading(this)
                        // Sent with the upload as the form field value "activity".
                        val desc = RequestBody.create(("multipart/form-data").toMediaTypeOrNull(), "activity")
                        val partList = ArrayList<MultipartBody.Part>()
                        // Collects the real photo paths; the marker entry is skipped so it is
                        // never compressed or uploaded.
                        var photoUrlList = ArrayList<String>()  //定义一个空集合，存放待上传的图片路径
                        for (photo in photoList!!){
                            if (photo.photo_url!="addImage"){
                                photoUrlList.add(photo.photo_url)
                            }
                        }

                        for (s in photoUrlList) {

                            //压缩图片
                            val file = File(s)
                            // Each photo gets its own compressor. The output format follows the
                            // file extension: png and webp are kept, and any other extension keeps
                            // the compressor's default format.
                            val b = ImageCompressor.with(this, file)
                            val ext = s.substring(s.lastIndexOf(".") + 1)
                            when (ext.toLowerCase()) {
                                "png" -> {
                                    b.setCompressFormat(Bitmap.CompressFormat.PNG)
                                }
                                "webp" -> {
                                    b.setCompressFormat(Bitmap.CompressFormat.WEBP)
                                }
                            }
                            val compressor = b
                            compressor.setDestinationDirectoryPath(StoragePaths.getImageDir())
                            compressor.setBitmapConfig(Bitmap.Config.ARGB_8888)
                            // The bounds are 1280 wide by 720 high, with a sample size of 2 and
                            // ARGB_8888 pixels.
                            compressor.setMaxWidth(1280f)
                            compressor.setMaxHeight(720f)
                            compressor.setSampleSize(2)
                            // Compresses on the calling thread, so the UI waits while the images
                            // are processed one after another before the upload starts.
                            val compressedFile = compressor.compressToFile()

                            val requestFile =
                                RequestBody.create(("multipart/form-data").toMediaTypeOrNull(), compressedFile)
                            // Each part uses the field name "images" and the original file name,
                            // not the name of the compressed copy.
                            val body = MultipartBody.Part.createFormData("images", file.name, requestFile)
                            partList.add(body)
                        }

                        // The upload result is read as the list of image URLs for the post. The
                        // topic is published only after the upload succeeds, so the loading dialog
                        // stays up across both calls.
                        val uploadDisposable = ActivityRepository.uploadImages(desc, partList).subscribe({
                            val postTopicModel = PostTopicModel()
                            // An empty note is posted with a default message, so a post with
                            // photos only still has text.
                            if (edt_dietrecord_editornote.text.toString() == "") {
                                postTopicModel.message = "分享照片"
                            } else {
                                postTopicModel.message = edt_dietrecord_editornote.text.toString()
                            }
                            postTopicModel.member_id = UserRepository.getUserId()
                            postTopicModel.publish_type = "2"
                            // Takes the first selected entry in tagList; if there is no tagList or
                            // nothing is selected, the value is null.
                            val selectedTagModel = tagList?.firstOrNull { it.isSelected }
                            // Coming from a topic detail overrides any tag selection and uses the
                            // "tagid" and "tag" intent extras with obj_type "2". Only the daily
                            // tag or a selected tag with an empty tagId gives obj_type "1".
                            if (fromTopic.equals("true")) {  //如果是从话题点击的发布
                                postTopicModel.obj_id = intent.getStringExtra("tagid")
                                postTopicModel.obj_title = intent.getStringExtra("tag")
                                postTopicModel.obj_type = "2"

                            } else if (selectedTagModel?.tagId == "" || selectedTagModel?.tagId == "dailyLifeId") {
                                //友盟统计
                                MobclickAgent.onEvent(
                                    AppGlobals.appContext,
                                    "EVENT_YUTANG_PUBLISH_SUCCEED_DAILY"
                                )
                                postTopicModel.obj_type = "1"
                            } else {
                                postTopicModel.obj_id = selectedTagModel?.tagId
                                postTopicModel.obj_title = selectedTagModel?.tag
                                postTopicModel.obj_type = "2"
                            }

                            // The URLs returned by the upload replace the local file paths in the
                            // posted body.
                            postTopicModel.image = it as ArrayList<String>
                            val postTopicModelStr =
                                com.google.gson.Gson().toJson(postTopicModel)
                            val requestBody = RequestBody.create(
                                ("application/json").toMediaTypeOrNull(),
                                postTopicModelStr
                            )
                            // On success, the point log is sent and the loading dialog is closed.
                            // The new topic is then broadcast over EventBus so that list screens
                            // can add it, and the activity finishes.
                            val postDisposable = ActivityRepository.publishTopic(requestBody).subscribe({
                                getString(R.string.module_activities_post_success).showToast()
                                PointManager.postPointLogWithToast(
                                    com.google.gson.Gson().toJson(
                                        PointLogItemModel(
                                            "shareactive"
                                        )
                                    )
                                )
                                DialogUtils.dismissLoading()
                                // addNewTopic, together with the returned topic and its member_id,
                                // tells subscribers to add this post to their lists.
                                val event = EventAllStatusListener()
                                event.addNewTopic = true
                                event.topicListModel = it  //添加话题数据回传
                                event.member_id = it.member_id
                                EventBusUtil.post(event)
                                if (fromTopic.equals("true")) {
                                    //友盟统计
                                    MobclickAgent.onEvent(
                                        AppGlobals.appContext,
                                        "ACTIVITY_PUBLISH_SUCCEED"
                                    )
                                }
                                //友盟统计
                                MobclickAgent.onEvent(
                                    AppGlobals.appContext,
                                    "EVENT_YUTANG_PUBLISH_SUCCEED"
                                )
                                finish()
                            }, {
                                // Re-enables submitting, so the user can retry after a publish
                                // failure.
                                DialogUtils.dismissLoading()
                                canSubmit = true
                                // Server codes 528, 529 and 530 show a dialog that must be
                                // confirmed, using the rejected-content text; any other error only
                                // shows a toast.
                                if (it is ApiException && (it.code == 528 || it.code == 529 || it.code == 530)) {
                                    MaterialDialog.Builder(getActivity()!!)
                                        .autoDismiss(false)
                                        .title(getString(R.string.module_activities_release_fail))
                                        .titleGravity(GravityEnum.CENTER)
                                        .content(getString(R.string.module_activities_release_illegal))
                                        .contentGravity(GravityEnum.CENTER)
                                        .positiveText(getString(R.string.module_activities_release_know))
                                        .positiveColorRes(R.color.predefine_color_assist_red)
                                        .contentGravity(GravityEnum.CENTER)
                                        .onPositive { dialog, _ ->
                                            dialog.dismiss()
                                        }
                                        .show()
                                } else {
                                    getString(R.string.module_activities_post_fail).showToast()
                                }
                            }, {}, {})
                            compositeDisposable.add(postDisposable)
                        }, {
                            // An upload failure skips publishing entirely and resets the loading
                            // dialog and the guard.
                            getString(R.string.module_activities_post_fail).showToast()
                            DialogUtils.dismissLoading()
                            canSubmit = true
                        }, {}, {})
                        compositeDisposable.add(uploadDisposable)
                    }
                }
            }
        }
    }

    /**
     * Unregisters before the base teardown so that no delete event reaches a destroyed activity.
     */
    override fun onDestroy() {
        EventBusUtil.unregister(this)
        super.onDestroy()
    }

    //拦截手机返回按钮，重新处理后退
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Handles only the first back press; events from a held key are ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (photoList != null) {
                if (photoList!!.size > 0) {
                    // Only the marker and no text means nothing would be lost, so the activity
                    // closes without asking.
                    if (photoList!!.size == 1 && edt_dietrecord_editornote.text.toString() == "") {
                        finish()
                        return false
                    }
                }
            }
            // Any other draft needs a confirmation before the activity closes. Either button
            // dismisses the dialog, and only the positive one finishes.
            MaterialDialog.Builder(getActivity()!!)
                .autoDismiss(false)
                .content(getString(R.string.module_activities_cancel))
                .contentGravity(GravityEnum.CENTER)
                .contentColorRes(R.color.black)
                .negativeColorRes(R.color.black_50)
                .negativeText(getString(R.string.module_activities_think_again))
                .onAny { dialog, _ ->
                    dialog.dismiss()
                }
                .positiveText(R.string.button_sure_default)
                .positiveColorRes(R.color.predefine_color_assist_red)
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }
                .show()
        }
        return false
    }

    /**
     * Runs on the main thread because it changes photoList and notifies the grid adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventDeletedId :  EventDeleteId) {  //如果收到删除图片的消息
        val deleteId = eventDeletedId.id
        // The event id is used as a position in photoList. This works because the marker sits at
        // the end, so the photo positions before it match the preview list.
        val deletedImagePath = photoList?.get(deleteId)
        photoList?.remove(deletedImagePath)
        // Example: with 9 photos and no marker, deleting one leaves 8. Nothing is removed, and
        // since 8 != 9 the marker comes back at the end.
        if (photoList!!.size <= maxPhotoCount) {  //未超过最大数量时，把添加按钮移到末尾
            val index = photoList!!.indexOfFirst { it.photo_url == "addImage" }
            if (index >= 0) {
                photoList!!.removeAt(index)
            }
            if (photoList!!.size != maxPhotoCount - 1) {  //已选满时不再显示添加按钮
                photoList?.add(PhotoModel("addImage"))
            }
        }
        photoAdapter?.notifyDataSetChanged()
    }

    /**
     * EasyPermission框架设置回调
     */
    //开启权限
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // The flags build up across callbacks, because the two permissions may be granted in
        // separate calls.
        if (perms.toString().contains("CAMERA")) {
            cameraPermissionGranted = true
        }
        if (perms.toString().contains("STORAGE")) {
            storagePermissionGranted = true
        }
        // The picker opens only once both the camera and storage flags are set.
        if (cameraPermissionGranted && storagePermissionGranted) {
            Toast.makeText(this, "相关权限获取成功", Toast.LENGTH_SHORT).show()
            // Requests the remaining count, as the grid click does.
            openImagePicker(maxPhotoCount - photoList!!.size)
        }
    }

    //拒绝权限
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // A denial clears only the flag of the permission that was refused.
        if (perms.toString().contains("CAMERA")) {
            cameraPermissionGranted = false
        }
        if (perms.toString().contains("STORAGE")) {
            storagePermissionGranted = false
        }
        // The toast shows if either permission is still missing after this callback.
        if (!cameraPermissionGranted || !storagePermissionGranted) {
            Toast.makeText(this, "请同意相关权限，否则功能无法使用", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Colors the status bar with the main background color and an alpha of 0.
     */
    override fun setStatusBar() {
        StatusBarUtil.setColor(
            this,
            ContextCompat.getColor(getApplicationContext(), R.color.main_background), 0
        )
    }

    /**
     * Shows a hint popup below the given view. It is focusable and closes on an outside touch.
     */
    fun showPopupWindow2(view: View) {
        val contentView = LayoutInflater.from(this).inflate(
            R.layout.module_activities_layout_popwindow_tishi, null)
        val popupWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow.isOutsideTouchable = true
        // Returning false lets every touch go on to normal popup handling.
        popupWindow.setTouchInterceptor { _, _ -> false }
        popupWindow.showAsDropDown(view, 0, DensityUtil.dp2px(0f))
    }

    /**
     * Reads the topic flag before loadTags, because setupTagLayout uses it to decide whether to
     * show the first-time hint.
     */
    override fun start() {
        fromTopic = intent.getStringExtra("isfromActivityDetail")
        // In topic mode the tag row is hidden, and publishing uses the topic from the intent
        // extras.
        if (fromTopic.equals("true")) {//如果是从话题详情跳转过来的，那么直接发活动话题
            FlowTagLayout_tag.setVisibility(View.GONE)
        } else {
            FlowTagLayout_tag.setVisibility(View.VISIBLE)
        }
        // Tags are loaded even when the row is hidden, so tagList always gets built.
        loadTags()
        // The left title button follows the same discard rule as the back key.
        img_title_left.setOnClickListener {
            if (photoList != null) {
                if (photoList!!.size > 0) {
                    if (photoList?.size!! == 1 && edt_dietrecord_editornote.text.toString() == "") {
                        finish()
                        return@setOnClickListener
                    }
                }
            }
            MaterialDialog.Builder(getActivity()!!)
                .autoDismiss(false)
                .content("取消发布将会删除正在编辑的内容")
                .contentGravity(GravityEnum.CENTER)
                .contentColorRes(R.color.black)
                .negativeColorRes(R.color.black_50)
                .negativeText("再想想")
                .onAny { dialog, _ ->
                    dialog.dismiss()
                }
                .positiveText("确定")
                .positiveColorRes(R.color.predefine_color_assist_red)
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }
                .show()


        }
    }

    override fun initPageStateView(): IPageStateView? {
        return null
    }

    /**
     * Turns the server tag records into TagModel entries and then builds the tag row. A failed
     * fetch still builds the row, with no recommended tags.
     */
    private fun loadTags() {
        val disposable = ActivityRepository
            .fetchTags()
            .subscribe({

                records = it.records
                recommendTagList = ArrayList()
                records.forEachIndexed { index, recordsBean ->
                    val tag = TagModel()
                    tag.tagId = recordsBean.activity_id
                    tag.tag = recordsBean.tag
                    // Preselects only the first recommended tag, so after setupTagLayout that tag
                    // is the active choice instead of the daily tag.
                    tag.isSelected = index == 0   //第一个设为true

                    recommendTagList?.add(tag)
                }

                //处理数据
                setupTagLayout()
            }, {
                // An empty list makes setupTagLayout select the daily tag.
                recommendTagList = ArrayList()
                setupTagLayout()
            }, {}, {})
        compositeDisposable.add(disposable)

    }

    /**
     * Builds tagList and binds it to the flow layout, shows the one-time hint and wires the
     * selection listener.
     */
    private fun setupTagLayout() {

        // Always the first entry, with tagId "dailyLifeId". The publish step treats this id as a
        // daily post.
        val moreTag = TagModel()
        moreTag.isSelected = false
        moreTag.tag = "# 分享日常"
        moreTag.tagId = "dailyLifeId"

        // The trailing entry that opens the full tag dialog; it exists only when the server
        // returns more than three tags.
        val moreStandard = TagModel()
        moreStandard.isSelected = false
        moreStandard.tag = "更多活动"
        moreStandard.tagId = "moreTagId"

        tagList = ArrayList()
        tagList?.add(moreTag)
        // Example: 5 recommended tags gives [daily, t0, t1, t2, more], so tagList has 5 entries; 2
        // tags give [daily, t0, t1].
        if (recommendTagList!!.size > 3) {
            tagList?.addAll(recommendTagList!!.subList(0, 3))
            tagList?.add(moreStandard)
        } else {
            tagList?.addAll(recommendTagList!!)
        }

        // When the server returned no tags, nothing else is preselected, so the daily tag gets the
        // selection.
        if (recommendTagList!= null) {
            if(recommendTagList!!.size == 0) {  //数据为0的情况
                tagList!![0].isSelected = true  //初始化状态 默认"# 分享日常" 标签处于选中状态
            }
        } else {
            tagList!![0].isSelected = true
        }


        tagAdapter = TagAdapter(this)

        FlowTagLayout_tag.setAdapter(tagAdapter)
        tagAdapter?.replaceTags(tagList)

        if (!fromTopic.equals("true")) {
            // Shows the hint only while the stored flag "frist_share_topic" is false, then sets
            // it, so the hint appears once per install.
            if (!PrefsStore.getBoolean2("frist_share_topic", false)) {
                showPopupWindow2(FlowTagLayout_tag)
                PrefsStore.putValue("frist_share_topic", true)
            }
        }

        refreshSelectedTag()

        // Single-check mode hands back the tapped position in selectedList.
        FlowTagLayout_tag.setOnTagSelectListener { _, selectedList ->
            if (selectedList != null && selectedList.size > 0) {
                for (t in selectedList) {
                    selectTag(t as Int)
                    // tagList only has more than 4 entries when the "more" entry is present, so
                    // tapping the last position opens the full tag dialog instead of selecting a
                    // tag.
                    if (t == tagList!!.size - 1 && tagList!!.size > 4) {
                        tagDialog =
                            SuccessDialog(this, recommendTagList)
                        tagDialog?.setOnSelectListener { model ->
                            updateTagSelection(model)
                            refreshSelectedTag()
                        }
                        tagDialog?.show()
                    } else {
                        // Keeps exactly one entry selected, by matching the tapped entry's tagId.
                        for (tg in tagList!!) {
                            tg.isSelected = tagList!![t].tagId == tg.tagId
                        }
                        refreshSelectedTag()
                    }
                }

                tagAdapter!!.notifyDataSetChanged()
            }

        }
    }

    private fun refreshSelectedTag() {
        val selectedTagModel = tagList?.firstOrNull { it.isSelected }
    }

    /**
     * Applies a choice from the full tag dialog to tagList; a null choice falls back to the daily
     * tag.
     */
    private fun updateTagSelection(model: TagModel?) {
        if (model == null) {
            for (m in tagList!!) {
                m.isSelected = false
            }
            tagList!![0].isSelected = true

        } else {
            // Marks the matching entry and clears all the others, and records whether the chosen
            // tag was already shown.
            var isExist = false
            for (m in tagList!!) {
                if (m.tagId == model.tagId) {
                    m.isSelected = true
                    isExist = true
                } else {
                    m.isSelected = false
                }
            }
            if (!isExist) {
                // Keeps at most one extra tag before "more". For example, from [daily, a, b, c, d,
                // more] (6 entries), picking e removes d at index 4, and e is then inserted at
                // that spot.
                if (tagList!!.size > 5) {
                    tagList!!.removeAt(tagList!!.size - 2)
                }
                // Inserts before the last entry, so "more" stays last and still opens the dialog.
                tagList!!.add(tagList!!.size - 1, model)
            } else {
                // Mirrors the selection onto recommendTagList by comparing tagId with ===.
                val selectedTagModel = tagList?.firstOrNull { it.isSelected }
                for (m in recommendTagList!!) {
                    m.isSelected = selectedTagModel?.tagId === m.tagId
                }
            }
        }

        tagAdapter?.replaceTags(tagList)

    }

    fun selectTag(position: Int) {

    }

}
