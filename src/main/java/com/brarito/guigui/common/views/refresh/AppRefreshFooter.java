/*
 * Supplies the pull-up "load more" footer for a SmartRefresh layout. Each constructor inflates a
 * layout that holds a Lottie animation and a status text, and the refresh layout then drives the
 * footer through the RefreshFooter callbacks. As the user drags and releases, onStateChanged swaps
 * which of the two views is shown, while onStartAnimator and onFinish start and stop the
 * animation. The noMoreData flag, set through setNoMoreData, fixes an end-of-list message: while
 * it is true, state changes are ignored and onFinish asks for no delay.
 */
package com.brarito.guigui.common.views.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import app.util.GuiHelper;

/**
 * 上拉加载更多
 */
public class AppRefreshFooter extends FrameLayout implements RefreshFooter {

    /**
     * Scheme codes for setTextColorScheme, which the header also reads. Only STATE_DARK (55) is
     * compared, so 5 or any other value gives the main text colour.
     */
    public final static int STATE_LIGHT = 5;
    public final static int STATE_DARK = STATE_LIGHT + 50;

    public LottieAnimationView lottieView;
    public TextView stateDescView;

    /**
     * While true, the footer keeps its end-of-list look and every drag state is ignored.
     */
    public boolean noMoreData;

    /**
     * These strings are looked up once, when the class is initialised, not each time they are
     * used.
     */
    public final static String REFRESH_SUCCESS_TEXT = GuiHelper.getAppString(R.string.refresh_success);
    public final static String REFRESH_FAILED_TEXT = GuiHelper.getAppString(R.string.refresh_failed);
    public final static String BOTTOM_LINE_TEXT = GuiHelper.getAppString(R.string.i_have_bottom_line);
    public final static String LOAD_MORE_TEXT = GuiHelper.getAppString(R.string.load_more_ing);

    public AppRefreshFooter(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AppRefreshFooter(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AppRefreshFooter(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    /**
     * TRANSLATE has the layout move the footer along with the content instead of stretching or
     * fixing it.
     */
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
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        lottieView.playAnimation();
    }

    /**
     * In the no-more-data state the animation is already hidden, so nothing is cancelled and 0
     * lets the layout settle at once.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (!noMoreData) {
            lottieView.cancelAnimation();
            return 300;//延迟300毫秒之后再弹回
        }
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    /**
     * The method only acts when the value actually changes, so repeated calls with the same value
     * leave the views untouched; returning true reports that the footer shows the no-more-data
     * state itself.
     */
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            if (noMoreData) {
                stateDescView.setText(BOTTOM_LINE_TEXT);
                lottieView.setVisibility(GONE);
            } else {
                stateDescView.setText(LOAD_MORE_TEXT);
                lottieView.setVisibility(VISIBLE);
            }
        }
        return true;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Without this return, drag states would overwrite the end-of-list text that setNoMoreData
        // put in place.
        if (noMoreData) {
            return;
        }

        // Idle and pulling show the pull hint, and release-to-load shows the let-go text. Loading
        // and released hide the text so the animation shows instead. Any other state leaves both
        // views as they are.
        switch (newState) {
            case None:
            case PullUpToLoad:
                stateDescView.setVisibility(VISIBLE);
                lottieView.setVisibility(GONE);
                stateDescView.setText(GuiHelper.getAppString(R.string.text_pull_up_to_load_more));
                break;
            case Loading:
            case LoadReleased:
                stateDescView.setVisibility(GONE);
                lottieView.setVisibility(VISIBLE);
                break;
            case ReleaseToLoad:
                stateDescView.setVisibility(VISIBLE);
                lottieView.setVisibility(GONE);
                stateDescView.setText(GuiHelper.getAppString(R.string.text_It_time_to_let_go));
                break;
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    /**
     * Final because every constructor calls it. The inflated view is added as a child and both
     * view fields are set here, so every callback depends on this having run first.
     */
    public final void initView(Context context) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.view_app_refresh_footer, this, false);
        addView(view);
        lottieView = view.findViewById(R.id.view_refresh);
        stateDescView = view.findViewById(R.id.tv_state_desc);
    }

    /**
     * Returns this so the call can be chained after construction, for example new
     * AppRefreshFooter(ctx).setTextColorScheme(STATE_DARK).
     */
    public AppRefreshFooter setTextColorScheme(int textColorScheme) {
        if (textColorScheme != STATE_DARK) {
            stateDescView.setTextColor(GuiHelper.getAppColor(R.color.c_text_main_color));
        } else {
            stateDescView.setTextColor(GuiHelper.getAppColor(R.color.c_323643));
        }
        return this;
    }
}
