/*
 * Holds invoice details to be sent for a shop order: receiver email, invoice type, taxpayer id and
 * company name, with no checks.
 */
package com.ellelor.chronos.patient.module_business.model.shop;

/**有赞商城发票信息*/
public class uploadReceipt {
    /**
     * receiver_email : receiver_email
     * type : 2
     * 发票类型
     * 个人发票：valued:1
     * 公司发票：valued:2
     * <p>
     * taxpayer_id : taxpayer_id
     * <p>
     * 公司识别号，如果为公司发票，则这是必填字段
     */

    private String receiver_email;
    /**
     * A String, not an int; per the comment a personal invoice is "1" and a company invoice is
     * "2".
     */
    private String type;
    /**
     * Per the comment it is required for a company invoice, but nothing here enforces that, so a
     * type of "2" with a null taxpayer_id is accepted.
     */
    private String taxpayer_id;
    private String company_name;

    public String getCompany_name() {
        return company_name;
    }

    public String getReceiver_email() {
        return receiver_email;
    }

    public String getTaxpayer_id() {
        return taxpayer_id;
    }

    public String getType() {
        return type;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setReceiver_email(String receiver_email) {
        this.receiver_email = receiver_email;
    }

    public void setTaxpayer_id(String taxpayer_id) {
        this.taxpayer_id = taxpayer_id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
