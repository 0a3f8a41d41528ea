// Stand-in for the Yuntongxun kit SDK's ImageRowViewHolder: an image row's picture.
package com.yuntongxun.kitsdk.ui.chatting.holder;

import android.view.View;
import android.widget.ImageView;

import com.ellelor.chronos.patient.R;

public class ImageRowViewHolder extends BaseHolder {
    public ImageView chattingContentIv;

    public ImageRowViewHolder(int type) {
        super(type);
    }

    @Override
    public BaseHolder initBaseHolder(View view, boolean receive) {
        super.initBaseHolder(view, receive);
        chattingContentIv = view.findViewById(R.id.chatting_content_iv);
        return this;
    }
}
