/*
 * Shows a weekly outpatient timetable for one hospital, plus a question's category and text unless
 * the screen was opened from an order detail. initData reads the launch extras and sets the title.
 * It then subscribes to ShopRepository.getDoctorSchedules. A non-null, non-empty result marks the
 * page as successful, is stored in datas and is drawn by bindSchedules. A null or empty result
 * shows the empty state. bindSchedules reads fromOrderDetail and, when that flag is false,
 * question, so both must be set in initData before any result arrives. Subscription, error and
 * completion events go to the base activity's page hooks.
 */
package com.ellelor.chronos.patient.shop.ui.activity

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ellelor.chronos.patient.base.base.PageState
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.widget.MultipleStatusView
import com.ellelor.chronos.patient.module_business.model.shop.DoctorScheduleModel
import com.ellelor.chronos.patient.module_business.model.shop.OneDaySchedule
import com.ellelor.chronos.patient.module_business.model.shop.QuestionModel
import com.ellelor.chronos.patient.shop.R
import ui.ShopRepository

class QuestionDetailWithPickupTimeActivity :BaseMvcActivity() {

    /**
     * Comes from the "isFromOrderDetail" extra. When it is true, question is never assigned, so
     * reading question would throw UninitializedPropertyAccessException.
     */
    private var fromOrderDetail :Boolean = false
    /**
     * Assigned in initData only when fromOrderDetail is false.
     */
    lateinit var question :QuestionModel
    /**
     * Holds the latest non-empty schedule list. It stays unassigned if the request returns nothing
     * or fails.
     */
    lateinit var datas : List<DoctorScheduleModel>


    /**
     * Only the first DoctorScheduleModel is used, so data must be non-empty or data[0] throws.
     * initData calls this only after checking for null and empty lists.
     */
    fun bindSchedules(data :List<DoctorScheduleModel>){
        // From an order detail there is no question, so the header and content views are hidden
        // instead of filled.
        if (fromOrderDetail) {
            findViewById<RelativeLayout>(R.id.rl_question_title).visibility = View.GONE
            findViewById<TextView>(R.id.question_content).visibility= View.GONE
        } else {
            findViewById<TextView>(R.id.question_title).text = question.sub_category
            findViewById<TextView>(R.id.question_content).text = question.content
        }
        findViewById<TextView>(R.id.hosptial_name).text = data[0].hospital_name

        // Each OneDaySchedule is matched by its day string to one of seven branches, which map to
        // the mon_ through sun_ view pairs. Entries whose day matches no branch are skipped.
        // Duplicate days overwrite earlier ones for non-empty slots only.
        for(oneDaySchedule : OneDaySchedule in data[0].infos){
            when (oneDaySchedule.day) {
                "星期一" -> {
                    // Empty or null slots keep the layout's default text and colour. For example,
                    // a Wednesday-branch entry with forenoon "8:00-12:00" and afternoon "" changes
                    // only wed_morning.
                    if (!TextUtils.isEmpty(oneDaySchedule.forenoon)) {
                        findViewById<TextView>(R.id.mon_morning).text = oneDaySchedule.forenoon
                        // The colour changes only when a value is present, which sets filled slots
                        // apart from unfilled defaults.
                        findViewById<TextView>(R.id.mon_morning).setTextColor(ContextCompat.getColor(this, R.color.font_33))
                    }
                    if (!TextUtils.isEmpty(oneDaySchedule.afternoon)){
                        findViewById<TextView>(R.id.mon_afternoon).text = oneDaySchedule.afternoon
                        findViewById<TextView>(R.id.mon_afternoon).setTextColor(ContextCompat.getColor(this, R.color.font_33))
                    }
                }
                "星期二" -> {
                    if (!TextUtils.isEmpty(oneDaySchedule.forenoon)) {
                        findViewById<TextView>(R.id.tues_morning).text = oneDaySchedule.forenoon
                        findViewById<TextView>(R.id.tues_morning).setTextColor(ContextCompat.getColor(this, R.color.font_33))
                    }
                    if (!TextUtils.isEmpty(oneDaySchedule.afternoon)){
                        findViewById<TextView>(R.id.tues_afternoon).text = oneDaySchedule.afternoon
                        findViewById<TextView>(R.id.tues_afternoon).setTextColor(ContextCompat.getColor(this, R.color.font_33))
                    }
                }
                "星期三" -> {
                    if (!TextUtils.isEmpty(oneDaySchedule.forenoon)) {
                        findViewById<TextView>(R.id.wed_morning).text = oneDaySchedule.forenoon
                        findViewById<TextView>(R.id.wed_morning).setTextColor(ContextCompat.getColor(this, R.color.font_33))
                    }
                    if (!TextUtils.isEmpty(oneDaySchedule.afternoon)){
                        findViewById<TextView>(R.id.wed_afternoon).text = oneDaySchedule.afternoon
                        findViewById<TextView>(R.id.wed_afternoon).setTextColor(ContextCompat.getColor(this, R.color.font_33))
                    }
                }
                "星期四" -> {
                    if (!TextUtils.isEmpty(oneDaySchedule.forenoon)) {
                        findViewById<TextView>(R.id.thr_morning).text = oneDaySchedule.forenoon
                        findViewById<TextView>(R.id.thr_morning).setTextColor(ContextCompat.getColor(this, R.color.font_33))
                    }
                    if (!TextUtils.isEmpty(oneDaySchedule.afternoon)){
                        findViewById<TextView>(R.id.thr_afternoon).text = oneDaySchedule.afternoon
                        findViewById<TextView>(R.id.thr_afternoon).setTextColor(ContextCompat.getColor(this, R.color.font_33))
                    }
                }
                "星期五" -> {
                    if (!TextUtils.isEmpty(oneDaySchedule.forenoon)) {
                        findViewById<TextView>(R.id.fri_morning).text = oneDaySchedule.forenoon
                        findViewById<TextView>(R.id.fri_morning).setTextColor(ContextCompat.getColor(this, R.color.font_33))
                    }
                    if (!TextUtils.isEmpty(oneDaySchedule.afternoon)){
                        findViewById<TextView>(R.id.fri_afternoon).text = oneDaySchedule.afternoon
                        findViewById<TextView>(R.id.fri_afternoon).setTextColor(ContextCompat.getColor(this, R.color.font_33))
                    }
                }
                "星期六" -> {
                    if (!TextUtils.isEmpty(oneDaySchedule.forenoon)) {
                        findViewById<TextView>(R.id.sat_morning).text = oneDaySchedule.forenoon
                        findViewById<TextView>(R.id.sat_morning).setTextColor(ContextCompat.getColor(this, R.color.font_33))
                    }
                    if (!TextUtils.isEmpty(oneDaySchedule.afternoon)){
                        findViewById<TextView>(R.id.sat_afternoon).text = oneDaySchedule.afternoon
                        findViewById<TextView>(R.id.sat_afternoon).setTextColor(ContextCompat.getColor(this, R.color.font_33))
                    }
                }
                "星期日" -> {
                    if (!TextUtils.isEmpty(oneDaySchedule.forenoon)) {
                        findViewById<TextView>(R.id.sun_morning).text = oneDaySchedule.forenoon
                        findViewById<TextView>(R.id.sun_morning).setTextColor(ContextCompat.getColor(this, R.color.font_33))
                    }
                    if (!TextUtils.isEmpty(oneDaySchedule.afternoon)){
                        findViewById<TextView>(R.id.sun_afternoon).text = oneDaySchedule.afternoon
                        findViewById<TextView>(R.id.sun_afternoon).setTextColor(ContextCompat.getColor(this, R.color.font_33))
                    }
                }
            }
        }
    }

