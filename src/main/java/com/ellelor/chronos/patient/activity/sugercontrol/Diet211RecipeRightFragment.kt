/*
 * Fragment that only sets fragment_diet211_recipe_right as its content in initViews. Its data,
 * lazy-load, message and click hooks are empty, and onDestroyView just calls the base.
 */
package com.ellelor.chronos.patient.activity.sugercontrol

import android.os.Message
import android.view.View
import app.diet.base.BaseLazyFragment
import com.ellelor.chronos.patient.R

class Diet211RecipeRightFragment : BaseLazyFragment() {

    override fun initViews() {
        setContentLayout(R.layout.fragment_diet211_recipe_right)
    }

    override fun initData() {}

    override fun lazyLoad() {}

    override fun onHandleMessage(what: Int, arg1: Int, arg2: Int, obj: Any?, msg: Message?) {}

    override fun onClick(v: View?) {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
