/*
 * Shows the user's system messages in a pull-to-refresh list, loads them ten per page, and opens a
 * different screen for each message type when one is tapped. Each request is sent with an integer
 * request id, and onSuccess6 and onStatusError switch on that id to update the shared messages
 * list, the page counter pageIndex and the empty view. The messages list is handed to
 * MessageAdapter once in initViews, then refilled in place and pushed again with updateItems. A
 * long press stores the item in selectedMessage so that both the confirm dialog and the later
 * delete result act on it. Unread counts go to an optional UnreadListener, and an EventDotDismiss
 * event is posted with them.
 */
package app.message;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import app.adapter.MessageAdapter;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ellelor.chronos.patient.activity.H5ALetterActivity;
import com.ellelor.chronos.patient.activity.H5ServiceReviewsActivity;
import com.ellelor.chronos.patient.activity.find.ArticleDetailFindActivity;
import com.ellelor.chronos.patient.activity.healthy.measureplan.MeasurePlanActivity;
import com.ellelor.chronos.patient.activity.sugercontrol.BloodSugerPlanActivity;
import com.ellelor.chronos.patient.activity.sugercontrol.Diet211PlanActivity;
import com.ellelor.chronos.patient.activity.sugercontrol.DietPlanActivity;
import com.ellelor.chronos.patient.activity.sugercontrol.ReportH5Activity;
import com.ellelor.chronos.patient.activity.sugercontrol.SportPlanActivity;
import com.ellelor.chronos.patient.activity.ui.activities.ActivitiesDetailActivity;
import com.ellelor.chronos.patient.activity.youzan.YouZanActivity;
import com.ellelor.chronos.patient.activity.youzan.YouZanCommodityDetailActivity;
import com.ellelor.chronos.patient.base.base.error.ApiException;
import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.model.CheckReviewStatusModel;
import com.ellelor.chronos.patient.model.myself.information.MessageModel;
import com.ellelor.chronos.patient.model.myself.information.MessageNumModel;
import com.ellelor.chronos.patient.model.myself.information.SySMessageArrayModel;
import com.ellelor.chronos.patient.module_business.model.activities.EventDotDismiss;
import com.ellelor.chronos.patient.module_business.model.point.PointLogItemModel;
import com.ellelor.chronos.patient.module_business.model.sugercontrol.DietPlanInfoModel;
import com.ellelor.chronos.patient.shop.ui.activity.YouZanKtActivity;
import com.ellelor.chronos.shortvideo.ui.player.ShortVideoPlayerActivity;
import com.umeng.analytics.MobclickAgent;

import api.ApiObserver;

import app.account2.UserSession;

import io.reactivex.disposables.Disposable;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.rx.ToastUtils2;

import app.util2.EventBusHelper;
import app.util2.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.diet.base.BaseLazyFragment;

import common.EmptyStateAdapter;

import app.points.PointManager;

import app.net.MessageApi;
import app.net.NetManager;

import app.diet.repository.SugarPlanApi;

/**
 * 系统消息列表页面
 */
