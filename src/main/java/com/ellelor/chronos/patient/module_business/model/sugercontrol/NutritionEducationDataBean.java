package com.ellelor.chronos.patient.module_business.model.sugercontrol;

/**
 * The nutrition guidance of a diet plan: what to watch when eating and the nutrition tips.
 */
public class NutritionEducationDataBean {

    private String diet_attention_tips;
    private NewtritionTipsBean nutrition_tips;

    public String getDiet_attention_tips() {
        return diet_attention_tips;
    }

    public NewtritionTipsBean getNutrition_tips() {
        return nutrition_tips;
    }
}
