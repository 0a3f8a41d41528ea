package app.cgm

import android.content.Context
import bloodglucose.GlucoseLabels
import com.ellelor.chronos.patient.module_business.model.cgm.CGMEventModel
import com.ellelor.chronos.patient.module_business.model.cgm.EventRecord

/**
 * Turns one CGM day event (a glucose reading, a meal, a medication, an exercise or a feeling
 * record; the server fills exactly one of them) into the row the day list and chart show: its
 * kind, the time it happened and a few detail lines. An event with none of them gives null.
 */
object EventRecordConverter {

    fun convert(context: Context, event: CGMEventModel): EventRecord? {
        event.bg?.let { bg ->
            return EventRecord("血糖", EventRecord.CATEGORY_BG, "", bg.measured_at ?: event.at,
                listOf("${bg.bg} mmol/L", GlucoseLabels.getLabel(context, bg.category)), event)
        }
        event.diet?.let { diet ->
            val details = if (diet.description.isNullOrEmpty()) emptyList() else listOf(diet.description)
            return EventRecord("饮食", EventRecord.CATEGORY_DIET, "", diet.dined_at ?: event.at, details, event)
        }
        event.drug?.let { drug ->
            val medicine = drug.medicine
            val insulin = medicine?.category == "insulin"
            val name = medicine?.name ?: ""
            return EventRecord(if (insulin) "胰岛素" else "用药",
                if (insulin) EventRecord.CATEGORY_INSULIN else EventRecord.CATEGORY_DRUG, "",
                drug.take_at ?: event.at, listOf("$name ${drug.dosing}${drug.unit ?: ""}".trim()), event)
        }
        event.exercise?.let { exercise ->
            return EventRecord("运动", EventRecord.CATEGORY_EXERCISE, "", exercise.ended_at ?: event.at,
                listOf("${exercise.category_name ?: ""} ${exercise.duration}分钟".trim(), "${exercise.calories}千卡"), event)
        }
        event.feeling?.let { feeling ->
            val details = ArrayList<String>(feeling.feeling ?: emptyList())
            if (!feeling.remark.isNullOrEmpty()) details.add(feeling.remark)
            return EventRecord("状态", EventRecord.CATEGORY_FEELING, "", feeling.feeling_at ?: event.at, details, event)
        }
        return null
    }
}
