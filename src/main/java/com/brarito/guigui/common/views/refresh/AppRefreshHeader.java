/*
 * Supplies the pull-down refresh header for a SmartRefresh layout and is built like the matching
 * footer. Each constructor inflates a layout with a Lottie animation, a progress bar and a status
 * text, and the refresh layout drives the header through the RefreshHeader callbacks. The status
 * text starts hidden; onStateChanged keeps the animation visible and updates the text,
 * onStartAnimator plays the animation and onFinish stops it. The colour setters return the header
 * so calls can be chained, and they take the dark-scheme code from AppRefreshFooter.
 */
package com.brarito.guigui.common.views.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import app.util.GuiHelper;

/**
 * 刷新头部
 */
public class AppRefreshHeader extends FrameLayout implements RefreshHeader {

    public LottieAnimationView lottieView;
    public TextView stateDescView;
    public ProgressBar progressBar;


    public AppRefreshHeader(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AppRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AppRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Hides the status text from the start, so only the animation shows until some later call
     * changes that visibility.
     */
    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_app_refresh_header, this, false);
        addView(view);
        lottieView = view.findViewById(R.id.view_refresh);
        progressBar = view.findViewById(R.id.loading_progress);
        stateDescView = view.findViewById(R.id.tv_state_desc);
        stateDescView.setVisibility(GONE);
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.TRANSLATE;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        lottieView.playAnimation();
    }

    /**
     * Unlike the footer, the header has no no-more-data case. Every finish stops the animation and
     * returns 300, so the layout waits 300 ms before pulling the header back.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        lottieView.cancelAnimation();
        return 300;
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    public AppRefreshHeader setTextColorScheme(int textColorScheme) {
        // Uses the footer's codes: only AppRefreshFooter.STATE_DARK gives the dark colour, and any
        // other value, STATE_LIGHT included, gives the main text colour.
        if (textColorScheme != AppRefreshFooter.STATE_DARK) {
            stateDescView.setTextColor(GuiHelper.getAppColor(R.color.c_text_main_color));
        } else {
            stateDescView.setTextColor(GuiHelper.getAppColor(R.color.c_323643));
        }

        return this;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

        // The pull hint is set even while the text is hidden, so it is ready if the view is shown.
        // ReleaseToRefresh changes only the text and keeps whatever visibility the previous state
        // left.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                stateDescView.setVisibility(GONE);
                lottieView.setVisibility(VISIBLE);
                stateDescView.setText(GuiHelper.getAppString(R.string.text_keep_dropping_down_to_refresh));
                break;
            case Refreshing:
                stateDescView.setVisibility(GONE);
                lottieView.setVisibility(VISIBLE);
                break;
            case ReleaseToRefresh:
                stateDescView.setText(GuiHelper.getAppString(R.string.text_It_time_to_let_go));
                break;
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    /**
     * Takes a colour resource id, which GuiHelper resolves, not a colour value. It replaces any
     * colour that setTextColorScheme set earlier.
     */
    public AppRefreshHeader setTextColor(int color) {
        stateDescView.setTextColor(GuiHelper.getAppColor(color));
        return this;
    }
}
