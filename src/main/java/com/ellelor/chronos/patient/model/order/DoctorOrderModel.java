package com.ellelor.chronos.patient.model.order;

/**
 * One bookable time of a doctor (RequestApi.getDocterReservationValidTime). No screen reads its
 * fields yet.
 */
public class DoctorOrderModel {
}
