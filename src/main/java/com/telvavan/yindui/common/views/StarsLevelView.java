/*
 * Shows a horizontal, centred row of identical star images. Their count, size, spacing and
 * drawable come from the StarsLevelView styled attributes read at construction. Each rebuild
 * removes every child and adds starCount new ImageViews. The public fields can be changed and then
 * applied with refreshStars, or the count set and applied in one step with setStartCount.
 */
package com.telvavan.yindui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvavan.yindui.R;

public class StarsLevelView extends LinearLayout {

    public int starCount;
    public Drawable starDrawable;
    public int starSize;
    public int starSpacing;

    public StarsLevelView(Context context) {
        this(context, null);
    }

    public StarsLevelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarsLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.StarsLevelView);
        applyAttributes(arr);
        // Recycled only after applyAttributes has copied every value into fields; the TypedArray
        // must not be read after this.
        arr.recycle();
    }

    private void applyAttributes(TypedArray attrArr) {
        // Retrieve styled attributes
        starCount = attrArr.getInt(3, 0);
        starSize = attrArr.getDimensionPixelSize(0, 0);
        starSpacing = attrArr.getDimensionPixelSize(1, 0);
        starDrawable = attrArr.getDrawable(2);

        // sets the orientation to align star ImageView horizontally
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        // With a count of 0 nothing is built, and the layout stays empty until setStartCount or
        // refreshStars runs with a positive count.
        if (starCount > 0)
            refreshStars();
    }

    public void setStartCount(int _star_count) {
        starCount = _star_count;
        refreshStars();
    }

    public void refreshStars() {
        // Clearing first keeps the child count equal to starCount on every rebuild instead of
        // appending more stars.
        this.removeAllViews();
        for (int i = 0; i < starCount; ++i)
            this.addView(createStarView(i));
    }

    public ImageView createStarView(int index) {
        // sets star size
        LinearLayout.LayoutParams starParam = new LinearLayout.LayoutParams(starSize, starSize);
        ImageView iv = new ImageView(getContext());
        starParam.setMargins(0, 0, 0, 0);
        // Only stars after the first get a left margin, so three stars with spacing 4 px take 3 ×
        // starSize + 8 px of width.
        if (index > 0) { // if not first element (sets margin)
            starParam.setMargins(starSpacing, 0, 0, 0);
        }
        iv.setLayoutParams(starParam);
        iv.setImageDrawable(starDrawable);
        return iv;
    }
}
