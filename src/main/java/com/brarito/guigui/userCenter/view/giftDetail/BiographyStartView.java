/*
 * Draws a horizontal, centred row of star icons. The construction step reads the star size,
 * spacing and empty and filled drawables from styled attributes. Callers set the total and filled
 * counts with setCount, then call refresh, which rebuilds the row from scratch.
 */
package com.brarito.guigui.userCenter.view.giftDetail;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brarito.guigui.R;

public class BiographyStartView extends LinearLayout {

    public Drawable emptyDrawable;
    public Drawable filledDrawable;
    public int totalCount;
    public int filledCount;
    public int starSize;
    public int starSpacing;

    public BiographyStartView(Context context) {
        this(context, null);
    }

    public BiographyStartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BiographyStartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The TypedArray is read fully before recycle, because it must not be touched once it is
        // returned to the pool.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.B);
        readAttributes(ta);
        ta.recycle();
    }

    public ImageView createStar(int index, Drawable drawable) {
        LayoutParams layoutParams = new LayoutParams(starSize, starSize);
        ImageView imageView = new ImageView(getContext());
        layoutParams.setMargins(0, 0, 0, 0);
        // Only stars after the first get a left margin. For example, three 20px stars with 4px
        // spacing take 20 + 24 + 24 = 68px.
        if (index > 0) {
            layoutParams.setMargins(starSpacing, 0, 0, 0);
        }
        imageView.setLayoutParams(layoutParams);
        imageView.setImageDrawable(drawable);
        return imageView;
    }

    /**
     * Indices are positions inside the B styleable array. Missing dimensions fall back to 0, and
     * missing drawables leave the fields null.
     */
    public final void readAttributes(TypedArray ta) {
        starSize = ta.getDimensionPixelSize(1, 0);
        starSpacing = ta.getDimensionPixelSize(2, 0);
        emptyDrawable = ta.getDrawable(0);
        filledDrawable = ta.getDrawable(3);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void refresh() {
        // Clearing first keeps repeated refreshes from stacking rows.
        removeAllViews();
        for (int i = 0; i < totalCount; i++) {
            // With totalCount 5 and filledCount 2, stars 0 and 1 are filled and stars 2 to 4 are
            // empty. A filledCount at or above totalCount fills every star.
            if (i < filledCount) {
                addView(createStar(i, filledDrawable));
            } else {
                addView(createStar(i, emptyDrawable));
            }
        }
    }

    /**
     * Only stores the counts. Nothing changes on screen until refresh is called.
     */
    public void setCount(int totalCount, int filledCount) {
        this.totalCount = totalCount;
        this.filledCount = filledCount;
    }
}
