/*
 * Attaches a popup that shows a rules text given at construction, with a placeholder when that
 * text is null or empty, and a close icon that dismisses it.
 */
package com.brarito.guigui.lantaren.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.lxj.xpopup.core.AttachPopupView;

import androidx.annotation.NonNull;

import app.util.ViewClicks;

import functions.ClickConsumer;

public class RulesDialog extends AttachPopupView implements ClickConsumer<View> {
    public String mContent;
    public TextView tvContent;
    public TextView tvNull;

    public RulesDialog(@NonNull Context context, String content) {
        super(context);
        this.mContent = content;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_rules;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.tvContent = findViewById(R.id.tv_content);
        TextView textView = findViewById(R.id.tv_null);
        this.tvNull = textView;
        // The placeholder shows only when the content is null or empty.
        textView.setVisibility(TextUtils.isEmpty(this.mContent) ? View.VISIBLE : View.GONE);
        // The text is set even when empty, so the content view is blank while the placeholder
        // shows.
        this.tvContent.setText(this.mContent);
        // The close icon is the only view routed to accept.
        ViewClicks.clicks((ImageView) findViewById(R.id.iv_close), this);
    }

    @Override
    public void accept(View view) throws Exception {
        dismiss();
    }

    // Has no effect; the content is taken from the constructor
    public void setContent(String content) {
    }
}
