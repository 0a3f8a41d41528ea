// Stand-in for the Yuntongxun kit SDK's BaseHolder: the views every conversation row has (avatar, name,
// title, level badge, send state, progress, text).
package com.yuntongxun.kitsdk.ui.chatting.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;

public class BaseHolder {
    protected final int type;
    protected View baseView;
    protected boolean receive;
    private ImageView chattingAvatar;
    private TextView chattingUser;
    private TextView chattingUserTitle;
    private TextView chattingAvatarLevel;
    private ImageView uploadState;
    private ProgressBar uploadProgressBar;
    private TextView descTextView;

    public BaseHolder(int type) {
        this.type = type;
    }

    public BaseHolder initBaseHolder(View view, boolean receive) {
        this.baseView = view;
        this.receive = receive;
        chattingAvatar = view.findViewById(R.id.chatting_avatar_iv);
        chattingUser = view.findViewById(R.id.chatting_user_tv);
        chattingUserTitle = view.findViewById(R.id.chatting_user_title_tv);
        chattingAvatarLevel = view.findViewById(R.id.chatting_avatar_level_tv);
        uploadState = view.findViewById(R.id.chatting_state_iv);
        uploadProgressBar = view.findViewById(R.id.uploading_pb);
        descTextView = view.findViewById(R.id.chatting_content_itv);
        return this;
    }

    public int getType() { return type; }
    public View getBaseView() { return baseView; }
    public ImageView getChattingAvatar() { return chattingAvatar; }
    public TextView getChattingUser() { return chattingUser; }
    public TextView getChattingUserTitle() { return chattingUserTitle; }
    public TextView getChatting_avatar_level() { return chattingAvatarLevel; }
    public ImageView getUploadState() { return uploadState; }
    public ProgressBar getUploadProgressBar() { return uploadProgressBar; }
    public TextView getDescTextView() { return descTextView; }
}
