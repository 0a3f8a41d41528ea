/*
 * Binds the comments and replies for one topic into RecyclerView rows, and does all of that row
 * work in onBindViewHolder rather than convert. Each row shows an avatar, a name, a level badge,
 * the like state and the text. Taps on a row open the writer's home page, delete the comment, like
 * or unlike it through ReplyLikeClickListener, or open an input dialog that posts a reply. Deletes
 * and posted replies change a running commentCount, reported as a delta to an optional
 * OnCountChangedListener and as a total in an EventAllStatusListener posted on the event bus. The
 * comments field is the list the caller passed in, so a deletion changes the caller's list as
 * well.
 */
package com.ellelor.chronos.patient.activity.ui.adapter;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.base.module_resouse.widget.video.BaseQuickAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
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

import api.ApiObserver;

import io.reactivex.disposables.Disposable;

import app.account2.UserSession;
import app.image.GlideImageLoader;
import app.points.PointManager;
import app.follow.FollowActions;
import app.text.spans.BlueBoldClickableSpan;
import app.text.spans.GrayClickableSpan;

import repository.ActivityRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.util.BadgeViews;
import app.util.DateUtil;
import app.util.DialogUtils;
import app.util.EventBusUtils;
import app.util.LogUtil2;
import app.util.TimeFormatter;
import app.util.ToastUtils2;

import keyboard.KeyboardUtil;

