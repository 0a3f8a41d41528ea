/*
 * Holds four paging numbers as boxed Integers. Each is null until set, so unboxing an unset value
 * in arithmetic throws NullPointerException.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

public class PaginatorModel {
    private Integer dataCount;
    private Integer page;
    /**
     * pageCount is stored, not derived: setting dataCount to 45 and pageLimit to 20 leaves it null
     * until setPageCount is called.
     */
    private Integer pageCount;
    private Integer pageLimit;

    public Integer getDataCount() {
        return dataCount;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getPageCount() {
        return pageCount;
    }

    public Integer getPageLimit() {
        return pageLimit;
    }

    public void setDataCount(Integer dataCount) {
        this.dataCount = dataCount;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageLimit(Integer pageLimit) {
        this.pageLimit = pageLimit;
    }
}
