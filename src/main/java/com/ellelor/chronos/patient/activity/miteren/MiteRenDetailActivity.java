/*
 * Shows one care advice in detail: either a list of new-style suggestions or numbered old-style
 * suggestion texts, followed by review entries. The model arrives directly as the Parcelable
 * "suggest" extra when no "id" extra is present. Otherwise it is fetched by id through getMiteRen
 * and reaches onSuccess2. Either way, the isIs_old flag chooses between showSuggestions and
 * showOldSuggestions, and both of those end in addReviews. A server error with code 506 closes the
 * screen after a toast.
 */
package com.ellelor.chronos.patient.activity.miteren;

import android.graphics.Color;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.miteren.adapter.SuggestAdapter;
import app.net.NetManager;
import app.rx.ToastUtils2;
import app.util2.StringUtils2;

import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.model.miteren.MiteRenModel;
import com.ellelor.chronos.patient.weiget.HealthEducationView;
import com.ellelor.chronos.patient.weiget.ListViewHelper;
import com.ellelor.chronos.patient.weiget.ListViewNesting;

import io.rong.callkit.R;

import api3.PatientApi;

/**
 * 类描述：照护建议详情
 **/
public class MiteRenDetailActivity extends BasicActivity {

    /**
     * Sent with the getMiteRen request and matched in onSuccess2.
     */
    private final int requestCode = 555;//按照建议id获取建议的请求码

    private SuggestAdapter suggestAdapter;
    private ListViewNesting suggestList;
    private TextView suggestTitle = null;
    private TextView reviewTitle = null;
    private RelativeLayout suggestLayout = null;
    private LinearLayout reviewLayout = null;
    private LinearLayout oldSuggestLayout = null;
    private RelativeLayout singleSuggestLayout = null;

    private ImageView backButton = null;

    private TextView singleSuggestText = null;