import transform.CircleBorderTransform;
import com.bumptech.glide.request.RequestOptions;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DetailCommentReplyAdapter extends BaseQuickAdapter<AllCommentModel.RecordsBean.CommentModel> {
    /**
     * Host activity, used for the dialogs and Glide requests. It is package-visible so
     * LikeSubscriber can read it when it loads the like animation.
     */
    Activity activity = null;
    /**
     * Holds the same list object the constructor receives and passes to the base adapter. A row's
     * adapter position minus the header count indexes into it, and a delete removes from it in
     * place.
     */
    private List<AllCommentModel.RecordsBean.CommentModel> comments = new ArrayList<>();
    /**
     * Gets the content TextView of every row on each bind. It is emptied in the constructor and
     * after each reply posts successfully.
     */
    private List<TextView> replyViews = new ArrayList<>();

    private ViewGroup parentView;
    /**
     * Holds the first id from the constructor's varargs. onCreateDefViewHolder inflates every
     * default row from this layout.
     */
    private int itemLayoutId = 0;
    private String topicId;

    /**
     * Reassigned on every bind, so it always points at the content view of the row bound last. The
     * reply spans are set through it within that same bind.
     */
    private TextView replyContentView;
    /**
     * Text read from the input dialog when it is confirmed. Both reply paths share it and
     * overwrite it each time.
     */
    private String replyText = null;

    /**
     * Optional receiver of signed count deltas. Whether it is set also decides whether a delete
     * changes commentCount.
     */
    private OnCountChangedListener countListener;
    /**
     * Running total seeded by the constructor. A delete subtracts the removed comment plus its
     * replies, each posted reply adds one, and the new value goes out in the bus event.
     */
    private int commentCount;
    private String sourceTag;

    /**
     * Circular border transform built once, with a #e6e6e6 border colour, and reused by Glide for
     * every non-member avatar.
     */
    private CircleBorderTransform dividerDecoration;

    /**
     * layoutResId must hold at least one id, because only index 0 is read and an empty array
     * throws ArrayIndexOutOfBoundsException.
     */
    public DetailCommentReplyAdapter(int commentCount, String sourceTag, Activity activity, String topicId, ViewGroup parentView, ArrayList<AllCommentModel.RecordsBean.CommentModel> data, int... layoutResId) {
        super(activity, layoutResId[0], data);
        this.sourceTag = sourceTag;
        this.activity = activity;
        this.comments = data;
        replyViews.clear();
        this.parentView = parentView;
        itemLayoutId = layoutResId[0];
        this.topicId = topicId;
        this.commentCount = commentCount;
        dividerDecoration = new CircleBorderTransform(1, 1.0F, Color.parseColor("#e6e6e6"));
    }

    /**
     * 点赞数超过9999之后以“w”（万）为单位表示
     */
    final String formatCount(int count) {
        String str = "";
        // Counts up to 9999 are shown as plain integers. Larger counts are divided by 10000 and
        // printed with one decimal in Locale.US, so the separator is always a dot.
        if (count > 9999) {
            str = String.format(Locale.US, "%.1f", count / 10000f);
            // Trace: 12345 gives 1.2345, printed as 1.2, which ends as 1.2w. 20000 gives 2.0,
            // trimmed to 2w. 99999 rounds up to 10.0 and shows 10w.
            if (str.endsWith(".0")) {
                str = str.substring(0, str.length() - 2);
            }
            str = str + "w";
        } else {
            str = "" + count;
        }
        return str;
    }

    /**
     * Left empty because the onBindViewHolder override binds TextViewHolder rows by itself and
     * does not call super for them.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, AllCommentModel.RecordsBean.CommentModel commentModelAllCommentModel) {
    }


    /**
     * Optional. While it is unset, a delete still posts the bus event but leaves commentCount
     * unchanged, whereas a posted reply raises commentCount either way.
     */
    public void setCountChangedListener(OnCountChangedListener listener) {
        this.countListener = listener;
    }

    /**
     * TextViewHolder instances are the rows built by onCreateDefViewHolder and are bound here,
     * while every other holder goes to super. All of this binding sits in a try block that only
     * prints the stack trace, so an exception partway leaves the row with only what was set before
     * it.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LogUtil2.log("\u60a3\u6559\u6587\u7ae0           ", position);
        if (holder instanceof TextViewHolder) {
            try {
                // Subtracting the header count turns the adapter position into a data index. With
                // one header, adapter position 1 reads comments.get(0).
                final AllCommentModel.RecordsBean.CommentModel comment = comments.get(position - getHeaderViewsCount());

                // The displayed name comes from BadgeViews.firstNonEmpty over CH_name and
                // nickname. The reply dialogs use the same pair for the reply title and for
                // to_uname.
                final TextView nameTV = ((TextViewHolder) holder).setText(R.id.txt_item_teach_article_comment_name, BadgeViews.firstNonEmpty(comment.getCH_name(), comment.getNickname())).getView(R.id.txt_item_teach_article_comment_name);
                replyContentView = ((TextViewHolder) holder).getView(R.id.txt_item_teach_article_comment_content);
                TextView likeCountView = ((TextViewHolder) holder).getView(R.id.txt_like_num);
                ImageView bottomLineView = ((TextViewHolder) holder).getView(R.id.item_patient_bottom_line);
                LottieAnimationView likeIcon = ((TextViewHolder) holder).getView(R.id.animation_view);
                TextView deleteBtn = ((TextViewHolder) holder).getView(R.id.txt_address_delete);
                // Points at the same view as nameTV. The member and non-member branches below set
                // this view's text colour again after the identity-based call.
                TextView tOfficialTextView = ((TextViewHolder) holder).getView(R.id.txt_item_teach_article_comment_name);
                BadgeViews.setOfficialTextColor(comment.getIdentity(), tOfficialTextView);


                VipImage myInfoHead = ((TextViewHolder) holder).getView(R.id.img_myinfo_head);
                VipImage myInfoHeadVip = ((TextViewHolder) holder).getView(R.id.img_myinfo_head_vip);

                RelativeLayout myHeadRelative = ((TextViewHolder) holder).getView(R.id.rel_myhead);

                ImageView mImageView = ((TextViewHolder) holder).getView(R.id.image_level);
                // Loads the photo into the plain avatar before the member check. The placeholder
                // follows the signed-in user's CH_sex from UserSession, where 1 picks the male
                // default, and not the commenter's.
                GlideImageLoader.getInstance().loadPlaceholder(myInfoHead, comment.getCH_photo(), UserSession.INSTANCE.getMyInfo().getCH_sex() == 1 ? R.mipmap.user_default_man : R.mipmap.user_default_woman);
                // A null getCH_is_vip() is treated as a non-member.
                if ("1".equals(comment.getCH_is_vip())) {//是会员
                    ((TextViewHolder) holder).setTextColor(R.id.txt_item_teach_article_comment_name, androidx.core.content.ContextCompat.getColor(mContext, R.color.predefine_vip_deep_color));
                    //显示会员框
                    myInfoHeadVip.setVipState(true);
                    ((TextViewHolder) holder).getView(R.id.freeHeadPhotoEdge).setVisibility(View.GONE);

                    //加载会员头像
                    GlideImageLoader.getInstance().loadPlaceholder(myInfoHeadVip, comment.getCH_photo(), UserSession.INSTANCE.getMyInfo().getCH_sex() == 1 ? R.mipmap.user_default_man : R.mipmap.user_default_woman);

                    // A member shows only the framed avatar, and the plain avatar is hidden.
                    myInfoHead.setVisibility(View.GONE);
                    myInfoHeadVip.setVisibility(View.VISIBLE);
                } else {
                    //非会员

                    ((TextViewHolder) holder).setTextColor(R.id.txt_item_teach_article_comment_name, androidx.core.content.ContextCompat.getColor(mContext, R.color.font_33));
                    // A non-member shows the plain avatar with the free-photo edge. Below, that
                    // avatar is loaded a second time through Glide with the circular border
                    // transform and always the male placeholder.
                    myInfoHead.setVipState(false);
                    ((TextViewHolder) holder).getView(R.id.freeHeadPhotoEdge).setVisibility(View.VISIBLE);

                    myInfoHead.setVisibility(View.VISIBLE);
                    myInfoHeadVip.setVisibility(View.GONE);

                    //加载用户头像
                    ((RequestBuilder) Glide.with(activity)
                            .load(comment.getCH_photo())
                            .apply(RequestOptions.bitmapTransform(dividerDecoration))
                            .placeholder(R.mipmap.user_default_man))
                            .into(myInfoHead);
                }


                // Tapping the avatar area or the name opens PersonalHomePageActivity with the
                // commenter's member_id as the member_id extra.
                myHeadRelative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, PersonalHomePageActivity.class);
                        intent.putExtra("member_id", comment.getMember_id());
                        mContext.startActivity(intent);
                    }
                });


                nameTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, PersonalHomePageActivity.class);
                        intent.putExtra("member_id", comment.getMember_id());
                        mContext.startActivity(intent);
                    }
                });

                // The level icon is chosen from identity. Tapping it shows the FollowActions
                // dialog for that identity, with mContext cast to Activity.
                BadgeViews.setLevelIcon(mImageView, comment.getIdentity());

                mImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FollowActions.INSTANCE.showDiscountDialog(comment.getIdentity(), (Activity) mContext);
                    }
                });


                // Delete is offered only when the server marks the comment can_delete. The click
                // listener is attached either way, but a GONE button receives no taps.
                if (comment.isCan_delete()) {
                    deleteBtn.setVisibility(View.VISIBLE);
                } else {
                    deleteBtn.setVisibility(View.GONE);
                }
                // Because of autoDismiss(false), each dialog button has to dismiss the dialog
                // itself.
                deleteBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //点击删除评论按钮
                        new MaterialDialog.Builder(activity)
                                .autoDismiss(false)
                                .content("确认删除本条评论吗？")
                                .contentGravity(GravityEnum.CENTER)
                                .negativeColorRes(R.color.black_50)
                                .negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                                .positiveText("删除").positiveColorRes(R.color.predefine_color_assist_red).onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // The dialog is dismissed before the request is sent, so it closes
                                // whether the deletion succeeds or fails.
                                dialog.dismiss();
                                // Deletes by topic id and comment id. Only onNext and onError act
                                // on the result, and the subscription handle is not kept.
                                ActivityRepository.INSTANCE.deleteComment(comment.getTopic_id(), comment.getComment_id())
                                        .subscribe(new ApiObserver<String>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(String o) {
                                                // Removes this row's model from the shared list and
                                                // passes the list back to setNewData, so the rows
                                                // are rebound without it.
                                                comments.remove(comment);
                                                setNewData(comments);
                                                //发出事件总线，通知评论数据已变更
                                                EventAllStatusListener eventInteractiveDetailVideoRefreshListener = new EventAllStatusListener();

                                                // When countListener is null this whole block is
                                                // skipped. commentCount then stays as it was, and
                                                // the event gets no comment_count from this method.
                                                if (countListener != null) {
                                                    //如果该条评论有回复,则把下面的回复数量也减去
                                                    if (comment.getReplyComment() != null) {
                                                        // A removed comment takes its replies with it. With
                                                        // 3 entries in getReplyComment, the listener gets -4
                                                        // and commentCount drops by 4.
                                                        countListener.onCountChanged(-(comment.getReplyComment().size() + 1));
                                                        commentCount -= (comment.getReplyComment().size() + 1);
                                                        eventInteractiveDetailVideoRefreshListener.setComment_count(commentCount);

                                                    } else {
                                                        // A comment with no reply list counts as a single
                                                        // item, so the change is -1.
                                                        countListener.onCountChanged(-1);
                                                        commentCount -= 1;
                                                        eventInteractiveDetailVideoRefreshListener.setComment_count(commentCount);

                                                    }


                                                }
                                                // The event always carries the topic id, the comment
                                                // id and the modify flag, which lets receivers match
                                                // the change to the right topic.
                                                eventInteractiveDetailVideoRefreshListener.setTopic_id(comment.getTopic_id());
                                                eventInteractiveDetailVideoRefreshListener.setModifyComment(true);
                                                eventInteractiveDetailVideoRefreshListener.setComment_id(comment.getComment_id());
                                                EventBusUtils.post(eventInteractiveDetailVideoRefreshListener);


                                                ToastUtils2.INSTANCE.showToast("删除成功");

                                            }

                                            // An ApiException code of 404 means the comment no
                                            // longer exists on the server. Any other code gets the
                                            // network failure message.
                                            @Override
                                            public void onError(Throwable e) {
                                                //如果是评论已被删除
                                                if (((ApiException) e).getCode() == 404) {
                                                    ToastUtils2.INSTANCE.showToast("该评论已被删除");
                                                } else {
                                                    ToastUtils2.INSTANCE.showToast("删除失败，请检查网络");
                                                }


                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });


                            }
                        }).show();

                    }
                });

                //如果是data最后一项，则底部横线不显示
                if (position - getHeaderViewsCount() == comments.size() - 1) {
                    bottomLineView.setVisibility(View.GONE);
                } else {
                    bottomLineView.setVisibility(View.VISIBLE);
                }

                //将所有回复视图的引用放入list（全局变量）
                replyViews.add(replyContentView);

                // A comment is shown as plain text when its root is null or equals its own
                // member_id. Otherwise it is drawn as a reply in the form 回复 name: message.
                if (comment.getRoot() == null || comment.getRoot().equals(comment.getMember_id())) {
                    ((TextViewHolder) holder).setText(R.id.txt_item_teach_article_comment_content, comment.getMessage());


                } else {

                    // The target's name gets ": " appended and a blue bold clickable span that
                    // opens that user's home page, using to_uid.
                    String toUname = comment.getTo_uname() + ": ";
                    SpannableString strToUname = new SpannableString(toUname);
                    BlueBoldClickableSpan blueClickableSpan = new BlueBoldClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            //点击@别人名字 进入个人主页
                            Intent intent = new Intent(mContext, PersonalHomePageActivity.class);
                            intent.putExtra("member_id", comment.getTo_uid());
                            mContext.startActivity(intent);
                        }
                    };

                    // Tapping the message text of a reply opens the same kind of input dialog as
                    // tapping the row, and the reply targets this comment.
                    GrayClickableSpan grayClickableSpan = new GrayClickableSpan() {
                        @Override
                        public void onClick(View widget) {


                            //点击评论内容回复该评论

                            final Dialog dialog = DialogUtils.INSTANCE.showCommentInputDialog(activity, new DialogUtils.DialogClickListener() {
                                @Override
                                public void onConfirm(Dialog dialog) {
                                    // Reads the dialog's input field on confirm. Blank or
                                    // whitespace-only text shows a toast and leaves the dialog
                                    // open.
                                    replyText = ((EditText) dialog.findViewById(R.id.edt_teach_article_detail_comment)).getText().toString();
                                    if (replyText == null || TextUtils.isEmpty(replyText.trim())) {
                                        ToastUtils2.INSTANCE.showToast("请输入评论内容");
                                    } else {
                                        //发送网络请求
                                        if (FollowActions.INSTANCE.isFastClick()) {

                                            // root names the thread. A top-level comment, whose
                                            // root is "0", passes its own comment_id as root,
                                            // while a reply passes its existing root on. Example:
                                            // replying to reply 88 in thread 57 sends root 57 and
                                            // parent 88.
                                            String mRoot;
                                            //如果被回复的root=0,则表示这个是主评论，使用其comment_id作为root
                                            if (comment.getRoot().equals("0")) {
                                                mRoot = String.valueOf(comment.getComment_id());
                                            } else {
                                                mRoot = comment.getRoot();
                                            }
                                            // The body carries the new text, this adapter's
                                            // topicId, the computed root, the replied-to commenter
                                            // as to_uid and to_uname, and the replied-to comment
                                            // as parent. It is serialised with Gson and sent as
                                            // application/json.
                                            PostCommentModel postCommentModel = new PostCommentModel();
                                            postCommentModel.setMessage(replyText);
                                            postCommentModel.setTopic_id(topicId);
                                            postCommentModel.setRoot(mRoot);
                                            //被回复人的id
                                            postCommentModel.setTo_uid(comment.getMember_id());
                                            postCommentModel.setTo_uname(BadgeViews.firstNonEmpty(comment.getCH_name(), comment.getNickname()));
                                            postCommentModel.setParent(comment.getComment_id());
                                            Gson gson = new Gson();
                                            String body = gson.toJson(postCommentModel);
                                            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body);
                                            ActivityRepository.INSTANCE.postComment(requestBody)
                                                    .subscribe(new ApiObserver<AllCommentModel.RecordsBean.CommentModel>() {
                                                        @Override
                                                        public void onSubscribe(Disposable d) {


                                                        }

                                                        @Override
                                                        public void onNext(AllCommentModel.RecordsBean.CommentModel commentModel) {
                                                            // On success this logs a points item tagged
                                                            // shareactivecomment, clears replyViews, adds one to
                                                            // the count and posts the bus event. This path
                                                            // neither adds the returned comment to comments nor
                                                            // rebinds the list.
                                                            PointManager.instance.postPointLogWithToast(gson.toJson(new PointLogItemModel("shareactivecomment")));
                                                            replyViews.clear();
                                                            if (countListener != null) {
                                                                countListener.onCountChanged(1);
                                                            }

                                                            commentCount += 1;
                                                            EventAllStatusListener eventInteractiveDetailVideoRefreshListener = new EventAllStatusListener();

                                                            eventInteractiveDetailVideoRefreshListener.setComment_count(commentCount);
                                                            eventInteractiveDetailVideoRefreshListener.setTopic_id(topicId);
                                                            eventInteractiveDetailVideoRefreshListener.setModifyComment(true);
                                                            // The returned comment is placed in the event as a
                                                            // Gson JSON string, not as the object itself.
                                                            eventInteractiveDetailVideoRefreshListener.setCommentModel(gson.toJson(commentModel));

                                                            EventBusUtils.post(eventInteractiveDetailVideoRefreshListener);

                                                            ToastUtils2.INSTANCE.showToast("发布成功");

                                                            //友盟统计点击事件
                                                            MobclickAgent.onEvent(mContext, "EVENT_YUTANG_PUBLISH_COMMENTS");

                                                        }

                                                        // A 404 here means the comment being replied to was
                                                        // removed. Other failures show the publish failure
                                                        // message.
                                                        @Override
                                                        public void onError(Throwable e) {
                                                            //如果是评论已被删除
                                                            if (((ApiException) e).getCode() == 404) {
                                                                ToastUtils2.INSTANCE.showToast("该评论已被删除");

                                                            } else {
                                                                ToastUtils2.INSTANCE.showToast("发布失败，请检查网络");
                                                            }
                                                        }

                                                        @Override
                                                        public void onComplete() {

                                                        }
                                                    });

                                            // The dialog is dismissed right after the request is
                                            // sent, without waiting for the response. When
                                            // isFastClick returns false, nothing is sent and the
                                            // dialog stays open.
                                            dialog.dismiss();
                                        }


                                    }
                                }

                                @Override
                                public void onCancel(Dialog dialog) {
                                    dialog.dismiss();
                                }
                            }, "发布", "回复 " + BadgeViews.firstNonEmpty(comment.getCH_name(), comment.getNickname()));

                            //延时200ms，待dialog构建视图完成后
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    KeyboardUtil.showKeyboard(dialog.findViewById(R.id.edt_teach_article_detail_comment));
                                }
                            }, 200);


                        }
                    };
                    // The span covers the whole name. It only receives taps because
                    // LinkMovementMethod is set on the view further down.
                    strToUname.setSpan(blueClickableSpan, 0, strToUname.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    // A null message becomes an empty string, which leaves the gray reply span
                    // covering no characters.
                    SpannableString commentMsc = new SpannableString(comment.getMessage() == null ? "" : comment.getMessage());
                    commentMsc.setSpan(grayClickableSpan, 0, commentMsc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // setText followed by two appends builds 回复, the name span and the message
                    // span in one view. Without the LinkMovementMethod on the next lines, neither
                    // ClickableSpan would react to taps.
                    replyContentView.setText("回复 ");
                    replyContentView.append(strToUname);
                    replyContentView.append(commentMsc);
                    replyContentView.setMovementMethod(LinkMovementMethod.getInstance());
                }

                // The like count is shown only when it is above zero, formatted with formatCount.
                // For example, 15000 appears as 1.5w.
                if (comment.getClick_like() > 0) {
                    likeCountView.setVisibility(View.VISIBLE);
                    likeCountView.setText(formatCount(comment.getClick_like()));
                } else {
                    likeCountView.setVisibility(View.GONE);
                }

                // A liked row gets the liked icon and a blue bold count, and an unliked row gets
                // gray regular text. These are the same styles LikeSubscriber and UnlikeSubscriber
                // apply after a toggle.
                if (comment.isIs_like()) {
                    likeIcon.setImageResource(R.mipmap.module_activities_good);
                    likeCountView.setTextColor(Color.parseColor("#156EC9"));
                    likeCountView.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    likeIcon.setImageResource(R.mipmap.module_activities_ungood);
                    likeCountView.setTextColor(Color.parseColor("#666666"));
                    likeCountView.setTypeface(Typeface.DEFAULT);
                }

                //点赞
                likeIcon.setOnClickListener(new ReplyLikeClickListener(this, comment, likeCountView, likeIcon));
                // Tapping anywhere in this container replies to the row's comment.
                RelativeLayout replyRelative = ((TextViewHolder) holder).getView(R.id.rel_comment);


                if (comment.getClick_like() > 0) {
                    likeCountView.setVisibility(View.VISIBLE);
                    likeCountView.setText(formatCount(comment.getClick_like()));
                } else {
                    likeCountView.setVisibility(View.GONE);
                }
                //点击item的时候，弹出dialog，发起回复评论
                replyRelative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog title is 回复 followed by the commenter's name. Confirm applies
                        // the same blank-text check, root rule and request body as the
                        // message-text path.
                        final Dialog dialog = DialogUtils.INSTANCE.showCommentInputDialog(activity, new DialogUtils.DialogClickListener() {
                            @Override
                            public void onConfirm(Dialog dialog) {
                                replyText = ((EditText) dialog.findViewById(R.id.edt_teach_article_detail_comment)).getText().toString();
                                if (replyText == null || TextUtils.isEmpty(replyText.trim())) {
                                    ToastUtils2.INSTANCE.showToast("请输入评论内容");
                                } else {
                                    //发送网络请求
                                    if (FollowActions.INSTANCE.isFastClick()) {

                                        String mRoot;
                                        //如果被回复的root=0,则表示这个是主评论，使用其comment_id作为root
                                        if (comment.getRoot().equals("0")) {
                                            mRoot = String.valueOf(comment.getComment_id());
                                        } else {
                                            mRoot = comment.getRoot();
                                        }
                                        PostCommentModel postCommentModel = new PostCommentModel();
                                        postCommentModel.setMessage(replyText);
                                        postCommentModel.setTopic_id(topicId);
                                        postCommentModel.setRoot(mRoot);
                                        //被回复人的id
                                        postCommentModel.setTo_uid(comment.getMember_id());
                                        postCommentModel.setTo_uname(BadgeViews.firstNonEmpty(comment.getCH_name(), comment.getNickname()));
                                        postCommentModel.setParent(comment.getComment_id());
                                        Gson gson = new Gson();
                                        String body = gson.toJson(postCommentModel);
                                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body);
                                        ActivityRepository.INSTANCE.postComment(requestBody)
                                                .subscribe(new ApiObserver<AllCommentModel.RecordsBean.CommentModel>() {
                                                    @Override
                                                    public void onSubscribe(Disposable d) {


                                                    }

                                                    @Override
                                                    public void onNext(AllCommentModel.RecordsBean.CommentModel commentModel) {
                                                        PointManager.instance.postPointLogWithToast(gson.toJson(new PointLogItemModel("shareactivecomment")));

                                                        replyViews.clear();
                                                        // The only difference from the span path: this
                                                        // success also calls setNewData(comments) and
                                                        // rebinds the list, which this code has not changed.
                                                        setNewData(comments);
                                                        if (countListener != null) {
                                                            countListener.onCountChanged(1);
                                                        }

                                                        commentCount += 1;
                                                        EventAllStatusListener eventInteractiveDetailVideoRefreshListener = new EventAllStatusListener();
                                                        eventInteractiveDetailVideoRefreshListener.setComment_count(commentCount);
                                                        eventInteractiveDetailVideoRefreshListener.setTopic_id(topicId);
                                                        eventInteractiveDetailVideoRefreshListener.setModifyComment(true);
                                                        eventInteractiveDetailVideoRefreshListener.setCommentModel(gson.toJson(commentModel));

                                                        EventBusUtils.post(eventInteractiveDetailVideoRefreshListener);

                                                        ToastUtils2.INSTANCE.showToast("发布成功");

                                                        //友盟统计点击事件
                                                        MobclickAgent.onEvent(mContext, "EVENT_YUTANG_PUBLISH_COMMENTS");

                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        //如果是评论已被删除
                                                        if (((ApiException) e).getCode() == 404) {
                                                            ToastUtils2.INSTANCE.showToast("该评论已被删除");
                                                        } else {
                                                            ToastUtils2.INSTANCE.showToast("发布失败，请检查网络");
                                                        }
                                                    }

                                                    @Override
                                                    public void onComplete() {

                                                    }
                                                });

                                        // Closes the dialog as soon as the request is sent. If
                                        // isFastClick returned false, the dialog stays open.
                                        dialog.dismiss();
                                    }


                                }
                            }

                            @Override
                            public void onCancel(Dialog dialog) {
                                dialog.dismiss();
                            }
                        }, "发布", "回复 " + BadgeViews.firstNonEmpty(comment.getCH_name(), comment.getNickname()));
                        //延时200ms，待dialog构建视图完成后
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                KeyboardUtil.showKeyboard(dialog.findViewById(R.id.edt_teach_article_detail_comment));
                            }
                        }, 200);


                    }
                });


                // The time line is create_time parsed to milliseconds and shown as time-ago text.
                // " 来自" and the city are appended when the city is non-empty.
                if (TextUtils.isEmpty(comment.getCity())) {
                    ((TextViewHolder) holder).setText(R.id.txt_item_teach_article_comment_time, TimeFormatter.INSTANCE.formatTimeAgo(DateUtil.parseDateTimeToMillis(comment.getCreate_time())));

                } else {
                    ((TextViewHolder) holder).setText(R.id.txt_item_teach_article_comment_time, TimeFormatter.INSTANCE.formatTimeAgo(DateUtil.parseDateTimeToMillis(comment.getCreate_time())) + " 来自" + comment.getCity());

                }


            } catch (Exception e1) {
                e1.printStackTrace();
            }

        } else {
            // Headers and every other holder that is not a TextViewHolder keep the base adapter's
            // own binding.
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * Every default row is a TextViewHolder inflated from itemLayoutId, and that type is what
     * routes it into the custom binding above.
     */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new TextViewHolder(getItemView(itemLayoutId, parent));
    }

    /**
     * Has no behaviour of its own. Its type alone tells onBindViewHolder which holders it binds
     * itself.
     */
    public class TextViewHolder extends BaseViewHolder {

        public TextViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Receives signed deltas, not totals: +1 for each posted reply, and -(replies + 1) for each
     * deleted comment.
     */
    public interface OnCountChangedListener {
        void onCountChanged(int count);
    }
}
