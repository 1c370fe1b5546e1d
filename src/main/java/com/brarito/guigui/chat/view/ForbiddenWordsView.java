/*
 * Shows the remaining private-chat ban time as a rounded label that ticks down once per second,
 * hiding itself when the ban is over. showMute reads the ban end time from UserInfo.buildSelf(),
 * sets this view's visibility and starts the CountDownTimer, and setViewVisible makes every linked
 * view copy that visibility. Linked views come from setActivity, which must be called before
 * linked views follow the label. A ForbiddenWordsEvent on the default EventBus makes any attached
 * instance check again. Detaching stops the timer and attaching again restarts it.
 */
package com.brarito.guigui.chat.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.login.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.EventBusUtil;
import app.util.GuiHelper;
import app.util.ShapeBuilder;
import app.util.TimeUtils;

@SuppressLint("AppCompatCustomView")
public class ForbiddenWordsView extends TextView implements View.OnClickListener {
    public static String TAG = "ForbiddenWordsView";
    /**
     * Stays null until the first countdown starts; once set, onAttachedToWindow takes it as a sign
     * that a countdown ran before and must be restarted.
     */
    public CountDownTimer countDownTimer;

    public BaseActivity activity;
    /**
     * Views whose visibility mirrors this label through setViewVisible; filled only by
     * setActivity.
     */
    public List<View> viewList = new ArrayList<>();

    public ForbiddenWordsView(Context context) {
        super(context);
        initView(context);
    }

    public ForbiddenWordsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ForbiddenWordsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void setViewVisible() {
        // The linked views are shown while this view is shown and set to GONE otherwise.
        if (getVisibility() == VISIBLE) {
            for (View v : viewList
            ) {
                v.setVisibility(VISIBLE);
            }
        } else {
            for (View v : viewList
            ) {
                v.setVisibility(GONE);
            }
        }
    }

    /**
     * Called by all three constructors, so every instance gets the same background: solid c_4a4a4a
     * with a corner radius of 21.
     */
    public final void initView(Context context) {

        ShapeBuilder.newBuilder()
                .setCornerRadius(21.0F)
                .setSolidColor(R.color.c_4a4a4a)
                .build(this);
    }

    /**
     * The ban end is an absolute millisecond timestamp compared with the clock. For example, an
     * end 90 000 ms from now makes the label visible and counts down 90 000 ms. An end at or
     * before now hides it.
     */
    public final void showMute() {
        try {
            long muteTime = UserInfo.buildSelf().getPrivateChatBanTime();
            long currentTime = System.currentTimeMillis();
            if (muteTime > currentTime) {
                //private chat still in mute
                setVisibility(View.VISIBLE);
                startCountDown(muteTime - currentTime);
            } else {
                //mute finish
                setVisibility(View.GONE);
            }
            // Runs after setVisibility in both branches, so the linked views take on the state
            // just chosen.
            setViewVisible();
        } catch (Throwable e) {

        }
    }

    /**
     * Each call appends to viewList, so calling it twice with the same view lists that view twice.
     * It then sets this as click listener on the label and on every listed view, and calls
     * showMute for the initial state.
     */
    public void setActivity(View... views) {
        for (View v : views) {
            viewList.add(v);
        }
        setOnClickListener(this);
        for (View v : viewList) {
            v.setOnClickListener(this);
        }
        showMute();
    }

    /**
     * Cancelling the old timer first leaves only one countdown writing to the text.
     */
    public final void startCountDown(long time) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Removes the texts of R.string.text_small and R.string.text_the_clock from the
                // formatted duration before it fills the placeholder of the remaining-time string.
                String temp = TimeUtils.formatDuration(millisUntilFinished, 0, 4).replace(GuiHelper.getAppString(R.string.text_small), "").replace(GuiHelper.getAppString(R.string.text_the_clock), "");
                setText(String.format(GuiHelper.getAppString(R.string.text_the_rest_of_the_gag_time), temp));
            }

            @Override
            public void onFinish() {
                // showMute reads the ban time again. A ban that was extended in the meantime
                // starts a new countdown, and otherwise the label and linked views are hidden.
                showMute();
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Delivered on the main thread because showMute changes view visibility and text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ForbiddenWordsEvent event) {
        showMute();
    }

    /**
     * Only instances registered in onAttachedToWindow receive this event.
     */
    public static void postForbiddenWordsEvent() {
        EventBus.getDefault().post(new ForbiddenWordsView.ForbiddenWordsEvent());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBusUtil.registerSafely(this);
        // A countdown cancelled on detach is restarted from the current mute state.
        if (countDownTimer != null) {
            showMute();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusUtil.unregisterSafely(this);
        // Only cancels the timer and keeps the reference, so onAttachedToWindow can see a
        // countdown existed and rebuild it from the current ban time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Carries no data; receiving it is the only signal.
     */
    public static class ForbiddenWordsEvent {
        public ForbiddenWordsEvent() {
        }
    }
}
