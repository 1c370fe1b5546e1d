/*
 * A TextView that, when given a String containing a configured marker, shows the configured
 * replacement text instead. It then applies a marker color and attaches a compound drawable.
 * readAttributes reads the marker, drawable, replacement, color, side, offsets and fixed size
 * once. setText routes marker text through applyMarkerStyle, which sizes the drawable and passes
 * it to placeDrawable to shift and attach it. Text without the marker clears that drawable and
 * restores the original color. onTouchEvent reports taps on the attached drawable to a
 * DrawableClickListener.
 */
package com.telvavan.yindui.lantaren.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Arrays;

import com.telvavan.yindui.R;

public class TextViewDrawable extends AppCompatTextView {


    /**
     * Side for the drawable: 0 left, 1 top, 3 bottom, anything else right. The attribute value 2,
     * which is also the default, is remapped to 0 at read time.
     */
    public int drawablePosition;
    public String marker;
    public Drawable drawable;
    public int offsetLeft, offsetTop, offsetRight, offsetBottom, fixedWidth, fixedHeight;
    public int markerColor;
    /**
     * The last text that contained the marker, or empty. setText assigns it before
     * applyMarkerStyle reads it.
     */
    public String fullText;
    public String replaceText;
    /**
     * Color after the superclass applied the XML attributes. It is restored whenever text without
     * the marker is set.
     */
    public int originalTextColor;

    public DrawableClickListener clickListener;

    public TextViewDrawable(Context context) {
        this(context, null);
    }

    public TextViewDrawable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The superclass constructor can call setText before readAttributes runs. marker is still null
     * then, so that text passes straight through.
     */
    public TextViewDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 清空left等图标，marker图标在setText中设置
        setCompoundDrawables(null, null, null, null);