    private String miteRenId = null;//接收传过来的照护建议id
    private PatientApi api = null;

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object result, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_miteren_detail);
        reviewLayout = (LinearLayout) findViewById(R.id.review_layout);
        singleSuggestLayout = (RelativeLayout) findViewById(R.id.single_suggest_layout);
        suggestTitle = (TextView) findViewById(R.id.text1);
        suggestLayout = (RelativeLayout) findViewById(R.id.suggest_layout);
        backButton = (ImageView) findViewById(R.id.img_title_left);
        reviewTitle = (TextView) findViewById(R.id.text2);
        singleSuggestText = (TextView) findViewById(R.id.single_suggest_text);
        oldSuggestLayout = (LinearLayout) findViewById(R.id.old_suggest_layout);
        suggestList = (ListViewNesting) findViewById(R.id.lvn_miteren_suggest);
        backButton.setOnClickListener(this);
    }//end initViews()

    @Override
    protected void initData2() {

        api = NetManager.getInstance(this).getTagService();

        // An "id" extra takes priority. Without one, the "suggest" Parcelable must be present,
        // because its isIs_old flag is read straight away.
        miteRenId = getIntent().getStringExtra("id");
        if (miteRenId == null) {
            MiteRenModel miteRenModel = getIntent().getParcelableExtra("suggest");
            if (!miteRenModel.isIs_old()) {
                showSuggestions(miteRenModel);
            } else {
                showOldSuggestions(miteRenModel);
            }
        } else {
            // When offline with an id, the sections are hidden and a toast is shown, but the
            // screen stays open and nothing is requested.
            if (!NetManager.isNetworkAvailable(this)) {
                suggestTitle.setVisibility(View.GONE);
                suggestLayout.setVisibility(View.GONE);
                reviewTitle.setVisibility(View.GONE);
                showToastRes(R.string.app_no_network);
                return;
            }

            requestNewWithOptions(false, requestCode, api.getMiteRen(miteRenId), false);
        }
    }

    @Override
    protected void onOfflineResult(int what, int arg1) {

    }

    @Override
    protected void onFailure(int what, int arg1) {

    }

    @Override
    public void onServerError(int what, int error_code, String error_msg) {
        // Only code 506 is acted on; any other server error leaves the screen as it is. The toast
        // says the advice has been deleted.
        if (error_code == 506) {
            suggestTitle.setVisibility(View.GONE);
            suggestLayout.setVisibility(View.GONE);
            reviewTitle.setVisibility(View.GONE);
            ToastUtils2.INSTANCE.showToast("该条照护建议已被删除");
            MiteRenDetailActivity.this.finish();
        }
    }

    @Override
    protected void onSuccess2(int what, Object result) {
        // Same branching as the Parcelable path in initData2, applied to the fetched model.
        if (what == requestCode) {
            MiteRenModel miteRenModel = (MiteRenModel) result;
            if (!miteRenModel.isIs_old()) {
                showSuggestions(miteRenModel);
            } else {
                showOldSuggestions(miteRenModel);
            }

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_left:
                finish();
                break;
        }
    }


    /**
     * The height helper runs only after the adapter is attached. The old-style layout is hidden,
     * and an empty suggestion list also hides the suggestion title and section.
     */
    private void showSuggestions(MiteRenModel miteRenModel) {
        if (miteRenModel != null) {
            suggestAdapter = new SuggestAdapter(this, miteRenModel.getSuggest());
            suggestList.setAdapter(suggestAdapter);
            ListViewHelper.setListViewHeight(suggestList);

            suggestList.setVisibility(View.VISIBLE);
            oldSuggestLayout.setVisibility(View.GONE);

            if (miteRenModel.getSuggest().size() == 0) {
                suggestTitle.setVisibility(View.GONE);
                suggestLayout.setVisibility(View.GONE);
            }
            addReviews(miteRenModel);
        }
    }

    private void showOldSuggestions(MiteRenModel miteRenModel) {
        if (miteRenModel != null) {
            suggestList.setVisibility(View.GONE);
            oldSuggestLayout.setVisibility(View.VISIBLE);
            // A single old suggestion shorter than 18 characters goes into the one-line layout as
            // "1.text". Otherwise every suggestion is appended as its own numbered TextView. For
            // example, ["a","b"] gives "1.a" and "2.b", with a top margin only on the second.
            if (miteRenModel.getOld_suggest().size() == 1) {
                if (miteRenModel.getOld_suggest().get(0).length() < 18) {
                    singleSuggestLayout.setVisibility(View.VISIBLE);
                    suggestLayout.setVisibility(View.GONE);
                    singleSuggestText.setText("1." + miteRenModel.getOld_suggest().get(0));
                } else {
                    singleSuggestLayout.setVisibility(View.GONE);
                    suggestLayout.setVisibility(View.VISIBLE);
                    for (int i = 0; i < miteRenModel.getOld_suggest().size(); i++) {
                        if (i == 0) {
                            addSuggestionText((i + 1) + "." + miteRenModel.getOld_suggest().get(i), true, oldSuggestLayout);
                        } else {
                            addSuggestionText((i + 1) + "." + miteRenModel.getOld_suggest().get(i), false, oldSuggestLayout);
                        }
                    }
                }
            } else {
                singleSuggestLayout.setVisibility(View.GONE);
                suggestLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < miteRenModel.getOld_suggest().size(); i++) {
                    if (i == 0) {
                        addSuggestionText((i + 1) + "." + miteRenModel.getOld_suggest().get(i), true, oldSuggestLayout);
                    } else {
                        addSuggestionText((i + 1) + "." + miteRenModel.getOld_suggest().get(i), false, oldSuggestLayout);
                    }
                }
            }

            // An empty list skips both loops, taking the else branch with nothing to add, and then
            // hides the suggestion title and section here.
            if (miteRenModel.getOld_suggest().size() == 0) {
                suggestTitle.setVisibility(View.GONE);
                suggestLayout.setVisibility(View.GONE);
            }
            addReviews(miteRenModel);
        }
    }

    private void addReviews(MiteRenModel miteRenModel) {
        // With no reviews the review title is hidden. Otherwise each review becomes a
        // HealthEducationView, but only those with a non-empty title are added to reviewLayout.
        if (miteRenModel.getReview().size() == 0) {
            reviewTitle.setVisibility(View.GONE);
            return;
        } else {
            for (int i = 0; i < miteRenModel.getReview().size(); i++) {
                HealthEducationView review = new HealthEducationView(this);
                review.setImage(miteRenModel.getReview().get(i).getImage());
                review.setActivity(this);
                review.setContent(miteRenModel.getReview().get(i).getTitle());
                review.setImage(miteRenModel.getReview().get(i).getImage());
                review.setUrl(miteRenModel.getReview().get(i).getUrl());
                if (!StringUtils2.isEmpty(miteRenModel.getReview().get(i).getTitle()))
                    reviewLayout.addView(review);
            }
        }

    }

    /**
     * Later items get a 40-pixel top margin while the first keeps default parameters. Text size 16
     * is in sp, and setLineSpacing(5, 1) adds 5 pixels of extra spacing between lines at
     * multiplier 1.
     */
    public void addSuggestionText(String text, boolean is_first, LinearLayout layout) {
        TextView textView = new TextView(this);
        if (!is_first) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 40, 0, 0);
            textView.setLayoutParams(layoutParams);
        }
        textView.setTextSize(16);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setText(text);
        textView.setLineSpacing(5, 1);
        layout.addView(textView);

    }

}
