/*
 * Popup that shows a title, body text and an optional subtitle, with a close icon that dismisses
 * it. setDialogData must run before the popup is created, because onCreate copies the three fields
 * into the views only once.
 */
package com.brarito.guigui.userCenter.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.brarito.guigui.R;
import com.lxj.xpopup.core.CenterPopupView;

import app.binding.DialogMyWallDescrBinding;

import app.util.ViewClicks;

public final class MyWallDescrDialog extends CenterPopupView {

    public String                 title;
    public String                 content;
    public String                 subtitle;
    public DialogMyWallDescrBinding binding;

    public MyWallDescrDialog(Context context) {
        super(context);
    }

    /**
     * 消失
     */
    private void dismissOnClick(View v) {
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogMyWallDescrBinding.bind(getPopupImplView());

        ViewClicks.clicks(binding.ivClose, v -> dismissOnClick(v));

        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        // An empty or null subtitle hides the whole subtitle row instead of showing a blank line.
        // Otherwise the row is made visible and filled with the text.
        if (TextUtils.isEmpty(subtitle)) {
            binding.llSubtitle.setVisibility(View.GONE);
        } else {
            binding.llSubtitle.setVisibility(View.VISIBLE);
            binding.tvSubtitle.setText(subtitle);
        }
    }

    public final void setDialogData(String title, String content, String subtitle) {
        this.title = title;
        this.content = content;
        this.subtitle = subtitle;
    }
    
    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_my_wall_descr;
    }
}
