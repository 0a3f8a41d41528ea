/*
 * Runs a paged guide screen in which scrolling recolors a top and a bottom panel and slides a
 * center picture out and back in. initLayout sizes the views from the screen width, and logic
 * resolves the four guide colors that the scroll callbacks use. While the pager scrolls,
 * onPageScrolled picks colors and a picture for the nearer page and moves the picture by changing
 * margins on one shared LayoutParams. onPageSelected swaps the page indicator image and sets the
 * bottom panel to a fixed color for the selected page.
 */
package com.ellelor.chronos.patient.activity.login;

import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.adapter.login.GuideAdapter;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.BasicFragment;
import com.ellelor.chronos.patient.util.LogUtil;
import com.ellelor.chronos.patient.util.MobileUtil;

public class GuideFragment extends BasicFragment implements ViewPager.OnPageChangeListener{

     /**
      * Scale factors applied to the screen width: top_scale gives the center picture's height and
      * bottom_scale gives the pager's height.
      */
     private final float top_scale = 1.1613333f;
     private final float bottom_scale = 0.8426667f;

     private ViewPager pager = null;
     private ImageView state_img = null;
     private View bottom_view = null, top_view = null;
     private ImageView center_img = null;
     /**
      * Index of the center picture on screen (old_position) and of the page the scroll is nearer
      * to (current_position); the picture is reloaded only when the two differ.
      */
     private int old_position = 0, current_position = 0;
     private int center_img_height = 0;
     /**
      * Single LayoutParams instance created in initLayout; onPageScrolled changes its margins in
      * place and applies it again.
      */
     private RelativeLayout.LayoutParams params = null;

     /**
      * Resolved in logic; until then each is 0, which setBackgroundColor would treat as fully
      * transparent.
      */
     private int color_guide_1 = 0, color_guide_2 = 0, color_guide_3 = 0, color_guide_4 = 0;


    @Override
    public void handleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.fragment_guide);

        pager = (ViewPager) findViewById(R.id.vp_fragment_guide);
        pager.setAdapter(new GuideAdapter((BasicActivity) getActivity(),activity.getLayoutInflater()));
        pager.addOnPageChangeListener(this);

        state_img = (ImageView) findViewById(R.id.img_fragment_guide_status);
        bottom_view = findViewById(R.id.rl_fragment_guide_bottom);
        top_view = findViewById(R.id.img_fragment_guide_top);
        center_img = (ImageView) findViewById(R.id.img_guide_center);

        // Example: a width of 1080 gives a picture and bottom panel height of (int)(1080 *
        // 1.1613333) = 1254 and a pager height of (int)(1080 * 0.8426667) = 910.
        int width = MobileUtil.getMobileWidth(context);
        center_img_height = (int) (width * top_scale);
        params = new RelativeLayout.LayoutParams(width, center_img_height);
        // Anchors the picture to the parent's bottom, so the margins set in onPageScrolled shift
        // it vertically against that edge.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        center_img.setLayoutParams(params);

        // The bottom panel takes the same height as the center picture.
        bottom_view.getLayoutParams().height = center_img_height;
        pager.getLayoutParams().height = (int) (width * bottom_scale);

    }

    @Override
    public void logic() {
        color_guide_1 = ContextCompat.getColor(context, R.color.guide_1);
        color_guide_2 = ContextCompat.getColor(context,R.color.guide_2);
        color_guide_3 = ContextCompat.getColor(context,R.color.guide_3);
        color_guide_4 = ContextCompat.getColor(context,R.color.guide_4);
    }

    @Override
    protected void networkDataBase(int what, int state_code) {

    }

    @Override
    protected void networkResult(int what, Object obj) {

    }

    @Override
    protected void networkError(int what, int error_code) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Colors follow the page the scroll is nearer to: below an offset of 0.5 they match
        // position, from 0.5 on they match the next page. Example: position 1 at offset 0.6 gives
        // guide_3 on top, guide_4 below and current_position 2. A position of 3 or more matches no
        // case, so colors and current_position are left as they were.
        switch (position) {
            case 0:
                if (positionOffset < 0.5) {
                    top_view.setBackgroundColor(color_guide_1);
                    bottom_view.setBackgroundColor(color_guide_2);
                    current_position = 0;
                } else {
                    top_view.setBackgroundColor(color_guide_2);
                    bottom_view.setBackgroundColor(color_guide_3);
                    current_position = 1;
                }
                break;
            case 1:
                if (positionOffset < 0.5) {
                    top_view.setBackgroundColor(color_guide_2);
                    bottom_view.setBackgroundColor(color_guide_3);
                    current_position = 1;
                } else {
                    top_view.setBackgroundColor(color_guide_3);
                    bottom_view.setBackgroundColor(color_guide_4);
                    current_position = 2;
                }
                break;
            case 2:
                if (positionOffset < 0.5) {
                    top_view.setBackgroundColor(color_guide_3);
                    bottom_view.setBackgroundColor(color_guide_4);
                    current_position = 2;
                } else {
                    top_view.setBackgroundColor(color_guide_4);
                    bottom_view.setBackgroundColor(color_guide_4);
                    current_position = 3;
                }
                break;
        }

        // The picture is reloaded only when the nearer page changes, not on every scroll callback.
        if (current_position != old_position) { //切换图片
            old_position = current_position;
            switch (old_position) {
                case 0:
                    center_img.setBackgroundResource(R.mipmap.guide_center_1);
                    break;
                case 1:
                    center_img.setBackgroundResource(R.mipmap.guide_center_2);
                    break;
                case 2:
                    center_img.setBackgroundResource(R.mipmap.guide_center_3);
                    break;
                case 3:
                    center_img.setBackgroundResource(R.mipmap.guide_center_4);
                    break;
            }
        }

        // Margins rise from 0 to the picture height over the first half of the offset and fall
        // back over the second. Example with a height of 1254: offset 0.25 gives topMargin 627 and
        // bottomMargin -627, offset 0.5 gives 1254, offset 0.75 gives 627 again. The picture
        // leaves and comes back, and the new picture is chosen at 0.5.
        if (positionOffset < 0.5) {
            params.topMargin = (int) (2 * positionOffset * center_img_height);
            params.bottomMargin = -(int) (2 * positionOffset * center_img_height);
            // Top panel fades over the first half only: offset 0.25 gives (int)(255 * 0.5) = 127,
            // and offset 0.5 gives 0.
            int alpha = (int) (255 * (1 - 2 * positionOffset));
            LogUtil.v(alpha);
            top_view.getBackground().setAlpha(alpha);
        } else {
            params.topMargin = (int) ((1 - positionOffset) * 2 * center_img_height);
            params.bottomMargin = -(int) ((1 - positionOffset) * 2 * center_img_height);
        }
        // The params object was changed in place, so applying it again is what makes the view use
        // the new margins.
        center_img.setLayoutParams(params);
    }

    @Override
    public void onPageSelected(int position) {
        // The bottom color set here holds until the next onPageScrolled call sets it from the
        // guide colors.
        switch (position){
            case 0:
                state_img.setBackgroundResource(R.mipmap.guide_1);
                bottom_view.setBackgroundColor(0xff5aafef);
                break;
            case 1:
                state_img.setBackgroundResource(R.mipmap.guide_2);
                bottom_view.setBackgroundColor(0xfff3cd2e);
                break;
            case 2:
                state_img.setBackgroundResource(R.mipmap.guide_3);
                bottom_view.setBackgroundColor(0xff75d478);
                break;
            case 3:
                state_img.setBackgroundResource(R.mipmap.guide_4);
                bottom_view.setBackgroundColor(0xffff5b5a);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
