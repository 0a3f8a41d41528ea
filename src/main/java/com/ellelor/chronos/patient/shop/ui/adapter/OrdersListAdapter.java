/*
 * Binds each order row from its first goods entry and, for unpaid orders, drives payment from a
 * button. The button opens a PayDialog; choosing type 0 fetches WeChat payment data from
 * ShopRepository and passes it as JSON to a PayHelper, while type 1 fetches an Alipay order string
 * and hands it to startAlipayPayment. startAlipayPayment runs the blocking PayTask call on a new
 * thread and posts the outcome back through a main-looper Handler. payDialog and payingOrder are
 * shared by all rows, so one dialog is reused until a different order's button is pressed.
 */
package com.ellelor.chronos.patient.shop.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.ellelor.chronos.patient.module_business.model.shop.AliPayModel;
import com.ellelor.chronos.patient.module_business.model.shop.PayResult;
import com.ellelor.chronos.patient.module_business.model.shop.ShopListModel;
import com.ellelor.chronos.patient.module_business.model.shop.ShopOrderGoods;
import com.ellelor.chronos.patient.module_business.model.shop.ShopOrderModel;
import com.ellelor.chronos.patient.module_business.model.shop.WechatPayModel;
import com.ellelor.chronos.patient.shop.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.image.GlideImageLoader;

import java.util.ArrayList;
import java.util.Map;

import app.util.DialogUtils;
import app.util.LogUtil2;

import app.dialog3.PayDialog;

import app.rx.ToastUtils2;

import app.shop.PayHelper;
import app.shop.ShopOrderHelper;

import ui.ShopRepository;

public class OrdersListAdapter extends BaseQuickAdapter<ShopOrderModel, BaseViewHolder> {
    /**
     * Cached dialog for payingOrder; it is rebuilt only when another order object is clicked,
     * because its listener captures that order.
     */
    private PayDialog payDialog;
    private ShopOrderModel payingOrder;
    /**
     * Replaced on every WeChat selection and read later inside the onNext callback.
     */
    private PayHelper wechatPay;

