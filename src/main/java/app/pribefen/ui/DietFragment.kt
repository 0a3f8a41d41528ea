/*
 * Shows a meal's 主食, 蛋白类 and 蔬菜 items in three DietTypeLinearLayout rows inside a horizontal
 * scroll view, each headed by a portion count that DietMealsParser reads from
 * planInfo.nutrition_data. initViews inflates the layout, queues a one-shot centring of the scroll
 * view, and fills the rows, splitting long lists into a visible part and a hidden part. initData
 * then attaches a scroll listener that swaps the dot indicator image by comparing the scroll
 * position with centerOffset. centerOffset is the shared state: the layout callback writes it and
 * each scroll event reads it, so it stays 0 until the first layout pass has run.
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

import com.ellelor.chronos.patient.module_business.model.sugercontrol.DietItemBean
import com.ellelor.chronos.patient.module_business.model.sugercontrol.DietPlanInfoModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.NormalMealsBean
import com.ellelor.chronos.patient.weiget.bloodsugercontrol.DietTypeLinearLayout

import io.rong.callkit.R

class DietFragment : BaseLazyFragment() {
    private var meal: NormalMealsBean = NormalMealsBean()
    private var planInfo: DietPlanInfoModel = DietPlanInfoModel()
    /**
     * Largest number of 主食 and 蔬菜 items passed as the first list; any further items go into the
     * second list. It is 12 unless newInstance sets another value.
     */
    private var visibleCount: Int = 12;
    var scrollView: HorizontalScrollView? = null
        private set
    // 中间位置偏移量
    var centerOffset = 0

    /**
     * Creates a new fragment and writes the three fields straight into it. The fragment this is
     * called on is not changed, and nothing is stored in arguments.
     */
    fun newInstance(meal: NormalMealsBean, visibleCount: Int, list_data: DietPlanInfoModel): DietFragment? {
        val fragment = DietFragment()
        fragment.meal = meal
        fragment.visibleCount = visibleCount
        fragment.planInfo = list_data
        return fragment
    }

    /**
     * Waits for onGlobalLayout because the widths are only known after layout; it then scrolls so
     * the middle of the content sits in the middle of the visible area.
     */
    fun centerScrollOnLayout() {
        scrollView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // ✅ 先移除自己（非常关键）
                scrollView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                // Example: 1500 px of content in a 1000 px view gives centerOffset (1500 - 1000) /
                // 2 = 250, so 250 px are hidden on each side. Both widths are force-unwrapped, so
                // the scroll view must exist and have a child when this runs.
                val scrollViewWidth = scrollView?.width       // 可见宽度
                val contentWidth = scrollView?.getChildAt(0)?.width  // 内容总宽度
                // 计算水平方向居中位置
                centerOffset = (contentWidth!! - scrollViewWidth!!) / 2
                scrollView?.scrollTo(centerOffset, 0)
            }
        })
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHandleMessage(what: Int, arg1: Int, arg2: Int, obj: Any?, msg: Message?) {

    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initViews() {
        setContentLayout(R.layout.diet_fragment_layout)
        // scrollView must be assigned before centerScrollOnLayout is called and before initData
        // runs, because initData force-unwraps it.
        scrollView = findViewById(R.id.scrollView) as HorizontalScrollView
        centerScrollOnLayout()
        val linlayout1 = findViewById(R.id.linlayout_1) as DietTypeLinearLayout
        // The same three drawables are applied to all three rows.
        linlayout1.setButtonAllStyle(
            context.getDrawable(R.drawable.a_cricle_edge_blue_292089eb),
            context.getDrawable(R.drawable.a_cricle_left_edge_blue_0f2089eb),
            context.getDrawable(R.drawable.a_cricle_right_edge_blue_062089eb)
        )
        val leftTitle = "主食 选"+DietMealsParser.getBreakfastStaplefood(planInfo.nutrition_data)+"份";
        val count = meal.type.主食.item.size

        // Example with visibleCount 12: 15 items give a visible sublist of items 0–11 and a hidden
        // sublist of items 12–14. Exactly 12 items take the else branch, with null as the hidden
        // list.
        if (count > visibleCount) {
            val visibleList = meal.type.主食.item.subList(0, visibleCount)
            val hiddenList = meal.type.主食.item.subList(visibleCount, count)
            linlayout1.addLeftLinearLayout(leftTitle, Color.parseColor("#FF156EC9"), visibleList, hiddenList)
        } else {
            linlayout1.addLeftLinearLayout(leftTitle, Color.parseColor("#FF156EC9"), meal.type.主食.item, null)
        }

        val linlayout2 = findViewById(R.id.linlayout_2) as DietTypeLinearLayout
        linlayout2.setButtonAllStyle(
            context.getDrawable(R.drawable.a_cricle_edge_blue_292089eb),
            context.getDrawable(R.drawable.a_cricle_left_edge_blue_0f2089eb),
            context.getDrawable(R.drawable.a_cricle_right_edge_blue_062089eb)
        )
        val dbzLeftTitle = "蛋白质 选"+DietMealsParser.getBreakfastProteins(planInfo.nutrition_data)+"份"
        val proteinList = meal.type.蛋白类.item
        // 找出 isTitle = true 的项
        val titleList = proteinList.filter { it.isTitle }
        // Protein items are grouped by their title entries instead of being cut at visibleCount.
        // The titles are split so that the first half gets the extra title when the count is odd.
        // For example, 5 titles give splitPoint 5/2 + 5%2 = 3, so titles 0–2 go to the first group
        // and titles 3–4 to the second.
        if (titleList.size > 1) {
            val splitPoint = titleList.size / 2 + titleList.size % 2
            val firstTitles = titleList.subList(0, splitPoint)
            val secondTitles = titleList.subList(splitPoint, titleList.size)

            // Each group lists a title and then every item whose status equals that title's key,
            // keeping the order of proteinList. Items that match no title key appear in neither
            // group.
            val firstGroup = mutableListOf<DietItemBean>().apply {
                firstTitles.forEach { title ->
                    add(title)
                    addAll(proteinList.filter { it.status == title.key })
                }
            }

            val secondGroup = mutableListOf<DietItemBean>().apply {
                secondTitles.forEach { title ->
                    add(title)
                    addAll(proteinList.filter { it.status == title.key })
                }
            }
            linlayout2.addLeftLinearLayout(dbzLeftTitle, Color.parseColor("#FF156EC9"), firstGroup, secondGroup)
        } else {
            // With zero titles or one title, the whole list is shown ungrouped and no second list
            // is passed.
            linlayout2.addLeftLinearLayout(dbzLeftTitle, Color.parseColor("#FF156EC9"), meal.type.蛋白类.item, null)
        }

        val linlayout3 = findViewById(R.id.linlayout_3) as DietTypeLinearLayout
        linlayout3.setButtonAllStyle(
            context.getDrawable(R.drawable.a_cricle_edge_blue_292089eb),
            context.getDrawable(R.drawable.a_cricle_left_edge_blue_0f2089eb),
            context.getDrawable(R.drawable.a_cricle_right_edge_blue_062089eb)
        )
        val scLeftTitle = "蔬菜 选"+DietMealsParser.getBreakfastVegetables(planInfo.nutrition_data)+"份"
        var count2 = meal.type.蔬菜.item.size
        // Same visible/hidden cut as for 主食, using count2.
        if (count2 > visibleCount) {
            val visibleList = meal.type.蔬菜.item.subList(0, visibleCount)
            val hiddenList = meal.type.蔬菜.item.subList(visibleCount, count2)
            linlayout3.addLeftLinearLayout(scLeftTitle, Color.parseColor("#FF156EC9"), visibleList, hiddenList)
        } else {
            linlayout3.addLeftLinearLayout(scLeftTitle, Color.parseColor("#FF156EC9"), meal.type.蔬菜.item, null)
        }

    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initData() {
        // 设置动态监听控制点
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // setOnScrollChangeListener on View needs API 23, hence the annotation and the runtime
        // check. The dot is picked from a band of 140 dp on each side of centerOffset. With
        // centerOffset 500 px and 140 dp = 420 px, scrollX below 80 shows the left dot, 80 to 920
        // shows the centre dot, and above 920 shows the right dot. The image view is looked up
        // again on every scroll event.
        scrollView!!.setOnScrollChangeListener { _, scrollX, _, _, _ ->
            if (scrollX < centerOffset - DensityUtil.dp2px(context, 140)) {
                requireView().findViewById<ImageView>(com.ellelor.chronos.patient.R.id.image_dot).setImageResource(R.mipmap.dot_left)
            }else if (scrollX >= centerOffset - DensityUtil.dp2px(context, 140) && scrollX <= centerOffset + DensityUtil.dp2px(context, 140)) {
                requireView().findViewById<ImageView>(com.ellelor.chronos.patient.R.id.image_dot).setImageResource(R.mipmap.dot_center)
            }else {
                requireView().findViewById<ImageView>(com.ellelor.chronos.patient.R.id.image_dot).setImageResource(R.mipmap.dot_right)
            }
        }
        }
    }

    override fun lazyLoad() {

    }

    override fun onClick(v: View?) {

    }
}
