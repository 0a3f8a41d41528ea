/*
 * Shows one comment with its replies, and lets the user reply to it, like or unlike it, copy its
 * text, and open the article or short video it belongs to. initData2 reads the comment id, and
 * every onResume requests that comment under loadCommentCode. onSuccess2 stores the comment and
 * then requests its article under code 7; that success stores articleDetail and posts
 * showDetailCode. onHandleMessage then fills the header view, builds the reply adapter and
 * attaches every click handler. The fields comment, replies, replyAdapter and headerView are
 * shared between these steps and the network callbacks.
 */
package com.ellelor.chronos.patient.activity.myself.information;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ellelor.chronos.patient.activity.find.ArticleDetailFindActivity;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.model.find.upload;
import com.ellelor.chronos.patient.module_business.model.myself.QQTipItem;
import com.ellelor.chronos.patient.module_business.model.find.ArticleDetailModel;
import com.ellelor.chronos.patient.module_business.model.point.PointLogItemModel;
import com.ellelor.chronos.patient.module_business.model.shortvideo.ArticleCommentAllModel;
import com.ellelor.chronos.patient.module_business.model.shortvideo.RecommedArticleModel;
import com.ellelor.chronos.patient.weiget.TipPopupMenu;
import com.ellelor.chronos.shortvideo.ui.player.ShortVideoPlayerActivity;
import com.ellelor.chronos.shortvideo.ui.player.mount.CommentReplyDetailAdapter;
import com.umeng.analytics.MobclickAgent;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.points.PointManager;
import app.util.DateUtil;
import app.util2.DialogHelper;
import app.util2.LogUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtil;

import app.image.GlideImageLoader;
import app.net.ArticleApi;
import app.net.NetHelper;
import app.net.NetManager;
import app.net.PointsApi;

import keyboard.KeyboardUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The adapter reports changes to the reply list through ReplyChangeListener, so the title and the
 * reply and no-reply sections stay in step with the list.
 */
