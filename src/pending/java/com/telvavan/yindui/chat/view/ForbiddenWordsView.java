/*
 * Shows a countdown banner while the current user's private chat ban is still in force and hides
 * it otherwise, copying its visibility onto the views passed to bindViews. checkBanState compares
 * the stored unlock time with the clock, starts a one-second CountDownTimer that rewrites the
 * text, and runs again when the timer finishes. A ForbiddenWordsEvent posted through
 * postRefreshEvent runs the same check on the main thread for every registered instance.
 */
package com.telvavan.yindui.chat.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import utils.DateUtils;
import utils.EventRegistry;
import utils.StyleBuilder;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.login.bean.UserInfo;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("AppCompatCustomView")
public class ForbiddenWordsView extends TextView implements View.OnClickListener {

    public static String      TAG           = "ForbiddenWordsView";
    public        BaseActivity activity;
    /**
     * Views shown and hidden together with this one; bindViews appends to it and nothing removes
     * from it.
     */
    public List<View> banViews;
    public        CountDownTimer countDownTimer;

    public ForbiddenWordsView(Context context) {
        super(context);
        banViews = new ArrayList<>();
        initStyle(context);
    }

    public ForbiddenWordsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        banViews = new ArrayList<>();
        initStyle(context);
    }

    public ForbiddenWordsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        banViews = new ArrayList<>();
        initStyle(context);
    }

    private void initStyle(Context context) {
        StyleBuilder.create().radius(21.0F).backgroundColor(R.color.c_4a4a4a).into(this);
    }

    private void checkBanState() {
        // Any error, such as one thrown while reading the user info, is swallowed and leaves
        // visibility and the timer unchanged.
        try {
            long unlockTime = UserInfo.buildSelf().getPrivateChatBanTime();
            long nowTime = System.currentTimeMillis();
            if (unlockTime > nowTime) {
                this.setVisibility(View.VISIBLE);
                // Example: an unlock time 90,000 ms ahead starts a 90-second countdown that ticks
                // each second.
                long remain = unlockTime - nowTime;
                startCountDown(remain);
            }
            else {
                this.setVisibility(View.GONE);
            }
            updateBanViewsVisibility();
        } catch (Throwable t) {
        }
    }


    private void updateBanViewsVisibility() {
        if (getVisibility() == View.VISIBLE) {
            for (View view : banViews) {
                view.setVisibility(View.VISIBLE);
            }
        }
        else {
            for (View view : banViews) {
                view.setVisibility(View.GONE);
            }
        }
    }

    private void startCountDown(long millisInFuture) {
        // Only one timer runs per view; any earlier one is cancelled before a new one starts.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(millisInFuture, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Strips those two characters from the formatted remaining time before building
                // the ban message.
                String s = DateUtils.formatDuration(millisUntilFinished, 0L, 4).replace("小", "").replace("钟", "");
                setText("你已被禁言，距离解禁还剩" + s);
            }

            @Override
            public void onFinish() {
                // Re-checks instead of hiding directly, so if the unlock time has been moved later
                // meanwhile, a new countdown starts.
                checkBanState();
            }
        }.start();
    }

    /**
     * Each call appends, so passing the same view twice adds it twice.
     */
    public void bindViews(View... views) {
        for (View view : views) {
            banViews.add(view);
        }
        // Setting listeners, even with an empty onClick, makes this view and the bound views
        // clickable, so taps on them are consumed.
        setOnClickListener(this);
        for (View view : banViews) {
            view.setOnClickListener(this);
        }
        // Applies the current ban state straight away, including to the views just added.
        checkBanState();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventRegistry.register(this);
        // A countdown cancelled on detach is restarted from the current ban state.
        if (countDownTimer != null) {
            checkBanState();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventRegistry.unregister(this);
        // Re-attaching restarts the countdown through checkBanState.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onClick(View v) {

    }


    public static class ForbiddenWordsEvent {
    }

    /**
     * Only instances that are attached, and therefore registered, receive the event and re-check.
     */
    public static void postRefreshEvent() {
        EventBus.getDefault().post(new ForbiddenWordsEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ForbiddenWordsEvent event) {
        checkBanState();
    }
}
