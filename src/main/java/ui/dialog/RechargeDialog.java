/*
 * A slide-up dialog that confirms a recharge: it shows the diamond count and price for either a
 * catalogue item or a custom amount, lets the user pick WeChat (2) or Alipay (3), and passes the
 * order to a RechargeContract presenter. showRecharge fills selectedItem, paymentType and amount
 * before show(). bindClickListeners then reads them to fill the texts, load per-platform tag
 * labels, and wire the payment rows and the pay button. paymentType is shared state that the rows,
 * showActivityCount and the pay checks all read or write, and dismiss releases the payment
 * presenter.
 */
package ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.mvp.ActivityContract;
import app.mvp.RechargeContract;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.RechargeListItemBean;
import com.brarito.guigui.common.bean.RechargePlatformBeanItem;
import com.hjq.toast.Toaster;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.EventBus;

import app.api.ApiObserver;
import app.binding.RechargeDialogBinding;
import app.download.ResourceDownloadManager;
import app.event.UserTargetEvent;
import app.image2.UrlManager;
import app.presenter2.RechargePresenter;
import app.presenter2.ValuePresenter2;
import app.util.GuiHelper;
import app.util.NumberUtils;
import app.util.RouteHelper;
import app.util.ScreenUtils;
import app.util.ShapeBuilder;
import app.util.ViewClicks;

import dialog.BaseActionDialog;

import plugin.loader.PluginLoader;

import activity.ActivityStack;

import io.reactivex.functions.Consumer;

public class RechargeDialog extends BaseActionDialog<RechargeDialogBinding> implements ActivityContract.View2, Consumer<View>, RechargeContract.RechargeView {

    /**
     * 单笔微信充值上限 5w，超出只能使用支付宝
     */
    public static final int ALIPAY_ONLY_LIMIT = 50000;
    /**
     * 单笔充值限额 10w
     */
    public static final int MAX_RECHARGE_LIMIT = 100000;
    /**
     * Its onActivityStart call near the end of bindClickListeners starts the presenter whose
     * callbacks land in showActivityState and showActivityCount.
     */
    public ValuePresenter2 presenter = new ValuePresenter2(this);
    // 0 未选中，2 微信，3 支付宝
    public int paymentType;

    /**
     * The unit depends on selectedItem. With an item, amount is divided by 100 for display, so 600
     * shows as 6. Without one, amount is shown as is and multiplied by 100 when sent, so 6 is sent
     * as 600.
     */
    public int amount;
    /**
     * This stays null if no activity was on top when the dialog was built. dismiss checks for that
     * case.
     */
    public RechargeContract.RechargePresenter payHandler;

    /**
     * When this is null, the dialog is in custom-amount mode and the price and diamond count come
     * from amount alone.
     */
    public RechargeListItemBean selectedItem;

