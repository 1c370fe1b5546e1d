/*
 * Draws a short text as a filled rounded-rectangle badge inside a line of spanned text, and builds
 * such spans from shared settings. The text layout calls getSize first. It fills in a missing text
 * size from the surrounding paint, creates the two paints and returns the width to reserve. draw
 * then paints the background and the centred text with those paints, so draw depends on getSize
 * having run. Builder holds pixel values converted from dp or sp and copies them into each new
 * span through the static setters, so one configuration can produce many badges.
 */
package app.textspan2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BadgeSpan extends ReplacementSpan {

    /**
     * Position tag read by RichTextBuilder: 0 puts this span's own text at the front of the built
     * string, and any other value is a character offset into the appended text.
     */
    public int placement;
    public int backgroundColor;
    public float insetLeft;
    public float insetRight;
    public float topPadding;
    public float bottomPadding;
    /**
     * Width in pixels last returned by getSize, which writes it as a side effect.
     */
    public int measuredWidth;
    public int textColor;
    public float cornerRadius;
    public float textSize;
    public String text;
    /**
     * Both paints stay null until initPaints runs, and getSize recreates them on every measure.
     */
    public TextPaint textPaint;
    public Paint backgroundPaint;
    public Typeface typeface;
    public float horizontalPadding;
    public float paddingEnd;
    public float spacing;
    public float offsetStart;

    /**
     * Each static setter assigns one field; Builder.build uses them to copy its values into a new
     * span.
     */
    public static void setOffsetStart(BadgeSpan badgeSpan, float offsetStart) {
        badgeSpan.offsetStart = offsetStart;
    }

    public static void setHorizontalPadding(BadgeSpan builder, float horizontalPadding) {
        builder.horizontalPadding = horizontalPadding;
    }

    public static void setPaddingEnd(BadgeSpan builder, float paddingEnd) {
        builder.paddingEnd = paddingEnd;
    }

    public static void setSpacing(BadgeSpan badgeSpan, float spacing) {
        badgeSpan.spacing = spacing;
    }

    public static void setPlacement(BadgeSpan span, int position) {
        span.placement = position;
    }

    public static void setBackgroundColor(BadgeSpan span, int backgroundColor) {
        span.backgroundColor = backgroundColor;
    }

    public static void setBottomPadding(BadgeSpan span, float bottomPadding) {
        span.bottomPadding = bottomPadding;
    }

    public static void setInsetLeft(BadgeSpan span, float insetLeft) {
        span.insetLeft = insetLeft;
    }

    public static void setCornerRadius(BadgeSpan span, float cornerRadius) {
        span.cornerRadius = cornerRadius;
    }

    public static void setInsetRight(BadgeSpan span, float insetRight) {
        span.insetRight = insetRight;
    }

    public static void setText(BadgeSpan span, String text) {
        span.text = text;
    }

    public static void setTextColor(BadgeSpan span, int textColor) {
        span.textColor = textColor;
    }

    public static void setTextSize(BadgeSpan span, float textSize) {
        span.textSize = textSize;
    }

    public static void setTopPadding(BadgeSpan span, float topPadding) {
        span.topPadding = topPadding;
    }

    public static void setTypeface(BadgeSpan span, Typeface typeface) {
        span.typeface = typeface;
    }

    public BadgeSpan() {
    }

    /**
     * The background is drawn first so the text lands on top of it; textPaint and backgroundPaint
     * must already exist, which getSize ensures.
     */
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        drawBackground(canvas, text, start, end, x, top, y, bottom, paint);
        drawText(canvas, text, start, end, x, top, y, bottom, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // A textSize of 0 means none was set, so the badge takes the surrounding paint's size and
        // keeps it for later calls.
        if (textSize == 0) {
            textSize = paint.getTextSize();
        }

        // The paints are rebuilt here so that measureText below and the later draw use the current
        // colors, size and typeface.
        initPaints();

        // The reserved width is the badge text width plus both paddings and both insets, truncated
        // to int; for example 40.6 + 8 + 8 + 4 + 4 gives 64. The fm argument is left untouched, so
        // the line height comes from the surrounding text.
        return measuredWidth = (int) (textPaint.measureText(text, start, end) + horizontalPadding + paddingEnd + insetLeft + insetRight);
    }

    /**
     * Background width is the text's tight glyph bounds, measured with a fresh Paint that has only
     * textSize set and no typeface, plus horizontalPadding and paddingEnd. The insets are left out
     * because drawBackground adds insetLeft to the left edge itself. text must not be null.
     */
    public final float getPaddedWidth() {
        Rect rect = new Rect();

        Paint paint = new Paint();
        paint.setTextSize(textSize);
        paint.getTextBounds(text, 0, text.length(), rect);
        return horizontalPadding + rect.width() + paddingEnd;
    }

    /**
     * Uses the same tight-bounds measurement as getPaddedWidth but leaves out the paddings;
     * drawText uses half of this width to find the centre of the text.
     */
    public final float measureTextWidth() {
        Rect rect = new Rect();
        Paint paint = new Paint();
        paint.setTextSize(textSize);

        paint.getTextBounds(text, 0, text.length(), rect);

        return rect.width();
    }

    /**
     * Horizontally the box runs from the left inset across the padded width. Vertically it runs
     * from the surrounding font's ascent to its descent around baseline y, shrunk by topPadding
     * and bottomPadding; for example y 100, ascent -28, descent 7 and paddings of 4 give top 76
     * and bottom 103.
     */
    public final void drawBackground(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        float descent = textPaint.descent();
        float ascent = paint.ascent();

        float textHeight = textPaint.getTextSize();

        RectF rect = new RectF(x + insetLeft, y + paint.ascent() + topPadding,
                x + insetLeft + getPaddedWidth(),
                y + paint.descent() - bottomPadding
        );
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backgroundPaint);
    }

    public final void drawText(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();

        // Top of a box one badge text size tall, centred inside the surrounding font's
        // ascent-to-descent range; for example ascent -28, descent 7 and badge size 20 give y +
        // 7.5 - 28, that is y - 20.5.
        float yPos = y + ((fm.descent - fm.ascent) - textPaint.getTextSize()) / 2 + fm.ascent;

        // Center the badge text vertically within the line of the surrounding text
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float fontLineHeight = fontMetrics.bottom - fontMetrics.top;
        // textPaint is centre-aligned, so x is the middle of the text after the left inset and
        // padding. The baseline is offset from yPos so that the badge font's top-to-bottom box is
        // centred in that badge-size box.
        canvas.drawText(this.text, x + insetLeft + horizontalPadding + measureTextWidth() / 2,
                yPos + (textPaint.getTextSize() - fontLineHeight) / 2 - fontMetrics.top,
                textPaint);
    }

    public int getPlacement() {
        return placement;
    }

    @NonNull
    @Override
    public String toString() {
        // RichTextBuilder sizes span ranges from this string, so a null text gives an empty range.
        return text == null ? "" : text;
    }

    /**
     * Reads the color, size and typeface fields as they are at call time, so setters applied after
     * the last getSize take effect only on the next measure.
     */
    public final void initPaints() {
        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setDither(true);

        textPaint = new TextPaint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        if (typeface != null) textPaint.setTypeface(typeface);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setDither(true);
    }

    /**
     * Holds badge settings already converted to pixels. copy gives a field-by-field duplicate
     * whose number settings can change without affecting this builder.
     */
    public static class Builder implements Cloneable {
        public Context context;
        /**
         * Uniform padding: when positive, build uses it for the top and bottom paddings and for
         * both insets, in place of their own values.
         */
        public float padding;
        public int backgroundColor;
        public float insetLeft;
        public float insetRight;
        public float topPadding;
        public float bottomPadding;
        public float cornerRadius;
        public float textSize;
        public int textColor;
        public Typeface typeface;
        public float horizontalPadding;
        /**
         * When positive, build uses it for horizontalPadding, paddingEnd, spacing and offsetStart,
         * replacing their separate values.
         */
        public float paddingStart;
        public float paddingEnd;
        public float spacing;
        public float offsetStart;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * @param position 该BadgeSpan关联到具体文字
         * @return 返回已打造的BadgeSpan
         */
        public BadgeSpan createSpan(int position, String text) {
            // Builds the span first, then tags it with a placement that RichTextBuilder reads to
            // decide where the span goes.
            BadgeSpan badgeSpan = build(text);
            setPlacement(badgeSpan, position);
            return badgeSpan;
        }

        /**
         * @return 返回打造的BadgeSpan
         */
        public BadgeSpan build(String text) {
            BadgeSpan badgeSpan = new BadgeSpan();

            setText(badgeSpan, text);

            BadgeSpan.setTextSize(badgeSpan, this.textSize);
            BadgeSpan.setCornerRadius(badgeSpan, this.cornerRadius);
            setBackgroundColor(badgeSpan, this.backgroundColor);
            setTextColor(badgeSpan, this.textColor);
            BadgeSpan.setTypeface(badgeSpan, typeface);

            BadgeSpan.setTopPadding(badgeSpan, this.topPadding);
            BadgeSpan.setInsetLeft(badgeSpan, this.insetLeft);
            BadgeSpan.setInsetRight(badgeSpan, this.insetRight);
            BadgeSpan.setBottomPadding(badgeSpan, this.bottomPadding);
            // A uniform padding overrides the individual insets and paddings
            if (padding > 0) {
                BadgeSpan.setTopPadding(badgeSpan, padding);
                BadgeSpan.setInsetLeft(badgeSpan, padding);
                BadgeSpan.setInsetRight(badgeSpan, padding);
                BadgeSpan.setBottomPadding(badgeSpan, padding);
            }

            BadgeSpan.setHorizontalPadding(badgeSpan, this.horizontalPadding);
            BadgeSpan.setPaddingEnd(badgeSpan, this.paddingEnd);
            BadgeSpan.setSpacing(badgeSpan, spacing);
            BadgeSpan.setOffsetStart(badgeSpan, offsetStart);
            // Applied after the separate values, so a positive paddingStart wins; at zero or
            // below, the separate values stay.
            if (paddingStart > 0) {
                BadgeSpan.setHorizontalPadding(badgeSpan, paddingStart);
                BadgeSpan.setPaddingEnd(badgeSpan, paddingStart);
                BadgeSpan.setSpacing(badgeSpan, paddingStart);
                BadgeSpan.setOffsetStart(badgeSpan, paddingStart);
            }

            return badgeSpan;
        }

        @NonNull
        @Override
        public Builder clone() throws CloneNotSupportedException {
            // Object.clone gives a shallow copy: number fields are duplicated, while context and
            // typeface stay the same references.
            return (Builder) super.clone();
        }

        /**
         * Returns null if cloning throws, after printing the stack trace, so callers should check
         * the result.
         */
        public Builder copy() {
            Builder builder = null;
            try {
                builder = this.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return builder;
        }

        public Builder setBackgroundColorRes(int backgroundColor) {
            // Takes a color resource id and resolves it through the application context's
            // resources.
            this.backgroundColor = context.getApplicationContext().getResources().getColor(backgroundColor);
            return this;
        }

        public Builder setBackgroundColorByName(String backgroundColorName) {
            // Color.parseColor accepts forms such as #RRGGBB or a color name, and throws
            // IllegalArgumentException for strings it cannot parse.
            this.backgroundColor = Color.parseColor(backgroundColorName);
            return this;
        }

        public Builder setOffsetStart(float offsetStart) {
            // The dimension setters take dp and store pixels; for example 4 dp at density 2.75
            // becomes 11 px, which the span uses unchanged.
            this.offsetStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, offsetStart, context.getResources().getDisplayMetrics());
            return this;
        }

        public Builder setHorizontalPadding(float paddingHorizontal) {
            this.horizontalPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingHorizontal, context.getResources().getDisplayMetrics());
            return this;
        }

        public Builder setPadding(float padding) {
            this.padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, context.getResources().getDisplayMetrics());
            return this;
        }

        public Builder setPaddingStart(float padding) {
            this.paddingStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, context.getResources().getDisplayMetrics());
            return this;
        }

        public Builder setCornerRadius(float cornerRadius) {
            this.cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadius, context.getResources().getDisplayMetrics());
            return this;
        }

        public Builder setPaddingEnd(float paddingEnd) {
            this.paddingEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingEnd, context.getResources().getDisplayMetrics());
            return this;
        }

        public Builder setTextColorRes(int textColor) {
            this.textColor = context.getApplicationContext().getResources().getColor(textColor);
            return this;
        }

        public Builder setTextColorByName(String textColorName) {
            this.textColor = Color.parseColor(textColorName);
            return this;
        }

        public Builder setTextSize(float textSize) {
            // Takes sp, so unlike the dp setters the result also follows the user's font scale.
            this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, context.getResources().getDisplayMetrics());
            return this;
        }

        /**
         * 按textView的字号设置badge文字大小
         *
         * @param textView     textview所在
         * @param sizeFraction 与textView的比例
         * @return Builder
         */
        public Builder setTextSizeRatio(TextView textView, float sizeFraction) {
            // TextView.getTextSize already returns pixels, so no unit conversion follows; for
            // example 42 px at 0.5 gives 21 px.
            this.textSize = textView.getTextSize() * sizeFraction;
            return this;
        }

        public Builder setSpacing(float spacing) {
            this.spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, context.getResources().getDisplayMetrics());
            return this;
        }

        public Builder setTypeface(Typeface typeface) {

            this.typeface = typeface;
            return this;
        }

        public Builder setBottomPadding(float bottomPadding) {
            this.bottomPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomPadding, context.getResources().getDisplayMetrics());
            return this;
        }

        public Builder setInsetLeft(float insetLeft) {
            this.insetLeft = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, insetLeft, context.getResources().getDisplayMetrics());
            return this;
        }

        public Builder setInsetRight(float insetRight) {
            this.insetRight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, insetRight, context.getResources().getDisplayMetrics());
            return this;
        }

        public Builder setTopPadding(float topPadding) {
            this.topPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topPadding, context.getResources().getDisplayMetrics());
            return this;
        }
    }
}
