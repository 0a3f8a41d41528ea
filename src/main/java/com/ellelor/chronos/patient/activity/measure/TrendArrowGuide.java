/*
 * Displays a fixed trend arrow guide page from its layout. The only logic is the title back
 * button, which closes the screen, and the status bar color set in setStatusBar.
 */
package com.ellelor.chronos.patient.activity.measure;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.base.util.StatusBarUtil;

/**
 * 趋势箭头介绍页面
 */
public class TrendArrowGuide extends BaseMvcActivity {

    private ImageView backButton;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_trend_arrow_guide;
    }

    @Override
    public void initData() {
        // The back button id comes from the io.rong.callkit R class, not the app's own, so the
        // layout must contain a view with that id or the listener call fails.
        backButton = findViewById(io.rong.callkit.R.id.img_title_left);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TrendArrowGuide.this.finish();
            }
        });
    }

    @Nullable
    @Override
    public IPageStateView initPageStateView() {
        return null;
    }

    @Override
    public void start() {

    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setStatusBarColorHex(this, "#f2f3f5");
    }
}
