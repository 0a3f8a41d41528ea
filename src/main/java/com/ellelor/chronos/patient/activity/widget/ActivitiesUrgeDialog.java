/*
 * Builds its whole view in code in the constructor: a rounded white panel, a tip line, a
 * sideways-scrolling row of head photos and a full-width blue button. Callers fill it through
 * setHeads, and they set the text and click action on the views returned by getTipView and
 * getConfirmButton; the dialog itself gives the button no action. A touch outside the panel
 * cancels it.
 */
package com.ellelor.chronos.patient.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellelor.chronos.patient.module_business.model.activities.HeadPhotosModel;

import java.util.List;

/**
 * The dialog of an activity page that lists fellow users (their head photos) to urge or invite:
 * a tip line over the row of photos and one confirm button whose text and action the page sets.
 */
public class ActivitiesUrgeDialog extends Dialog {
    private final LinearLayout headsRow;
    private final TextView tipView;
    private final TextView confirmButton;

    public ActivitiesUrgeDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // dp() scales by screen density; at density 2.0, 16 dp is 32 px of padding.
        int pad = dp(16);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);

        tipView = new TextView(context);
        tipView.setTextColor(0xFF333333);
        tipView.setTextSize(15);
        root.addView(tipView);

        HorizontalScrollView scroll = new HorizontalScrollView(context);
        headsRow = new LinearLayout(context);
        headsRow.setOrientation(LinearLayout.HORIZONTAL);
        headsRow.setPadding(0, dp(12), 0, dp(12));
        // The row sits in a HorizontalScrollView, so many photos scroll sideways instead of being
        // squeezed.
        scroll.addView(headsRow);
        root.addView(scroll);

        confirmButton = new TextView(context);
        confirmButton.setGravity(Gravity.CENTER);
        confirmButton.setTextColor(Color.WHITE);
        confirmButton.setTextSize(16);
        GradientDrawable btn = new GradientDrawable();
        btn.setColor(0xFF4A90E2);
        btn.setCornerRadius(dp(20));
        confirmButton.setBackground(btn);
        root.addView(confirmButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40)));

        setContentView(root);
        setCanceledOnTouchOutside(true);
    }

    /** Shows one round head photo per user, in list order. */
    public void setHeads(List<HeadPhotosModel> heads) {
        // Old photos are removed first, so a second call replaces the row instead of adding to it;
        // a null list leaves it empty.
        headsRow.removeAllViews();
        if (heads == null) {
            return;
        }
        for (HeadPhotosModel head : heads) {
            ImageView photo = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(40), dp(40));
            lp.rightMargin = dp(8);
            // The nickname becomes the photo's accessibility description.
            photo.setContentDescription(head.getNickname());
            headsRow.addView(photo, lp);
            // Glide loads each photo asynchronously with a circle crop, so each photo view is
            // blank until its image arrives.
            Glide.with(getContext()).load(head.getPhoto()).apply(RequestOptions.circleCropTransform()).into(photo);
        }
    }

    public TextView getConfirmButton() {
        return confirmButton;
    }

    public TextView getTipView() {
        return tipView;
    }

    private int dp(int value) {
        // The cast truncates; at density 2.625, 12 dp gives 31.5 and becomes 31 px.
        return (int) (value * getContext().getResources().getDisplayMetrics().density);
    }
}
