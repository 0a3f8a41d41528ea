/*
 * Lets the user choose no invoice, a personal invoice or an enterprise invoice for a shop order,
 * fill in its fields, and return it to the caller. initData seeds the screen from an "invoice"
 * Parcelable extra, or from a fresh personal model, and wires clicks and text watchers. Text
 * watchers copy non-empty field text into the personal or enterprise model, so each tab keeps its
 * own entries while the user switches tabs. Every tab click goes through refreshInvoice, which
 * restyles the write/not-write tabs and, only when writing, shows the panel for the given model.
 * onSaveClick validates the active panel, then returns the model under the same "invoice" key with
 * result code 1.
 */
package com.ellelor.chronos.patient.shop.ui.activity

import com.ellelor.chronos.patient.base.base.page.IPageStateView
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.module_business.model.shop.ShopOrderModel.ShopOrderInvoiceModel
import com.ellelor.chronos.patient.shop.R
import kotlinx.android.synthetic.main.module_shop_activity_receipt.*
import app.util2.StringUtils2
import app.util.ToastUtils2

class ReceiptActivity : BaseMvcActivity() {
    /**
     * Set by showInvoice and the tab handlers, and read by the write/not-write handlers to pick a
     * model and by onSaveClick to pick a validation branch; it keeps its default of 1 while no
     * invoice is being written.
     */
    private var invoiceType = 1 //开具发票类型，1为个人，2为企业
    private var writeReceipt = false //是否写发票
    /**
     * Holds the personal entries. It is created lazily with type "个人" and kept across tab
     * switches, so typed values survive.
     */
    private var personalInvoice: ShopOrderInvoiceModel? = null
    private var enterpriseInvoice: ShopOrderInvoiceModel? = null
    /**
     * Read only in initData. It becomes the personal or enterprise model itself, not a copy, so
     * edits change this same object.
     */
    private var initialInvoice: ShopOrderInvoiceModel? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.module_shop_activity_receipt
    }

    override fun start() {

    }

    override fun initPageStateView(): IPageStateView? {
        return null
    }

    override fun initData() {
        // Uses the same "invoice" key that onSaveClick writes, so a previously saved invoice can
        // be fed back in. A null result means the screen opens on "not writing", with an empty
        // personal model ready.
        initialInvoice = intent.getParcelableExtra("invoice") as ShopOrderInvoiceModel?
        if (initialInvoice == null) {
            writeReceipt = false
            personalInvoice = ShopOrderInvoiceModel()
            personalInvoice!!.type = "个人"
            refreshInvoice(personalInvoice)
        } else {
            writeReceipt = true
            // Any type other than "个人" is stored as the enterprise model. showInvoice only acts on
            // "个人" or "企业", so other values show no panel.
            if (initialInvoice?.type.equals("个人")) {
                // The bold style is set here because the watchers are attached only after this
                // branch runs. The setText calls inside refreshInvoice therefore do not trigger
                // the watchers' bolding.
                this.edit_personal_address.typeface = Typeface.DEFAULT_BOLD
                this.edit_personal_name.typeface = Typeface.DEFAULT_BOLD
                personalInvoice = initialInvoice
                refreshInvoice(personalInvoice)
            } else {
                this.edit_company_name.typeface = Typeface.DEFAULT_BOLD
                this.edit_taxpayer_id.typeface = Typeface.DEFAULT_BOLD
                this.edit_enterprise_address.typeface = Typeface.DEFAULT_BOLD
                enterpriseInvoice = initialInvoice
                refreshInvoice(enterpriseInvoice)
            }
        }
        this.img_title_left.setOnClickListener { onBackClick(it) }
        this.txt_not_writereceipt.setOnClickListener{onNotWriteReceiptClick(it)}
        this.txt_writereceipt.setOnClickListener{onWriteReceiptClick(it)}
        this.txt_personal.setOnClickListener{onPersonalClick(it)}
        this.txt_enterprise.setOnClickListener{onEnterpriseClick(it)}
        this.txt_save.setOnClickListener{onSaveClick(it)}
        // Each watcher writes only non-empty text into its model and switches the field to bold.
        // Clearing a field restores the default typeface but leaves the model's last value in
        // place; onSaveClick re-reads the fields before returning.
        this.edit_personal_address.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                if (s!!.length > 0) {
                    // Goes through getPersonalInvoice so the watcher sees the current field,
                    // including a model created after the watcher was attached. With a null model,
                    // the safe call drops the text.
                    this@ReceiptActivity.getPersonalInvoice()?.receiver_email = s.toString()
                    this@ReceiptActivity.edit_personal_address.typeface = Typeface.DEFAULT_BOLD
                } else {
                    this@ReceiptActivity.edit_personal_address.typeface = Typeface.DEFAULT
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        this.edit_personal_name.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                if (s!!.length > 0) {
                    this@ReceiptActivity.getPersonalInvoice()?.patient_name = s.toString()
                    this@ReceiptActivity.edit_personal_name.typeface = Typeface.DEFAULT_BOLD
                } else {
                    this@ReceiptActivity.edit_personal_name.typeface = Typeface.DEFAULT
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        this.edit_company_name.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                if (s!!.length > 0) {
                    this@ReceiptActivity.edit_company_name.typeface = Typeface.DEFAULT_BOLD
                    this@ReceiptActivity.getEnterpriseInvoice()?.company_name = s.toString()
                } else {
                    this@ReceiptActivity.edit_company_name.typeface = Typeface.DEFAULT
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        this.edit_taxpayer_id.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                if (s!!.length > 0) {
                    this@ReceiptActivity.getEnterpriseInvoice()?.taxpayer_id = s.toString()
                    this@ReceiptActivity.edit_taxpayer_id.typeface = Typeface.DEFAULT_BOLD
                } else {
                    this@ReceiptActivity.edit_taxpayer_id.typeface = Typeface.DEFAULT
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        this.edit_enterprise_address.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                if (s!!.length > 0) {
                    this@ReceiptActivity.getEnterpriseInvoice()?.receiver_email = s.toString()
                    this@ReceiptActivity.edit_enterprise_address.typeface = Typeface.DEFAULT_BOLD
                } else {
                    this@ReceiptActivity.edit_enterprise_address.typeface = Typeface.DEFAULT
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

    }

    /**
     * Returns the live field rather than a captured value, because the watchers outlive the model
     * assignments made by the tab handlers.
     */
    private fun getEnterpriseInvoice(): ShopOrderInvoiceModel? {
        return this@ReceiptActivity.enterpriseInvoice
    }

    private fun getPersonalInvoice(): ShopOrderInvoiceModel? {
        return this@ReceiptActivity.personalInvoice
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Only the flag changes. refreshInvoice then hides the cards, and the models keep their
     * entries for a later switch back to writing.
     */
    private fun onNotWriteReceiptClick(view: View) {
        writeReceipt = false
        when (invoiceType) {
            1 -> refreshInvoice(personalInvoice)
            2 -> refreshInvoice(enterpriseInvoice)
        }
    }

    /**
     * Redisplays the model for the remembered invoiceType. Its setText calls fire the watchers,
     * which write the same values back and bold the non-empty fields.
     */
    private fun onWriteReceiptClick(view: View) {
        writeReceipt = true
        when (invoiceType) {
            1 -> refreshInvoice(personalInvoice)
            2 -> refreshInvoice(enterpriseInvoice)
        }
    }

    /**
     * Reuses an existing personal model so earlier entries reappear. A new model gets type "个人"
     * because showInvoice chooses its panel by type. When not writing, invoiceType still changes
     * but nothing is shown.
     */
    private fun onPersonalClick(view: View) {
        invoiceType = 1
        if (this.personalInvoice != null) {
            refreshInvoice(personalInvoice)
        } else {
            this.personalInvoice = ShopOrderInvoiceModel()
            this.personalInvoice!!.type = "个人"
            refreshInvoice(personalInvoice)
        }
    }

    /**
     * Mirrors onPersonalClick for the enterprise model with type "企业".
     */
    private fun onEnterpriseClick(view: View) {
        invoiceType = 2
        if (this.enterpriseInvoice != null) {
            refreshInvoice(enterpriseInvoice)
        } else {
            this.enterpriseInvoice = ShopOrderInvoiceModel()
            this.enterpriseInvoice!!.type = "企业"
            refreshInvoice(enterpriseInvoice)
        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows a toast and keeps the screen
     * open. When not writing, the screen finishes without setResult, so no invoice is returned.
     */
    private fun onSaveClick(view: View) {
        if (!writeReceipt) {
            finish()
        } else if (invoiceType == 1) { //个人发票
            if (TextUtils.isEmpty(this.edit_personal_name.text.toString())) {
                ToastUtils2.showToast(getString(R.string.module_shop_receipt_toast_personal_name))
            } else if (this.edit_personal_name.text.toString().length > 20) {
                ToastUtils2.showToast(getString(R.string.module_shop_receipt_toast_personal_name_limit))
            } else if (TextUtils.isEmpty(this.edit_personal_address.text.toString())) {
                ToastUtils2.showToast(getString(R.string.module_shop_receipt_toast_personal))
            } else if (!StringUtils2.isEmail(this.edit_personal_address.text.toString())) {
                ToastUtils2.showToast(getString(R.string.module_shop_receipt_toast_correct_email))
            } else {
                // The model is normally already set by initData or the tab handlers; the null
                // check creates it if it is missing. The fields are then copied straight from the
                // inputs, so cleared-then-retyped text is captured even where a watcher skipped
                // empty values.
                if (this.personalInvoice == null)
                    this.personalInvoice = ShopOrderInvoiceModel()
                this.personalInvoice!!.receiver_email = this.edit_personal_address.text.toString()
                this.personalInvoice!!.patient_name = this.edit_personal_name.text.toString()
                this.personalInvoice!!.type = "个人"
                val intent = Intent()
                intent.putExtra("invoice", this.personalInvoice)
                // Result code 1 together with the "invoice" extra is what the caller receives. The
                // not-writing exit sends neither.
                setResult(1, intent)
                finish()
            }
        } else if (invoiceType == 2) { //企业发票
            if (TextUtils.isEmpty(this.edit_company_name.text.toString())) {
                ToastUtils2.showToast(getString(R.string.module_shop_receipt_toast_company))
            } else if (TextUtils.isEmpty(this.edit_taxpayer_id.text.toString())) {
                ToastUtils2.showToast(getString(R.string.module_shop_receipt_toast_taxpayer_id))
            } else if (TextUtils.isEmpty(this.edit_enterprise_address.text.toString())) {
                // The enterprise branch reuses the personal email-empty toast string, with the
                // same validation order as the personal branch, minus the length check.
                ToastUtils2.showToast(getString(R.string.module_shop_receipt_toast_personal))
            } else if (!StringUtils2.isEmail(this.edit_enterprise_address.text.toString())) {
                ToastUtils2.showToast(getString(R.string.module_shop_receipt_toast_correct_email))
            } else {
                if (this.enterpriseInvoice == null)
                    this.enterpriseInvoice = ShopOrderInvoiceModel()
                this.enterpriseInvoice!!.company_name = this.edit_company_name.text.toString()
                this.enterpriseInvoice!!.receiver_email = this.edit_enterprise_address.text.toString()
                this.enterpriseInvoice!!.taxpayer_id = this.edit_taxpayer_id.text.toString()
                this.enterpriseInvoice!!.type = "企业"
                val intent = Intent()
                intent.putExtra("invoice", this.enterpriseInvoice)
                setResult(1, intent)
                finish()
            }
        }
    }


    /**
     * The branch is chosen by the argument's type, but the fields are filled from the stored
     * personalInvoice or enterpriseInvoice, which are the objects the callers pass. It also sets
     * invoiceType, which corrects the default of 1 when an enterprise invoice is loaded. A null
     * argument or an unknown type leaves the views and invoiceType unchanged.
     */
    fun showInvoice(sopInvoice : ShopOrderInvoiceModel?) {
        when (sopInvoice?.type) {
            "个人" -> {
                invoiceType = 1
                this@ReceiptActivity.txt_personal.setBackgroundResource(R.drawable.bg_blue_rightangle)
                this@ReceiptActivity.txt_personal.setTextColor(Color.parseColor("#2089EB"))
                this@ReceiptActivity.txt_enterprise.setTextColor(Color.parseColor("#333333"))
                this@ReceiptActivity.txt_enterprise.setBackgroundResource(R.drawable.bg_gray_rightangle)
                this@ReceiptActivity.card_info.visibility = View.VISIBLE
                this@ReceiptActivity.card_notice.visibility = View.VISIBLE
                this@ReceiptActivity.rel_personal_receipt.visibility = View.VISIBLE
                this@ReceiptActivity.rel_erterprise_receipt.visibility = View.GONE
                // setText with a null value shows an empty field. Because it fires the watchers,
                // they copy non-empty values back into the same model.
                this@ReceiptActivity.edit_personal_address.setText(this@ReceiptActivity.personalInvoice?.receiver_email)
                this@ReceiptActivity.edit_personal_name.setText(this@ReceiptActivity.personalInvoice?.patient_name)
            }
            "企业" -> {
                invoiceType = 2
                this@ReceiptActivity.txt_enterprise.setBackgroundResource(R.drawable.bg_blue_rightangle)
                this@ReceiptActivity.txt_personal.setBackgroundResource(R.drawable.bg_gray_rightangle)
                this@ReceiptActivity.txt_enterprise.setTextColor(Color.parseColor("#2089EB"))
                this@ReceiptActivity.txt_personal.setTextColor(Color.parseColor("#333333"))
                this@ReceiptActivity.card_info.visibility = View.VISIBLE
                this@ReceiptActivity.card_notice.visibility = View.VISIBLE
                this@ReceiptActivity.rel_personal_receipt.visibility = View.GONE
                this@ReceiptActivity.rel_erterprise_receipt.visibility = View.VISIBLE
                this@ReceiptActivity.edit_enterprise_address.setText(this@ReceiptActivity.enterpriseInvoice?.receiver_email)
                this@ReceiptActivity.edit_company_name.setText(this@ReceiptActivity.enterpriseInvoice?.company_name)
                this@ReceiptActivity.edit_taxpayer_id.setText(this@ReceiptActivity.enterpriseInvoice?.taxpayer_id)
            }
        }
    }

    /**
     * writeReceipt is read twice, once per branch, so exactly one branch runs. The selected tab
     * gets the blue background and "#2089EB" text, the other gets the gray background and
     * "#333333". Only the "not writing" state hides card_head, card_info and card_notice.
     */
    fun updateWriteReceiptTabs() {
        if (writeReceipt){
            this.txt_not_writereceipt.setBackgroundResource(R.drawable.bg_gray_rightangle)
            this.txt_writereceipt.setBackgroundResource(R.drawable.bg_blue_rightangle)
            this.txt_not_writereceipt.setTextColor(Color.parseColor("#333333"))
            this.txt_writereceipt.setTextColor(Color.parseColor("#2089EB"))
            this.card_info.visibility = View.VISIBLE
            this.card_notice.visibility = View.VISIBLE
            this.card_head.visibility = View.VISIBLE
        }
        if (!writeReceipt){
            this@ReceiptActivity.txt_not_writereceipt.setBackgroundResource(R.drawable.bg_blue_rightangle)
            this@ReceiptActivity.txt_writereceipt.setBackgroundResource(R.drawable.bg_gray_rightangle)
            this@ReceiptActivity.txt_not_writereceipt.setTextColor(Color.parseColor("#2089EB"))
            this@ReceiptActivity.txt_writereceipt.setTextColor(Color.parseColor("#333333"))
            this@ReceiptActivity.card_notice.visibility = View.GONE
            this@ReceiptActivity.card_head.visibility = View.GONE
            this@ReceiptActivity.card_info.visibility = View.GONE
        }
    }

    /**
     * The tabs are restyled first so the cards are visible again before showInvoice fills a panel.
     * When not writing, the panels and models are left untouched.
     */
    fun refreshInvoice(sopInvoice: ShopOrderInvoiceModel?) {
        updateWriteReceiptTabs()

        if (writeReceipt) {
            showInvoice(sopInvoice)
        }
    }
}
