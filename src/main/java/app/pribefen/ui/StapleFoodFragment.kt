/*
 * Builds a three-card, horizontally scrolling main-meal page for staple food, protein and
 * vegetables. Its inputs are a NormalMealsBean, a row limit and a DietPlanInfoModel passed through
 * newInstance. initViews splits each category into one or two rows for a DietTypeLinearLayout:
 * staple food and vegetables are split by maxPerRow, and protein is split evenly by its sub-type
 * headers. A one-shot layout listener centres the scroll view and stores that position in
 * scrollOffset. The scroll listener registered in initData reads scrollOffset to pick a left,
 * centre or right dot image.
 */
package app.pribefen.ui

import android.graphics.Color
import android.os.Build
import android.os.Message
import android.view.View
import android.view.ViewTreeObserver
import android.widget.HorizontalScrollView
import android.widget.ImageView
import androidx.annotation.RequiresApi
import app.diet.base.BaseLazyFragment
import app.util2.DensityUtil
import com.ellelor.chronos.patient.R.id
import com.ellelor.chronos.patient.module_business.model.sugercontrol.DietItemBean
import com.ellelor.chronos.patient.module_business.model.sugercontrol.DietPlanInfoModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.NormalMealsBean
import com.ellelor.chronos.patient.weiget.bloodsugercontrol.DietTypeLinearLayout
import io.rong.callkit.R

class StapleFoodFragment : BaseLazyFragment(){

    private var meal: NormalMealsBean = NormalMealsBean()
    private var planInfo: DietPlanInfoModel = DietPlanInfoModel()
    /**
     * Row limit for staple food and vegetables; 12 unless newInstance overrides it.
     */
    private var maxPerRow: Int = 12;

    var scrollView:HorizontalScrollView? = null

    /**
     * Half the scrollable width, written after the first layout. It stays 0 until then, so scroll
     * events before that measure the bands from the left edge.
     */
    var scrollOffset = 0;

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
        setContentLayout(R.layout.fragment_staple_food)

