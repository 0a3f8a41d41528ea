package com.ellelor.chronos.patient.module_business.model.scale;

/** EventBus event: a new weight or heart-rate measurement was saved; the lists reload. */
public class AddScaleDataEventModel {
}
