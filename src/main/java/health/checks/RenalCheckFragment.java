/*
 * Shows the latest renal check from a RenalCheckItemDataModel passed in the fragment arguments:
 * date, position, result, note, a warning state and an image grid. newInstance parcels the model
 * under the key data, and onAttach restores it. initView finds the views and wires the more row to
 * the records page, and initData fills those views. Grid entries ending in .pdf open a PDF viewer,
 * and the other entries open a preview gallery built from the non-PDF URLs. When the model has no
 * images, position, result or note, a no-data text replaces the details layout.
 */
package health.checks;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.base.widget.TouchyGridView;
import com.ellelor.chronos.patient.health.R;
import com.ellelor.chronos.patient.health.model.PreviewPhotoModel;
import com.ellelor.chronos.patient.health.ui.activity.healthrecord.HealthRecordCommonActivity;
import com.ellelor.chronos.patient.health.ui.activity.healthrecord.HealthRecordPreviewActivity;
import com.ellelor.chronos.patient.health.ui.activity.healthrecord.PdfViewActivity;
import com.ellelor.chronos.patient.module_business.model.health.newexamdata.RenalCheckItemDataModel;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import photo.PhotoAdapter;

import app.account2.UserSession;

import app.util.DateUtil;

public class RenalCheckFragment extends BaseMvcFragment {

    private TextView dateText;//检查日期
    private TextView positionText;//眼睛位置
    private TextView noteText;//病情说明
    private LinearLayout positionLayout;//眼睛位置布局
    private LinearLayout noteLayout;//病情说明布局
    private TextView resultText;//检查结果
    private LinearLayout resultLayout;//检查结果
    private ImageView warningIcon;//警告图标
    private TouchyGridView imageGridView;//图片展示框
    private PhotoAdapter imageAdapter;//图片适配器
    private LinearLayout moreLayout;//更多跳转
    private TextView noneText;//无检查数据显示
    private LinearLayout underEyeLayout;//眼睑检查
    /**
     * Replaced in onAttach by the parcelled model; initData reads it, and onImageItemClick indexes
     * its image list by grid position.
     */
    private RenalCheckItemDataModel renalCheckData = new RenalCheckItemDataModel();

    /**
     * Called from the grid's item listener with the preview list built in initData; an empty entry
     * does nothing, and a PDF entry opens PdfViewActivity with its url.
     */
    private void onImageItemClick(List previews, AdapterView<?> parent, View view, int position, long id) {
        if (TextUtils.isEmpty(renalCheckData.getImages().get(position))){
            return;
        }else if(renalCheckData.getImages().get(position).endsWith(".pdf")){ // pdf
            Intent intent = new Intent(getActivity(), PdfViewActivity.class);
            intent.putExtra("url",renalCheckData.getImages().get(position));
            getActivity().startActivity(intent);
        }else{
            // position counts the full image list, PDFs included, while previews holds only
            // non-PDF entries, so the gallery index is found by URL. With images a.pdf, b.jpg and
            // c.jpg, tapping c.jpg at position 2 gives index 1; the loop keeps the last match.
            int index = 0;
            for (int i = 0; i < previews.size(); i++) {
                if (((PreviewPhotoModel)previews.get(i)).getUrl().equals(renalCheckData.getImages().get(position))) {
                    index = i;
                }
            }
            com.previewlibrary.GPreviewBuilder.from(this).to(HealthRecordPreviewActivity.class).setData(previews).setCurrentIndex(index).setSingleFling(true).setDuration(0).setType(com.previewlibrary.GPreviewBuilder.IndicatorType.Number).start();
        }
    }

    /**获取当前实例，初始化数据*/
    public static RenalCheckFragment newInstance(RenalCheckItemDataModel renalCheck) {
        Bundle args = new Bundle();
        args.putParcelable("data",renalCheck);
        RenalCheckFragment fragment = new RenalCheckFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /*跳转*/
    public void startActivityWithTransition(Intent intent){
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.common_activity_right_to_center, R.anim.common_fade_out_half);
    }

    @Override
    public int getLayoutId(@Nullable Bundle bundle) {
        return R.layout.module_health_fragment_renal_check;
    }

