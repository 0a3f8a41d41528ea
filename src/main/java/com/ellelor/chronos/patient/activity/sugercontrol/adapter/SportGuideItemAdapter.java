/*
 * Binds sport-guide rows by raw position, with no header offset. Each row shows a name and a
 * center-cropped image, and its type decides both the visible decoration and where a tap leads.
 * Articles open SportArticleH5Activity with the guide's url and name, while every other type shows
 * the icon and starts ShortVideoPlayerActivity with the guide id.
 */
package com.ellelor.chronos.patient.activity.sugercontrol.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.chronos.patient.activity.sugercontrol.SportArticleH5Activity;
import com.ellelor.chronos.patient.module_business.model.sugercontrol.SportListModel;
import com.ellelor.chronos.shortvideo.ui.player.ShortVideoPlayerActivity;

import app.image.GlideImageLoader;

import java.util.ArrayList;

public class SportGuideItemAdapter extends SportGuideItemListBaseAdapter {

    /**
     * This is the same list reference passed to the base adapter, so both see the same items.
     */
    private ArrayList<SportListModel.SportGuideModel> sportGuides;
    private Context activity;

    public SportGuideItemAdapter(Activity activity, ArrayList<SportListModel.SportGuideModel> sportGuides) {
        super(activity, sportGuides);
        this.sportGuides = sportGuides;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        try {
            if (holder instanceof ViewHolderOne) {
                // The index equals the adapter position; a position past the end throws, and the
                // catch below prints it.
                SportListModel.SportGuideModel sportGuide = sportGuides.get(position);
                ((ViewHolderOne) holder).titleText.setText(sportGuide.getName());
                GlideImageLoader.getInstance().loadUrlCenterCrop(((ViewHolderOne) holder).thumbImage, sportGuide.getImg());

                // Only the exact string "article" takes this branch; a null type throws
                // NullPointerException and leaves the row partly bound.
                if (sportGuide.getType().equals("article")) {
                    ((ViewHolderOne) holder).subtitleText.setVisibility(View.VISIBLE);
                    ((ViewHolderOne) holder).iconImage.setVisibility(View.GONE);
                    ((ViewHolderOne) holder).rootLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity, SportArticleH5Activity.class);
                            intent.putExtra("url", sportGuide.getUrl());
                            intent.putExtra("title", sportGuide.getName());
                            activity.startActivity(intent);
                        }
                    });

                } else {
                    ((ViewHolderOne) holder).subtitleText.setVisibility(View.GONE);
                    ((ViewHolderOne) holder).iconImage.setVisibility(View.VISIBLE);
                    ((ViewHolderOne) holder).rootLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Unlike the article branch, only the id is passed, with no url or
                            // title.
                            ShortVideoPlayerActivity.startFromMessage(activity,sportGuide.getId(),false,true);
                        }
                    });
                }


            } else {
                super.onBindViewHolder(holder, position);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
