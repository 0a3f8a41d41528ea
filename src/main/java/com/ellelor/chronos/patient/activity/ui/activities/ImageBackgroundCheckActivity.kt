/*
 * Shows a full-screen preview of a homepage background image and, when the viewer owns it, lets
 * them replace it. start() reads the intent extras to choose which of two PhotoViews is visible,
 * loads the image through GlideImageLoader, and makes a tap on either image or the back icon close
 * the screen. A camera or album pick goes through BasePhotoActivity, whose onPhotoSelected
 * callback passes the file to uploadImage. Replacement is two chained requests: the file is
 * uploaded, then the returned link is saved as the background, and the view is reloaded and an
 * event posted. Both subscriptions go into compositeDisposable.
 */
package com.ellelor.chronos.patient.activity.ui.activities

import android.os.Bundle
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import com.ellelor.chronos.patient.activity.R
import com.ellelor.chronos.patient.base.base.error.ApiException
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.module_business.model.activities.BackgroundPhotoEventModel
import com.ellelor.chronos.patient.module_business.model.activities.UpdateBgImageReturn
import com.ellelor.chronos.photolibrary.BasePhotoActivity
import com.umeng.analytics.MobclickAgent
import app.dialog3.CommonBottomDialog
import app.image.GlideImageLoader
import io.reactivex.disposables.Disposable
import io.rong.imkit.picture.photoview.PhotoView
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import repository.ActivityRepository
import app.rx.ToastUtils2
import app.util.EventBusUtils

/**
 * ImageBackgroundCheckActivity-背景图大图预览
 */
