/*
 * Gives typed access to the identity-verification layout, whose LinearLayout root contains a
 * toolbar and a NoScrollViewPager. Both inflate overloads route through bind, which looks up the
 * toolbar first and then the pager, throwing a NullPointerException that names the first one not
 * found.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.NoScrollViewPager;

public final class ActivityVerifyIdentityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final NoScrollViewPager viewPager;

    public ActivityVerifyIdentityBinding(@NonNull LinearLayout rootView,
            @NonNull BaseToolBar toolbar, @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not the parent, is returned; when
        // attachToParent is true the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_verify_identity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVerifyIdentityBinding bind(@NonNull View rootView) {
        // The first view that is not found is reported by its field name.
        String missingId;
        // Because the toolbar is checked first, a layout missing both views reports only
        // "toolbar".
        missingId: {
            missingId = "toolbar";
            BaseToolBar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            missingId = "viewPager";
            NoScrollViewPager viewPager = rootView.findViewById(R.id.view_pager);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a root of another type throws ClassCastException.
            return new ActivityVerifyIdentityBinding((LinearLayout) rootView, toolbar, viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
