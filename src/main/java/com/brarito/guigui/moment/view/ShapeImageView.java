package com.brarito.guigui.moment.view;

import android.content.Context;
import android.util.AttributeSet;

import com.brarito.guigui.common.views.OvalImageView;

/**
 * The head picture view of the moments screens: the picture inside the oval of its bounds.
 */
public class ShapeImageView extends OvalImageView {

    public ShapeImageView(Context context) {
        super(context);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
