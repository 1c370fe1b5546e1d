/*
 * Wraps the activity_local_song_list layout in an object holding a FailedView, a RecyclerView, the
 * toolbar and a TextView, plus the LinearLayout root that getRoot returns. Both inflate overloads
 * build the tree and pass its root to bind. bind is the only method that resolves views, and it
 * also works on a tree inflated elsewhere. A missing ID ends bind with a NullPointerException, so
 * a partly filled binding is never returned.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.FailedView;

public final class ActivityLocalSongListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FailedView failedView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final TextView tvAddAll;

    public ActivityLocalSongListBinding(@NonNull LinearLayout rootView, @NonNull FailedView failedView, @NonNull RecyclerView recyclerView, @NonNull BaseToolBar toolbar, @NonNull TextView tvAddAll) {
        this.rootView = rootView;
        this.failedView = failedView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvAddAll = tvAddAll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocalSongListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes get no LayoutParams, and the returned
        // root is not attached anywhere; the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocalSongListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_local_song_list, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null, because
            // nothing above checks for that case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocalSongListBinding bind(@NonNull View rootView) {
        // Each step records the field name of the view it looks up, so a missing view can be reported
        int id;
        String missingId;
        // The labeled block lets each failed lookup jump straight to the throw at its end; the
        // only way out of the block without throwing is the return. Example: if tv_add_all is
        // absent, the first three lookups succeed, missingId ends as "tvAddAll" and the message
        // reads "Missing required view with ID: tvAddAll".
        missingId: {
            id = R.id.failed_view;
            missingId = "failedView";
            // A view with this ID but a type other than FailedView throws ClassCastException on
            // this assignment instead of returning null.
            FailedView failedView = rootView.findViewById(id);
            if (failedView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            missingId = "toolbar";
            BaseToolBar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_add_all;
            missingId = "tvAddAll";
            TextView tvAddAll = rootView.findViewById(id);
            if (tvAddAll == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose root element is another type
            // throws ClassCastException here, after all four lookups have passed.
            return new ActivityLocalSongListBinding((LinearLayout) rootView, failedView,
                    recyclerView, toolbar, tvAddAll);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
