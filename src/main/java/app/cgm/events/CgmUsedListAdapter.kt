package app.cgm.events

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.ellelor.chronos.patient.module_business.model.cgm.CgmUsedListModel
import com.ellelor.chronos.patient.module_cgm.R

/**
 * The CGM sensors the patient has used, for picking whose readings to analyse: serial number,
 * wearing period, and a tick on the selected one. Selection lives on the models; the caller
 * changes it and calls notifyDataSetChanged.
 */
class CgmUsedListAdapter(private val context: Context?, private val devices: List<CgmUsedListModel>) : BaseAdapter() {

    override fun getCount(): Int = devices.size

    override fun getItem(position: Int): CgmUsedListModel = devices[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context ?: parent.context)
            .inflate(R.layout.item_cgm_used_device, parent, false)
        val device = getItem(position)
        view.findViewById<TextView>(R.id.tvCgmSn).text = device.snCode ?: ""
        view.findViewById<TextView>(R.id.tvCgmUsedTime).text = "${device.start_time ?: ""} 至 ${device.end_time ?: ""}"
        view.findViewById<TextView>(R.id.tvCgmSelected).visibility = if (device.isSelected) View.VISIBLE else View.INVISIBLE
        return view
    }
}
