// Stand-in for MarqueeView (com.sunfusheng.marqueeview.MarqueeView), which Maven Central doesn't
// serve: a one-line text view that flips through its items every few seconds.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView<T> extends ViewFlipper {
    private static final int INTERVAL_MS = 3000;

    private final List<T> items = new ArrayList<>();

    private int textColor = 0xFF333333;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL_MS);
    }

    public void setTextColor(int color) {
        textColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) {
                ((TextView) getChildAt(i)).setTextColor(color);
            }
        }
    }

    public List<T> getMessages() {
        return new ArrayList<>(items);
    }

    /** Replaces the items and starts flipping through them. */
    public void startWithList(List<T> messages) {
        stopFlipping();
        removeAllViews();
        items.clear();
        if (messages != null) {
            items.addAll(messages);
        }
        for (T item : items) {
            TextView view = new TextView(getContext());
            view.setText(item instanceof CharSequence ? (CharSequence) item : String.valueOf(item));
            view.setTextColor(textColor);
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setGravity(Gravity.CENTER_VERTICAL);
            addView(view);
        }
        if (items.size() > 1) {
            startFlipping();
        }
    }

    public void setData(List<T> messages) {
        startWithList(messages);
    }
}
