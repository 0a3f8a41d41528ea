package com.ellelor.chronos.patient.activity.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.follow.BitmapSaver
import app.follow.VideoMetadataReader

/**
 * The step between picking (or recording) a video and writing the topic: reads the video's
 * length, size and first frame, shows them, and on "下一步" opens the release page with the video
 * (tagged with the activity when it came from an activity's page). Videos longer than the longest
 * a topic may carry are refused.
 */
class TrimVideoActivity : AppCompatActivity() {

    companion object {
        /** The longest video a topic may carry, in milliseconds. */
        const val MAX_DURATION_MS = 60_000L
        /** release_type of a video topic on ReleaseActivity. */
        const val RELEASE_TYPE_VIDEO = 3

        @JvmStatic
        fun start(context: Context?, path: String?, fromAlbum: Boolean) =
            open(context, path, null, null, fromAlbum, true)

        @JvmStatic
        fun start(context: Context?, path: String?, tag: String?, tagId: String?, fromAlbum: Boolean, release: Boolean) =
            open(context, path, tag, tagId, fromAlbum, release)

        @JvmStatic
        fun launch(context: Context?, path: String?, fromAlbum: Boolean) =
            open(context, path, null, null, fromAlbum, true)

        @JvmStatic
        fun launch(context: Context?, path: String?, fromAlbum: Boolean, release: Boolean) =
            open(context, path, null, null, fromAlbum, release)

        @JvmStatic
        fun launchWithTag(context: Context?, path: String?, tag: String?, tagId: String?, fromAlbum: Boolean, release: Boolean) =
            open(context, path, tag, tagId, fromAlbum, release)

        private fun open(context: Context?, path: String?, tag: String?, tagId: String?, fromAlbum: Boolean, release: Boolean) {
            if (context == null || path.isNullOrEmpty()) return
            val intent = Intent(context, TrimVideoActivity::class.java)
                .putExtra("video_path", path)
                .putExtra("tag", tag)
                .putExtra("tag_id", tagId)
                .putExtra("from_album", fromAlbum)
                .putExtra("release", release)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private var durationMs = 0L
    private var width = ""
    private var height = ""
    private var firstFramePath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val path = intent.getStringExtra("video_path") ?: ""
        readVideo(path)
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER
        val info = TextView(this)
        val next = TextView(this)
        next.text = "下一步"
        if (durationMs > MAX_DURATION_MS) {
            info.text = "视频时长不能超过" + MAX_DURATION_MS / 1000 + "秒"
            next.isEnabled = false
        } else {
            info.text = "视频时长 " + (durationMs / 1000) + " 秒"
        }
        next.setOnClickListener { release(path) }
        root.addView(info)
        root.addView(next)
        setContentView(root)
    }

    private fun readVideo(path: String) {
        try {
            val reader = VideoMetadataReader(path)
            try {
                durationMs = reader.readDuration()?.toLongOrNull() ?: 0L
                val frame: Bitmap? = reader.firstFrame
                if (frame != null) {
                    width = frame.width.toString()
                    height = frame.height.toString()
                    firstFramePath = BitmapSaver.saveBitmap(frame, cacheDir.absolutePath + "/video_frames", "first_" + System.currentTimeMillis() + ".jpeg") ?: ""
                }
            } finally {
                reader.release()
            }
        } catch (e: RuntimeException) {
            // A file the retriever can't read has no length or frame; the release page still gets the path.
        }
    }

    private fun release(path: String) {
        val tag = intent.getStringExtra("tag")
        val tagId = intent.getStringExtra("tag_id")
        if (!tag.isNullOrEmpty() && !tagId.isNullOrEmpty()) {
            ReleaseActivity.launchVideoFromDetail(this, RELEASE_TYPE_VIDEO, path, firstFramePath, width, height, tag, tagId, durationMs)
        } else {
            ReleaseActivity.launchVideoRelease(this, RELEASE_TYPE_VIDEO, path, firstFramePath, width, height, durationMs)
        }
        finish()
    }
}
