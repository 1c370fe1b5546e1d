/*
 * Runs the membership purchase flow: it loads memberships, creates a pay order, launches Alipay or
 * WeChat, and then settles the result from Handler messages and EventBus events. orderNo is the
 * state that ties these steps together. startPaymentFlow sets it, and a non-empty value means a
 * payment is still awaiting its outcome. Failure, timeout, goods-changed and cancel handling reset
 * it to empty. Each settled result is reported to the server through buyMembership, and a delayed
 * MSG_PAY_TIMEOUT message closes the order if no outcome arrives. The constructor registers with
 * EventBus and the WeChat holder, and onDestroy undoes both and drops the activity.
 */
package app.presenter2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import app.api.ApiObserver;
import app.api.impl.PaymentApiImpl;
import app.event2.PaymentCancelEvent;
import app.mvp.MembershipContract;
import app.mvp3.BasePresenter;
import app.session.UserSession;
import app.util.EventBusUtil;
import app.util.GuiHelper;
import app.util.JsonUtil;
import app.util.LogUtils;

import com.alipay.sdk.app.PayTask;
import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserLevelBean;
import com.brarito.guigui.userCenter.bean.AliPayResult;
import com.brarito.guigui.userCenter.bean.MembershipBean;
import com.brarito.guigui.userCenter.bean.PayOrderBean;
import com.hjq.toast.Toaster;

import event.GoodsChangedEvent;
import events.PayResultEvent;
import app.event.RefreshUserEvent;

import dialog.LoadingDialog;
import dialog.MessageDialog;

import api.service.UserApi;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import payment.ThirdPartyPayEvent;
import payment.VipOpenSuccessEvent;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import db.EventTracker;

import wechat.WxApiHolder;

/**
 * 支付模块 Presenter。
 */
public class PaymentPresenter extends BasePresenter<MembershipContract.MembershipView> implements MembershipContract.MembershipPresenter {
    /**
     * Set to null in onDestroy, which is why the dialog calls inside callbacks check it for null
     * first.
     */
    public Activity activity;
    // 当前订单ID。
    public String orderNo;
    // 充值后应到绿钻数量。
    public int diamondCount;
    public int rechargeState;
    //充值成功弹窗标记
    public boolean firstShowTipsDialog;
    //当前选择的支付方式，2：微信，3：支付宝
    public int payMethod = 3;

    /**
     * MSG_ALIPAY_RESULT and MSG_PAY_TIMEOUT are message codes (msg.what), not durations.
     * MSG_PAY_TIMEOUT is 1024 * 5 = 5120, and the actual waits are 15 000 ms in onStart and 30 000
     * ms in handlePaySuccess.
     */
    public static final int MSG_ALIPAY_RESULT = 1;
    public static final int MSG_PAY_TIMEOUT = 1024 * 5;
    /**
     * PAY_CANCEL, PAY_FAILED and PAY_PROCESSING are error codes for handlePayFailure, and each
     * selects its own toast. Raw event codes go to the same method, so an event code of 2, 3 or 4
     * gets these same toasts.
     */
    public static final int PAY_CANCEL = 2;
    public static final int PAY_PROCESSING = 4;
    public static final int PAY_FAILED = 3;


    /**
     * Set by selectMembership and passed to EventTracker along with the order-creation and payment
     * results.
     */
    public int source;

    public MembershipContract.MembershipModel model = new PaymentApiImpl();

    public PaymentPresenter(Activity activity, MembershipContract.MembershipView view) {
        super(view);
        this.activity = activity;
        //注册微信回调
        WxApiHolder.getInstance().init(activity);
        EventBusUtil.registerSafely(this);
    }

