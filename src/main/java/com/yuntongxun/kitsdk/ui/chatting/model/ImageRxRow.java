/*
 * Renders a received picture message as a row in the chat list. buildChatView inflates the
 * incoming-picture layout once per recycled view and stores an ImageRowViewHolder as the view's
 * tag. buildChattingData reads the message's user data and looks up the stored image record by
 * message id. It then shows either a rounded thumbnail sized from the dimensions in the user data,
 * or a lost-picture icon in a 100dp square. Every branch that reaches the record lookup ends with
 * updateListener and one updateImageSize overload, so the row's tag, listeners and size match the
 * current message.
 */
package com.yuntongxun.kitsdk.ui.chatting.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.control.common.ImageManager;
import com.ellelor.chronos.patient.util.LogUtil;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.kitsdk.db.ImgInfoSqlManager;
import com.yuntongxun.kitsdk.ui.ECChattingActivity;
import com.yuntongxun.kitsdk.ui.chatting.holder.BaseHolder;
import com.yuntongxun.kitsdk.ui.chatting.holder.ImageRowViewHolder;
import com.yuntongxun.kitsdk.ui.chatting.view.ChattingItemContainer;
import com.yuntongxun.kitsdk.utils.DemoUtils;
import com.yuntongxun.kitsdk.utils.FileAccessor;
import com.yuntongxun.kitsdk.utils.ResourceHelper;

import java.io.File;

/**
 * 图片消息接受对象
 */

public class ImageRxRow extends BaseChattingRow {

    public ImageRxRow(int mRowType) {
        super(mRowType);

    }

    /**
     * The holder is built only when there is no view to recycle; a reused convertView already
     * carries its holder in its tag, and that holder comes back into buildChattingData as
     * baseHolder.
     */
    public View buildChatView(LayoutInflater inflater, View convertView) {
        if (convertView == null) {
            convertView = new ChattingItemContainer(inflater, R.layout.ytx_chatting_item_from_picture);
            ImageRowViewHolder viewHolder = new ImageRowViewHolder(this.mRowType);
            convertView.setTag(viewHolder.initBaseHolder(convertView, true));
        }
        return convertView;
    }

    @Override
    public void buildChattingData(Context context, BaseHolder baseHolder, ECMessage detail, int position) {
        ImageRowViewHolder holder = (ImageRowViewHolder) baseHolder;
        String userData = detail.getUserData();
        LogUtil.v("容联聊天图片  getUserData   ：  ", userData);
        // With no user data the method returns before touching the holder, so the view keeps the
        // image, size and listeners it last had.
        if (TextUtils.isEmpty(userData)) {
            return;
        }
        int thumbnail = userData.indexOf("THUMBNAIL://");
        if (thumbnail != -1) {
            String userData1 = userData.substring(thumbnail);
            ImgInfoSqlManager imSql = ImgInfoSqlManager.getInstance();
            ImgInfo imgInfo = imSql.getImgInfo(detail.getMsgId());
            LogUtil.v("容联聊天图片  imgInfo   ：  ", imgInfo);
            // Without a stored record or a big-image path there is no file to open, so the row
            // shows the lost-picture icon, gets no click listener and takes the fixed 100dp
            // square.
            if (imgInfo == null || TextUtils.isEmpty(imgInfo.getBigImgPath())) {
                holder.chattingContentIv.setImageResource(R.mipmap.icon_picture_lost);
                updateListener((ECChattingActivity) context, detail, position, holder, false);
                updateImageSize(context, holder);
                return;
            }
            String path = FileAccessor.getImagePathName() + "/" + imgInfo.getBigImgPath();
            File file = new File(path);
            // File.length() returns 0 both for a missing file and for an empty one, so both end in
            // the lost-picture branch.
            long length = file.length();
            if (file == null || length == 0) {
                holder.chattingContentIv.setImageResource(R.mipmap.icon_picture_lost);
                updateListener((ECChattingActivity) context, detail, position, holder, false);
                updateImageSize(context, holder);
                return;
            }
            float scale = 2.0F;
            Bitmap blackPng = null;
            try {
                // The rounded thumbnail becomes the drawable passed to displayRoundAnglePicture
                // together with the full-size file.
                blackPng = ImgInfoSqlManager.getInstance().getThumbBitmap(userData1, scale);
                Bitmap bitmap = ImageManager.getInstance().GetRoundedCornerBitmap(blackPng);
                BitmapDrawable drawable = new BitmapDrawable(bitmap);
                LogUtil.v("容联聊天图片缩略图圆角版   宽 ：  ", bitmap.getWidth() + "   高 ：" + bitmap.getHeight());
                ImageManager.getInstance().displayRoundAnglePicture(holder.chattingContentIv,
                        new File(path), drawable);
                updateImageSize(context, holder, userData, thumbnail);
                updateListener((ECChattingActivity) context, detail, position, holder, true);
            } catch (Exception e) {
                holder.chattingContentIv.setImageResource(R.mipmap.icon_picture_lost);
                updateListener((ECChattingActivity) context, detail, position, holder, false);
                updateImageSize(context, holder);
                e.printStackTrace();
            }

        } else {

            holder.chattingContentIv.setImageResource(R.mipmap.icon_picture_lost);
            updateListener((ECChattingActivity) context, detail, position, holder, false);
            updateImageSize(context, holder);
        }
    }

