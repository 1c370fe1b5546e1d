/*
 * Shows the login agreement line: a sentence with two tappable links that open the user agreement
 * and the privacy policy in a web view. When the plugin requires explicit consent, it also shows a
 * checkbox whose selected state records that consent. Otherwise consent is treated as given.
 * Construction inflates the layout, wires the checkbox and builds the styled text in that order.
 * clearAgreementText tears down the text and link handling when the view is no longer needed.
 */
package com.brarito.guigui.login.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.R;

import app.binding.LoginAgreeBinding;

import app.image2.UrlManager;

import functions.ClickConsumer;

import app.util.RouteHelper;
import app.util.GuiHelper;
import app.util.ViewClicks;

import plugin.loader.PluginLoader;

public class LoginAgreeView extends FrameLayout {

    public LoginAgreeBinding binding;
    public SpannableStringBuilder agreementText;

    public LoginAgreeView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public LoginAgreeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoginAgreeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor runs this once. It must inflate the binding before setAgreementText, which
     * writes into binding.agreementTextView. When consent is not required, the checkbox keeps its
     * layout visibility and gets no click handler.
     */
    public final void initView(Context context) {
        binding = LoginAgreeBinding.inflate(LayoutInflater.from(context), this, true);
        if (PluginLoader.getInstance().getPlugin().isAgreeCheckRequired()) {
            binding.checkView.setVisibility(VISIBLE);

            //勾选框
            ViewClicks.clicks(binding.checkView, new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // The selected state is the only consent record; isAgreeChecked reads it back.
                    boolean isOk = !binding.checkView.isSelected();
                    binding.checkView.setSelected(isOk);
                }
            });
        }


        setAgreementText();
    }

    /**
     * Chooses one of two string sets, then colours and links parts of the text by offsets summed
     * from the four part lengths. The reassigned parts must be the same values that are
     * concatenated into the rebuilt builder, or the offsets would miss. Example: parts of length
     * 5, 4, 1 and 4 give plain [0,5), link [5,9), plain [9,10), link [10,14), and a tail span
     * [14,14).
     */
    public final void setAgreementText() {
        String agreePart1 = GuiHelper.getAppString(R.string.text_logging_in_means_you_have_agreed);
        String userAgreement = GuiHelper.getAppString(R.string.text_yonghu_agreement);
        String agreePart2 = GuiHelper.getAppString(R.string.agree_and);
        String privacyPolicy = GuiHelper.getAppString(R.string.text_yonghu_private_agree);
        //完整文本
        agreementText = new SpannableStringBuilder(agreePart1 + userAgreement + agreePart2 + privacyPolicy);

        if (PluginLoader.getInstance().getPlugin().isAgreeCheckRequired()) {
            agreePart1 = GuiHelper.getAppString(R.string.agree);
            userAgreement = GuiHelper.getAppString(R.string.text_yonghu_agreement);
            agreePart2 = GuiHelper.getAppString(R.string.text_and);
            privacyPolicy = GuiHelper.getAppString(R.string.text_privacy_policy_1);
            //完整文本
            agreementText = new SpannableStringBuilder(agreePart1 + userAgreement + agreePart2 + privacyPolicy);
        }

        // 设置agreement1部分的颜色
        agreementText.setSpan(
                new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_agree_default)),
                0,
                agreePart1.length(),
                SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE
        );

        // 设置username部分的可点击效果
        agreementText.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        // Looks up the link through a string resource key, passes it through
                        // UrlManager.resolveUrlOrRelogin, and opens it with this view's context.
                        RouteHelper.openWebView(getContext(), UrlManager.resolveUrlOrRelogin(GuiHelper.getAppString(R.string.key_yonghu_agree)));
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // The parent call applies the default link colour and underline, so the
                        // overrides must come after it to take effect.
                        super.updateDrawState(ds);
                        ds.setColor(GuiHelper.getAppColor(R.color.c_agree_light)); // 设置文字颜色
                        ds.setUnderlineText(false); // 禁用下划线
                    }
                },
                agreePart1.length(),
                agreePart1.length() + userAgreement.length(),
                SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE
        );

        // 设置agreement2部分的颜色
        agreementText.setSpan(
                new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_agree_default)),
                agreePart1.length() + userAgreement.length(),
                agreePart1.length() + userAgreement.length() + agreePart2.length(),
                SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE
        );
        // 设置account部分的可点击效果
        agreementText.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        // Same flow as the first link, using the privacy policy key.
                        RouteHelper.openWebView(getContext(), UrlManager.resolveUrlOrRelogin(GuiHelper.getAppString(R.string.key_privacy_policy)));
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(GuiHelper.getAppColor(R.color.c_agree_light)); // 设置文字颜色
                        ds.setUnderlineText(false); // 禁用下划线
                    }
                },
                agreePart1.length() + userAgreement.length() + agreePart2.length(),
                agreePart1.length() + userAgreement.length() + agreePart2.length() + privacyPolicy.length(),
                SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE
        );

        // 设置剩余部分的颜色
        agreementText.setSpan(
                new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_agree_default)),
                agreePart1.length() + userAgreement.length() + agreePart2.length() + privacyPolicy.length(),
                agreementText.length(),
                SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE
        );

        // 获取 TextView 并设置 SpannableStringBuilder
        binding.agreementTextView.setText(agreementText);
        // 去除点击后的高亮效果
        binding.agreementTextView.setHighlightColor(Color.TRANSPARENT);
        // 使链接可点击
        binding.agreementTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Returns true when consent is not required, so a login flow gated on this is never blocked in
     * that mode.
     */
    public boolean isAgreeChecked() {
        //是否检查
        if (PluginLoader.getInstance().getPlugin().isAgreeCheckRequired()) {
            return binding.checkView.isSelected();
        }
        return true;
    }

    /**
     * Clears the spans and text, then drops the builder and detaches the movement method, so the
     * text no longer holds the click handlers tied to this view. The null checks make repeated
     * calls harmless. setAgreementText can rebuild the text afterwards.
     */
    public void clearAgreementText() {
        if (agreementText != null) {
            agreementText.clearSpans();
            agreementText.clear();
            agreementText = null;
        }
        if (binding != null) {
            binding.agreementTextView.setText("");
            binding.agreementTextView.setMovementMethod(null);
        }
    }
}
