/*
 * Hosts a report web page in the shared H5 container and lets that page drive native navigation.
 * initView builds the report URL from intent extras and hands it to setData with the session token
 * and user uuid, and start registers the two JS bridge handlers the page calls. backToNativePage
 * closes the screen, while reportToAppPage parses a JSON message and opens the native plan screen
 * named by its pageName.
 */
package com.ellelor.chronos.patient.activity.sugercontrol

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import com.google.gson.Gson
import com.ellelor.chronos.patient.activity.treatment.TreatmentProgramActivity
import com.ellelor.chronos.patient.base.base.BaseH5Activity
import com.ellelor.chronos.patient.module_business.model.sugercontrol.DietPlanInfoModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.H5BackModel
import com.umeng.analytics.MobclickAgent

import app.account2.UserSession
import app.diet.repository.SugarPlanApi
import app.util2.LogUtils
import api.ApiObserver
import io.reactivex.disposables.Disposable
import com.github.lzyzsd.jsbridge.CallBackFunction as JsCallback

class ReportH5Activity: BaseH5Activity() {

    override fun initView() {
        //获取当前用户的uuid字符串
        val uuid = UserSession.getUserUuid()
        // category_id defaults to -1 when the extra is absent. independency_cat is appended as a
        // second query parameter only when it is non-null and non-empty.
        val category_id = intent.getIntExtra("category_id",-1)
        val independencyCat = intent.getStringExtra("independency_cat")
        val url: String
        url = if(independencyCat!=null &&independencyCat != ""){
            "https://web.example/report?category_id=${category_id}&independency_cat=${independencyCat}"
        }else{
            "https://web.example/report?category_id=${category_id}"
        }

        LogUtils.logTagged("hss", "url==$url")
        setData(url, UserSession.getServerToken(),uuid)
    }

    override fun initData() {
        super.initData()
        isShowTitle(false)
    }

    override fun setStatusBar() {
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val decorView = window.decorView
        // Lays the content out behind the status bar with dark icons. It then clears the
        // translucent flag and makes the bar transparent, so the page itself shows under it.
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        decorView.systemUiVisibility = option
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun start() {
        mWebView.registerHandler("backToNativePage") { data, callback -> onBackToNativePage(data, callback) }
        mWebView.registerHandler("reportToAppPage") { data, callback -> onReportToAppPage(data, callback) }
    }

    private fun onBackToNativePage(data: String?, callback: JsCallback?) {
        finish()
    }

    private fun onReportToAppPage(data:String? , callback: JsCallback) {
        // Expects a JSON object whose pageName selects the target. An unrecognised pageName opens
        // nothing but still gets the reply at the end.
        val model = Gson().fromJson(data, H5BackModel::class.java)
        when(model.pageName){
            "medication"-> {
                val intent = Intent(this, TreatmentProgramActivity::class.java)
                intent.putExtra("CH_operation_type", "5")
                activity?.startActivity(intent)
            }
            "sport"->{
                val intent = Intent(this, SportPlanActivity::class.java)
                intent.putExtra("sport_id", model.id)
                startActivity(intent)
            }
            "glucose"-> {
                startActivity(Intent(this, BloodSugerPlanActivity::class.java))
            }
            "diet"->{
                // The diet screen depends on the plan's nutrition_name, so the plan is fetched
                // asynchronously before navigating. A name containing "211" opens
                // Diet211PlanActivity and any other name opens DietPlanActivity, both given the
                // same id.
                SugarPlanApi.getDietPlanInfo(model.id).subscribe(object : ApiObserver<DietPlanInfoModel>() {
                    override fun onSubscribe(disposable: Disposable) {

                    }

                    // The error is logged, and runOnUiThread keeps the toast on the main thread
                    // whichever thread delivers the error.
                    override fun onError(e: Throwable) {
                        LogUtils.logTagged("hss", "getDietPlanInfo error: ${e.message}")
                        runOnUiThread {
                            Toast.makeText(this@ReportH5Activity, "饮食方案加载失败，请稍后重试", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onComplete() {

                    }

                    override fun onNext(dietPlanModel: DietPlanInfoModel) {
                        if(dietPlanModel.nutrition_name.contains("211")){
                            val intent = Intent(this@ReportH5Activity, Diet211PlanActivity::class.java)
                            intent.putExtra("now_diet_id", model.id)
                            startActivity(intent)
                        }
                        else{
                            val intent = Intent(this@ReportH5Activity, DietPlanActivity::class.java)
                            intent.putExtra("now_diet_id", model.id)
                            startActivity(intent)
                        }
                    }
                })
            }
            "guidance"->{
                MobclickAgent.onEvent(activity,"DIRECTION", "REPORT")
                val intent = Intent(this, SingleGuideListActivity::class.java)
                activity?.startActivity(intent)
            }
            "restTable"->{
                startActivity(Intent(this, DailyLifeScheduleActivity::class.java))
            }
        }

        // The page gets this fixed reply synchronously for every pageName, before the diet request
        // above has finished.
        callback.onCallBack( "esponse data from Android")
    }

}
