/*
 * Shows a pull-to-refresh list of interaction messages, loaded in pages of ten through messageApi.
 * Each reply comes back with its request code and is routed by a switch in onSuccess or
 * onStatusError. Tapping an item marks it read and, depending on its mtype, asks the server
 * whether the like, comment or gathering comment still exists before opening a detail screen;
 * long-pressing confirms and then deletes. The messages list is the adapter's data, pageIndex
 * tracks the page last asked for, and selectedMessage, contentModel and pendingDeleteMessage keep
 * the tapped item for replies that arrive later. initData and every reply handler use messageApi
 * and messageAdapter, which initViews creates, so initViews must run first.
 */
package app.message;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ellelor.chronos.patient.activity.myself.information.MessageDetailActivity;
import com.ellelor.chronos.patient.activity.ui.activities.HappyGatheringDetailActivity;
import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.model.myself.information.CommentIsDeletedModel;
import com.ellelor.chronos.patient.model.myself.information.InterMessageArrayModel;
import com.ellelor.chronos.patient.model.myself.information.InteractionMessageModel;
import com.ellelor.chronos.patient.model.myself.information.MessageContentModel;
import com.ellelor.chronos.patient.model.myself.information.MessageNumModel;
import com.ellelor.chronos.patient.module_business.model.activities.CommentExistModel;
import com.ellelor.chronos.patient.module_business.model.activities.EventDotDismiss;
import com.umeng.analytics.MobclickAgent;

import app.adapter.InteractionAdapter;
import app.diet.base.BaseLazyFragment;
import common.EmptyStateAdapter;
import app.net.ArticleApi;
import app.net.MessageApi;
import app.net.NetManager;
import app.net.UploadApi;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.util2.EventBusHelper;
import app.util2.LogUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtil;

