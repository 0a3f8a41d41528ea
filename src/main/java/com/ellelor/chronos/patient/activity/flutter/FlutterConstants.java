/*
 * String constants shared with the Flutter side of the app: an engine name, the name of one method
 * channel with the method names used on it, and the paths of Flutter pages with the key that
 * carries a route. Nothing here is computed. A method or route only matches when its string is
 * identical on both sides, so a change here must also be made on the Flutter side.
 */
package com.ellelor.chronos.patient.activity.flutter;

/**
 * Flutter侧使用的常量
 */
public interface FlutterConstants {

    /**
     * Interface fields are implicitly public static final, so this lowercase name is still a
     * constant, read as FlutterConstants.engineName.
     */
    String engineName = "engineName_shop";

    interface Method {
        /**
         * Channel name; both sides must open the channel under exactly this string, or no method
         * call reaches the other side.
         */
        String METHOD_CHANNEL = "i.health.enterprise.flutter.io/channel";

        /**
         * Method names are compared as plain strings, so a value edited here on one side alone
         * silently stops matching.
         */
        String METHOD_GET_BASE_DATA = "i_health_enterprise_getBaseData";
        String METHOD_GET_SUBSEQUENT_DATA = "i_health_enterprise_getSubsequentData";
        String METHOD_GET_ARGUMENTS = "i_health_enterprise_arguments";
        String METHOD_ROOT_ROUTE_URL = "i_health_enterprise_root_route_url";
        String METHOD_PAY_ALI = "i_health_enterprise_pay_ali";
        String METHOD_PAY_WEICHAT = "i_health_enterprise_pay_weichat";

        String METHOD_ACTION_GO_ME_WALLET = "i_health_enterprise_action_go_me_wallet";
        String METHOD_ACTION_GO_ME_FEEDBACK = "i_health_enterprise_action_go_me_feedback";
        String METHOD_ACTION_GO_ME_INFO = "i_health_enterprise_action_go_me_info";
        String METHOD_ACTION_GO_ME_FAMILY = "i_health_enterprise_action_go_me_family";
        String METHOD_ACTION_GO_ME_SERVICE = "i_health_enterprise_action_go_me_service";
        String METHOD_ACTION_GO_ME_COLLECT = "i_health_enterprise_action_go_me_collect";
        String METHOD_ACTION_GO_ME_ISSUE = "i_health_enterprise_action_go_me_issue";
        String METHOD_ACTION_GO_ME_TEAM = "i_health_enterprise_action_go_me_team";
        String METHOD_ACTION_GO_ME_GUIDE = "i_health_enterprise_action_go_me_guide";
        String METHOD_ACTION_ORDER_LIST = "i_health_enterprise_action_go_order_list";
        String METHOD_ACTION_TOAST = "i_health_enterprise_action_toast";
        String METHOD_ACTION_BACK = "i_health_enterprise_action_back";
        String METHOD_IM_CHAT = "i_health_enterprise_im_chat";
        String METHOD_ACTION_GO_ME_SET = "i_health_enterprise_action_go_me_set";
        String METHOD_ACTION_GO_SHOP_LIST = "i_health_enterprise_action_go_shop_list";
        String METHOD_GET_POINT = "i_health_enterprise_action_get_totalpoint";
    }

    interface RouteUrl {

        /**
         * Page paths sent to the Flutter side as route text; unlike the Method values they are
         * paths, not identifiers.
         */
        String URL_HOME_ME = "module/home/page/MePage";
        String URL_ARTICLE = "article/list";
        String URL_SHOP_LIST_FIND = "module/shop/nativewidget/ShopListFindWidget";
        String URL_SHOP_LIST = "module/shop/page/ShopListPage";
        String URL_SHOP_ORDER_LIST_ME = "module/shop/nativewidget/ShopOrderMeWidget";
        String URL_SHOP_ORDER_LIST = "module/shop/page/order/ShopOrderPage";
        String URL_SHOP_ADDRESS = "module/shop/page/address/ShopAddressListPage";
        String URL_SHOP_ORDER_DETAIL = "module/shop/page/order/ShopOrderDetailPage";
        String URL_SHOP_QUESTION = "module/shop/page/questions/ShopQuestionPage";
        String URL_SHOP_Detail = "module/shop/page/ShopDetailPage";

        String URL_SUBSEQUENT_SELECT = "module/subsequent/page/SubsequentOrderSelectPage"; // 返诊随访订单 选择预约
        String URL_SUBSEQUENT_DETAIL = "module/subsequent/page/detail/SubsequentOrderDetailPage"; // 返诊随访订单 详情

        /**
         * A key, not a path: the route value is sent under this name.
         */
        String ARG_ROUTE = "route"; // 上送给flutter侧的参数
    }

}
