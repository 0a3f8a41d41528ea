/*
 * Binds each top-level comment of a topic into a RecyclerView row. Each row shows the author name
 * and avatar styled by VIP state, a like count with toggle, the relative time and city, an
 * optional delete button, a nested reply list and a tap-to-reply input dialog. The adapter keeps a
 * running commentCount for the topic. Deleting, replying and deltas reported by each row's
 * DetailCommentReplyAdapter through onCountChanged all adjust it. Each change is broadcast as an
 * EventAllStatusListener on the event bus instead of editing the list here. Like taps go to
 * LikeClickListener, whose callbacks read formatCount and activity from this adapter.
 */
package com.ellelor.chronos.patient.activity.ui.adapter;

import com.afollestad.materialdialogs.DialogAction;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account2.UserSession;
import repository.ActivityRepository;
import app.follow.FollowActions;
import app.image.GlideImageLoader;
import app.points.PointManager;
import app.util.BadgeViews;
import app.util.DateUtil;
import app.util.DialogUtils;
import app.util.EventBusUtils;
import app.util.LogUtil2;
import app.util.TimeFormatter;
import app.util.ToastUtils2;

import com.airbnb.lottie.LottieAnimationView;
import com.base.module_resouse.widget.video.BaseQuickAdapter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.ellelor.chronos.patient.activity.R;
import com.ellelor.chronos.patient.activity.ui.activities.PersonalHomePageActivity;
import com.ellelor.chronos.patient.base.base.error.ApiException;
import com.ellelor.chronos.patient.base.widget.VipImage;
import com.ellelor.chronos.patient.module_business.model.activities.AllCommentModel;
import com.ellelor.chronos.patient.module_business.model.activities.EventAllStatusListener;
import com.ellelor.chronos.patient.module_business.model.activities.PostCommentModel;
import com.ellelor.chronos.patient.module_business.model.point.PointLogItemModel;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.Locale;

import keyboard.KeyboardUtil;

import com.bumptech.glide.request.RequestOptions;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Each reply adapter this class creates gets this adapter as its count listener, so reply-level
 * changes arrive in onCountChanged.
 */
public class DetailCommentAdapter extends BaseQuickAdapter<AllCommentModel.RecordsBean.CommentModel> implements DetailCommentReplyAdapter.OnCountChangedListener {
    /**
     * Text of the most recent reply typed in the input dialog; it is overwritten on each confirm
     * and shared by all rows.
     */
    private String draftComment = null;
    private ArrayList<AllCommentModel.RecordsBean.CommentModel> comments;
    /**
     * Running total of comments on the topic, replies included. It is seeded by the constructor or
     * setCommentCount, changed by deletes, replies and reply-adapter deltas, and sent out in each
     * event.
     */
    private int commentCount;
    private String topicId;
    /**
     * Reply list of the most recently bound row that had replies; it is replaced on every such
     * bind.
     */
    private ArrayList<AllCommentModel.RecordsBean.CommentModel> replyComments;
    /**
     * Circle-border transform applied by Glide to non-VIP avatars.
     */
    private transform.CircleBorderTransform divider;
    /**
     * Optional outer listener; onCountChanged passes each reply-level delta to it before updating
     * commentCount.
     */
    private CommentCountListener commentCountListener;
    /**
     * Like replyAdapter and replyRecyclerView, this is reassigned on every bind, so it holds only
     * the objects of the last row bound.
     */
    private LinearLayoutManager layoutManager = null;
    Activity activity;
    private DetailCommentReplyAdapter replyAdapter = null;
    private RecyclerView replyRecyclerView = null;
    private int itemLayoutId;
    /**
     * Set by onCreateDefViewHolder to the parent of the most recently created row.
     */
    private ViewGroup parentGroup;
    private ViewGroup listParent;

    /**
     * Receives signed changes in the topic's comment count, for example -1 when a reply is
     * deleted.
     */
    public interface CommentCountListener {
        void onCountChanged(int delta);
    }

    public class ImageViewHolder extends BaseViewHolder {
        public ImageViewHolder(View view) {
            super(view);
        }
    }

