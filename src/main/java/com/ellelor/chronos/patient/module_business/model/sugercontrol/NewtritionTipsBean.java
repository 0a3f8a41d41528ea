/*
 * Container for sixteen tip sections, each typed by its own nested static class and reached
 * through a getter and setter pair. Ten of the nested classes declare no members. The other six
 * each hold a value: string lists for dinner and lunch, a wildcard list for high_gi, and ints for
 * is_snack, shape and waist, with shape also carrying a text string. The outer accessors only swap
 * references, so any section never set stays null.
 */
package com.ellelor.chronos.patient.module_business.model.sugercontrol;

import java.util.List;

public class NewtritionTipsBean {

    private BreakfastBean breakfast;
    private DietaryFiberBean dietary_fiber;
    private DinnerBean dinner;
    private DrinkWineBean drink_wine;
    private HighGiBean high_gi;
    private IsSnackBean is_snack;
    private IsSnackTimeNormalBean is_snack_time_normal;
    private IsWeightLossBean is_weight_loss;
    private LunchBean lunch;
    private MealIntervalBean meal_interval;
    private ProteinIntakeBean protein_intake;
    private ShapeBean shape;
    private SnackEatBean snack_eat;
    private SnackWeightBean snack_weight;
    private VegetarianBean vegetarian;
    private WaistBean waist;


    /**
     * Returns null when no breakfast section has been set. The same holds for every other section
     * getter below.
     */
    public BreakfastBean getBreakfast() {
        return breakfast;
    }

    public void setBreakfast(BreakfastBean breakfast) {
        this.breakfast = breakfast;
    }

    public DietaryFiberBean getDietary_fiber() {
        return dietary_fiber;
    }

    public void setDietary_fiber(DietaryFiberBean dietary_fiber) {
        this.dietary_fiber = dietary_fiber;
    }

    public DinnerBean getDinner() {
        return dinner;
    }

    public void setDinner(DinnerBean dinner) {
        this.dinner = dinner;
    }

    public DrinkWineBean getDrink_wine() {
        return drink_wine;
    }

    public void setDrink_wine(DrinkWineBean drink_wine) {
        this.drink_wine = drink_wine;
    }

    public HighGiBean getHigh_gi() {
        return high_gi;
    }

    public void setHigh_gi(HighGiBean high_gi) {
        this.high_gi = high_gi;
    }

    public IsSnackBean getIs_snack() {
        return is_snack;
    }

    public void setIs_snack(IsSnackBean is_snack) {
        this.is_snack = is_snack;
    }

    public IsSnackTimeNormalBean getIs_snack_time_normal() {
        return is_snack_time_normal;
    }

    public void setIs_snack_time_normal(IsSnackTimeNormalBean is_snack_time_normal) {
        this.is_snack_time_normal = is_snack_time_normal;
    }

    public IsWeightLossBean getIs_weight_loss() {
        return is_weight_loss;
    }

    public void setIs_weight_loss(IsWeightLossBean is_weight_loss) {
        this.is_weight_loss = is_weight_loss;
    }

    public LunchBean getLunch() {
        return lunch;
    }

    public void setLunch(LunchBean lunch) {
        this.lunch = lunch;
    }

    public MealIntervalBean getMeal_interval() {
        return meal_interval;
    }

    public void setMeal_interval(MealIntervalBean meal_interval) {
        this.meal_interval = meal_interval;
    }

    public ProteinIntakeBean getProtein_intake() {
        return protein_intake;
    }

    public void setProtein_intake(ProteinIntakeBean protein_intake) {
        this.protein_intake = protein_intake;
    }

    public ShapeBean getShape() {
        return shape;
    }

    public void setShape(ShapeBean shape) {
        this.shape = shape;
    }

    public SnackEatBean getSnack_eat() {
        return snack_eat;
    }

    public void setSnack_eat(SnackEatBean snack_eat) {
        this.snack_eat = snack_eat;
    }

    public SnackWeightBean getSnack_weight() {
        return snack_weight;
    }

    public void setSnack_weight(SnackWeightBean snack_weight) {
        this.snack_weight = snack_weight;
    }

    public VegetarianBean getVegetarian() {
        return vegetarian;
    }

    public void setVegetarian(VegetarianBean vegetarian) {
        this.vegetarian = vegetarian;
    }

    public WaistBean getWaist() {
        return waist;
    }

    public void setWaist(WaistBean waist) {
        this.waist = waist;
    }

    /**
     * An empty class carries no data, so the only information a BreakfastBean field can hold is
     * whether it is null or not.
     */
    public static class BreakfastBean {

    }

    /**
     * Also has no members, so an instance is distinguishable from null only by its presence.
     */
    public static class DietaryFiberBean {

    }

    public static class DinnerBean {

        /**
         * The getter returns this list reference directly, and it is null until setValue runs.
         */
        private List<String> value;

        public List<String> getValue() {
            return value;
        }

        public void setValue(List<String> value) {
            this.value = value;
        }
    }

    public static class DrinkWineBean {

    }

    public static class HighGiBean {

        /**
         * The unbounded wildcard lets any List be stored. Readers get elements only as Object, and
         * nothing but null can be added through this type.
         */
        private List<?> value;

        public List<?> getValue() {
            return value;
        }

        public void setValue(List<?> value) {
            this.value = value;
        }
    }

    public static class IsSnackBean {

        /**
         * A primitive int, so an IsSnackBean that was never set reports 0 rather than null.
         */
        private int value;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    public static class IsSnackTimeNormalBean {

    }

    public static class IsWeightLossBean {

    }

    public static class LunchBean {

        /**
         * Same shape as DinnerBean but a separate type, so a LunchBean cannot be assigned where a
         * DinnerBean is expected.
         */
        private List<String> value;

        public List<String> getValue() {
            return value;
        }

        public void setValue(List<String> value) {
            this.value = value;
        }
    }

    public static class MealIntervalBean {

    }

    public static class ProteinIntakeBean {

    }

    public static class ShapeBean {

        /**
         * value and text are set independently; nothing here keeps them consistent with each
         * other.
         */
        private int value;
        private String text;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public static class SnackEatBean {

    }

    public static class SnackWeightBean {

    }

    public static class VegetarianBean {

    }

    public static class WaistBean {

        /**
         * Primitive int, so it defaults to 0 until setValue runs.
         */
        private int value;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
