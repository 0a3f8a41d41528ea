/*
 * Shows one eye exam record from the fragment argument: the date, left and right vision, a result
 * and note block, and a grid of attachments. newInstance puts the model under "data", onAttach
 * reads it back, initView binds the views and the more row, and initData fills them, so initView
 * must run first. Attachments keep their original order in the grid. A separate list of only the
 * non-PDF entries feeds the image previewer, and a tap maps between the two lists. PDF entries
 * open a PDF viewer instead.
 */
package health.checks;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.base.widget.TouchyGridView;
import com.ellelor.chronos.patient.health.R;
import com.ellelor.chronos.patient.health.model.PreviewPhotoModel;
import com.previewlibrary.GPreviewBuilder;
import com.ellelor.chronos.patient.health.ui.activity.healthrecord.HealthRecordCommonActivity;
import com.ellelor.chronos.patient.health.ui.activity.healthrecord.HealthRecordPreviewActivity;
import com.ellelor.chronos.patient.health.ui.activity.healthrecord.PdfViewActivity;
import com.ellelor.chronos.patient.module_business.model.health.newexamdata.EyeCheckItemDataModel;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import photo.PhotoAdapter;

import app.account2.UserSession;

import app.util.DateUtil;

/**
 * 眼科
 */
public class EyeCheckFragment extends BaseMvcFragment {
    private TextView dateText;
    private TextView leftVisionText;
    private TextView rightVisionText;
    private TextView resultText;
    private TextView noteText;
    private ImageView warningIcon;
    private LinearLayout resultLayout;
    private LinearLayout noteLayout;
    private LinearLayout underEyeLayout;
    private TextView noneText;
    private LinearLayout moreLayout;
    private TouchyGridView gridView;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.module_health_fragment_eyecheck;
    }

    /**
     * Placeholder only; onAttach replaces it with the argument model.
     */
    private EyeCheckItemDataModel dataModel = new EyeCheckItemDataModel();
    private PhotoAdapter photoAdapter;

    @Override
    public void initData() {
        String timeStr;
        try {
            // Reformatted from DATE_FORMAT to DOT_DATE_FORMAT when it parses, shown raw when it
            // does not, and empty when missing.
            timeStr = TextUtils.isEmpty(dataModel.getDate()) ? "" : DateUtil.DOT_DATE_FORMAT.format(DateUtil.DATE_FORMAT.parse(dataModel.getDate()));
        } catch (ParseException e) {
            timeStr = dataModel.getDate();
            e.printStackTrace();
        }
        dateText.setText(timeStr);
        // Each vision text is written only when present; otherwise the layout's own text stays.
        if (!TextUtils.isEmpty(dataModel.getLeft_sight())) {
            leftVisionText.setText(dataModel.getLeft_sight());
        }
        if (!TextUtils.isEmpty(dataModel.getRight_sight())) {
            rightVisionText.setText(dataModel.getRight_sight());
        }
        // The block under the vision rows appears only when a result or a note exists. With
        // neither, the none text takes its place.
        if (TextUtils.isEmpty(dataModel.getNote()) && TextUtils.isEmpty(dataModel.getResult())) {
            underEyeLayout.setVisibility(View.GONE);
            noneText.setVisibility(View.VISIBLE);
        } else {
            underEyeLayout.setVisibility(View.VISIBLE);
            noneText.setVisibility(View.GONE);
            // A note without a result still shows the block, with "--" as the result.
            if (!TextUtils.isEmpty(dataModel.getResult())) {
                resultText.setText(dataModel.getResult());
            } else {
                resultText.setText("--");
            }

            // With a result but no note, only the note row is hidden and the rest of the block
            // stays.
            if (!TextUtils.isEmpty(dataModel.getNote())) {
                noteText.setText(dataModel.getNote());
            } else {
                noteLayout.setVisibility(View.GONE);
            }
            // The need_exam flag shows the icon and sets a distinct result color. The else branch
            // sets both explicitly rather than relying on layout defaults.
            if (dataModel.isNeed_exam()) {
                warningIcon.setVisibility(View.VISIBLE);
                resultText.setTextColor(Color.parseColor("#F66074"));
            } else {
                warningIcon.setVisibility(View.GONE);
                resultText.setTextColor(Color.parseColor("#333333"));
            }
        }
        // A null or empty attachment list leaves the grid's visibility as the layout set it.
        if (dataModel.getImages() != null && dataModel.getImages().size() > 0) {
            gridView.setVisibility(View.VISIBLE);
            // Example: images [a.jpg, b.pdf, c.jpg] give previewImages [a.jpg, c.jpg], so the
            // previewer never receives a PDF.
            final List<PreviewPhotoModel> previewImages = new ArrayList<>();
            for (int i = 0; i < dataModel.getImages().size(); i++) {
                if (!dataModel.getImages().get(i).endsWith(".pdf")) {
                    PreviewPhotoModel model2 = new PreviewPhotoModel(
                            dataModel.getImages().get(i));
                    previewImages.add(model2);
                }
            }
            // The adapter gets the full list, PDFs included, together with the session server
            // token. Grid positions therefore index straight into dataModel.getImages().
            photoAdapter = new PhotoAdapter(getActivity(),
                    dataModel.getImages(), UserSession.INSTANCE.getServerToken());
            gridView.setAdapter(photoAdapter);
            gridView.setOnItemClickListener((parent, view, position, id) -> {
                // Taps on empty entries do nothing.
                if (!TextUtils.isEmpty(dataModel.getImages().get(position))) {
                    if (dataModel.getImages().get(position).endsWith(".pdf")) {
                        Intent intent = new Intent(getActivity(), PdfViewActivity.class);
                        intent.putExtra("url", dataModel.getImages().get(position));
                        getActivity().startActivity(intent);
                    } else {
                        List<PreviewPhotoModel> models = previewImages;
                        // Maps a grid position to a previewer index by URL. With the list above,
                        // tapping position 2 (c.jpg) gives index 1. If a URL appears twice the
                        // last match wins, and if none matches the index stays 0.
                        int index = 0;
                        for (int i = 0; i < models.size(); i++) {
                            if (models.get(i).getUrl().equals(dataModel.getImages().get(position))) {
                                index = i;
                            }
                        }
                        // Opens the previewer at that index with single fling, drag enabled, zero
                        // duration and a numeric indicator.
                        GPreviewBuilder.from(this)
                                .to(HealthRecordPreviewActivity.class)
                                .setData(previewImages)
                                .setCurrentIndex(index)
                                .setSingleFling(true)
                                .setDrag(true)
                                .setDuration(0)
                                .setType(GPreviewBuilder.IndicatorType.Number)
                                .start();
                    }
                }
            });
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
        leftVisionText = findViewById(R.id.left_vision);
        rightVisionText = findViewById(R.id.right_vision);
        resultText = findViewById(R.id.result);
        noteText = findViewById(R.id.note);
        warningIcon = findViewById(R.id.icon_warning);
        resultLayout = findViewById(R.id.lin_result);
        noteLayout = findViewById(R.id.lin_note);
        underEyeLayout = findViewById(R.id.lin_under_eye);
        noneText = findViewById(R.id.none_txt);
        gridView = findViewById(R.id.grid_view);
        moreLayout = findViewById(R.id.more_rel);
        // Opens the record list with exam_type "eye". No analytics event is logged here, unlike
        // the blood pressure and physical exam pages.
        moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), HealthRecordCommonActivity.class);
                intent.putExtra("exam_type", "eye");
                startWithTransition(intent);
            }
        });
    }

    public void startWithTransition(Intent intent) {
        startActivity(intent);
        // Must come right after startActivity so the animation applies to the transition just
        // started.
        getActivity().overridePendingTransition(R.anim.common_activity_right_to_center, R.anim.common_fade_out_half);
    }

    @Override
    public void onAttach(@org.jetbrains.annotations.Nullable Context context) {
        super.onAttach(context);
        // Needs the arguments from newInstance; the "data" parcelable replaces the placeholder
        // model before initData runs.
        dataModel = getArguments().getParcelable("data");
    }

    public static EyeCheckFragment newInstance(EyeCheckItemDataModel dataModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", dataModel);
        EyeCheckFragment fragment = new EyeCheckFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
