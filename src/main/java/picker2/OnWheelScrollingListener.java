package picker2;

import com.ellelor.chronos.patient.weiget.kankan.wheel.widget.WheelView;

/**
 * 滚动监听
 * 开始滚动和结束滚动
 */
public interface OnWheelScrollingListener {
    /**
     * 开始滚动
     *
     * @param wheel
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * 结束滚动
     *
     * @param wheel
     */
    void onScrollingFinished(WheelView wheel);
}
