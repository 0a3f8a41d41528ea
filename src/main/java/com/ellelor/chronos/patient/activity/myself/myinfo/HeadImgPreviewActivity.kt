/*
 * Shows the user's current avatar and lets them replace it with a new photo, which is uploaded and
 * handed back to the caller. start() puts the avatar path and gender into the intent and launches
 * with request code 1010. initData2 reads them back, shows the image, builds the bottom dialog and
 * sets the crop options. Tapping the change row opens the dialog, whose take and choose buttons go
 * through the base class's permission check. A picked photo arrives in onSuccess, is shown as a
 * preview and uploaded under uploadRequestCode, and the result lands in onSuccess2 or onFailure.
 */
package com.ellelor.chronos.patient.activity.myself.myinfo

import okhttp3.MediaType.Companion.toMediaTypeOrNull

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Message
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.JsonObject
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.common.BasicActivity
import com.ellelor.chronos.patient.common.BasicPhotoActivity
import app.dialog3.CommonHintDialog
import app.dialog3.ReleaseBottomDialog
import app.image.GlideImageLoader
import app.util.NetworkUtils
import io.rong.callkit.R
import java.io.File
import kotlinx.android.synthetic.main.activity_head_img_preview.*
import okhttp3.MediaType
import okhttp3.RequestBody

class HeadImgPreviewActivity : BasicPhotoActivity() {
    private var photoPath: String = ""
    /**
     * Gender 1 selects the male default avatar as the placeholder; any other value selects the
     * female one.
     */
    private var gender = 1
    /**
     * Assigned in initData2; because it is lateinit, reading it before then throws, so the change
     * row must not be tapped earlier.
     */
    private lateinit var bottomDialog : ReleaseBottomDialog
    /**
     * Tags the upload so that onSuccess2 and onFailure ignore responses for other request codes.
     */
    private val uploadRequestCode = 1050

    override fun onHandleMessage(what: Int, arg1: Int, arg2: Int, obj: Any?, message: Message?) {

    }

    override fun initViews() {
        setContentView(R.layout.activity_head_img_preview)
        toolbar_back.setOnClickListener { finish() }
        rl_change_head.setOnClickListener{
            // The same dialog instance is reused; each tap registers both listeners again before
            // showing it, passing the camera or gallery permission code to the base class.
            bottomDialog.setTakePhotoListener(View.OnClickListener {
                checkPermissionAndOpen(cameraPermissionCode)
            }).setChoosePhotoListener(View.OnClickListener {
                checkPermissionAndOpen(galleryPermissionCode)
            }).show()

        }
    }

    override fun onFail(error: String) {
        Log.e("avatar", "onFail$error")
    }

    /**
     * 上传头像
     */
    fun uploadHeadImage(file: File) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // The chosen local file is shown at once as a preview; if the upload fails, onFailure
            // loads the original photoPath back.
            GlideImageLoader.getInstance().loadHeader(img_head,
                file.path, if (gender == 1) R.mipmap.user_default_man else R.mipmap.user_default_woman)
            val requestBody = RequestBody.create(("multipart/form-data").toMediaTypeOrNull(), file)
            val jsonObject = JsonObject()
            jsonObject.addProperty("is_secret", false)
            val body = RequestBody.create(("application/json").toMediaTypeOrNull(), jsonObject.toString())

            requestWithCache(uploadRequestCode, JsonUtils.getApi().uploadPhoto(requestBody), false )
        } else {
            showToast(getString(R.string.hint_no_network_hint))
        }
    }


    override fun onSuccess(photos: ArrayList<String>) {
        Log.e("avatar", "onSuccess-->$photos")
        // Only the first returned path is uploaded; the list must hold at least one entry or
        // indexing throws.
        val file = File(photos[0])
        uploadHeadImage(file)
    }

    override fun onOfflineResult(code: Int, result: Int) {

    }

    override fun onFailure(requestCode: Int, errorCode: Int) {
        // Both failure branches first restore the previous avatar. Codes 529 and 530 get a confirm
        // dialog with the upload-head hint, and every other code gets a short toast.
        if (requestCode == uploadRequestCode) {
            when (errorCode) {
                529, 530 -> {
                    GlideImageLoader.getInstance().loadHeader(img_head, photoPath, if (gender == 1) R.mipmap.user_default_man else R.mipmap.user_default_woman)
                    val hintDialog =  CommonHintDialog(this, 1, false)
                    hintDialog.setTitle(getString(R.string.hint_hint)).boldTitle().setContentText(getString(R.string.hint_upload_head)).boldOkButton()
                        .setOkText(getString(R.string.common_ok))
                        .setOkTextColor(Color.parseColor("#333333"))
                        .withListenerAdapter(object: CommonHintDialog.ClickListenerAdapter(){
                            override fun onOkClick() {
                                super.onOkClick()
                            }
                        })
                        .show()
                }
                else -> {
                    GlideImageLoader.getInstance().loadHeader(img_head, photoPath, if (gender == 1) R.mipmap.user_default_man else R.mipmap.user_default_woman)
                    showToast(getString(R.string.hint_upload_head_fail))
                }
            }
        }
    }

    override fun onSuccess2(requestCode: Int, data: Any?) {
        if (requestCode == uploadRequestCode) {
            // This local shadows the photoPath field, which still holds the old avatar. The
            // response becomes a string through toString, so a null response is returned as the
            // text "null".
            val photoPath = data.toString()
            val intent = Intent()
            // This is the same photo_path key that PersonalInformationActivity reads for request
            // code 1010.
            intent.putExtra("photo_path", photoPath)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initData2() {
        bottomDialog = ReleaseBottomDialog(this,false)
        // The extra is required: the !! throws if it is absent, and start() always sets it.
        photoPath = intent.getStringExtra("photo_path")!!
        gender = intent.getIntExtra("user_gender", 1)
        GlideImageLoader.getInstance().loadHeader(img_head, photoPath, if (gender == 1) R.mipmap.user_default_man else R.mipmap.user_default_woman)
        // Cropping and a 500 by 500 output are set here, before any photo can be picked.
        setCropEnabled(true)
        setOutputHeight(500)
        setOutputWidth(500)
    }

    override fun finish() {
        super.finish()
        // Pairs the exit animation with the entry animation set in onCreate, for every path that
        // calls finish.
        overridePendingTransition(R.anim.common_activity_no_slide, R.anim.common_activity_push_right_out)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.common_activity_push_left_in, R.anim.common_activity_no_slide)
    }

    override fun setStatusBar() {
        StatusBarUtil.setStatusBarColorWithMode(this, ContextCompat.getColor(applicationContext, R.color.pickerview_topbar_title), 0)
    }

    companion object {
        fun start(activity: BasicActivity, photoPath: String, gender: Int) {

            val intent = Intent(activity, HeadImgPreviewActivity::class.java)
            intent.putExtra("photo_path", photoPath)
            intent.putExtra("user_gender", gender)

            // 1010 is the request code PersonalInformationActivity.onActivityResult checks to pick
            // up the new avatar path.
            activity.startActivityForResult(intent, 1010)
        }
    }
}
