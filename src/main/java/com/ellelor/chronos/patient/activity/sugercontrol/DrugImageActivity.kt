/*
 * Renders a prescription card for one medication from two parcelable extras, a dosing scheme and
 * the medicine's details, and can save the card as an image. start fills the name, effect,
 * frequency, dose, taking method and precautions views, then wires the download button. Saving
 * lays the card out at its full content height and passes it to LifeSchedulePresenter, first
 * asking for storage permission through EasyPermissions when it is missing.
 */
package com.ellelor.chronos.patient.activity.sugercontrol

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View

import com.ellelor.chronos.patient.R
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.module_business.model.medication.PrescriptionListModel
import com.umeng.analytics.MobclickAgent

import kotlinx.android.synthetic.main.activity_drug_image.*
import pub.devrel.easypermissions.EasyPermissions
import app.util.BadgeViews
import app.permission2.PermissionChecker
import app.rx.ToastUtils2
import app.presenter.LifeSchedulePresenter

/**
 * 处方卡片
 */
class DrugImageActivity : BaseMvcActivity(), EasyPermissions.PermissionCallbacks {

    // 用药方案
    private var drugScheme: PrescriptionListModel.TagsBean? = null

    // 药品信息
    private var medicineInfo: PrescriptionListModel.TagsBean.MedicineInfoBean? = null

    /**
     * Null until start creates it, which is why the save calls use a safe call.
     */
    private var imageSaver: LifeSchedulePresenter? = null

    private val frequencyDisplayNames = arrayOf("早、中、晚各一次", "早、晚各一次", "白天一次", "每晚一次", "每六小时一次", "每八小时一次", "每周一次", "隔日一次", "两周一次")

    /**
     * Pairs by index with frequencyDisplayNames, so both arrays must keep the same order and
     * length; for example "BID" at index 1 selects the second display name.
     */
    private val frequencyCodes = arrayOf("TID", "BID", "QD", "QN", "Q6H", "Q8H", "QW", "QOD", "Q2W")

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_drug_image
    }

    override fun initData() {

    }

    override fun initPageStateView(): IPageStateView? {
        return null
    }

    override fun start() {
        drugScheme = intent.getParcelableExtra("drugSchemeModel")

        medicineInfo = intent.getParcelableExtra("medicine_info")

        imageSaver = LifeSchedulePresenter(this)

        // Both extras must be present: these non-null assertions throw before any view is filled
        // if either one is missing.
        val medicineInfo = medicineInfo!!
        val scheme = drugScheme!!

        BadgeViews.setDisplayName(txt_name, medicineInfo.full_name, medicineInfo.alias, medicineInfo.name, medicineInfo.category)

        BadgeViews.setDisplayName(product_name, medicineInfo.full_name, medicineInfo.alias, medicineInfo.name, medicineInfo.category)

        //功效
        product_effect_content.text = scheme.effect

        // 用药频率
        val frequency = scheme.frequency
        // Scans for the scheme's frequency code and stops at the first match; if no code matches,
        // product_frequency keeps its layout text.
        for (i in frequencyDisplayNames.indices) {
            if (frequency == frequencyCodes[i]) {
                try {
                    product_frequency.text = (getString(R.string.activity_drug_image_24) + frequencyDisplayNames[i])
                    break
                } catch (e: Exception) {
                    product_frequency.text = "-"
                    break
                }

            }
        }

        // 用药剂量
        val isOldPrescription = scheme.data_version == "v1"
        // Version "v1" schemes use their own unit, falling back to the medicine's display_unit
        // when that unit is empty; every other version uses the medicine's specification_unit.
        val unitText: String
        if (isOldPrescription){
            unitText = if (scheme.unit == "") medicineInfo.display_unit else scheme.unit
        }
        else{
            unitText = medicineInfo.specification_unit
        }

        // Chinese medicine shows a dash, a "same" dose shows one value with its unit, and any
        // other dose type joins the mutl_doses entries with slashes.
        if (medicineInfo.category == "chinesemedicine")
            product_dosage.text = getString(R.string.activity_drug_image_25) + "—"
        else if (scheme.dose_type == "same")
            product_dosage.text = getString(R.string.activity_drug_image_25) + scheme.dose + unitText
        else {
            var dosage: String = ""
            // For doses [1, 2] and unit "mg" the loop builds "1mg/2mg/", and the substring below
            // drops the trailing slash to give "1mg/2mg". With no doses the dosage view is left
            // unchanged.
            if (scheme.mutl_doses != null && scheme.mutl_doses.size > 0) {
                for (i in 0 until scheme.mutl_doses.size) {
                    dosage += "${scheme.mutl_doses.get(i)}$unitText/"
                }
            }
            if (dosage.isNotEmpty()) {
                product_dosage.text = getString(R.string.activity_drug_image_25) + dosage.substring(0, dosage.length - 1)
            }
        }
        //用药方式
        taking_method.text = getString(R.string.dialog_text_26) + scheme.take_method

        //用法注意
        if (scheme.danger.isNotEmpty()) {
            lin_prescription_special.visibility = View.VISIBLE
            prescription_frequency_quantity.text = scheme.danger
        } else {
            lin_prescription_special.visibility = View.GONE
        }

        txt_download.setOnClickListener {
            onDownloadClicked(it)
        }

    }

    private fun onDownloadClicked(view: View) {
        MobclickAgent.onEvent(this,"EVENT_CONTROL_PROGRAM_PRESCRIPTION_CARD_DOWNLOAD")
        saveImage()
    }

    private fun saveImage() {
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)

        val width = dm.widthPixels
        val height = dm.heightPixels

        // 按屏幕宽度重新测量并布局卡片，以便生成完整图片
        lin_reply.layout(0, 0, width, height)
        // Measuring at the exact screen width with an unspecified height lets the card take its
        // full content height. The layout call that follows then sizes it to the whole card, not
        // just the visible screen area, before it is saved.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        lin_reply.measure(widthSpec, heightSpec)
        lin_reply.layout(0, 0, lin_reply.measuredWidth, lin_reply.measuredHeight)

        // With storage permission the card is saved at once. Otherwise a request with code 0x1 is
        // made, and the save happens later in onPermissionsGranted.
        if (EasyPermissions.hasPermissions(this@DrugImageActivity, *PermissionChecker.STORAGE_PERMISSIONS)) {
            imageSaver?.saveLayoutImage(lin_reply)
        } else {
            EasyPermissions.requestPermissions(this@DrugImageActivity, "需要您的相册访问权限，以便将生成的图片保存到相册中", 0x1, *PermissionChecker.STORAGE_PERMISSIONS)
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        imageSaver?.saveLayoutImage(lin_reply)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        ToastUtils2.showToastWithDuration("请同意相关权限，否则无法保存图片")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the raw result to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied; without it neither callback runs.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

}
