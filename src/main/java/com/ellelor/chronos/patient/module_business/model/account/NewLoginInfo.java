package com.ellelor.chronos.patient.module_business.model.account;

/**
 * Login info of the SMS-code sign-in; the login screen only keeps a reference to it.
 */
public class NewLoginInfo {
}
