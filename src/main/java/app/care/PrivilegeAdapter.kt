package app.care

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import app.image.GlideImageLoader
import com.ellelor.chronos.patient.module_business.model.pay.PayServiceBodyNew
import com.ellelor.chronos.patient.pay.R

/**
 * The privileges of the care-service package in a grid: each cell shows the privilege's icon (the
 * local art when one is set, else the server's icon) above its name. Shows the caller's list as it
 * is when the grid draws, so entries added later appear on the next refresh.
 */
class PrivilegeAdapter(activity: Activity?, private val privileges: List<PayServiceBodyNew.PayPrivilegesBean>) :
    BaseAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(activity)

    override fun getCount(): Int = privileges.size

    override fun getItem(position: Int): PayServiceBodyNew.PayPrivilegesBean = privileges[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: inflater.inflate(R.layout.module_pay_item_privilege, parent, false)
        val item = getItem(position)
        val icon = view.findViewById<ImageView>(R.id.iv_icon)
        if (item.resource != 0) {
            icon.setImageResource(item.resource)
        } else {
            GlideImageLoader.getInstance().loadWithStyle(icon, item.icon, R.mipmap.icon_common_pay_service_vip, "")
        }
        view.findViewById<TextView>(R.id.txtName).text = item.name
        return view
    }
}
