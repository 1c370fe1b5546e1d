/*
 * An image view that loads the fixed checking placeholder in every constructor, so each instance,
 * whether built in code or from XML, shows that image at once; show and hide only switch its
 * visibility.
 */
package com.brarito.guigui.userCenter.view;

import android.content.Context;
import android.util.AttributeSet;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ImageUtil;

/**
 * 审核中占位图
 */
public class PicCheckingView extends NiceImageView {

    public PicCheckingView(@NonNull Context context) {
        super(context);
        loadCheckingImage(context);
    }

    private void loadCheckingImage(Context context) {
        ImageUtil.loadBasic(this,R.mipmap.ic_pic_checking);
    }

    public void hide() {
        // Only a visible view is set to GONE; an INVISIBLE one stays INVISIBLE.
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
        }
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public PicCheckingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadCheckingImage(context);
    }

    public PicCheckingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadCheckingImage(context);
    }
}
