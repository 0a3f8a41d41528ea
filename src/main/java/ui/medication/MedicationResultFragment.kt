/*
 * Shows the medication entries of one glucose result and forwards work to
 * BGResultMedicationPresenter. initData starts the presenter, and BgResultDrugEvent messages
 * arrive on the main thread and go to the presenter as well. The presenter answers through
 * showMedications, which clears the container and inflates one row per NewMedicationResultModel. A
 * tap on the diet section is handed back to the presenter together with the host activity.
 */
package ui.medication

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.core.AppGlobals
import app.util.BadgeViews
import bloodglucose.GlucoseLabels
import com.ellelor.chronos.patient.base.base.BaseMvpFragment
import com.ellelor.chronos.patient.base.base.BaseTransitionActivity
import com.ellelor.chronos.patient.base.widget.MultipleStatusView
import com.ellelor.chronos.patient.bloodglucose.R
import com.ellelor.chronos.patient.bloodglucose.result.medication.BGResultMedicationContract
import com.ellelor.chronos.patient.bloodglucose.result.medication.BGResultMedicationModel
import com.ellelor.chronos.patient.bloodglucose.result.medication.BGResultMedicationPresenter
import com.ellelor.chronos.patient.module_business.model.medication.NewMedicationResultModel
import glucose.event.BgResultDrugEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Suppress("DEPRECATION")
class MedicationResultFragment : BaseMvpFragment<BGResultMedicationPresenter>(), BGResultMedicationContract.View {

	override fun injectPresenter(): BGResultMedicationPresenter {
		return BGResultMedicationPresenter(BGResultMedicationModel(), this)
	}

	companion object {

		fun newInstance(): MedicationResultFragment {
			return MedicationResultFragment()
		}
	}

	/**
	 * Returning null supplies no MultipleStatusView for this page.
	 */
	override fun initPageStateView(): MultipleStatusView? {
		return null
	}

	override fun getLayoutId(): Int {
		return R.layout.blood_glucose_fragment_measureresult_medication
	}

	/**
	 * Left empty because loading starts in initData.
	 */
	override fun lazyLoad() {
	}

	override fun initData() {
		mPresenter.onInitData()
	}

	override fun initListener() {
		super.initListener()
		// requireView throws if no view exists yet, so initListener must run after the layout has
		// been created.
		val lin = requireView().findViewById<LinearLayout>(R.id.dietBody)
		lin.setOnClickListener { v ->
			onDietClick(v)
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	/**
	 * ThreadMode.MAIN delivers the event on the main thread, so the presenter can update views
	 * directly from it.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onMessageEvent(myEvent: BgResultDrugEvent) {
		mPresenter.onMedicationEvent(myEvent)
	}

	@SuppressLint("InflateParams")
	private fun addMedicationView(model: NewMedicationResultModel) {
		val activity = activity
		// If the fragment is detached, activity is null and the row is skipped without any error.
		if (activity != null) {
			// Because the layout is inflated with a null parent, its root layout attributes are
			// not applied, and the row gets default layout params when it is added.
			val rootView = activity.layoutInflater.inflate(R.layout.blood_glucose_view_measure_medication, null)
			val itemHolder = MedicationItemHolder()
			itemHolder.model = model
			itemHolder.rootView = rootView
			itemHolder.medicationImage = rootView.findViewById(R.id.medicationImg)
			itemHolder.medicationName = rootView.findViewById(R.id.medicationName)
			itemHolder.amountText = rootView.findViewById(R.id.medicationAmount)
			itemHolder.amountUnitText = rootView.findViewById(R.id.medicationAmountUnit)
			itemHolder.amountLayout = rootView.findViewById(R.id.amountLayout)
			itemHolder.medicationImage?.setImageResource(GlucoseLabels.getIconRes(model.medicine.category))
			itemHolder.medicationName?.setTextColor(ContextCompat.getColor(AppGlobals.getAppContext(), R.color.font_33))
			itemHolder.amountText?.setTextColor(ContextCompat.getColor(AppGlobals.getAppContext(), R.color.font_33))
			itemHolder.amountUnitText?.setTextColor(ContextCompat.getColor(AppGlobals.getAppContext(), R.color.font_33))
			// For example, full_name "Metformin" with alias "Glucophage" shows
			// "Metformin(Glucophage)". An empty alias, or one equal to full_name, shows only
			// full_name.
			if (model.medicine.full_name != model.medicine.alias && model.medicine.alias != "") {
				itemHolder.medicationName?.text = model.medicine.full_name + "(" + model.medicine.alias + ")"
			} else {
				itemHolder.medicationName?.text = model.medicine.full_name
			}

			// Rows in the chinesemedicine category hide the dose section. The dose text is still
			// filled in below, but it is not visible.
			if (model.medicine.category == "chinesemedicine") {
				itemHolder.amountLayout?.visibility = View.GONE
				itemHolder.medicationImage?.setImageResource(GlucoseLabels.getIconRes(model.medicine.category))
			} else {
				itemHolder.amountLayout?.visibility = View.VISIBLE
			}
			BadgeViews.setDisplayName(itemHolder.medicationName, model.medicine.full_name, model.medicine.alias, model.medicine.name, model.medicine.category)
			itemHolder.amountText?.text = model.dosing.toString()
			// Only data_version "v1" uses display_unit. Any other value, including null, falls
			// back to unit.
			if (model.data_version == "v1") {
				itemHolder.amountUnitText?.text = model.medicine.display_unit
			} else {
				itemHolder.amountUnitText?.text = model.medicine.unit
			}
			// The container is looked up through the activity, so the first view with this id
			// anywhere in the activity's hierarchy receives the row.
			val itemGroupView = activity.findViewById<LinearLayout>(R.id.medicationContentLayout)
			itemGroupView.addView(rootView)
		}
	}

	override fun showMedications(showPlan: Boolean, medications: ArrayList<NewMedicationResultModel>) {
		requireView().findViewById<LinearLayout>(R.id.medicationLayout).visibility = if (showPlan) View.VISIBLE else View.GONE
		val itemGroupView = requireView().findViewById<LinearLayout>(R.id.medicationContentLayout)
		// Clearing the container first keeps repeated calls from piling up duplicate rows. The
		// rows are rebuilt even when showPlan hides the section.
		itemGroupView.removeAllViews()
		for (model in medications) {
			addMedicationView(model)
		}
		val extraImage = requireView().findViewById<ImageView>(R.id.extraMealAddImage)
		// An empty list shows the add icon, and a non-empty list shows the right arrow.
		if (medications.isEmpty()) {
			extraImage.setImageResource(R.mipmap.blood_glucose_icon_add)
		} else {
			extraImage.setImageResource(R.mipmap.myself_navigation_right_gray)
		}
	}

	private fun onDietClick(view: View) {
		// The host must be a BaseTransitionActivity. Any other host, or a null activity, makes
		// this cast throw.
		mPresenter.onHistoryClick(activity as BaseTransitionActivity)
	}

	/**
	 * Holds the views of one row while addMedicationView fills it in. Nothing keeps the holder
	 * after that method returns.
	 */
	inner class MedicationItemHolder {
		var rootView: View? = null
		var medicationName: TextView? = null
		var medicationImage: ImageView? = null
		var amountText: TextView? = null
		var amountUnitText: TextView? = null
		var amountLayout: LinearLayout? = null
		var model: NewMedicationResultModel? = null
	}
}
