/*
 * Runs recharge and gift purchases: it creates an order through the model, launches WeChat or
 * Alipay, tells the server the order has ended, and waits for a GoodsChangedEvent to confirm the
 * credit. The fields orderId, payType, source, diamonds and mobileRecharge carry state from one
 * callback to the next, and an empty orderId means no order is pending. Alipay results come back
 * on a background thread and are posted to the main-looper handler. The other paths deliver
 * results as EventBus events. After a reported success, a timeout message waits for the goods
 * event. The constructor registers on EventBus, so onDestroy must run to unregister, release
 * WxApiHolder and drop the activity.
 */
package app.presenter2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import app.api.ApiObserver;
import app.api.impl.PayOrderApiImpl;
import app.event2.OrderCancelEvent;
import app.image2.UrlManager;
import app.mvp.RechargeContract;
import app.mvp3.BasePresenter;
import app.util.EventBusUtil;
import app.util.FuncSwitchUtils;
import app.util.GuiHelper;
import app.util.Logger;
import app.util.RouteHelper;

import com.alipay.sdk.app.PayTask;
import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.RechargeListItemBean;
import com.brarito.guigui.userCenter.bean.AliPayResult;
import com.brarito.guigui.userCenter.bean.PayOrderBean;
import com.hjq.toast.Toaster;

import event.GoodsChangedEvent;
import events.PayResultEvent;

import dialog.LoadingDialog;
import dialog.MessageDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import plugin.loader.PluginLoader;

import reporting.GiftPayReporter;

import wechat.WxApiHolder;

import reporting.PayReporter;

public class RechargePresenter extends BasePresenter<RechargeContract.RechargeView> implements RechargeContract.RechargePresenter {
    /**
     * Pay type values are sent to the model, mapped to platform types for web recharge, and
     * compared in checkPayAvailable and startPayment.
     */
    public static final int PAY_TYPE_ALIPAY = 3;
    public static final int PAY_TYPE_WECHAT = 2;
    /**
     * The what value of the delayed handler message that fires when no GoodsChangedEvent arrives
     * after a success.
     */
    public static final int MSG_ORDER_TIMEOUT = 5120;
    public static final int MSG_PAY_RESULT = 1;
    /**
     * Used both as the code that the Alipay status "5000" is turned into and as the case in
     * handlePayFailure that picks its own toast.
     */
    public static final int RESULT_DUPLICATE = 4;

    public RechargeContract.RechargeModel model;
    /**
     * Set to null in onDestroy, which is why most dialog calls check it first.
     */
    public Activity activity;

    /**
     * Set from out_trade_no in startPayment and reset to "" on failure, goods change, cancel and
     * timeout; confirmRecharge, the timeout and the success dialog all depend on it being
     * non-empty.
     */
    public String orderId;
    /**
     * The amount shown in the success dialog, computed when the order or web recharge starts and
     * reset to 0 on failure.
     */
    public int diamonds;
    public int payType;
    /**
     * Set when the web recharge page opens, so a later GoodsChangedEvent shows the success dialog
     * even though no orderId was stored; cleared once that dialog is shown.
     */
    public boolean mobileRecharge;
    public int source; //0 普通充值 1 礼包充值

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY_RESULT:
                    Log.e("alipay", "============payresult:" + msg.obj);
                    // msg.obj is the Map returned by payV2 in launchAlipay.
                    AliPayResult aliPayResult = new AliPayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = aliPayResult.getResultStatus();
                    // The server is told the order has ended whatever the status is, before the
                    // status is turned into success or failure.
                    if (!TextUtils.isEmpty(orderId)) {
                        confirmRecharge(orderId);
                    }

