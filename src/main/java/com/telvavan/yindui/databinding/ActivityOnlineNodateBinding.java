/*
 * Binds the activity_online_nodate layout to two TextView fields, failedView and tvChuCp, under a
 * LinearLayout root. inflate builds the tree and calls bind. bind looks up failedView first, then
 * tvChuCp, and throws naming the first one that is absent.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityOnlineNodateBinding implements ViewBinding {
    @NonNull
    public final TextView failedView;
    @NonNull
    public final TextView tvChuCp;

    @NonNull
    public final LinearLayout rootView;

    public ActivityOnlineNodateBinding(@NonNull LinearLayout rootView,
            @NonNull TextView failedView, @NonNull TextView tvChuCp) {
        this.rootView = rootView;
        this.failedView = failedView;
        this.tvChuCp = tvChuCp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnlineNodateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnlineNodateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never done by the inflater itself, so the layout root is what reaches
        // bind. parent, when given, still sets its layout params.
        View root = inflater.inflate(R.layout.activity_online_nodate, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent. Otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnlineNodateBinding bind(@NonNull View rootView) {
        // Each lookup records the field name first, so a missing view can be reported by name.
        int id;
        String missingView;
        // Breaking out of this block skips the constructor and reaches the throw, with missingView
        // holding the name of the lookup that failed.
        missingId: {
            id = R.id.failed_view;
            missingView = "failedView";
            // findViewById matches rootView itself as well as its descendants. Any TextView
            // subclass is accepted by this assignment.
            TextView failedView = rootView.findViewById(id);
            if (failedView == null) {
                break missingId;
            }

            id = R.id.tv_chu_cp;
            missingView = "tvChuCp";
            TextView tvChuCp = rootView.findViewById(id);
            if (tvChuCp == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, and it is checked only after
            // both lookups pass.
            return new ActivityOnlineNodateBinding((LinearLayout) rootView, failedView, tvChuCp);
        }
        // For example, if failed_view is present but tv_chu_cp is not, the message is "Missing
        // required view with ID: tvChuCp".
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }
}
