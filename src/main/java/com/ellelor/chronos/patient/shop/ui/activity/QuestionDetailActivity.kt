/*
 * Shows one question, with its sub-category as the title and its content as the body, both taken
 * from the Parcelable "question" extra in initData. The left title icon closes the screen.
 */
package com.ellelor.chronos.patient.shop.ui.activity

import android.os.Bundle
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.module_business.model.shop.QuestionModel
import com.ellelor.chronos.patient.shop.R
import kotlinx.android.synthetic.main.module_shop_activity_question_detail.*

class QuestionDetailActivity : BaseMvcActivity() {

    lateinit var question: QuestionModel

    override fun initPageStateView(): Nothing? {
        return null
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.module_shop_activity_question_detail
    }

    override fun initData() {
        // The extra is required: !! throws when it is absent, before any view is filled.
        question = intent.getParcelableExtra("question")!!
        question_title.text = question.sub_category
        question_content.text = question.content

        img_title_left.setOnClickListener { finish() }
    }

    override fun start() {
    }
}
