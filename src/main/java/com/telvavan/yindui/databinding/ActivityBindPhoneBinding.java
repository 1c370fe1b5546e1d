/*
 * Wraps the phone-binding layout, whose RelativeLayout root holds a single required
 * NoScrollViewPager. inflate builds the tree and passes it to bind, which finds the pager by ID
 * and throws naming the field if it is absent.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.NoScrollViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityBindPhoneBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final NoScrollViewPager viewPager;

    public ActivityBindPhoneBinding(@NonNull RelativeLayout rootView,
                                    @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment never happens during inflation; when attachToParent is true, the root is
        // added manually and parent must not be null.
        View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is missing
        String missingId;
        // A missing view_pager breaks out with missingId set to "viewPager", so the exception
        // reads "Missing required view with ID: viewPager".
        missingId: {
            missingId = "viewPager";
            NoScrollViewPager viewPager = rootView.findViewById(R.id.view_pager);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a RelativeLayout, otherwise a
            // ClassCastException is thrown here.
            return new ActivityBindPhoneBinding((RelativeLayout) rootView, viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
