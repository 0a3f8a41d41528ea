/*
 * Bundles the diet records for one glucose measurement with that measurement's diet period label
 * and time, all set and read through plain accessors.
 */
package glucose.event;

import com.ellelor.chronos.patient.module_business.model.diet.DietModel;

import java.util.List;

public class BgResultDietEvent {

    private String measureDietPeriod;

    /**
     * A primitive long, so a time that was never set reads as 0, not null.
     */
    private long measureTime;

    private List<DietModel> diets;

    public List<DietModel> getDiets() {
        return diets;
    }

    public String getMeasureDietPeriod() {
        return measureDietPeriod;
    }

    public long getMeasureTime() {
        return measureTime;
    }

    /**
     * The list reference is kept as given, so later changes by the caller show through getDiets.
     */
    public void setDiets(List<DietModel> diets) {
        this.diets = diets;
    }

    public void setMeasureDietPeriod(String measureDietPeriod) {
        this.measureDietPeriod = measureDietPeriod;
    }

    public void setMeasureTime(long measureTime) {
        this.measureTime = measureTime;
    }

    @Override
    public String toString() {
        return "BgResultDietEvent{" +
                "measureDietPeriod='" + measureDietPeriod + '\'' +
                ", measureTime=" + measureTime +
                ", diets=" + diets +
                '}';
    }
}
