/*
 * Lets the user choose a height by scrolling a ruler image behind a fixed divider, with the
 * reading shown as text. After layout, a posted task measures how many pixels one ruler unit spans
 * and where the divider sits. It then scrolls either to a position saved earlier or to a default
 * height, 170 for gender 1 and 150 for gender 2. Each scroll change turns the scroll position back
 * into a height. The next button stores both the height and the raw scroll position in the host
 * InformationPerfectActivity, and logic reads that position back to restore the ruler.
 */
package com.ellelor.chronos.patient.activity.login.replenish;

import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.login.InformationPerfectActivity;
import com.ellelor.chronos.patient.common.BasicFragment;
import com.ellelor.chronos.patient.weiget.ListenerScrollView;

/**
 * 身高界面
 */

public class InfoStatureFragment extends BasicFragment implements ListenerScrollView.OnScrollViewListener{

    /**
     * The ruler image spans these 151 units, with 245 at its top and 94 at its bottom; the
     * conversions below assume this orientation.
     */
    private final int RULER_SCALE_MIN = 94; // 标尺能显示的最小数据
    private final int RULER_SCALE_MAX = 245; // 标尺能显示的最大数据
    private final int MAN_DEFULT_SCALE = 170; // 标尺指向的默认身高的数据（男）
    private final int WOMAN_DEFULT_SCALE = 150; // 标尺指向的默认身高的数据（女）

    private int ruler_offset = 0; // 标尺距Scroll view顶部的偏移量
    /**
     * Both scales stay 0 until the posted task in initLayout measures the ruler; for a ruler 1510
     * px high, px_ruler_unit_size is 0.1 and ruler_px_unit_size is 10.
     */
    private double px_ruler_unit_size = 0; // 每像素等于图片多少的尺寸单位
    private double ruler_px_unit_size = 0; // 标尺上每尺寸单位等于多少个像素
    private TextView title_txt = null; // 标题文字
    private ImageView ruler_img = null; // 标尺图像
    private TextView stature_txt = null; // 身高文字
    private ImageView people_img = null; // 人形

    private ListenerScrollView ruler_sclv = null; // 标尺所在的
    private Button next_btn = null; // 点击后前进到下一步；

    private int select_stature = 0; // 标尺指向的数据
    private int gender = 0;// 性别

    /**
     * Scroll position saved by an earlier visit; 0 means nothing was saved, so the gender default
     * is used instead.
     */
    private int old_stature_y = 0;

    /**
     * Added to every default scroll position and subtracted again when reading, so it cancels out
     * in the value shown.
     */
    private int FAULT_TOLERANT_PX = 5; // 拖放后惯性滚轮容错PX

    @Override
    public void handleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.fragment_infostature);
        // Read here because the posted task below picks the default height from it.
        gender = ((InformationPerfectActivity)getActivity()).getInput_gender();

        title_txt = (TextView)findViewById(R.id.txt_include_title_title);
        title_txt.setText(R.string.information_basic);

        findViewById(R.id.img_include_title_back).setOnClickListener(this);

        people_img =  (ImageView) findViewById(R.id.img_infostature_people);
        ruler_img = (ImageView) findViewById(R.id.img_fragment_infostature_ruler);
        ruler_sclv = (ListenerScrollView) findViewById(R.id.sclv_fragment_infostature_ruler);
        next_btn = (Button) findViewById(R.id.btn_fragment_infostature_next);
        next_btn.setOnClickListener(this);

        stature_txt = (TextView) findViewById(R.id.txt_fragment_infostature_staturenum);

        ruler_sclv.setOnScrollChangedListener(this);

        // Posted so that it runs after layout, when getHeight and getTop return measured values
        // instead of 0.
        ruler_sclv.post(new Runnable() {
            @Override
            public void run() {
                px_ruler_unit_size = (double) (RULER_SCALE_MAX - RULER_SCALE_MIN) /ruler_img.getHeight();
                ruler_px_unit_size = ruler_img.getHeight() * 1.0 / ((double) (RULER_SCALE_MAX - RULER_SCALE_MIN));
                // Pixel distance from the top of the scroll view down to the divider, which marks
                // the reading line.
                ruler_offset = findViewById(R.id.view_fragment_infostature_divider).getTop() - ruler_sclv.getTop();

                if(old_stature_y != 0) {
                    ruler_sclv.scrollTo(0,old_stature_y);
                }
                else {
                    if (1 == gender) {
                        // Worked example: with 10 px per unit and ruler_offset 200, the man
                        // default gives 10*(245-170)-200 = 550, so the ruler scrolls to 555.
                        int offset = (int) (ruler_px_unit_size * ((double)RULER_SCALE_MAX - MAN_DEFULT_SCALE ) - (double)ruler_offset);
                        ruler_sclv.scrollTo(0, FAULT_TOLERANT_PX + offset);
                    } else if (2 == gender) {
                        int offset = (int) (ruler_px_unit_size * ((double)RULER_SCALE_MAX - WOMAN_DEFULT_SCALE )- (double)ruler_offset);
                        ruler_sclv.scrollTo(0, FAULT_TOLERANT_PX + offset);
                    }
                }

                // Called directly so that the text shows a height even when scrollTo raises no
                // scroll event, for example when the position is unchanged or gender is neither 1
                // nor 2.
                onScrollChanged(ruler_sclv, 0, ruler_sclv.getScrollY(), 0, 0);
            }
        });
    }

    @Override
    public void logic() {
        is_execute_logic = false;

        // The posted task in initLayout scrolls to this position whenever it is non-zero.
        old_stature_y = ((InformationPerfectActivity)getActivity()).getInput_stature_scroll_y();

        // Any gender other than 1 shows the woman figure, whereas the default height is set only
        // for 1 or 2.
        if(((InformationPerfectActivity)getActivity()).getInput_gender() == 1) {
            people_img.setImageResource(R.mipmap.people_stature);
        } else {
            people_img.setImageResource(R.mipmap.people_stature_woman);
        }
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
    public void onScrollChanged(ListenerScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Inverse of the default-scroll formula: with 0.1 units per px, ruler_offset 200 and y
        // 555, the result is 245 - 550*0.1 - 200*0.1 = 170. Math.rint then rounds it to the
        // nearest whole unit.
        select_stature = (int) Math.rint((double) RULER_SCALE_MAX - (y - FAULT_TOLERANT_PX)*px_ruler_unit_size - (double)ruler_offset * px_ruler_unit_size);
        stature_txt.setText(String.valueOf(select_stature));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回事件
            case R.id.img_include_title_back:
                ((InformationPerfectActivity)getActivity()).switchPage(false);
                break;

            case R.id.btn_fragment_infostature_next:
                ((InformationPerfectActivity)getActivity()).setInput_stature(select_stature);
                ((InformationPerfectActivity)getActivity()).setInput_stature_scroll_y(ruler_sclv.getScrollY());
                ((InformationPerfectActivity)getActivity()).switchPage(true);
                break;

            default:
                break;
        }
    }

}
