/*
 * A TabLayout whose constructors each, after the superclass constructor has run, read the dp_16
 * dimension in pixels. Each then writes that value by reflection into TabLayout's private field
 * named "y".
 */
package com.brarito.guigui.shop.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class Tablayout16 extends TabLayout {
    public Tablayout16(@NonNull Context context) {
        super(context);
        applyTabPadding();
    }

    public Tablayout16(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyTabPadding();
    }

    public Tablayout16(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTabPadding();
    }

    /**
     * getDimension returns a float, which the cast truncates. If the field lookup or the write
     * throws, the stack trace is printed and the layout keeps whatever value its superclass set.
     */
    public final void applyTabPadding() {
        int px = (int) getResources().getDimension(R.dimen.dp_16);
        try {
            Field field = TabLayout.class.getDeclaredField("y");
            field.setAccessible(true);
            field.set(this, px);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