    public class TextViewHolder extends BaseViewHolder {
        public TextViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Only the first entry of layoutResId is used, for both the base adapter and the rows made in
     * onCreateDefViewHolder, so at least one id must be passed or the array access throws.
     * postData is kept as comments and indexed directly during binding.
     */
    public DetailCommentAdapter(Activity activity, int commentCount, String topicId, ViewGroup listParent, ArrayList<AllCommentModel.RecordsBean.CommentModel> postData, int... layoutResId) {
        super(activity, layoutResId[0], postData);
        this.activity = activity;
        this.itemLayoutId = layoutResId[0];
        this.comments = postData;
        this.listParent = listParent;
        this.topicId = topicId;
        this.commentCount = commentCount;
        this.divider = new transform.CircleBorderTransform(1, 1f, Color.parseColor("#e6e6e6"));
    }

    /**
     * Values up to 9999 print as plain integers; larger ones print as ten-thousands with one
     * decimal and a 'w' suffix, and a trailing '.0' is dropped. For example, 12345 gives 1.2345,
     * formatted as '1.2', shown as '1.2w'; 20000 gives '2.0', trimmed to '2w'. Locale.US keeps the
     * separator a dot so the '.0' check matches. The like callbacks also use this method.
     */
    final String formatCount(int likeCount) {
        String countStr;
        if (likeCount > 9999) {
            String rawStr = String.format(Locale.US, "%.1f", (1f * likeCount) / 10000);
            if (rawStr.endsWith(".0"))
                rawStr = rawStr.substring(0, rawStr.length() - 2);
            countStr = rawStr + "w";
        } else {
            countStr = likeCount + "";
        }
        return countStr;
    }

    /**
     * Replaces the running total without posting an event; reply adapters created on later binds
     * start from the new value.
     */
    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCommentCountListener(CommentCountListener commentCountListener) {
        this.commentCountListener = commentCountListener;
    }