    /**
     * handler
     * <p>
     * MSG_ALIPAY_RESULT：处理支付宝支付结果
     * MSG_PAY_TIMEOUT：等待支付结果超时后通知服务端订单结束
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ALIPAY_RESULT:
                    Log.e("alipay", "============payresult:" + msg.obj);
                    // msg.obj is the map returned by PayTask.payV2 in startPaymentFlow; the
                    // unchecked cast depends on MSG_ALIPAY_RESULT being sent only from there.
                    String resultStatus = new AliPayResult((Map<String, String>) msg.obj)
                            .getResultStatus();
                    // The server is notified before the result is interpreted, and only while an
                    // order is pending. A result that arrives after the order was cleared still
                    // maps to success or failure handling but is not reported.
                    if (!TextUtils.isEmpty(orderNo)) {
                        //通知服务端订单结束
                        buyMembership(orderNo, resultStatus);
                    }
                    //支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // For example, resultStatus 9000 schedules the 30-second timeout through
                        // handlePaySuccess, 6001 maps to PAY_CANCEL and 5000 to PAY_PROCESSING.
                        // Any other string, null included, maps to PAY_FAILED.
                        notifyPaySuccess(PaymentPresenter.this);
                        //订单取消
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        notifyPayFailure(PaymentPresenter.this, PAY_CANCEL);
                    } else if (TextUtils.equals(resultStatus, "5000")) {
                        notifyPayFailure(PaymentPresenter.this, PAY_PROCESSING);
                    } else {
                        // 订单支付失败
                        notifyPayFailure(PaymentPresenter.this, PAY_FAILED);
                    }
                    break;
                case MSG_PAY_TIMEOUT:
                    // An empty orderNo means the order was already settled or cancelled, so a late
                    // timeout does nothing.
                    if (TextUtils.isEmpty(orderNo)) {
                        return;
                    }
                    LogUtils.save("Recharge",
                            "等待第三方支付结果超时，订单ID：" + orderNo);
                    // 回调超时，通知服务端订单结束
                    buyMembership(orderNo, "");
                    // Clearing orderNo after the server call keeps a later result event from
                    // reporting the same order again. It also makes a following GoodsChangedEvent
                    // skip the success dialog unless firstShowTipsDialog is set.
                    orderNo = "";
                    // 等待超时
                    if (null != activity) {
                        LoadingDialog.get(activity).dismiss();
                    }
                    // -10 is the code this timeout path hands to showPayResult; create-order
                    // failures pass the server's error code through the same method.
                    postMemberRefresh(PaymentPresenter.this, view -> view.showPayResult(-10));
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onStart() {
        // Re-arms the timeout when the screen starts again with a payment still pending; removing
        // first keeps at most one timeout message queued.
        if (!TextUtils.isEmpty(orderNo)) {
            handler.removeMessages(MSG_PAY_TIMEOUT);
            handler.sendEmptyMessageDelayed(MSG_PAY_TIMEOUT, 15 * 1000);
        }
    }

    /**
     * 通知服务端订单结束
     */
    @Override
    public void buyMembership(String orderNo, String tradeNo) {
        LogUtils.save("Recharge",
                "通知服务端订单结束，订单ID：" + this.orderNo);
        // On success the pending timeout is dropped, so an acknowledged order is not reported
        // again. On failure a queued timeout stays and will call this method once more with an
        // empty trade number.
        model.queryMembership(orderNo, tradeNo, new ApiObserver() {
            @Override
            public void onSuccess(Object data) {
                LogUtils.save("Recharge",
                        "通知服务端订单结束，请求成功");
                if (handler != null) {
                    handler.removeMessages(MSG_PAY_TIMEOUT);
                }
            }

            @Override
            public void onFailure(ApiException exception) {
                LogUtils.save("Recharge",
                        "通知服务端订单结束，请求失败：" + exception.getCode());
            }
        });
    }

    @Override
    public void loadMemberships() {
        model.requestMemberships(new ApiObserver<List<MembershipBean>>() {
            @Override
            public void onSuccess(List<MembershipBean> data) {
                postMembershipList(PaymentPresenter.this, view -> view.showMemberships(data));
            }

            @Override
            public void onFailure(ApiException exception) {
                postMembershipError(PaymentPresenter.this, view -> view.showMembershipSelected(exception.getCode()));
            }
        });
    }

    @Override
    public void selectMembership(int type) {
        this.source = type;
    }

