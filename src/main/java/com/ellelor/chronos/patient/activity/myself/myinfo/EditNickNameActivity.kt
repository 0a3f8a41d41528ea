/*
 * Lets the user edit a nickname, capped at 6 characters, and sends it to the server. Two input
 * filters drop inserted text that is a single space or contains any character from a fixed
 * special-character set. The text watcher keeps currentNickName in step with the field, cuts
 * anything past 6 characters and shows or hides the clear icon. start() passes the current
 * nickname as an extra, and initData2 copies it into originalNickName and currentNickName. Save,
 * cancel and back compare the two values; cancel and back first ask through a CommonHintDialog
 * before saving a changed, non-empty name. A successful upload hands the new nickname back to the
 * caller as a RESULT_OK result.
 */
package com.ellelor.chronos.patient.activity.myself.myinfo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Message
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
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
import com.ellelor.chronos.patient.module_business.model.activities.NickNameModel
import api.ApiObserver
import io.reactivex.disposables.Disposable
import repository.ActivityRepository
import io.rong.callkit.R
import java.util.Timer
import java.util.TimerTask
import java.util.regex.Pattern
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class EditNickNameActivity : BasicActivity() {
    /**
     * Nickname received from the caller; the baseline that save and exit decisions compare
     * against.
     */
    private var originalNickName = ""
    
    /**
     * Mirror of the edit field, kept by the watcher and by onClearClick; not private so the
     * companion helpers can reach it.
     */
    var currentNickName = ""
    
    override fun initViews() {
        overridePendingTransition(
          R.anim.common_activity_right_to_center,
          R.anim.common_activity_no_slide
        )
        setContentView(R.layout.activity_edit_nick_name)
        // Installed before initData2 runs setText, and setText passes through these filters, so a
        // preset nickname containing any listed character loads as empty.
        setupInputFilters(findViewById<EditText>(id.edit_nickname))
        
    }
    
    // Rejects special characters and spaces while typing
    private fun setupInputFilters(text: EditText) {
        var etName: EditText = text
        val inputFilter =
          InputFilter { source, start, end, dest, dstart, dend ->
              return@InputFilter filterSpecialChars(
                source,
                start,
                end,
                dest,
                dstart,
                dend
              )
          }
        val inputFilterSpace =
          InputFilter { source, start, end, dest, dstart, dend ->
              return@InputFilter filterSpaces(
                source,
                start,
                end,
                dest,
                dstart,
                dend
              )
          }
        // setFilters replaces the field's whole filter array, including any length filter set in
        // the layout, so the 6-character cap rests on the text watcher.
        etName.setFilters(arrayOf(inputFilter, inputFilterSpace))
        
    }
    
    companion object {
        /**
         * Returning "" drops the entire inserted chunk when any character in it matches, and null
         * keeps it unchanged. A pasted "ab!c" is therefore rejected whole rather than reduced to
         * "abc".
         */
        private fun filterSpecialChars(
          source: CharSequence?,
          start: Int,
          end: Int,
          dest: Spanned?,
          dstart: Int,
          dend: Int
        ): CharSequence? {
            val pattern =
              Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？_-]")
            val matcher =
              pattern.matcher(source.toString())
            if (matcher.find()) {
                return ""
            }
            return null
        }
        
        private fun filterSpaces(
          source: CharSequence?,
          start: Int,
          end: Int,
          dest: Spanned?,
          dstart: Int,
          dend: Int
        ): CharSequence? {
            // The whole source is compared, not searched: typing one space is dropped, but a
            // pasted "a b" passes this filter.
            return if (source != null && source == " ") "" else null
        }
        
        fun start(activity: BasicActivity, nickname: String) {
            val intent = Intent(activity, EditNickNameActivity::class.java)
            intent.putExtra("nickname", nickname)
            // Request code 1020 lets the caller pick out this screen's result in onActivityResult.
            activity.startActivityForResult(intent, 1020)
        }
        
        /**
         * Public route from the dialog callbacks to the private uploadNickName.
         */
        fun confirmUpload(activity: EditNickNameActivity) {
            activity.uploadNickName()
        }
        
        private fun onSaveClick(activity: EditNickNameActivity, it: View?) {
            activity.uploadNickName()
        }
        
        private fun onClearClick(activity: EditNickNameActivity, it: View?) {
            // Clearing the field also runs the watcher's empty branch, which hides the clear icon.
            activity.findViewById<EditText>(id.edit_nickname).setText("")
            activity.currentNickName = ""
        }
        
        private fun onCancelClick(activity: EditNickNameActivity, it: View?) {
            // Same decision as onBackPressed, applied to the cancel button.
            if (activity.currentNickName.isNotEmpty()) {
                if (activity.originalNickName != activity.currentNickName) {
                    CommonHintDialog(activity, 0, false)
                      .setTitle(activity.getString(R.string.save_nickname_changes))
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
                              confirmUpload(activity)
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
    
    // Uploads the nickname if it was changed, otherwise just closes the screen
    private fun uploadNickName() {
        if (currentNickName != originalNickName) {
            // A name emptied from a non-empty original is refused with the same toast the watcher
            // uses, and the screen stays open; an empty original with empty text instead falls to
            // finish() below.
            if (currentNickName.isEmpty()) {
                showToast("限1-6个中文、英文或数字")
                return
            }
            // When offline, only a failure toast is shown and the screen stays open with the edit
            // kept.
            if (NetworkUtils.isConnected(this)) {
                ActivityRepository.updateNickName(
                  RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    (Gson().toJson(
                      NickNameModel(
                        currentNickName
                      )
                    ))
                  )
                ).subscribe(object : ApiObserver<NickNameModel>() {
                    override fun onComplete() {
                    
                    }
                    
                    override fun onError(e: Throwable) {
                        // Error code 529 selects the edit_profile_sensitive message; any other
                        // code gets the generic failure toast.
                        if ((e as ApiException).code == 529) {
                            showToast(getString(R.string.edit_profile_sensitive))
                        } else {
                            showToast(getString(R.string.nickname_update_fail))
                        }
                    }
                    
                    override fun onNext(it: NickNameModel) {
                        showToast(getString(R.string.nickname_update_success))
                        val intent = Intent()
                        // The result carries the locally edited name, under the same "nickname"
                        // key that start() used.
                        intent.putExtra("nickname", currentNickName)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                        
                    }
                    
                    override fun onSubscribe(d: Disposable) {
                    
                    }
                    
                })
            } else {
                showToast(getString(R.string.nickname_update_fail))
            }
        } else {
            finish()
        }
    }
    
    override fun onHandleMessage(what: Int, arg1: Int, arg2: Int, obj: Any?, msg: Message?) {
    }
    
    override fun initData2() {
        // The extra must be present, or the non-null assertion throws; start() always supplies it.
        originalNickName = intent.getStringExtra("nickname")!!
        currentNickName = originalNickName
        
        findViewById<EditText>(id.edit_nickname).setText(currentNickName)
        findViewById<EditText>(id.edit_nickname).setSelection(currentNickName.length)
        
        findViewById<EditText>(id.edit_nickname).setFocusable(true)
        findViewById<EditText>(id.edit_nickname).setFocusableInTouchMode(true)
        findViewById<EditText>(id.edit_nickname).requestFocus()
        // The task runs on the Timer's own thread after 200 ms. toggleSoftInput flips the
        // keyboard's current state rather than forcing it open.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                val inputManager =
                  getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }, 200);
        
        findViewById<RelativeLayout>(id.upload_nickname).setOnClickListener { onSaveClick(this, it) }
        findViewById<ImageView>(id.img_delete).setOnClickListener { onClearClick(this, it) }
        findViewById<TextView>(id.txt_cancel).setOnClickListener { onCancelClick(this, it) }
        
        findViewById<EditText>(id.edit_nickname).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            
            }
            
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            
            }
            
            override fun afterTextChanged(editable: Editable?) {
                currentNickName = editable.toString()
                if (editable?.length!! >= 1) {
                    // Reaching 7 characters resets the text to the first 6, puts the cursor at 6
                    // and shows the toast. That setText re-enters this watcher with 6 characters,
                    // which takes the visible branch, so the clear icon ends up shown.
                    if (editable!!.length <= 6) {
                        findViewById<ImageView>(id.img_delete).visibility = View.VISIBLE
                    } else {
                        // Cut the nickname back to its first 6 characters
                        findViewById<ImageView>(id.img_delete).visibility = View.GONE
                        findViewById<EditText>(id.edit_nickname).setText(editable!!.subSequence(0, 6))
                        Selection.setSelection(findViewById<EditText>(id.edit_nickname).getText(), 6)
                        showToast("限1-6个中文、英文或数字")
                    }
                } else {
                    // An empty field has nothing to clear, so the icon is hidden.
                    findViewById<ImageView>(id.img_delete).visibility = View.GONE
                }
            }
        })
        
    }
    
    override fun onOfflineResult(what: Int, arg1: Int) {
    }
    
    override fun onFailure(what: Int, arg1: Int) {
    }
    
    override fun onSuccess2(what: Int, obj: Any?) {
    }
    
    /**
     * Every exit path ends here, so the slide-out animation follows the finish.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
          R.anim.common_activity_no_slide,
          R.anim.common_activity_push_right_out
        )
    }
    
    /**
     * An emptied field or unchanged name closes without asking. Only a non-empty change raises the
     * dialog: left discards, right uploads through confirmUpload.
     */
    override fun onBackPressed() {
        if (currentNickName.isNotEmpty()) {
            if (originalNickName != currentNickName) {
                CommonHintDialog(this, 0, false)
                  .setTitle(getString(R.string.save_nickname_changes))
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
                          confirmUpload(this@EditNickNameActivity)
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
}
