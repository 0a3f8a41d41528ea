/*
 * Groups four lists of pay-service data: opening methods, two privilege lists and service
 * packages. Each list is stored and returned as the same reference, with no copying or checks, and
 * each stays null until its setter runs.
 */
package com.ellelor.chronos.patient.module_business.model.pay;

import java.util.List;

public class PayServiceBody {

    private List<PayOpeningMethod> OpeningMethod;
    private List<PayServicePrivilegeModel> PrerogativeFunction;
    /**
     * PrerogativeService reuses the PayServicePrivilegeModel element type.
     */
    private List<PayServicePrivilegeModel> PrerogativeService;
    private List<PayServicePKGs> ServicePKGs;

    public List<PayOpeningMethod> getOpeningMethod() {
        return OpeningMethod;
    }

    public List<PayServicePrivilegeModel> getPrerogativeFunction() {
        return PrerogativeFunction;
    }

    public List<PayServicePrivilegeModel> getPrerogativeService() {
        return PrerogativeService;
    }

    public List<PayServicePKGs> getServicePKGs() {
        return ServicePKGs;
    }

    public void setOpeningMethod(List<PayOpeningMethod> OpeningMethod) {
        this.OpeningMethod = OpeningMethod;
    }

    public void setPrerogativeFunction(List<PayServicePrivilegeModel> PrerogativeFunction) {
        this.PrerogativeFunction = PrerogativeFunction;
    }

    public void setPrerogativeService(List<PayServicePrivilegeModel> PrerogativeService) {
        this.PrerogativeService = PrerogativeService;
    }

    public void setServicePKGs(List<PayServicePKGs> ServicePKGs) {
        this.ServicePKGs = ServicePKGs;
    }

    /**
     * Each list is printed through its own toString, which calls its elements' toString.
     * PayOpeningMethod and PayServicePKGs list their fields, but PayServicePrivilegeModel has no
     * override and prints as class name and hash code. A null list prints as null.
     */
    @Override
    public String toString() {
        return "PayServiceBody{" +
                "OpeningMethod=" + OpeningMethod +
                ", PrerogativeFunction=" + PrerogativeFunction +
                ", PrerogativeService=" + PrerogativeService +
                ", ServicePKGs=" + ServicePKGs +
                '}';
    }
}
