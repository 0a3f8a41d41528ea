/*
 * Builds a two-card, horizontally scrolling snack-meal page from an AddMealsBean and a
 * DietPlanInfoModel handed in through newInstance. initViews fills each DietTypeLinearLayout card
 * with two rows, and the number of keys in addMeal.type decides how many of the four fixed groups
 * get content. Both cards share one title, which carries the serving count that DietMealsParser
 * derives from the plan's nutrition data. initData then swaps a two-dot indicator image as the
 * user scrolls. It dereferences scrollView with !!, so it relies on initViews having run first.
 */
package app.pribefen.ui

import android.graphics.Color
import android.os.Build
import android.os.Message
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import androidx.annotation.RequiresApi
import app.diet.base.BaseLazyFragment
import app.util2.DensityUtil
import app.util2.LogUtils
import com.google.gson.Gson
import com.ellelor.chronos.patient.R.id
import com.ellelor.chronos.patient.module_business.model.sugercontrol.AddMealsBean
import com.ellelor.chronos.patient.module_business.model.sugercontrol.DietItemBean
import com.ellelor.chronos.patient.module_business.model.sugercontrol.DietPlanInfoModel
import com.ellelor.chronos.patient.weiget.bloodsugercontrol.DietTypeLinearLayout
import io.rong.callkit.R

/**
 * 加餐
 */
class AddMealFragment : BaseLazyFragment() {

    /**
     * Source of the group items; the empty default is replaced only when newInstance sets it.
     */
    private var addMeal: AddMealsBean = AddMealsBean()
    /**
     * Supplies nutrition_data, from which DietMealsParser derives the serving count shown in the
     * title.
     */
    private var planInfo: DietPlanInfoModel = DietPlanInfoModel()

    /**
     * Set in initViews and read by the scroll listener that initData registers.
     */
    private var scrollView:HorizontalScrollView? = null

    override fun onHandleMessage(
        what: Int,
        arg1: Int,
        arg2: Int,
        obj: Any?,
        message: Message?
    ) {
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    override fun initViews() {
        setContentLayout(R.layout.fragment_add_meal)

        scrollView = findViewById(R.id.scroll_view) as HorizontalScrollView
        LogUtils.logTagged("hss", "addMeal Obj==${Gson().toJson(addMeal)}")
        LogUtils.logTagged("hss", "addMeal  addMeal.type.keySet()==${addMeal.type.keySet()}")
        // Counts keys, not items, and the count only decides how many of the four groups below are
        // shown, in fixed order. For example, 3 keys fill list1, list2 and list3, while list4
        // stays empty.
        val addMeal_count = addMeal.type.keySet().toList().size
        val title = "加餐 全天选${DietMealsParser.getAddMealsCount(planInfo.nutrition_data)}份，加在两餐之间"
        val linearLayout = findViewById(R.id.diet_linear_layout_item) as DietTypeLinearLayout
        linearLayout.setBg(activity.getDrawable(R.drawable.a_cricle_stroke_fceecf))
        linearLayout.setButtonAllStyle(
            activity.getDrawable(R.drawable.a_cricle_edge_yellow_29f6a700),
            activity.getDrawable(R.drawable.a_cricle_left_edge_yellow_0ff6a700),
            activity.getDrawable(R.drawable.a_cricle_right_edge_yellow_06f6a700)
        )
        // Each group is a title row (setTitle(true)) followed by the items that getDietItems
        // returns for the entry keyed by that same title text, so the name doubles as the lookup
        // key.
        val list1: MutableList<DietItemBean> = ArrayList()
        if (addMeal_count > 0) {
            val lineDesc1 = DietItemBean()
            lineDesc1.setTitle(true)
            lineDesc1.setName("奶制品")
            list1.add(lineDesc1)
            list1.addAll( DietMealsParser.getDietItems(addMeal.type[lineDesc1.name]) )
        }

        val list2: MutableList<DietItemBean> = ArrayList()
        if (addMeal_count > 1) {
            val lineDesc1 = DietItemBean()
            lineDesc1.setTitle(true)
            lineDesc1.setName("坚果10-15g")
            list2.add(lineDesc1)
            list2.addAll( DietMealsParser.getDietItems(addMeal.type[lineDesc1.name]) )
        }
        // The first card receives groups one and two as its two rows.
        linearLayout.addLeftLinearLayout( title, Color.parseColor("#FFF6A700"), list1, list2)


        val linearLayout2 = findViewById(R.id.diet_linear_layout_item_2) as DietTypeLinearLayout
        linearLayout2.setBg(activity.getDrawable(R.drawable.a_cricle_stroke_fceecf))
        linearLayout2.setButtonAllStyle(
            activity.getDrawable(R.drawable.a_cricle_edge_yellow_29f6a700),
            activity.getDrawable(R.drawable.a_cricle_left_edge_yellow_0ff6a700),
            activity.getDrawable(R.drawable.a_cricle_right_edge_yellow_06f6a700)
        )
        val list3: MutableList<DietItemBean> = ArrayList()
        if (addMeal_count > 2) {
            val lineDesc1 = DietItemBean()
            lineDesc1.setTitle(true)
            lineDesc1.setName("中低GI水果（血糖控制良好时）")
            list3.add(lineDesc1)
            list3.addAll( DietMealsParser.getDietItems(addMeal.type[lineDesc1.name]) )
        }

        val list4: MutableList<DietItemBean> = ArrayList()
        if (addMeal_count > 3) {
            val lineDesc1 = DietItemBean()
            lineDesc1.setTitle(true)
            lineDesc1.setName("碳水")
            list4.add(lineDesc1)
            list4.addAll( DietMealsParser.getDietItems(addMeal.type[lineDesc1.name]) )
        }
        // The second card reuses the same title text as the first.
        linearLayout2.addLeftLinearLayout( title, Color.parseColor("#FFF6A700"), list3, list4)
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    override fun initData() {
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the
        // indicator image never changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // i is the new horizontal scroll position in pixels. Below 150dp (300px at density 2) the
        // left dot is shown, otherwise the right one.
        scrollView!!.setOnScrollChangeListener { view: View?, i: Int, i1: Int, i2: Int, i3: Int ->
            if (i < (DensityUtil.dip2px(context, 150))){
                (getView()?.findViewById<View>(R.id.image_dot) as ImageView).setImageResource(R.mipmap.dot_two_left)
            }else{
                (getView()?.findViewById<View>(R.id.image_dot) as ImageView).setImageResource(R.mipmap.dot_two_right)
            }
        }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun lazyLoad() {
    }

    override fun onClick(view: View?) {
    }

    /**
     * Assigns the beans directly on a fresh instance rather than through fragment arguments.
     * initViews reads both, so they need to be set before it runs.
     */
    fun newInstance(extraBean: AddMealsBean, listData: DietPlanInfoModel): AddMealFragment? {
        val beautyGirlFragment = AddMealFragment()
        beautyGirlFragment.addMeal = extraBean;
        beautyGirlFragment.planInfo = listData;
        return beautyGirlFragment
    }

}