                    if (TextUtils.equals(resultInfo, "9000")) {
                        // 判断resultStatus 为9000则代表支付成功
                        handlePaySuccess();
                    } else if (TextUtils.equals(resultInfo, "6001")) {
                        // Alipay status "6001" becomes code 2, which handlePayFailure shows as the
                        // cancel toast.
                        handlePayFailure(2);
                    } else if (TextUtils.equals(resultInfo, "5000")) {
                        handlePayFailure(RESULT_DUPLICATE);
                    } else {
                        // Any other status is passed on through getResultStatusCode and ends in
                        // the generic failure toast unless that value is 2 or RESULT_DUPLICATE.
                        handlePayFailure(aliPayResult.getResultStatusCode());
                    }
                    break;
                case MSG_ORDER_TIMEOUT:
                    // A timeout that fires after the order was already cleared, for example by a
                    // GoodsChangedEvent, does nothing.
                    if (TextUtils.isEmpty(orderId)) {
                        break;
                    }
                    Logger.info("Recharge", "等待第三方支付结果超时，订单ID：" + orderId);

                    confirmRecharge(orderId);

                    if (activity != null) {
                        LoadingDialog.getInstance(activity).dismiss();
                    }
                    // No GoodsChangedEvent came in time after a reported success. The view gets
                    // -10 and orderId is cleared.
                    orderId = "";
                    forEachView(it -> it.showOrderStatus(-10));
                    break;
            }
        }
    };

    public RechargePresenter(Activity activity, RechargeContract.RechargeView view) {
        super(view);
        // Registers before anything else so that the PayResultEvent, GoodsChangedEvent and
        // OrderCancelEvent handlers receive events.
        EventBusUtil.registerSafely(this);

        this.model = new PayOrderApiImpl();
        this.activity = activity;
        WxApiHolder.getInstance().init(activity);
    }

    @Override
    public void selectRechargePay(String goodsId, String giftId, int payType) {
        this.payType = payType;
        // Marks this as a gift purchase, so status and close reports go to GiftPayReporter and no
        // success dialog is shown.
        this.source = 1;
        // payType and source are already stored at this point, so a failed check is logged under
        // the gift reporter.
        if (!checkPayAvailable(payType)) {
            return;
        }
        LoadingDialog.getInstance(activity).show();

        Logger.info("Recharge", "购买礼包，开始创建订单，档位ID:" + goodsId
                + "---支付方式：" + payType
                + "---礼包ID：" + giftId);

        GiftPayReporter.INSTANCE.recordGiftPurchase(payType, giftId);
        // On success startPayment stores the new orderId and launches the payment app; the loading
        // dialog stays up until a result, cancel or goods event dismisses it.
        model.createBankOrder(payType, 1, goodsId, giftId, new ApiObserver<PayOrderBean>() {
            @Override
            public void onSuccess(PayOrderBean payOrderBean) {
                startPayment(payOrderBean, payType);
                reportRechargeResult(giftId, "0");
            }

            @Override
            public void onFailure(ApiException e) {
                Logger.info("Recharge", "购买礼包,创建订单失败，code：" + e.getCode());
                if (activity != null) {
                    LoadingDialog.getInstance(activity).dismiss();
                }
                reportRechargeResult(giftId, String.valueOf(e.getCode()));
                forEachView(it -> it.showOrderStatus(e.getCode()));
            }
        });
    }

    @Override
    public void startRechargePay(Context context, RechargeListItemBean item, int payType, int money) {
        this.payType = payType;
        this.source = 0;
        // With the pay switch open, a null item means a custom amount and a non-null item means a
        // listed tier; with the switch closed, both go to the web recharge page.
        if (FuncSwitchUtils.isPaySwitchOpen()) {
            if (item == null) {
                selectRechargeItem(payType, money);
            } else {
                createRechargeOrderByItem(item, payType);
            }
        } else {
            startMobileRecharge(context, item, payType, money);
        }
    }

    public final void startMobileRecharge(Context context, RechargeListItemBean item, int payType, int money) {
        mobileRecharge = true;
        HashMap<String, String> params = new HashMap<>();
        int platformType;
        // Maps PAY_TYPE_ALIPAY to platform_type 13 and PAY_TYPE_WECHAT to 14; any other pay type
        // is sent as 0.
        if (payType == PAY_TYPE_ALIPAY) {
            platformType = 13;
        } else if (payType == PAY_TYPE_WECHAT) {
            platformType = 14;
        } else {
            platformType = 0;
        }
        params.put("platform_type", String.valueOf(platformType));

        if (item != null) {
            // For an item with balance 60 and rewardBalance 6, the dialog later shows 66.
            diamonds = item.balance + item.rewardBalance;
            params.put("recharge_no", String.valueOf(item.id));
        } else {
            // The division is integer division, so a remainder below 100 is dropped before the
            // rate is applied: money 1050 with a rate of 10 gives 10 * 10 = 100.
            diamonds = money / 100 * PluginLoader.getInstance().getPlugin().getRate();
        }
        params.put("money", String.valueOf(money));

        // No orderId is stored on this path; completion is detected only through GoodsChangedEvent
        // together with mobileRecharge.
        RouteHelper.openWebViewWithParams(context, UrlManager.resolveUrlOrRelogin("recharge_mobile"), params);
    }

    public final void createRechargeOrderByItem(RechargeListItemBean item, int payType) {
        if (!checkPayAvailable(payType)) {
            return;
        }
        LoadingDialog.getInstance(activity).show();
        // Computed before the order request, so the success dialog uses the tier amount even
        // though the order id arrives later.
        diamonds = item.balance + item.rewardBalance;

        Logger.info("Recharge", "创建订单，档位ID:" + item.id
                + "---支付方式：" + payType);
        PayReporter.INSTANCE.logOrderRequest(payType, item.id);
        model.createAliOrder(payType, 1, item.id, new ApiObserver<PayOrderBean>() {
            @Override
            public void onSuccess(PayOrderBean payOrderBean) {
                startPayment(payOrderBean, payType);
                // Results are reported under item.id, while the custom-amount path reports them
                // under the money value as a string.
                reportPayResult(item.id, "0");
            }

            @Override
            public void onFailure(ApiException e) {
                reportPayResult(item.id, String.valueOf(e.getCode()));
                Logger.info("Recharge", "创建订单失败，code：" + e.getCode());
                if (activity != null) {
                    LoadingDialog.getInstance(activity).dismiss();
                }
                forEachView(it -> it.showOrderStatus(e.getCode()));
            }
        });
    }

    @Override
    public void selectRechargeItem(int payType, int money) {
        if (!checkPayAvailable(payType)) {
            return;
        }
        // Unlike the item path, payType is stored here only after the availability check passes.
        this.payType = payType;
        LoadingDialog.getInstance(activity).show();
        // Same integer computation as in startMobileRecharge: money 250 with a rate of 10 gives 2
        // * 10 = 20.
        diamonds = money / 100 * PluginLoader.getInstance().getPlugin().getRate();

        Logger.info("Recharge", "创建订单，自定义绿钻数：" + diamonds
                + "---支付方式：" + payType);
        PayReporter.INSTANCE.logOrderRequest(payType, String.valueOf(money));
        model.createRechargeOrder(payType, 1, money, new ApiObserver<PayOrderBean>() {
            @Override
            public void onSuccess(PayOrderBean payOrderBean) {
                startPayment(payOrderBean, payType);
                reportPayResult(String.valueOf(money), "0");
            }

            @Override
            public void onFailure(ApiException e) {
                if (activity != null) {
                    LoadingDialog.getInstance(activity).dismiss();
                }
                forEachView(it -> it.showOrderStatus(e.getCode()));
                reportPayResult(String.valueOf(money), String.valueOf(e.getCode()));
            }
        });
    }

    @Override
    public void confirmRecharge(String orderId) {
        Logger.info("Recharge", "通知服务端订单结束，订单ID：" + this.orderId);
        // The query uses the parameter, while the log line above prints the field; all callers in
        // this class pass the field itself.
        this.model.queryRechargeOrder(orderId, new ApiObserver() {
            @Override
            public void onFailure(ApiException e) {
                // source is read when the reply arrives, not when the request is sent, so the
                // report goes to whichever reporter matches the current purchase.
                if (source == 0) {
                    PayReporter.INSTANCE.logOrderEnd(orderId, String.valueOf(e.getCode()), e.getMessage());
                } else {
                    GiftPayReporter.INSTANCE.recordGiftClose(orderId, e.getCode(), e.getMessage());
                }
                Logger.info("Recharge", "通知服务端订单结束，请求失败：" + e.getCode());
            }

            @Override
            public void onSuccess(Object o) {
                if (source == 0) {
                    PayReporter.INSTANCE.logOrderEnd(orderId, "0", "success");
                } else {
                    GiftPayReporter.INSTANCE.recordGiftClose(orderId, 0, "success");
                }
                Logger.info("Recharge", "通知服务端订单结束，请求成功");
            }
        });
    }

    public final void startPayment(PayOrderBean payOrderBean, final int payType) {
        // Stored before the payment app starts so that the result handlers, the timeout and
        // confirmRecharge can refer to this order.
        this.orderId = payOrderBean.getOut_trade_no();

        Logger.info("Recharge", "创建订单成功，订单ID：" + this.orderId);
        Logger.info("Recharge", "开始唤起第三方支付,支付方式：" + payType);

        switch (payType) {
            case PAY_TYPE_WECHAT:
                WxApiHolder.getInstance().pay(payOrderBean);
                PayReporter.INSTANCE.logPayStart(orderId, payType);
                break;
            case PAY_TYPE_ALIPAY:
                launchAlipay(payOrderBean, payType);
                PayReporter.INSTANCE.logPayStart(orderId, payType);
                break;
            // For an unsupported pay type no payment app is opened and the views get status -9.
            default:
                PayReporter.INSTANCE.logPayError(orderId, payType, "unkown type");
                forEachView(it -> it.showOrderStatus(-9));
                break;
        }
    }

    public final void launchAlipay(PayOrderBean payOrderBean, int payType) {
        final String orderInfo = payOrderBean.getBody();
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands its result
        // map to the handler as MSG_PAY_RESULT.
        Runnable payRun = new Runnable() {
            @Override
            public void run() {
                // If the presenter was destroyed before the thread ran, the error is logged and no
                // result message is posted.
                if (activity == null) {
                    PayReporter.INSTANCE.logPayError(orderId, payType, "activity is null");
                    return;
                }
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = MSG_PAY_RESULT;
                msg.obj = result;
                if (null != handler) {
                    handler.sendMessage(msg);
                } else {
                    PayReporter.INSTANCE.logPayError(orderId, payType, "handler is null");
                }
            }
        };

        Thread payThread = new Thread(payRun);
        payThread.start();
    }

    public final void reportPayResult(String itemId, String result) {
        // Uses the payType field, so the report reflects the pay type of the most recent request.
        PayReporter.INSTANCE.logPayResult(payType, itemId, result);
    }

    public final void reportRechargeResult(String giftId, String result) {
        GiftPayReporter.INSTANCE.recordGiftResult(payType, giftId, result);
    }

    public final void logPayStatus(int payType, String orderId, String result) {
        // source 0 sends status to PayReporter; any other value sends it to GiftPayReporter.
        if (source == 0) {
            PayReporter.INSTANCE.logStatus(payType, orderId, result);
        } else {
            GiftPayReporter.INSTANCE.recordGiftPayStatus(payType, orderId, result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayResultEvent event) {
        // As with the Alipay result, the server is told the order has ended before the code is
        // handled.
        if (!TextUtils.isEmpty(orderId)) {
            confirmRecharge(orderId);
        }

        int code = event.code;
        // Code 1 counts as success; any other code goes to handlePayFailure unchanged, so 2 and
        // RESULT_DUPLICATE get their own toasts.
        if (code == 1) {
            handlePaySuccess();
        } else {
            handlePayFailure(code);
        }
    }

    private void handlePayFailure(int code) {
        // Logged before orderId is cleared below, so the status report still carries the order id.
        logPayStatus(payType, orderId, String.valueOf(code));

        if (activity != null) {
            LoadingDialog.getInstance(activity).dismiss();
        }

        if (handler != null) {
            handler.removeMessages(MSG_ORDER_TIMEOUT);
        }
        Logger.info("Recharge", "第三方支付失败，订单ID：" + orderId + "---失败原因：" + code);
        // Clearing orderId keeps a later onStart or timeout from confirming this order again.
        orderId = "";
        diamonds = 0;

        switch (code) {
            case 2:
                Toaster.show(GuiHelper.getAppString(R.string.text_recharge_cancel));
                break;
            case RESULT_DUPLICATE:
                Toaster.show(GuiHelper.getAppString(R.string.recharge_work_quick_desc));
                break;
            default:
                Toaster.show(GuiHelper.getAppString(R.string.text_recharge_failed));
                break;
        }
    }

    /**
     * The loading dialog stays up and orderId is kept, because success here only means the payment
     * app reported success; the credit is confirmed by GoodsChangedEvent.
     */
    private void handlePaySuccess() {
        logPayStatus(payType, orderId, "0");

        Logger.info("Recharge", "第三方支付成功，订单ID：" + orderId);

        // Removing first leaves at most one pending timeout, so a repeated success report restarts
        // the 30 second wait instead of adding a second one.
        handler.removeMessages(MSG_ORDER_TIMEOUT);
        handler.sendEmptyMessageDelayed(MSG_ORDER_TIMEOUT, 30 * 1000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsChangedEvent event) {
        if (activity != null) {
            LoadingDialog.getInstance(activity).dismiss();
        }
        // The dialog appears only for ordinary recharges that have either a pending order or an
        // open web recharge; gift purchases and events with nothing pending only get the cleanup
        // below.
        if (source == 0 && (mobileRecharge || !TextUtils.isEmpty(orderId))) {
            mobileRecharge = false;
            Logger.info("Recharge", "充值到账，订单ID：" + orderId + "---绿钻数量：" + diamonds);
            MessageDialog dialog = new MessageDialog(activity);
            dialog.setMessage(String.format(GuiHelper.getAppString(R.string.recharge_success_tip), diamonds));
            dialog.show();
        }
        // Cancelling the timeout here keeps it from reporting -10 for an order that has already
        // been credited.
        if (handler != null) {
            handler.removeMessages(MSG_ORDER_TIMEOUT);
        }
        orderId = "";
        // Runs for every goods event, whether or not a dialog was shown.
        forEachView(RechargeContract.RechargeView::showPayFailed);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderCancelEvent event) {
        // Same cleanup as after a goods change, but with no success dialog.
        if (activity != null) {
            LoadingDialog.getInstance(activity).dismiss();
        }

        if (handler != null) {
            handler.removeMessages(MSG_ORDER_TIMEOUT);
        }
        orderId = "";
        forEachView(RechargeContract.RechargeView::showPayFailed);
    }

    @Override
    public void onStart() {
        // When the screen starts again with an order still pending, for example on return from the
        // payment app, the wait is reset to 15 seconds, which is shorter than the 30 seconds set
        // after a success.
        if (!TextUtils.isEmpty(orderId)) {
            handler.removeMessages(MSG_ORDER_TIMEOUT);
            handler.sendEmptyMessageDelayed(MSG_ORDER_TIMEOUT, 15 * 1000);
        }
    }

    @Override
    public void onDestroy() {
        WxApiHolder.getInstance().release();
        EventBusUtil.unregisterSafely(this);
        // Removing the timeout stops it from firing and calling views after the presenter is gone.
        if (handler != null) {
            handler.removeMessages(MSG_ORDER_TIMEOUT);
        }
        activity = null;
    }

    private boolean checkPayAvailable(int payType) {
        // Only WeChat and Alipay are checked; any other pay type passes here and is rejected later
        // in startPayment with status -9.
        if (payType == PAY_TYPE_WECHAT && !WxApiHolder.getInstance().getApi().isWXAppInstalled()) {//微信未安装
            logPayStatus(payType, orderId, "-1");
            Toaster.show(GuiHelper.getAppString(R.string.please_install_weChat));
            return false;
        }
        if (payType == PAY_TYPE_ALIPAY && !GuiHelper.isAlipayInstalled(App.appContext)) {//支付宝未安装
            logPayStatus(payType, orderId, "-1");
            Toaster.show(GuiHelper.getAppString(R.string.please_install_alipay));
            return false;
        }
        return true;
    }
}
