/*
 * Groups two mutable lists of sport category models, history and categories.
 */
package com.ellelor.chronos.patient.module_business.model.sport

data class SportCategoriesAll(
    var history: MutableList<SportCategoryModel>,
    var categories : MutableList<SportCategoryModel>
)
