/*
 * Handles taps and long presses on chat message views. Each view must carry a ViewHolderTag,
 * either under the image_tag key or as its plain tag, and the tag's type picks the action. Type 4
 * resends, 1 previews an attached file, 2 toggles voice playback, and 3 opens the conversation's
 * images at this picture. Types 7 and 8 parse the message's JSON user data into a blood sugar or
 * article model for a detail screen, and 9 opens the article editor. A long press asks for
 * confirmation, then deletes the message from the database and the adapter.
 */
package com.yuntongxun.kitsdk.ui.chatting.model;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.measure.BloodSugarDataActivity;
import com.ellelor.chronos.patient.activity.myself.EditorSocialActivity;
import com.ellelor.chronos.patient.activity.myself.WebViewActivity;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.im.ECFileMessageBody;
import com.yuntongxun.ecsdk.im.ECVoiceMessageBody;
import com.yuntongxun.kitsdk.adapter.ChattingListAdapter;
import com.yuntongxun.kitsdk.beans.ViewImageInfo;
import com.yuntongxun.kitsdk.core.CCPAppManager;
import com.yuntongxun.kitsdk.db.IMessageSqlManager;
import com.yuntongxun.kitsdk.db.ImgInfoSqlManager;
import com.yuntongxun.kitsdk.ui.ECChattingActivity;
import com.yuntongxun.kitsdk.ui.preview.ImageWidgetInfoObj;
import com.yuntongxun.kitsdk.utils.MediaPlayTools;
import com.yuntongxun.kitsdk.view.ECAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：重写父类，添加小图条转跳
 */
public class ChattingListClickListener implements View.OnClickListener, View.OnLongClickListener {

    private ECChattingActivity mContext;
    /**
     * Adapter used by the delete path; voice playback uses the activity's own chatting adapter
     * instead.
     */
    ChattingListAdapter adapter;

    public ChattingListClickListener(ECChattingActivity activity, String targetId, ChattingListAdapter adapter) {
        mContext = activity;
        this.adapter=adapter;
    }

