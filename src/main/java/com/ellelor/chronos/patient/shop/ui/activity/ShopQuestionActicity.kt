/*
 * Loads the question list in start, groups it by category, and shows one tab and one
 * QuestionListFragment per category in a ViewPager. The id read from the intent in initData is
 * passed to every fragment. A null or empty result switches the page to the EMPTY state and builds
 * no tabs. The consult button opens a ConsultDialog, which is created once in initData.
 */
package com.ellelor.chronos.patient.shop.ui.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.dialog.ConsultDialog
import com.ellelor.chronos.patient.medication.widget.EnhanceTabLayout
import com.google.android.material.tabs.TabLayout
import com.ellelor.chronos.patient.base.base.PageState
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.widget.MultipleStatusView
import com.ellelor.chronos.patient.module_business.model.shop.QuestionModel
import com.ellelor.chronos.patient.shop.R
import question.QuestionListFragment
import shop.adapter.TabFragmentAdapter
import ui.ShopRepository as ShopProvider

class ShopQuestionActicity : BaseMvcActivity() {
    lateinit var dialog:ConsultDialog
    /**
     * categories, questionsTypes and fragments are parallel lists: index i in each of them refers
     * to the same tab.
     */
    private val categories: MutableList<String> = ArrayList()
    private val fragments: MutableList<Fragment> = ArrayList()
    private val questionsTypes: MutableList<ArrayList<QuestionModel>> = ArrayList()
    /**
     * Becomes null if the intent has no "id" extra, and is passed to the fragments as it is.
     */
    private var id: String? = ""
    /**
     * Assigned only when the load returns a non-empty list.
     */
    lateinit var questions:List<QuestionModel>
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.module_shop_activity_question_list
    }

    override fun initPageStateView(): MultipleStatusView? {
         return findViewById(R.id.multipleStatusView)
    }

    override fun initData() {

        dialog =  ConsultDialog(this)
        val intent = intent
        id = intent?.getStringExtra("id")
        findViewById<ImageView>(R.id.img_title_left).setOnClickListener {
            finish()
        }
        findViewById<RelativeLayout>(R.id.consult_btn).setOnClickListener {
            dialog.show()
        }
    }

    override fun start() {
        // The four lambdas receive, in order, the result, the error, the completion and the
        // subscription. Each one reports the matching page state through the base class.
        val disposable = ShopProvider.getQuestions().subscribe(
            {
                if (it == null || it.isEmpty()){
                    completePageLoading(PageState.EMPTY)
                }else{
                    completePageLoading(PageState.SUCCESS)
                    questions = it
                    setupTabs(it)
                }
            },{
                onErrorPage(it)
            },{
                onCompletePage()
            },{
                onPrePage(it!!)
            }
        )
        compositeDisposable.add(disposable)
    }

    // One tab and one question page per category, in order of first appearance
    fun setupTabs(datas:List<QuestionModel>){
        datas.forEach {
            // Removes duplicates while keeping the order of first appearance; for example,
            // categories A, B, A give [A, B].
            if (!categories.contains(it.category)){
                categories.add(it.category)
            }
        }
        // For each category, a second pass over datas collects the questions of that category.
        // Input q1:A, q2:B, q3:A gives questionsTypes [[q1, q3], [q2]].
        for (i in categories.indices){
            findViewById<EnhanceTabLayout>(R.id.enhance_tab_layout).addTab(categories.get(i))
            val questions = ArrayList<QuestionModel>()
            datas.forEach {
                if (it.category == categories[i]){
                    questions.add(it)
                }
            }
            questionsTypes.add(questions)
        }
        for (index in questionsTypes.indices) {
            fragments.add(QuestionListFragment.newInstance(questionsTypes[index],id))
        }
        val pageAdapter =
            TabFragmentAdapter(
                supportFragmentManager, fragments, categories
            )
        findViewById<ViewPager>(R.id.viewpager).adapter = pageAdapter
        // Setting the limit to the number of categories keeps every page alive once it has been
        // created, so no fragment is destroyed when the user swipes.
        findViewById<ViewPager>(R.id.viewpager).offscreenPageLimit = categories.size
        // Swiping the pager updates the selected tab; setupWithViewPager below also links tab taps
        // to the pager.
        findViewById<ViewPager>(R.id.viewpager).addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                findViewById<EnhanceTabLayout>(R.id.enhance_tab_layout).getTabLayout())
        )
        findViewById<EnhanceTabLayout>(R.id.enhance_tab_layout).setupWithViewPager(
            findViewById<ViewPager>(R.id.viewpager))
    }

}
