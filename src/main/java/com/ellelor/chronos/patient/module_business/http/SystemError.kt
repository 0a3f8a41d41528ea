package com.ellelor.chronos.patient.module_business.http

/**
 * http异常状态说明类
 */
object SystemError {

    val UNAUTHORIZED = 401 //无访问权限
    val FORBIDDEN = 403 //禁止访问
    val NOT_FOUND = 404 //无法找到指定位置的资源
    val REQUEST_TIMEOUT = 408 //请求超时
    val INTERNAL_SERVER_ERROR = 500 //服务器错误
    val SERVICE_UNAVAILABLE = 503 //服务不可用
    val UNKNOWN = 1000 //未知

    //解析数据失败
    val PARSE_ERROR = 1001

    //网络问题
    val NETWORD_ERROR = 1002

    //协议出错
    val HTTP_ERROR = 1003

    //证书出错
    val SSL_ERROR = 1005

    //连接超时
    val TIMEOUT_ERROR = 1006

    val NETWORD_NO_ERROR = 1007
}
