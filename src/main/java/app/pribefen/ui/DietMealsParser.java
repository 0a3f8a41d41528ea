/*
 * Static helpers that read a diet-plan JSON object with Gson. The integer getters read top-level
 * fields directly. The meal getters first read the "programme" string and use it as the key of a
 * nested object. They then deserialize that object's breakfast, lunch, dinner or addmeals member
 * into a bean. getDietItems turns an element's "item" array into a list.
 */
package app.pribefen.ui;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ellelor.chronos.patient.module_business.model.sugercontrol.AddMealsBean;
import com.ellelor.chronos.patient.module_business.model.sugercontrol.DietItemBean;
import com.ellelor.chronos.patient.module_business.model.sugercontrol.NormalMealsBean;

import java.util.List;

public class DietMealsParser {
    /**
     * Gson's get returns null for a missing key, so a missing field throws NullPointerException
     * here. The same holds for each integer getter below.
     */
    public static int getDinnerStaplefood(JsonObject rootObject) {
        return rootObject.get("dinner_staplefood").getAsInt();
    }

    public static int getDinnerProteins(JsonObject rootObject) {
        return rootObject.get("dinner_proteins").getAsInt();
    }

    public static int getDinnerVegetables(JsonObject rootObject) {
        return rootObject.get("dinner_vegetables").getAsInt();
    }

    public static int getLunchStaplefood(JsonObject rootObject) {
        return rootObject.get("lunch_staplefood").getAsInt();
    }

    public static int getLunchProteins(JsonObject rootObject) {
        return rootObject.get("lunch_proteins").getAsInt();
    }

    public static int getLunchVegetables(JsonObject rootObject) {
        return rootObject.get("lunch_vegetables").getAsInt();
    }

    public static int getBreakfastStaplefood(JsonObject rootObject) {
        return rootObject.get("breakfast_staplefood").getAsInt();
    }

    public static int getBreakfastProteins(JsonObject rootObject) {
        return rootObject.get("breakfast_proteins").getAsInt();
    }

    public static int getBreakfastVegetables(JsonObject rootObject) {
        return rootObject.get("breakfast_vegetables").getAsInt();
    }

    /**
     * The top-level "addmeals" is read as a count, while getAddMeals reads an "addmeals" object
     * inside the programme object.
     */
    public static int getAddMealsCount(JsonObject rootObject) {
        return rootObject.get("addmeals").getAsInt();
    }

    public static NormalMealsBean getLunch(JsonObject rootObject) {
        // This is a two-step lookup: if "programme" holds "planA", this reads
        // root["planA"]["lunch"]. A missing meal member makes fromJson return null, while a
        // missing programme object throws.
        return new Gson().fromJson(rootObject.get(rootObject.get("programme").getAsString()).
                getAsJsonObject().get("lunch"), NormalMealsBean.class);
    }

    public static NormalMealsBean getDinner(JsonObject rootObject) {
        return new Gson().fromJson(rootObject.get(rootObject.get("programme").getAsString()).
                getAsJsonObject().get("dinner"), NormalMealsBean.class);
    }

    public static NormalMealsBean getBreakfast(JsonObject rootObject) {
        return new Gson().fromJson(rootObject.get(rootObject.get("programme").getAsString()).
                getAsJsonObject().get("breakfast"), NormalMealsBean.class);
    }

    public static AddMealsBean getAddMeals(JsonObject rootObject) {
        return new Gson().fromJson(rootObject.get(rootObject.get("programme").getAsString()).
                getAsJsonObject().get("addmeals"), AddMealsBean.class);
    }

    /**
     * The element must be a JSON object. The anonymous TypeToken keeps the List element type for
     * Gson, and a missing "item" gives null.
     */
    public static List<DietItemBean> getDietItems(JsonElement element) {
        return new Gson().fromJson(element.getAsJsonObject().get("item"), new TypeToken<List<DietItemBean>>() {
        }.getType());
    }
}
