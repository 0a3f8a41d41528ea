package picker2;

import com.ellelor.chronos.patient.weiget.kankan.wheel.widget.WheelView;

/**
 * Unlike OnWheelChangedListener, this reports a single index, not an old and new pair.
 */
public interface OnWheelItemListener {
    /**
     * 当前ItemClick的回调
     *
     * @param wheel     　被滚动选取的对象
     * @param itemIndex 滚动选取到Item
     */
    void onItemSelected(WheelView wheel, int itemIndex);
}
