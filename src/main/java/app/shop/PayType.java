package app.shop;

/**
 * 支付类型
 */
public class PayType {

    /**
     * 微信支付
     */
    public static final int TYPE_WECHAT = 3;

    /**
     * 阿里支付
     */
    public static final int TYPE_ALIPAY = 1;


}
