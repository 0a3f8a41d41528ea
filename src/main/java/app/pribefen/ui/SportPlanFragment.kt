/*
 * Shows a sport plan as a list of rows plus a title line, built in lazyLoad from the
 * SportPlanModel that newInstance stores. lazyLoad creates Discounts rows for the resistance
 * frequency and, when there is a resistance list, a preferred-exercise row. It passes them to a
 * DiscountGridAdapter on list_content, then writes the weekly cycle into txt_title.
 */
package app.pribefen.ui

import android.os.Message
import android.view.View
import android.widget.ListView
import android.widget.TextView
import app.diet.adapter.DiscountGridAdapter
import app.diet.base.BaseLazyFragment
import com.ellelor.chronos.patient.R
import com.ellelor.chronos.patient.module_business.model.shop.Discounts
import com.ellelor.chronos.patient.module_business.model.sport.SportCategoryModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.SportPlanModel

class SportPlanFragment : BaseLazyFragment() {

    private var adapter: DiscountGridAdapter? = null
    /**
     * Replaced by newInstance; until then it holds an empty SportPlanModel.
     */
    private var sportPlan: SportPlanModel? = SportPlanModel()
    private var discounts: ArrayList<Discounts>? = ArrayList()
    private var categories: ArrayList<SportCategoryModel>? = ArrayList()

    override fun onClick(v: View?) {
    }

    override fun onHandleMessage(what: Int, arg1: Int, arg2: Int, obj: Any?, msg: Message?) {
    }

    override fun initViews() {
        setContentLayout(R.layout.fragment_sport)
    }

    override fun initData() {
    }

    override fun lazyLoad() {
        //数据拼装
        val discount = Discounts()
        discount.setTitle("运动项目（首选）")
        discount.setContent("")
        val discountTime = Discounts()
        discountTime.setTitle("运动频率")
        discountTime.setContent(sportPlan?.resistance_motion_frequency)
        // With a null or empty resistance_list, only the frequency row is shown and the adapter
        // gets false and null. Otherwise the title row comes first, and the list is passed with
        // true.
        if (sportPlan?.resistance_list == null || sportPlan?.resistance_list!!.size == 0) {
            discounts?.add(discountTime)
            adapter = DiscountGridAdapter(activity, discounts, false, null, "green")
        } else {
            discounts?.add(discount)
            discounts?.add(discountTime)
            adapter = DiscountGridAdapter(activity, discounts, true, sportPlan?.resistance_list, "green")
        }
        view!!.findViewById<ListView>(R.id.list_content).adapter = adapter

        // Example: cycle ["一", "三"] builds "每周一、三、", and the trailing separator is cut below to
        // give "每周一、三".
        var title = ""
        if (sportPlan?.resistance_items_cycle != null && sportPlan?.resistance_items_cycle!!.size > 0) {
            title += "每周"
            for (index in 0 until sportPlan?.resistance_items_cycle!!.size) {
                title += sportPlan?.resistance_items_cycle!![index] + "、"
            }
        }
        // Drops the last character, which is the trailing "、"; an empty title stays empty.
        view!!.findViewById<TextView>(R.id.txt_title).text = if (title.isEmpty()) title else title.substring(0, title.length - 1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns a new fragment carrying the given model; the receiver is not modified.
     */
    public fun newInstance(sportPlanModel: SportPlanModel): SportPlanFragment? {
        val f = SportPlanFragment()
        f.sportPlan = sportPlanModel
        return f
    }

}
