/*
 * Placeholder view with two panels, a failed panel (rlEmpty) and a retry panel (rlNoNet), inside
 * one content container. The container stays hidden until showFailedState or showRetryState shows
 * it with exactly one panel visible. Once setFailedCallback is called, a tap on either panel calls
 * the same onRetry. setEmptyImage and setEmptyText change the failed panel, while setTextColor
 * changes both descriptions.
 */
package com.brarito.guigui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ViewFailedBinding;

import app.util.ViewClicks;
import app.util.GuiHelper;

import functions.ClickConsumer;

/**
 * 通用的失败占位图view
 */
public class FailedView extends FrameLayout implements ClickConsumer<View> {
    public ViewFailedBinding binding;

    public FailedCallback callback;

    public FailedView (@NonNull Context context) {
        super(context);
        initView(context);
    }

    public FailedView (@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FailedView (@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView (Context context) {
        binding = ViewFailedBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
        // Hidden from the start, so nothing shows until a show method runs.
        binding.contentView.setVisibility(GONE);
    }

    @Override
    public void accept (View view) throws Exception {
        if (null != callback) {
            callback.onRetry();
        }
    }

    /**
     * 隐藏图片部分
     */
    public void hideEmptyState () {
        binding.ivEmptyIcon.setVisibility(GONE);
        binding.ivNoNetIcon.setVisibility(GONE);
    }

    /**
     * Hides the whole content container, both panels included, until a show method runs again.
     */
    public void hideEmptyImage () {
        binding.contentView.setVisibility(GONE);
    }

    public void showFailedState () {
        binding.contentView.setVisibility(VISIBLE);
        binding.rlEmpty.setVisibility(VISIBLE);
        binding.rlNoNet.setVisibility(GONE);
    }

    public void showRetryState () {
        binding.contentView.setVisibility(VISIBLE);
        binding.rlEmpty.setVisibility(GONE);
        binding.rlNoNet.setVisibility(VISIBLE);
    }

    public void setEmptyImage (int resId) {
        binding.ivEmptyIcon.setImageResource(resId);
    }

    public void setEmptyText (String msg) {
        binding.tvEmptyDesc.setText(msg);
    }

    /**
     * 重试按钮点击事件回调
     */
    public void setFailedCallback (FailedCallback callback) {
        this.callback = callback;
        ViewClicks.clicks(binding.rlEmpty, this);
        ViewClicks.clicks(binding.rlNoNet, this);
    }

    /**
     * Takes a color resource id, resolved through GuiHelper.getAppColor, not a color value.
     */
    public void setTextColor(int colorRes){
        binding.tvEmptyDesc.setTextColor(GuiHelper.getAppColor(colorRes));
        binding.tvNoNetDesc.setTextColor(GuiHelper.getAppColor(colorRes));
    }

    /**
     * Drops the retry callback, so a view that outlives its owner no longer calls back into it.
     */
    public void release() {
        callback = null;
    }

    public interface FailedCallback {
        void onRetry ();
    }
}
