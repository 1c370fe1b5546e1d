/*
 * A TextWatcher set up in the constructor passes the whole text to the one stored listener after
 * every edit. If that listener also implements the sub-interface, it then gets onTextReset when
 * the text is empty. onDraw lets the EditText draw normally, then strokes a rounded frame around
 * the view.
 */
package com.brarito.guigui.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input box drawn with a rounded stroke around it (grey, darker while focused) that reports
 * every change of its text to one listener.
 */
public class StrokeEditText extends AppCompatEditText {

    /** Told the whole text after each change. */
    public interface TextChangedListener {
        void onTextChanged(CharSequence text);
    }

    /** Also told when the text has been emptied (after onTextChanged for that change). */
    public interface TextChangeListener extends TextChangedListener {
        void onTextReset(CharSequence text);
    }

    /**
     * The frame is light grey when unfocused and darker grey while focused.
     */
    private static final int STROKE_COLOR = Color.parseColor("#DDDDDD");
    private static final int STROKE_FOCUSED_COLOR = Color.parseColor("#999999");

    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF strokeRect = new RectF();
    private TextChangedListener textChangedListener;

    public StrokeEditText(Context context) {
        this(context, null);
    }

    public StrokeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public StrokeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textChangedListener != null) {
                    textChangedListener.onTextChanged(s);
                    // The instanceof check lets one setter and field serve both interfaces; a
                    // plain TextChangedListener never hears about the reset.
                    if (s.length() == 0 && textChangedListener instanceof TextChangeListener) {
                        ((TextChangeListener) textChangedListener).onTextReset(s);
                    }
                }
            }
        });
    }

    public void setTextChangedListener(TextChangedListener listener) {
        textChangedListener = listener;
    }

    public void clearText() {
        // Goes through the TextWatcher, so the listener gets onTextChanged with empty text, then
        // onTextReset if it implements TextChangeListener.
        setText("");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = strokePaint.getStrokeWidth() / 2f;
        float radius = 6 * getResources().getDisplayMetrics().density;
        // The canvas is shifted by the scroll offset before onDraw. Adding getScrollX and
        // getScrollY keeps the frame on the view's edges instead of moving with scrolled text.
        strokeRect.set(getScrollX() + half, getScrollY() + half,
                getScrollX() + getWidth() - half, getScrollY() + getHeight() - half);
        strokePaint.setColor(isFocused() ? STROKE_FOCUSED_COLOR : STROKE_COLOR);
        canvas.drawRoundRect(strokeRect, radius, radius, strokePaint);
    }
}
