package com.ellelor.stepcounter.step;

/**
 * Description: 更新步数接口.
 */
public interface UpdateUiCallBack {

    /**
     * 更新step记步数
     * @param stepAmount 记录步数
     */
    void updateUi(int stepAmount);

}
