/*
 * Shows video (sight) messages as a portrait or landscape thumbnail card with the video's
 * duration. The shape is chosen by decoding the local thumbnail file. Taps are handled by the
 * kit's base sight provider.
 */
package com.ellelor.chronos.patient.im.custommessageprovider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellelor.chronos.patient.weiget.RadiusCardView;
import com.bumptech.glide.Glide;
import com.ellelor.chronos.patient.common.MyApplication;

import io.rong.imkit.conversation.messgelist.provider.SightMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.SightMessage;

import java.util.List;

import ui.MediaPathUtil;

import util.TimeUtil;

public class YTCustomSightMessageProvider extends SightMessageItemProvider {

    public YTCustomSightMessageProvider() {
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof SightMessage;
    }
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(2131559612, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentholder, SightMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Each card has its own image view and duration view, so the code fills only the pair that
        // matches the chosen orientation.
        TextView rc_msg = (TextView) holder.getView(io.rong.sight.R.id.rc_msg);
        RadiusCardView rl_content = (RadiusCardView) holder.getView(2131365642);
        RadiusCardView rl_content_hor = (RadiusCardView) holder.getView(2131365640);
        ImageView rc_content = (ImageView) holder.getView(2131363428);
        ImageView rc_content_hor = (ImageView) holder.getView(2131363427);
        TextView rc_duration = (TextView) holder.getView(2131367354);
        TextView rc_duration_hor = (TextView) holder.getView(2131367355);
        // This lets links in the message text respond to taps.
        rc_msg.setMovementMethod(LinkMovementMethod.getInstance());
        // The thumbnail URI is resolved to a file path. That path is used both by BitmapFactory
        // and by Glide.
        String thumbUri = MediaPathUtil.resolve(MyApplication.getInstance(),content.getThumbUri());
        // The full bitmap is decoded only to compare height with width. If the file is missing or
        // undecodable, the result is null and the landscape card is shown without a thumbnail.
        Bitmap bitmap = BitmapFactory.decodeFile(thumbUri);
        if(bitmap!=null){
            // Only a height strictly greater than the width counts as portrait, so a square
            // thumbnail such as 480×480 goes to the landscape card.
            if (bitmap.getHeight() > bitmap.getWidth()){//高大于宽 竖版
                rl_content.setVisibility(View.VISIBLE);
                rl_content_hor.setVisibility(View.GONE);
                // With DiskCacheStrategy.NONE, Glide writes no disk cache, so each bind loads the
                // thumbnail from the file again.
                Glide.with(MyApplication.getInstance()).load(thumbUri).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).into(rc_content);
                rc_duration.setText(TimeUtil.formatDuration(content.getDuration()));
            }else{
                rl_content.setVisibility(View.GONE);
                rl_content_hor.setVisibility(View.VISIBLE);
                Glide.with(MyApplication.getInstance()).load(thumbUri).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).into(rc_content_hor);
                rc_duration_hor.setText(TimeUtil.formatDuration(content.getDuration()));
            }
        }else{
            rl_content.setVisibility(View.GONE);
            rl_content_hor.setVisibility(View.VISIBLE);
            // Glide's request on the landscape image is cleared before the image is nulled.
            // Otherwise a load started for a previous message on a reused holder could still
            // arrive and show the wrong picture.
            Glide.with(MyApplication.getInstance()).clear(rc_content_hor);
            rc_content_hor.setImageDrawable(null);
            rc_duration_hor.setText(TimeUtil.formatDuration(content.getDuration()));
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, SightMessage messageContent) {
        // The summary is a fixed string taken from the call kit's resources.
        return new SpannableString(MyApplication.getInstance().getString(io.rong.callkit.R.string.im_summary_sight));
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, SightMessage sightMessage, UiMessage message, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {

        // The tap is passed unchanged to the base sight provider, which handles playback.
        return super.onItemClick(holder, sightMessage, message, i, list, iViewProviderListener);
    }

}
