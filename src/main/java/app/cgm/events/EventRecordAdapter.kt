/*
 * Binds event records to rows of a ListView, each showing a category icon, the event type, an
 * hour-minute time, an optional note, optional details and an arrow for some categories. The
 * adapter keeps the list it is given, so replaceRecords refills that same list object before
 * notifying the view. Rows are reused through convertView, and every visibility is set on each
 * bind so a recycled row never keeps another record's state.
 */
package app.cgm.events

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import app.util.DateUtil
import com.ellelor.chronos.patient.module_business.model.cgm.EventRecord

class EventRecordAdapter(eventRecords: MutableList<EventRecord> = mutableListOf()) : BaseAdapter() {

    /**
     * Holds the constructor list itself, so a caller that passes its own list sees it cleared and
     * refilled by replaceRecords.
     */
    private val records: MutableList<EventRecord> = eventRecords

    fun replaceRecords(newRecords: List<EventRecord>) {
        records.clear()
        records.addAll(newRecords)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = records.size

    override fun getItem(position: Int): EventRecord = records[position]

    /**
     * Ids are positions, so they are not stable across replaceRecords.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses convertView when given; child views are looked up again on every bind.
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(com.ellelor.chronos.patient.module_cgm.R.layout.item_event_record, parent, false)
        val record = getItem(position)
        val ivIcon = view.findViewById<ImageView>(com.ellelor.chronos.patient.module_cgm.R.id.ivEventIcon)
        val tvTitle = view.findViewById<TextView>(com.ellelor.chronos.patient.module_cgm.R.id.tvEventTitle)
        val tvTime = view.findViewById<TextView>(com.ellelor.chronos.patient.module_cgm.R.id.tvEventTime)
        val tvDetails = view.findViewById<TextView>(com.ellelor.chronos.patient.module_cgm.R.id.tvEventDetails)
        val ivArrow = view.findViewById<ImageView>(com.ellelor.chronos.patient.module_cgm.R.id.ivArrow)
        val tvEventTip = view.findViewById<TextView>(com.ellelor.chronos.patient.module_cgm.R.id.tvEventTip)

        ivIcon.setImageResource(iconForCategory(record.eventCategory))
        tvTitle.text = record.eventType
        tvTime.text = DateUtil.toHourMinute(record.time)
        // 如果存在备注，设置备注内容并展示
        if (record.title.isEmpty()) {
            tvEventTip.visibility = View.GONE
        } else {
            tvEventTip.visibility = View.VISIBLE
            tvEventTip.text = record.title
        }

        if (record.formattedDetails.isEmpty()) {
            tvDetails.visibility = View.GONE
        } else {
            tvDetails.visibility = View.VISIBLE
            tvDetails.text = record.formattedDetails
        }

        // The arrow shows only for exercise, diet and bg; for example, a drug record hides it.
        ivArrow.visibility = if (record.eventCategory == "exercise" || record.eventCategory == "diet" || record.eventCategory == "bg") View.VISIBLE else View.GONE
        return view
    }

    /**
     * Unknown categories fall back to the glucose icon, so they look the same as bg records.
     */
    private fun iconForCategory(category: String): Int = when (category) {
        "feeling" -> com.ellelor.chronos.patient.module_cgm.R.mipmap.icon_status
        "exercise" -> com.ellelor.chronos.patient.module_cgm.R.mipmap.icon_sport
        "diet" -> com.ellelor.chronos.patient.module_cgm.R.mipmap.icon_diet
        "bg" -> com.ellelor.chronos.patient.module_cgm.R.mipmap.icon_glucose
        "drug" -> com.ellelor.chronos.patient.module_cgm.R.mipmap.icon_drug
        "insulin" -> com.ellelor.chronos.patient.module_cgm.R.mipmap.icon_insulin
        else -> com.ellelor.chronos.patient.module_cgm.R.mipmap.icon_glucose
    }
}
