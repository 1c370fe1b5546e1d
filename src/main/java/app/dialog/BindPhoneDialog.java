/*
 * Shows a dialog that the user cannot close until a phone number is bound. The message line is
 * built from three string resources. The middle part is a blue link that opens a web page, and the
 * other two parts are white. Confirm opens BindPhoneActivity. Cancel logs the user out. Because
 * the constructor registers the dialog on the event bus, a PhoneBindEvent sent after binding
 * reaches onEvent and closes it.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.login.activity.BindPhoneActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.PhoneBindEvent;
import app.image2.UrlManager;
import app.session.UserSession;

import dialog.ConfirmDialog;

import app.util.EventBusUtil;
import app.util.GuiHelper;
import app.util.RouteHelper;

/**
 * 绑定手机号弹窗
 */
public class BindPhoneDialog extends ConfirmDialog {

    /**
     * Buttons and outside touches do not close this dialog. It stays until a PhoneBindEvent (a number
     * bound on BindPhoneActivity) arrives on the event bus.
     */
    public BindPhoneDialog(@NonNull Context context) {
        super(context);
        // Registration is what lets onEvent receive PhoneBindEvent; without it the dialog could
        // never close itself.
        EventBusUtil.registerSafely(this);
        setDismissOnClick(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        String leadText = GuiHelper.getAppString(R.string.text_According_to);
        String provisionsText = GuiHelper.getAppString(R.string.text_Management_provisions);
        String bindText = GuiHelper.getAppString(R.string.text_Bind_your_mobile_phone_number);
        // The span ranges below come from the lengths of the three parts. For example, with
        // lengths 3, 6 and 8 the ranges are white [0,3), link [3,9) and white [9,17).
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(leadText + provisionsText + bindText);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), 0, leadText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Tapping the middle part gets a page address from UrlManager.resolveUrlOrRelogin and
        // opens it in a web view.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String url = UrlManager.resolveUrlOrRelogin("2011wxb");
                RouteHelper.openWebView(getContext(), url);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The base call sets the default link style first, then the link colour replaces
                // its colour and the underline is removed.
                super.updateDrawState(ds);
                ds.setColor(GuiHelper.getAppColor(R.color.c_0091ff));
                ds.setUnderlineText(false);
            }
        }, leadText.length(), leadText.length() + provisionsText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), leadText.length() + provisionsText.length(), spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        getMessageView().setText(spannableStringBuilder);
        // A transparent highlight stops a coloured block from flashing behind the link when it is
        // tapped.
        getMessageView().setHighlightColor(Color.TRANSPARENT);
        // The ClickableSpan receives taps only when the TextView has a LinkMovementMethod.
        getMessageView().setMovementMethod(LinkMovementMethod.getInstance());
        setConfirmText(GuiHelper.getAppString(R.string.go_bind));
        // The dialog stays open after this call, so it is still showing when the user returns from
        // BindPhoneActivity without binding.
        setConfirmListener(dialog ->
                RouteHelper.startActivitySafe(getContext(), BindPhoneActivity.class));

        setCancelText(GuiHelper.getAppString(R.string.login_out));
        // Logging out is the only way out of this dialog other than binding a number.
        setCancelListener(dialog -> {
            UserSession.getInstance().logout(true);
        });
    }

    /**
     * Any PhoneBindEvent closes the dialog, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PhoneBindEvent event) {
        dismiss();
    }
}
