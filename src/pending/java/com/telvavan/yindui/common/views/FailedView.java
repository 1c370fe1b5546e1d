/*
 * Wraps an inflated failure layout with an "empty" panel and a "no network" panel inside one
 * container. The container starts hidden, and each show method makes it visible with exactly one
 * panel shown. Tapping either panel calls the retry callback through accept, but only after
 * setFailedCallback has bound the clicks.
 */
package com.telvavan.yindui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import utils.ResUtils;
import utils.ViewClickBinder;

import com.telvavan.yindui.databinding.ViewFailedBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.functions.Consumer;

public class FailedView extends FrameLayout implements Consumer<View> {
    public FailedCallback callback;
    public ViewFailedBinding binding;

    public interface FailedCallback {
        void onRetry();
    }

    /**
     * Both constructors take an AttributeSet, so the view is built from XML or with explicit
     * attributes.
     */
    public FailedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initBinding(context);
    }

    public FailedView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);

    }

    /**
     * Clicks are bound only here, so taps do nothing before the first call, and each later call
     * binds both panels again.
     */
    public void setFailedCallback(FailedCallback callback) {
        this.callback = callback;
        ViewClickBinder.setOnClick(binding.rlEmpty, this);
        ViewClickBinder.setOnClick(binding.rlNoNet, this);
    }

    public void showEmptyView() {
        binding.failedView.setVisibility(VISIBLE);
        binding.rlEmpty.setVisibility(VISIBLE);
        binding.rlNoNet.setVisibility(GONE);
    }

    /**
     * Hides the whole container and leaves the panel visibilities as they were, so the next show
     * call sets both panels again.
     */
    public void hideFailedView(){
        binding.failedView.setVisibility(GONE);
    }

    public void showNoNetView() {
        binding.failedView.setVisibility(VISIBLE);
        binding.rlEmpty.setVisibility(GONE);
        binding.rlNoNet.setVisibility(VISIBLE);
    }

    public void setEmptyText(String text){
        binding.tvEmptyDesc.setText(text);
    }

    /**
     * Both panels share this handler, so a retry is triggered the same way whichever panel is
     * showing.
     */
    @Override
    public void accept(View view) throws Exception {
        if (callback != null) {
            callback.onRetry();
        }
    }


    /**
     * Takes a color resource id, which ResUtils.getColor resolves, and applies it to both
     * description texts.
     */
    public void setTextColor(int color) {
        binding.tvEmptyDesc.setTextColor(ResUtils.getColor(color));
        binding.tvNoNetDesc.setTextColor(ResUtils.getColor(color));
    }

    public void hideIcons() {
        binding.ivEmptyIcon.setVisibility(GONE);
        binding.ivNoNetIcon.setVisibility(GONE);
    }

    private void initBinding(Context context){
        // Inflated without attaching, then added explicitly as this frame's only child.
        binding = ViewFailedBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
        // Stays hidden until showEmptyView or showNoNetView is called.
        binding.failedView.setVisibility(GONE);
    }
}
