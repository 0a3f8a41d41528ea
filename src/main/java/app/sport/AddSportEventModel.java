/*
 * Serializable event object holding an animation flag, an entry mode and a nullable list of
 * changed SportNewModel items; the two-argument constructor leaves mode at 0.
 */
package app.sport;

import com.ellelor.chronos.patient.module_business.model.sport.SportNewModel;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Description: event模型 通知更新添加运动列表 <br>
 */
public class AddSportEventModel implements Serializable {

    //是否播放动画
    private boolean anim;

    /**
     * 入口类型
     */
    private int mode = 0;

    /**
     * Either constructor may store null here, so readers must check the getter's result.
     */
    @Nullable
    private List<SportNewModel> changeSportList;

    @Nullable
    public List<SportNewModel> getChangeSportList() {
        return changeSportList;
    }

    public AddSportEventModel(boolean anim, int mode, @Nullable List<SportNewModel> changeSportList) {
        this.anim = anim;
        this.mode = mode;
        this.changeSportList = changeSportList;
    }

    public AddSportEventModel(boolean anim, @Nullable List<SportNewModel> changeSportList) {
        this.anim = anim;
        this.changeSportList = changeSportList;
    }

    public int getMode() {
        return mode;
    }

    public boolean isAnim() {
        return anim;
    }

    /**
     * The string form lists anim and the sport list but leaves out mode.
     */
    @Override
    public String toString() {
        return "AddSportEventModel{" +
                "anim=" + anim +
                ", changeSportList=" + changeSportList +
                '}';
    }
}
