/*
 * Shows the stored blood-glucose measurements as a list and lets the user open, delete or upload
 * them. initData attaches the adapter and subscribes to the repository's measure LiveData, and
 * every emission goes through showMeasureList into the adapter. initListener hooks item taps to
 * the result screen, long presses to a delete confirmation, and the refresh button to a
 * network-gated refresh or sync. Every listener reaches the adapter through getListAdapter, so the
 * adapter set in initData must already be in place.
 */
package app.glucose.history

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.AppGlobals
import app.dialog4.DialogBuilder
import app.dialog4.DialogPosition
import app.util.NetworkUtils
import com.ellelor.chronos.patient.base.base.BaseTransitionActivity
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.bloodglucose.R
import com.ellelor.chronos.patient.bloodglucose.history.all.adapter.BGAllListAdapter
import com.ellelor.chronos.patient.bloodglucose.result.BGResultActivity
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel
import data.glucose.GlucoseRepository
import kotlinx.android.synthetic.main.blood_glucose_fragment_history_all_offline.*

class BGHistoryAllFragment : BaseMvcFragment() {

    // The unchecked cast throws if the RecyclerView has no adapter yet or holds another type, so
    // only call this after initData has run.
    private fun getListAdapter(): BGAllListAdapter =
            bgListHistoryRv.adapter as BGAllListAdapter

    private fun showMeasureList(list: List<MeasureGlucoseModel>) {
        // An empty list hides the RecyclerView and shows empty_view, but the adapter is still
        // reset below so old rows do not linger.
        if (list.isEmpty()) {
            empty_view.visibility = View.VISIBLE
            bgListHistoryRv.visibility = View.GONE
        } else {
            empty_view.visibility = View.GONE
            bgListHistoryRv.visibility = View.VISIBLE
        }
        // The adapter receives a new mutable copy, never the list the LiveData delivered.
        getListAdapter().resetData(list.toMutableList())
    }

    override fun initPageStateView(): IPageStateView? {
        return null
    }

    override fun getLayoutId(): Int = R.layout.blood_glucose_fragment_history_all_offline

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("AutoDispose")
    override fun initListener() {
        super.initListener()
        // getItem can yield null for a stale position, and then the tap does nothing; otherwise
        // the tapped model opens the result screen with caching enabled.
        getListAdapter().setOnItemClickListener { adapter, view, position ->
            getListAdapter().getItem(position)?.let {
                // 跳转血糖详情
                BGResultActivity.start(activity as BaseTransitionActivity, it, cacheEnable = true)
            }
        }


        // Returns true in every branch, including a null item or a detached fragment, so each long
        // press counts as handled.
        getListAdapter().setOnItemLongClickListener { adapter, view, position ->
            getListAdapter().getItem(position)?.also { model ->
                if (activity == null) {
                    return@setOnItemLongClickListener true
                }

                // The dialog cannot be dismissed from outside; only the cancel and confirm buttons
                // close it, and only confirm deletes.
                DialogBuilder(activity!!)
                        .setDismissable(false)
                        .setMessageRes(R.string.blood_glucose_delete_measure_data_point_out)
                        .setMessageGravity(DialogPosition.CENTER)
                        .setNegativeColor(R.color.predefine_color_assist_red)
                        .setNegativeTextRes(R.string.common_cancel)
                        .setNegativeListener { dialog ->
                            dialog.dismiss()
                        }
                        .setPositiveTextRes(R.string.common_sure)
                        .setPositiveColor(R.color.black_50)
                        .setPositiveListener { dialog ->
                            dialog.dismiss()
                            // Removes the record by its offlineId only; the list is not edited
                            // here and changes only when the measure LiveData emits again.
                            GlucoseRepository.deleteOfflineRecord(offlineId = model.offlineId)
                        }
                        .show2()
            }
            true
        }
        // 是否连接了
        refresh.setOnClickListener {
            // Without a connection the click does nothing.
            if (NetworkUtils.isConnected(AppGlobals.appContext)) {
                // 上传本地数据 或 刷新列表
                if (getListAdapter().itemCount == 0) {
                    // With no rows there is nothing to upload, so the repository is only asked to
                    // reload.
                    GlucoseRepository.refreshLiveData()
                } else {
                    // Each emission is ignored; the inherited dialog handlers cover subscribe,
                    // error and completion.
                    GlucoseRepository.syncOfflineRecords()
                            .subscribe({ },
                                    onErrorDialog,
                                    onCompleteDialog,
                                    onPreDialog)
                }
            }
        }
    }

    override fun initData() {
        bgListHistoryRv.layoutManager = LinearLayoutManager(activity)
        bgListHistoryRv.adapter = BGAllListAdapter()
        // Observed with the fragment as lifecycle owner, and each emission replaces the whole
        // list.
        GlucoseRepository.getMeasureLiveData().observe(this, { showMeasureList(it) })
    }
}