public class MessageListFragment extends BaseLazyFragment
        implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    /**
     * Page size used by the pull gestures and the onResume reload; refreshMessages passes the same
     * value as a literal.
     */
    private final int pageSize = 10;
    private MessageApi messageService;
    /**
     * Request ids, one per kind of call; onSuccess6 and onStatusError select their branch by these
     * values. requestReloadMessages (onResume) and requestMessageList (refresh and paging) fetch
     * the same endpoint but are handled differently on success.
     */
    private final int requestReloadMessages = 10005;
    private final int requestMessageList = 10002;
    private final int requestMarkRead = 10003;
    private final int requestDelete = 10001;
    private final int requestUnreadCount = 10004;
    private PullToRefreshListView pullToRefreshList = null;
    private MessageAdapter messageAdapter = null;
    /**
     * Set by onItemLongClick and read later by the dialog's delete button and by the requestDelete
     * success branch; it is not cleared afterwards.
     */
    private MessageModel selectedMessage = null;
    /**
     * One-based number of the page most recently requested; value 1 makes the list-success branch
     * replace the messages instead of appending.
     */
    private int pageIndex = 1;
    /**
     * The single backing list shared with messageAdapter; every branch mutates it and then calls
     * updateItems.
     */
    private ArrayList<MessageModel> messages = new ArrayList<>();
    /**
     * May stay null, in which case unread counts are dropped and only the EventDotDismiss event is
     * posted.
     */
    private UnreadListener countListener;

    /**
     * Asks for the first page of 10 and the unread counts. pageIndex is reset to 1 first, so the
     * requestMessageList branch replaces the existing messages.
     */
    public void refreshMessages() {
        pageIndex = 1;
        requestBasic(requestMessageList, messageService.getSystemMessages("1", 10, 1, 1), false, 0, false);
        requestBasic(requestUnreadCount, messageService.getUnreadCounts(), false, 0, false);
    }

    public void setCountListener(UnreadListener countListener) {
        this.countListener = countListener;
    }

    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
    }

    @Override
    protected void initViews() {
        setContentLayout(R.layout.fragment_message_list);
        StatusBarUtil.setStatusBarColorWithMode(getActivity(), androidx.core.content.ContextCompat.getColor(requireActivity().getApplicationContext(), R.color.bg_complement_info), 0);

        // refreshMessages, the pull listeners, onResume and the click handlers all dereference
        // messageService, so they depend on this assignment having run.
        messageService = NetManager.getInstance(context).getStatusService();

        pullToRefreshList = (PullToRefreshListView) findViewById(R.id.pull_to_refresh_list);
        // BOTH enables pull-down, which reloads page 1, and pull-up, which loads the next page.
        pullToRefreshList.setMode(PullToRefreshBase.Mode.BOTH);
        pullToRefreshList.setOnItemClickListener(this);

        // Network state is checked only once, when the views are built. Offline, the list gets
        // only the no-network empty view: no refresh listeners, no long-press handler and no
        // MessageAdapter, so messageAdapter stays null.
        if (!NetManager.isNetworkAvailable(getActivity())) {
            // The view is inflated without a parent, so it is given MATCH_PARENT params explicitly
            // and added to the list's parent before being registered as the empty view.
            View emptyView = getLayoutInflater().inflate(
                    R.layout.empty_no_network, null, false);
            emptyView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            ((ViewGroup) pullToRefreshList.getParent())
                    .addView(emptyView);
            pullToRefreshList.setEmptyView(emptyView);
        } else {
            View emptyView = getLayoutInflater().inflate(R.layout.empty_message_msg,
                    null, false);
            emptyView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            ((ViewGroup) pullToRefreshList.getParent())
                    .addView(emptyView);
            pullToRefreshList.setEmptyView(emptyView);
            pullToRefreshList.getRefreshableView().setOnItemLongClickListener(this);

            pullToRefreshList.setAdapter(new EmptyStateAdapter(context));

            pullToRefreshList
                    .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                        @Override
                        public void onPullUpToRefresh(
                                PullToRefreshBase<ListView> refreshView) {
                            // Pull-up waits one second, then requests the next page. pageIndex is
                            // advanced before the request; a failed page is taken back, an empty
                            // one is not.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    pageIndex++;
                                    requestBasic(requestMessageList, messageService.getSystemMessages("1", pageSize, pageIndex,
                                            1), false, 0, false);
                                    LogUtils.logSecondary("hss", "onPullUpToRefresh");

                                }
                            }, 1000);
                        }

                        @Override
                        public void onPullDownToRefresh(
                                PullToRefreshBase<ListView> refreshView) {
                            // Pull-down waits one second, resets pageIndex to 1 so the success
                            // branch clears the old items, and also re-requests the unread counts.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    pageIndex = 1;
                                    requestBasic(requestMessageList, messageService.getSystemMessages("1", pageSize, pageIndex, 1),
                                            false, 0, false);
                                    requestBasic(requestUnreadCount, messageService.getUnreadCounts(), false, 0, false);

                                    LogUtils.logSecondary("hss", "onPullDownToRefresh");

                                }
                            }, 1000);
                        }
                    });

            // The adapter receives the same messages list object that the success branches later
            // mutate.
            messageAdapter = new MessageAdapter(getActivity(), messages);

            pullToRefreshList.setAdapter(messageAdapter);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onRequestFailed(int hint, int msg) {
    }

    /**
     * Failures of mark-read and unread-count requests match no case and are ignored.
     */
    @Override
    protected void onStatusError(int requestId, int status) {
        switch (requestId) {
            case requestMessageList://加载失败
                if (pageIndex > 1) {
                    pageIndex--;
                }
                // Items already in the list stay; only the empty view is swapped and the pull
                // state is ended.
                showNetErrorEmptyView();
                break;
            case requestDelete:
                showToast(R.string.tips_delete_fail);
                break;
            case requestReloadMessages://刷新页面
                showNetErrorEmptyView();
                break;
        }
    }

    /**
     * Each call inflates a fresh no-network view, adds it to the list's parent and registers it as
     * the empty view.
     */
    private void showNetErrorEmptyView() {
        View emptyView = getLayoutInflater().inflate(
                R.layout.empty_no_network, null, false);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ((ViewGroup) pullToRefreshList.getParent())
                .addView(emptyView);
        pullToRefreshList.setEmptyView(emptyView);
        // Ends the pull-to-refresh state started by the gesture, so the indicator stops after a
        // failed load.
        pullToRefreshList.onRefreshComplete();
    }

    @Override
    protected void onSuccess6(int requestId, Object object) {
        switch (requestId) {
            case requestMessageList:
                SySMessageArrayModel messageArrayModel1 = (SySMessageArrayModel) object;
                final ArrayList<MessageModel> datas = messageArrayModel1.getRecords();

                LogUtils.logSecondary("hss", "datas.size()==" + datas.size());
                // Page 1 replaces the list and later pages append. For example, a refresh whose
                // page 1 returns no records leaves the list empty, which gives the no-messages
                // toast below.
                if (pageIndex == 1) {
                    messages.clear();
                }
                // An empty page adds nothing. The toast depends on whether the list holds
                // anything: empty means there are no messages at all, non-empty means the end was
                // reached.
                if (datas.isEmpty()) {
                    if (messages.size() == 0) {
                        showToast(R.string.tips_no_messages);
                    } else {
                        showToast(R.string.tips_no_further_data);
                    }
                } else {
                    messages.addAll(datas);
                }
                // The whole list is re-sorted after each load, so appended pages are merged by
                // time rather than by arrival order. Every record needs a non-null created_at,
                // because compareTo is called on it.
                Collections.sort(messages, new Comparator<MessageModel>() {
                    @Override
                    public int compare(MessageModel lhs, MessageModel rhs) {
                        // The operands are swapped (rhs against lhs), which sorts newest first: if
                        // lhs is older than rhs, the result is positive and lhs moves after rhs.
                        java.util.Date left = rhs.getCreated_at();
                        java.util.Date right = lhs.getCreated_at();
                        return left.compareTo(right);
                    }
                });
                messageAdapter.updateItems(messages);
                // Ends the refresh for both pull directions once the adapter has the new list.
                pullToRefreshList.onRefreshComplete();

                break;
            // The onResume reload always replaces the list with page 1. It does not sort, show a
            // toast, touch pageIndex or end a pull, so a later pull-up continues from the earlier
            // pageIndex.
            case requestReloadMessages:
                messages.clear();
                SySMessageArrayModel messageArrayModel = (SySMessageArrayModel) object;
                final ArrayList<MessageModel> datas1 = messageArrayModel.getRecords();
                LogUtils.logSecondary("hss", "datas1.size()==" + datas1.size());
                if (!datas1.isEmpty()) {
                    messages.addAll(datas1);
                }
                // messageAdapter is null when the views were built offline, since that branch
                // never creates it.
                if (messageAdapter != null) {
                    messageAdapter.updateItems(messages);
                }
                break;
            case requestUnreadCount:
                MessageNumModel messageNumModel = (MessageNumModel) object;
                // The listener receives the system and interactive counts only when both the model
                // and a listener exist.
                if(messageNumModel!=null){
                    if(countListener!=null){
                        countListener.onUnreadCountChanged(messageNumModel.getSystem(),messageNumModel.getInteractive());
                    }
                }
                // Posted on every successful count response, even when the model is null.
                EventBusHelper.post(new EventDotDismiss());//点消除

                break;
            // Mark-read results need no handling; the item's display is not changed here.
            case requestMarkRead:
                break;

            case requestDelete:
                try {
                    // ArrayList.remove(Object) removes the first element equal to the stored
                    // selection. The counts are then re-fetched, because deleting may change the
                    // unread totals.
                    messages.remove(selectedMessage);
                    messageAdapter.updateItems(messages);
                    requestBasic(requestUnreadCount, messageService.getUnreadCounts(), false, 0, false);
                } catch (Exception e) {
                    // Any exception while updating is only logged, so the list may keep the
                    // deleted item.
                    LogUtils.logQuaternary("后台更新异常");
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        // The item comes from the parent's adapter at the tapped position; a null item does
        // nothing.
        MessageModel message = (MessageModel) parent.getAdapter().getItem(position);
        if (message != null) {
            // When offline, a toast is shown and the tap returns before the message is marked read
            // or any screen opens.
            if (!NetManager.isNetworkAvailable(getActivity())) {
                showToast(R.string.tips_network);
                return;
            }

            // Every tapped message is marked read before it is routed by getMtype(). Types with no
            // branch below, for example 6 or 9, are only marked read.
            requestBasic(requestMarkRead, messageService
                            .markSystemMessageRead(message.getId(),
                                    Boolean.TRUE
                            ),
                    false, 0, false);

            //跳到对应的页面
            if (message.getMtype() == 1) {

                Intent intent = new Intent(getContext(), MeasurePlanActivity.class);
                activity.startActivityWithAnim(intent);
                MobclickAgent.onEvent(context, "EVENT_HOME_MESSAGE_DETAILS");

            } else if (message.getMtype() == 2) {

                // Type 2 has no detail screen; the tap reloads page 1 and the unread counts
                // through refreshMessages.
                refreshMessages();

            } else if (message.getMtype() == 3) {
                //文章

                try {
                    // params is a JSON string. Bad JSON or a missing link_id raises JSONException,
                    // which is caught, so nothing opens.
                    JSONObject jsonObject = new JSONObject(message.getParams());
                    String articleId = jsonObject.getString("link_id");

                    ArticleDetailFindActivity.startFromIm(context, articleId, true, true);
                    // The reading point is posted only after the article screen was started, so a
                    // parse failure skips it too.
                    PointManager.INSTANCE.postPointLogWithToast(new Gson().toJson(new PointLogItemModel("reading")));

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (message.getMtype() == 4) {
                //视频
                try {
                    JSONObject jsonObject = new JSONObject(message.getParams());
                    String link_id = jsonObject.getString("link_id");

                    // Same pattern as articles: link_id from params, and the reading point is
                    // posted only after the player starts.
                    ShortVideoPlayerActivity.startFromMessage(activity, link_id, false, true);
                    PointManager.INSTANCE.postPointLogWithToast(new Gson().toJson(new PointLogItemModel("reading")));


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (message.getMtype() == 5) {
                //有赞
                Intent intent3_2 = new Intent(getActivity(), YouZanKtActivity.class);
                // Types 5 and 15 open the same shop screen with type extra 3; type 15 starts it
                // through requireActivity().
                intent3_2.putExtra("type", 3);
                startActivity(intent3_2);
            } else if (message.getMtype() == 7) {
                try {
                    JSONObject jsonObject = new JSONObject(message.getParams());
                    String videoUrl = jsonObject.getString("video_url");
                    // video_url is handed to whatever app handles ACTION_VIEW for that URI, not to
                    // an in-app player.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl));
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (message.getMtype() == 8) {

                try {
                    JSONObject jsonObject = new JSONObject(message.getParams());
                    String activityId = jsonObject.getString("activity_id");

                    Intent mIntent = new Intent(context, ActivitiesDetailActivity.class);
                    // The member_id extra is added only when the serialized params text contains
                    // that name; then getString reads its value.
                    if (jsonObject.toString().contains("member_id")) {
                        mIntent.putExtra("member_id", jsonObject.getString("member_id"));
                    }
                    mIntent.putExtra("ActivityId", activityId);
                    // NEW_TASK flag is set on the detail intent.
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(mIntent);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (message.getMtype() == 10) {
                try {
                    JSONObject jsonObject = new JSONObject(message.getParams());
                    String report_id = jsonObject.getString("report_id");


                    // The five assessment report types share one report screen keyed by
                    // category_id. Only diet_assess and sport_assess add independency_cat; the
                    // other three send none.
                    if (jsonObject.getString("report_type").equals("first_assess") ||
                            jsonObject.getString("report_type").equals("week_assess") ||
                            jsonObject.getString("report_type").equals("stage_assess") ||
                            jsonObject.getString("report_type").equals("diet_assess") ||
                            jsonObject.getString("report_type").equals("sport_assess")) {

                        Intent intent = new Intent(context, ReportH5Activity.class);
                        // report_id is expected as numeric text, since it is parsed with
                        // Integer.valueOf here and in the plan branches.
                        intent.putExtra("category_id", Integer.valueOf(report_id));
                        if (jsonObject.getString("report_type").equals("diet_assess")) {
                            intent.putExtra("independency_cat", "diet");

                        } else if (jsonObject.getString("report_type").equals("sport_assess")) {
                            intent.putExtra("independency_cat", "sport");
                        }

                        startActivity(intent);
                    } else if (jsonObject.getString("report_type").equals("glucose_plan_change")) {

                        JSONObject jsonObject1 = new JSONObject(message.getParams());

                        // A glucose plan change opens the plan screen with no extras; report_id is
                        // not passed.
                        Intent intent = new Intent(context, BloodSugerPlanActivity.class);
                        startActivity(intent);

                    } else if (jsonObject.getString("report_type").equals("sport_plan_change")) {


                        // A sport plan change passes report_id as the sport_id extra.
                        Intent intent = new Intent(context, SportPlanActivity.class);
                        intent.putExtra("sport_id", Integer.valueOf(report_id));
                        startActivity(intent);

                    } else if (jsonObject.getString("report_type").equals("diet_plan_change")) {

                        // A diet plan change needs the plan's details before the screen can be
                        // chosen, so navigation happens in onNext after the lookup. Any other
                        // report_type opens nothing.
                        SugarPlanApi.INSTANCE.getDietPlanInfo(Integer.valueOf(report_id)).subscribe(new ApiObserver<DietPlanInfoModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(DietPlanInfoModel dietPlanInfoModel) {
                                // A nutrition name containing "211" selects the 211 diet screen,
                                // otherwise the general one; both get report_id as now_diet_id.
                                if (dietPlanInfoModel.getNutrition_name().contains("211")) {
                                    Intent intent = new Intent(requireActivity(), Diet211PlanActivity.class);
                                    intent.putExtra("now_diet_id", Integer.valueOf(report_id));
                                    startActivity(intent);
                                    return;
                                } else {
                                    Intent intent = new Intent(requireActivity(), DietPlanActivity.class);
                                    intent.putExtra("now_diet_id", Integer.valueOf(report_id));
                                    startActivity(intent);
                                    return;
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (message.getMtype() == 11) {
                try {

                    JSONObject jsonObject = new JSONObject(message.getParams());
                    // getBoolean accepts a JSON boolean or the strings "true"/"false"; anything
                    // else throws JSONException and nothing opens.
                    boolean is_first = jsonObject.getBoolean("is_first");

                    Intent intent = new Intent(requireActivity(), H5ALetterActivity.class);
                    intent.putExtra("is_first", is_first);
                    requireActivity().startActivity(intent);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (message.getMtype() == 12) {
                //跳转到评价服务页
                try {
                    JSONObject jsonObject = new JSONObject(message.getParams());
                    int pkg_id = jsonObject.getInt("pkg_id");
                    // pkg_id is wrapped in a CheckReviewStatusModel and serialized with Gson as
                    // the JSON request body.
                    CheckReviewStatusModel checkReviewStatusModel = new CheckReviewStatusModel();
                    checkReviewStatusModel.setPkg_id(pkg_id);

                    // The review screen opens only after this call succeeds; onNext starts it.
                    UserSession.INSTANCE.fetchExamineSubmitUpdate(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(checkReviewStatusModel)))
                            .subscribe(new ApiObserver<Object>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(Object o) {
                                    Intent intent = new Intent(getActivity(), H5ServiceReviewsActivity.class);
                                    requireActivity().startActivity(intent);
                                }

                                @Override
                                public void onError(Throwable e) {

                                    // Errors are read as ApiException. Only code 17000 produces a
                                    // toast; other errors are silent.
                                    ApiException apiException = (ApiException) e;

                                    if (apiException.getCode() == 17000) {
                                        ToastUtils2.showToast("您已完成评价");
                                    }

                                }

                                @Override
                                public void onComplete() {

                                }
                            });

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (message.getMtype() == 13) {

                try {
                    JSONObject jsonObject = new JSONObject(message.getParams());
                    String uriString = jsonObject.getString("youzan_uri");

                    // The URI from params is passed as the url extra to the commodity detail
                    // screen.
                    Intent intent = new Intent(requireActivity(), YouZanCommodityDetailActivity.class);
                    intent.putExtra("url", uriString);
                    requireActivity().startActivity(intent);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (message.getMtype() == 14) {
                // Type 14 opens the shop screen without extras.
                Intent intent = new Intent(requireActivity(), YouZanActivity.class);
                requireActivity().startActivity(intent);
            } else if (message.getMtype() == 15) {
                Intent intent = new Intent(getActivity(), YouZanKtActivity.class);
                intent.putExtra("type", 3);
                requireActivity().startActivity(intent);
            }

        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
                                   int position, long id) {
        // Stored in a field because the delete button runs later and the delete result also needs
        // the item.
        selectedMessage = (MessageModel) parent.getAdapter().getItem(position);
        // A position with no item consumes the press without showing a dialog.
        if (selectedMessage == null) {
            return true;
        }
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(
                getActivity())
                .title(R.string.tips_delete_message)
                .titleGravity(GravityEnum.CENTER)
                .titleColorRes(android.R.color.black)
                .content(R.string.btn_delete)
                .positiveText(R.string.tips_delete)
                .positiveColorRes(R.color.predefine_color_assist_red)
                .negativeText(R.string.cancle)
                .negativeColorRes(R.color.black_50)
                .onPositive(new MaterialDialog.SingleButtonCallback() {

                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Dismissed before the network check, so the dialog closes whether or not
                        // the delete is sent.
                        dialog.dismiss();

                        if(!NetManager.isNetworkAvailable(context)){
                            showToast(R.string.app_no_network);
                            return;
                        }
                        LogUtils.logSecondary("hss", "delete_measure_info.getId()==" + selectedMessage.getId());

                        // The delete is sent through getCached under requestDelete; success
                        // removes selectedMessage from the list and failure shows the
                        // delete-failed toast.
                        getCached(requestDelete, messageService.deleteSystemMessage(selectedMessage.getId(), Boolean.TRUE));
                    }
                });

        dialogBuilder.build().show();

        // Returning true consumes the long press, so the item-click handler does not also run for
        // it.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page timing started in onResume under the same page name.
        MobclickAgent.onPageEnd("系统消息");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1 under requestReloadMessages, so the list reflects reads and
        // deletions made on other screens.
        requestBasic(requestReloadMessages, messageService.getSystemMessages("1", pageSize, 1, 1), false, 0, false);
        MobclickAgent.onPageStart("系统消息");
    }


}
