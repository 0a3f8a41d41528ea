package com.ellelor.chronos.patient.weiget.kankan.wheel.widget;

/**
 * Wheel adapter interface.
 */
public interface WheelAdapter {

    /**
     * Gets items count
     *
     * @return the count of wheel items
     */
    int getItemsCount();


    /**
     * Gets the text of the wheel item at the given index
     *
     * @param index the item index
     * @return the item text
     */
   String getItem(int index);


    /**
     * Gets maximum item length. It is used to determine the wheel width. If -1 is returned there
     * will be used the default wheel width.
     *
     * @return the maximum item length or -1
     */
    int getMaximumLength();
}
