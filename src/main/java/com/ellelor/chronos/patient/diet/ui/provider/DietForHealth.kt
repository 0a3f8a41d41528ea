/*
 * Fragment that shows today's meals as up to six time-and-icon slots along a horizontal line.
 * After the activity is created it loads a diet list from DietDataRepository, wraps each entry in
 * an AddState and draws it with renderDiets. SportMessage events arriving on the EventBus main
 * thread add, update or remove entries in the shared dietStates list; entries they add or move are
 * placed by insertIdx, which keeps a newest-first list in order. The event handler only changes
 * state and flags, and the redraw happens later in onResumeLazy. Entries flagged as newly added
 * get entrance animations on the next render, and rendering clears the flag so the animations play
 * only once.
 */
package com.ellelor.chronos.patient.diet.ui.provider

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.core.AppGlobals
import app.rx.addTo
import app.util.DateUtil

import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.base.widget.MultipleStatusView
import com.ellelor.chronos.patient.diet.R
import com.ellelor.chronos.patient.module_business.model.diet.NewPostReturnDiet

import event.SportMessage

import org.greenrobot.eventbus.EventBus

import repository.DietDataRepository

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DietForHealth : BaseMvcFragment() {

    /**
     * Backing list for every render and every event edit; renderDiets reads it through its
     * parameter and the event handler changes it in place.
     */
    private val dietStates = arrayListOf<AddState>()
    /**
     * Set from the last event's isNewAdd flag; while true, onResumeLazy redraws.
     */
    private var pendingRefresh = false
    /**
     * Becomes true only after the first event, so onResumeLazy does not redraw before any event
     * has arrived.
     */
    private var dataLoaded = false
    private val lineAnimationDuration: Long = 1300
    /**
     * Gives the slot labels, e.g. a meal parsed as 07:30:00 shows as "07:30".
     */
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    override fun initPageStateView(): MultipleStatusView? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.module_diet_fragment_diet_for_health
    }

    override fun initData() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The arguments are passed through unchanged; the result arrives through the subscription
        // below.
        val verifyData = DietDataRepository.getDietList(
            "",
            6,
            null,
            null,
            null
        )
        // Errors are handled with an empty callback, so a failed load leaves the list and the
        // screen as they were.
        verifyData
            .subscribe(
                { renderList->
                    dietStates.clear()
                    renderList.list.forEach {
                        // Only these five fields are copied into a fresh model; dined_at must be
                        // parseable, because filtering and sorting rely on parseDinedAt.
                        val element = NewPostReturnDiet()
                        element.category = it.category
                        element.created_at = it.created_at
                        element.dined_at = it.dined_at
                        element.id = it.id
                        element.patient_id = it.patient_id
                        // Loaded entries are marked as not new, so the first render shows them
                        // without animation.
                        dietStates.add(AddState(newModel = element, newAddState = false))
                    }
                    renderDiets(dietStates)
                },
                {}
            )
            .addTo(compositeDisposable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is needed for onAddSportMessageEvent to receive SportMessage posts.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResumeLazy() {
        super.onResumeLazy()
        // Both branches do the same redraw; together they redraw whenever an event has arrived
        // since the view was created.
        if (pendingRefresh) {
            renderDiets(dietStates)
        } else if (dataLoaded && !pendingRefresh) {
            renderDiets(dietStates)
        }
    }

    /**
     * 显示线条动画
     */
    private fun showLineAnimated(view: View, startX: Int) {
        // Shows the line before it is animated, and places its left edge at startX.
        view.visibility = View.VISIBLE
        val lpCreate = view.layoutParams as RelativeLayout.LayoutParams
        lpCreate.setMargins(startX, 0, 0, 0)
        view.layoutParams = lpCreate
        // Reads the params again after reassigning them; updateLineWidth changes this object on
        // every frame.
        val lp = view.layoutParams as RelativeLayout.LayoutParams
        // Grows the width from 0 to the full screen width over 1300 ms, so the line seems to draw
        // itself from the first slot.
        val animator = ValueAnimator.ofInt(0, AppGlobals.getScreen().screenWidth)
        animator.addUpdateListener { valueAnimator -> updateLineWidth(lp, view, valueAnimator) }
        animator.addListener(ShowOnEndListener(view))
        animator.duration = lineAnimationDuration
        animator.start()
    }

    /**
     * Reassigning layoutParams, not just mutating them, makes the view request a new layout, so
     * each frame's width takes effect.
     */
    private fun updateLineWidth(lp: RelativeLayout.LayoutParams, lineView: View, valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Int
        lp.width = value
        lineView.layoutParams = lp
    }

    /**
     * Rebuilds the row from scratch each call: old children are removed and a freshly inflated
     * slot view is added.
     */
    fun renderDiets(temp: List<AddState>) {
        val newAddDietToday = Date()
        val sortedList =
            temp.filter {
                DateUtil.isSameDay(parseDinedAt(it.newModel), newAddDietToday)
            }.take(6)
        val dotAnimation = AnimationUtils.loadAnimation(context, R.anim.module_diet_health_scale_anim)
        // The dot scales in 800 ms after the render and the time label follows at 900 ms.
        dotAnimation.startOffset = 800
        val iAnim = AnimationUtils.loadAnimation(context, R.anim.module_diet_health_set_anim)
        iAnim.startOffset = 900

        // With nothing for today, the placeholder layout is shown and the row is hidden.
        if (sortedList.isEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.dietBodyLayout).removeAllViews()
            requireView().findViewById<RelativeLayout>(R.id.rel_diet_null).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.dietBodyLayout).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.dietBodyLayout).removeAllViews()
            requireView().findViewById<RelativeLayout>(R.id.rel_diet_null).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.dietBodyLayout).visibility = View.VISIBLE
            val view = requireActivity().layoutInflater.inflate(R.layout.module_diet_view_health, null)
            val tvOne = view.findViewById<View>(R.id.tv_one_time) as TextView
            val tvTwo = view.findViewById<View>(R.id.tv_two_time) as TextView
            val tvThree = view.findViewById<View>(R.id.tv_three_time) as TextView
            val tvFour = view.findViewById<View>(R.id.tv_four_time) as TextView
            val tvFive = view.findViewById<View>(R.id.tv_five_time) as TextView
            val tvSix = view.findViewById<View>(R.id.tv_six_time) as TextView
            val ivOne = view.findViewById<View>(R.id.iv_one) as ImageView
            val ivTwo = view.findViewById<View>(R.id.iv_two) as ImageView
            val ivThree = view.findViewById<View>(R.id.iv_three) as ImageView
            val ivFour = view.findViewById<View>(R.id.iv_four) as ImageView
            val ivFive = view.findViewById<View>(R.id.iv_five) as ImageView
            val ivSix = view.findViewById<View>(R.id.iv_six) as ImageView
            val llIcon = view.findViewById<View>(R.id.ll_iv_icon) as LinearLayout

            // 计算线条的起始位置
            llIcon.measure(0, 0)
            ivOne.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            // Splits the icon strip into six equal slots, and the line starts past the middle of
            // the first one. Example: width 600 and density 2.75 give average 100; density
            // truncates to 2, so startX = 50 + 2*35/2 = 85.
            val averageLength = llIcon.measuredWidth / 6
            val startX = averageLength / 2 + AppGlobals.getScreen().density.toInt() * 35 / 2

            // 获取线条
            val viewLineOne = view.findViewById<View>(R.id.view_line_one) as View
            // Only its colour is set; its position and width come from the layout.
            val viewLineFive = view.findViewById<View>(R.id.view_line_two) as View

            viewLineOne.setBackgroundColor(ContextCompat.getColor(AppGlobals.getAppContext(), R.color.health_diet_line))
            viewLineFive.setBackgroundColor(ContextCompat.getColor(AppGlobals.getAppContext(), R.color.health_diet_line))

            val viewOnes = listOf(tvOne, tvTwo, tvThree, tvFour, tvFive, tvSix)
            val viewImages = listOf(ivOne, ivTwo, ivThree, ivFour, ivFive, ivSix)

            // The draw-in animation runs only when today's single entry has just been added; in
            // every other case the line appears at full width at once.
            if (sortedList.size == 1 && sortedList[0].newAddState) {
                showLineAnimated(viewLineOne, startX)
                sortedList.forEachIndexed { index, addState ->
                    if (addState.newAddState) {
                        // Clearing the flag here, on the shared AddState, stops the entrance
                        // animation from running again on later renders.
                        addState.newAddState = false
                        // Assigning animation rather than starting it leaves it to begin when the
                        // views are drawn, after the row is attached below.
                        viewImages[index].animation = dotAnimation
                        viewOnes[index].animation = iAnim
                    }
                    viewOnes[index].text = timeFormat.format(parseDinedAt(addState.newModel))
                    viewOnes[index].visibility = View.VISIBLE
                    viewImages[index].visibility = View.VISIBLE
                    // Icons are skipped when the fragment has no activity; a category not listed
                    // keeps the layout's default background.
                    activity?.let {
                        when (addState.newModel.category) {
                            "breakfast" -> {
                                viewImages[index].background = ContextCompat.getDrawable(it, R.mipmap.healthly_icon_breakfast)
                            }
                            "lunch" -> {
                                viewImages[index].background = ContextCompat.getDrawable(it, R.mipmap.healthly_icon_lunch)
                            }
                            "morning_extra_dish" -> {
                                viewImages[index].background = ContextCompat.getDrawable(it, R.mipmap.healthly_icon_meal)
                            }
                            "afternoon_extra_dish" -> {
                                viewImages[index].background = ContextCompat.getDrawable(it, R.mipmap.healthly_icon_meal)
                            }
                            "dinner" -> {
                                viewImages[index].background = ContextCompat.getDrawable(it, R.mipmap.healthly_icon_dinner)
                            }
                            "night_extra_dish" -> {
                                viewImages[index].background = ContextCompat.getDrawable(it, R.mipmap.healthly_icon_meal)
                            }
                        }
                    }
                }
            } else {
                // Same positioning as showLineAnimated, but the width is set to the screen width
                // at once with no animator.
                viewLineOne.visibility = View.VISIBLE
                val lpCreate = viewLineOne.layoutParams as RelativeLayout.LayoutParams
                lpCreate.setMargins(startX, 0, 0, 0)
                viewLineOne.layoutParams = lpCreate
                val lp = viewLineOne.layoutParams as RelativeLayout.LayoutParams
                lp.width = AppGlobals.getScreen().screenWidth
                viewLineOne.layoutParams = lp
                // Same slot filling as above: index n of the filtered list goes into slot n.
                sortedList.forEachIndexed { index, addState ->
                    if (addState.newAddState) {
                        addState.newAddState = false
                        viewImages[index].animation = dotAnimation
                        viewOnes[index].animation = iAnim
                    }
                    viewOnes[index].text = timeFormat.format(parseDinedAt(addState.newModel))
                    viewOnes[index].visibility = View.VISIBLE
                    viewImages[index].visibility = View.VISIBLE
                    activity?.let {
                        when (addState.newModel.category) {
                            "breakfast" -> {
                                viewImages[index].background = ContextCompat.getDrawable(it, R.mipmap.healthly_icon_breakfast)
                            }
                            "lunch" -> {
                                viewImages[index].background = ContextCompat.getDrawable(it, R.mipmap.healthly_icon_lunch)
                            }
                            "morning_extra_dish" -> {
                                viewImages[index].background = ContextCompat.getDrawable(it, R.mipmap.healthly_icon_meal)
                            }
                            "afternoon_extra_dish" -> {
                                viewImages[index].background = ContextCompat.getDrawable(it, R.mipmap.healthly_icon_meal)
                            }
                            "dinner" -> {
                                viewImages[index].background = ContextCompat.getDrawable(it, R.mipmap.healthly_icon_dinner)
                            }
                            "night_extra_dish" -> {
                                viewImages[index].background = ContextCompat.getDrawable(it, R.mipmap.healthly_icon_meal)
                            }
                        }
                    }
                }
            }

            val llContent = requireView().findViewById<LinearLayout>(R.id.dietBodyLayout)
            // The row is attached only after every slot is filled, so pending animations start
            // with the first draw.
            llContent.addView(view)
        }
    }

    /**
     * newAddState is mutable so renderDiets can clear it after running the entrance animation
     * once.
     */
    data class AddState(var newAddState: Boolean, val newModel: NewPostReturnDiet)

    private val firstDelay: Long = 600
    private val secondDelay: Long = 800

    /**
     * Delivered on the main thread, so dietStates is only ever changed on that thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddSportMessageEvent(event: SportMessage?) {
        event?.let {
            // No redraw happens here; onResumeLazy redraws from dietStates using these flags.
            pendingRefresh = it.isNewAdd
            dataLoaded = true
            // Clears old flags first, so only entries from this event animate on the next render.
            dietStates.forEach {
                it.newAddState = false
            }
            // Type 0 adds, type 2 removes and type 1 updates; other types change only the flags
            // above.
            when (it.type) {
                0 -> {
                    if (it.isNewAdd) {
                        // Each new meal is inserted at its time-sorted position and flagged to
                        // animate.
                        it.diets?.forEach { new ->
                            dietStates.add(
                                insertIdx(parseDinedAt(new)),
                                AddState(newModel = new, newAddState = true)
                            )
                        }
                    }
                }
                2 -> {
                    val removedIds = it.diets
                    removedIds?.let { removed ->
                        val newList = dietStates.filter { dietModel ->
                            !removed.contains(dietModel.newModel)
                        }
                        dietStates.clear()
                        dietStates.addAll(newList)
                    }
                }
                1 -> {
                    val updated = it.diets
                    updated?.let { list ->
                        // 把不存在的先加入
                        val notExistList = list.filter { update ->
                            dietStates.count { exist ->
                                exist.newModel.id == update.id
                            } != 1
                        }
                        notExistList.forEach { update ->
                            dietStates.add(
                                insertIdx(parseDinedAt(update)),
                                AddState(newModel = update, newAddState = false)
                            )
                        }
                        // 把存在的先删除, 然后添加进去
                        val existListToday = list.filter { filterElem ->
                            dietStates.count { exist ->
                                exist.newModel.id == filterElem.id
                            } == 1
                        }
                        // Every entry with the id is removed and then re-added below, which moves
                        // an edited meal to its new time position.
                        existListToday.forEach { update ->
                            dietStates.removeAll { delete ->
                                delete.newModel.id == update.id
                            }
                        }
                        existListToday.forEach { update ->
                            dietStates.add(
                                insertIdx(parseDinedAt(update)),
                                AddState(newModel = update, newAddState = false)
                            )
                        }
                    }
                }
            }
            // Makes Unit the value of the let block, whichever when branch runs.
            Unit
        }
    }

    /**
     * Throws if parsing yields null, so each dined_at in the list must match
     * DateUtil.dateTimeFormat.
     */
    private fun parseDinedAt(diet: NewPostReturnDiet): Date = DateUtil.dateTimeFormat.parse(diet.dined_at)!!

    /**
     * Returns the index of the first entry strictly earlier than date, keeping dietStates
     * newest-first. Example: 12:00, 09:00, 07:00 with 08:00 gives 2, and a time equal to an
     * existing one goes after it. An empty list gives 0.
     */
    private fun insertIdx(date: Date) = run {
        run loop@{
            dietStates.forEachIndexed { index, state ->
                if (parseDinedAt(state.newModel).time < date.time) {
                    // The labelled return leaves the outer run with this index and ends the scan.
                    return@run index
                }
            }
            // No entry is earlier, so the new one goes at the end.
            dietStates.size
        }
    }
}
