/*
 * Hosts a full-screen, portrait-locked camera screen built on a library camera view, set up from
 * launch extras for photo, video or both. Callers use start or startWithTag. onCreate copies the
 * extras into the read-only fields, and only then are the window and the camera view set up,
 * because both read those fields. A recorded video goes to TrimVideoActivity. A captured photo is
 * saved to a file and either passed to ReleaseActivity or returned to the caller as a result.
 * Every outcome ends in finish, which plays the slide-out animation unless the screen was opened
 * from user info.
 */
package com.ellelor.chronos.patient.activity.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import app.util.PhotoFileUtils
import com.ellelor.chronos.patient.activity.R
import java.io.File
import kotlinx.android.synthetic.main.module_activities_activity_video_camera.*
import com.cjt2325.cameralibrary.listener.JCameraListener
import com.cjt2325.cameralibrary.listener.ErrorListener
import com.cjt2325.cameralibrary.listener.RecordStateListener

open class CameraActivity : Activity() {
    /**
     * These flags are written only in onCreate, from intent extras; mediaType falls back to 1 when
     * its extra is missing.
     */
    var mediaType: Int = 1
        private set
    var fromDetail = false
        private set
    var tag: String? = ""
        private set
    var tagId: String? = ""
        private set
    var fromUserInfo: Boolean = false
        private set
    var fromEdit = false
        private set

    companion object CameraLauncher {
        /**
         * Opens the camera with only a media type, so onCreate leaves fromDetail false and the tag
         * fields at their empty defaults.
         */
        fun start(context: Context, mediaType: Int) {
            val intent = Intent(context, CameraActivity::class.java)
            intent.putExtra("media_type", mediaType)
            context.startActivity(intent)
        }

        /**
         * Setting is_from_detail is what makes onCreate read tag and tagId, and it later sends
         * results to the tag-aware launch methods.
         */
        fun startWithTag(context: Context, mediaType: Int, tag: String, tagId: String) {
            val intent = Intent(context, CameraActivity::class.java)
            intent.putExtra("media_type", mediaType)
            intent.putExtra("is_from_detail", true)
            intent.putExtra("tag", tag)
            intent.putExtra("tagId", tagId)
            context.startActivity(intent)
        }
    }

