/*
 * Models a diet plan record. It holds text advice, ids for the plan, patient, doctor and nutrition
 * standard, cycle lists and counters. It also holds a raw JsonObject of nutrition values, per-meal
 * ratio lists in EatRatioBean, task counts in TaskDataBean, and a NutritionEducationDataBean.
 * Every member is a plain field with a getter and setter; nothing computes, validates or links
 * values, so counters repeated at the top level and inside task_data are not kept equal. The
 * nested beans are null until set.
 */
package com.ellelor.chronos.patient.module_business.model.sugercontrol;

import com.google.gson.JsonObject;

import java.util.List;

public class DietPlanInfoModel {

    /**
     * nutrition_data : {"成人每日热量":1200,"1":1}
     * origin : 1
     * doctor_uuid : uuid
     * week_target_number : 1
     * eat_ratio : {"breakfast":["碳水化合物:15.0","蛋白质:20.0","脂肪:10.0"],"lunch":["碳水化合物:40.0","蛋白质:50.0","脂肪:50.0"],"dinner":["碳水化合物:32.0","蛋白质:35.0","脂肪:20.0"]}
     * eat_cycle : ["2","4","6"]
     * week_cycle : [1,2,3]
     * is_first : 1
     * next : 1
     * week_checkin_number : 1
     * task_data : {"week_target_number":17,"week_checkin_number":1,"today_target_number":17,"today_checkin_number":1,"breakfast":1,"lunch":1,"dinner":1,"extra":0,"now_diet_id":22,"is_default_recipes":true,"title":"共0个建议饮食计划","is_today":false,"today_show":false,"read":1}
     * attention : 定期进行血糖监测，详细记录。定期监测血压、血脂。
     * created_at : 2019-09-10 16:24:01
     * taboos_food : []
     * suggest : 试行低碳水化合物进食方案
     * ktzl_assess_id : 3
     * read : 1
     * start_at : 2019-09-02 00:00:00
     * status : 1
     * nutrition_name : 糖尿病饮食标准03
     * patient_uuid : uuid
     * updated_at : 2019-09-10 16:24:01
     * id : 28
     * nutrition_id : 1
     * nutrition_education_data : {"videos":[...],"images":[...]}
     */

    private JsonObject nutrition_data;//营养元数据
    /**
     * Nothing here restricts the value to the listed codes; any other int, or 0 when unset, passes
     * through unchanged.
     */
    private int origin;//执行方案来源 1 => 7日饮食，2 => 28日饮食 3 => 长日饮食
    private String doctor_uuid;
    /**
     * A field of the same name also exists inside task_data with its own value; reading or setting
     * one does not touch the other.
     */
    private int week_target_number; //1周期任务完成数量
    private EatRatioBean eat_ratio; // 三餐热量配比
    /**
     * Holds strings, while week_cycle below holds Integers, although both are cycle lists; convert
     * before comparing entries across the two.
     */
    private List<String> eat_cycle;//推荐就餐周期
    private List<Integer> week_cycle;
    private int is_first; //是否首次让患者分配任务  0  1
    /**
     * An int day count; a field that was never set reads as 0, which cannot be told apart from a
     * real 0.
     */
    private int next; //大体评估后 看距离下次评估多少天
    private int week_checkin_number;//7天内任务 打卡数量
    private TaskDataBean task_data; //经过计算后 任务计划
    private String attention; //注意事项
    private String created_at;
    /**
     * The element type is a wildcard, so readers get Object elements and must cast; the doc
     * comment example shows an empty list, and the setter accepts a list of any type.
     */
    private List<?> taboos_food; //忌食
    private String suggest; //建议
    private int ktzl_assess_id; //大体评估id
    /**
     * TaskDataBean has its own separate read field; the two are not linked.
     */
    private int read;
    /**
     * Like created_at and updated_at, a raw time string with no parsing here.
     */
    private String start_at;
    private int status;
    private String nutrition_name;//饮食标准名称
    private String patient_uuid;
    private String updated_at;
    /**
     * The plan's own id, distinct from nutrition_id and from now_diet_id inside task_data; nothing
     * here keeps now_diet_id equal to this id.
     */
    private int id;
    private int nutrition_id; //饮食标准id
    private NutritionEducationDataBean nutrition_education_data; //营养指导

