/*
 * Wraps one page of list data with a flag that marks the first page.
 */
package com.ellelor.chronos.patient.base.base.mvvm

class PageVo<T>(var firstPage: Boolean, data: List<T>) {

    var data: List<T> = data
}
