/*
 * Plain data holder for the follow-up form check result, made only of fields with matching getters
 * and setters and no logic or validation. A null list or doctor passes through unchanged. The two
 * nested classes hold the doctor's fields and the fields of each question entry.
 */
package com.ellelor.chronos.patient.module_business.model.account;

import java.util.List;

/**
 * ==========================
 * 功  能：复诊单检查Model
 * ==========================
 */
public class CheckReviewModel {

    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int card_discount;
    private DoctorInfo doctor_info;//医生信息
    /**
     * Null until set, so callers that iterate it must check first.
     */
    private List<QuestList> question_list;//问题列表

    public int getCard_discount() {
        return card_discount;
    }

    public DoctorInfo getDoctor_info() {
        return doctor_info;
    }

    public List<QuestList> getQuestion_list() {
        return question_list;
    }

    public void setCard_discount(int card_discount) {
        this.card_discount = card_discount;
    }

    public void setDoctor_info(DoctorInfo doctor_info) {
        this.doctor_info = doctor_info;
    }

    public void setQuestion_list(List<QuestList> question_list) {
        this.question_list = question_list;
    }

    /**
     * Non-static and package-private, so each instance belongs to an enclosing CheckReviewModel,
     * and code outside this package cannot name the type even though the public getter returns it.
     */
    class DoctorInfo{

        String name;//医生姓名
        String photo;//头像
        String title;

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public String getTitle() {
            return title;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Describes a single question: it is the element type of question_list, not a list itself.
     */
    class QuestList{

        /**
         * Primitive ints default to 0, so a 0 here cannot be told apart from a value that was
         * never set.
         */
        int code;//问题编码
        /**
         * Kept as unparsed strings, like updated_at; no format is checked here.
         */
        String created_at;//问题生成时间
        int patient_question_id;//用户问题ID
        String patient_uuid;//患者ID
        int question_number;
        /**
         * The result is stored as a plain string, with no parsing and no link to question_type in
         * this class.
         */
        String question_result;
        String question_title;
        int question_type;
        String updated_at;

        public int getCode() {
            return code;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getPatient_question_id() {
            return patient_question_id;
        }

        public String getPatient_uuid() {
            return patient_uuid;
        }

        public int getQuestion_number() {
            return question_number;
        }

        public String getQuestion_result() {
            return question_result;
        }

        public String getQuestion_title() {
            return question_title;
        }

        public int getQuestion_type() {
            return question_type;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setPatient_question_id(int patient_question_id) {
            this.patient_question_id = patient_question_id;
        }

        public void setPatient_uuid(String patient_uuid) {
            this.patient_uuid = patient_uuid;
        }

        public void setQuestion_number(int question_number) {
            this.question_number = question_number;
        }

        public void setQuestion_result(String question_result) {
            this.question_result = question_result;
        }

        public void setQuestion_title(String question_title) {
            this.question_title = question_title;
        }

        public void setQuestion_type(int question_type) {
            this.question_type = question_type;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }
}
