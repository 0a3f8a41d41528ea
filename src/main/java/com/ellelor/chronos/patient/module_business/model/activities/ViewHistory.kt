/*
 * Wraps a single mutable string identifier in a data class.
 */
package com.ellelor.chronos.patient.module_business.model.activities

data class ViewHistory(
    var topic_id: String// 话题ID
)
