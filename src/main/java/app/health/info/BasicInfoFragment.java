/*
 * Shows the signed-in user's gender, age, diabetes type and disease course. initView binds the
 * text views; initData then renders the profile cached in UserSession at once and subscribes to a
 * fetch whose result is converted, written back to the session and rendered again. initView must
 * run before initData because showInfo writes into the bound views. onDestroy disposes the
 * subscription.
 */
package app.health.info;

import android.os.Bundle;
import android.widget.TextView;

import app.account2.UserSession;
import util.ExamDataUtils;

import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.health.R;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.NewMyInfoModel;

import io.reactivex.disposables.Disposable;
import org.jetbrains.annotations.Nullable;

public class BasicInfoFragment extends BaseMvcFragment {

	private TextView genderText = null;
	private TextView ageText = null;
	private TextView diseaseTypeText = null;
	private TextView diseaseCourseText = null;

	private Disposable subscription;
    /**
     * Builds the fragment with an empty argument bundle; no arguments are read.
     */
    public static BasicInfoFragment newInstance() {
		Bundle args = new Bundle();
		BasicInfoFragment fragment = new BasicInfoFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getLayoutId() {
		return R.layout.module_health_fragment_basicinfo;
	}

	@Override
	@Nullable
	public IPageStateView initPageStateView() {
		return null;
	}

	@Override
	protected void initView() {
		this.genderText = (TextView) this.findViewById(R.id.gender_txt);
		this.ageText = (TextView) this.findViewById(R.id.age_txt);
		this.diseaseTypeText = (TextView) this.findViewById(R.id.disease_type_txt);
		this.diseaseCourseText = (TextView) this.findViewById(R.id.disease_course_txt);
	}

	@Override
	public void initData() {
		UserSession userSession = UserSession.INSTANCE;
		// The cached profile is shown immediately; showInfo dereferences it, so it must not be
		// null here.
		MyInfoModel wip0 = userSession.getMyInfo();
		this.showInfo(wip0);
		// The disposable is kept so onDestroy can stop results reaching views after the fragment
		// is gone.
		subscription = userSession.fetchMyInfoAndTeams().subscribe(tro -> applyNewModel(tro));

	}

	@Override
	public void onDestroy() {
		if (subscription != null) {
			subscription.dispose();
		}
		super.onDestroy();
	}

	private void applyNewModel(NewMyInfoModel tro) throws Exception {
		UserSession userSession = UserSession.INSTANCE;
		// The session is updated before display so later getMyInfo callers see the fetched values.
		userSession.setMyInfo(userSession.convertToMyInfo(tro));

		showInfo(userSession.convertToMyInfo(tro));
	}

	private void showInfo(MyInfoModel wip) {
		// An age of 0 is treated as unknown and leaves the view's previous text; 45 shows as
		// "45岁".
		if (wip.getCH_age() != 0) {
			this.ageText.setText(wip.getCH_age() + "岁");
		}

		this.genderText.setText(ExamDataUtils.getSexText(this.getActivity(), wip.getCH_sex()));
		this.diseaseTypeText.setText(ExamDataUtils.getDiabetesTypeText(this.getActivity(), wip.getCH_diabetes_type()));
		// Null or empty history shows "0"; "3" shows "3年"; "0" or negative leaves the view
		// unchanged; non-numeric text makes parseInt throw NumberFormatException.
		if (wip.getCH_disease_history() != null && !wip.getCH_disease_history().equals("")) {
			if (Integer.parseInt(wip.getCH_disease_history()) > 0) {
				this.diseaseCourseText.setText(wip.getCH_disease_history() + "年");
			}
		} else {
			this.diseaseCourseText.setText("0");
		}

	}
}