    @Override
    public void payMembershipOrder(final String goodsNo, int type, int payType) {
        // payMethod is overwritten before validation, so a rejected payType still replaces the
        // previous choice.
        this.payMethod = payType;
        // 不支持的支付方式
        if (payType == 0) {
            Toaster.show(GuiHelper.getAppString(R.string.text_payment_methods_not_currently_supported));
            return;
        }

        // checkPayInstalled shows its own toast when it returns false, so nothing more is needed
        // here.
        if (!checkPayInstalled(payType)) {
            return;
        }

        // The loading dialog is dismissed on create failure, when the page-mode Alipay intent
        // starts, or later by the failure, timeout, goods-changed, cancel or user-refresh
        // handling.
        LoadingDialog.get(activity).show();
        // this.payMethod equals payType here. The membership type decides agreement pay and is
        // also forwarded as startPaymentFlow's third parameter.
        model.createPayOrder(this.payMethod, goodsNo, isAgreementPay(type), new ApiObserver<PayOrderBean>() {
            @Override
            public void onSuccess(PayOrderBean bean) {
                startPaymentFlow(bean, payMethod, type);
                EventTracker.INSTANCE.trackCreateOrder(source, 0);
            }

            @Override
            public void onFailure(ApiException exception) {
                LogUtils.save("Recharge",
                        "创建订单失败，code：" + exception.getCode());
                if (null != activity) {
                    LoadingDialog.get(activity).dismiss();
                }
                EventTracker.INSTANCE.trackCreateOrder(source, exception.getCode());
                postCreateOrderError(PaymentPresenter.this, view -> view.showPayResult(exception.getCode()));
            }
        });
    }

    public final boolean isAgreementPay(int type) {
        // Types up to 3 count as agreement pay: type 2 returns true and type 4 returns false. The
        // same test chooses which order number startPaymentFlow keeps.
        return type <= 3;
    }