    /**
     * The payment presenter is bound to the top activity, not to the context passed in.
     */
    public RechargeDialog(@NonNull Context context) {
        super(context);
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            payHandler = new RechargePresenter(activity, this);
        }
    }

    /**
     * bindClickListeners reads these three fields, so they are assigned before show(). Nothing
     * happens if there is no top activity.
     */
    public static void showRecharge(RechargeListItemBean item, int paymentType, int amount) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            RechargeDialog rechargeDialog = new RechargeDialog(activity);
            rechargeDialog.selectedItem = item;
            rechargeDialog.paymentType = paymentType;
            rechargeDialog.amount = amount;
            rechargeDialog.show();
        }
    }

    /**
     * Adds one small rounded white-on-orange label per tag after whatever the container already
     * holds. Each label has an 11dp start margin.
     */
    private void addTagViews(ViewGroup container, RechargePlatformBeanItem.Jjj payTags) {
        if (payTags == null || payTags.tags == null) {
            return;
        }
        for (String t : payTags.tags) {
            // Null or empty tags are skipped, so a list like ["", "hot"] gives one label.
            if (TextUtils.isEmpty(t)) continue;
            TextView textView = new TextView(getContext());
            textView.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
            textView.setText(t);
            textView.setTextSize(8);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(ScreenUtils.dp2pxSystem(4), ScreenUtils.dp2pxSystem(1),
                    ScreenUtils.dp2pxSystem(4), ScreenUtils.dp2pxSystem(1));
            ShapeBuilder.newBuilder().setSolidColor(R.color.c_ff7e35).setCornerRadius(2).build(textView);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMarginStart(ScreenUtils.dp2pxSystem(11));
            textView.setLayoutParams(params);
            container.addView(textView);
        }
    }

    /**
     * An unchanged type returns at once. A type other than 2 or 3 is still stored, but it leaves
     * both selection views as they were.
     */
    private void selectPaymentType(int type) {
        if (paymentType == type) {
            return;
        }

        paymentType = type;
        switch (paymentType) {
            case 2:
                binding.aliPaySelectView.setSelected(false);
                binding.weChatSelectView.setSelected(true);
                break;
            case 3:
                binding.aliPaySelectView.setSelected(true);
                binding.weChatSelectView.setSelected(false);
                break;
        }
    }

    @Override
    public Animation getExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public RechargeDialogBinding createBinding(LayoutInflater from, ViewGroup container) {
        return RechargeDialogBinding.inflate(from, container, false);
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.rl_we_chat) {
            selectPaymentType(2);
        } else if (id == R.id.rl_ali_pay) {
            selectPaymentType(3);
        }
    }

    @Override
    public void showActivityState(int state) {

    }

    @Override
    public void showActivityCount(int count) {
        // This only preselects when the user has not chosen yet, so it never overrides a manual
        // choice. A count of 2 or 3 picks that type, and other counts do nothing.
        if (paymentType != 0) {
            return;
        }
        switch (count) {
            case 2:
                selectPaymentType(2);
                break;
            case 3:
                selectPaymentType(3);
                break;
        }
    }

    @Override
    public void dismiss() {
        // The presenter is released after the base dismissal and only when one was created.
        super.dismiss();
        if (payHandler != null) {
            payHandler.onDestroy();
        }
    }

    @Override
    public void bindClickListeners() {
        setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new UserTargetEvent(null));
            }
        });
        // Platform tags arrive asynchronously and are appended when they come. A failure leaves
        // the tag rows empty.
        ResourceDownloadManager.getInstance().loadRechargePlatforms(new ApiObserver<RechargePlatformBeanItem>() {
            @Override
            public void onSuccess(RechargePlatformBeanItem data) {
                if (data != null) {
                    addTagViews(binding.aliPayTagContainer, data.alipayTags);
                    addTagViews(binding.weChatTagContainer, data.weixinTags);
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });

        String tempTip = getContext().getString(R.string.text_recharge_disclaimer_content);
        String tip = String.format(getContext().getString(R.string.text_recharge_disclaimer), tempTip);
        SpannableString spannableString = new SpannableString(tip);
        // The clickable span covers just the inserted disclaimer text inside the formatted
        // sentence. It opens the recharge disclaimer page.
        int start = tip.indexOf(tempTip);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                RouteHelper.openWebView(getContext(), UrlManager.resolveUrlOrRelogin("disclaimer_recharge"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(GuiHelper.getAppColor(R.color.online_text_color));
                ds.setUnderlineText(false);
            }
        }, start, tempTip.length() + start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan would draw but not respond to taps.
        binding.disclaimerText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.disclaimerText.setText(spannableString);


        if (selectedItem != null) {
            // Both branches use the same format. A non-zero reward is added to the base, so
            // balance 100 with rewardBalance 20 shows 120.
            if (selectedItem.rewardBalance == 0) {
                binding.diamondCountText.setText(String.format(GuiHelper.getAppString(R.string.text_Green_diamond_d), selectedItem.balance));
            } else {
                binding.diamondCountText.setText(String.format(GuiHelper.getAppString(R.string.text_Green_diamond_d), selectedItem.balance + selectedItem.rewardBalance));
            }
            binding.priceText.setText(String.format(GuiHelper.getAppString(R.string.yuan_s), NumberUtils.formatDecimal(amount / 100f, 0)));
        } else {
            // In custom mode the diamonds are amount times the plugin's ratio, so amount 30 with a
            // ratio of 10 shows 300.
            int rechargeProportion = PluginLoader.getInstance().getPlugin().getRechargeProportion();
            int count = amount * rechargeProportion;
            binding.diamondCountText.setText(String.format(GuiHelper.getAppString(R.string.text_Green_diamond_d), count));
            binding.priceText.setText(String.format(GuiHelper.getAppString(R.string.yuan_s), NumberUtils.formatDecimal(amount, 0)));
        }
        presenter.onActivityStart();
        // Both rows use this dialog as their Consumer and are routed through accept.
        ViewClicks.clicksWithDelay(binding.weChatItem, this, 0);
        ViewClicks.clicksWithDelay(binding.aliPayItem, this, 0);
        ViewClicks.clicks(binding.payButton, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // The checks run in order: a payment type must be chosen, then the item's platform
                // rule, then the custom-amount limits.
                if (paymentType == 0) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_Please_select_a_payment_method));
                    return;
                }
                // For an item whose platformType contains "3" but not "2", choosing type 3 is
                // refused with a toast.
                if (selectedItem != null && !TextUtils.isEmpty(selectedItem.platformType) && selectedItem.platformType.contains("3") && !selectedItem.platformType.contains("2") && paymentType == 3) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_Only_Alipay_is_available));
                    return;
                }
                if (selectedItem == null) {
                    // Custom amounts are in whole units here. With WeChat, 60000 exceeds the 50000
                    // limit and is refused. With Alipay, anything above 100000 is refused.
                    if (amount > ALIPAY_ONLY_LIMIT && paymentType == 2) {
                        Toaster.show(String.format(GuiHelper.getAppString(R.string.money_big_only_alipay_desc), ALIPAY_ONLY_LIMIT));
                        return;
                    }
                    if (amount > MAX_RECHARGE_LIMIT && paymentType == 3) {
                        Toaster.show(GuiHelper.getAppString(R.string.text_Have_reached_the_line));
                        return;
                    }
                    // The custom amount is scaled by 100 before sending, so 50000 is sent as
                    // 5000000.
                    payHandler.startRechargePay(getContext(), null, paymentType, amount * 100);
                } else {
                    // Item purchases send the item's own currentPrice, not the amount field.
                    payHandler.startRechargePay(getContext(), selectedItem, paymentType, selectedItem.currentPrice);
                }
            }
        });

    }

    @Override
    public void showPayFailed() {
        // A failed payment posts the same event as the dialog's general click listener and then
        // closes the dialog.
        EventBus.getDefault().post(new UserTargetEvent(null));
        dismiss();
    }

    @Override
    public void showOrderStatus(int orderStatus) {
        GuiHelper.showRequestFailedToast(orderStatus);
    }

    @Override
    public Animation getEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }
}