    private Context context;
    /**
     * Main-looper handler so the Alipay result callback runs on the UI thread, where the toast and
     * loading calls happen.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public OrdersListAdapter(int layoutResId, @Nullable ArrayList<ShopOrderModel> data, Context context) {
        super(layoutResId, data);

        this.context = context;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder holder, ShopOrderModel item) {
        // Only the first goods entry is shown; an order with an empty goods list throws
        // IndexOutOfBoundsException here.
        final int count = item.getGoods_list().get(0).count;
        final ShopListModel good = item.getGoods_list().get(0).goods;

        // Drops the last three characters of created_at, so a 19-character timestamp shows as its
        // first 16; a value shorter than 3 characters throws.
        holder.setText(R.id.date, item.getCreated_at().substring(0,item.getCreated_at().length()-3));
        holder.setText(R.id.state, ShopOrderHelper.ShopOrderUtils.orderStatusText(item, context));
        holder.setText(R.id.goods_name, good.getName());
        holder.setText(R.id.good_short_name, "型号: " + item.getGoods_list().get(0).getSpec().getShort_name());
        GlideImageLoader.getInstance().loadUrlCenterCrop(holder.getView(R.id.goods_pic), item.goods_list.get(0).goods.getCover_image());
        holder.setText(R.id.goods_price, "¥" + item.getGoods_list().get(0).getSpec().getPrice());
        holder.setText(R.id.goods_count, "x" + count);
        // Concatenation turns the amount into the CharSequence that setText displays.
        holder.setText(R.id.price, item.getAmount() + "");
        // A null status throws NullPointerException from the string switch; only unpaid and paid
        // orders can show the button.
        switch (item.status) {
            case "unpaid":
                holder.setVisible(R.id.button, true);
                int buttonId = R.id.button;
                holder.setText(R.id.button_txt, R.string.module_shop_go_to_pay);
                // The listener is reattached on every bind and captures this row's item.
                holder.getView(buttonId).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Identity comparison: the same order object reuses the existing dialog,
                        // while a different order, or the first click, builds a new one whose
                        // listener is bound to that order.
                        if (payDialog == null || payingOrder != item) {
                            payingOrder = item;
                            payDialog = new PayDialog(context);

                            // Prompt text is the confirm-pay string followed by ¥ and the order
                            // amount.
                            payDialog.setPayText(context.getString(R.string.module_shop_make_sure_pay) + " ¥" + item.amount + "元");
                            payDialog.setListener(new PayDialog.PayListener() {
                                @Override
                                public void onPaySelected(int type) {
                                    // 0 selects WeChat and 1 selects Alipay; any other type does
                                    // nothing.
                                    switch (type) {
                                        case 0:
                                            // The loading indicator shown here is dismissed in
                                            // both onNext branches and in onError; onSubscribe and
                                            // onComplete do nothing and the Disposable is not
                                            // kept.
                                            DialogUtils.INSTANCE.showLoading((Activity) context);

                                            // The helper is created before the request so onNext
                                            // can use it, with the same order id that is
                                            // requested.
                                            wechatPay = new PayHelper((Activity) context, item.id);
                                            ShopRepository.INSTANCE.getWechatPay(item.id).subscribe(new Observer<WechatPayModel>() {
                                                @Override
                                                public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                                                }

                                                @Override
                                                public void onNext(@io.reactivex.annotations.NonNull WechatPayModel wechatPayModel) {
                                                    // Installation is checked only after payment data
                                                    // arrives; when the app is missing, loading is
                                                    // dismissed and a not-installed toast replaces the
                                                    // payment.
                                                    if (ShopOrderHelper.ShopOrderUtils.isWeChatInstalled()) {
                                                        DialogUtils.INSTANCE.dismissLoading();

                                                        wechatPay.payByWechat(new Gson().toJson(wechatPayModel));
                                                    } else {
                                                        DialogUtils.INSTANCE.dismissLoading();
                                                        ToastUtils2.showToast("未安装微信");
                                                    }

                                                }

                                                @Override
                                                public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                                                    DialogUtils.INSTANCE.dismissLoading();
                                                    ToastUtils2.showToast(context.getString(R.string.module_shop_pay_failed));
                                                }

                                                @Override
                                                public void onComplete() {

                                                }
                                            });

                                            break;
                                        case 1:
                                            DialogUtils.INSTANCE.showLoading((Activity) context);

                                            // Same flow as the WeChat branch, but the returned
                                            // order string goes to startAlipayPayment together
                                            // with the order id.
                                            ShopRepository.INSTANCE.getAliPay(item.id).subscribe(new Observer<AliPayModel>() {
                                                @Override
                                                public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                                                }

                                                @Override
                                                public void onNext(@io.reactivex.annotations.NonNull AliPayModel aliPayModel) {
                                                    if (ShopOrderHelper.ShopOrderUtils.isAlipayInstalled()) {
                                                        DialogUtils.INSTANCE.dismissLoading();
                                                        startAlipayPayment(aliPayModel.getOrderString(), item.id);
                                                    } else {
                                                        DialogUtils.INSTANCE.dismissLoading();
                                                        ToastUtils2.showToast("未安装支付宝");
                                                    }

                                                }

                                                @Override
                                                public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                                                    DialogUtils.INSTANCE.dismissLoading();
                                                    ToastUtils2.showToast(context.getString(R.string.module_shop_pay_failed));
                                                }

                                                @Override
                                                public void onComplete() {

                                                }
                                            });
                                            break;

                                    }
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                        }

                        // Shows the dialog whether it was just built or reused from an earlier
                        // click on the same order.
                        payDialog.show();
                    }
                });
                break;
            case "paid":
                // Paid self-delivery orders show the button with the take-code label; clearing the
                // listener and clickability stops a pay handler left from an earlier unpaid
                // binding of this recycled row.
                if (ShopOrderHelper.isSelfDeliveryType(item.getLogistics().getType())) {
                    int btn = R.id.button;
                    holder.setVisible(btn, true);
                    holder.setText(R.id.button_txt, R.string.module_shop_take_code);
                    holder.getView(btn).setOnClickListener(null);
                    holder.getView(btn).setClickable(false);
                } else {
                    holder.getView(R.id.button).setVisibility(View.GONE);
                }
                break;
            default:
                holder.getView(R.id.button).setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 支付宝支付
     */
    public void startAlipayPayment(String orderInfo, int order_id) {
        LogUtil2.log("payAli  orderInfo    ", orderInfo);

        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the payment flow returns, which is why this runs on the
                // thread started below.
                PayTask alipay = new PayTask((Activity) context);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                LogUtil2.log("payAli  msp", result.toString());

                // The Message only carries the result map into the posted Runnable; it is never
                // sent through the handler.
                Message msg = new Message();
                msg.obj = result;

                if (handler != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                            String resultInfo = payResult.getResult();
                            String resultStatus = payResult.getResultStatus();
                            // Status "9000" takes no action here; any other status, including a
                            // missing one, dismisses loading and shows the pay-failed toast.
                            if (TextUtils.equals(resultStatus, "9000")) {

                            } else {
                                DialogUtils.INSTANCE.dismissLoading();
                                ToastUtils2.showToast(context.getString(R.string.module_shop_pay_failed));
                            }
                        }
                    });
                }
            }
        };

        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
