/*
 * Builds three fixed entries, each with the same type label plus its own title and content, and
 * shows them in a DiscountDialog. The dialog is skipped when the grade matches one of three
 * excluded values.
 */
package app.dialog2;

import android.app.Activity;

import com.ellelor.chronos.patient.module_business.model.shop.Discounts;

import java.util.ArrayList;

import app.dialog3.DiscountDialog;

public class DiscountDialogs {
    public static void showGradeDescription(String grade, Activity activity) {
        ArrayList<Discounts> list = new ArrayList<>();

        Discounts discounts = new Discounts();
        discounts.setType("等级说明");
        discounts.setContent("自然月内血糖自测>6次、欢聚一糖发布内容>10条、给别人点赞+评论>10次，获评+获赞前60名");
        discounts.setTitle("热心糖友");

        Discounts discounts2 = new Discounts();
        discounts2.setType("等级说明");
        discounts2.setContent("自然月内血糖自测>12次、欢聚一糖发布内容>20条、给别人点赞+评论>20次，获评+获赞>300，糖化达标");
        discounts2.setTitle("控糖达人");

        Discounts discounts3 = new Discounts();
        discounts3.setType("等级说明");
        discounts3.setContent("官方评定招募");
        discounts3.setTitle("同伴支持者");

        list.add(discounts);
        list.add(discounts2);
        list.add(discounts3);

        // The grade must not be null, because equals is called on it. The list is built even when
        // one of these three values skips the dialog.
        if (!grade.equals("官方") && !grade.equals("官方营养师") && !grade.equals("优选推荐")) {
            DiscountDialog dialog = new DiscountDialog(activity, list);
            dialog.show();
            dialog.getTitleView().setText("等级说明");
        }
    }
}
