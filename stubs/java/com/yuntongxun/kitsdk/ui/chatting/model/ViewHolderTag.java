// Stand-in for the Yuntongxun kit SDK's ViewHolderTag: what a tapped row view stands for (message, action, position).
package com.yuntongxun.kitsdk.ui.chatting.model;

import com.yuntongxun.ecsdk.ECMessage;

public class ViewHolderTag {
    public ECMessage detail;
    public int type;
    public int position;

    public static ViewHolderTag createTag(ECMessage detail, int type, int position) {
        ViewHolderTag tag = new ViewHolderTag();
        tag.detail = detail;
        tag.type = type;
        tag.position = position;
        return tag;
    }
}
