/*
 * Inflates the care-plan detail progress layout into this RelativeLayout and keeps references to
 * its indicator, placeholder, container, content block, dividers, five node views and six text
 * views. init also precomputes node geometry from screen width and density: the bar width, a
 * segment of four fifths of it, and the gap between nodes. onFinishInflate hides the indicator.
 * animHandler runs a repeating bounce of that indicator once message 0 is sent to it.
 */
package com.ellelor.chronos.patient.weiget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.common.MyApplication;

import io.rong.callkit.R;

/**
 * 首页康复计划详情进度条
 */
public class HomeCarePlanDetailView extends RelativeLayout implements View.OnClickListener{

    private View placeholderView;
    private View indicatorView;
    private FrameLayout container;
    private View contentView;
    private View divider1, divider2;
    private HomeCarePlanNodeView nodeView1, nodeView2, nodeView3, nodeView4, nodeView5;
    private TextView label1, label2, label3, label4, label5, statusText;
    /**
     * A Handler built without a Looper binds to the creating thread's looper. Each message 0 plays
     * a 1150 ms bounce and posts the next message 2000 ms later. Once started, the loop repeats
     * with about 850 ms of rest between bounces until message 0 is removed.
     */
    private Handler animHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            float moveY = 4 * MyApplication.getInstance().getDensity();
            // Ten evenly spaced keyframes over 1150 ms, roughly 128 ms apart. The indicator dips
            // by 4 dp at the fourth and eighth keyframes, which is 12 px at density 3.
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(indicatorView, "translationY",
                    0, 0f, 0f, moveY, 0f, 0f, 0f, moveY, 0f, 0f);
            alphaAnimator.setInterpolator(new LinearInterpolator());
            alphaAnimator.setDuration(230 * 5);
            alphaAnimator.start();
            // Clearing pending message 0 before posting keeps at most one bounce scheduled, even
            // if extra sends arrived.
            animHandler.removeMessages(0);
            animHandler.sendEmptyMessageDelayed(0, 2000);
        }
    };
    private int segmentWidth; // 单段长度
    private int nodeSize; // 节点大小偏移量
    private int nodeSpacing;

    public HomeCarePlanDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // The view is inflated unattached and then added, so the findViewById calls below search
        // the inflated tree. This local shadows the field, which is assigned from fl_content
        // instead.
        View contentView = LayoutInflater.from(context).inflate(R.layout.include_redesign_home_care_plan_detail, this, false);
        addView(contentView);
        indicatorView = findViewById(R.id.view_indicator);
        this.placeholderView = findViewById(R.id.view_placeholder);
        this.container = findViewById(R.id.fl_indicator_container);
        statusText = findViewById(R.id.text_status);
        this.contentView = findViewById(R.id.fl_content);
        divider2 = findViewById(R.id.view_divider_horizontal);
        divider1 = findViewById(R.id.view_divider_horizontal_1);

        nodeView1 = findViewById(R.id.pic_1);
        nodeView2 = findViewById(R.id.pic_2);
        nodeView3 = findViewById(R.id.pic_3);
        nodeView4 = findViewById(R.id.pic_4);
        nodeView5 = findViewById(R.id.pic_5);

        label1 = findViewById(R.id.text_1);
        label2 = findViewById(R.id.text_2);
        label3 = findViewById(R.id.text_3);
        label4 = findViewById(R.id.text_4);
        label5 = findViewById(R.id.text_5);

        // 26.5 dp, which gives 53 px at density 2.
        nodeSize = (int) (26.5 * MyApplication.getInstance().getDensity());
        int totalWidth = getCarePlanWidth(); // 自定义组件宽度
        // On a 360 dp screen at density 2, the total width is 720 - 60 = 660 px and the segment is
        // 528 px.
        segmentWidth = totalWidth * 4 / 5;

        // Four 26 dp node widths are removed and the rest is split over four gaps. At density 2
        // this gives (528 - 208) / 4 = 80 px.
        nodeSpacing = (int) ((segmentWidth - 26f * MyApplication.getInstance().getDensity() * 4) / 4);
    }

    /**
     * 获取康复计划进度条宽度
     */
    public int getCarePlanWidth() {
        // The full screen width minus 30 dp, truncated to whole px.
        return (int) (MyApplication.getInstance().getScreenWidth() - 30 * MyApplication.getInstance().getDensity());
    }
    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onFinishInflate() {
        // indicatorView was bound in init, which runs in the constructor before XML children
        // finish inflating, so it is already set here.
        super.onFinishInflate();
        indicatorView.setVisibility(View.GONE);
    }


}
