/*
 * Describes meals as a TypeBean plus example and principle strings. TypeBean holds three groups,
 * typed StapleBean, VegetableBean and ProteinBean, in fields with non-ASCII identifiers. Their
 * accessors carry the same characters, for example get主食(). The three group classes share one
 * shape, an int weight and a list of DietItemBean, but they are distinct types. A value of one
 * group therefore cannot be stored in another group's field.
 */
package com.ellelor.chronos.patient.module_business.model.sugercontrol;

import java.util.List;

public class NormalMealsBean {

    private TypeBean type;
    private String example;
    private String principle;

    public TypeBean getType() {
        return type;
    }

    public void setType(TypeBean type) {
        this.type = type;
    }

    public String getExample() {
        return example;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public String getPrinciple() {
        return principle;
    }

    public void setPrinciple(String principle) {
        this.principle = principle;
    }

    public static class TypeBean {


        /**
         * Java accepts these Unicode identifiers. Renaming a field or its accessors changes the
         * method names every caller uses.
         */
        private  StapleBean 主食;
        private VegetableBean 蔬菜;
        private ProteinBean 蛋白类;
        public StapleBean get主食() {
            return 主食;
        }

        public VegetableBean get蔬菜() {
            return 蔬菜;
        }

        public ProteinBean get蛋白类() {
            return 蛋白类;
        }

        /**
         * The parameter is named staple, but what is assigned is the 主食 field; the other two
         * setters follow the same pattern.
         */
        public void set主食(StapleBean staple) {
            this.主食 = staple;
        }

        public void set蔬菜(VegetableBean vegetable) {
            this.蔬菜 = vegetable;
        }

        public void set蛋白类(ProteinBean protein) {
            this.蛋白类 = protein;
        }



        public  static  class StapleBean {

            /**
             * Primitive int, so weight reads 0 until set. The item list stays null until setItem
             * runs, and the getter returns that stored list itself.
             */
            private int weight;
            private List<DietItemBean> item;

            public int getWeight() {
                return weight;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }

            public List<DietItemBean> getItem() {
                return item;
            }

            public void setItem(List<DietItemBean> item) {
                this.item = item;
            }


        }



        public static class VegetableBean {

            /**
             * Same fields and defaults as StapleBean: weight starts at 0 and item starts null.
             */
            private int weight;
            private List<DietItemBean> item;

            public int getWeight() {
                return weight;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }

            public List<DietItemBean> getItem() {
                return item;
            }

            public void setItem(List<DietItemBean> item) {
                this.item = item;
            }




        }

        public static class ProteinBean {

            /**
             * Same fields and defaults as the other two groups, kept as a separate type.
             */
            private int weight;
            private List<DietItemBean> item;

            public int getWeight() {
                return weight;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }

            public List<DietItemBean> getItem() {
                return item;
            }

            public void setItem(List<DietItemBean> item) {
                this.item = item;
            }

        }
    }
}
