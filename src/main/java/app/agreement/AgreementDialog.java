/*
 * Shows a consent dialog whose body text holds two tappable links, each opening a web page.
 * onBindingReady wires the agree and cancel buttons and then builds the linked text.
 * showWithListener stores the callback that agree fires, so it must be set before the user taps
 * agree.
 */
package app.agreement;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;

import app.binding.AgreementDialogBinding;

import app.util.GuiHelper;
import app.util.RouteHelper;

import dialog.BindingDialog;

public class AgreementDialog extends BindingDialog<AgreementDialogBinding> {
    /**
     * Null until set. With no listener, agree only closes the dialog.
     */
    public OnAgreeListener listener;

    public AgreementDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onBindingReady() {
        super.onBindingReady();
        // Back presses and outside taps are both disabled, so only the two buttons can close the
        // dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding.btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agree notifies the listener first and then closes. Cancel below closes without
                // notifying anyone.
                if (listener != null) {
                    listener.onAgree();
                }
                dismiss();
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setupAgreementText();
    }

    @Override
    public AgreementDialogBinding createBinding(LayoutInflater inflater) {
        return AgreementDialogBinding.inflate(inflater);
    }

    public final void setupAgreementText() {
        String agreementText = GuiHelper.getAppString(R.string.text_yonghu_agreement);
        String privacyText = GuiHelper.getAppString(R.string.login_privacy_symbol);
        String fullText = String.format(GuiHelper.getAppString(R.string.login_dialog_content), agreementText, privacyText);

        int agreementStart = fullText.indexOf(agreementText);
        int agreementEnd = agreementStart + agreementText.length();
        int privacyStart = fullText.indexOf(privacyText);
        int privacyEnd = privacyStart + privacyText.length();

        SpannableString spannableString = new SpannableString(fullText);

        int textViewColor = GuiHelper.getAppColor(R.color.c_73EEB2);
        // Both spans drop the underline and use the same color, so the links stand out from plain
        // text by color alone.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                RouteHelper.openWebView(getContext(), GuiHelper.getAppString(R.string.url_yonghu_agree));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(textViewColor);
            }
        }, agreementStart, agreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                RouteHelper.openWebView(getContext(), GuiHelper.getAppString(R.string.url_private_agree));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(textViewColor);
            }
        }, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod routes taps to the ClickableSpans. The transparent highlight hides
        // the tint a tapped link would otherwise show.
        binding.tvContent.setText(spannableString);
        binding.tvContent.setHighlightColor(Color.TRANSPARENT);
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Replaces any earlier listener before showing.
     */
    public void showWithListener(OnAgreeListener listener) {
        this.listener = listener;
        show();
    }

    public interface OnAgreeListener {
        void onAgree();
    }
}
