/*
 * Shows text whose phone numbers become tappable links, and each link opens a bottom-sheet dialog
 * that offers to call the number. setTextWithClickablePhoneNumbers calls linkifyPhoneNumbers,
 * which finds candidates with the platform phone pattern, keeps those the phone number library can
 * parse for the China region, and attaches one span per match. A tap on a span goes through
 * showCallDialog to callPhoneNumber, which reduces the number to digits and starts a call or
 * dialer intent depending on permission. Each span reads the color and underline fields when it is
 * drawn.
 */
package com.ellelor.chronos

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.Patterns
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ellelor.chronos.patient.base.R
import java.util.Locale
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

@SuppressLint("AppCompatCustomView")
class CustomClickableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    private var underline: Boolean = false

    private var color = Color.parseColor("#156ec9")

    /**
     * Shared library singleton, used only to check that a matched string parses as a phone number.
     */
    private val instance: PhoneNumberUtil = PhoneNumberUtil.getInstance()

    fun setColor(color: Int) {
        this.color = color
    }

    // 设置是否显示下划线的方法
    fun setUnderline(underline: Boolean) {
        this.underline = underline
    }

    fun setTextWithClickablePhoneNumbers(text: String) {
        // 设置 MovementMethod
        movementMethod = LinkMovementMethod.getInstance()
        // 设置可点击的文本
        setText(linkifyPhoneNumbers(text))
    }

    private fun linkifyPhoneNumbers(text: String): SpannableString {
        val spannableString = SpannableString(text)
        val matcher = Patterns.PHONE.matcher(text)

        while (matcher.find()) {
            val phoneNumberMatch = matcher.group()
            // Parsed for the China region; a match that cannot be parsed is not linked
            try { instance.parse(phoneNumberMatch, Locale.CHINA.getCountry()) } catch (e: NumberParseException) { continue }
            val start = matcher.start()
            val end = matcher.end()
            val clickableSpan = object : ClickableSpan() {
                // Context.checkSelfPermission, reached further along this call path, exists only
                // from API 23.
                @RequiresApi(Build.VERSION_CODES.M)
                override fun onClick(widget: View) {
                    showCallDialog(phoneNumberMatch)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Color and underline are read at draw time, so setColor and setUnderline also
                    // affect spans already set once the view redraws.
                    ds.color = this@CustomClickableTextView.color
                    ds.isUnderlineText = this@CustomClickableTextView.underline
                }
            }
            spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun showCallDialog(phoneMatch: String) {
        val dialog = BottomSheetDialog(context, R.style.CustomBottomSheetDialog)
        dialog.setContentView(R.layout.bottom_dialog_layout)

        // Lookups return null if the layout lacks these ids, and the safe calls then leave that
        // button unconfigured.
        val callButton: Button? = dialog.findViewById(R.id.callButton)
        val cancelButton: Button? = dialog.findViewById(R.id.cancelButton)

        callButton?.text = "呼叫 $phoneMatch"
        cancelButton?.text = "取消"

        callButton?.setOnClickListener { callPhoneNumber(dialog, phoneMatch) }

        cancelButton?.setOnClickListener { dismissDialog(dialog) }

        dialog.show()
    }

    private fun callPhoneNumber(
        dialog: BottomSheetDialog,
        phoneNumber: String
    ) {
        dialog.dismiss()
        val formattedPhoneNumber =
            "${phoneNumber.replace(Regex("[^0-9]"), "")}"
        // With CALL_PHONE granted, ACTION_CALL places the call at once; otherwise ACTION_DIAL
        // opens the dialer with the number filled in.
        val intent = if (context.checkSelfPermission(android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Intent(Intent.ACTION_CALL, Uri.parse("tel:$formattedPhoneNumber"))
        } else {
            Intent(Intent.ACTION_DIAL, Uri.parse("tel:$formattedPhoneNumber"))
        }
        context.startActivity(intent)
    }

    private fun dismissDialog(dialog: BottomSheetDialog) {
        dialog.dismiss()
    }
}
