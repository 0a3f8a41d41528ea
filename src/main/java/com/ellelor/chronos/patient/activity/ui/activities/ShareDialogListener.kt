/*
 * Handles the share dialog's buttons. Confirming with a network connection records the activity
 * detail and, if the user typed a note into et_idea, the note as well, then shows a success toast
 * and closes the dialog. Without a network only a failure toast is shown and the dialog stays
 * open; cancelling just closes it.
 */
package com.ellelor.chronos.patient.activity.ui.activities

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import app.core.AppGlobals
import app.rx.ToastUtils2
import app.util.DialogUtils
import app.util.NetworkUtils
import app.tracking.TrackingHub
import com.ellelor.chronos.patient.activity.R
import com.ellelor.chronos.patient.module_business.model.activities.ActicityDetailModel

class ShareDialogListener(
    private val model: ActicityDetailModel?
) : DialogUtils.DialogClickListener {

    /**
     * Requires a non-null dialog holding et_idea and a non-null model whenever the network is
     * available, since both are dereferenced with !!.
     */
    override fun onConfirm(dialog: Dialog?) {
        if (NetworkUtils.NetworkUtil.isNetworkAvailable(AppGlobals.appContext)) {
            val editText = dialog!!.findViewById<View>(R.id.et_idea)!! as EditText
            val content = editText.text.toString()
            if (TextUtils.isEmpty(content)) {
                TrackingHub.trackActivityDetail(model!!)
            } else {
                TrackingHub.trackActivityDetail(model!!)
                TrackingHub.trackMessage(content)
            }
            ToastUtils2.showToast(AppGlobals.appContext.getString(R.string.module_activities_share_sucess))
            dialog!!.dismiss()
        } else {
            ToastUtils2.showToast(AppGlobals.appContext.getString(R.string.module_activities_share_failed))
        }
    }

    override fun onCancel(dialog: Dialog?) {
        dialog!!.dismiss()
    }
}
