/*
 * A base RelativeLayout that finds its hosting BaseActivity at construction and calls
 * onFirstAttached once, on the first window attach, for subclasses to override.
 */
package com.brarito.guigui.base.recyclerView;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.brarito.guigui.base.activity.BaseActivity;

public class EasySuperView extends RelativeLayout {

    public BaseActivity baseActivity;
    public boolean initialized;

    public EasySuperView(Context pContext, @Nullable AttributeSet pAttrs, int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);
        Context context = pContext;
        // Walks the ContextWrapper base-context chain. If it ends without a BaseActivity, a throw
        // is caught and baseActivity stays null.
        try {
            // 沿ContextWrapper链向上查找宿主BaseActivity
            while(true) {
                if(context instanceof BaseActivity) {
                    baseActivity = (BaseActivity) context;
                }
                if(baseActivity != null) {
                    break;
                }
                context = ((ContextWrapper)context).getBaseContext();
            }
        } catch (Exception e) {

        }
    }

    public BaseActivity getBaseActivity() {
        return baseActivity;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // initialized is never reset, so reattaching does not call onFirstAttached again.
        if(!initialized) {
            initialized = true;
            onFirstAttached();
        }
    }

    public void onFirstAttached() {
    }
}
