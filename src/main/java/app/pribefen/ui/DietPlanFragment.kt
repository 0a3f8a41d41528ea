/*
 * Builds a diet-plan screen with three DietTypeLinearLayout sections (staple, protein, vegetables)
 * inside a horizontal scroll view, filled from the NormalMealsBean and DietPlanInfoModel that
 * newInstance stores. initViews inflates the layout and registers a one-shot layout listener that
 * centres the scroll content and records that position in scrollOffset. It then fills each
 * section, splitting long lists into two columns. initData, on API 23 and above, adds a scroll
 * listener that compares scrollX with scrollOffset to pick one of three indicator images.
 * initViews reads meal, planInfo and itemLimit, so they must be set before the views are built.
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
import com.ellelor.chronos.patient.R
import com.ellelor.chronos.patient.module_business.model.sugercontrol.DietItemBean
import com.ellelor.chronos.patient.module_business.model.sugercontrol.DietPlanInfoModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.NormalMealsBean
import com.ellelor.chronos.patient.weiget.bloodsugercontrol.DietTypeLinearLayout

class DietPlanFragment : BaseLazyFragment() {

    /**
     * Set in initViews; initData dereferences it with !!, so it relies on initViews having run
     * earlier.
     */
    var scrollView: HorizontalScrollView? = null
    /**
     * Scroll position that centres the content, written by the layout listener and read by the
     * scroll listener; it is 0 until the first layout pass. Example: content 1200 px wide in a 400
     * px viewport gives (1200 - 400) / 2 = 400.
     */
    var scrollOffset = 0
    private var meal = NormalMealsBean()
    private var planInfo = DietPlanInfoModel()
    /**
     * Maximum number of staple or vegetable items in the first column; any further items go to a
     * second list. The default is 12 and newInstance replaces it.
     */
    private var itemLimit = 12

    override fun onClick(v: View?) {
    }

    override fun onHandleMessage(what: Int, arg1: Int, arg2: Int, obj: Any?, msg: Message?) {
    }

    @RequiresApi
    override fun initViews() {
        setContentLayout(R.layout.fragment_diet)

        scrollView = findViewById(R.id.scrollView) as HorizontalScrollView

        // 监听自适应加载完成，获取中间值
        scrollView?.getViewTreeObserver()?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // The listener removes itself first so the centring runs only once; otherwise every
            // later layout pass would jump the view back to the middle. Widths are read here
            // because they are still 0 before layout.
            public override fun onGlobalLayout() {
                if (scrollView != null && scrollView!!.getViewTreeObserver() != null) {
                    scrollView!!.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                }

                // 获取scrollView可见的宽度
                val scrollViewWidth: Int = scrollView?.width!!

                // 获取scrollView滚动区域的宽度
                val scrollViewContentWidth = scrollView?.getChildAt(0)!!.width

                // 计算需要滚动的偏移量
                scrollOffset = (scrollViewContentWidth - scrollViewWidth) / 2

                // 滚动到偏移量
                scrollView?.scrollTo(scrollOffset, 0)
            }
        })

        // 三个板块
        var layoutStaple = findViewById(R.id.layout_staple) as DietTypeLinearLayout
        // Each of the three sections gets the same three drawables.
        layoutStaple.setButtonAllStyle(
            activity.getDrawable(io.rong.callkit.R.drawable.a_cricle_edge_green_2952cc9d),
            activity.getDrawable(io.rong.callkit.R.drawable.a_cricle_left_edge_green_0f52cc9d),
            activity.getDrawable(io.rong.callkit.R.drawable.a_cricle_right_edge_green_0652cc9d)
        )
        // Section label built around the lunch staple count that DietMealsParser derives from
        // nutrition_data.
        var type = "主食 选" + DietMealsParser.getLunchStaplefood(planInfo.nutrition_data) + "份"
        var size = meal.type.`get主食`().item.size
        // Example: itemLimit 12 and 20 items put indices 0–11 in data1 and 12–19 in data2. Both
        // lists are subList views of the original list, not copies. With 12 or fewer items, one
        // list is passed and the second is null.
        if (size > itemLimit) {
            var data1 = meal.type.`get主食`().item.subList(0, itemLimit)
            var data2 = meal.type.`get主食`().item.subList(itemLimit, size)
            layoutStaple.addLeftLinearLayout(
                type,
                Color.parseColor("#FF52CC9D"),
                data1,
                data2
            )
        } else {
            layoutStaple.addLeftLinearLayout(
                type,
                Color.parseColor("#FF52CC9D"),
                meal.type.`get主食`().item,
                null
            )
        }

        var layoutProtein = findViewById(R.id.layout_protein) as DietTypeLinearLayout
        layoutProtein.setButtonAllStyle(
            activity.getDrawable(io.rong.callkit.R.drawable.a_cricle_edge_green_2952cc9d),
            activity.getDrawable(io.rong.callkit.R.drawable.a_cricle_left_edge_green_0f52cc9d),
            activity.getDrawable(io.rong.callkit.R.drawable.a_cricle_right_edge_green_0652cc9d)
        )
        var type1 = "蛋白质 选" + DietMealsParser.getLunchProteins(planInfo.nutrition_data) + "份"
        var itemsValue = meal.type.`get蛋白类`().item
        // Protein items are split by group, not by count. Each item with isTitle starts a group,
        // and the items whose status equals that title's key belong to it.
        var allTitle = itemsValue.filter { it.isTitle }
        if (allTitle.size > 1) {
            // Rounds up. For example, 5 titles give 3 groups in the first column and 2 in the
            // second, and 4 titles give 2 and 2.
            val middleIndex = if (allTitle.size % 2 == 0) {
                allTitle.size / 2
            } else {
                allTitle.size / 2 + 1
            }
            var data1 = mutableListOf<DietItemBean>()
            // Each group is rebuilt by filtering the whole protein list. Items therefore come out
            // in group order, and an item whose status matches no title key appears in neither
            // column.
            for (i in 0 until middleIndex) {
                data1.add(allTitle[i])
                data1.addAll(meal.type.`get蛋白类`().item.filter {
                    it.status == allTitle[i].key
                })
            }
            var data2 = mutableListOf<DietItemBean>()
            for (i in middleIndex until allTitle.size) {
                data2.add(allTitle[i])
                data2.addAll(meal.type.`get蛋白类`().item.filter {
                    it.status == allTitle[i].key
                })
            }
            layoutProtein.addLeftLinearLayout(
                type1,
                Color.parseColor("#FF52CC9D"),
                data1,
                data2
            )
        } else {
            // With zero or one title, the full list goes unchanged into a single column.
            layoutProtein.addLeftLinearLayout(
                type1,
                Color.parseColor("#FF52CC9D"),
                meal.type.`get蛋白类`().item,
                null
            )
        }

        var layoutVegetables = findViewById(R.id.layout_vegetables) as DietTypeLinearLayout
        layoutVegetables.setButtonAllStyle(
            activity.getDrawable(io.rong.callkit.R.drawable.a_cricle_edge_green_2952cc9d),
            activity.getDrawable(io.rong.callkit.R.drawable.a_cricle_left_edge_green_0f52cc9d),
            activity.getDrawable(io.rong.callkit.R.drawable.a_cricle_right_edge_green_0652cc9d)
        )
        var type2 = "蔬菜 选" + DietMealsParser.getLunchVegetables(planInfo.nutrition_data) + "份"
        // Reuses size from the staple section. The vegetable section is split at itemLimit in the
        // same way.
        size = meal.type.`get蔬菜`().item.size
        if (size > itemLimit) {
            var data1 = meal.type.`get蔬菜`().item.subList(0, itemLimit)
            var data2 = meal.type.`get蔬菜`().item.subList(itemLimit, size)
            layoutVegetables.addLeftLinearLayout(
                type2,
                Color.parseColor("#FF52CC9D"),
                data1,
                data2
            )
        } else {
            layoutVegetables.addLeftLinearLayout(
                type2,
                Color.parseColor("#FF52CC9D"),
                meal.type.`get蔬菜`().item,
                null
            )
        }
    }

    @RequiresApi
    override fun initData() {

        // View.setOnScrollChangeListener exists only from API 23, so on older devices the
        // indicator is never updated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // Three zones around scrollOffset, with margin m = dp2px(context, 140): scrollX below
        // offset - m shows a_l, offset ± m shows a_m, and anything further right shows a_r.
        // Example: offset 400 and m 420 make a_m cover 0–820, so a_l cannot appear. image_dot is
        // looked up again on every scroll event.
        scrollView!!.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollX < scrollOffset - DensityUtil.dp2px(context, 140)) {
                view!!.findViewById<ImageView>(R.id.image_dot).setImageResource(R.drawable.a_l)
            } else if (scrollX >= scrollOffset - DensityUtil.dp2px(context, 140) && scrollX <= scrollOffset + DensityUtil.dp2px(context, 140)) {
                view!!.findViewById<ImageView>(R.id.image_dot).setImageResource(R.drawable.a_m)
            } else {
                view!!.findViewById<ImageView>(R.id.image_dot).setImageResource(R.drawable.a_r)
            }
        }
        }
    }

    override fun lazyLoad() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Creates a new fragment and sets its fields; the receiver's own fields are left untouched.
     * The result is never null despite the nullable return type.
     */
    public fun newInstance(data: NormalMealsBean, itemLimit: Int, list_data: DietPlanInfoModel): DietPlanFragment? {
        val f = DietPlanFragment()
        f.meal = data
        f.itemLimit = itemLimit
        f.planInfo = list_data
        return f
    }

}
