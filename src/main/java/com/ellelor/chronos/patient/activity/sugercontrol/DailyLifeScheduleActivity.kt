/*
 * Shows the current user's daily life schedule as a list with a header, and offers a download
 * screen. start sets up the title bar and requests the schedule for the session's user uuid. A
 * successful response is stored in lifeSchedule before showDailyLifeList runs, because the header
 * text is read from that field. A failed request hides the download icon, closes the screen and
 * shows a network-error toast. The icon opens DownLoadSchduleActivity only after a list has been
 * shown, because its click listener is set in showDailyLifeList.
 */
package com.ellelor.chronos.patient.activity.sugercontrol

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ellelor.chronos.patient.R
import com.ellelor.chronos.patient.activity.sugercontrol.adapter.LifeScheduleAdapter
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.module_business.model.sugercontrol.LifeScheduleListModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.LifeScheduleModel

import api.ApiObserver

import app.account2.UserSession

import app.presenter.LifeSchedulePresenter

import app.util.ToastUtils2

import app.diet.repository.SugarPlanApi

import io.reactivex.disposables.Disposable

class DailyLifeScheduleActivity : BaseMvcActivity() {
    private var presenter: LifeSchedulePresenter? = null
    /**
     * Set from the response, and read by showDailyLifeList to choose the header label.
     */
    var lifeSchedule: LifeScheduleModel? = null

    private var lifeAdapter: LifeScheduleAdapter? = null
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_daily_life_schedule
    }

    override fun initData() {
        presenter = LifeSchedulePresenter(this)

    }

    override fun initPageStateView(): IPageStateView? = null

    override fun setStatusBar() {
        StatusBarUtil.setStatusBarDarkMode(this, 0)
        StatusBarUtil.setStatusBarColorWithMode(
            this,
            ContextCompat.getColor(this, R.color.main_background),
            0
        )
    }

    override fun start() {
        findViewById<ImageView>(R.id.titleBack).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.titleName).setText(R.string.daily_life_schedule)
        findViewById<ImageView>(R.id.titleRightImg).setImageResource(R.mipmap.download)

        // The uuid is force-unwrapped, so this throws when the session has no user uuid.
        SugarPlanApi.getLifeSchedule(UserSession.getUserUuid()!!)
            .subscribe(object : ApiObserver<LifeScheduleModel>() {
                override fun onSubscribe(d: Disposable) {

                }

                // The model is assigned before the list is built, so the header sees the current
                // category id.
                override fun onNext(list_data: LifeScheduleModel) {
                    findViewById<ImageView>(R.id.titleRightImg).setVisibility(View.VISIBLE)
                    lifeSchedule = list_data
                    showDailyLifeList(list_data.daily_life_detail)
                }

                // The screen is closed and the user is told it was a network error.
                override fun onError(e: Throwable) {
                    findViewById<ImageView>(R.id.titleRightImg).setVisibility(View.GONE)
                    finish()
                    ToastUtils2.showToast("网络错误，请检查您的网络")
                }

                override fun onComplete() {
                }

            })


    }

    /**
     * Each call builds a new adapter and a new header for the given rows, replacing any earlier
     * list.
     */
    fun showDailyLifeList(list_data: ArrayList<LifeScheduleListModel>) {
        lifeAdapter = LifeScheduleAdapter(this, list_data)
        findViewById<RecyclerView>(R.id.recycler_life_schedle).setLayoutManager(LinearLayoutManager(findViewById<RecyclerView>(R.id.recycler_life_schedle).getContext()))
        findViewById<RecyclerView>(R.id.recycler_life_schedle).adapter = lifeAdapter

        val headerView = layoutInflater.inflate(
            R.layout.item_life_schrdule_header, null
        )
        val typeText = headerView.findViewById<TextView>(R.id.txt_type)
        // A category id of 1 gives the "在职作息表" label. Any other id, or a null lifeSchedule, gives
        // "居家作息表".
        if (lifeSchedule?.daily_life_category_id == 1) {
            typeText.text = "在职作息表"

        } else {
            typeText.text = "居家作息表"
        }

        // The header is inflated without a parent, so it gets explicit layout params: full width,
        // with its content's height.
        headerView!!.setLayoutParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        lifeAdapter?.addHeaderView(headerView)
        // The download click is wired only here, after a successful load.
        findViewById<ImageView>(R.id.titleRightImg).setOnClickListener {
            var intent = Intent(this, DownLoadSchduleActivity::class.java)
            activity?.startActivity(intent)
        }


    }
}
