/*
 * Holds fixed endpoint addresses as constants, several built by appending a path segment to a
 * base. Companion properties are initialized top to bottom, so each base must stay declared above
 * the values built from it.
 */
package api

import kotlin.jvm.JvmField

class ApiUrls {
    companion object {
        @JvmField val baseUrl: String = "https://gateway.example/"
        @JvmField val glucoseUrl: String = baseUrl + "glucose/"
        @JvmField val dataUrl: String = "https://data.example/"
        @JvmField val testDataUrl: String = "https://test-data.example/"
        @JvmField val dataMirrorUrl: String = "https://data.example/"
        @JvmField val gatewayUrl: String = "https://gateway.example/"
        @JvmField val grayGatewayUrl: String = "https://gateway-gray.example/"
        @JvmField val testGatewayUrl: String = "https://gateway-test.example/"
        @JvmField val dataBackupUrl: String = "https://data.example/"
        /**
         * Every base ends in a slash, so appending a segment such as "discovery/" gives a nested
         * path that also ends in a slash.
         */
        @JvmField val discoveryUrl: String = gatewayUrl + "discovery/"

        @JvmField val shopUrl: String = gatewayUrl + "shop/"

        @JvmField val socialUrl: String = gatewayUrl + "social/"

        //积分接口地址
        @JvmField val pointUrl: String = gatewayUrl + "point/"

        //消息地址
        @JvmField val messageUrl: String = gatewayUrl + "message/"
        @JvmField val yutangPageUrl: String = dataUrl + "static/yutang/index.html"
        @JvmField val questionPageUrl: String = dataUrl + "static/question/index.html"//问卷
        @JvmField val carePlanPageUrl: String = dataUrl + "static/care_plan/index.html"
        @JvmField val guidePageUrl: String = dataUrl + "static/guide/index.html"
        @JvmField val physicalPageUrl: String = dataUrl + "static/physical/index.html"

    }
}
