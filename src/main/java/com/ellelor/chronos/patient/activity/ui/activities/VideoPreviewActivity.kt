/*
 * Shows a video by reading a path and an edit flag from the launching intent, then adding a
 * VideoFragment for that path into the layout's rv_video container. The extras that launch writes
 * must use the same keys that initData reads.
 */
package com.ellelor.chronos.patient.activity.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import com.ellelor.chronos.patient.activity.R
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import ui.video.VideoFragment

class VideoPreviewActivity : BaseMvcActivity() {
    private var videoPath: String? = ""

    private var isEdit: Boolean = false

    companion object {
        /**
         * If the "video_path" or "is_edit" keys changed here and not in initData, the preview
         * would get a null path and false.
         */
        fun launch(context: Context, path: String?, isEdit:Boolean) {
            val intent = Intent(context, VideoPreviewActivity::class.java)
            intent.putExtra("video_path", path)
            intent.putExtra("is_edit", isEdit)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(bundle: Bundle?): Int = R.layout.module_activities_activity_video_preview
    lateinit var videoFragment: VideoFragment

    override fun initData() {
        // getStringExtra gives null when no path was sent, replacing the empty default.
        videoPath = intent.getStringExtra("video_path")
        isEdit = intent.getBooleanExtra("is_edit",false)
        // Edit mode uses newInstance with an empty second argument; otherwise newLocalInstance
        // with true.
        if (isEdit)videoFragment=VideoFragment.newInstance(videoPath,"") else
            videoFragment = VideoFragment.newLocalInstance(videoPath,true)
        val fragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        // The fragment is added, not replaced, into the rv_video container.
        transaction.add(R.id.rv_video, videoFragment)
        transaction.commit()
    }

    override fun initPageStateView(): Nothing? = null

    override fun start() {
    }
}
