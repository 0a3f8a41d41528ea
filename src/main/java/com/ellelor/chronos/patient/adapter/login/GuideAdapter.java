/*
 * Supplies four guide pages to a ViewPager. The constructor inflates every page up front.
 * instantiateItem and destroyItem add and remove those same prebuilt views, so the page object is
 * the View itself, which isViewFromObject compares by identity. The button on the last page clears
 * the fast_start flag in the "patient_info" preferences, opens the login screen through the
 * activity's animated start, and finishes the guide activity.
 */
package com.ellelor.chronos.patient.adapter.login;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.login.LoginActivity;
import com.ellelor.chronos.patient.common.BasicActivity;

import java.util.ArrayList;

/**
 * 引导页适配类
 *
 */
public class GuideAdapter extends PagerAdapter {

    /**
     * List order is page order; it always holds four views once the constructor returns.
     */
    ArrayList<View> datas = null;

    public GuideAdapter(final BasicActivity activity, LayoutInflater inflater) {

        datas = new ArrayList<View>();

        View viewOne = inflater.inflate(R.layout.view_guide_one, null, false);
        datas.add(viewOne);
        View viewTwo = inflater.inflate(R.layout.view_guide_two, null, false);
        datas.add(viewTwo);
        View viewThree = inflater.inflate(R.layout.view_guide_three, null, false);
        datas.add(viewThree);
        // The fourth page's button is wired before the page is added, and the page is added last.
        View viewFore = inflater.inflate(R.layout.view_guide_fore, null, false);
        View ok = viewFore.findViewById(R.id.btn_view_guide_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences shared_preferences = activity.getSharedPreferences("patient_info", Activity.MODE_PRIVATE);
                // apply writes the preference in the background without blocking the click.
                shared_preferences.edit().putBoolean("fast_start", false).apply();
                activity.animActivity(new Intent(activity, LoginActivity.class));
                // Finishing removes the guide from the back stack, so Back does not return to it.
                activity.finish();
            }
        });
        datas.add(viewFore);
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Identity works because instantiateItem returns the very view it added.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup view, int position, Object object) {
        view.removeView(datas.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        view.addView(datas.get(position));
        return datas.get(position);
    }
}