    private fun setupWindow() {
        // The fullscreen flag and portrait lock are applied here, before setContentView in
        // onCreate, so the first layout already uses the full screen.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        if (!fromUserInfo) {
            // The enter animation slides the screen up from the bottom; user-info launches skip
            // it, just as they skip the exit animation in finish.
            overridePendingTransition(R.anim.common_activity_bottom_in, R.anim.common_activity_no_slide)
        }
    }

    private fun setupCamera() {
        // Recorded clips are saved in a small_video folder under a yutang folder inside
        // PhotoFileUtils.storageDir.
        cameraView.setSaveVideoPath(PhotoFileUtils.storageDir + File.separator + "yutang" + File.separator + "small_video")
        // 3 * 1000 and 30 * 1000 give 3000 and 30000, which match the 3 to 30 range stated in the
        // short-record tip.
        cameraView.setMinDuration(3 * 1000)
        cameraView.setDuration(30 * 1000)

        // A mediaType outside 1 to 3 matches no branch, so the features and tips keep whatever the
        // view already had.
        when (mediaType) {
            1 -> {
                // photo and video
                cameraView.setFeatures(259)
                cameraView.setTip("轻触拍摄，按住摄像")
                cameraView.setRecordShortTip("录制时间3~30秒")
            }
            2 -> {
                // photo only
                cameraView.setFeatures(257)
                cameraView.setTip("轻触拍摄")
            }
            3 -> {
                // video only
                cameraView.setFeatures(258)
                cameraView.setTip("按住摄像")
                cameraView.setRecordShortTip("录制时间3~30秒")
            }
        }

        cameraView.setMediaQuality(2000000)
        cameraView.setErrorLisenter(object : ErrorListener {
            override fun onError() {
                val intent = Intent()
                // On a camera error the caller gets result code 103 with an empty intent, and the
                // screen closes.
                setResult(103, intent)
                finish()
            }

            override fun onAudioPermissionError() {
                Toast.makeText(this@CameraActivity, "给点录音权限可以?", Toast.LENGTH_SHORT).show()
            }
        })
        cameraView.setJCameraLisenter(object : JCameraListener {
            override fun recordSuccess(url: String, firstFrame: Bitmap) {
                // fromDetail is checked before fromEdit, so a launch with both flags set takes the
                // tag path.
                if (fromDetail) {
                    TrimVideoActivity.launchWithTag(this@CameraActivity, url, tag, tagId, true, false)
                } else if (fromEdit) {
                    TrimVideoActivity.launch(this@CameraActivity, url, false, true)
                } else {
                    TrimVideoActivity.launch(this@CameraActivity, url, false, false)
                }
                // Finishing here takes the camera off the back stack, so going back from the trim
                // screen does not return to it.
                finish()
            }

            override fun captureSuccess(bitmap: Bitmap) {
                val saveFile = PhotoFileUtils.savePicture("photo", bitmap)
                // The single saved path is wrapped in a list because both ReleaseActivity and the
                // photo_paths result take a list.
                val pictureSelectPaths = ArrayList<String>()
                pictureSelectPaths.add(saveFile)

                when (mediaType) {
                    1 -> {
                        if (fromDetail) {
                            ReleaseActivity.launcher.launchPhotoFromDetail(this@CameraActivity, 2,
                                    pictureSelectPaths, tag!!, tagId!!)
                        } else {
                            ReleaseActivity.launcher.launchPhotoRelease(this@CameraActivity, 2, pictureSelectPaths)
                        }
                    }
                    // Photo-only launches return the file instead of opening another screen:
                    // user-info callers get a single path extra, and other callers get a
                    // one-element photo_paths list. For mediaType 3 no branch runs, and the
                    // activity just finishes.
                    2 -> {
                        val intent = Intent()
                        if (fromUserInfo) {
                            intent.putExtra("path", saveFile)
                            setResult(Activity.RESULT_OK, intent)
                        } else {
                            intent.putStringArrayListExtra("photo_paths", pictureSelectPaths)
                            setResult(Activity.RESULT_OK, intent)
                        }
                    }
                }
                finish()
            }
        })

        // 左边按钮
        cameraView.setLeftClickListener { finish() }

        // 右边按钮
        cameraView.setRightClickListener { Toast.makeText(this, "Right", Toast.LENGTH_SHORT).show() }

        // 监听录制状态
        cameraView.setRecordStateListener(RecordStateLogger())
    }

    /**
     * Only recordEnd does anything, logging the recorded time at error level; start and cancel are
     * ignored.
     */
    private class RecordStateLogger : RecordStateListener {
        override fun recordEnd(time: Long) {
            Log.e("录制状态回调", "录制时长：$time")
        }

        override fun recordStart() {

        }

        override fun recordCancel() {

        }

    }

    /**
     * super.finish runs first, and the exit animation is overridden right after it.
     */
    override fun finish() {
        super.finish()
        if (!fromUserInfo) {
            overridePendingTransition(R.anim.common_activity_no_slide, R.anim.common_activity_bottom_out)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are read before setupWindow and setupCamera because both branch on these fields.
        mediaType = intent.getIntExtra("media_type", 1)
        fromDetail = intent.getBooleanExtra("is_from_detail", false)
        fromUserInfo = intent.getBooleanExtra("is_from_userinfo", false)
        fromEdit = intent.getBooleanExtra("isFromEdit", false)
        // tag and tagId are read only for detail launches; otherwise they stay empty strings.
        if (fromDetail) {
            tag = intent.getStringExtra("tag")
            tagId = intent.getStringExtra("tagId")
        }

        setupWindow()
        setContentView(R.layout.module_activities_activity_video_camera)
        // setupCamera must come after setContentView because cameraView is looked up in the
        // inflated layout.
        setupCamera()
    }

    override fun onStart() {
        super.onStart()
        // The immersive flags are applied again on every start, so the system bars are hidden
        // again when the screen returns to the foreground.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    /**
     * Each lifecycle step is passed on to cameraView right after the matching super call.
     */
    override fun onDestroy() {
        super.onDestroy()
        cameraView!!.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        cameraView!!.onPause()
    }

    override fun onResume() {
        super.onResume()
        cameraView!!.onResume()
    }
}
