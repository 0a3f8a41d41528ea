/*
 * Shows a paged, pull-to-refresh history of sport records and hands user actions to
 * SportListHistoryPresenter, which is built with this fragment. initData installs the
 * SportListAdapter. Every other member reaches the adapter through sportAdapter, so initData must
 * have run before any listener setup or list update. The public methods showSportList, addSports,
 * updateSports and saveSportRecord change the list or open SportTimePopup, whose callbacks send
 * edits back to the presenter. AddSportEventModel events from EventBus insert or remove records
 * locally, or reload everything, depending on their mode.
 */
package sport.history.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.core.AppGlobals
import app.popup.BottomEditPopup
import app.rx.ToastUtils2
import app.sport.AddSportEventModel
import com.ellelor.chronos.patient.base.base.BaseMvpFragment
import com.ellelor.chronos.patient.base.widget.MultipleStatusView
import com.ellelor.chronos.patient.module_business.model.sport.SportNewModel
import com.ellelor.chronos.patient.sport.R
import com.ellelor.chronos.patient.sport.ui.edit.SportEditActivity
import com.ellelor.chronos.patient.sport.ui.history.SportListHistoryModel
import com.ellelor.chronos.patient.sport.ui.history.SportListHistoryPresenter
import com.ellelor.chronos.patient.sport.ui.history.adapter.SportListAdapter
import ui.sport.timepicker.SportTimePopup
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

class SportHistoryFragment: BaseMvpFragment<SportListHistoryPresenter>(), SportTimePopup.OnTimeSelectedListener {

    /**
     * Looked up from the view on every access instead of stored; the cast fails if initData has
     * not installed the adapter yet.
     */
    private val sportAdapter: SportListAdapter
        get() = requireView().findViewById<RecyclerView>(R.id.sportHistoryRv).adapter as SportListAdapter


    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.module_sport_fragment_sport_history
    }

    override fun initPageStateView(): MultipleStatusView? {
        return requireView().findViewById<MultipleStatusView>(R.id.multipleStatusView)
    }

    override fun injectPresenter(): SportListHistoryPresenter {
        return SportListHistoryPresenter(SportListHistoryModel(),this)
    }

    private fun openSportEditor(view: View) {
        startActivity(Intent(activity, SportEditActivity::class.java))
    }


    //刷新
    private fun refreshSports() {
        mPresenter.onInitData()
    }

    /**
     * Created on first access and reused afterwards, with this fragment receiving its value and
     * date callbacks.
     */
    private val softKeyboard: SportTimePopup by lazy() {
        SportTimePopup(activity, R.layout.module_sport_soft_keyboard, this, null, null, null)
    }


    fun addSports(sportNewModels: List<SportNewModel>) {
        for (it in sportNewModels) {
            sportAdapter.insertSorted(it)
        }
    }

    /**
     * Each changed record is removed from the adapter; mode 2 events arrive here.
     */
    fun updateSports(sportNewModels: List<SportNewModel>) {
        for (it in sportNewModels) {
            sportAdapter.removeRecord(it)
        }
    }


    fun saveSportRecord(Alias: String, type: Int, lastTime: Date?, duration: String?) {

        softKeyboard.showPicker(activity,Alias, type, lastTime,duration)

    }

    fun showSportList(sportList: ArrayList<SportNewModel>, isFirst: Boolean) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing=false
        // A first page replaces all items; later pages are appended. In both cases the refresh
        // spinner is stopped first.
        if (isFirst){
            sportAdapter.replaceItems(sportList)
        }else{
            sportAdapter.appendItems(sportList)
        }
    }



    override fun initData() {
        requireView().findViewById<RecyclerView>(R.id.sportHistoryRv).apply {
            layoutManager=LinearLayoutManager(activity)
            adapter = SportListAdapter(this@SportHistoryFragment)
            setItemViewCacheSize(5)
        }
    }

    override fun initListener() {
        super.initListener()
        // The empty view's retry button opens the editor instead of reloading.
        requireView().findViewById<MultipleStatusView>(R.id.multipleStatusView).setOnEmptyRetryClickListener { view->
            openSportEditor(view)
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            refreshSports()
        }
        sportAdapter.setOnPageLoadMoreListener({
            // The current item count is passed to loadHistory; with 20 rows shown, it receives 20.
            mPresenter.loadHistory(sportAdapter.itemCount)
        }, requireView().findViewById<RecyclerView>(R.id.sportHistoryRv))


        sportAdapter.setOnItemClickListenerSelf { _, _, position ->
            val sport = sportAdapter.getItem(position)
            // getItem may return null for a position, and clicks there are ignored.
            if(sport!=null){
                mPresenter.showSportInfo(sport,position)
            }
        }


        sportAdapter.setOnItemLongClickListenerSelf { _, _, position ->
            val sport = sportAdapter.getItem(position)

            if(sport!=null) {
                val pop = BottomEditPopup(activity, object : BottomEditPopup.ItemActionCallback<SportNewModel> {
                    override fun onEdit(data: SportNewModel?) {
                        AppGlobals.getHandler().run {
                            // Opening the record is deferred by 250 ms on the app handler, not run
                            // inside the popup callback.
                            postDelayed(Runnable { mPresenter.showSportInfo(sport,position) }, 250)

                        }
                    }

                    override fun onDelete(data: SportNewModel?) {
                        // Uses the sport and position captured at long-press time, not the
                        // callback's data argument.
                        mPresenter.deleteSport(sport,position)
                    }

                    override fun close(data: SportNewModel?) {

                    }


                })
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).apply {
                    pop.showAtBottom(this, sport);
                }
            }
            // Returned even when no record was found, so every long press counts as handled.
            true
        }
    }


    override fun onValueSelected(value: Int) {
        // A zero value only shows a toast and leaves the keypad open; any other value closes it.
        if(value==0){
            ToastUtils2.showToastWithDuration(getString(R.string.module_sport_remind_zero));
            return
        }
        softKeyboard.hideKeypad()
    }

    override fun lazyLoad() {
        mPresenter.onInitData()
    }

    override fun onDateConfirmed(date: Date?, value: Int) {
        mPresenter.submitSportEdit(date,value)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(addSportEvent: AddSportEventModel) {
        // Because the subscription is sticky, an event posted before registration is still
        // delivered. Mode 2 removes the listed records, mode 0 inserts them, and other modes are
        // ignored here.
        if (addSportEvent.mode == 2) {
            val eventModel = addSportEvent.changeSportList
            if (eventModel != null) {
                updateSports(eventModel.toList())
            }
        } else if (addSportEvent.mode == 0) {
            val eventModel = addSportEvent.changeSportList
            if (eventModel != null) {
                addSports(eventModel.toList())
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddSportMessageEvent(event: AddSportEventModel?) {
        // The same event type also reaches this non-sticky subscriber, which acts only on mode 1
        // and reloads the whole list.
        if (event != null&&event.mode==1) {
            mPresenter.onInitData()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
