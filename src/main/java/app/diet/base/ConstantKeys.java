/*
 * Holds shared string constants, each read from ApiUrls, that other classes use as service
 * addresses and page links.
 */
package app.diet.base;

import api.ApiUrls;

public interface ConstantKeys {

    String keyGateway = ApiUrls.gatewayUrl;
    String keyDataBackup = ApiUrls.dataBackupUrl;
    /**
     * Same value as keyDataBackup under a second name.
     */
    String keyDataBackupAlias = keyDataBackup;
    String keyDiscovery = ApiUrls.discoveryUrl;//发现的配置
    String keyShop = ApiUrls.shopUrl;
    String keyPoint = ApiUrls.pointUrl;//积分的
    String keyMessage = ApiUrls.messageUrl; // 消息
    String keyGlucose = ApiUrls.glucoseUrl;
    String keySocial = ApiUrls.socialUrl;

    String keyYutangPage = ApiUrls.yutangPageUrl;
    String keyQuestionPage = ApiUrls.questionPageUrl;

    String keyCarePlanPage = ApiUrls.carePlanPageUrl;//管理计划
    String keyGuidePage = ApiUrls.guidePageUrl;//保健指导页面
    String keyPhysicalPage = ApiUrls.physicalPageUrl;

    /** The measuring FAQ page (常见问题) that the meter screen opens. */
    String FAQ_LINK = ApiUrls.dataUrl + "static/faq/index.html";

}
