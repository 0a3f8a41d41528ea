/*
 * Inflates the home care-plan progress layout into this RelativeLayout and binds its indicator,
 * placeholder, content block, dividers, five node views and six text views. After XML inflation it
 * hides the indicator and pushes the content block down by 25 dp. animHandler runs a repeating
 * indicator bounce driven by message 0.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.common.MyApplication;

import io.rong.callkit.R;

/**
 * 首页康复计划进度条
 */
public class HomeCarePlanView extends RelativeLayout implements View.OnClickListener{

    private View placeholderView;
    private View indicatorView;
    private View contentView;
    private View divider1, divider2;
    private HomeCarePlanNodeView nodeView1, nodeView2, nodeView3, nodeView4, nodeView5;
    private TextView label1, label2, label3, label4, label5, statusText;
    /**
     * The handler is bound to the creating thread's looper. Each message 0 plays the 1150 ms
     * bounce and posts itself again after 2000 ms, so one send starts a loop that runs until
     * message 0 is removed.
     */
    private Handler animHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            float moveY = 4 * MyApplication.getInstance().getDensity();
            // Ten keyframes over 1150 ms. The indicator drops by 4 dp at the fourth and eighth
            // keyframes and rests at 0 everywhere else.
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(indicatorView, "translationY",
                    0, 0f, 0f, moveY, 0f, 0f, 0f, moveY, 0f, 0f);
            alphaAnimator.setInterpolator(new LinearInterpolator());
            alphaAnimator.setDuration(230 * 5);
            alphaAnimator.start();
            // Removing pending message 0 first keeps at most one bounce scheduled at a time.
            animHandler.removeMessages(0);
            animHandler.sendEmptyMessageDelayed(0, 2000);
        }
    };

    public HomeCarePlanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // The layout is inflated unattached and then added as this view's child, so the lookups
        // below find its ids.
        View contentView = LayoutInflater.from(context).inflate(R.layout.include_redesign_home_care_plan, this, false);
        addView(contentView);
        indicatorView = findViewById(R.id.view_indicator);
        this.placeholderView = findViewById(R.id.view_placeholder);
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
    }

    /**
     * 设置内容区顶部间距：为 true 时 25dp，否则为 0
     */
    public void setContentTopMargin(boolean isEnterMode) {
        int marginTop = isEnterMode ? 25 : 0;
        // The cast requires fl_content to sit in a RelativeLayout. Any other parent's params would
        // throw a ClassCastException.
        RelativeLayout.LayoutParams param = (LayoutParams) this.contentView.getLayoutParams();
        // The margin is converted to px and truncated. For example, 25 dp at density 2.75 is 68.75
        // and becomes 68 px.
        param.topMargin = (int) (marginTop * MyApplication.getInstance().getDensity());
        // Setting the params back triggers a layout pass, which is when the new margin takes
        // effect.
        this.contentView.setLayoutParams(param);
    }

    /**
     * 获取康复计划进度条宽度
     */
    public int getCarePlanWidth() {
        // The screen width minus 30 dp, truncated to whole px.
        return (int) (MyApplication.getInstance().getScreenWidth() - 30 * MyApplication.getInstance().getDensity());
    }
    @Override
    public void onClick(View v) {
        v.getId();

    }

    @Override
    protected void onFinishInflate() {
        // Runs after XML children are inflated. indicatorView was already bound in init during
        // construction.
        super.onFinishInflate();
        indicatorView.setVisibility(View.GONE);
        // Every inflated instance starts with the 25 dp top margin.
        setContentTopMargin(true);
    }


}
