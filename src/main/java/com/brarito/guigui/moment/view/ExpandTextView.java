package com.brarito.guigui.moment.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Post text folded to {@link #COLLAPSED_LINES} lines with an ellipsis; a tap unfolds it and a
 * second tap folds it again. Text that fits is shown whole and taps do nothing.
 */
public class ExpandTextView extends AppCompatTextView {

    public static final int COLLAPSED_LINES = 6;

    private boolean expanded;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(COLLAPSED_LINES);
        setOnClickListener(v -> toggle());
    }

    /** New text always starts folded. */
    @Override
    public void setText(CharSequence text, BufferType type) {
        expanded = false;
        setMaxLines(COLLAPSED_LINES);
        super.setText(text, type);
    }

    private void toggle() {
        if (expanded) {
            expanded = false;
            setMaxLines(COLLAPSED_LINES);
        } else if (getLayout() != null && getLayout().getEllipsisCount(getLineCount() - 1) > 0) {
            expanded = true;
            setMaxLines(Integer.MAX_VALUE);
        }
    }
}
