/*
 * Models a user's points as a total plus a FinishInfo holding two lists of task entries, daily and
 * other. FinishInfo is an inner class of MyPoints, and Daily and Other are inner classes of
 * FinishInfo. Each instance therefore keeps a hidden reference to its enclosing object and,
 * outside these classes, must be created as outer.new FinishInfo() or info.new Daily(). Java
 * serialization of an inner instance also writes its enclosing object, which requires every level
 * to implement Serializable, as each one here does.
 */
package com.ellelor.chronos.patient.module_business.model.point;

import java.io.Serializable;
import java.util.ArrayList;

public class MyPoints implements Serializable {

    /**
     * Starts as an empty FinishInfo bound to this MyPoints, so getFinish_info is non-null unless
     * setFinish_info(null) is called.
     */
    private FinishInfo finish_info = new FinishInfo();
    /**
     * Stored as given; it is not summed from the points of the daily and other entries.
     */
    private int total_points;

    public FinishInfo getFinish_info() {
        return finish_info;
    }

    public int getTotal_points() {
        return total_points;
    }

    /**
     * The FinishInfo passed in can come from a different MyPoints, and in that case its hidden
     * outer reference still points to that other object.
     */
    public void setFinish_info(FinishInfo finish_info) {
        this.finish_info = finish_info;
    }

    public void setTotal_points(int total_points) {
        this.total_points = total_points;
    }

    public class FinishInfo implements Serializable
    {
        /**
         * Both lists start empty, not null, so loops over them work on a fresh object.
         */
        private ArrayList<Daily> daily = new ArrayList<>();

        private ArrayList<Other> other = new ArrayList<>();

        public ArrayList<Daily> getDaily() {
            return daily;
        }

        public ArrayList<Other> getOther() {
            return other;
        }

        public void setDaily(ArrayList<Daily> daily) {
            this.daily = daily;
        }

        public void setOther(ArrayList<Other> other) {
            this.other = other;
        }

        /**
         * Has the same fields as Daily except is_finish, which here is a boxed Boolean, so it
         * starts null and can stay null.
         */
        public class Other implements Serializable
        {
            private String category;
            private String alias;
            private String operator_type;
            private int points;
            private String tip;
            private String task_point_time;
            private Boolean is_finish;

            public String getAlias() {
                return alias;
            }

            public String getCategory() {
                return category;
            }

            /**
             * May return null, and unboxing it in a boolean condition throws a
             * NullPointerException.
             */
            public Boolean getIs_finish() {
                return is_finish;
            }

            public String getOperator_type() {
                return operator_type;
            }

            public int getPoints() {
                return points;
            }

            public String getTask_point_time() {
                return task_point_time;
            }

            public String getTip() {
                return tip;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setIs_finish(Boolean is_finish) {
                this.is_finish = is_finish;
            }

            public void setOperator_type(String operator_type) {
                this.operator_type = operator_type;
            }

            public void setPoints(int points) {
                this.points = points;
            }

            public void setTask_point_time(String task_point_time) {
                this.task_point_time = task_point_time;
            }

            public void setTip(String tip) {
                this.tip = tip;
            }
        }
        /**
         * An entry in the daily list. Its is_finish is a primitive boolean that starts false, and
         * its getter is named isIs_finish rather than getIs_finish as in Other.
         */
        public class Daily implements Serializable
        {
            private String category;
            private String alias;
            private String operator_type;
            private int points;
            private String tip;
            private String task_point_time;
            private boolean is_finish;

            public String getAlias() {
                return alias;
            }

            public String getCategory() {
                return category;
            }

            public String getOperator_type() {
                return operator_type;
            }

            public int getPoints() {
                return points;
            }

            public String getTask_point_time() {
                return task_point_time;
            }

            public String getTip() {
                return tip;
            }

            public boolean isIs_finish() {
                return is_finish;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setIs_finish(boolean is_finish) {
                this.is_finish = is_finish;
            }

            public void setOperator_type(String operator_type) {
                this.operator_type = operator_type;
            }

            public void setPoints(int points) {
                this.points = points;
            }

            public void setTask_point_time(String task_point_time) {
                this.task_point_time = task_point_time;
            }

            public void setTip(String tip) {
                this.tip = tip;
            }
        }
    }

}
