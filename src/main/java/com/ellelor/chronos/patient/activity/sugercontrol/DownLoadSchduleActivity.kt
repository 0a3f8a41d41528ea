/*
 * Shows the current user's daily life schedule as a list and lets the user save it as an image.
 * start requests the schedule by the session uuid, stores the model, then builds the list with a
 * header whose title depends on the schedule category. The download button checks storage
 * permissions and either saves through the presenter at once or asks first. Grant and deny results
 * come back through EasyPermissions. The request subscription is kept so onDestroy can dispose it.
 */
package com.ellelor.chronos.patient.activity.sugercontrol

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.diet.repository.SugarPlanApi
import app.permission2.PermissionChecker
import app.rx.ToastUtils2
import app.account2.UserSession
import com.ellelor.chronos.patient.R
import com.ellelor.chronos.patient.activity.sugercontrol.adapter.LifeScheduleAdapter
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.module_business.model.sugercontrol.LifeScheduleListModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.LifeScheduleModel
import com.umeng.analytics.MobclickAgent
import api.ApiObserver
import io.reactivex.disposables.Disposable
import app.presenter.LifeSchedulePresenter
import kotlinx.android.synthetic.main.activity_down_load_schdule.*
import pub.devrel.easypermissions.EasyPermissions

class DownLoadSchduleActivity : BaseMvcActivity(), EasyPermissions.PermissionCallbacks{
    private var scheduleAdapter: LifeScheduleAdapter? = null
    /**
     * Set by each successful fetch before showScheduleList runs, because showScheduleList reads it
     * to pick the header title.
     */
    private var lifeSchedule: LifeScheduleModel? = null
    private var presenter: LifeSchedulePresenter? = null
    /**
     * Held only so onDestroy can dispose the pending schedule request.
     */
    private var scheduleDisposable: Disposable? = null

    fun setLifeSchedule(lifeSchedule: LifeScheduleModel?) {
        this.lifeSchedule = lifeSchedule
    }
    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_down_load_schdule
    }

    override fun initData() {
        presenter = LifeSchedulePresenter(this)
    }


    override fun initPageStateView(): IPageStateView? {
        return null
    }

    override fun start() {
        titleBack.setOnClickListener { finish() }
        var uuid = UserSession.getUserUuid()

        // uuid!! throws when the session holds no user uuid.
        SugarPlanApi.getLifeSchedule(uuid!!)
            .subscribe(object : ApiObserver<LifeScheduleModel>() {
                override fun onNext(list_data: LifeScheduleModel) {
                    // Must come before showScheduleList. The header title reads lifeSchedule, and
                    // while it is null the home schedule title is always chosen.
                    setLifeSchedule(list_data)
                    showScheduleList(list_data.getDaily_life_detail())
                }

                override fun onComplete() {}

                override fun onError(e: Throwable) {}

                override fun onSubscribe(d: Disposable) {
                    scheduleDisposable = d
                }
            })
    }


    fun showScheduleList(list_data: ArrayList<LifeScheduleListModel>) {
        scheduleAdapter = LifeScheduleAdapter(this, list_data)
        recycler_life_schedle.setLayoutManager(LinearLayoutManager(recycler_life_schedle.getContext()))
        recycler_life_schedle.setAdapter(scheduleAdapter)
        val headView: View = layoutInflater.inflate(R.layout.item_life_schedule_download_header, null)
        val txtTitle: TextView = headView.findViewById(R.id.txt_type)
        // Category id 1 selects the work schedule title "在职作息表". Any other id, or a missing model,
        // selects the home schedule title "居家作息表".
        if (null != lifeSchedule && lifeSchedule!!.getDaily_life_category_id() == 1) {
            txtTitle.text = "在职作息表"
        } else {
            txtTitle.text = "居家作息表"
        }
        // The header was inflated with a null parent, so it has no layout params. Full width and
        // wrap-content height are set here.
        headView.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        scheduleAdapter?.addHeaderView(headView)
        txt_download.setOnClickListener {
            MobclickAgent.onEvent(this,"EVENT_CONTROL_PROGRAM_PRESCRIPTION_TIMETABLE_DOWNLOAD")
            val permissions: Array<String?> = PermissionChecker.STORAGE_PERMISSIONS
            // Request code 1 goes with the rationale text, and onPermissionsGranted or
            // onPermissionsDenied completes the flow.
            if (EasyPermissions.hasPermissions( this, *permissions)) {
                // Have permission, do the thing!
                presenter?.saveToAlbum(recycler_life_schedle)
            } else {
                // Ask for permission
                EasyPermissions.requestPermissions(this,
                    "需要您的相册访问权限，以便将生成的图片保存到相册中",
                    1,
                    *permissions)
            }

        }

    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        presenter?.saveToAlbum(recycler_life_schedle)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        ToastUtils2.showToast( "请同意相关权限，否则无法保存图片")
    }

    /**
     * Forwarding the result to EasyPermissions is what triggers the granted and denied callbacks
     * above.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onDestroy() {
        scheduleDisposable?.dispose()
        super.onDestroy()
    }

    override fun setStatusBar() {
        StatusBarUtil.setStatusBarDarkMode(this, 0)
        StatusBarUtil.setStatusBarColorWithMode(this, ContextCompat.getColor(this, R.color.main_background), 0)
    }

}
