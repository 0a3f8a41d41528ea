/*
 * Declares an empty class with no fields or methods.
 */
package com.ellelor.chronos.patient.adapter.login;

public class InfoStatureAdapter {
}
