/*
 * Immutable event value: the final field is set once in the constructor and is only read after
 * that.
 */
package com.ellelor.chronos.patient.module_business.model.event;

/**
 * 饮食照片临时路径事件：picPaths 为拍照/选图后的本地图片路径（多张以分隔符拼接）.
 */
public class DietTempPicPathEvent {

    private final String picPaths;

    public DietTempPicPathEvent(String picPaths) {
        this.picPaths = picPaths;
    }

    public String getPicPaths() {
        return picPaths;
    }
}
