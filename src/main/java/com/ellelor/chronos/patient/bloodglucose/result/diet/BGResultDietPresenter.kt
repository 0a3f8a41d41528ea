/*
 * Fills BGResultDietModel from a diet event and drives the diet result fragment. onDietEvent
 * stores the period, time and diets, then calls refreshDietPeriod. That method picks the earliest
 * record of the primary and secondary meal categories and copies its text and photos into the
 * model. updateUI then shows either content or an add button for each section. addPrimaryRecord
 * and addSecondaryRecord open the add or edit screen through the model's provider, passing the
 * picked record, its time and its category.
 */
package com.ellelor.chronos.patient.bloodglucose.result.diet

import com.ellelor.chronos.patient.base.base.BasePresenter
import com.ellelor.chronos.patient.base.base.BaseTransitionActivity
import bloodglucose.resultdiet.BGResultDietFragment
import app.health2.GlucoseUtils
import app.rx.LogUtils
import meal.MealTimeUtils
import diet.DietRouteParams
import glucose.event.BgResultDietEvent
import java.text.SimpleDateFormat
import java.util.Date

class BGResultDietPresenter(
    mMode: BGResultDietModel,
    mRootView: BGResultDietFragment
) : BasePresenter<BGResultDietModel, BGResultDietFragment>(mMode, mRootView) {

    override fun onInitData() {
    }

    fun onDietEvent(event: BgResultDietEvent) {
        mMode.dietPeriod = event.measureDietPeriod
        mMode.recordTime = event.getMeasureTime()
        // Clearing first keeps out the diets of an earlier event; a null list leaves records
        // empty.
        mMode.records.clear()
        val list = event.getDiets()
        if (list != null) {
            mMode.records.addAll(list)
        }
        refreshDietPeriod(mMode.dietPeriod)
    }

    fun refreshDietPeriod(dietPeriod: String) {
        mMode.dietPeriod = dietPeriod
        mMode.primaryCategory = GlucoseUtils.getMealType(dietPeriod)
        mMode.secondaryCategory = GlucoseUtils.getMealType(dietPeriod, false)

        // Sorting by ascending dined_at makes firstOrNull the earliest matching record, or null
        // when no diet has this category.
        mMode.records.filter { diet ->
            diet.category == mMode.primaryCategory
        }.sortedWith(PrimaryDinedAtComparator()).apply {
            mMode.primaryRecord = firstOrNull()
        }

        mMode.records.filter { diet ->
            diet.category == mMode.secondaryCategory
        }.sortedWith(SecondaryDinedAtComparator()).apply {
            mMode.secondaryRecord = firstOrNull()
        }

        // A missing record leaves an empty description rather than null.
        mMode.primaryDescription = mMode.primaryRecord?.description ?: ""
        mMode.secondaryDescription = mMode.secondaryRecord?.description ?: ""
        // secondaryPhotos receives the primary record's photos and primaryPhotos the secondary's.
        // updateUI passes them on with the same swap, so each section shows its own record's
        // photos.
        mMode.secondaryPhotos.let {
            it.clear()
            mMode.primaryRecord?.photos?.apply {
                it.addAll(this)
            }
        }

        mMode.primaryPhotos.let {
            it.clear()
            mMode.secondaryRecord?.photos?.apply {
                it.addAll(this)
            }
        }
        updateUI()
    }

    private fun updateUI() {
        // getValue throws NoSuchElementException for any period absent from mealTimesMap.
        mMode.dietPeriodLabel = mMode.mealTimesMap.getValue(mMode.dietPeriod)
        mMode.beforeMeal = MealTimeUtils.getMealByPeriod(mMode.dietPeriod)
        val position = mMode.dietPeriodLabel
        LogUtils.logVerbose(this, "updateUI   position   $position ")
        // A found record shows its content and hides the add button; with no record, only the add
        // button shows.
        mMode.primaryRecord?.let {
            mRootView?.showMainMealContent(true)
            mRootView?.showMainMealAdd(false, position)
            mRootView?.showMainMeal(
                position,
                mMode.primaryDescription,
                mMode.secondaryPhotos
            )
        } ?: run {
            mRootView?.showMainMealContent(false)
            mRootView?.showMainMealAdd(true, position)
        }

        // An empty secondary category hides the whole extra-meal section, both content and add
        // button.
        if (mMode.secondaryCategory.isEmpty()) {
            mRootView?.showExtraMealContent(false)
            mRootView?.showExtraMealAdd(false, mMode.buildAddMealTitle())
        } else {
            mMode.secondaryRecord?.let {
                mRootView?.showExtraMealContent(true)
                mRootView?.showExtraMealAdd(false, mMode.buildAddMealTitle())
                mRootView?.showExtraMeal(
                    mMode.buildAddMealTitle(),
                    mMode.secondaryDescription,
                    mMode.primaryPhotos
                )
            } ?: run {
                mRootView?.showExtraMealContent(false)
                mRootView?.showExtraMealAdd(true, mMode.buildAddMealTitle())
            }
        }
    }

    /**
     * Parses with the default locale and time zone. Null input, or text that does not fit this
     * pattern, returns null instead of throwing.
     */
    fun parseDinedAt(dinedAt: String?): Date? {
        return try {
            val simpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            simpleDateFormat.parse(dinedAt)
        } catch (parseException: Exception) {
            null
        }
    }

    fun addSecondaryRecord(activity: BaseTransitionActivity) {
        val dinedAt = parseDinedAt(mMode.secondaryRecord?.dined_at)
        // Falls back to the measurement time when there is no secondary record or its dined_at
        // cannot be parsed.
        val time =
            dinedAt?.time ?: mMode.recordTime
        // Without a record, the new entry takes the period's secondary meal category.
        val category =
            (mMode.secondaryRecord?.category ?: GlucoseUtils.getMealType(
                mMode.dietPeriod,
                false
            ))
        mMode.mainProvider?.let {
            it.startDietAddAndEditRecordActivityRefactor(
                activity, DietRouteParams(time, category, mMode.secondaryRecord)
            )
        }
    }

    fun addPrimaryRecord(activity: BaseTransitionActivity) {
        // Despite its name, dinedAt holds epoch milliseconds, taken from the primary record or
        // else from recordTime.
        val dinedAt = parseDinedAt(mMode.primaryRecord?.dined_at).let { time ->
            time?.time ?: mMode.recordTime
        }
        val category = mMode.primaryRecord?.category ?: GlucoseUtils.getMealType(
            mMode.dietPeriod
        )
        mMode.mainProvider?.let {
            it.startDietAddAndEditRecordActivityRefactor(
                activity, DietRouteParams(dinedAt, category, mMode.primaryRecord)
            )
        }
    }

}