public class MessageDetailActivity extends BasicActivity implements CommentReplyDetailAdapter.ReplyChangeListener
{
    /**
     * Request code for the getComment call; onSuccess2 and onFailure both switch on it.
     */
    private final int loadCommentCode = 2002;
    /**
     * Message code posted to the handler once the article detail has arrived; only onHandleMessage
     * consumes it.
     */
    private final int showDetailCode = 2003;
    private TextView contentView;
    private RecyclerView recyclerView;
    private ArticleApi commentApi = null;
    /**
     * Null until the loadCommentCode request succeeds. When showDetailCode is handled with it
     * still null, the error layout is shown instead of the comment.
     */
    private ArticleCommentAllModel.ReplyComment comment = null;
    private LinearLayoutManager layoutManager = null;
    private CommentReplyDetailAdapter replyAdapter = null;
    private ImageView avatarView;
    private TextView nameView;
    private TextView timeView;
    private TextView likeCountView;
    private TextView replyCountView;
    /**
     * Inflated once in initViews and holding the comment's own views; it is added as the adapter
     * header every time the adapter is rebuilt.
     */
    private View headerView = null;
    private int replyCount = 0;
    private LottieAnimationView likeAnimView;
    /**
     * Holds the text typed in the reply dialog; it is checked for blank input before anything is
     * sent.
     */
    private String replyContent = null;
    /**
     * Replaced in showDetailCode by the comment's own reply list; a posted reply is inserted into
     * it and the list is sorted in place.
     */
    private ArrayList<ArticleCommentAllModel.ReplyComment> replies = new ArrayList<ArticleCommentAllModel.ReplyComment>(); // 所有回复的列表
    private View emptyView;
    private TextView viewDetailButton;
    private String commentId;
    private RelativeLayout commentLayout;
    private RelativeLayout noReplyLayout;
    private LinearLayout replyListLayout;
    private final int tipCode = 2008;
    private PointsApi extraApi = null;
    private RelativeLayout errorLayout;
    private ViewGroup container;
    /**
     * Set when the code 7 request succeeds. A non-empty micro video URL on its record switches the
     * detail button to the short video player.
     */
    private ArticleDetailModel articleDetail = null;

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg)
    {
        // Only showDetailCode is handled; other message codes fall through and do nothing.
        switch (what)
        {
            case showDetailCode:
                // A new layout manager is created each time, because every onResume reloads the
                // data and runs this branch again.
                layoutManager = new LinearLayoutManager(this);
                recyclerView.setLayoutManager(layoutManager);
                if (comment != null)
                {
                    errorLayout.setVisibility(View.GONE);
                    // A null reply list is swapped for an empty one, so the adapter and the later
                    // add(0, ...) on a new reply always have a list to work on.
                    replies = comment.getReply_comments();
                    if (replies == null) {
                        replies = new ArrayList<>();
                    }
                    // This reads articleDetail, so it depends on the code 7 success having stored
                    // it before this message is handled.
                    if (!TextUtils.isEmpty(articleDetail.getRecord().getMicro_video_url()))
                    {
                        final RecommedArticleModel article = articleDetail.getRecord();
                        viewDetailButton.setText("查看小视频");
                        viewDetailButton.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                ShortVideoPlayerActivity.startFromMessage(MessageDetailActivity.this, article.getId(),false, true);
                                MobclickAgent.onEvent(context,"EVENT_HOME_NEWS_VISEDS");
                                // Logs a "reading" points event, serialized to JSON, along with
                                // opening the video.
                                PointManager.INSTANCE.postPointLogWithToast(new Gson().toJson(new PointLogItemModel("reading")));

                            }
                        });
                    }else
                    {
                        viewDetailButton.setText("查看文章");
                        viewDetailButton.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                MobclickAgent.onEvent(context,"EVENT_HOME_MESSAGE_INTERACT_MESSAGE_COMMENT_DETAILS_ARTICLE_DETAILS");
                                // Opens the article by the comment's article id and passes this
                                // class's simple name as the source.
                                ArticleDetailFindActivity.startFromChat(context, comment.getArticle_id(), true, MessageDetailActivity.class.getSimpleName());
                                PointManager.INSTANCE.postPointLogWithToast(new Gson().toJson(new PointLogItemModel("reading")));
                            }
                        });
                    }

                    if (comment != null)
                    {
                        // The adapter is given the same replies list object, the header and the
                        // activity itself as listener; it is built again after every successful
                        // reply.
                        replyAdapter = new CommentReplyDetailAdapter(MessageDetailActivity.class.getSimpleName(),MessageDetailActivity.this, container, replies, R.layout.item_teach_article_detail_comment_reply);
                        replyAdapter.setEmptyWithHeaderFooter(false, false);
                        replyAdapter.addHeaderView(headerView);
                        replyAdapter.setReplyChangeListener(this);
                        // With 3 replies, the title reads "3条回复", the reply list section is shown
                        // and the empty view becomes the footer. With 0 replies, the title reads
                        // "0条回复", the no-reply section is shown and no footer is set.
                        if (replies != null && replies.size() > 0)
                        {
                            replyCount = replies.size();
                            replyCountView.setText(replyCount + "条回复");
                            noReplyLayout.setVisibility(View.GONE);
                            replyListLayout.setVisibility(View.VISIBLE);
                            replyAdapter.setFooterView(emptyView);
                        }else
                        {
                            replyCountView.setText("0条回复");
                            noReplyLayout.setVisibility(View.VISIBLE);
                            replyListLayout.setVisibility(View.GONE);
                        }
                        recyclerView.setVisibility(View.VISIBLE);
                        recyclerView.setAdapter(replyAdapter);
                        replyAdapter.notifyDataSetChanged();
                        contentView.setText(comment.getContent());
                        // Loads the avatar with a default head image as the fallback and a
                        // picture-style query appended to the URL.
                        GlideImageLoader.getInstance().loadWithStyleFallback(avatarView, comment.getUser_photo(), R.mipmap.img_default_head_paitent_boy, "?PicStyle=header140");
                        // The nickname is preferred; the user name is used only when the nickname
                        // is empty.
                        if (TextUtils.isEmpty(comment.getNickname()))
                        {
                            nameView.setText(comment.getUser_name());
                        } else {
                            nameView.setText(comment.getNickname());
                        }

                        // A count of zero or below hides the like count instead of showing "0".
                        if (comment.getLike_count() > 0) {
                            likeCountView.setVisibility(View.VISIBLE);
                            likeCountView.setText(comment.getLike_count()+"");
                        }else {
                            likeCountView.setVisibility(View.GONE);
                        }
                        // A liked comment gets a bold blue count and the liked icon; otherwise the
                        // count is plain grey and the default icon is shown.
                        if (comment.getIs_like()) {
                            likeAnimView.setImageResource(R.mipmap.icon_dislike_activity);
                            likeCountView.setTextColor(Color.parseColor("#156EC9"));
                            likeCountView.setTypeface(Typeface.DEFAULT_BOLD);
                        } else {
                            likeAnimView.setImageResource(R.mipmap.icon_comment_like_default);
                            likeCountView.setTextColor(Color.parseColor("#666666"));
                            likeCountView.setTypeface(Typeface.DEFAULT);
                        }
                        timeView.setText(DateUtil.formatTime(comment.getCreate_at()));

                        // Tapping the comment opens a reply dialog. Its hint names the comment's
                        // user name and its confirm button reads "发布".
                        commentLayout.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                final Dialog dialog = DialogHelper.showCommentDialogWithHint(MessageDetailActivity.this, new DialogHelper.DialogCallback()
                                {
                                    @Override
                                    public void onConfirm(final Dialog dialog)
                                    {
                                        MobclickAgent.onEvent(MessageDetailActivity.this,"EVENT_HOME_MESSAGE_INTERACT_MESSAGE_COMMENT_DETAILS_REPOLY_COMMENT");
                                        EditText editComment = (EditText) dialog.findViewById(R.id.edt_teach_article_detail_comment);
                                        replyContent = editComment.getText().toString();
                                        // Blank or whitespace-only input shows a toast and leaves
                                        // the dialog open, because dismiss is only reached in the
                                        // else branch.
                                        if (replyContent == null || TextUtils.isEmpty(replyContent.trim()))
                                        {
                                            ToastUtil.showToastResId(R.string.toast_article_empty_reply);
                                        }else
                                        {
                                            // A reply hangs under the root comment, or under this one if it is the root
                                            String parentId = StringUtils2.isEmpty(comment.getRoot_id()) ? comment.getId() : comment.getRoot_id() ;
                                            // The reply is sent with the article id, the text, the
                                            // parent id chosen above and this comment's id as the
                                            // comment being replied to. The dialog is dismissed
                                            // right after the request starts, without waiting for
                                            // the result.
                                            NetHelper.requestBasic(NetManager.getInstance(MessageDetailActivity.this).getDateService().addComment(comment.getArticle_id(),replyContent,parentId,comment.getId(),true),new NetHelper.ResultCallback()
                                            {

                                                @Override
                                                public void onSuccess(int what, Object obj)
                                                {

                                                    PointManager.INSTANCE.postPointLogWithToast(new Gson().toJson(new PointLogItemModel("replyarticle")));
                                                    // This local variable shadows the comment field; it
                                                    // is the new reply object returned by the server.
                                                    ArticleCommentAllModel.ReplyComment comment = (ArticleCommentAllModel.ReplyComment) obj;
                                                    replies.add(0, comment);
                                                    // Sorts newest first by create_at. For example, an
                                                    // existing list created at t2 > t1 stays [t2, t1],
                                                    // and a new reply at t3 > t2 ends up first.
                                                    Collections.sort(replies, new Comparator<ArticleCommentAllModel.ReplyComment>()
                                                    {
                                                        @Override
                                                        public int compare(ArticleCommentAllModel.ReplyComment o1, ArticleCommentAllModel.ReplyComment o2)
                                                        {
                                                            return o2.getCreate_at().compareTo(o1.getCreate_at());
                                                        }
                                                    });
                                                    // The list is never empty after the insert, so this
                                                    // always updates the title and shows the reply
                                                    // section.
                                                    onReplyListUpdated(replies);
                                                    // A new adapter with the header, the footer and the
                                                    // listener replaces the old one, rather than
                                                    // notifying the existing adapter.
                                                    replyAdapter = new CommentReplyDetailAdapter(MessageDetailActivity.class.getSimpleName(),MessageDetailActivity.this, container, replies, R.layout.item_teach_article_detail_comment_reply);
                                                    replyAdapter.addHeaderView(headerView);
                                                    replyAdapter.setFooterView(emptyView);
                                                    recyclerView.setAdapter(replyAdapter);
                                                    replyAdapter.setReplyChangeListener(MessageDetailActivity.this);
                                                    replyCountView.setText(replies.size()+ "条回复");
                                                    ToastUtil.showToastResId(R.string.toast_article_reply_success);
                                                }

                                                @Override
                                                public void onServerError(int code, int servererr_code, String obj1)
                                                {
                                                    ToastUtil.showToastResId(R.string.toast_article_reply_fail);
                                                }

                                                @Override
                                                public void onError(int code, int error_code)
                                                {
                                                    LogUtils.logTagged("hss", "error_code==" + error_code + code);
                                                    // An error code of 404 means the comment no longer
                                                    // exists and gets its own toast; every other error
                                                    // shows the generic failure toast.
                                                    if(error_code==404){
                                                        ToastUtil.showToastResId(R.string.toast_article_comment_noexit);
                                                    }else {

                                                        ToastUtil.showToastResId(R.string.toast_article_reply_fail);
                                                    }
                                                }
                                            });
                                            dialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onCancel(Dialog dialog)
                                    {
                                        dialog.dismiss();
                                    }
                                },
                                        "发布",
                                        "回复 " + comment.getUser_name());
                                // The soft keyboard is requested 200 ms later through a new
                                // Handler, by finding the edit field inside the dialog, rather
                                // than right after the dialog is created.
                                new Handler().postDelayed(new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        EditText editComment = (EditText) dialog.findViewById(R.id.edt_teach_article_detail_comment);
                                        KeyboardUtil.showSoftInput(editComment);
                                    }
                                }, 200);
                            }
                        });
                        likeAnimView.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View view)
                            {
                                MobclickAgent.onEvent(context,"EVENT_HOME_MESSAGE_INTERACT_MESSAGE_COMMENT_DETAILS_TAGS");
                                upload upl =new upload();
                                upl.setArticle_id(comment.getArticle_id());
                                upl.setComment_id(comment.getId());
                                // The like body is the article id and comment id in an upload
                                // object, serialized by Gson with a fixed date format and sent as
                                // text/plain.
                                String strEntity = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z").create().toJson(upl);
                                LogUtils.logTaggedQuaternary("patient_measure", "PutServerMeasureTask 提交修改 ：  " , strEntity);
                                RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), strEntity);
                                // The cached is_like flag chooses the call: not liked sends
                                // likeComment with the body, and liked sends removeCommentLike by
                                // comment id.
                                if (!comment.getIs_like())
                                {
                                    NetHelper.requestBasic(NetManager.getInstance(MessageDetailActivity.this).getDateService().likeComment(requestBody),new NetHelper.ResultCallback()
                                    {

                                        @Override
                                        public void onSuccess(int what, Object obj)
                                        {
                                            likeCountView.setVisibility(View.VISIBLE);
                                            // The view shows count + 1 before the model is updated
                                            // on the next lines; for example, a like_count of 4
                                            // shows 5 and the model becomes 5.
                                            likeCountView.setText((comment.getLike_count() + 1) + "");
                                            comment.setIs_like(true);
                                            comment.setLike_count(comment.getLike_count() + 1);
                                            likeCountView.setTextColor(Color.parseColor("#156EC9"));
                                            likeCountView.setTypeface(Typeface.DEFAULT_BOLD);
                                            // The like animation is loaded synchronously from a
                                            // raw resource on each successful like.
                                            likeAnimView.setComposition(LottieCompositionFactory.fromRawResSync(MessageDetailActivity.this, R.raw.like).getValue());
                                            // Old update listeners are removed first, so repeated
                                            // likes do not stack listeners on the same view.
                                            likeAnimView.removeAllUpdateListeners();
                                            likeAnimView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener()
                                            {
                                                @Override
                                                public void onAnimationUpdate(ValueAnimator animation)
                                                {
                                                    LogUtils.logQuaternary("患教文章           ", "onAnimationUpdate " + animation.getAnimatedFraction());
                                                    // The animation is cancelled once it passes 90% of
                                                    // its progress. While it runs the button is not
                                                    // clickable, which blocks double taps; after the
                                                    // cancel, the same callback finds it stopped and
                                                    // makes the button clickable again.
                                                    if (animation.isRunning() && animation.getAnimatedFraction() > 0.9)
                                                    {
                                                        animation.cancel();
                                                    }
                                                    if (animation.isRunning())
                                                    {
                                                        likeAnimView.setClickable(false);
                                                    }else
                                                    {
                                                        likeAnimView.setClickable(true);
                                                    }
                                                }
                                            });
                                            likeAnimView.playAnimation();
                                        }

                                        @Override
                                        public void onServerError(int code, int servererr_code, String obj1)
                                        {

                                        }

                                        @Override
                                        public void onError(int code, int error_code)
                                        {
                                            LogUtils.logTagged("hss", "error_code==" + error_code + code);
                                            if(error_code==404){
                                                ToastUtil.showToastResId(R.string.toast_article_comment_noexit);
                                            }else {

                                                ToastUtil.showToastResId(R.string.toast_article_reply_fail);
                                            }
                                        }
                                    });
                                }else
                                {
                                    NetHelper.requestBasic(NetManager.getInstance(MessageDetailActivity.this).getDateService().removeCommentLike(comment.getId()),new NetHelper.ResultCallback()
                                    {

                                        @Override
                                        public void onSuccess(int what, Object obj)
                                        {
                                            // The new count is shown only while it stays above
                                            // zero; for example, a count of 1 becomes 0 and the
                                            // count text is hidden.
                                            if (comment.getLike_count() - 1 > 0) {
                                                likeCountView.setVisibility(View.VISIBLE);
                                                likeCountView.setText((comment.getLike_count() - 1) + "");
                                            }else {
                                                likeCountView.setVisibility(View.GONE);
                                            }
                                            comment.setIs_like(false);
                                            comment.setLike_count(comment.getLike_count() - 1);
                                            likeCountView.setTextColor(Color.parseColor("#666666"));
                                            likeCountView.setTypeface(Typeface.DEFAULT);
                                            // Any running animation is cleared, and the static
                                            // default icon replaces the Lottie frame.
                                            likeAnimView.clearAnimation();
                                            likeAnimView.setImageResource(R.mipmap.icon_comment_like_default);

                                        }

                                        @Override
                                        public void onServerError(int code, int servererr_code, String obj1)
                                        {

                                        }

                                        @Override
                                        public void onError(int code, int error_code)
                                        {
                                            LogUtils.logTagged("hss", "error_code==" + error_code + code);
                                            if(error_code==404){
                                                ToastUtil.showToastResId(R.string.toast_article_comment_noexit);
                                            }else {

                                                ToastUtil.showToastResId(R.string.toast_article_reply_fail);
                                            }

                                        }
                                    });
                                }

                            }
                        });
                        commentLayout.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                // The popup is anchored at the horizontal middle of the content
                                // view's top edge on screen; for example, a view at x=40 and 600
                                // px wide gives an anchor x of 340.
                                int[] location = new int[2];
                                contentView.getLocationOnScreen(location);
                                float y = location[1];
                                float x = location[0];
                                new TipPopupMenu.Builder(MessageDetailActivity.this, container, (int) x + (contentView.getWidth() / 2), (int) y )
                                        .addItem(new QQTipItem("复制"))
                                        .setMenuListener(new TipPopupMenu.MenuListener() {
                                            @Override
                                            public void onItemSelected(String text, int id) {
                                                // Id 0 is the only item, "复制". It copies the comment
                                                // content to the clipboard, using the content as the
                                                // clip label as well.
                                                if (id == 0) {
                                                    ClipboardManager cm= (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                                                    cm.setPrimaryClip(new ClipData(comment.getContent(),new String[]{ ""}, new ClipData.Item(comment.getContent())));
                                                }
                                            }

                                            @Override
                                            public void dismiss()
                                            {

                                            }
                                        }).show();
                                // Returning true consumes the long press, so the click listener
                                // does not also open the reply dialog.
                                return true;
                            }
                        });

                    }
                }else {
                    // This is the same error state that onFailure shows when the comment itself
                    // fails to load.
                    errorLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    replyCountView.setText("0条回复");
                }
                break;
        }
    }

    @Override
    protected void onOfflineResult(int code, int error_code)
    {

    }

    @Override
    protected void onFailure(int code, int error_code)
    {
        // A failure loading the comment shows the error layout. A failure on code 7, the article
        // detail, shows "文章不存在" and closes the screen.
        switch (code)
        {
            case loadCommentCode:
                errorLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                replyCountView.setText("0条回复");
                break;
            case 7:
                ToastUtil.showToastText("文章不存在");
                finish();
                break;
        }
    }

    @Override
    protected void initViews()
    {
        // The content view is looked up here and again in the header at the next lookup; the
        // second lookup wins, so contentView refers to the header's text.
        setContentView(R.layout.activity_message_detail);
        contentView = (TextView) findViewById(R.id.txt_item_teach_article_comment_content);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_teach_article_detail_comment_reply);
        // Both views are inflated without a parent; the adapter attaches them later as header and
        // footer.
        emptyView = getLayoutInflater().inflate(R.layout.empty_teach_article_comment,null);
        headerView = getLayoutInflater().inflate(R.layout.header_comment_reply_detail,null);
        contentView = (TextView) headerView.findViewById(R.id.txt_item_teach_article_comment_content);
        avatarView = (ImageView) headerView.findViewById(R.id.img_item_teach_article_comment_avatar);
        nameView = (TextView) headerView.findViewById(R.id.txt_item_teach_article_comment_name);
        timeView = (TextView) headerView.findViewById(R.id.txt_item_teach_article_comment_time);
        noReplyLayout = (RelativeLayout) headerView.findViewById(R.id.ll_to_reply);
        replyListLayout = (LinearLayout) headerView.findViewById(R.id.ll_is_reply);
        commentLayout = (RelativeLayout) headerView.findViewById(R.id.ll_item_teach_article_comment);
        likeCountView = (TextView) headerView.findViewById(R.id.txt_item_teach_article_comment_like_count);
        // The reply count is written into the title bar text, so the count is shown as the screen
        // title.
        replyCountView = (TextView) findViewById(R.id.txt_include_title_title);
        container = (RelativeLayout) findViewById(R.id.container);
        viewDetailButton = (TextView) findViewById(R.id.tv_viewntobtn);
        // The back arrow routes to this activity's onClick, which finishes the screen.
        findViewById(R.id.img_include_title_back).setOnClickListener(this);
        commentApi = NetManager.getInstance(this).getDateService();
        likeAnimView = (LottieAnimationView) headerView.findViewById(R.id.cb_item_teach_article_comment_like);
        errorLayout = (RelativeLayout) findViewById(R.id.include_empty_data);
        extraApi = NetManager.getInstance(this).getDeviceService();
    }

    @Override
    protected void initData2()
    {
        // A null or empty id here stops onResume from ever requesting the comment, so the screen
        // stays unfilled.
        commentId = getIntent().getStringExtra("id");
    }

    @Override
    protected void onSuccess2(int code, Object obj)
    {

        switch (code)
        {
            case loadCommentCode:
                comment = (ArticleCommentAllModel.ReplyComment) obj;
                // The article of the loaded comment is fetched next under code 7; the button and
                // click handlers depend on its result.
                requestInternal(7, commentApi.getArticleDetail(comment.getArticle_id()), false, 0L, false);
                break;
            case 7:
                // The message is only queued here. showDetailCode reads articleDetail, which is
                // assigned on the following line.
                handler.sendEmptyMessage(showDetailCode);
                articleDetail = (ArticleDetailModel) obj;
                LogUtils.logTagged("hss", "数据：" + articleDetail.getRecord().getMicro_video_url());
                // The button text is set here and set again when showDetailCode attaches the click
                // handlers.
                if (!TextUtils.isEmpty(articleDetail.getRecord().getMicro_video_url()))
                {
                    viewDetailButton.setText("查看小视频");
                }else
                {
                    viewDetailButton.setText("查看文章");
                }
                break;
        }
    }

    /**
     * Called by the adapter and after a new reply is posted. The empty branch also removes the
     * footer, which assumes replyAdapter has already been built.
     */
    @Override
    public void onReplyListUpdated(ArrayList<ArticleCommentAllModel.ReplyComment> replyComments)
    {
        if (replyComments != null && replyComments.size() > 0)
        {
            replyCountView.setText(replyComments.size() + "条回复");
            noReplyLayout.setVisibility(View.GONE);
            replyListLayout.setVisibility(View.VISIBLE);
        }else
        {
            replyCountView.setText("0条回复");
            noReplyLayout.setVisibility(View.VISIBLE);
            replyListLayout.setVisibility(View.GONE);
            replyAdapter.setFooterView(null);
        }
    }

    @Override
    public void onCommentCountChanged(int count)
    {

    }

    @Override
    public void onClick(View v)
    {

        if (v.getId() == R.id.img_include_title_back) {
            finish();
        }
    }

    @Override
    protected void onResume()
    {
        // Every resume re-requests the comment, so returning from the player or the article
        // reloads the replies, the likes and the adapter.
        if (commentId != null && !commentId.equals(""))
        {
            requestWithOptions(true, loadCommentCode, commentApi.getComment(commentId), false);
        }
        super.onResume();
    }
}
