package app.http

/** The repositories' name for NewApiOperator (same commonApiOperate3). */
typealias RxAdapterNew = NewApiOperator
