/*
 * A debug screen that opens the glucose screens for manual checks. Its detail button parses a
 * fixed sample record with the app's Gson and opens the result screen for it. Its history button
 * launches the history activity.
 */
package debug.java

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.core.AppGlobals
import com.ellelor.chronos.patient.bloodglucose.R
import com.ellelor.chronos.patient.bloodglucose.history.BGHistoryActivity
import com.ellelor.chronos.patient.bloodglucose.result.BGResultActivity
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel
import kotlinx.android.synthetic.main.blood_glucose_test_animation.*

class Main2Activity : FragmentActivity() {
    // Sample measurement record in the JSON shape that MeasureGlucoseModel is read from.
    private val sampleJson = """{
    "id": 5e14694f5ee1e432f9388f24,
    "patient_id": "PAT_sampleUser",
    "bg": 7,
    "measured_at": "2019-10-10 08:10:22",
    "is_measure_plan": false,
    "category": "after_breakfast",
    "target": [
        4.5,
        7.1,
        4.9,
        7.9
    ],
    "feeling": [
        "很累",
        "饥饿"
    ],
    "reasons": [
        "饮食问题",
        "没打胰岛素"
    ],
    "remark": "",
    "has_diets": true,
    "has_drugs": false,
    "has_exercises": true,
    "is_poor_health": true,
    "created_at": "2020-02-04 09:45:44",
    "updated_at": "2020-02-04 09:45:44"
}"""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.blood_glucose_test_animation)
        testImageLayout.setOnClickListener {
        }

        create.setOnClickListener {
        }


        detail.setOnClickListener {
            // Parsed again on every tap, so each launch gets its own model instance.
            val model = AppGlobals.getGson().fromJson(sampleJson, MeasureGlucoseModel::class.java)
            // Opened with caching enabled, the same way the history list opens an item.
            BGResultActivity.start(this, model, cacheEnable = true)
        }

        history.setOnClickListener {
            BGHistoryActivity.launch(this)
        }

    }
}
