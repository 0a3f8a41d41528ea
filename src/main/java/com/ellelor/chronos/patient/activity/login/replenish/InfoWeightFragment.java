/*
 * Shows a horizontal ruler that the user scrolls to pick a body weight, as one step of the
 * basic-information pages hosted by InformationPerfectActivity. logic() reads gender and any saved
 * ruler scroll position from the host activity, and picks the figure images. A task posted from
 * initLayout() runs once the ruler is measured: it computes the pixel-to-unit scale, then restores
 * or presets the scroll. onScrollChanged() turns the scroll position into a whole weight. The back
 * and next buttons call switchPage() on the host. The next button first stores the chosen weight
 * and the raw scroll x on the host.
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
import com.ellelor.chronos.patient.weiget.ListenerHorizontalScrollView;

/**基本信息Activity=>体重界面fragment*/
public class InfoWeightFragment extends BasicFragment implements ListenerHorizontalScrollView.OnScrollViewListener{
    /**
     * The ruler covers the 203 units from 3 to 206 across the full width of ruler_img, so no
     * weight outside that range can be selected.
     */
    private final int RULER_SCALE_MIN = 3;
    private final int RULER_SCALE_MAX = 206;
    /**
     * Preset weights for gender codes 1 and 2, used only when no scroll position was saved
     * earlier.
     */
    private final int MAN_DEFULT_SCALE = 60;
    private final int WOMAN_DEFULT_SCALE = 50;
    /**
     * Half the scroll view's width, so the weight is read at the visible centre of the ruler
     * rather than at its left edge.
     */
    private int ruler_offset = 0;
    /**
     * Units per pixel. It stays 0 until the posted task runs, so any scroll event before then
     * reads as 3.
     */
    private double px_ruler_unit_size = 0;
    /**
     * Pixels per unit, the inverse of the field above, used to turn a preset weight into a scroll
     * x.
     */
    private double ruler_px_unit_size = 0;
    private TextView title_txt = null;
    private View ruler_img = null;    //尺子view
    private TextView weight_txt = null;   //weight
    private Button next_btn = null;   //next
    private ImageView people_img = null;
    private ImageView people_button = null;
    private ListenerHorizontalScrollView ruler_sclv = null;   //ruler
    private int select_weight = 0;
    private int gender = 0;
    private int old_stature_x = 0;   //used to save the coordinates when you scroll back from the last page
    @Override
    public void handleMessage(int message_type, int state_code, int event_code, Object result, Message msg) {
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.fragment_infoweight);
        title_txt = (TextView)findViewById(R.id.txt_include_title_title);
        title_txt.setText(R.string.information_basic);
        findViewById(R.id.img_include_title_back).setOnClickListener(this);
        ruler_img = findViewById(R.id.ll_fragment_infoweight_ruler);
        ruler_sclv = (ListenerHorizontalScrollView)findViewById(R.id.sclv_fragment_infoweight_ruler);
        next_btn = (Button)findViewById(R.id.btn_fragment_infoweight_next);
        next_btn.setOnClickListener(this);
        weight_txt = (TextView)findViewById(R.id.txt_fragment_infoweight_weightnum);
        ruler_sclv.setOnScrollChangedListener(this);
        people_img = (ImageView)findViewById(R.id.img_infoweight_people);
        people_button = (ImageView)findViewById(R.id.img_infoweight_peoplebottom);
        //控件、彻底加载完成后的回调，获取到ruler控件宽度
        ruler_sclv.post(new Runnable() {
            @Override
            public void run() {
                px_ruler_unit_size = (RULER_SCALE_MAX-RULER_SCALE_MIN) * 1.0 /ruler_img.getWidth();
                ruler_px_unit_size = ruler_img.getWidth() *1.0 / (RULER_SCALE_MAX-RULER_SCALE_MIN);
                ruler_offset = ruler_sclv.getWidth() /2;
                // A stored x of 0 counts as nothing saved, so the gender preset is used instead.
                if(old_stature_x != 0){
                    ruler_sclv.scrollTo(old_stature_x, 0);
                }else {
                    if (1 == gender) {
                        // With the example sizes, (60 - 3) * 10 - 540 = 30. At x = 30,
                        // onScrollChanged gives 3 + 3 + 54 = 60.
                        int dest_x = (int) ((MAN_DEFULT_SCALE - RULER_SCALE_MIN) * ruler_px_unit_size - ruler_offset);
                        ruler_sclv.scrollTo(dest_x, 0);
                    } else if (2 == gender) {
                        int dest_x = (int) ((WOMAN_DEFULT_SCALE - RULER_SCALE_MIN) * ruler_px_unit_size - ruler_offset);
                        ruler_sclv.scrollTo(dest_x, 0);
                    }
                }
                // Called directly because scrollTo may not report a scroll, for instance for a
                // gender code other than 1 or 2, where no scroll happens at all. The weight label
                // is therefore always filled.
                onScrollChanged(ruler_sclv,ruler_sclv.getScrollX(),0,0,0);
            }
        });
    }

    @Override
    public void logic() {
        is_execute_logic = false;
        // The posted task reads gender and old_stature_x when it runs, so they must be set here
        // before then, or the ruler starts at x = 0.
        gender = ((InformationPerfectActivity)getActivity()).getInput_gender();
        old_stature_x = ((InformationPerfectActivity)getActivity()).getInput_weight_scroll_x();
        // Any code other than 1 gets the female images, while the ruler preset covers only codes 1
        // and 2.
        if (((InformationPerfectActivity)getActivity()).getInput_gender() == 1){
            people_img.setImageResource(R.mipmap.people_weight);
            people_button.setImageResource(R.mipmap.people_button_man);
        }else {
            people_img.setImageResource(R.mipmap.people_weight_woman);
            people_button.setImageResource(R.mipmap.people_button_woman);
        }
    }

    @Override
    protected void networkDataBase(int engine_id, int operate_id) {

    }

    @Override
    protected void networkResult(int requestId_taskId, Object result) {

    }

    @Override
    protected void networkError(int operate_id, int error_code) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_include_title_back:
                ((InformationPerfectActivity)getActivity()).switchPage(false);
                break;
            case R.id.btn_fragment_infoweight_next:
                ((InformationPerfectActivity)getActivity()).setInput_weight(select_weight);
                ((InformationPerfectActivity)getActivity()).setInput_weight_scroll_x(ruler_sclv.getScrollX());
                ((InformationPerfectActivity)getActivity()).switchPage(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onScrollChanged(ListenerHorizontalScrollView scrollView, int x, int y, int oldx, int oldy) {

        // Weight = 3 + (x + offset) * units per px, rounded to the nearest integer. At 0.1
        // units/px, offset 540 and x = 34, this is 3 + 57.4, which rounds to 60.
        select_weight = (int)Math.rint(RULER_SCALE_MIN + x * px_ruler_unit_size + ruler_offset * px_ruler_unit_size);
        weight_txt.setText(String.valueOf(select_weight));
    }
}