    // 创建充值订单成功，开始支付。
    public final void startPaymentFlow(final PayOrderBean order, int payMethod, int payType) {
        // With type 3, orderNo becomes order.getAgreementNo(); with type 5 it becomes
        // order.getOrderNo(). The timeout, buyMembership and the ThirdPartyPayEvent match all use
        // this value.
        orderNo = isAgreementPay(payType) ? order.getAgreementNo() : order.getOrderNo();
        LogUtils.save("Recharge", "创建订单成功，订单ID：" + orderNo);
        LogUtils.save("Recharge", "开始唤起第三方支付,支付方式：" + payMethod);
        switch (payMethod) {
            // 支付宝支付
            case 3:
                // Page mode opens invokeParam as a URI in an ACTION_VIEW activity with request
                // code 1111 and closes the loading dialog at once; otherwise the Alipay SDK is
                // called in-app.
                if (order.getInvokeMode().equals("page")) {
                    Uri uri = Uri.parse(order.getInvokeParam());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (activity != null) {
                        activity.startActivityForResult(intent, 1111);
                        LoadingDialog.get(activity).dismiss();
                    }
                } else {
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (activity == null) {
                                return;
                            }

                            // payV2 blocks until the Alipay flow finishes, so it runs on a new
                            // thread, and its result map is posted to the main-looper handler as
                            // MSG_ALIPAY_RESULT.
                            PayTask alipay = new PayTask(activity);
                            Map<String, String> result = alipay.payV2(order.getInvokeParam(), true);
                            Message msg = new Message();
                            // 支付宝支付结果回调
                            msg.what = MSG_ALIPAY_RESULT;
                            msg.obj = result;
                            if (handler != null) {
                                handler.sendMessage(msg);
                            }
                        }
                    };

                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
                break;
            // 微信支付
            case 2:
                WxApiHolder.getInstance().pay(order);
                break;
            default:
                Toaster.show(GuiHelper.getAppString(R.string.text_payment_methods_not_currently_supported));
                break;
        }
    }

    //校验支付方式是否安装了客户端
    public final boolean checkPayInstalled(int payType) {
        // Only methods 2 and 3 are checked. Any other value returns true and reaches
        // startPaymentFlow's default branch, which only shows a toast.
        if (payType == 2 && !WxApiHolder.getInstance().getApi().isWXAppInstalled()) {
            Toaster.show(GuiHelper.getAppString(R.string.please_install_weChat));
            return false;
        } else if (payType == 3 && !GuiHelper.isAlipayInstalled(App.appContext)) {
            Toaster.show(GuiHelper.getAppString(R.string.please_install_alipay));
            return false;
        }

        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayResultEvent event) {
        //通知服务端订单结束
        if (!TextUtils.isEmpty(orderNo)) {
            // The server is told about the outcome before it is handled locally, with the event
            // code as the trade number text: code 1 becomes "1".
            buyMembership(orderNo, String.valueOf(event.code));
        }
        // Here 1 is the only success code; any other value goes to handlePayFailure as its
        // errCode.
        if (event.code == 1) {
            //支付成功
            handlePaySuccess();
        } else {
            // 支付失败
            handlePayFailure(event.code);
        }
    }

    /**
     * 处理支付成功后逻辑
     */
    public final void handlePaySuccess() {
        //支付成功等待30秒后未收到充值到账通知做掉单处理
        LogUtils.save("Recharge",
                "第三方支付成功，订单ID：" + orderNo);
        // orderNo is kept after success, so the 30-second timeout and a following
        // GoodsChangedEvent can still see the order. This timeout replaces any 15-second one from
        // onStart. If buyMembership's success callback arrives after this point, it removes the
        // timeout again.
        handler.removeMessages(MSG_PAY_TIMEOUT);
        handler.sendEmptyMessageDelayed(MSG_PAY_TIMEOUT, 30 * 1000);
        EventTracker.INSTANCE.trackPayResult(source, 0);
    }

    /**
     * 处理支付失败后逻辑
     */
    public final void handlePayFailure(int errCode) {
        if (activity != null) {
            LoadingDialog.get(activity).dismiss();
        }

        if (handler != null) {
            handler.removeMessages(MSG_PAY_TIMEOUT);
        }
        LogUtils.save("Recharge",
                "第三方支付失败，订单ID：" + orderNo + "---失败原因：" + errCode);
        // Clearing orderNo makes a queued timeout a no-op and stops GoodsChangedEvent from showing
        // the recharge dialog for this order, unless firstShowTipsDialog is set.
        orderNo = "";
        diamondCount = 0;

        switch (errCode) {
            case PAY_CANCEL:
                //支付取消
                Toaster.show(GuiHelper.getAppString(R.string.text_recharge_cancel));
                break;
            case PAY_PROCESSING:
                Toaster.show(GuiHelper.getAppString(R.string.recharge_work_quick_desc));
                break;
            case PAY_FAILED:
                Toaster.show(GuiHelper.getAppString(R.string.text_recharge_failed));
                break;
            default:
                //别的都是支付失败
                Toaster.show(GuiHelper.getAppString(R.string.text_recharge_failed));
                break;
        }
        EventTracker.INSTANCE.trackPayResult(source, errCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ThirdPartyPayEvent event) {
        // The server is only notified when the event names the current order; an event for a
        // different order still drives the success or failure handling below.
        if (!TextUtils.isEmpty(orderNo) && event.orderNo.equals(orderNo)) {
            //本地回调服务端订单结束接口
            buyMembership(orderNo, String.valueOf(event.code));
        }
        // Success is code 10000 or a status of "Success" in any letter case, so code 0 with status
        // "SUCCESS" still counts as success.
        if (event.code == 10000 || event.status.equalsIgnoreCase("Success")) {
            //支付成功
            handlePaySuccess();
        } else {
            // 支付失败
            handlePayFailure(event.code);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VipOpenSuccessEvent event) {
        LogUtils.debug("membershipePresenter", "VipOpenSuccessEvent event");
        Toaster.show(GuiHelper.getAppString(R.string.text_membership_open_success));
        // Starts the chain refreshUserInfo, then refreshUserLevel, which updates the session and
        // finally calls showEmpty on the views.
        refreshUserInfo();
    }

    @Override
    public void onDestroy() {
        // Undoes the constructor's registrations. The null activity then makes the null-checked
        // dialog calls in later callbacks do nothing.
        WxApiHolder.getInstance().release();
        EventBusUtil.unregisterSafely(this);
        if (handler != null) {
            handler.removeMessages(MSG_PAY_TIMEOUT);
        }
        activity = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsChangedEvent event) {
        // The recharge dialog below appears only while an order is pending or the flag is set,
        // with diamondCount formatted into its message.
        if (null != activity) {
            LoadingDialog.get(activity).dismiss();
        }
        //充值到账
        if (firstShowTipsDialog || !TextUtils.isEmpty(orderNo)) {
            firstShowTipsDialog = false;
            LogUtils.save("Recharge",
                    "充值到账，订单ID：" + orderNo + "---绿钻数量：" + diamondCount);
            MessageDialog messageDialog = new MessageDialog(activity);
            messageDialog.setMessage(String.format(GuiHelper
                    .getAppString(R.string.recharge_success_tip), diamondCount));
            messageDialog.show();
        }
        if (handler != null) {
            handler.removeMessages(MSG_PAY_TIMEOUT);
        }
        orderNo = "";
        forEachView(view -> refreshAfterRecharge(view));
    }

    /**
     * refreshAfterRecharge and refreshAfterVip both just call showEmpty on the given view.
     */
    public static void refreshAfterRecharge(MembershipContract.MembershipView view) {
        view.showEmpty();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaymentCancelEvent event) {
        if (null != activity) {
            LoadingDialog.get(activity).dismiss();
        }
        if (handler != null) {
            handler.removeMessages(MSG_PAY_TIMEOUT);
        }
        // A cancel clears the pending order the same way an arrival does, but it shows no dialog
        // and sends nothing to the server.
        orderNo = "";
        forEachView(view -> refreshAfterVip(view));
    }

    public static void refreshAfterVip(MembershipContract.MembershipView view) {
        view.showEmpty();
    }

    public void refreshUserInfo() {
        UserApi.getSelfUser(new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                LogUtils.debug("SplashActivity__", "更新用户信息成功，发送《RefreshSelfUserInfoEvent》");
                // data is untyped, so it is serialized to JSON and parsed back into a User.
                User user = JsonUtil.parseObject(JsonUtil.toJson(data), User.class);
                UserSession.getInstance().saveUser(user);
                // The level request reads the user id from the session, so it must run after
                // saveUser above.
                refreshUserLevel();
            }

            @Override
            public void onFailure(ApiException exception) {
                if (null != activity) {
                    LoadingDialog.get(activity).dismiss();
                }
                LogUtils.debug("SplashActivity__", "刷新自己的用户信息失败::code:" + exception.getCode());
            }
        });
    }

    public void refreshUserLevel() {
        UserApi.getLevelList(String.valueOf(UserSession.getInstance().getUser().userId), new ApiObserver<List<UserLevelBean>>() {
            @Override
            public void onSuccess(List<UserLevelBean> levels) {
                UserSession.getInstance().setUserLevels(levels);
                //发送用户数据更新的消息
                EventBus.getDefault().post(new RefreshUserEvent(true));
                if (null != activity) {
                    LoadingDialog.get(activity).dismiss();
                }
                postUserLevelRefresh(PaymentPresenter.this, view -> view.showEmpty());
            }

            @Override
            public void onFailure(ApiException exception) {
                if (null != activity) {
                    LoadingDialog.get(activity).dismiss();
                }
                LogUtils.debug("SplashActivity__", "刷新自己的用户信息失败::code:" + exception.getCode());
            }
        });
    }

    /**
     * These static getters and forwarders reach instance members through an explicit presenter
     * argument; the post helpers below all just call forEachView.
     */
    public static Activity getActivity(PaymentPresenter presenter) {
        return presenter.activity;
    }

    public static String getOrderNo(PaymentPresenter presenter) {
        return presenter.orderNo;
    }

    public static Handler getHandler(PaymentPresenter presenter) {
        return presenter.handler;
    }

    public static int getPayMethod(PaymentPresenter presenter) {
        return presenter.payMethod;
    }

    public static int getSource(PaymentPresenter presenter) {
        return presenter.source;
    }

    public static void startPaymentFlow(PaymentPresenter presenter, PayOrderBean order, int payMethod, int payType) {
        presenter.startPaymentFlow(order, payMethod, payType);
    }

    public static void notifyPayFailure(PaymentPresenter presenter, int errCode) {
        presenter.handlePayFailure(errCode);
    }

    public static void notifyPaySuccess(PaymentPresenter presenter) {
        presenter.handlePaySuccess();
    }

    public static void postMemberRefresh(PaymentPresenter presenter, BasePresenter.ViewAction<MembershipContract.MembershipView> action) {
        presenter.forEachView(action);
    }

    public static void postMembershipList(PaymentPresenter presenter, BasePresenter.ViewAction<MembershipContract.MembershipView> action) {
        presenter.forEachView(action);
    }

    public static void postMembershipError(PaymentPresenter presenter, BasePresenter.ViewAction<MembershipContract.MembershipView> action) {
        presenter.forEachView(action);
    }

    public static void postCreateOrderError(PaymentPresenter presenter, BasePresenter.ViewAction<MembershipContract.MembershipView> action) {
        presenter.forEachView(action);
    }

    public static void postUserLevelRefresh(PaymentPresenter presenter, BasePresenter.ViewAction<MembershipContract.MembershipView> action) {
        presenter.forEachView(action);
    }
}
