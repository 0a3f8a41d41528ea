/*
 * Presents the medication part of a blood-glucose result screen. Incoming drug events replace the
 * model's record id and drug list, and the fragment is told to show them. A history click opens
 * the medication history screen with the current list. If any drug is marked not editable, a
 * confirm dialog appears first. Confirming submits an empty medication list for the record, posts
 * a result refresh event, clears the local list and then opens the history screen.
 */
package com.ellelor.chronos.patient.bloodglucose.result.medication

import android.content.Intent
import android.graphics.Color
import app.analytics.EventTracker
import app.dialog3.CommonHintDialog
import app.medication.MedicationRepository
import app.util.EventBusUtils
import app.util.ToastUtils2
import com.google.gson.GsonBuilder
import com.ellelor.chronos.patient.base.base.BasePresenter
import com.ellelor.chronos.patient.base.base.BaseTransitionActivity
import com.ellelor.chronos.patient.medication.ui.MedicationHistoryListActivity
import com.ellelor.chronos.patient.module_business.model.medication.NewMedicationResultModel
import glucose.event.BgResultDrugEvent
import glucose.event.ResultRefreshEvent
import ui.medication.MedicationResultFragment

class BGResultMedicationPresenter(mMode: BGResultMedicationModel, mRootView: MedicationResultFragment) :
    BasePresenter<BGResultMedicationModel, MedicationResultFragment>(mMode, mRootView) {

    private var dialog: CommonHintDialog? = null
    override fun onInitData() {
        // The dialog needs the fragment's context, so onInitData must run before onHistoryClick,
        // which dereferences the dialog with !!.
        dialog = CommonHintDialog(mRootView?.context!!, 0, false)
        mMode.clear()
    }

    fun onHistoryClick(activity: BaseTransitionActivity) {
        // True as soon as one drug has isAllow_edit false; an empty list gives false and goes
        // straight to navigation.
        val notAllowEdit = mMode.drugs.any { !it.isAllow_edit }
        if (notAllowEdit) {//表示包含不可编辑的药物
            dialog!!.setTitle("提示").boldTitle()
                .setContentText("由于系统对药物单位的变更导致旧数据无法编辑，是否删除用药并重新添加？")
                .setLineSpacing(1f, 1.1f)
                .setLeftText("取消")
                .setRightText("重新添加")
                .setRightTextColor(Color.parseColor("#156ec9"))
                .withListenerAdapter(object : CommonHintDialog.ClickListenerAdapter() {
                    override fun onLeftClick() {
                        super.onLeftClick()

                    }

                    override fun onRightClick() {
                        super.onRightClick()
                        val emptyList = ArrayList<NewMedicationResultModel>()
                        // Gson turns the empty list into an empty JSON array, which is sent as the
                        // record's whole medication list.
                        val medications =
                            GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z").create().toJson(emptyList)
                        //调用接口删除
                        MedicationRepository.addCommonMedicine(
                            mMode.glucoseId!!,
                            medications
                        ).subscribe(
                            { glucose ->
                                EventBusUtils.post(ResultRefreshEvent())
                                ToastUtils2.showToast("删除成功")
                                // The local list is emptied to match, so the history screen
                                // receives no drugs.
                                mMode.drugs.clear()
                                if (mMode.drugs.isEmpty()) {//添加用药
                                    EventTracker.trackMedicineAdd()
                                } else { //用药history编辑
                                    EventTracker.trackMedicineHistoryEdit()
                                }
                                val intent = Intent(activity, MedicationHistoryListActivity::class.java)
                                intent.putExtra("glucoseId", mMode.glucoseId)
                                intent.putParcelableArrayListExtra("drugs", mMode.drugs)
                                // The last three subscribe callbacks handle error, completion and
                                // subscription, and the returned disposable is kept in
                                // compositeDisposable.
                                activity.startActivity(intent)
                            },
                            { error -> onErrorDialog(error) },
                            { onCompleteDialog() },
                            { b -> onPreDialog(b) }).run { compositeDisposable.add(this) }
                    }
                })
                .show()
        } else {
            // Picks the analytics event: no drugs yet counts as adding, otherwise as editing
            // history.
            if (mMode.drugs.isEmpty()) {//添加用药
                EventTracker.trackMedicineAdd()
            } else { //用药history编辑
                EventTracker.trackMedicineHistoryEdit()
            }
            val intent = Intent(activity, MedicationHistoryListActivity::class.java)
            intent.putExtra("glucoseId", mMode.glucoseId)
            intent.putParcelableArrayListExtra("drugs", mMode.drugs)
            activity.startActivity(intent)
        }

    }

    /**
     * Replaces rather than merges, so a repeated event never duplicates drugs; a null list from
     * the event leaves the section empty.
     */
    fun onMedicationEvent(event: BgResultDrugEvent) {
        mMode.drugs.clear()
        mMode.glucoseId = event.glucoseId
        val medicationResultModels = event.medicationResultModels
        if (medicationResultModels != null) {
            mMode.drugs.addAll(medicationResultModels)
        }
        refreshView()
    }

    fun refreshView() {
        // The plan flag is true only when at least one drug is present, so an empty list shows no
        // plan.
        mRootView?.showMedications(mMode.drugs.isNotEmpty(), mMode.drugs)
    }

}
