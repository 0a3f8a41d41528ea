/*
 * Has no fields or methods, so only its type carries any meaning.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

public class EventDotDismiss {
}
