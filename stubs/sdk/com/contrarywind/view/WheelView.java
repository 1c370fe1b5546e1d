// Stand-in for Android-PickerView's WheelView (com.contrarywind.view.WheelView), which Maven
// Central doesn't serve: a vertical wheel of text items. Dragging scrolls it, and on release it
// snaps to the nearest item, which becomes the current item. Its handler runs the scroll steps
// posted by timer tasks (invalidate, fling, scroll end). The centre item is drawn in the centre
// colour between two divider lines, the others in the outer colour; a label may follow each item,
// or only the centre one.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class WheelView extends View {
    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    public static final int MSG_INVALIDATE = 1000;

    public static final int MSG_FLING = 2000;

    public static final int MSG_SCROLL_END = 3000;

    private int visibleItems = 5;

    private float lineSpacing = 1.6f;

    private int textColorCenter = Color.DKGRAY;

    private int textColorOut = Color.GRAY;

    private int dividerColor = Color.LTGRAY;

    private int textXOffset;

    private String label;

    private boolean centerLabelOnly = true;

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    private ScheduledFuture<?> future;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_INVALIDATE:
                    invalidate();
                    break;
                case MSG_FLING:
                    smoothScroll(ACTION.FLING);
                    break;
                case MSG_SCROLL_END:
                    onItemSelected();
                    break;
                default:
                    break;
            }
        }
    };

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final List<Object> items = new ArrayList<>();

    private float totalScrollY;

    private int initPosition;

    private int selectedItem;

    private boolean loop;

    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    /** The text size in sp. */
    public void setTextSize(float size) {
        paint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
        requestLayout();
    }

    /** How many items the wheel is tall. */
    public void setItemsVisibleCount(int count) {
        visibleItems = Math.max(1, count);
        requestLayout();
    }

    /** An item's height as a multiple of the text height. */
    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacing = Math.max(1f, multiplier);
        requestLayout();
    }

    /** Moves the text right (or left, when negative) by this many pixels. */
    public void setTextXOffset(int offset) {
        textXOffset = offset;
        invalidate();
    }

    /** Text shown after the items, such as a unit. */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** Whether the label follows only the centre item rather than every item. */
    public void isCenterLabel(boolean centerOnly) {
        centerLabelOnly = centerOnly;
        invalidate();
    }

    public void setItems(List<?> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        initPosition = Math.min(initPosition, Math.max(items.size() - 1, 0));
        totalScrollY = 0;
        selectedItem = initPosition;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        loop = cyclic;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setCurrentItem(int position) {
        initPosition = Math.max(0, Math.min(position, Math.max(items.size() - 1, 0)));
        totalScrollY = 0;
        selectedItem = initPosition;
        invalidate();
    }

    public int getCurrentItem() {
        return selectedItem;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return items.size();
    }

    public float getItemHeight() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return (metrics.descent - metrics.ascent) * lineSpacing;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    /** Scrolls to the nearest item, a step every 10 ms. */
    public void smoothScroll(ACTION action) {
        cancelFuture();
        float itemHeight = getItemHeight();
        int offset = (int) ((totalScrollY % itemHeight + itemHeight) % itemHeight);
        int distance = offset > itemHeight / 2 ? (int) (itemHeight - offset) : -offset;
        int[] remaining = {distance};
        future = executor.scheduleWithFixedDelay(() -> {
            int step = (int) (remaining[0] * 0.1f);
            if (step == 0) {
                step = remaining[0] < 0 ? -1 : 1;
            }
            if (Math.abs(remaining[0]) <= 1 || (remaining[0] == 0)) {
                cancelFuture();
                handler.sendEmptyMessage(MSG_SCROLL_END);
                return;
            }
            totalScrollY += step;
            remaining[0] -= step;
            handler.sendEmptyMessage(MSG_INVALIDATE);
        }, 0, 10, TimeUnit.MILLISECONDS);
    }

    /** Makes the item at the centre the current one. */
    public void onItemSelected() {
        // No listener is told of the choice in this stub, unlike the library's WheelView, which
        // calls its OnItemSelectedListener shortly after the wheel settles.
        int count = items.size();
        if (count == 0) {
            selectedItem = 0;
            return;
        }
        int position = initPosition + Math.round(totalScrollY / getItemHeight());
        selectedItem = loop ? ((position % count) + count) % count : Math.max(0, Math.min(position, count - 1));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                totalScrollY += dy;
                if (!loop) {
                    float itemHeight = getItemHeight();
                    float top = -initPosition * itemHeight;
                    float bottom = (items.size() - 1 - initPosition) * itemHeight;
                    totalScrollY = Math.max(top, Math.min(totalScrollY, bottom));
                }
                invalidate();
                return true;
            // A release or cancel only snaps to the nearest item in this stub; the library's
            // WheelView also flings on a fast swipe and scrolls a tapped item to the centre.
            default:
                smoothScroll(ACTION.DAGGLE);
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getItemHeight() * visibleItems);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * Items are drawn flat here, fading with distance from the centre, unlike the library's
     * WheelView, which draws them bent round a cylinder.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int count = items.size();
        if (count == 0) {
            return;
        }
        float itemHeight = getItemHeight();
        float centre = getHeight() / 2f;
        float scroll = totalScrollY / itemHeight;
        int first = (int) Math.floor(scroll) - visibleItems / 2 - 1;
        for (int i = first; i <= first + visibleItems + 2; i++) {
            int position = initPosition + i;
            if (loop) {
                position = ((position % count) + count) % count;
            } else if (position < 0 || position >= count) {
                continue;
            }
            float y = centre + (i - scroll) * itemHeight;
            boolean atCentre = Math.abs(y - centre) < itemHeight / 2;
            paint.setColor(atCentre ? textColorCenter : textColorOut);
            paint.setAlpha(Math.max(40, 255 - (int) (Math.abs(y - centre) / centre * 215)));
            String text = String.valueOf(items.get(position));
            if (label != null && (atCentre || !centerLabelOnly)) {
                text += label;
            }
            canvas.drawText(text, getWidth() / 2f + textXOffset, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
        paint.setColor(dividerColor);
        canvas.drawLine(0, centre - itemHeight / 2, getWidth(), centre - itemHeight / 2, paint);
        canvas.drawLine(0, centre + itemHeight / 2, getWidth(), centre + itemHeight / 2, paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelFuture();
        super.onDetachedFromWindow();
    }
}
