/*
 * Shows the diet layout, registered with ARouter at /patient/activity/diet, and opens the drug
 * list when its diet text is tapped.
 */
package com.ellelor.chronos.patient.diet

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter as EventBus
import java.util.LinkedHashMap

@Route(path = "/patient/activity/diet")
class DietActivity: FragmentActivity() {

    @JvmField
    var viewCache: Map<Int, View> = LinkedHashMap()

    // Navigates to the drug list screen
    private fun openDrugList(view: View) {
        // EventBus is an import alias of ARouter; this path must match a @Route on the target
        // screen.
        EventBus.getInstance().build("/module_drug/activity/list").navigation()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_diet)

        // The lookup must follow setContentView, which supplies the layout it searches.
        findViewById<TextView>(R.id.text_diet).setOnClickListener(this::openDrugList)
    }
}
