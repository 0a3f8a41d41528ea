/*
 * Shows a home-screen banner that counts the diet records cached locally in Realm, and lets the
 * user open them. On resume the count is redrawn from the cache. At most once a minute, the full
 * diet list is also fetched, serialized to JSON and written into the cache. A tap collapses the
 * banner and then opens either the single cached record for editing or the history list, and
 * clears the cache afterwards. DietEvent posts on the main thread remove one cached record by id,
 * or all of them when the event carries no model.
 */
package com.ellelor.chronos.patient.diet.ui.provider

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.core.AppGlobals as App
import app.rx.addTo
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ellelor.chronos.patient.base.base.BaseTransitionActivity
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.base.widget.MultipleStatusView
import com.ellelor.chronos.patient.diet.R
import com.ellelor.chronos.patient.diet.ui.activity.MyDietHistoryListActivity
import com.ellelor.chronos.patient.module_business.model.diet.DietModel
import com.ellelor.chronos.patient.module_business.model.diet.LocalDiet
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider
import data.realm.DaoProvider
import dietdata.DietProvider
import events.DietEvent
import diet.DietRouteParams
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class DietNewCommentForHome : BaseMvcFragment() {
    /**
     * 距离上次的数据加载是否还不到 60 秒钟
     */
    private var lastLoadTime: Long = 0
    /**
     * Doubles as a throttle. When more than 60000 ms have passed, it records now as the last load
     * and returns false, so the caller loads. Otherwise it returns true. Example: with the last
     * load at t=0, a call at t=30000 gives true; a call at t=61000 gives false and sets
     * lastLoadTime to 61000. Since lastLoadTime starts at 0, the first call returns false.
     */
    open fun isRecentlyLoaded(): Boolean {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastLoadTime > 60000) {
            lastLoadTime = currentTime
            return false
        }
        return true
    }

    /**
     * Filled by ARouter.inject from "/module_main/provider". While it is null, tapping with
     * exactly one cached record opens nothing, but the cache is still cleared.
     */
    @Autowired
    @JvmField
    var mainProvider: IRouteMainProvider? = null

    /**
     * This fragment has no page-state view.
     */
    override fun initPageStateView(): MultipleStatusView? = null

    override fun getLayoutId(): Int {
        return R.layout.module_diet_fragment_diet_for_new_comment
    }

    /**
     * Injection runs here and again in onCreate. Registering makes onNewDietCommentMessageEvent
     * receive DietEvent posts.
     */
    override fun initData() {
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
    }

    override fun initListener() {
        super.initListener()
        // Animates the banner height from 50dp down to 0 over 200 ms, then acts on the cache in
        // onAnimationEnd. For example, 50dp is 150 px at density 3.
        requireView().findViewById<RelativeLayout>(R.id.ll_measure_diet_count).setOnClickListener {
            requireView().findViewById<RelativeLayout>(R.id.ll_measure_diet_count).visibility = View.VISIBLE
            val va = ValueAnimator.ofInt(
                (50 * App.screen.density).toInt(),
                0
            )
            va.duration = 200
            va.addUpdateListener { animation ->
                val currentValue = animation.animatedValue as Int
                // The fragment's view may be gone when a frame arrives, so updates stop quietly in
                // that case.
                val root = view ?: return@addUpdateListener
                val layoutParams =
                    root.findViewById<RelativeLayout>(R.id.ll_measure_diet_count).layoutParams
                layoutParams.height = currentValue
                root.findViewById<RelativeLayout>(R.id.ll_measure_diet_count).layoutParams =
                    layoutParams
            }
            va.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    val root = view ?: return
                    root.findViewById<RelativeLayout>(R.id.ll_measure_diet_count).visibility = View.GONE
                    // The cache is read only after the animation, so records that a DietEvent
                    // deleted meanwhile are not opened.
                    val localCachedMeasureDiet = LocalDietStore.getAllDiets()
                    if (localCachedMeasureDiet.isEmpty()) {
                        return
                    }
                    // With exactly one record, its stored JSON is parsed back into a DietModel and
                    // handed to mainProvider's edit screen.
                    if (localCachedMeasureDiet.size == 1) {
                        val dietModel = App.getGson().fromJson(
                            localCachedMeasureDiet[0].json,
                            DietModel::class.java
                        )
                        if (mainProvider != null) {
                            mainProvider?.startDietAddAndEditRecordActivityRefactor(
                                activity as BaseTransitionActivity,
                                DietRouteParams(dietModel)
                            )
                        }
                    } else {
                        // Two or more records open the history list instead.
                        activity?.startActivity(
                            Intent(activity, MyDietHistoryListActivity::class.java)
                        )
                    }
                    // The cache is emptied after either path, so the next updateDietCountView
                    // keeps the banner hidden unless new records are saved.
                    LocalDietStore.clearDiets()
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }
            })
            va.start()
        }
    }

    /**
     * Wraps the Realm instance from DaoProvider. Every write runs inside executeTransaction, and
     * reads return Realm query results.
     */
    object LocalDietStore {
        fun clearDiets() {
            DaoProvider.getRealm().executeTransaction {
                it.delete(LocalDiet::class.java)
            }
        }

        fun getAllDiets(): List<LocalDiet> {
            return DaoProvider.getRealm().where(LocalDiet::class.java).findAll()
        }

        fun saveDiets(dietList: List<LocalDiet>) {
            DaoProvider.getRealm().executeTransaction {
                it.insertOrUpdate(dietList)
            }
        }

        /**
         * Deletes every record whose "id" field equals the given id. If nothing matches, nothing
         * is deleted.
         */
        fun deleteDiet(id: String) {
            DaoProvider.getRealm().executeTransaction {
                it.where(LocalDiet::class.java).equalTo("id", id).findAll().deleteAllFromRealm()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }



    /**
     * A null model clears the whole cache; otherwise only that record is deleted. Any exception is
     * printed and swallowed, for example requireView failing when there is no view, so the banner
     * then stays as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewDietCommentMessageEvent(event: DietEvent?) {
        try {
            if (event != null) {
                if (event.dietModel == null) {
                    LocalDietStore.clearDiets()
                } else {
                    val dietInfoId = event.dietModel.id
                    LocalDietStore.deleteDiet(dietInfoId)
                }
            }
            updateDietCountView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The count is redrawn from the cache on every resume, but the fetch is skipped when
     * isRecentlyLoaded reports a load within the last 60 s. Each DietModel is stored as
     * LocalDiet(id, JSON). On both success and error the count is redrawn. The subscription is
     * added to compositeDisposable.
     */
    override fun onResumeLazy() {
        super.onResumeLazy()
        updateDietCountView()
        if (isRecentlyLoaded()) {
            return
        }
        addTo(
            DietProvider.getDietList().subscribe(
                { dietList: List<DietModel> ->
                    val localDietList = dietList.map { LocalDiet(it.id, App.getGson().toJson(it)) }
                    LocalDietStore.saveDiets(localDietList)
                    updateDietCountView()
                },
                { e: Throwable ->
                    updateDietCountView()

                })
            , compositeDisposable
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * With records cached, this sets the count text, stores the count in the banner's tag,
     * restores the height to 60dp and shows the banner. For example, 60dp is 180 px at density 3,
     * which undoes the tap animation's shrink to 0. With no records, the banner is hidden.
     */
    private fun updateDietCountView() {
        val localCachedDiet = LocalDietStore.getAllDiets()
        val dietCount = localCachedDiet.size
        if (dietCount > 0) {
            requireView().findViewById<TextView>(R.id.txt_measure_diet_count).text =
                getString(
                    R.string.module_diet_txt_measure_diet_count,
                    dietCount
                )
            requireView().findViewById<RelativeLayout>(R.id.ll_measure_diet_count).tag =
                dietCount
            val layoutParams =
                requireView().findViewById<RelativeLayout>(R.id.ll_measure_diet_count).layoutParams
            layoutParams.height =
                (60 * App.screen.density).toInt()
            requireView().findViewById<RelativeLayout>(R.id.ll_measure_diet_count).layoutParams =
                layoutParams
            requireView().findViewById<RelativeLayout>(R.id.ll_measure_diet_count).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.ll_measure_diet_count).visibility =
                View.GONE
        }
    }
}
