/*
 * The real text is hidden by a transparent colour, a 1sp size, no background and no cursor, while
 * onDraw paints BOX_COUNT rounded boxes and one dot per entered character. A length filter caps
 * input at BOX_COUNT, and onSelectionChanged keeps the caret at the end. Each edit reaches the
 * constructor's TextWatcher, which calls dispatchChange; that redraws and tells whichever of the
 * two listener types are set.
 */
package com.brarito.guigui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import com.brarito.guigui.R;

/**
 * Code / password input drawn as a row of separate boxes, one character per box (4 boxes, the
 * young-mode password length). Characters are shown as dots. Listeners hear every change, and
 * TextChangeListener also hears when all boxes are filled. The boxes and dots are grey and dark, for
 * the light pages; a dark page sets light ones with set_boxColor and set_dotColor.
 */
public class SeparatedEditText extends AppCompatEditText {

    /** Callbacks of the young-mode password pages. */
    public interface TextChangeListener {
        /**
         * Called right after onTextChanged whenever a change leaves exactly BOX_COUNT characters,
         * so it can fire again if the text is set to a full code once more.
         */
        void onComplete(CharSequence text);

        void onTextChanged(CharSequence text);
    }

    /** Callbacks of pages that react to every change and to the input being cleared. */
    public interface TextChangedListener {
        void onTextChanged(CharSequence text);

        /**
         * Called instead of onTextChanged, not as well, when the text becomes empty.
         */
        void onTextCleared(CharSequence text);
    }

    /**
     * Sets the length filter, the completion check and the number of boxes drawn, so changing it
     * changes all three together.
     */
    public static final int BOX_COUNT = 4;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    /**
     * 12dp between boxes, converted to pixels once in the constructor.
     */
    private final float spacing;
    private final float corner;
    private TextChangeListener changeListener;
    private TextChangedListener changedListener;

    public SeparatedEditText(Context context) {
        this(context, null);
    }

    public SeparatedEditText(Context context, AttributeSet attrs) {
        // Passes the platform editTextStyle so the view gets the usual EditText look and behaviour
        // when no style is given.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SeparatedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        spacing = 12 * density;
        corner = 6 * density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        // The set_boxColor and set_dotColor attributes override the grey and dark defaults; the
        // TypedArray must be recycled once it has been read.
        TypedArray colors = context.obtainStyledAttributes(attrs, R.styleable.SeparatedEditText);
        boxPaint.setColor(colors.getColor(R.styleable.SeparatedEditText_set_boxColor, Color.parseColor("#757575")));
        dotPaint.setColor(colors.getColor(R.styleable.SeparatedEditText_set_dotColor, Color.parseColor("#333333")));
        colors.recycle();
        // These four calls hide the real text so only the drawn boxes and dots show; the text
        // still exists and takes input.
        setBackground(null);
        setCursorVisible(false);
        setTextColor(Color.TRANSPARENT);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 1);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Characters beyond BOX_COUNT are dropped, so the completion check in dispatchChange never
        // sees a longer text.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(BOX_COUNT)});
        // Turns off long-press, which in an EditText opens the selection and paste actions.
        setLongClickable(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after the edit has been applied, so the listeners get the final text.
                dispatchChange(s);
            }
        });
    }

    /**
     * This overload and the next store separate fields, so both listeners can be set and both are
     * called. A bare null argument does not compile because it matches both overloads; it needs a
     * cast.
     */
    public void setTextChangedListener(TextChangeListener listener) {
        this.changeListener = listener;
    }

    public void setTextChangedListener(TextChangedListener listener) {
        this.changedListener = listener;
    }

    /** Empties every box, e.g. after a wrong password. */
    public void clear() {
        // Goes through the TextWatcher, so a changeListener gets onTextChanged with empty text and
        // a changedListener gets onTextCleared.
        setText("");
    }

    /**
     * Redraws first so the dots match the text, then calls changeListener before changedListener.
     */
    private void dispatchChange(CharSequence text) {
        invalidate();
        if (changeListener != null) {
            changeListener.onTextChanged(text);
            if (text.length() == BOX_COUNT) {
                changeListener.onComplete(text);
            }
        }
        if (changedListener != null) {
            if (text.length() == 0) {
                changedListener.onTextCleared(text);
            } else {
                changedListener.onTextChanged(text);
            }
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The caret always stays after the last character.
        CharSequence text = getText();
        int end = text == null ? 0 : text.length();
        // Any caret move or selection away from the end is replaced by setSelection(end). That
        // call comes back here with both values equal to end, so it reaches super and does not
        // loop.
        if (selStart != end || selEnd != end) {
            setSelection(end);
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Boxes are square, limited by both the height and the width left after the gaps. For
        // example, 300px of width, 80px of height and a density of 2 give a spacing of 24 and (300
        // − 72) / 4 = 57, so the size is 57. The row is then 300px wide and starts at the left
        // padding.
        float size = Math.min(height, (width - spacing * (BOX_COUNT - 1)) / BOX_COUNT);
        float total = size * BOX_COUNT + spacing * (BOX_COUNT - 1);
        float left = getPaddingLeft() + (width - total) / 2f;
        float top = getPaddingTop() + (height - size) / 2f;
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        // Each box is inset by half the stroke width so its outline stays inside the size × size
        // square.
        float half = boxPaint.getStrokeWidth() / 2f;
        for (int i = 0; i < BOX_COUNT; i++) {
            float x = left + i * (size + spacing);
            box.set(x + half, top + half, x + size - half, top + size - half);
            canvas.drawRoundRect(box, corner, corner, boxPaint);
            if (i < length) {
                // The dot's radius is an eighth of the box size, about 7px for a 57px box.
                canvas.drawCircle(box.centerX(), box.centerY(), size / 8f, dotPaint);
            }
        }
    }
}
