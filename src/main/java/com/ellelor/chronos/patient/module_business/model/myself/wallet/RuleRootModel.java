/*
 * Holds a CH_version string and a list of RuleInfoModel entries. Both start as null, so callers
 * must handle a missing list; the setter keeps the list reference it is given.
 */
package com.ellelor.chronos.patient.module_business.model.myself.wallet;

import java.util.List;

public class RuleRootModel {
    private String CH_version = null;
    private List<RuleInfoModel> CH_list = null;

    public List<RuleInfoModel> getCH_list() {
        return CH_list;
    }

    public String getCH_version() {
        return CH_version;
    }

    public void setCH_list(List<RuleInfoModel> CH_list) {
        this.CH_list = CH_list;
    }

    public void setCH_version(String CH_version) {
        this.CH_version = CH_version;
    }
}
