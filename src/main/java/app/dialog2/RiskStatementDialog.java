/*
 * Asks the user to accept the user agreement and privacy policy before going on. show reads the
 * stored ADOPT_KEY flag and calls onAgree at once if it is set; otherwise, after 300 ms, it builds
 * the dialog on the top activity. Confirm stores the flag and calls onAgree, while cancel calls
 * onExit without storing anything, so the next show asks again. bindClickListeners builds the body
 * with two clickable, coloured links, and swaps in plain tips text when firstOpen is set.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;

import activity.ActivityStack;
import app.binding.DialogRiskStatementBinding;
import app.util.GuiHelper;
import app.util.Logger;
import app.util.PrefsStore;
import app.util.RouteHelper;
import app.util.RxHelper;
import app.util.ViewClicks;

import dialog.BaseActionDialog;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

/**
 * Consent dialog. Agreeing stores ADOPT_KEY, after which show no longer shows it.
 */
public class RiskStatementDialog extends BaseActionDialog<DialogRiskStatementBinding> implements Consumer<View> {

    public RiskCallback callback;
    public static final String FIRST_OPEN_APP_KEY = "RISKSTATEMENTDIALOG_FIRST_OPEN_APP";
    public static final String ADOPT_KEY = "RISK_STATEMENT_DIALOG_IS_ADOPT";
    /**
     * Read in bindClickListeners; show never calls setFirstOpen, so dialogs it builds keep this
     * false.
     */
    public boolean firstOpen;

    public interface RiskCallback {
        void onAgree();
        /**
         * onExit is given the callback object itself along with firstOpen.
         */
        void onExit(RiskCallback callback, boolean firstOpen);
    }

    public RiskStatementDialog(@NonNull Context context) {
        super(context);
    }
    /**
     * callback must be non-null. When already agreed, onAgree runs synchronously before returning.
     * Otherwise, if no activity is on top when the delayed task runs, no dialog appears and
     * neither callback fires.
     */
    public static void show(final RiskCallback callback) {
        boolean adopt = PrefsStore.getInstance().getBoolean(ADOPT_KEY);
        if (adopt) {
            Logger.info("SplashActivity__","用户已经同意了协议，无需再次弹窗用户协议");
            callback.onAgree();
            return;
        }
        try {
            RxHelper.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Activity topActivity = ActivityStack.getInstance().getTopActivity();
                    if (topActivity == null) {
                        return;
                    }
                    RiskStatementDialog dialog = new RiskStatementDialog(topActivity);
                    dialog.setCallback(callback);
                    // Touches outside cannot close the dialog.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            }, 300);
        } catch (Throwable throwable) {
            Logger.error(throwable.toString());
            throwable.printStackTrace();
        }

    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.id_tv_cancel) {
            callback.onExit(callback, firstOpen);
            dismiss();
        } else if (id == R.id.id_tv_confirm) {
            PrefsStore.getInstance().putBoolean(ADOPT_KEY,true);
            callback.onAgree();
            dismiss();
        }
    }

    @Override
    public DialogRiskStatementBinding createBinding(LayoutInflater inflater, ViewGroup root) {
        return DialogRiskStatementBinding.inflate(inflater, root, false);
    }

    public void setCallback(RiskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void bindClickListeners() {
        ViewClicks.clicks(binding.idTvCancel, this);
        ViewClicks.clicks(binding.idTvConfirm, this);

        String riskTips = GuiHelper.getAppString(R.string.text_risk_tips);
        String userAgreement = GuiHelper.getAppString(R.string.text_yonghu_protocol);
        String andText = GuiHelper.getAppString(R.string.text_and);
        String privacyPolicy = GuiHelper.getAppString(R.string.text_privacy_policy_2);
        String closingTips = GuiHelper.getAppString(R.string.text_risk_tips_2);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(riskTips);
        // Span offsets are taken around each append. For example, a riskTips of 10 chars and a
        // userAgreement of 4 give a span from 10 to 14.
        int userAgreementStart = spannableStringBuilder.length();
        spannableStringBuilder.append(userAgreement);
        int userAgreementEnd = spannableStringBuilder.length();
        // Opens the user-agreement URL from resources in a web view. updateDrawState turns off the
        // underline, and the colour comes from the separate ForegroundColorSpan over the same
        // range.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            public void onClick(@NonNull View widget) {

                RouteHelper.openWebView(getContext(), GuiHelper.getAppString(R.string.url_yonghu_agree));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }

        }, userAgreementStart, userAgreementEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_0057ff)), userAgreementStart, userAgreementEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.append(andText);
        int privacyStart = spannableStringBuilder.length();
        spannableStringBuilder.append(privacyPolicy);
        int privacyEnd = spannableStringBuilder.length();
        // The privacy link uses the same scheme, with offsets taken around the privacyPolicy
        // append after andText.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            public void onClick(@NonNull View widget) {

                RouteHelper.openWebView(getContext(), GuiHelper.getAppString(R.string.url_private_agree));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }

        }, privacyStart, privacyEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_0057ff)), privacyStart, privacyEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.append(closingTips);
        binding.tvContent.setText(spannableStringBuilder);
        // Without LinkMovementMethod, taps on the text would not reach the ClickableSpans.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // In this case setText replaces the spanned body with plain tips text, so neither link is
        // shown.
        if (firstOpen) {
            binding.tvTitle.setText(GuiHelper.getAppString(R.string.text_tips_title));
            binding.tvContent.setText(GuiHelper.getAppString(R.string.text_tips_content));
            binding.idTvConfirm.setText(R.string.text_agree_and_continue_to_use);
            binding.idTvCancel.setText(R.string.text_exit_application);
        }
    }

    public void setFirstOpen(boolean firstOpen) {
        this.firstOpen = firstOpen;
    }
}
