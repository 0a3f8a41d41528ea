/*
 * Shows the list of programmes fetched for the signed-in user, read by an inner adapter straight
 * from the plans list. initData wires the title, the empty view and the adapter before any data
 * arrives. start() subscribes to the API call; on success it replaces plans and refreshes the
 * adapter. On error it makes a tap on the empty view call start() again. Each subscription is
 * handed to addDisposable. A tapped row opens ReportH5Activity with that programme's category.
 */
package com.ellelor.chronos.patient.activity.sugercontrol

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import app.account2.UserSession
import app.diet.repository.SugarPlanApi
import com.ellelor.chronos.patient.R
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.module_business.model.sugercontrol.CheckPlanListModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.CheckPlanModel
import io.reactivex.disposables.Disposable
import api.ApiObserver

/**
 * The patient's current management programmes (diet, sport, medication, glucose ...), newest per
 * category; an unread one is marked. Tapping one opens its report page.
 */
class PribeFenPlanActivity : BaseMvcActivity() {

    /**
     * Both the adapter and the item click listener index this list by row position, so it must
     * change only together with a notifyDataSetChanged call.
     */
    private val plans = ArrayList<CheckPlanModel>()

    override fun getLayoutId(bundle: Bundle?): Int = R.layout.activity_pribefen_plan

    override fun initPageStateView(): IPageStateView? = null

    override fun initData() {
        findViewById<TextView>(R.id.titleName).setText(R.string.pribefen_plan_title)
        findViewById<View>(R.id.titleBack).setOnClickListener { finish() }
        val list = findViewById<ListView>(R.id.list_content)
        list.emptyView = findViewById(R.id.empty_view)
        list.adapter = PlanAdapter()
        // position is the adapter row, which is the same as the index into plans.
        list.setOnItemClickListener { _, _, position, _ -> openPlan(plans[position]) }
    }

    override fun start() {
        // A missing user uuid is sent as an empty string; the request is still made.
        SugarPlanApi.getCheckPlanList(UserSession.getUserUuid() ?: "").subscribe(object : ApiObserver<CheckPlanListModel>() {
            override fun onNext(model: CheckPlanListModel) {
                plans.clear()
                // clear then addAll replaces the old rows; a null programme list leaves plans
                // empty, so the empty view shows.
                model.ktzl_manage_last_programme?.let { plans.addAll(it) }
                (findViewById<ListView>(R.id.list_content).adapter as PlanAdapter).notifyDataSetChanged()
            }

            override fun onError(e: Throwable) {
                Toast.makeText(this@PribeFenPlanActivity, "加载失败，点击重试", Toast.LENGTH_SHORT).show()
                // The retry listener stays set after a later success, but the empty view only
                // shows while the list is empty.
                findViewById<View>(R.id.empty_view).setOnClickListener { start() }
            }

            override fun onComplete() {}

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }
        })
    }

    private fun openPlan(plan: CheckPlanModel) {
        val intent = Intent(this, ReportH5Activity::class.java)
        intent.putExtra("category_id", plan.category_id)
        // Only sport and diet get the extra independency_cat extra; other categories are opened by
        // category_id alone.
        if (plan.category_name == "sport" || plan.category_name == "diet") {
            intent.putExtra("independency_cat", plan.category_name)
        }
        startActivity(intent)
    }

    /**
     * Unknown category keys are shown as they are, and a null key shows an empty title.
     */
    private fun label(category: String?): String = when (category) {
        "diet" -> getString(R.string.pribefen_plan_diet)
        "sport" -> getString(R.string.pribefen_plan_sport)
        "medication" -> getString(R.string.pribefen_plan_medication)
        "glucose" -> getString(R.string.pribefen_plan_glucose)
        else -> category ?: ""
    }

    private inner class PlanAdapter : BaseAdapter() {
        override fun getCount(): Int = plans.size

        override fun getItem(position: Int): Any = plans[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // convertView is reused, and all three fields are set on every call, so a recycled row
            // keeps nothing from an earlier plan.
            val view = convertView ?: layoutInflater.inflate(R.layout.item_pribefen_plan, parent, false)
            val plan = plans[position]
            view.findViewById<TextView>(R.id.txt_title).text = label(plan.category_name)
            // The date is used first, then update_time, then an empty string.
            view.findViewById<TextView>(R.id.txt_time).text = plan.date ?: plan.update_time ?: ""
            // Only is_read == 0 shows the unread dot; any other value hides it.
            view.findViewById<View>(R.id.iv_red_cricle).visibility = if (plan.is_read == 0) View.VISIBLE else View.GONE
            return view
        }
    }
}