    /**
     * Left empty; all loading starts from initData.
     */
    override fun start() {

    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.module_shop_activity_question_detail_with_pickup_time
    }

    override fun initData() {
        // Defaults to false when the extra is absent, which makes a "question" extra required.
        fromOrderDetail = intent.getBooleanExtra("isFromOrderDetail", false)
        if (!fromOrderDetail)  {
            // The !! throws if the "question" extra is missing. The cast throws ClassCastException
            // if it holds another Parcelable type.
            question  = intent.getParcelableExtra<Parcelable>("question")!! as QuestionModel
            // The title string depends on the entry path: question detail here, outpatient time
            // otherwise.
            findViewById<TextView>(R.id.txt_title).text = getString(R.string.module_shop_question_detail)
        } else  findViewById<TextView>(R.id.txt_title).text = getString(R.string.module_shop_out_patient_time)


        // The four lambdas are the onNext, onError, onComplete and onSubscribe handlers, in that
        // order.
        val disposable = ShopRepository.getDoctorSchedules()
                .subscribe(
                {data ->
                    if (data != null && !data.isEmpty()) {
                        // The page state is set to success before the views are filled, so the
                        // content layer is active when bindSchedules writes to it.
                        completePageLoading(PageState.SUCCESS)
                        datas = data
                        bindSchedules(datas)
                    } else {
                        // A null or empty list never reaches bindSchedules, which keeps data[0]
                        // safe there.
                        completePageLoading(PageState.EMPTY)
                    }
                },
                {throwable ->   onErrorPage(throwable)},
                { onCompletePage()},
                { disposable ->  onPrePage(disposable) }
        )
        // The subscription is kept in compositeDisposable along with the activity's other
        // subscriptions.
        compositeDisposable.add(disposable)
        // The left title icon closes the screen.
        findViewById<ImageView>(R.id.img_title_left).setOnClickListener{
            finish();
        }

    }

    /**
     * Gives the base activity the layout's MultipleStatusView to use for its page states.
     */
    override fun initPageStateView(): IPageStateView? {
        return findViewById<MultipleStatusView>(R.id.multipleStatusView)
    }

}
