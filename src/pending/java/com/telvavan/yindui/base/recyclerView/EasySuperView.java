/*
 * Base RelativeLayout that finds the enclosing BaseActivity from its context during construction
 * and gives subclasses a one-time onFirstAttach hook.
 */
package com.telvavan.yindui.base.recyclerView;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.telvavan.yindui.base.activity.BaseActivity;

import androidx.annotation.Nullable;

public class EasySuperView extends RelativeLayout {

    public BaseActivity baseActivity;

    public BaseActivity getBaseActivity() {
        return baseActivity;
    }

    public EasySuperView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        try

        {
            Context pContext = context;
            BaseActivity activity = null;
            // Walks base contexts until a BaseActivity appears; a context that is not a
            // ContextWrapper, or a null base, throws, and the catch then leaves baseActivity null.
            while (activity == null) {
                if (pContext instanceof BaseActivity) {
                    activity = (BaseActivity) (pContext);
                }

                Context temp = ((ContextWrapper) pContext).getBaseContext();
                pContext = temp;
            }

            this.baseActivity = activity;
        } catch (

                Exception e)

        {
            // 找不到 BaseActivity 时忽略
        }
    }

    public boolean hasInitialized;

    public void onFirstAttach() {

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // hasInitialized limits onFirstAttach to the first attach; a later detach and reattach
        // skips it.
        if (!hasInitialized) {
            hasInitialized = true;
            onFirstAttach();
        }
    }
}