        readAttributes(context, attrs, defStyleAttr);
    }

    /**
     * 获取相关属性值
     */
    private void readAttributes(Context context, AttributeSet attrSet, int defStyleAttr) {

        originalTextColor =  getCurrentTextColor();
        TypedArray a = context.obtainStyledAttributes(attrSet, R.styleable.TextViewDrawable);
        marker = a.getString(3);
        drawable = a.getDrawable(8);
        replaceText = a.getString(9);

        // 0 means "no marker color", so a fully transparent marker color cannot be chosen.
        markerColor = a.getInt(10, 0);

        // Only 2 is remapped, so right placement needs an explicit value other than 0, 1, 2 or 3.
        drawablePosition = a.getInt(1, 2);
        if (drawablePosition == 2) {
            drawablePosition = 0;
        }

        offsetTop = a.getDimensionPixelSize(7, 0);
        offsetLeft = a.getDimensionPixelSize(5, 0);
        offsetRight = a.getDimensionPixelSize(6, 0);
        offsetBottom = a.getDimensionPixelSize(4, 0);

        fixedWidth = a.getDimensionPixelSize(2, 0);
        fixedHeight = a.getDimensionPixelSize(0, 0);
        a.recycle();
    }

    /**
     * 设置marker style
     */
    private void applyMarkerStyle() {

        // Needs both a marker and a fullText containing it. From setText this always holds.
        if (TextUtils.isEmpty(marker) || !fullText.contains(marker)) {
            return;
        }

        if (markerColor != 0) {
            setTextColor(markerColor);
        }

        if (drawable != null) {
            for (Drawable dawInList : getCompoundDrawables()) {
                if (dawInList == drawable) {
                    break;
                }
            }

            // 设置Bounds,防止无法显示
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

            //重置宽度
            if (fixedWidth > 0) {
                drawable.setBounds(drawable.getBounds().left,
                        drawable.getBounds().top,
                        fixedWidth,
                        drawable.getIntrinsicHeight()
                );
            }

            //重置高度
            if (fixedHeight > 0) {
                drawable.setBounds(drawable.getBounds().left,
                        drawable.getBounds().top,
                        drawable.getBounds().right,
                        fixedHeight
                );
            }

            placeDrawable(drawable, drawablePosition);
        }

    }

    /**
     * 放置图标
     */
    private void placeDrawable(Drawable drawable, int position) {
        // Only positive offsets apply. Top and left move both edges, so the drawable shifts
        // without resizing. Right and bottom move only the far edge, so they enlarge it. For
        // example, (0,0,40,24) with offsetLeft 4 and offsetRight 6 becomes (4,0,50,24).
        if (offsetTop > 0) {
            drawable.setBounds(
                    drawable.getBounds().left,
                    drawable.getBounds().top + offsetTop,
                    drawable.getBounds().right,
                    drawable.getBounds().bottom + offsetTop
            );
        }

        if (offsetLeft > 0) {
            drawable.setBounds(
                    drawable.getBounds().left + offsetLeft,
                    drawable.getBounds().top,
                    drawable.getBounds().right + offsetLeft,
                    drawable.getBounds().bottom
            );
        }

        if (offsetRight > 0) {
            drawable.setBounds(
                    drawable.getBounds().left,
                    drawable.getBounds().top,
                    drawable.getBounds().right + offsetRight,
                    drawable.getBounds().bottom
            );
        }

        if (offsetBottom > 0) {
            drawable.setBounds(
                    drawable.getBounds().left,
                    drawable.getBounds().top,
                    drawable.getBounds().right,
                    drawable.getBounds().bottom + offsetBottom
            );
        }

        // setCompoundDrawables uses the bounds set above as-is, which is why they must be set
        // before this call.
        switch (position) {
            case 0:
                setCompoundDrawables(drawable, null, null, null);
                break;
            case 1:
                setCompoundDrawables(null, drawable, null, null);
                break;
            case 3:
                setCompoundDrawables(null, null, null, drawable);
                break;
            default:
                setCompoundDrawables(null, null, drawable, null);
                break;
        }
    }

    /**
     * Fires on ACTION_UP when the drawable is shown and the view-relative x lies on it: within
     * its right bound for a left drawable, else within its width of the right edge. The event
     * always still reaches super.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //设置右侧可点击
        if (event.getAction() == MotionEvent.ACTION_UP
                && drawable != null
                && clickListener != null
                && Arrays.asList(getCompoundDrawables()).contains(drawable)
                && (drawablePosition == 0 ? event.getX() <= getPaddingLeft() + drawable.getBounds().right
                        : event.getX() >= (getWidth() - drawable.getBounds().width()))) {
            // Called before super handles the event, so a normal click listener may also fire for
            // the same tap.
            clickListener.onDrawableClick(this);
        }
        return super.onTouchEvent(event);
    }

    public void setDrawableClick(DrawableClickListener listener) {
        this.clickListener = listener;
    }

    public interface DrawableClickListener {
        void onDrawableClick(TextViewDrawable textView);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Reset first, so a stale marker text from an earlier call is not reused.
        fullText = "";
        // Only String instances are checked. Other CharSequences, such as spanned text, are shown
        // unchanged with no marker handling.
        if (TextUtils.isEmpty(marker) || !(text instanceof String)) {
            super.setText(text, type);
            return;
        }

        String originText = (String) text;
        if (originText.contains(marker)) {
            fullText = originText;
            // The marker text itself is never displayed. The view shows replaceText, and the
            // original is kept in fullText.
            super.setText(replaceText, type);
            applyMarkerStyle();
        } else {
            // Clears all four compound drawables, but only when the marker drawable is currently
            // among them. Drawables set another way survive.
            if (drawable != null) {
                //重置drawable
                for (Drawable dawInList : getCompoundDrawables()) {
                    if (dawInList == drawable)
                        setCompoundDrawables(null, null, null, null);
                }
            }

            // 重置颜色, 防止重用颜色错误的问题.
            if(getCurrentTextColor() != originalTextColor){
                setTextColor(originalTextColor);
            }
            super.setText(text, type);
        }
    }

}
