package com.ellelor.chronos.patient.activity.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.Toast
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.ellelor.chronos.patient.activity.R

open class VideoFlowPlayer : JzvdStd {

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    /**
     * Runs the base behaviour, then hides l while keeping its space in the layout.
     */
    override fun A() {
        super.A()
        Log.e("onStatePreparing"," 准备")
        l.visibility = View.INVISIBLE

    }

    override fun x() {
        super.x()
    }

    override fun y() {
        super.y()
    Log.e("onStatePause:","暂停")

    }

    override fun z() {
        super.z()
        Log.e("onStatePlaying"," "+duration)

    }


    /**
     * No super call, so only the toast runs here.
     */
    override fun v() {
        Toast.makeText(applicationContext, "onStateAutoComplete", Toast.LENGTH_SHORT).show()
    }

    override fun w() {
        super.w()
        Log.e("onStateError:","错误")
    }

    /**
     * After the base setup, these views start out gone.
     */
    override fun o(context: Context?) {
        super.o(context)
        s.visibility = View.GONE
        o.visibility = View.GONE
        p.visibility = View.GONE
        n.visibility = View.GONE
        r.visibility = View.GONE
        m.visibility = View.GONE
        p0.visibility = View.GONE
        o0.visibility = View.GONE
    }

    /**
     * i3 and i5 are ignored; p0 and o0 are always hidden whatever is passed.
     */
    override fun B0(i: Int, i1: Int, i2: Int, i3: Int, i4: Int, i5: Int, i6: Int) {
        r.visibility = i
        s.visibility = i1
        l.visibility = i2
        p0.visibility = View.GONE
        r0.visibility = i4
        o0.visibility = View.GONE
        A0.visibility = i6
    }

    /**
     * l's click fires after the base call and before s and r are hidden.
     */
    override fun z0() {
        super.z0()
        l.performClick()
        s.visibility = View.GONE

        r.visibility = View.GONE

    }

    override fun g0() {
        super.g0()
        s.visibility = View.GONE

        r.visibility = View.GONE

    }

    /**
     * Calls R() in place of the base p().
     */
    override fun p() {
        R()
    }

    /**
     * Skipped when a is 0, 8 or 7. The hiding is posted, so it runs after the current UI work.
     */
    override fun t0() {
        if (a != 0
                && a != 8
                && a != 7) {
            post {
                s.visibility = View.INVISIBLE
                r.visibility = View.INVISIBLE
                l.visibility = View.INVISIBLE
                y0?.dismiss()
                if (b != 2) o0.visibility = View.GONE
            }
        }
    }

    override fun L(url: String?, title: String?, screen: Int, clazz: Class<*>?) {
        super.L(url, title, screen, clazz)

    }


    /**
     * Other percent values only reach the base method.
     */
    override fun r(percent: Int, position: Int) {
        super.r(percent, position)
        if (percent == 10001) {
            Jzvd.setTextureViewRotation(position)
        }
    }
    /**
     * Every branch hides w0. Only a == 5 and a == 7 force l visible, and 8 hides it while keeping
     * its space.
     */
    override fun G0()  {
        // 视频播放状态
        if(a == 5) {
            l.visibility = View.VISIBLE
            l.setImageResource(R.mipmap.icon_video_play)
            w0.visibility = View.GONE
        } else if(a == 8) {

            l.visibility = View.INVISIBLE
            w0.visibility = View.GONE
        } else if(a == 7) {
            l.visibility = View.VISIBLE
            l.setImageResource(R.mipmap.icon_video_play)
            w0.visibility = View.GONE
        } else {
            l.setImageResource(R.mipmap.icon_video_play)
            w0.visibility = View.GONE
        }
    }

    interface StateListener

   fun setStateListener(stateListener: StateListener)
   {



   }

}
