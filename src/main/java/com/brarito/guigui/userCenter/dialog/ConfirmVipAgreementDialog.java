/*
 * Shows the membership agreement text in a centered popup. The service and subscription agreement
 * names inside it link to web pages. The text is built by inserting both names into a format
 * string and finding where each name lands. A clickable span then covers each name. Close and
 * agree taps are only passed to the AgreementCallback set through setOnClickCallback; the dialog
 * does not dismiss itself. Taps made before a callback is set do nothing.
 */
package com.brarito.guigui.userCenter.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.brarito.guigui.R;
import com.lxj.xpopup.core.CenterPopupView;

import app.binding.ConfirmVipAgreementBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.image2.UrlManager;

import app.util.GuiHelper;
import app.util.RouteHelper;
import app.util.ViewClicks;

public final class ConfirmVipAgreementDialog extends CenterPopupView {
    @Nullable
    public ConfirmVipAgreementBinding binding;
    @Nullable
    public AgreementCallback clickCallback;

    public ConfirmVipAgreementDialog(@NotNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.binding = ConfirmVipAgreementBinding.bind(getPopupImplView());
        String serviceText = GuiHelper.getAppString(R.string.text_membership_center_agree_1);
        String subscribeText = GuiHelper.getAppString(R.string.text_membership_center_agree_2);
        String content = String.format(GuiHelper.getAppString(R.string.text_membership_center_agree), serviceText, subscribeText);
        SpannableString spannable = new SpannableString(content);
        // indexOf finds the first match, so a name that also appears earlier in the surrounding
        // text would have its link placed there.
        int serviceStart = content.indexOf(serviceText);
        int subscribeStart = content.indexOf(subscribeText);
        // both agreement names in the text open their pages
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Each link opens a web view at the address resolved from a fixed key:
                // "vipService" here, "vipSubscribe" for the second span.
                RouteHelper.openWebView(ConfirmVipAgreementDialog.this.getContext(), UrlManager.resolveUrlOrRelogin("vipService"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Links are drawn in the app color without an underline, overriding the default
                // link look.
                ds.setColor(GuiHelper.getAppColor(R.color.c_73EEB2));
                ds.setUnderlineText(false);
            }
        }, serviceStart, serviceText.length() + serviceStart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                RouteHelper.openWebView(ConfirmVipAgreementDialog.this.getContext(), UrlManager.resolveUrlOrRelogin("vipSubscribe"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(GuiHelper.getAppColor(R.color.c_73EEB2));
                ds.setUnderlineText(false);
            }
        }, subscribeStart, subscribeText.length() + subscribeStart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (binding != null && binding.tvAgreement != null) {
            // ClickableSpan only receives taps when the TextView uses LinkMovementMethod, so the
            // links would not respond without this.
            binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (binding != null && binding.tvAgreement != null) {
            binding.tvAgreement.setText(spannable);
        }
        if (binding != null && binding.ivClose != null) {
            ViewClicks.clicks(binding.ivClose, view -> {
                if (clickCallback != null) {
                    clickCallback.onClose();
                }
            });
        }
        if (binding != null && binding.tvAffirm != null) {
            ViewClicks.clicks(binding.tvAffirm, view -> {
                if (clickCallback != null) {
                    clickCallback.onAgree();
                }
            });
        }
    }

    public final void setOnClickCallback(@NotNull AgreementCallback clickCallBack) {
        this.clickCallback = clickCallBack;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_confirm_vip_agreement;
    }

    /**
     * Gets the dialog's two button actions; closing the dialog is left to the implementation.
     */
    public interface AgreementCallback {
        void onAgree();
        void onClose();
    }
}