    @Override
    public void initData() {
        String date = "";
        try {
            // An empty date shows empty text, and an unparsable date is shown as stored.
            if(!TextUtils.isEmpty(renalCheckData.getDate())){
                date = DateUtil.DOT_DATE_TIME_FORMAT.format(DateUtil.DATE_TIME_FORMAT.parse(renalCheckData.getDate()));
            }
        } catch (ParseException e) {
            date = renalCheckData.getDate();
            e.printStackTrace();
        }
        dateText.setText(date);//设置日期

        // A missing result or position shows -- so the row stays visible, whereas a missing note
        // hides its whole layout.
        if(!TextUtils.isEmpty(renalCheckData.getResult())){
            resultText.setText(renalCheckData.getResult());
        }else{
            resultText.setText("--");
        }

        if(!TextUtils.isEmpty(renalCheckData.getNote())){
            noteText.setText(renalCheckData.getNote());
        }else{
            noteLayout.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(renalCheckData.getPosition())){
            positionText.setText(renalCheckData.getPosition());
        }else{
            positionText.setText("--");
        }

        // isNeed_exam shows the warning icon and sets the result colour to #F66074; otherwise the
        // icon is gone and the result uses #333333.
        if(renalCheckData.isNeed_exam()){
            warningIcon.setVisibility(View.VISIBLE);
            resultText.setTextColor(Color.parseColor("#F66074"));
        }else {
            warningIcon.setVisibility(View.GONE);
            resultText.setTextColor(Color.parseColor("#333333"));
        }

        // 加载图片
        if(renalCheckData.getImages() != null && renalCheckData.getImages().size() > 0){
            imageGridView.setVisibility(View.VISIBLE);
            List<PreviewPhotoModel> previews = new ArrayList<>();
            for (int i = 0; i < renalCheckData.getImages().size(); i++) {
                if(!renalCheckData.getImages().get(i).endsWith(".pdf")){
                    previews.add(new PreviewPhotoModel(renalCheckData.getImages().get(i)));//转为预览图片形式
                }
            }
            imageAdapter = new PhotoAdapter(getActivity(), renalCheckData.getImages(), UserSession.INSTANCE.getServerToken());//适配器适配图片
            imageGridView.setAdapter(imageAdapter);
            // The lambda captures this run's previews, so every call to initData rebinds the click
            // handler to its own list.
            imageGridView.setOnItemClickListener((parent,view,position,id) -> onImageItemClick(previews,parent,view,position,id));
        }

        // The no-data text appears and underEyeLayout hides only when all four sources are empty;
        // a date alone does not count as data.
        if((renalCheckData.getImages() == null || renalCheckData.getImages().size()==0) && TextUtils.isEmpty(renalCheckData.getPosition()) && TextUtils.isEmpty(renalCheckData.getResult()) && TextUtils.isEmpty(renalCheckData.getNote())){
            noneText.setVisibility(View.VISIBLE);
            underEyeLayout.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public IPageStateView initPageStateView() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        dateText = findViewById(R.id.test_date);
        positionText = findViewById(R.id.position);
        noteText = findViewById(R.id.note);
        resultText = findViewById(R.id.result);
        positionLayout = findViewById(R.id.lin_position);
        noteLayout = findViewById(R.id.lin_note);
        resultLayout = findViewById(R.id.lin_result);
        warningIcon = findViewById(R.id.icon_warning);
        imageGridView = findViewById(R.id.grid_view);
        moreLayout = findViewById(R.id.more_rel);
        noneText = findViewById(R.id.none_txt);
        underEyeLayout = findViewById(R.id.lin_under_eye);
        moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the analytics event, then opens the shared records page with exam_type set
                // to kidney.
                MobclickAgent.onEvent(getActivity(),"HEALTH_DATA_RECORDS_BRIGHTNESS_MODE");
                Intent intent = new Intent(getActivity(), HealthRecordCommonActivity.class);
                intent.putExtra("exam_type","kidney");
                startActivityWithTransition(intent);
            }
        });
    }

    @Override
    public void onAttach(@Nullable Context context) {
        super.onAttach(context);
        Bundle mBundle = getArguments();
        // The key must match the one used in newInstance, because initData works on this restored
        // model.
        renalCheckData = mBundle.getParcelable("data");

    }

}
