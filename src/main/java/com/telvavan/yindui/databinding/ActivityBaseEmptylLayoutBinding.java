/*
 * Wraps a layout whose root and single required view are both FrameLayout, and exposes that view
 * as flRootView. inflate builds the tree and passes it to bind, which looks the view up and throws
 * at once if it is absent.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityBaseEmptylLayoutBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    /**
     * Holds whatever view has the fl_rootView ID, which findViewById can match on the root itself
     * as well as on a descendant.
     */
    @NonNull
    public final FrameLayout flRootView;

    public ActivityBaseEmptylLayoutBinding(@NonNull FrameLayout rootView,
                                           @NonNull FrameLayout flRootView) {
        this.rootView = rootView;
        this.flRootView = flRootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseEmptylLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseEmptylLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; a true attachToParent adds the root afterwards and so
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_base_emptyl_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseEmptylLayoutBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is missing
        String missingId;
        // With a single required view, this block either returns a binding or breaks out with
        // missingId still set to "flRootView" for the exception text.
        missingId: {
            missingId = "flRootView";
            FrameLayout flRootView = rootView.findViewById(R.id.fl_rootView);
            if (flRootView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view handed to bind is not a FrameLayout.
            return new ActivityBaseEmptylLayoutBinding((FrameLayout) rootView, flRootView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
