/*
 * Builds two lists of Discounts rows from a SportPlanModel and hands them to two
 * AeobicSportLinearLayout views, then moves a two-state dot indicator as the horizontal scroll
 * view is scrolled. initViews inflates the layout and keeps the scroll view, initData attaches the
 * scroll listener, and lazyLoad fills the rows. lazyLoad calls requireView, so it needs the view
 * to exist. The two row lists are fields that lazyLoad appends to rather than replaces.
 */
package app.pribefen.ui

import android.os.Build
import android.os.Message
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView

import androidx.annotation.RequiresApi

import app.diet.base.BaseLazyFragment
import app.util2.DensityUtil

import com.ellelor.chronos.patient.R
import com.ellelor.chronos.patient.module_business.model.shop.Discounts
import com.ellelor.chronos.patient.module_business.model.sugercontrol.SportPlanModel
import com.ellelor.chronos.patient.weiget.bloodsugercontrol.AeobicSportLinearLayout

class SportFragment : BaseLazyFragment() {
    private var scrollView: HorizontalScrollView?= null;
    private var sessionItems: ArrayList<Discounts>? = ArrayList();
    private var aerobicItems: ArrayList<Discounts>? = ArrayList()
    private var sportPlan: SportPlanModel? = SportPlanModel()

    /**
     * Creates a new fragment and sets sportPlan on it directly; the fragment this is called on is
     * not changed.
     */
    fun newInstance(sportPlanModel: SportPlanModel) : SportFragment?{
        val fragment = SportFragment()
        fragment.sportPlan = sportPlanModel
        return fragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHandleMessage(what: Int, arg1: Int, arg2: Int, obj: Any?, msg: Message?) {

    }

    override fun initViews() {
        setContentLayout(R.layout.sport_fragment_layout)
        scrollView = findViewById(R.id.scrollView) as HorizontalScrollView
    }
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // Only two states: scrollX under 150 dp shows the left image, and anything from 150 dp on
        // shows the right one. For example, at density 2 the threshold is 300 px.
        scrollView!!.setOnScrollChangeListener { _, scrollX, _, _, _ ->
            if (scrollX < DensityUtil.dp2px(context, 150)) {
                requireView().findViewById<ImageView>(R.id.image_dot).setImageResource(R.mipmap.dot_sport_left)
            } else {
                requireView().findViewById<ImageView>(R.id.image_dot).setImageResource(R.mipmap.dot_sport_right)
            }
        }
        }
    }

    override fun lazyLoad() {
        // Three session rows, each with a fixed title and text taken from sportPlan. If sportPlan
        // is null, their content is null.
        val sessionPlan1 = Discounts()
        sessionPlan1.title = "热身运动";
        sessionPlan1.content = sportPlan?.warm_up;

        val sessionPlan2 = Discounts()
        sessionPlan2.title = "逐渐加量";
        sessionPlan2.content = sportPlan?.add_amount;

        val sessionPlan3 = Discounts()
        sessionPlan3.title = "整理恢复";
        sessionPlan3.content = sportPlan?.organize_and_restore;

        sessionItems?.add(sessionPlan1);
        sessionItems?.add(sessionPlan2);
        sessionItems?.add(sessionPlan3);

        // This row has empty content and is added only when an aerobic list exists.
        val sportPlan1 = Discounts()
        sportPlan1.title = "运动项目（首选）";
        sportPlan1.content = ""

        val sportPlan2 = Discounts()
        sportPlan2.title = "运动频率";
        sportPlan2.content = sportPlan?.aerobic_motion_frequency;

        val sportPlan3 = Discounts()
        sportPlan3.title = "运动强度";
        sportPlan3.content = sportPlan?.exercise_intensity;

        // Builds 每周 followed by each cycle entry with a 、 after it. Entries A and B give 每周A、B、,
        // and the substring call below drops the trailing 、. With a null or empty cycle the
        // builder stays empty, and maxOf keeps the end index at 0, so the title is an empty
        // string.
        var weekReptnp = StringBuilder()
        if (sportPlan?.aerobic_items_cycle != null) {
            val aerobicItemsCycle = sportPlan?.aerobic_items_cycle
            if (aerobicItemsCycle!!.isNotEmpty()) {
                for (i in aerobicItemsCycle.indices) {
                    weekReptnp.append(aerobicItemsCycle[i]).append("、");
                }
                weekReptnp.insert(0, "每周")
            }
        }
        // With a non-empty aerobic_list, the first layout gets all three rows, the list and true.
        // The return stops the fallback below from adding rows a second time.
        if (sportPlan?.aerobic_list != null) {
            if(!sportPlan?.aerobic_list.isNullOrEmpty()) {
                aerobicItems?.add(sportPlan1);
                aerobicItems?.add(sportPlan2);
                aerobicItems?.add(sportPlan3);
                val linlayout1 = requireView().findViewById<AeobicSportLinearLayout>(R.id.linlayout_1)
                linlayout1.addLeftLinearLayout(weekReptnp.substring(0, maxOf(weekReptnp.length - 1, 0)), aerobicItems, sportPlan?.aerobic_list, true)

                val linlayout2 = requireView().findViewById<AeobicSportLinearLayout>(R.id.linlayout_2)
                linlayout2.addLeftLinearLayout("运动环节", sessionItems, null, false)
                return
            }
        }
        // Fallback for a null or empty aerobic_list: only the frequency and intensity rows, with
        // no list and false.
        aerobicItems?.add(sportPlan2);
        aerobicItems?.add(sportPlan3);
        val linlayout1 = requireView().findViewById<AeobicSportLinearLayout>(R.id.linlayout_1)
        linlayout1.addLeftLinearLayout(weekReptnp.substring(0, maxOf(weekReptnp.length - 1, 0)), aerobicItems, null, false)

        // The session layout is filled in the same way in both branches.
        val linlayout2 = requireView().findViewById<AeobicSportLinearLayout>(R.id.linlayout_2)
        linlayout2.addLeftLinearLayout("运动环节", sessionItems, null, false)

    }

    override fun onClick(v: View?) {

    }
}
