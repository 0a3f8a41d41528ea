/*
 * Shows one body-scale measurement, taken from the intent, as a column of name/value rows.
 * initData injects the ARouter fields and reads the extras; a missing or mistyped measurement
 * closes the screen. Each indicator that has a standard gets its level from
 * BodyCompositionIndicators, and addRow colours the value text by that level, while level 0 leaves
 * the layout's colour.
 */
package com.ellelor.chronos.patient.scale.ui.data

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.scale.BodyCompositionIndicators
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.module_business.model.scale.ScaleDataModel
import com.ellelor.chronos.patient.module_business.provider.route.IPayServiceProvider
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider
import com.ellelor.chronos.patient.scale.R
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 体重详情：一次体脂秤测量（intent 的 "WeightDetial"）的体重、BMI 与各项身体成分，
 * 有评估标准的项按偏低/标准/偏高着色。"is_im" 为 true 表示从聊天里的体重消息打开。
 */
class WeightDetailActivity : BaseMvcActivity() {

    /** Filled by ARouter (WeightDetailActivity$$ARouter$$Autowired). */
    @JvmField
    var routeMainProvider: IRouteMainProvider? = null

    @JvmField
    var payServiceProvider: IPayServiceProvider? = null

    private var fromIm = false

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.module_scale_activity_weight_detail

    override fun initPageStateView(): IPageStateView? = null

    override fun initData() {
        // Fills the @JvmField provider fields through ARouter's injector for this class; it runs
        // before any other setup here.
        ARouter.getInstance().inject(this)
        fromIm = intent.getBooleanExtra("is_im", false)
        findViewById<View>(R.id.btn_back).setOnClickListener { finish() }
        // The `as?` cast turns both an absent extra and one of another type into null, which
        // finishes the activity instead of throwing a ClassCastException.
        val model = intent.getSerializableExtra("WeightDetial") as? ScaleDataModel
        if (model == null) {
            finish()
            return
        }
        // The title is the measurement time, or an empty string when measured_at is null.
        findViewById<TextView>(R.id.tv_title).text = model.measured_at ?: ""
        val rows = findViewById<LinearLayout>(R.id.ll_content)
        // Weight, basal metabolism and body age pass level 0, so addRow leaves their values in the
        // layout's default colour.
        addRow(rows, "体重", "${model.weight}kg", 0)
        addRow(rows, "BMI", "${model.bmi}", BodyCompositionIndicators.getBmiLevel(model, this))
        addRow(rows, "体脂率", "${model.body_fat}%", BodyCompositionIndicators.getBodyFatLevel(model, this))
        addRow(rows, "水分", "${model.body_water}%", BodyCompositionIndicators.getBodyWaterLevel(model, this))
        addRow(rows, "肌肉量", "${model.muscle}kg", BodyCompositionIndicators.getMuscleLevel(model, this))
        // Bone salts above the standard (level 3) are no alarm: the measurement screen shows no arrow for them either.
        addRow(rows, "骨盐量", "${model.bone_salts}kg", BodyCompositionIndicators.getBoneSaltLevel(model, this).coerceAtMost(2))
        addRow(rows, "蛋白质", "${model.protein}%", BodyCompositionIndicators.getProteinLevel(model, this))
        addRow(rows, "内脏脂肪等级", "${model.visceral_fat_level}", BodyCompositionIndicators.getVisceralFatLevel(model, this))
        addRow(rows, "基础代谢", "${model.basal_metabolic_rate}kcal", 0)
        addRow(rows, "身体年龄", "${model.metabolic_age}", 0)
    }

    /** One indicator line; level 0 means the indicator has no standard and stays uncoloured. */
    private fun addRow(parent: LinearLayout, name: String, value: String, level: Int) {
        // The row is inflated with parent but attachToRoot false, so it takes the parent's
        // LayoutParams without being added; the addView call below adds it exactly once.
        val row = layoutInflater.inflate(R.layout.module_scale_item_weight_detail, parent, false)
        row.findViewById<TextView>(R.id.txt_name).text = name
        val valueText = row.findViewById<TextView>(R.id.tv_value)
        valueText.text = value
        if (level != 0) {
            valueText.setTextColor(BodyCompositionIndicators.getLevelColor(level))
        }
        parent.addView(row)
    }
}