    /**
     * 图片丢失时不设置点击监听
     */
    private void updateListener(final ECChattingActivity context, ECMessage detail, int position, ImageRowViewHolder holder, boolean hasOnclick) {
        // The tag stored under R.id.image_tag carries the message and its list position for the
        // adapter's shared click listener.
        ViewHolderTag viewHolderTag = ViewHolderTag.createTag(detail, 3, position);

        ChattingListClickListener onClickListener = context.getChattingAdapter().getOnClickListener();
        // Clicks are enabled only when the picture is shown, while the long-click listener below
        // is set in both cases.
        if (hasOnclick)
            holder.chattingContentIv.setOnClickListener(onClickListener);
        else
            holder.chattingContentIv.setOnClickListener(null);
        holder.chattingContentIv.setTag(R.id.image_tag, viewHolderTag);
        holder.chattingContentIv.setOnLongClickListener(onClickListener);
    }

    /**
     * Fallback size: width and height both 100dp, converted to pixels.
     */
    private void updateImageSize(Context context, ImageRowViewHolder holder) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) holder.chattingContentIv.getLayoutParams();
        int imageMinWidth = ResourceHelper.fromDPToPix(context, 100);
        holder.chattingContentIv.setMinimumWidth(imageMinWidth);
        lp.width = imageMinWidth;
        lp.height = imageMinWidth;
        holder.chattingContentIv.setLayoutParams(lp);
    }

    /**
     * Sizes the view from the dimensions in the user data: the width is fixed at 100dp and the
     * height is scaled by outHeight/outWidth and capped at 230dp.
     */
    private void updateImageSize(Context context, ImageRowViewHolder holder, String
            userData, int thumbnail) {
        int outWidth = userData.indexOf("outWidth://");
        int outHeight = userData.indexOf(",outHeight://");
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) holder.chattingContentIv.getLayoutParams();
        // If any of the three markers is missing, the layout params are left as they were.
        if (outWidth != -1 && outHeight != -1 && thumbnail != -1) {
            int imageMinWidth = ResourceHelper.fromDPToPix(context, 100);
            int outWidthInt = DemoUtils.getInt(userData.substring(outWidth + "outWidth://".length(), outHeight), imageMinWidth);
            int outHeightInt = DemoUtils.getInt(userData.substring(outHeight + ",outHeight://".length(), thumbnail - 1), imageMinWidth);
            holder.chattingContentIv.setMinimumWidth(imageMinWidth);
            lp.width = imageMinWidth;
            // At 1 pixel per dp, a 400×300 image gives 100*300/400 = 75. A 400×1000 image gives
            // 250, which is above the 230 cap, so the height becomes 230 and the image is
            // center-cropped. The integer division truncates.
            int imgHeight = outWidthInt != 0 ? imageMinWidth * outHeightInt / outWidthInt : imageMinWidth;
            int maxHeight = ResourceHelper.fromDPToPix(context, 230);
            if (imgHeight > maxHeight) {
                imgHeight = ResourceHelper.fromDPToPix(context, 230);
                holder.chattingContentIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }

            // A parsed width of zero leaves the height at 100dp instead of dividing by zero.
            if (outWidthInt != 0) {
                holder.chattingContentIv.setMinimumHeight(imgHeight);
                lp.height = imgHeight;
            } else {
                holder.chattingContentIv.setMinimumHeight(imageMinWidth);
                lp.height = imageMinWidth;
            }
            holder.chattingContentIv.setLayoutParams(lp);
        }
    }

    @Override
    public int getChatViewType() {
        // The ordinal keeps received-picture rows in their own view-type pool for recycling.
        return ChattingRowType.IMAGE_ROW_RECEIVED.ordinal();
    }

    @Override
    public boolean onCreateRowContextMenu(ContextMenu menu, View view, ECMessage message) {
        // Adds no context-menu entries for this row.
        return false;
    }
}
