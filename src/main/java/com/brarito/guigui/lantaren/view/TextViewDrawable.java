/*
 * A TextView that swaps in replacement text and a compound drawable whenever a string containing a
 * configured match text is set. readAttributes loads the match, replacement, drawable, colour,
 * side and offsets from XML. setText either shows the replacement and calls applyDrawable, which
 * sizes the drawable and then calls placeDrawable to offset it and attach it to one side, or
 * removes that drawable and restores the default colour. onTouchEvent reports taps on the
 * drawable's area to a DrawableClickListener.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Arrays;

import com.brarito.guigui.R;

public class TextViewDrawable extends AppCompatTextView {


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Only fires while the configured drawable is currently attached, which setText
            // arranges only for matching text; a tap with no listener falls straight to super.
            if (drawable != null && clickListener != null
                    && Arrays.asList(getCompoundDrawables()).contains(drawable)) {
                // Compares the view-relative x with the drawable's edge. For example, width 300 and
                // a drawable 40 wide accept taps from x 260; a left drawable accepts taps up to its
                // right bound. The event is still passed to super, so a normal click also fires.
                int clickPosition = getWidth() - drawable.getBounds().width();
                if (drawableMode == 0 ? event.getX() <= getPaddingLeft() + drawable.getBounds().right
                        : event.getX() >= clickPosition) {
                    clickListener.onClick(this);
                    return super.onTouchEvent(event);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public TextViewDrawable(Context context) {
        this(context, null);
    }

    public TextViewDrawable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextViewDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Clears any compound drawables set through XML before the custom attributes are read.
        setCompoundDrawables(null, null, null, null);
        readAttributes(context, attrs, defStyleAttr);
    }

    public String originalText;
    public int defaultTextColor;
    public String matchText;
    public Drawable drawable;
    public int drawableMode;
    public String replaceText;

    public int paddingTop;
    public int paddingLeft;
    public int paddingRight;
    public int paddingBottom;

    public int boundsRight;
    public int boundsBottom;
    public int textColor;
    public DrawableClickListener clickListener;

    public void setDrawableClick(DrawableClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface DrawableClickListener {
        void onClick(TextViewDrawable view);
    }


    /**
     * Values are read by position in the R.styleable.TextViewDrawable array, so reordering that
     * declaration changes which field each index fills. defaultTextColor is taken from the colour
     * already applied by the superclass constructor, and becomes the colour restored for
     * non-matching text.
     */
    public final void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        defaultTextColor = getCurrentTextColor();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextViewDrawable);

        matchText = a.getString(3);
        drawable = a.getDrawable(8);
        replaceText = a.getString(9);
        textColor = a.getInt(10, 0);
        // The default 2 is rewritten to 0, so an unset mode or 2 both place the drawable on the
        // left. In placeDrawable, 1 means top, 3 means bottom, and any other value means right.
        drawableMode = a.getInt(1, 2);
        if (drawableMode == 2) drawableMode = 0;

        paddingTop = a.getDimensionPixelSize(7, 0);
        paddingLeft = a.getDimensionPixelSize(5, 0);
        paddingRight = a.getDimensionPixelSize(6, 0);
        paddingBottom = a.getDimensionPixelSize(4, 0);

        boundsRight = a.getDimensionPixelSize(2, 0);
        boundsBottom = a.getDimensionPixelSize(0, 0);
        a.recycle();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Reset on every call, so applyDrawable only sees text from the current match; without
        // this a stale match could re-apply the drawable.
        originalText = "";
        // Only plain String values are checked. Spanned or other CharSequence text, or an empty
        // matchText, skips both the swap and the cleanup and is shown unchanged.
        if (!TextUtils.isEmpty(matchText) && text instanceof String) {
            String s = (String) text;
            if (s.contains(matchText)) {
                originalText = s;
                super.setText(replaceText, type);
                applyDrawable();
                return;
            }
            // The comparison is by identity, and a hit clears all four sides, not just the
            // drawable's own.
            if (drawable != null) {
                for (Drawable d : getCompoundDrawables()
                ) {
                    if (d == drawable) setCompoundDrawables(null, null, null, null);
                }
            }
            if (getCurrentTextColor() !=defaultTextColor) {
                setTextColor(defaultTextColor);
            }
        }
        super.setText(text, type);
    }


    /**
     * 文字匹配时设置文字颜色并显示drawable
     */

    public final void applyDrawable() {
        // Applies the colour only when textColor is non-zero, so a colour attribute of 0 keeps the
        // current colour.
        if (!TextUtils.isEmpty(matchText) && originalText.contains(matchText)) {
            if (textColor != 0) setTextColor(textColor);
            if (drawable != null) {
                for (Drawable d : getCompoundDrawables()
                ) {
                    if (d == drawable) continue;
                }

                // Bounds start at the intrinsic size, and then boundsRight and boundsBottom
                // override the right and bottom edges. For example, a 24x24 drawable with
                // boundsRight 40 becomes (0,0,40,24), and adding boundsBottom 30 gives
                // (0,0,40,30).
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                if (boundsRight > 0) {
                    drawable.setBounds(
                            drawable.getBounds().left,
                            drawable.getBounds().top,
                            boundsRight,
                            drawable.getIntrinsicHeight()
                    );
                }

                if (boundsBottom > 0) {
                    drawable.setBounds(
                            drawable.getBounds().left,
                            drawable.getBounds().top,
                            drawable.getBounds().right,
                            boundsBottom
                    );
                }

                placeDrawable(drawable, drawableMode);
            }
        }
    }

    /**
     * setCompoundDrawables draws using the drawable's own bounds, so these edits move or stretch
     * it inside its slot. Top and left shift both edges, while right and bottom extend only the
     * far edge. For example, (0,0,40,24) with paddingLeft 8 and paddingTop 4 becomes (8,4,48,28).
     */
    public final void placeDrawable(Drawable drawable, int mode) {
        if (paddingTop > 0) {
            drawable.setBounds(
                    drawable.getBounds().left,
                    drawable.getBounds().top + paddingTop,
                    drawable.getBounds().right,
                    drawable.getBounds().bottom + paddingTop
            );
        }

        if (paddingLeft > 0) {
            drawable.setBounds(
                    drawable.getBounds().left + paddingLeft,
                    drawable.getBounds().top,
                    drawable.getBounds().right + paddingLeft,
                    drawable.getBounds().bottom
            );
        }


        if (paddingRight > 0) {
            drawable.setBounds(
                    drawable.getBounds().left,
                    drawable.getBounds().top,
                    drawable.getBounds().right + paddingRight,
                    drawable.getBounds().bottom
            );
        }

        if (paddingBottom > 0) {
            drawable.setBounds(
                    drawable.getBounds().left,
                    drawable.getBounds().top,
                    drawable.getBounds().right,
                    drawable.getBounds().bottom + paddingBottom
            );
        }

        switch (mode) {
            case 0:
                setCompoundDrawables(drawable, null, null, null);
                break;
            case 1:
                setCompoundDrawables(null, drawable, null, null);
                break;

            case 3:
                setCompoundDrawables(null, null, null, drawable);
                break;
            case 2:
            default:
                setCompoundDrawables(null, null, drawable, null);
        }
    }
}
