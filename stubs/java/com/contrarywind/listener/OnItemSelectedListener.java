// Stand-in for Android-PickerView's wheel (com.contrarywind.listener.OnItemSelectedListener): told the index
// that the wheel settles on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
