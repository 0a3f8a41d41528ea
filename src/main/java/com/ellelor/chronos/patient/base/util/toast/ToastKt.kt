package com.ellelor.chronos.patient.base.util.toast

import app.rx.ToastUtils2

/** Shows this text as a short toast (through ToastUtils2, so a new text replaces the shown one). */
fun String.showToast() {
    ToastUtils2.showToast(this)
}
