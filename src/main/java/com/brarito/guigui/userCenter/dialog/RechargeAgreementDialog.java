/*
 * Popup that shows recharge agreement text, in which the agreement name is a tappable coloured
 * link, along with close and confirm buttons. onCreate builds the text, attaches the link span and
 * wires both buttons. The buttons only forward to the AgreementCallback set through
 * setOnClickCallback and never dismiss the popup themselves, so the callback owner decides what
 * happens next.
 */
package com.brarito.guigui.userCenter.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.lxj.xpopup.core.CenterPopupView;

import app.binding.DialogRechargeAgreementBinding;

import app.image2.UrlManager;
import app.util.GuiHelper;
import app.util.RouteHelper;
import app.util.ViewClicks;

public final class RechargeAgreementDialog extends CenterPopupView {

    public AgreementCallback              callback;
    public DialogRechargeAgreementBinding binding;

    public RechargeAgreementDialog(Context context) {
        super(context);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogRechargeAgreementBinding.bind(getPopupImplView());
        final String agreeDialogCont = GuiHelper.getAppString(R.string.yonghu_recharge_agree);
        // The agreement name is placed into the description format and then searched for again, so
        // the span covers exactly that name. For example, a name of length 6 found at index 10
        // gives a span from 10 to 16.
        final String linkCont = String.format(GuiHelper.getAppString(R.string.dialog_recharge_agree_confirm_desc), agreeDialogCont);
        final SpannableString spannableString = new SpannableString(linkCont);

        int startSelection = linkCont.indexOf(agreeDialogCont);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens, in the in-app web view, the URL that UrlManager resolves for the key
                // disclaimer_recharge.
                RouteHelper.openWebView(getContext(), UrlManager.resolveUrlOrRelogin("disclaimer_recharge"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the default link drawing, then overrides the colour and turns off the
                // underline.
                super.updateDrawState(ds);
                ds.setColor(GuiHelper.getAppColor(R.color.c_73EEB2));
                ds.setUnderlineText(false);
            }
        }, startSelection, startSelection + agreeDialogCont.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        if (binding != null) {
            final TextView descView = binding.tvContent;
            if (descView != null) {
                // Without LinkMovementMethod the TextView does not deliver taps to the
                // ClickableSpan, and the link would not respond.
                descView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        if (binding != null) {
            final TextView descView = binding.tvContent;
            if (descView != null) {
                descView.setText(spannableString);
            }
        }

        if (binding != null) {
            final ImageView imageView = binding.ivClose;
            if (imageView != null) {
                ViewClicks.clicks(imageView, view -> onCloseClick(view));
            }
        }

        if (binding != null) {
            final TextView tvOkView = binding.tvConfirm;
            if (tvOkView != null) {
                ViewClicks.clicks(tvOkView, view -> onConfirmClick(view));
            }
        }

    }

    /**
     * With no callback set, the close icon does nothing, because this method does not dismiss the
     * popup.
     */
    private void onCloseClick(View v) {
        if (callback != null) {
            callback.onClose();
        }
    }

    private void onConfirmClick(View v) {
        if (callback != null) {
            callback.onConfirm();
        }
    }

    public final void setOnClickCallback(AgreementCallback clickCallBack) {
        this.callback = clickCallBack;
    }

    public interface AgreementCallback {
        void onClose();

        void onConfirm();
    }

    @Override
    public int getImplLayoutId() {
        return com.brarito.guigui.R.layout.dialog_recharge_agreement;
    }
}
