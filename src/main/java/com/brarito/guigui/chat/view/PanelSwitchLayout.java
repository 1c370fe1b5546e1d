package com.brarito.guigui.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the chat's bottom panels (emoji, album, more) stacked in one place.
 */
public class PanelSwitchLayout extends FrameLayout {

    public PanelSwitchLayout(@NonNull Context context) {
        super(context);
    }

    public PanelSwitchLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Moves each panel from wherever it sits into this layout, full size, and hides it until a
     * tab shows it.
     */
    public void bindPanels(View... panels) {
        for (View panel : panels) {
            ViewGroup parent = (ViewGroup) panel.getParent();
            if (parent != this) {
                if (parent != null) {
                    parent.removeView(panel);
                }
                addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            panel.setVisibility(GONE);
        }
    }
}