    @Override
    public void onCountChanged(int delta) {
        if (commentCountListener != null) {
            commentCountListener.onCountChanged(delta);
        }
        this.commentCount += delta;
        EventAllStatusListener eventListener = new EventAllStatusListener();
        eventListener.setComment_count(commentCount);
        eventListener.setTopic_id(topicId);
        eventListener.setModifyComment(true);
        EventBusUtils.post(eventListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LogUtil2.log("评论          ", position);
        // Only comment rows from onCreateDefViewHolder are bound here; any other holder type goes
        // to the base adapter in the else branch.
        if (holder instanceof TextViewHolder) {
            // Any exception while binding is caught and printed below, leaving the row with only
            // what was set before it.
            try {
                // Subtracting the header count maps the adapter position to an index in comments;
                // with one header, position 3 reads comments.get(2).
                final AllCommentModel.RecordsBean.CommentModel comment = comments.get(position - getHeaderViewsCount());
                ((TextViewHolder) holder).setText(R.id.txt_item_teach_article_comment_name, BadgeViews.firstNonEmpty(comment.getCH_name(), comment.getNickname()));
                ((TextViewHolder) holder).setText(R.id.txt_item_teach_article_comment_content, comment.getMessage());
                final TextView txt_like_num = ((TextViewHolder) holder).getView(R.id.txt_like_num);
                final LottieAnimationView animation_view = ((BaseViewHolder) holder).getView(R.id.animation_view);
                final TextView txt_address_delete = ((BaseViewHolder) holder).getView(R.id.txt_address_delete);
                TextView txt_item_teach_article_comment_content = ((TextViewHolder) holder).getView(R.id.txt_item_teach_article_comment_content);
                final TextView txt_item_teach_article_comment_name = ((TextViewHolder) holder).getView(R.id.txt_item_teach_article_comment_name);
                final VipImage img_myinfo_head = ((TextViewHolder) holder).getView(R.id.img_myinfo_head);
                final VipImage img_myinfo_head_vip = ((TextViewHolder) holder).getView(R.id.img_myinfo_head_vip);
                final RelativeLayout relativeLayout = ((TextViewHolder) holder).getView(R.id.rel_myhead);
                final ImageView imageView = (ImageView) ((TextViewHolder) holder).getView(R.id.image_level);
                // VIP authors get the VIP name colour and the VIP avatar view with the free edge
                // hidden. Others get the plain avatar, the edge and a circle-border Glide load.
                // Only one of the two avatar views is visible at a time.
                if (comment.getCH_is_vip().equals("1")) {
                    ((TextViewHolder) holder).setTextColor(R.id.txt_item_teach_article_comment_name, ContextCompat.getColor(mContext, R.color.predefine_vip_deep_color));
                    img_myinfo_head_vip.setVipState(true);
                    ((BaseViewHolder) holder).getView(R.id.freeHeadPhotoEdge).setVisibility(View.GONE);
                    // The placeholder comes from UserSession's own info, not from the comment:
                    // CH_sex 1 picks the male default, anything else the female one.
                    GlideImageLoader.getInstance().loadPlaceholder(img_myinfo_head_vip, comment.getCH_photo(), UserSession.INSTANCE.getMyInfo().getCH_sex() == 1 ? R.mipmap.user_default_man : R.mipmap.user_default_woman);
                    img_myinfo_head.setVisibility(View.GONE);
                    img_myinfo_head_vip.setVisibility(View.VISIBLE);
                } else {
                    ((TextViewHolder) holder).setTextColor(R.id.txt_item_teach_article_comment_name, ContextCompat.getColor(mContext, R.color.font_33));
                    img_myinfo_head.setVipState(false);
                    ((BaseViewHolder) holder).getView(R.id.freeHeadPhotoEdge).setVisibility(View.VISIBLE);
                    img_myinfo_head.setVisibility(View.VISIBLE);
                    img_myinfo_head_vip.setVisibility(View.GONE);
                    // Non-VIP avatars always use the male default placeholder.
                    Glide.with(activity).load(comment.getCH_photo()).apply(RequestOptions.bitmapTransform(divider)).placeholder(R.mipmap.user_default_man).into(img_myinfo_head);
                }
                // This runs after the VIP or plain colour is set, so any colour it applies for the
                // identity is the one shown.
                BadgeViews.setOfficialTextColor(comment.getIdentity(), txt_item_teach_article_comment_name);
                // The avatar and the name both open the author's personal home page with member_id
                // as the extra.
                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, PersonalHomePageActivity.class);
                        intent.putExtra("member_id", comment.getMember_id());
                        mContext.startActivity(intent);
                    }
                });
                txt_item_teach_article_comment_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, PersonalHomePageActivity.class);
                        intent.putExtra("member_id", comment.getMember_id());
                        mContext.startActivity(intent);
                    }
                });
                // The level icon is chosen from identity, and tapping it calls
                // FollowActions.showDiscountDialog with the same identity; mContext must be an
                // Activity for the cast.
                BadgeViews.setLevelIcon(imageView, comment.getIdentity());
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FollowActions.INSTANCE.showDiscountDialog(comment.getIdentity(), (Activity) mContext);
                    }
                });
                // The count text is hidden at zero and shown through formatCount otherwise; for
                // example, 15000 shows '1.5w'.
                if (comment.getClick_like() > 0) {
                    txt_like_num.setVisibility(View.VISIBLE);
                    txt_like_num.setText(formatCount(comment.getClick_like()) );
                } else {
                    txt_like_num.setVisibility(View.GONE);
                }
                // Both states show the like view as a static image. Blue bold text marks a liked
                // comment and grey regular text an unliked one, the same styles the like callbacks
                // apply.
                if (comment.isIs_like()) {
                    animation_view.setVisibility(View.VISIBLE);
                    animation_view.setImageResource(R.mipmap.module_activities_good);
                    txt_like_num.setTextColor(Color.parseColor("#156EC9"));
                    txt_like_num.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    animation_view.setVisibility(View.VISIBLE);
                    animation_view.setImageResource(R.mipmap.module_activities_ungood);
                    txt_like_num.setTextColor(Color.parseColor("#666666"));
                    txt_like_num.setTypeface(Typeface.DEFAULT);
                }
                if (comment.isCan_delete()) {//是否能删除本条评论
                    txt_address_delete.setVisibility(View.VISIBLE);
                } else {
                    txt_address_delete.setVisibility(View.GONE);
                }
                txt_address_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // autoDismiss(false) stops the buttons from closing the dialog by
                        // themselves, so each callback dismisses it explicitly.
                        new MaterialDialog.Builder(activity).autoDismiss(false).content("确认删除本条评论吗？").contentGravity(GravityEnum.CENTER).negativeColorRes(R.color.black_50).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        }).positiveText("删除").positiveColorRes(R.color.predefine_color_assist_red).onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // The dialog closes before the request starts, so the outcome is
                                // reported only by toasts.
                                dialog.dismiss();
                                ActivityRepository.INSTANCE.deleteComment(comment.getTopic_id(), comment.getComment_id()).subscribe(new Observer<String>() {
                                    @Override
                                    public void onNext(String t) {
                                        // Deleting a comment removes its replies too, so the total
                                        // drops by the reply count plus one; with 3 replies it
                                        // falls by 4. The comments list is not changed here; the
                                        // event carries comment_id for listeners to act on.
                                        EventAllStatusListener eventAllStatusListener = new EventAllStatusListener();
                                        if (comment.getReplyComment() != null) {
                                            commentCount -= (comment.getReplyComment().size() + 1);
                                            eventAllStatusListener.setComment_count(commentCount);
                                        } else {
                                            commentCount -= 1;
                                            eventAllStatusListener.setComment_count(commentCount);
                                        }
                                        eventAllStatusListener.setTopic_id(comment.getTopic_id());
                                        eventAllStatusListener.setModifyComment(true);
                                        eventAllStatusListener.setComment_id(comment.getComment_id());
                                        EventBusUtils.post(eventAllStatusListener);
                                        ToastUtils2.INSTANCE.showToast("删除成功");
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // The error is cast to ApiException to read its code. 404
                                        // shows the already-deleted toast; any other code shows
                                        // the network-failure toast.
                                        int code = ((ApiException) e).getCode();
                                        if (code == 404) {
                                            ToastUtils2.INSTANCE.showToast("该评论已被删除");
                                        } else {
                                            ToastUtils2.INSTANCE.showToast("删除失败，请检查网络");
                                        }
                                    }

                                    @Override
                                    public void onComplete() {
                                    }

                                    @Override
                                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                                    }
                                });
                            }
                        }).show();
                    }
                });
                // Each bind attaches a new listener that holds this row's comment and views, and
                // its callbacks update both the model and those views.
                animation_view.setOnClickListener(new LikeClickListener(this, comment, txt_like_num, animation_view));
                RelativeLayout relativeLayout1 = ((BaseViewHolder) holder).getView(R.id.rel_comment);
                // The time line is the relative time of create_time, with ' 来自' and the city
                // appended only when a city is present.
                if (TextUtils.isEmpty(comment.getCity())) {
                    ((TextViewHolder) holder).setText(R.id.txt_item_teach_article_comment_time, TimeFormatter.INSTANCE.formatTimeAgo(DateUtil.parseDateTimeToMillis(comment.getCreate_time())));
                } else {
                    ((TextViewHolder) holder).setText(R.id.txt_item_teach_article_comment_time, TimeFormatter.INSTANCE.formatTimeAgo(DateUtil.parseDateTimeToMillis(comment.getCreate_time())) + " 来自" + comment.getCity());
                }
                // These are fields but are reassigned on every bind, so afterwards they refer to
                // the last row bound.
                replyRecyclerView = ((BaseViewHolder) holder).getView(R.id.list_comment);
                layoutManager = new LinearLayoutManager(activity);
                replyRecyclerView.setLayoutManager(layoutManager);
                // A row with replies gets a new DetailCommentReplyAdapter seeded with the current
                // total and this adapter as its count listener. Reply deletions and posts
                // therefore flow back through onCountChanged. A row without replies hides the
                // nested list.
                if (comment.getReplyComment() != null) {
                    replyComments =new ArrayList<>();
                    // The cast needs getReplyComment to return an ArrayList; the reference is
                    // shared with the comment model, so the reply adapter works on that same list.
                    replyComments = (ArrayList<AllCommentModel.RecordsBean.CommentModel>) comment.getReplyComment();
                        replyAdapter = new DetailCommentReplyAdapter(commentCount,"TeachArticleDetailAdapter", activity, topicId, listParent, replyComments, R.layout.module_activities_item_comment_reply);
                        replyAdapter.setCountChangedListener(DetailCommentAdapter.this);
                        replyRecyclerView.setVisibility(View.VISIBLE);
                        replyRecyclerView.setAdapter(replyAdapter);
                } else {
                    replyRecyclerView.setVisibility(View.GONE);
                }

                // Tapping the comment body opens a reply dialog whose hint names the author; the
                // keyboard is requested on its text field 200 ms later.
                relativeLayout1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dialog keyBord = DialogUtils.INSTANCE.showCommentInputDialog(activity, new DialogUtils.DialogClickListener() {
                            @Override
                            public void onCancel(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onConfirm(Dialog dialog) {
                                // Blank or whitespace-only input shows a toast and leaves the
                                // dialog open.
                                draftComment = ((EditText) dialog.findViewById(R.id.edt_teach_article_detail_comment)).getText().toString();
                                if (draftComment == null || TextUtils.isEmpty(draftComment.trim())) {
                                    ToastUtils2.INSTANCE.showToast("请输入评论内容");
                                } else {
                                    // The request is sent only when isFastClick returns true;
                                    // otherwise nothing happens and the dialog stays open.
                                    if (FollowActions.INSTANCE.isFastClick()) {

                                        // Parent is always the tapped comment. Replying to comment
                                        // 42 whose root is '0' sends root '42' and parent 42,
                                        // while replying to a reply keeps that thread's root.
                                        String root = comment.getRoot().equals("0") ? String.valueOf(comment.getComment_id()) : comment.getRoot();//root 为 0 时以本条评论 id 作为 root
                                        PostCommentModel postCommentModel = new PostCommentModel();
                                        postCommentModel.setMessage(draftComment);
                                        postCommentModel.setTopic_id(topicId);
                                        postCommentModel.setRoot(root);
                                        postCommentModel.setTo_uid(comment.getMember_id());
                                        postCommentModel.setTo_uname(BadgeViews.firstNonEmpty(comment.getCH_name(), comment.getNickname()));
                                        postCommentModel.setParent(comment.getComment_id());
                                        // The model is serialised with Gson and sent as a JSON
                                        // request body.
                                        String postComment = new Gson().toJson(postCommentModel);
                                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), postComment);
                                        ActivityRepository.INSTANCE.postComment(requestBody).subscribe(new Observer<AllCommentModel.RecordsBean.CommentModel>() {
                                            @Override
                                            public void onNext(AllCommentModel.RecordsBean.CommentModel commentModel) {
                                                // On success a points log entry is posted and the
                                                // total rises by one. The new comment is serialised
                                                // to JSON and sent in the event so listeners can
                                                // show it.
                                                PointManager.Companion.postPointLogWithToast(new Gson().toJson(new PointLogItemModel("shareactivecomment")));

                                                commentCount += 1;

                                                EventAllStatusListener eventAllStatusListener = new EventAllStatusListener();
                                                eventAllStatusListener.setComment_count(commentCount);
                                                eventAllStatusListener.setTopic_id(comment.getTopic_id());
                                                eventAllStatusListener.setModifyComment(true);
                                                eventAllStatusListener.setCommentModel(new Gson().toJson(commentModel));
                                                EventBusUtils.post(eventAllStatusListener);

                                                //友盟埋点：发布评论
                                                MobclickAgent.onEvent(mContext, "EVENT_YUTANG_PUBLISH_COMMENTS");
                                                ToastUtils2.INSTANCE.showToast("发布成功");
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                int code = ((ApiException) e).getCode();
                                                if (code == 404) {
                                                    ToastUtils2.INSTANCE.showToast("该评论已被删除");
                                                } else {
                                                    ToastUtils2.INSTANCE.showToast("发布失败，请检查网络");
                                                }
                                            }

                                            @Override
                                            public void onComplete() {
                                            }

                                            @Override
                                            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                                            }
                                        });

                                        // The dialog is dismissed as soon as the request is
                                        // subscribed, without waiting for its result.
                                        dialog.dismiss();
                                    }
                                }
                            }
                        }, "发布", "回复 " + BadgeViews.firstNonEmpty(comment.getCH_name(), comment.getNickname()));
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // 显示键盘
                                KeyboardUtil.showKeyboard(keyBord.findViewById(R.id.edt_teach_article_detail_comment));
                            }
                        }, 200);

                    }

                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        parentGroup = parent;
        return new TextViewHolder(getItemView(itemLayoutId, parent));
    }

    @Override
    protected void convert(BaseViewHolder helper, AllCommentModel.RecordsBean.CommentModel item) {

    }
}