    @Override
    public void onClick(View v) {
        // The image_tag key is tried first, then the plain tag. If neither holds a tag the next
        // line throws, and a tag of another type fails the cast. Type values not listed below do
        // nothing.
        ViewHolderTag holder = (ViewHolderTag) v.getTag(R.id.image_tag);
        if (holder == null) {
            holder = (ViewHolderTag) v.getTag();
        }
        ECMessage iMessage = holder.detail;
        switch (holder.type) {
            case 4: //重发消息
                mContext.doResendMsgRetryTips(iMessage, holder.position);
                break;
            case 1://查看附件
                // Assumes a file message body; its local path goes to the preview intent
                // unchanged.
                ECFileMessageBody body = (ECFileMessageBody) holder.detail.getBody();
                CCPAppManager.doViewFilePrevieIntent(mContext, body.getLocalUrl());
                break;
            case 2: //播放语音消息
                if (iMessage != null) {
                    MediaPlayTools mPlayTools = MediaPlayTools.getInstance();
                    final ChattingListAdapter adapterForce = mContext.getChattingAdapter();
                    // Any clip already playing is stopped first, so at most one voice message
                    // plays at a time.
                    if (mPlayTools.isPlaying()) {
                        mPlayTools.stop();
                    }
                    // Tapping the row that is playing stops it. With mVoicePosition 3, a tap on
                    // row 3 resets the position to -1 and redraws the list; a tap on row 5 instead
                    // stops row 3, plays row 5 and sets the position to 5.
                    if (adapterForce.mVoicePosition == holder.position){
                        // 取消播放
                        adapterForce.mVoicePosition = -1;
                        adapterForce.notifyDataSetChanged();
                        return;
                    }
                    // Set before playVoice so that the reset to -1 and the redraw also happen when
                    // a clip finishes on its own.
                    mPlayTools.setOnVoicePlayCompletionListener(new MediaPlayTools.OnVoicePlayCompletionListener() {
                        @Override
                        public void OnVoicePlayCompletion() {
                            adapterForce.mVoicePosition = -1;
                            adapterForce.notifyDataSetChanged();
                        }
                    });
                    String fileLocalPath = ((ECVoiceMessageBody) holder.detail.getBody()).getLocalUrl();
                    mPlayTools.playVoice(fileLocalPath, false);
                    adapterForce.setVoicePosition(holder.position);
                    adapterForce.notifyDataSetChanged();
                }
                break;
            case 3: //查看高清图
                if (iMessage != null) {
                    // Image message ids of the current thread; if there are none the tap is
                    // ignored.
                    List<String> ids = IMessageSqlManager.getImageMessageIdSession(mContext.getmThread());
                    if (ids == null || ids.isEmpty()) {
                        return;
                    }
                    // Stays 0 when the tapped message is not among the loaded infos, so the images
                    // open at the first one.
                    int select_position = 0;//选择也位置
                    ArrayList<ViewImageInfo> viewImageInfos = (ArrayList<ViewImageInfo>) ImgInfoSqlManager.getInstance().getViewImageInfos(ids);
                    ids.clear();
                    if (viewImageInfos != null && !viewImageInfos.isEmpty()) {
                        for (int i = 0; i < viewImageInfos.size(); i++) {
                            if (viewImageInfos.get(i) == null) {
                                continue;
                            }
                            // Null entries are skipped, and a match compares the stored local
                            // message id with the tapped message's id.
                            if (viewImageInfos.get(i).getMsgLocalId().equals(iMessage.getMsgId())) {
                                select_position = i;
                                break;
                            }
                        }
                        mContext.calculate(v, select_position, viewImageInfos);
                    }
                }
                break;
            case 7: //血糖卡片
                try {
                    // Parsing or starting the screen can throw, for instance on malformed user
                    // data; the exception is printed and the tap has no visible effect.
                    Intent intent_xd = new Intent(mContext, BloodSugarDataActivity.class);
                    Gson gson_xd = new Gson();
                    BloodSugarRxModel bloodSugarRxModel_xd = gson_xd.fromJson(holder.detail.getUserData(), BloodSugarRxModel.class);
                    intent_xd.putExtra("data", bloodSugarRxModel_xd);
                    mContext.startActivity(intent_xd);
                    mContext.overridePendingTransition(R.anim.activity_push_left_in, R.anim.fade_out_half);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 8: //文章卡片接收
                try {
                    Gson gson_article = new Gson();
                    // Gson maps the JSON keys to ArticleRxModel fields by name, and the result
                    // goes to the web view screen as the "data" extra.
                    ArticleRxModel articleRxModel = gson_article.fromJson(holder.detail.getUserData(), ArticleRxModel.class);
                    Intent intent_article = new Intent(mContext, WebViewActivity.class);
                    intent_article.putExtra("data", articleRxModel);
                    mContext.startActivity(intent_article);
                    mContext.overridePendingTransition(R.anim.activity_push_left_in, R.anim.fade_out_half);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 9: //文章发送
                try {
                    // Opens the editor without extras; the tapped message is not passed on.
                    Intent intent_article_tx = new Intent(mContext, EditorSocialActivity.class);
                    mContext.startActivity(intent_article_tx);
                    mContext.overridePendingTransition(R.anim.activity_push_left_in, R.anim.fade_out_half);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Captures the view's on-screen box. y is measured below the status bar: a view at screen y
     * 300 with a 72 px status bar gives 228. Width and height come from the layout params, so a
     * view sized WRAP_CONTENT or MATCH_PARENT reports -2 or -1 rather than pixels.
     */
    public ImageWidgetInfoObj caveData(View v) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        ImageWidgetInfoObj widgetInfoObj = new ImageWidgetInfoObj();
        widgetInfoObj.x = location[0];
        widgetInfoObj.y = location[1] - getStatusBarHeight(v.getContext());
        widgetInfoObj.width = v.getLayoutParams().width;
        widgetInfoObj.height = v.getLayoutParams().height;
        return widgetInfoObj;
    }

    private static int getStatusBarHeight(Context context) {
        // Looks up the platform dimension by name. If it is not found, getIdentifier returns 0 and
        // getDimensionPixelSize then throws Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * Uses the same tag lookup as onClick. Returning true consumes the press, so no click follows
     * it.
     */
    @Override
    public boolean onLongClick(View v) {
        ViewHolderTag holder = (ViewHolderTag) v.getTag(R.id.image_tag);
        if (holder == null) {
            holder = (ViewHolderTag) v.getTag();
        }
        final ECMessage iMessage = holder.detail;
        doDelMsgTips(iMessage);
        return true;
    }

    /**
     * 删除消息提示
     */
    public void doDelMsgTips(final ECMessage msg) {
        // Nothing is deleted until the confirm button is pressed. The stored row is removed first,
        // by message id, and then the adapter drops the message.
        ECAlertDialog buildAlert = ECAlertDialog.buildAlert(mContext, R.string.app_delete_tips, null,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        IMessageSqlManager.delSingleMsg(msg.getMsgId());
                        adapter.removeMsg(msg);
                        dialog.dismiss();
                    }
                });
        buildAlert.setTitle(R.string.app_tip);
        buildAlert.show();
    }


}