public class InteractionMessageFragment extends BaseLazyFragment implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    /**
     * Item count per page, passed as the first argument of every getInteractiveMessages call.
     */
    private final int PAGE_SIZE = 10;
    /**
     * Request codes are the param values that onSuccess and onStatusError switch on, so each must
     * stay distinct. A REQ_LOAD_LIST reply always replaces the list unsorted; a REQ_REFRESH_LIST
     * reply replaces it only when pageIndex is 1, and is sorted.
     */
    private final int REQ_LOAD_LIST = 20005;


    private final int REQ_REFRESH_LIST = 20002;
    private final int REQ_DELETE_MESSAGE = 20001;
    private final int REQ_MARK_READ = 10003;
    private final int REQ_UNREAD_COUNT = 10004;
    private final int REQ_COMMENT_CHECK = 2006;
    private final int REQ_LIKE_CHECK = 2007;
    private final int REQ_HAPPY_CHECK = 2008;
    /**
     * Shares the success branch of REQ_HAPPY_CHECK; neither has a case in onStatusError, so their
     * failures show nothing.
     */
    private final int REQ_HAPPY_CHECK_ALT = 2009;
    private PullToRefreshListView listView = null;
    private InteractionAdapter messageAdapter = null;
    /**
     * Set on long-press and removed from messages when the delete reply succeeds; a later
     * long-press overwrites it, and the removal then targets that newer item.
     */
    private InteractionMessageModel pendingDeleteMessage = null;

    private MessageApi messageApi;
    private ArticleApi commentApi;
    private UploadApi happyGatheringApi;

    /**
     * One-based page last requested. Example: on page 2 a pull-up asks for 3; if that fails it
     * returns to 2, so the next pull-up asks for 3 again.
     */
    private int pageIndex = 1;
    /**
     * Only written to logs.
     */
    private int selectedPosition;

    /**
     * The one list the adapter shows; every branch edits it in place and then calls
     * updateMessages.
     */
    private ArrayList<InteractionMessageModel> messages = new ArrayList<>();
    /**
     * The last tapped message's params parsed from JSON; the existence-check replies read it for
     * intent extras, so they use whichever item was tapped last.
     */
    private MessageContentModel contentModel = null;
    private InteractionMessageModel selectedMessage = null;


    /**
     * This uses the refresh code and resets pageIndex to 1, so the reply replaces the list.
     */
    public void loadMessages() {
        // The list request passes a literal 1, which matches pageIndex just set, so onSuccess
        // clears before adding.
        pageIndex = 1;
        requestBasic(REQ_REFRESH_LIST, messageApi.getInteractiveMessages(PAGE_SIZE, 1, 1), false, 0, false);
        // Its reply reaches the UnreadListener and posts EventDotDismiss.
        requestBasic(REQ_UNREAD_COUNT, messageApi.getUnreadCounts(), false, 0, false);
    }

    private UnreadListener unreadListener;

    /**
     * May stay null; the unread-count reply then skips the callback.
     */
    public void setUnreadListener(UnreadListener listener) {
        this.unreadListener = listener;
    }


    @Override
    public void onHandleMessage(int _TYPE, int error_code, int state_code,
                                Object obj, Message msg) {
    }

    @Override
    protected void initViews() {
        // Must come before findViewById, which searches this layout.
        setContentLayout(R.layout.information_interaction);
        StatusBarUtil.setStatusBarColorWithMode(getActivity(), ContextCompat.getColor(requireActivity().getApplicationContext(), R.color.bg_complement_info), 0);

        messageApi = NetManager.getInstance(context).getStatusService();
        commentApi = NetManager.getInstance(context).getDateService();
        happyGatheringApi = NetManager.getInstance(context).getAccountService();

        listView = (PullToRefreshListView) findViewById(R.id.rv_information);
        // BOTH enables pull-down (reload page 1) and pull-up (next page).
        listView.setMode(PullToRefreshBase.Mode.BOTH);

        listView.setOnItemClickListener(this);
        // Connectivity is checked only here. When offline, the empty view and the adapter are set;
        // the list listeners are installed only in the online branch.
        if (!NetManager.isNetworkAvailable(getActivity())) {
            // The offline view goes into the list's parent and becomes its empty view, so it shows
            // while messages is empty.
            View Gone = getLayoutInflater().inflate(R.layout.has_no_network, null, false);
            Gone.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ((ViewGroup) listView.getParent()).addView(Gone);
            listView.setEmptyView(Gone);
            // The adapter gets the same messages list that the reply handlers change.
            messageAdapter = new InteractionAdapter(getActivity(), messages);
            listView.setAdapter(messageAdapter);
        } else {
            View Gone = getLayoutInflater().inflate(R.layout.has_no_message, null, false);
            Gone.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ((ViewGroup) listView.getParent()).addView(Gone);
            listView.setEmptyView(Gone);

            // Registered on the inner ListView, while item clicks go through the wrapper.
            listView.getRefreshableView().setOnItemLongClickListener(this);
            listView.setAdapter(new EmptyStateAdapter(context));
            listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    // 上拉加载更多
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Example: on page 1 this asks for page 2, whose records onSuccess
                            // appends.
                            ++pageIndex;
                            requestBasic(REQ_REFRESH_LIST, messageApi.getInteractiveMessages(PAGE_SIZE, pageIndex, 1), false, 0, false);
                        }
                    }, 1000);
                }

                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    // 下拉刷新
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Going back to 1 makes the REQ_REFRESH_LIST reply clear the list.
                            pageIndex = 1;
                            requestBasic(REQ_REFRESH_LIST, messageApi.getInteractiveMessages(PAGE_SIZE, pageIndex, 1), false, 0, false);
                        }
                    }, 1000);
                }
            });
            messageAdapter = new InteractionAdapter(getActivity(), messages);
            listView.setAdapter(messageAdapter);
        }
    }

    @Override
    protected void initData() {
        // Only the list is asked for here; unread counts are fetched by loadMessages or after a
        // delete or read change.
        requestBasic(REQ_LOAD_LIST, messageApi.getInteractiveMessages(PAGE_SIZE, 1, 1), false, 0, false);

    }

    /**
     * 请求失败的返回
     */
    @Override
    protected void onRequestFailed(int param, int error_code) {

    }

    /**
     * 请求失败的返回
     */
    @Override
    protected void onStatusError(int param, int error_code) {
        // Codes without a case here, such as REQ_UNREAD_COUNT and the two happy checks, are
        // ignored on error.
        switch (param) {
            case REQ_LOAD_LIST:
                View Gone = getLayoutInflater().inflate(R.layout.has_no_network, null, false);
                Gone.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ((ViewGroup) listView.getParent()).addView(Gone);
                listView.setEmptyView(Gone);

                // Ends the refresh indicator so the list accepts new pull gestures.
                listView.onRefreshComplete();
                break;
            case REQ_REFRESH_LIST:
                // Steps back so the failed page is asked for again; the guard keeps it at 1 or
                // more.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                View GoneNew = getLayoutInflater().inflate(R.layout.has_no_network, null, false);
                GoneNew.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ((ViewGroup) listView.getParent()).addView(GoneNew);
                listView.setEmptyView(GoneNew);

                listView.onRefreshComplete();
                break;
            case REQ_DELETE_MESSAGE:
                // The message stays in messages because removal happens only on success.
                showToast(R.string.delete_failed);
                break;
            case REQ_MARK_READ:
                // 错误码为 -1015 时在本地标记为已读并刷新未读数
                LogUtils.logTaggedSecondary("jdoe", "onItemClick，position=" + selectedPosition);
                // With any other error code the read flag stays as it was.
                if (error_code == -1015) {
                    LogUtils.logTaggedSecondary("jdoe", "NET_CHANGE_READ,error_code1=" + error_code);
                    // This marks the message saved at the last tap, so a later tap before
                    // this error arrives marks that message instead.
                    if (selectedMessage != null) {
                        selectedMessage.setIs_read(true);
                    }
                    // Passing the same list makes the adapter redraw the changed read flag.
                    messageAdapter.updateMessages(messages);
                    requestBasic(REQ_UNREAD_COUNT, messageApi.getUnreadCounts(), false, 0, false);
                }
                break;
            case REQ_COMMENT_CHECK:
                showToast(R.string.network_not_good);
                break;
            case REQ_LIKE_CHECK:
                showToast(R.string.network_not_good);
                break;
        }
    }

    /**
     * 获取到返回的值
     *
     * @param param  请求的标识
     * @param result 返回的数据对象
     */
    @Override
    protected void onSuccess(int param, Object result) {
        // Each case casts result to the model its request returns, so a code paired with another
        // API call would throw ClassCastException.
        switch (param) {
            case REQ_LOAD_LIST:
                // Cleared first so this reply replaces the list; null or empty records leave it
                // empty and the empty view shows.
                messages.clear();
                ArrayList<InteractionMessageModel> index = ((InterMessageArrayModel) result).getRecords();
                if (index != null && !index.isEmpty()) {
                    messages.addAll(index);
                }
                messageAdapter.updateMessages(messages);
                listView.onRefreshComplete();
                break;
            case REQ_REFRESH_LIST:
                ArrayList<InteractionMessageModel> results6 = ((InterMessageArrayModel) result).getRecords();
                // Page 1 replaces the list; later pages append to it.
                if (pageIndex == 1) {
                    messages.clear();
                }
                if (results6 != null && !results6.isEmpty()) {
                    messages.addAll(results6);
                } else {
                    // An empty list after a page-1 reply means there are no interactions at all;
                    // otherwise there are no more pages.
                    if (messages.size() == 0)
                        showToast(R.string.no_interact_mess);
                    else
                        showToast(R.string.no_more_inter_mess);

                }
                //根据时间进行排序
                Collections.sort(messages, new Comparator<InteractionMessageModel>() {

                    @Override
                    public int compare(InteractionMessageModel lhs, InteractionMessageModel rhs) {
                        // 按照时间逆向排序
                        return rhs.getCreated_at().compareTo(lhs.getCreated_at());
                    }
                });

                messageAdapter.updateMessages(messages);
                listView.onRefreshComplete();
                break;
            case REQ_DELETE_MESSAGE:
                try {
                    // Removes the first element equal to the pending item; if none is found, the
                    // list is unchanged. Any exception is caught and logged.
                    messages.remove(pendingDeleteMessage);
                    messageAdapter.updateMessages(messages);
                    // Unread counts are asked for again, since a deleted message may have been
                    // unread.
                    requestBasic(REQ_UNREAD_COUNT, messageApi.getUnreadCounts(), false, 0, false);
                } catch (Exception e) {
                    LogUtils.logQuaternary("后台更新异常");
                }
                break;
            case REQ_MARK_READ:
                // Success is only logged; the local is_read flag is set only on the -1015 error
                // path.
                LogUtils.logTaggedSecondary("jdoe", "NET_CHANGE_READ,result");


                break;
            case REQ_UNREAD_COUNT:
                MessageNumModel model = (MessageNumModel) result;
                // A null model or listener skips the callback, but the event below is still
                // posted.
                if (model != null && unreadListener!=null) {
                    unreadListener.onUnreadCountChanged(model.getSystem(), model.getInteractive());
                }

                EventBusHelper.post(new EventDotDismiss());
                break;
            case REQ_COMMENT_CHECK:
                CommentIsDeletedModel check = (CommentIsDeletedModel) result;
                if (check != null) {
                    if (check.isComment_is_deleted()) {
                        ToastUtil.showToastText(getString(R.string.comment_delete));
                    } else {
                        Intent i = new Intent(context, MessageDetailActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The id extra is added only for a non-empty comment_id, taken from the
                        // last tapped item.
                        if (contentModel != null && !contentModel.getComment_id().equals("")) {
                            i.putExtra("id", contentModel.getComment_id());  //comment_id
                        }
                        context.startActivity(i);
                    }
                }
                break;
            case REQ_LIKE_CHECK:
                // Comment deletion is checked before like deletion, so a deleted comment shows its
                // own message even when the like is gone too.
                CommentIsDeletedModel likecheck = (CommentIsDeletedModel) result;
                if (likecheck != null) {
                    if (likecheck.isComment_is_deleted()) {
                        ToastUtil.showToastText(getString(R.string.comment_delete));
                    } else if (likecheck.isLike_is_deleted()) {
                        ToastUtil.showToastText(getString(R.string.like_delete));
                    } else {
                        Intent i = new Intent(context, MessageDetailActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (contentModel != null && !contentModel.getComment_id().equals("")) {
                            i.putExtra("id", contentModel.getComment_id());  //comment_id
                        }
                        context.startActivity(i);
                    }
                }
                break;

            case REQ_HAPPY_CHECK:
            case REQ_HAPPY_CHECK_ALT:
                // When the comment exists, opens the gathering detail with its topic and comment
                // ids; otherwise shows the same deleted-comment toast.
                CommentExistModel existModel = (CommentExistModel) result;
                if (existModel.isExist()) {
                    Intent i = new Intent(context, HappyGatheringDetailActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra("topicId", contentModel.getTopic_id());
                    i.putExtra("comment_id", contentModel.getComment_id());
                    i.putExtra("isfromActivityDetail", false);
                    i.putExtra("searchAllComment", "0");
                    context.startActivity(i);
                } else {
                    ToastUtil.showToastText(getString(R.string.comment_delete));
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Kept in fields because the mark-read and check replies arrive after this method returns.
        selectedMessage = (InteractionMessageModel) parent.getAdapter().getItem(position);
        selectedPosition = position;
        LogUtils.logTaggedSecondary("jdoe", "onItemClick，position=" + position);
        if (selectedMessage != null) {
            MobclickAgent.onEvent(context, "EVENT_HOME_MESSAGE_INTERACT_MESSAGE_COMMENT_DETAILS");
            try {
                // Null or unparseable params leave contentModel null and the method returns, so no
                // read mark or check is sent.
                contentModel = new Gson().fromJson(selectedMessage.getParams(), MessageContentModel.class);
            } catch (JsonParseException e) {
                contentModel = null;
            }
            if (contentModel == null) {
                return;
            }

            LogUtils.logSecondary("----------");
            LogUtils.logSecondary(selectedMessage.toString());
            LogUtils.logSecondary(contentModel.toString());
            LogUtils.logSecondary("----------");

            //获取cur_comment_id 判断该点赞或评论是否存在
            if (NetManager.isNetworkAvailable(getActivity())) {
                // Sent for every mtype, before the type-specific check.
                requestBasic(REQ_MARK_READ, messageApi.markInteractiveMessageRead(selectedMessage.getId(), true), false, 0, false);
                // mtype 1 checks a like, 2 a comment, 3 a gathering comment; 4 opens or checks a
                // topic; other values are only marked read.
                if (selectedMessage.getMtype() == 1) {
                    requestBasic(REQ_LIKE_CHECK, commentApi.getCommentStatus(contentModel.getCur_comment_id(), contentModel.getFrom_user_id(), "like"), false, 0, false);
                } else if (selectedMessage.getMtype() == 2) {
                    requestBasic(REQ_COMMENT_CHECK, commentApi.getCommentStatus(contentModel.getCur_comment_id(), contentModel.getFrom_user_id(), "comment"), false, 0, false);
                } else if (selectedMessage.getMtype() == 3) {
                    getCached(REQ_HAPPY_CHECK, happyGatheringApi.getCommentExist(contentModel.getComment_id()));

                } else if (selectedMessage.getMtype() == 4) {
                    // With no comment id there is nothing to check, so the topic opens at once
                    // with an empty comment_id.
                    if (StringUtils2.isEmpty(contentModel.getComment_id())) {
                        Intent i = new Intent(context, HappyGatheringDetailActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.putExtra("topicId", contentModel.getTopic_id());
                        i.putExtra("comment_id", "");
                        i.putExtra("isfromActivityDetail", false);
                        i.putExtra("searchAllComment", "0");
                        context.startActivity(i);
                    } else {
                        getCached(REQ_HAPPY_CHECK_ALT, happyGatheringApi.getCommentExist(contentModel.getComment_id()));
                    }
                }
            } else {
                showToast(R.string.network_not_good);
            }
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Returning true marks the long press as handled, so no item click follows it.
        pendingDeleteMessage = (InteractionMessageModel) parent.getAdapter().getItem(position); //通过parent和position获取到
        // A null item is still handled, but no dialog is shown.
        if (pendingDeleteMessage == null)
            return true;
        new MaterialDialog.Builder(getActivity()).title(R.string.point_out)
                .titleGravity(GravityEnum.CENTER).titleColorRes(android.R.color.black)
                .content(R.string.ensure_delete_mess)
                .positiveText(R.string.delete).positiveColorRes(
                R.color.predefine_color_assist_red)
                .negativeText(R.string.cancle).negativeColorRes(R.color.black_50).onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                // The dialog closes before the delete request; the item leaves the list only when
                // the success reply arrives.
                materialDialog.dismiss();
                //需要删除信息
                getCached(REQ_DELETE_MESSAGE, messageApi.deleteInteractiveMessage(pendingDeleteMessage.getId(), true));
            }
        }).build().show();
        return true;
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
