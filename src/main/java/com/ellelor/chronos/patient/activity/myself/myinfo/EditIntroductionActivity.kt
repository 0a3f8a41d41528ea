/*
 * Lets the user edit a profile introduction, with a live character counter against 100, and sends
 * it to the server. The calling screen opens it through start(), passing the current text as the
 * "introduction" extra. initData2 copies that extra into both originalIntroduction and
 * currentIntroduction, and the text watcher keeps currentIntroduction in step with the field. The
 * upload button, the cancel button and the back key all compare the two values. Empty or unchanged
 * text closes the screen; changed text either uploads at once or, for cancel and back, first asks
 * through a CommonHintDialog. A successful upload hands the new text back to the caller as a
 * RESULT_OK result and then finishes.
 */
package com.ellelor.chronos.patient.activity.myself.myinfo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.dialog3.CommonHintDialog
import app.util.NetworkUtils
import com.google.gson.Gson
import com.ellelor.chronos.patient.R.id
import com.ellelor.chronos.patient.base.base.error.ApiException
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.common.BasicActivity
import com.ellelor.chronos.patient.module_business.model.activities.ProfileModel
import api.ApiObserver
import io.reactivex.disposables.Disposable
import repository.ActivityRepository
import io.rong.callkit.R
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class EditIntroductionActivity : BasicActivity() {
    /**
     * Text received from the caller; it is the baseline that every save and exit decision compares
     * against.
     */
    private var originalIntroduction: String? = ""
    
    /**
     * Mirror of the edit field, written only by the text watcher; not private so the companion
     * helpers can read it.
     */
    var currentIntroduction = ""
    
    override fun initViews() {
        // Enter animation, paired with the exit animation applied in finish().
        overridePendingTransition(
          R.anim.common_activity_right_to_center,
          R.anim.common_activity_no_slide
        )
        setContentView(R.layout.activity_edit_introduction)
    }
    
    override fun initData2() {
        // The extra must be present, or the non-null assertion on the next line throws; start()
        // always supplies it.
        originalIntroduction = intent.getStringExtra("introduction")
        currentIntroduction = originalIntroduction!!
        
        findViewById<EditText>(id.edit_introduction).setText(currentIntroduction)
        // Puts the cursor after the preset text, e.g. at position 12 for a 12-character
        // introduction.
        findViewById<EditText>(id.edit_introduction).setSelection(currentIntroduction.length)
        findViewById<TextView>(id.txt_num).text = "${currentIntroduction.length}/100"
        
        // Posted with a 200 ms delay, so focus and keyboard are requested after this setup has
        // returned.
        findViewById<EditText>(id.edit_introduction).postDelayed({ showKeyboard(this) }, 200)
        
        findViewById<RelativeLayout>(id.upload).setOnClickListener { onUploadClick(this, it) }
        findViewById<TextView>(id.txt_cancel).setOnClickListener { onCancelClick(this, it) }
        
        findViewById<EditText>(id.edit_introduction).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                currentIntroduction = editable.toString()
                // An empty field shows 0/100; otherwise the counter shows the current length, e.g.
                // 37/100 after 37 characters.
                if (editable?.length!! >= 1) {
                    findViewById<TextView>(id.txt_num).text = "${editable!!.length}/100"
                } else {
                    findViewById<TextView>(id.txt_num).text = "0/100"
                }
            }
            
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }
            
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
            
        })
        
    }
    
    /**
     * Required by BasicActivity; this screen does its networking through ActivityRepository, so
     * these callbacks stay empty.
     */
    override fun onHandleMessage(what: Int, arg1: Int, arg2: Int, obj: Any?, msg: Message?) {
    }
    
    override fun onOfflineResult(what: Int, arg1: Int) {
    }
    
    override fun onFailure(what: Int, arg1: Int) {
    }
    
    override fun onSuccess2(what: Int, obj: Any?) {
    }
    
    /**
     * Every exit path, saved or discarded, ends here, so the slide-out animation plays once the
     * activity has finished.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
          R.anim.common_activity_no_slide,
          R.anim.common_activity_push_right_out
        )
    }
    
    /**
     * An emptied field or unchanged text closes without asking. Only a non-empty change raises the
     * dialog, whose left button discards the edit and whose right button uploads through
     * confirmSave.
     */
    override fun onBackPressed() {
        if (currentIntroduction.isNotEmpty()) {
            if (originalIntroduction != currentIntroduction) {
                CommonHintDialog(this, 0, false)
                  .setTitle(getString(R.string.save_introduction_changes))
                  .boldTitle()
                  .hideContent()
                  .setLeftText(getString(R.string.do_not_save))
                  .setRightText(getString(R.string.edit_profile_save))
                  .setRightTextColor(resources.getColor(R.color.predefine_font_blue))
                  .boldRightButton()
                  .withListenerAdapter(object : CommonHintDialog.ClickListenerAdapter() {
                      override fun onLeftClick() {
                          super.onLeftClick()
                          finish()
                      }
                      
                      override fun onRightClick() {
                          super.onRightClick()
                          confirmSave(this@EditIntroductionActivity)
                      }
                  
                  }).show()
            } else {
                finish()
            }
        } else {
            finish()
        }
        
    }
    
    override fun setStatusBar() {
        // Sets the status bar colour to bg_complement_info, with mode argument 0.
        StatusBarUtil.setStatusBarColorWithMode(
          this,
          ContextCompat.getColor(getApplicationContext(), R.color.bg_complement_info),
          0
        )
    }
    
    // Uploads the introduction if it was changed, otherwise just closes the screen
    private fun uploadIntroduction() {
        if (currentIntroduction != originalIntroduction) {
            // When offline, only a failure toast is shown and the screen stays open, so the typed
            // text is kept.
            if (NetworkUtils.isConnected(this)) {
                // The request body is the JSON of a ProfileModel that wraps the text, sent with a
                // text/plain media type.
                ActivityRepository.updateProfile(
                  RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    (Gson().toJson(
                      ProfileModel(
                        currentIntroduction
                      )
                    ))
                  )
                ).subscribe(object : ApiObserver<ProfileModel>() {
                    override fun onComplete() {
                    
                    }
                    
                    override fun onError(e: Throwable) {
                        // Error code 529 selects the edit_profile_sensitive message; any other
                        // code gets the generic failure toast.
                        if ((e as ApiException).code == 529) {
                            showToast(getString(R.string.edit_profile_sensitive))
                        } else {
                            showToast(getString(R.string.introduction_update_fail))
                        }
                        
                    }
                    
                    // The result carries the locally edited text, not the server's reply, back
                    // under the same "introduction" key that start() used.
                    override fun onNext(it: ProfileModel) {
                        showToast(getString(R.string.introduction_update_success))
                        val intent = Intent()
                        intent.putExtra("introduction", currentIntroduction)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                    
                    override fun onSubscribe(d: Disposable) {
                    
                    }
                    
                })
            } else {
                showToast(getString(R.string.introduction_update_fail))
            }
        } else {
            finish()
        }
    }
    
    companion object {
        /**
         * Request code 1030 lets the caller pick out this screen's result in onActivityResult.
         */
        fun start(activity: BasicActivity, introduction: String) {
            val intent = Intent(activity, EditIntroductionActivity::class.java)
            intent.putExtra("introduction", introduction)
            activity.startActivityForResult(intent, 1030)
        }
        
        /**
         * Public route from the dialog callbacks to the private uploadIntroduction.
         */
        fun confirmSave(activity: EditIntroductionActivity) {
            activity.uploadIntroduction()
        }
        
        /**
         * Focuses the field and then asks the input method service to show the keyboard for it.
         */
        private fun showKeyboard(activity: EditIntroductionActivity) {
            activity.findViewById<EditText>(id.edit_introduction).requestFocus()
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
              .showSoftInput(activity.findViewById<EditText>(id.edit_introduction), 0)
        }
        
        private fun onUploadClick(activity: EditIntroductionActivity, it: View?) {
            activity.uploadIntroduction()
        }
        
        /**
         * Same decision as onBackPressed, applied to the cancel button.
         */
        private fun onCancelClick(activity: EditIntroductionActivity, it: View?) {
            if (activity.currentIntroduction.isNotEmpty()) {
                if (activity.originalIntroduction != activity.currentIntroduction) {
                    CommonHintDialog(activity, 0, false)
                      .setTitle(activity.getString(R.string.save_introduction_changes))
                      .boldTitle()
                      .hideContent()
                      .setLeftText(activity.getString(R.string.do_not_save))
                      .setRightText(activity.getString(R.string.edit_profile_save))
                      .setRightTextColor(activity.resources.getColor(R.color.predefine_font_blue))
                      .boldRightButton()
                      .withListenerAdapter(object : CommonHintDialog.ClickListenerAdapter() {
                          override fun onLeftClick() {
                              super.onLeftClick()
                              activity.finish()
                          }
                          
                          override fun onRightClick() {
                              super.onRightClick()
                              confirmSave(activity)
                          }
                      
                      }).show()
                } else {
                    activity.finish()
                }
            } else {
                activity.finish()
            }
        }
    }
}
