/*
 * Event carrying two Boolean flags, save and permission. Both are set by the constructor and can
 * be changed later through the setters.
 */
package com.ellelor.chronos.patient.module_business.model.shop;

/**
 * 二维码保存到本地时的事件
 */

public class QRCodeSaveEvent {
    private Boolean isSave;
    private Boolean isPermision;

    /**
     * The arguments are isSave first, then isPermision. Either may be null, and unboxing a null
     * throws NullPointerException.
     */
    public QRCodeSaveEvent(Boolean isSave, Boolean isPermision) {
        this.isSave = isSave;
        this.isPermision = isPermision;
    }

    public Boolean getPermision() {
        return isPermision;
    }

    public Boolean getSave() {
        return isSave;
    }

    public void setPermision(Boolean permision) {
        isPermision = permision;
    }

    public void setSave(Boolean save) {
        isSave = save;
    }
}