        scrollView = findViewById(R.id.scroll_view) as HorizontalScrollView
        scrollView?.viewTreeObserver?.addOnGlobalLayoutListener(object :ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                //这里确保了只监听一次，不会导致重复监听。
                scrollView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                // Widths are only known after layout, which is why this runs in a global layout
                // callback rather than directly in initViews.
                val sW = scrollView?.width
                val cW = scrollView?.getChildAt(0)!!.width
                val realOffset = cW - sW!!   //为了居中实际可以左右移动的布局宽度。
                // Worked example: a 1200px-wide child in an 800px view gives realOffset 400, and
                // scrollOffset 200 centres the content.
                scrollOffset  = (realOffset/2)    //正中位置的位置就是真实移动距离的一半
                scrollView?.scrollTo(scrollOffset,0)
            }

        })
        val linearLayout = findViewById(R.id.diet_linear_layout_item) as DietTypeLinearLayout
        linearLayout.setButtonAllStyle(
                activity.getDrawable(R.drawable.a_cricle_edge_purple_297084f7),
                activity.getDrawable(R.drawable.a_cricle_left_edge_purple_0f7084f7),
                activity.getDrawable(R.drawable.a_cricle_right_edge_purple_067084f7)
        )
        val title = "主食 选${DietMealsParser.getDinnerStaplefood(planInfo.nutrition_data)}份"
        // More than maxPerRow items are split into two rows with subList, which gives views over
        // the same list rather than copies. With 20 items and maxPerRow 12 the rows hold 12 and 8.
        // Otherwise the whole list goes in one row and null is passed for the second.
        val staplefood_count: Int = meal.type.`get主食`().item.size
        if (staplefood_count > maxPerRow) {
            val perRowList: MutableList<DietItemBean> = meal.type.`get主食`().item.subList(0,maxPerRow)
            val viceRowList: MutableList<DietItemBean> = meal.type.`get主食`().item.subList(maxPerRow, staplefood_count)
            linearLayout.addLeftLinearLayout(title, Color.parseColor("#FF7084F7"),perRowList, viceRowList)
        }else{
            linearLayout.addLeftLinearLayout(title, Color.parseColor("#FF7084F7"), meal.type.`get主食`().item,null)
        }

        val linearLayout2 = findViewById(R.id.diet_linear_layout_item_2) as DietTypeLinearLayout
        linearLayout2.setButtonAllStyle(
                activity.getDrawable(R.drawable.a_cricle_edge_purple_297084f7),
                activity.getDrawable(R.drawable.a_cricle_left_edge_purple_0f7084f7),
                activity.getDrawable(R.drawable.a_cricle_right_edge_purple_067084f7)
        )
        val title2 = "蛋白质 选${DietMealsParser.getDinnerProteins(planInfo.nutrition_data)}份"
        val proteins: MutableList<DietItemBean> = meal.type.`get蛋白类`().item
        val typeList:MutableList<DietItemBean> = ArrayList()

        // Protein items mix type headers (isTitle) with entries. The headers are collected so that
        // rows can be balanced by type rather than by item count.
        for (item in proteins){
            if (item.isTitle){
                typeList.add(item)
            }
        }

        if( typeList.size > 1){
            // Half the headers, rounded up, go to the first row; for example, 5 headers give 3 in
            // the first row and 2 in the second.
            var staplefood_count: Int = typeList.size  / 2
            if( typeList.size%2 != 0 ){
                staplefood_count += 1
            }
            val perRowList: MutableList<DietItemBean> = ArrayList()
            for (i in 0 until staplefood_count){
                perRowList.add(typeList.get(i))
                // Each header is followed by the entries whose status equals its key. Entry order
                // within a row therefore follows header order, not the original list order.
                val items: List<DietItemBean> = meal.type.`get蛋白类`().item.filter { it.status == typeList.get(i).key}
                perRowList.addAll(items)
            }

            var viceRowList:MutableList<DietItemBean> = ArrayList()
            for (i in staplefood_count until typeList.size){
                viceRowList.add(typeList.get(i))
                val items: List<DietItemBean> = meal.type.`get蛋白类`().item.filter { it.status == typeList.get(i).key}
                viceRowList.addAll(items)
            }
            linearLayout2.addLeftLinearLayout( title2, Color.parseColor("#FF7084F7"), perRowList, viceRowList)
        }else{
            // With zero or one header, the protein list is passed through unchanged as a single
            // row.
            linearLayout2.addLeftLinearLayout( title2, Color.parseColor("#FF7084F7"), meal.type.`get蛋白类`().item, null)
        }

        val linearLayout3 = findViewById(R.id.diet_linear_layout_item_3) as DietTypeLinearLayout
        linearLayout3.setButtonAllStyle(
                activity.getDrawable(R.drawable.a_cricle_edge_purple_297084f7),
                activity.getDrawable(R.drawable.a_cricle_left_edge_purple_0f7084f7),
                activity.getDrawable(R.drawable.a_cricle_right_edge_purple_067084f7)
        )
        val title3 = "蔬菜 选${DietMealsParser.getDinnerVegetables(planInfo.nutrition_data)}份"

        // Vegetables use the same maxPerRow split as staple food.
        val staplefood_count3: Int = meal.type.`get蔬菜`().item.size
        if (staplefood_count3 > maxPerRow) {
            val perRowList: MutableList<DietItemBean> = meal.type.`get蔬菜`().item.subList(0, maxPerRow)
            val viceRowList: MutableList<DietItemBean> = meal.type.`get蔬菜`().item.subList(maxPerRow, staplefood_count3)
            linearLayout3.addLeftLinearLayout( title3, Color.parseColor("#FF7084F7"), perRowList, viceRowList)
        }else{
            linearLayout3.addLeftLinearLayout( title3, Color.parseColor("#FF7084F7"), meal.type.`get蔬菜`().item, null)
        }
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    override fun initData() {

        // View.setOnScrollChangeListener exists only from API 23, so on older devices the
        // indicator image never changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // The centre band spans 140dp on either side of scrollOffset, which is read on every
        // event. At density 2 with scrollOffset 200, positions up to 480px show the centre dot and
        // anything further right shows the right dot.
        scrollView!!.setOnScrollChangeListener { view: View?, i: Int, i1: Int, i2: Int, i3: Int ->
            if (i < (scrollOffset-(DensityUtil.dip2px(context, 140)))){
                (getView()?.findViewById<View>(R.id.image_dot) as ImageView).setImageResource(R.mipmap.dot_three_left)
            }else if ( i >= (scrollOffset-(DensityUtil.dip2px(context, 140))) && i <= (scrollOffset + (DensityUtil.dip2px(context, 140))) ){
                (getView()?.findViewById<View>(R.id.image_dot) as ImageView).setImageResource(R.mipmap.dot_three_center)
            }else{
                (getView()?.findViewById<View>(R.id.image_dot) as ImageView).setImageResource(R.mipmap.dot_three_right)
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
     * Sets the fields directly on a new instance, and initViews reads meal, maxPerRow and
     * planInfo, so they need to be set before it runs. A negative maxPerRow makes subList throw
     * whenever a list is non-empty.
     */
    fun newInstance(meal: NormalMealsBean, maxPerRow: Int, listData: DietPlanInfoModel): StapleFoodFragment? {
        val beautyGirlFragment = StapleFoodFragment()
        beautyGirlFragment.meal = meal;
        beautyGirlFragment.maxPerRow = maxPerRow
        beautyGirlFragment.planInfo = listData
        return beautyGirlFragment
    }
}
