/* Stand-in for Matisse's OnCheckedListener (not served). */
package com.zhihu.matisse.listener;

public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
