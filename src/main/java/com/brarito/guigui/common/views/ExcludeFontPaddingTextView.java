/*
 * Trims a TextView's line height down to the glyphs actually drawn. Font padding is turned off in
 * every constructor. Each setText wraps the text in a LineHeightSpan from buildLineHeightText,
 * which moves every line's ascent and descent toward the text's measured bounds.
 */
package com.brarito.guigui.common.views;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.style.LineHeightSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

/**
 * 描述:消除行间距，以实际行高去除间距
 */
public final class ExcludeFontPaddingTextView extends AppCompatTextView {

    public ExcludeFontPaddingTextView (@NonNull Context context) {
        super(context);
        setIncludeFontPadding(false);
    }

    public ExcludeFontPaddingTextView (@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setIncludeFontPadding(false);
    }

    public ExcludeFontPaddingTextView (@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIncludeFontPadding(false);
    }


    @Override
    public void setText (@Nullable CharSequence text, @Nullable TextView.BufferType type) {
        super.setText(this.buildLineHeightText(text), type);
    }

    public final SpannableStringBuilder buildLineHeightText (CharSequence text) {
        SpannableStringBuilder builder;
        if (text != null) {
            // Bounds are measured once for the whole text with the current paint, so a later text
            // size change shows only after the next setText; null text is passed on as null.
            final Rect bounds = new Rect();
            getPaint().getTextBounds(text.toString(), 0, text.length(), bounds);
            builder = new SpannableStringBuilder(text);
            builder.setSpan(new LineHeightSpan() {
                @Override
                public void chooseHeight (CharSequence text, int start, int end, int spanStartV, int v, Paint.FontMetricsInt fm) {
                    // Takes half the surplus over maxHeight off each side when both gaps allow it;
                    // otherwise the tighter side snaps to the glyph edge and the other is set so
                    // the line is exactly maxHeight. Example: ascent -40, descent 10, textSize 36
                    // and bounds -30 to 6 give gaps 10 and 4 and size 7. Since 7 is not under 4
                    // and the descent gap is smaller, descent becomes 6 and ascent -30.
                    int origHeight = fm.descent - fm.ascent;
                    int maxHeight = (int) getTextSize();
                    maxHeight = Math.max(maxHeight, bounds.bottom - bounds.top);
                    int ascent = Math.abs(fm.ascent - bounds.top);
                    int descent = fm.descent - bounds.bottom;
                    int half = Math.min(ascent, descent);
                    int size = (origHeight - maxHeight) / 2;
                    if (size < half) {
                        fm.ascent += size;
                        fm.descent -= size;
                    } else {
                        if (ascent < descent) {
                            fm.ascent = bounds.top;
                            fm.descent = maxHeight + fm.ascent;
                        } else {
                            fm.descent = bounds.bottom;
                            fm.ascent = fm.descent - maxHeight;
                        }

                    }

                }
            }, 0, text.length(), 33);
        } else {
            builder = null;
        }

        return builder;
    }

    /**
     * The text is kept on detach, so a reattached view shows it again.
     */
    @Override
    public void onDetachedFromWindow () {
        super.onDetachedFromWindow();
    }
}
