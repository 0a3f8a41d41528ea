/*
 * Shows the user's system messages in a pull-to-refresh list read from InformationRepository, and
 * opens a detail screen on tap or offers deletion on long press. initViews builds the list, its
 * empty view and refresh handlers; initData2 then puts in the real adapter with the first
 * PAGE_SIZE messages and may jump straight to a message named in the launching intent. Every
 * reload asks the repository for the newest pageIndex * PAGE_SIZE messages, so pageIndex is the
 * shared state that decides how much of the list is shown. Delete requests go out through
 * requestCached and return to onSuccess2 or onFailure, matched by their request code.
 */
package com.ellelor.chronos.patient.activity.myself.information;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.module_business.model.myself.information.InformationArrayModel;
import com.ellelor.chronos.patient.module_business.model.myself.information.InformationModel;
import com.umeng.analytics.MobclickAgent;

import app.adapter.InformationAdapter;
import app.util2.LogUtils;

import dao.InformationRepository;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

import common.EmptyStateAdapter;

import app.net.NetManager;

public class InformationActivity extends BasicActivity implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    private final int PAGE_SIZE = 30;

    /**
     * Request codes passed with network calls and compared in onSuccess2 and onFailure;
     * RESULT_LOAD works out to 2.
     */
    private final int RESULT_DELETE = 1;
    private final int RESULT_LOAD = RESULT_DELETE + 1;
    private PullToRefreshListView listView = null;
    private InformationAdapter adapter = null;
    /**
     * Set by the long-press handler and read later by the delete dialog and by onSuccess2, so only
     * one pending deletion is tracked and a new long press replaces it.
     */
    private InformationModel selectedModel = null;
    /**
     * Counts from 1; reloads fetch pageIndex * PAGE_SIZE messages in one call, for example
     * pageIndex 3 gives the newest 90.
     */
    private int pageIndex = 1;

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.fragment_information);
        listView = findViewById(R.id.information_listView);
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnItemClickListener(this);


        // With a null parent, the inflated root gets no layout params, so they are set explicitly
        // before the view is added beside the list in its parent container.
        View emptyView = getLayoutInflater().inflate(R.layout.state_view_empty, null/*父亲容器*/, false);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((ViewGroup) listView.getParent()).addView(emptyView);
        listView.setEmptyView(emptyView);

        listView.getRefreshableView().setOnItemLongClickListener(this);
        // Placeholder adapter until initData2 puts in the InformationAdapter; initData2 also
        // relies on listView being assigned here.
        listView.setAdapter(new EmptyStateAdapter(context));

        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullUpToRefresh(final PullToRefreshBase<ListView> refreshView) {

                // Runs one second after the pull on the activity handler; onRefreshComplete must
                // follow the adapter update to stop the refresh indicator.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Grows the window instead of fetching one page, for example from 1 to 2
                        // fetches the newest 60 messages.
                        pageIndex++;
                        List<InformationModel> messages =
                                InformationRepository.getInstance().getRecentMessages(pageIndex * PAGE_SIZE);
                        boolean added = adapter.updateMessages(messages);
                        listView.onRefreshComplete();
                        if (messages == null || messages.isEmpty()) {
                            showToastRes(R.string.multifunction_dialog_information_message_empty);
                        } else if (added) {
                            showToastRes(R.string.multifunction_dialog_information_message_sucess);
                        }
                    }
                }, 1000);
            }

            @Override
            public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Pull-down goes back to the first window of PAGE_SIZE messages.
                        pageIndex = 1;
                        List<InformationModel> messages =
                                InformationRepository.getInstance().getRecentMessages(pageIndex * PAGE_SIZE);
                        adapter.updateMessages(messages);
                        listView.onRefreshComplete();
                        if (messages == null || messages.isEmpty()) {
                            showToastRes(R.string.multifunction_dialog_information_message_empty);
                        }
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected void initData2() {

        // When the screen is opened with a message uuid, that message is opened in the detail
        // screen right away and marked read; an unknown uuid leaves only the list.
        String uuid = getIntent().getStringExtra("CH_system_message_uuid");
        List<InformationModel> messages = InformationRepository.getInstance().getRecentMessages(PAGE_SIZE);
        adapter = new InformationAdapter(context, messages);
        listView.setAdapter(adapter);
        if (uuid != null) {
            InformationModel model = InformationRepository.getInstance().findByUuid(uuid);
            if (model != null) {
                Intent intent = new Intent(this, InformationInfoActivity.class);
                intent.putExtra("data", model);
                startActivityWithAnim(intent);
                InformationRepository.getInstance().markAsRead(model);
            }
        }

    }

    @Override
    protected void onOfflineResult(int what, int arg1) {

    }

    @Override
    protected void onFailure(int what, int arg1) {
        if (what == RESULT_DELETE) {
            showToastRes(R.string.multifunction_dialog_information_message_delete_faild);
        }
    }

    @Override
    protected void onSuccess2(int what, Object obj) {
        if (what == RESULT_DELETE) {
            // Repository errors here are caught and logged, so a failed refresh after deletion
            // leaves the current list in place.
            try {
                InformationRepository.getInstance().existsByUuid(selectedModel.getCH_uuid());
                adapter.updateMessages(InformationRepository.getInstance().getRecentMessages(pageIndex * PAGE_SIZE));
            } catch (Exception e) {
                LogUtils.logQuaternary("后台更新异常");
            }
        } else if (what == RESULT_LOAD) {
            // The result object is expected to be an InformationArrayModel for this request code.
            InformationArrayModel messageArray = (InformationArrayModel) obj;

            ArrayList<InformationModel> messages = messageArray.getData();
            // Null or empty data returns early and leaves both the store and the list unchanged.
            if (messages == null || messages.isEmpty()) {
                return;
            }
            InformationRepository.getInstance().saveMessages(messages);
            // Messages are saved and flushed before the reload, so the query below sees them; the
            // window keeps the current pageIndex size.
            InformationRepository.getInstance().flush();
            adapter.updateMessages(InformationRepository.getInstance().getRecentMessages(pageIndex * PAGE_SIZE));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        InformationModel model = (InformationModel) parent.getAdapter().getItem(position);
        // Positions whose item is null are ignored.
        if (model == null) {
            return;
        }
        MobclickAgent.onEvent(context, "EVENT_HOME_MESSAGE_DETAILS");
        // 查看信息详情
        Intent intent = new Intent(this, InformationInfoActivity.class);
        intent.putExtra("data", model);
        startActivityWithAnim(intent);

        // 设置成已读
        InformationRepository.getInstance().markAsRead(model);
        // Reloads the same window after marking the message read.
        adapter.updateMessages(InformationRepository.getInstance().getRecentMessages(pageIndex * PAGE_SIZE));
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Returning true consumes the long press, so onItemClick is not also fired for it.
        selectedModel = (InformationModel) parent.getAdapter().getItem(position);
        if (selectedModel == null) {
            return true;
        }

        // 删除对话框
        new MaterialDialog.Builder(this)
                .title(R.string.multifunction_dialog_information_message_delete_hint)
                .titleGravity(GravityEnum.CENTER)
                .titleColorRes(android.R.color.black)
                .content(R.string.multifunction_dialog_information_message_delete_content)
                .positiveText(R.string.multifunction_dialog_information_message_delete)
                .positiveColorRes(R.color.predefine_color_assist_red)
                .negativeText(R.string.cancle)
                .negativeColorRes(R.color.black_50)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                        materialDialog.dismiss();
                        // Without network the request is not sent, and selectedModel stays set
                        // until the next long press.
                        if (!NetManager.isNetworkAvailable(context)) {
                            showToastRes(R.string.app_no_network);
                            return;
                        }
                        // The outcome arrives in onSuccess2 or onFailure under RESULT_DELETE.
                        requestCached(RESULT_DELETE, userStore.deleteSystemMessage(selectedModel.getCH_uuid()));
                    }
                })
                .build()
                .show();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page tracking ends here under the same name onResume starts it with, so each visible
        // period is counted as a pair.
        MobclickAgent.onPageEnd("\u7cfb\u7edf\u6d88\u606f");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("\u7cfb\u7edf\u6d88\u606f");
    }
}
