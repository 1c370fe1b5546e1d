package com.brarito.guigui.userCenter.view.swtich;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * An on/off switch: a rounded track (green when on, grey when off) with a round white thumb at
 * the matching end. A tap toggles it and reports the new state to the registered listeners;
 * {@link #setChecked} only changes the state shown, as in the RMSwitch library, so a screen can
 * load or restore a state without it being taken for the user's change.
 */
public class RMSwitch extends View {

    /** Told of each change of the switch's state. */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(RMSwitch switchView, boolean isChecked);
    }

    public interface CheckedListener extends OnCheckedChangeListener {
    }

    public interface OnSwitchChangeListener {
        void onSwitchChanged(RMSwitch switchView, boolean isChecked);
    }

    private static final int COLOR_ON = Color.parseColor("#4CD964");
    private static final int COLOR_OFF = Color.parseColor("#E5E5E5");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private final List<OnCheckedChangeListener> listeners = new ArrayList<>();
    private OnCheckedChangeListener singleListener;
    private OnSwitchChangeListener switchChangeListener;
    private boolean checked;

    public RMSwitch(Context context) {
        this(context, null);
    }

    public RMSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RMSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setOnClickListener(v -> toggle());
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
    }

    /** Flips the switch as a tap does and tells the listeners. */
    public void toggle() {
        setChecked(!checked);
        for (OnCheckedChangeListener listener : new ArrayList<>(listeners)) {
            listener.onCheckedChanged(this, checked);
        }
        if (singleListener != null) {
            singleListener.onCheckedChanged(this, checked);
        }
        if (switchChangeListener != null) {
            switchChangeListener.onSwitchChanged(this, checked);
        }
    }

    public void addOnCheckedChangeListener(OnCheckedChangeListener listener) {
        listeners.add(listener);
    }

    public void addCheckedChangeListener(OnCheckedChangeListener listener) {
        listeners.add(listener);
    }

    public void addCheckedListener(OnCheckedChangeListener listener) {
        listeners.add(listener);
    }

    public void addSwitchListener(OnCheckedChangeListener listener) {
        listeners.add(listener);
    }

    public void addSwitchObserver(OnCheckedChangeListener listener) {
        listeners.add(listener);
    }

    /** Replaces the single listener set before (listeners added with the add methods stay). */
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        singleListener = listener;
    }

    public void setOnSwitchChangeListener(OnSwitchChangeListener listener) {
        switchChangeListener = listener;
    }

    /** Drops every listener added with the add methods. */
    public void clearListeners() {
        listeners.clear();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = resolveSize((int) (46 * density), widthMeasureSpec);
        int height = resolveSize((int) (26 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = height / 2f;
        track.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        paint.setColor(checked ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(track, radius, radius, paint);
        float inset = height * 0.08f;
        float thumbX = checked ? track.right - radius : track.left + radius;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(thumbX, track.centerY(), radius - inset, paint);
    }
}
