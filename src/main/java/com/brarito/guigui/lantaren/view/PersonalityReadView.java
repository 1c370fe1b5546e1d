/*
 * Controls a red-dot badge for personality decorations, backed by one boolean "read" flag in
 * PrefsStore. checkUpdate clears the flag when a newer numeric version arrives, and markRead sets
 * it and posts an EventBus event. Every subscribed instance then re-reads the flag on the main
 * thread: the dot shows when the flag is false and hides when it is true or unset.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.brarito.guigui.common.views.BaseReadView;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.util.PrefsStore;

/**
 * description：个性装扮小红点
 */
public class PersonalityReadView extends BaseReadView {
    /**
     * The fully qualified class name is used as the preference key, so renaming or moving the
     * class starts from an unset flag.
     */
    public static String KEY_PERSONALITY_READ = PersonalityReadView.class.getName();

    //跟新缓存
    public static void checkUpdate(String old, String now) {
        old = TextUtils.isEmpty(old) ? "0" : old;
        now = TextUtils.isEmpty(now) ? "0" : now;
        long oldLong = Long.parseLong(old);
        long nowLong = Long.parseLong(now);

        if (nowLong > oldLong) {
            PrefsStore.getInstance().putBoolean(KEY_PERSONALITY_READ, false);
        }

    }


    /**
     * Carries no data; it only tells subscribers to re-read the stored flag.
     */
    public static class PersonalityEvent {

    }

    /**
     * The flag is written before the event is posted, so subscribers handling the event read the
     * new value.
     */
    public static void markRead() {
        PrefsStore.getInstance().putBoolean(KEY_PERSONALITY_READ, true);
        EventBus.getDefault().post(new PersonalityEvent());
    }

    public PersonalityReadView(Context context) {
        super(context);
    }

    public PersonalityReadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Defaults to true, so a flag that was never written keeps the dot hidden.
     */
    private void refreshVisibility() {
        if (PrefsStore.getInstance().getBoolean(KEY_PERSONALITY_READ, true)) {
            hide();
        } else {
            show();
        }
    }

    @Override
    public void initView() {
        refreshVisibility();
    }


    /**
     * The EventBus MAIN mode delivers on the UI thread, so show and hide can touch the view
     * directly. Events arrive only while this instance is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PersonalityEvent event) {
        refreshVisibility();
    }

}