    public String getAttention() {
        return attention;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDoctor_uuid() {
        return doctor_uuid;
    }

    public List<String> getEat_cycle() {
        return eat_cycle;
    }

    public EatRatioBean getEat_ratio() {
        return eat_ratio;
    }

    public int getId() {
        return id;
    }

    public int getIs_first() {
        return is_first;
    }

    public int getKtzl_assess_id() {
        return ktzl_assess_id;
    }

    public int getNext() {
        return next;
    }

    /**
     * Returns the stored JsonObject itself, so edits to it change this model; values are read by
     * key, and get returns null for an absent key.
     */
    public JsonObject getNutrition_data() {
        return nutrition_data;
    }

    public NutritionEducationDataBean getNutrition_education_data() {
        return nutrition_education_data;
    }

    public int getNutrition_id() {
        return nutrition_id;
    }

    public String getNutrition_name() {
        return nutrition_name;
    }

    public int getOrigin() {
        return origin;
    }

    public String getPatient_uuid() {
        return patient_uuid;
    }

    public int getRead() {
        return read;
    }

    public String getStart_at() {
        return start_at;
    }

    public int getStatus() {
        return status;
    }

    public String getSuggest() {
        return suggest;
    }

    public List<?> getTaboos_food() {
        return taboos_food;
    }

    public TaskDataBean getTask_data() {
        return task_data;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getWeek_checkin_number() {
        return week_checkin_number;
    }

    public List<Integer> getWeek_cycle() {
        return week_cycle;
    }

    public int getWeek_target_number() {
        return week_target_number;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDoctor_uuid(String doctor_uuid) {
        this.doctor_uuid = doctor_uuid;
    }

    public void setEat_cycle(List<String> eat_cycle) {
        this.eat_cycle = eat_cycle;
    }

    public void setEat_ratio(EatRatioBean eat_ratio) {
        this.eat_ratio = eat_ratio;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_first(int is_first) {
        this.is_first = is_first;
    }

    public void setKtzl_assess_id(int ktzl_assess_id) {
        this.ktzl_assess_id = ktzl_assess_id;
    }

    public void setNext(int next) {
        this.next = next;
    }

    public void setNutrition_data(JsonObject nutrition_data) {
        this.nutrition_data = nutrition_data;
    }

    public void setNutrition_education_data(NutritionEducationDataBean nutrition_education_data) {
        this.nutrition_education_data = nutrition_education_data;
    }

    public void setNutrition_id(int nutrition_id) {
        this.nutrition_id = nutrition_id;
    }

    public void setNutrition_name(String nutrition_name) {
        this.nutrition_name = nutrition_name;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public void setPatient_uuid(String patient_uuid) {
        this.patient_uuid = patient_uuid;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public void setStart_at(String start_at) {
        this.start_at = start_at;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    public void setTaboos_food(List<?> taboos_food) {
        this.taboos_food = taboos_food;
    }

    public void setTask_data(TaskDataBean task_data) {
        this.task_data = task_data;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setWeek_checkin_number(int week_checkin_number) {
        this.week_checkin_number = week_checkin_number;
    }

    public void setWeek_cycle(List<Integer> week_cycle) {
        this.week_cycle = week_cycle;
    }

    public void setWeek_target_number(int week_target_number) {
        this.week_target_number = week_target_number;
    }

    /**
     * A static nested holder of three string lists, one per meal. Each entry packs a nutrient name
     * and a number separated by a colon, as in the doc comment, so a caller splits on ':' and
     * parses the number itself; an entry ending in ":15.0" yields 15.0.
     */
    public static class EatRatioBean {
        /**
         * breakfast : ["碳水化合物:15.0","蛋白质:20.0","脂肪:10.0"]
         * lunch : ["碳水化合物:40.0","蛋白质:50.0","脂肪:50.0"]
         * dinner : ["碳水化合物:32.0","蛋白质:35.0","脂肪:20.0"]
         */

        private List<String> breakfast;
        private List<String> lunch;
        private List<String> dinner;

        public List<String> getBreakfast() {
            return breakfast;
        }

        public List<String> getDinner() {
            return dinner;
        }

        public List<String> getLunch() {
            return lunch;
        }

        public void setBreakfast(List<String> breakfast) {
            this.breakfast = breakfast;
        }

        public void setDinner(List<String> dinner) {
            this.dinner = dinner;
        }

        public void setLunch(List<String> lunch) {
            this.lunch = lunch;
        }
    }



    /**
     * Unlike EatRatioBean, this is a non-static inner class, so code that builds one directly
     * needs an enclosing instance, as in plan.new TaskDataBean(). It holds week and today target
     * and check-in counts, per-meal ints, a diet id, a title and three flags.
     */
    public class TaskDataBean {
        /**
         * week_target_number : 17
         * week_checkin_number : 1
         * today_target_number : 17
         * today_checkin_number : 1
         * breakfast : 1
         * lunch : 1
         * dinner : 1
         * extra : 0
         * now_diet_id : 22
         * is_default_recipes : true
         * title : 共0个建议饮食计划   前端解决了
         * is_today : false
         * today_show : false
         * read : 1
         */

        private int week_target_number;//七天一共多少个饮食任务
        private int week_checkin_number; // 七天一共完成了几个
        /**
         * No remaining count is stored. With the doc comment values, today_target_number minus
         * today_checkin_number gives 17 - 1 = 16 if one is needed.
         */
        private int today_target_number; // 过去的时间 推算的打卡数 用这个
        private int today_checkin_number; // 现在的时间 打卡数 //今日要吃多少个
        /**
         * breakfast, lunch and dinner are ints rather than booleans, so counts above 1 can be
         * held; the doc comment example uses 1 for each.
         */
        private int breakfast; // 今日要吃  早餐
        private int lunch;// 今日要吃  午餐
        private int dinner;// 今日要吃  晚餐
        private int extra;// 每日无计划餐  计算是否有不正确餐
        private int now_diet_id;//最新的饮食计划id
        /**
         * Read through isIs_default_recipes, the boolean getter form built from the field name.
         */
        private boolean is_default_recipes;//是否是默认饮食
        private String title;
        /**
         * is_today and today_show are separate booleans, and no rule here links them.
         */
        private boolean is_today;
        private boolean today_show;
        private int read;

        public int getBreakfast() {
            return breakfast;
        }

        public int getDinner() {
            return dinner;
        }

        public int getExtra() {
            return extra;
        }

        public int getLunch() {
            return lunch;
        }

        public int getNow_diet_id() {
            return now_diet_id;
        }

        public int getRead() {
            return read;
        }

        public String getTitle() {
            return title;
        }

        public int getToday_checkin_number() {
            return today_checkin_number;
        }

        public int getToday_target_number() {
            return today_target_number;
        }

        public int getWeek_checkin_number() {
            return week_checkin_number;
        }

        public int getWeek_target_number() {
            return week_target_number;
        }

        public boolean isIs_default_recipes() {
            return is_default_recipes;
        }

        public boolean isIs_today() {
            return is_today;
        }

        public boolean isToday_show() {
            return today_show;
        }

        public void setBreakfast(int breakfast) {
            this.breakfast = breakfast;
        }

        public void setDinner(int dinner) {
            this.dinner = dinner;
        }

        public void setExtra(int extra) {
            this.extra = extra;
        }

        public void setIs_default_recipes(boolean is_default_recipes) {
            this.is_default_recipes = is_default_recipes;
        }

        public void setIs_today(boolean is_today) {
            this.is_today = is_today;
        }

        public void setLunch(int lunch) {
            this.lunch = lunch;
        }

        public void setNow_diet_id(int now_diet_id) {
            this.now_diet_id = now_diet_id;
        }

        public void setRead(int read) {
            this.read = read;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setToday_checkin_number(int today_checkin_number) {
            this.today_checkin_number = today_checkin_number;
        }

        public void setToday_show(boolean today_show) {
            this.today_show = today_show;
        }

        public void setToday_target_number(int today_target_number) {
            this.today_target_number = today_target_number;
        }

        public void setWeek_checkin_number(int week_checkin_number) {
            this.week_checkin_number = week_checkin_number;
        }

        public void setWeek_target_number(int week_target_number) {
            this.week_target_number = week_target_number;
        }
    }
}
