/*
 * setVipInfo finds the badge image by name at run time. A level of 0 or below, or a name with no
 * resource, leaves the view empty. An inactive VIP gets a zero-saturation colour filter. setLevel
 * and setVipLevel only forward to setVipInfo; vipType is ignored.
 */
package com.brarito.guigui.common.views;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.GuiHelper;

/**
 * A user's VIP level badge: the mipmap icon_vip_level_&lt;level&gt;, drawn grey when the VIP is no
 * longer active. The VIP type does not change the badge.
 */
public class VipLevelView extends AppCompatImageView {

    public VipLevelView(Context context) {
        super(context);
    }

    public VipLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VipLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVipInfo(int vipLevel, int vipType, boolean vipState) {
        // For example, level 3 looks up "icon_vip_level_3" among the mipmaps; a result of 0 means
        // no such resource.
        int resId = vipLevel > 0 ? GuiHelper.getResourceId(getContext(), "icon_vip_level_" + vipLevel, "mipmap") : 0;
        if (resId != 0) {
            setImageResource(resId);
        } else {
            setImageDrawable(null);
        }
        if (vipState) {
            // Clears any grey filter an earlier call on this same view left behind.
            clearColorFilter();
        } else {
            ColorMatrix grey = new ColorMatrix();
            // Saturation 0 keeps brightness but removes all colour.
            grey.setSaturation(0f);
            setColorFilter(new ColorMatrixColorFilter(grey));
        }
    }

    public void setLevel(int vipLevel, int vipType, boolean vipState) {
        setVipInfo(vipLevel, vipType, vipState);
    }

    public void setVipLevel(int vipLevel, int vipType, boolean vipState) {
        setVipInfo(vipLevel, vipType, vipState);
    }
}