class ImageBackgroundCheckActivity : BasePhotoActivity() {
    /**
     * Filled from the "photo_path" extra and may become null if that extra is absent; null or
     * empty makes the main view show the default background.
     */
    private var photoPath: String? = ""
    /**
     * Only the exact, case-sensitive value "Self" shows the replace-background button.
     */
    private var selfOrOther: String? = ""
    /**
     * Chooses the head PhotoView instead of the main one; defaults to false when the extra is
     * missing.
     */
    private var isHead: Boolean = false

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.module_activities_image_background_check
    }

    override fun setStatusBar() {
        StatusBarUtil.setStatusBarColorWithMode(
            this@ImageBackgroundCheckActivity,
            ContextCompat.getColor(applicationContext, R.color.black),
            1
        )
    }

    override fun initData() {}

    override fun start() {
        photoPath = intent.getStringExtra("photo_path")
        selfOrOther = intent.getStringExtra("SelfOrOther")
        isHead = intent.getBooleanExtra("is_head", false)
        // In head mode the head view is loaded only for a non-empty path, so an empty path leaves
        // it blank instead of showing the default image.
        if (isHead) {
            findViewById<PhotoView>(R.id.ziv_imagepager)!!.visibility =
                View.GONE
            findViewById<PhotoView>(R.id.ziv_imagepager_head)!!.visibility =
                View.VISIBLE
            photoPath?.takeIf { it.isNotEmpty() }?.let {
                GlideImageLoader.getInstance().loadDirect(
                    findViewById<PhotoView>(R.id.ziv_imagepager_head)!!,
                    it
                )
            }
            findViewById<PhotoView>(R.id.ziv_imagepager_head)!!.setOnPhotoTapListener { _, _, _ ->
                finish()
            }
        } else {
            findViewById<PhotoView>(R.id.ziv_imagepager)!!.visibility =
                View.VISIBLE
            findViewById<PhotoView>(R.id.ziv_imagepager_head)!!.visibility =
                View.GONE
        }
        // equals on a nullable String returns false for null, so a missing extra hides the button.
        if (selfOrOther.equals("Self")) {
            findViewById<TextView>(R.id.txt_replace_bgimage)!!.visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.txt_replace_bgimage)!!.visibility = View.GONE
        }
        findViewById<ImageView>(R.id.image_back)!!.setOnClickListener {
            finish()
        }
        val pictureView: PhotoView =
            findViewById<PhotoView>(R.id.ziv_imagepager)!!
        // Deferred with post, so the load runs after the view is attached and laid out. It runs in
        // both modes, so in head mode the hidden main view is loaded as well.
        pictureView.post {
            if (!photoPath.isNullOrEmpty()) {
                photoPath.let {
                    GlideImageLoader.getInstance().loadDirect(pictureView, it)
                }
            } else {
                GlideImageLoader.getInstance().loadResource(
                    pictureView,
                    R.mipmap.module_activities_homepage_bg_default
                )
            }
        }
        // Tapping the main image closes the screen, just as the head image does in head mode.
        findViewById<PhotoView>(R.id.ziv_imagepager)!!.setOnPhotoTapListener { _, _, _ ->
            finish()
        }
        findViewById<TextView>(R.id.txt_replace_bgimage)!!.setOnClickListener {
            MobclickAgent.onEvent(this, "MY_HOMEPAGE_BG_CHANGE")
            //底部dialog，选择拍照还是相册
            val commonBottomDialog = CommonBottomDialog(this)
            commonBottomDialog.show()
            // Texts and click listeners are set on the dialog's line views after show() has been
            // called.
            commonBottomDialog.firstLineView.text =
                getString(R.string.module_activities_photo)
            commonBottomDialog.secondLineView.text =
                getString(R.string.module_activities_photo_album)
            /**
             * 设置点击监听
             * */
            commonBottomDialog.firstLineView.setOnClickListener {
                // The dialog is dismissed right after the request starts; the picked photo arrives
                // later through onPhotoSelected.
                requestPermissionAndOpen(cameraType)//启动相机
                commonBottomDialog.dismiss()
            }
            commonBottomDialog.secondLineView.setOnClickListener {
                requestPermissionAndOpen(albumType)//启动相册
                commonBottomDialog.dismiss()
            }
        }
    }

    /**
     * Errors passed here are ignored, so nothing is shown to the user.
     */
    override fun showError(string: String) {

    }

    /**
     * Called by BasePhotoActivity once a photo has been taken or chosen; each call starts a new
     * upload.
     */
    override fun onPhotoSelected(file: File) {
        uploadImage(file)
    }

    /**
     * 上传图片到服务器，并将其设置为主页背景图
     */
    fun uploadImage(file: File) {
        // Plain "social" value sent next to the file parts in the same uploadImages call.
        val requestBody = RequestBody.create(
            "multipart/form-data".toMediaTypeOrNull(),
            "social"
        )
        // 创建 MultipartBody.Part
        val parts = ArrayList<MultipartBody.Part>()
        var requestFile: RequestBody = RequestBody.create(
            "multipart/form-data".toMediaTypeOrNull(),
            file
        )
        // Sent under the form field "images", with the file's own name kept as the filename.
        val body = MultipartBody.Part.createFormData("images", file.name, requestFile)
        parts.add(body)
        // First request. On success only the first returned entry, turned into a string by
        // toString, is used as the new image link.
        val disposable: Disposable = ActivityRepository
            .uploadImages(requestBody, parts)
            .subscribe({ imageList ->
                val imageLink: String = imageList[0].toString()
                //  设置背景图
                val updateBgImageReturn = UpdateBgImageReturn()
                // The link is wrapped in an UpdateBgImageReturn and serialized by Gson to form the
                // JSON body of the second request.
                updateBgImageReturn.background_image = imageLink
                val gson = Gson()
                val liveShowReturn = gson.toJson(updateBgImageReturn)
                val requestBody = RequestBody.create(
                    "application/json".toMediaTypeOrNull(),
                    liveShowReturn
                )
                // The second request starts only after the upload succeeds. On success the main
                // view is reloaded with the link the server returns, not the one that was sent.
                val disposable1 = ActivityRepository
                    .updateBgImage(requestBody)
                    .subscribe({ backgroundImage: UpdateBgImageReturn ->
                        GlideImageLoader.getInstance().loadHeader(
                            findViewById<PhotoView>(R.id.ziv_imagepager)!!,
                            backgroundImage.background_image,
                            R.mipmap.module_activities_homepage_bg_default
                        )
                        // Posted on the event bus with the server's link so that any subscribed
                        // screen can update its background.
                        val model = BackgroundPhotoEventModel()
                        model.background_image = backgroundImage.background_image
                        EventBusUtils.post(model)
                    }, { throwable: Throwable ->
                        if (throwable is ApiException && (throwable.code == 528 || throwable.code == 529 || throwable.code == 530)) {
                            //更新失败弹框
                            MaterialDialog.Builder(activity!!)
                                .autoDismiss(false)
                                .title(getString(R.string.module_activities_release_fail))
                                .titleGravity(GravityEnum.CENTER)
                                .content(getString(R.string.module_activities_save_homepage_failed))
                                .contentGravity(GravityEnum.CENTER)
                                .positiveText(getString(R.string.module_activities_release_know))
                                .positiveColorRes(R.color.predefine_color_assist_red)
                                .contentGravity(GravityEnum.CENTER)
                                .onPositive { dialog: MaterialDialog, _: DialogAction ->
                                    dialog.dismiss()
                                }
                                .show()
                        } else {
                            //提示保存失败  保存主页失败，请稍后再试~
                            val toast: String =
                                getString(R.string.module_activities_save_homepage_failed_error)
                            // Reached for any failure other than an ApiException with code 528,
                            // 529 or 530, which get the centred dialog instead. A network error,
                            // for example, ends up here.
                            ToastUtils2.showToast(toast)
                        }
                    }, { }, { })
                // The nested disposable is tracked too, so both requests share the activity's
                // composite.
                compositeDisposable.add(disposable1)
            }, { throwable: Throwable ->
                ToastUtils2.show(throwable.message)
            }, { }, {
            })
        // If the upload itself fails, only the throwable's message is toasted and no save request
        // is made.
        compositeDisposable.add(disposable)
    }

    /**
     * Returning null means this screen supplies no page-state view.
     */
    override fun initPageStateView(): IPageStateView? {
        return null
    }

}
