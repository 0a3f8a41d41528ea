/*
 * Holds two custom permission names as string constants in a nested class, so code can refer to
 * them without repeating the literal text.
 */
package com.ellelor.chronos.patient;

public final class Manifest {
    public static final class permission {
        public static final String INCOMING_CALL = "com.ellelor.chronos.patient.permission.INCOMING_CALL";
        public static final String RECEIVE_MSG = "com.ellelor.chronos.patient.permission.RECEIVE_MSG";
    }
}
