package picker2;

import com.ellelor.chronos.patient.weiget.kankan.wheel.widget.WheelView;

/**
 * 滚动选取改变的接口
 */
public interface OnWheelChangedListener {

    /**
     * 当前的OptionPicker视图被滚动选取
     *
     * @param wheel   　被滚动选取的对象
     * @param oldValue 之前滚动选取的值
     * @param newValue 当前滚动选取的值
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);

}
