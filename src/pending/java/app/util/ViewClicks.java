package app.util;

import android.view.View;

import i.p0_2;

import java.util.concurrent.TimeUnit;

import rv.b0_2;
import rv.d0_2;
import rv.e0_2;
import wv.c_2;
import zv.g_2;

/**
 * Turns click and long-click events into streams. Each method replaces the view's existing
 * listener of that kind.
 */
public class ViewClicks {
    /**
     * This window is used by every overload that takes no delay argument.
     */
    public final static int DEFAULT_DELAY_MS = 1000;

    /**
     * 默认延迟1秒防多点
     */
    public static c_2 clicks(@p0_2 final View view, g_2<View> onClick) {
        return clicksWithDelay(view, onClick, DEFAULT_DELAY_MS);
    }

    /**
     * 指定时间延迟防多点
     */
    public static c_2 clicksWithDelay(@p0_2 final View view, g_2<View> onClick, int milliseconds) {
        return b0_2.s1(new e0_2<View>() {
            @Override
            public void a(d0_2<View> emitter) {
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!emitter.c()) {
                            emitter.h(view);
                        }
                    }
                };
                // setOnClickListener replaces any earlier click listener on this view, including
                // one set by another call here.
                view.setOnClickListener(listener);
            }
        }).s6(milliseconds, TimeUnit.MILLISECONDS).F5(onClick);
    }

    public static c_2 clicksThrottled(@p0_2 final View view, g_2<View> onClick, LabelCache.Label label) {
        // Same one-second window as clicks(), but the handler is passed through LabelCache.wrap
        // first.
        return clicksWithDelay(view, LabelCache.wrap(onClick, label), DEFAULT_DELAY_MS);
    }

    /**
     * 默认延迟1秒防多点
     */
    public static c_2 longClicks(@p0_2 final View view, g_2<View> onClick) {
        return longClicksWithDelay(view, onClick, DEFAULT_DELAY_MS);
    }

    /**
     * 指定时间延迟防多点
     */
    public static c_2 longClicksWithDelay(@p0_2 final View view, g_2<View> onClick, int milliseconds) {
        return b0_2.s1(new e0_2<View>() {
            @Override
            public void a(d0_2<View> emitter) throws Exception {
                View.OnLongClickListener listener = new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (!emitter.c()) {
                            emitter.h(view);
                        }
                        // Returning false leaves the long press unconsumed, so Android may still
                        // deliver a normal click afterward.
                        return false;
                    }
                };
                view.setOnLongClickListener(listener);
            }
        }).s6(milliseconds, TimeUnit.MILLISECONDS).F5(onClick);
    }

    public static c_2 longClicksThrottled(@p0_2 final View view, g_2<View> onClick, LabelCache.Label label) {
        return longClicksWithDelay(view, LabelCache.wrap(onClick, label), DEFAULT_DELAY_MS);
    }
}
