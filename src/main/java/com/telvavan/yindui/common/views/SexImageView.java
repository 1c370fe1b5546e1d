/*
 * Image view that turns a numeric sex code into an icon: code 1 shows the male mipmap, code 2 the
 * female one, and any other value hides the view.
 */
package com.telvavan.yindui.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.telvavan.yindui.R;

import androidx.annotation.Nullable;

public class SexImageView extends AppCompatImageView {
    public SexImageView(Context context) {
        super(context);
    }

    public SexImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SexImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * GONE rather than INVISIBLE, so an unknown code such as 0 also frees the space the icon held
     * in its parent layout.
     */
    public void setSex(int sex) {
        if (sex == 1) {
            setImageResource(R.mipmap.ic_male);
            setVisibility(VISIBLE);
        } else if (sex == 2) {
            setImageResource(R.mipmap.ic_female);
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }
}
