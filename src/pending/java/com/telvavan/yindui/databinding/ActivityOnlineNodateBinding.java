package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * Binding for activity_online_nodate. It exposes its two text views and the LinearLayout root.
 */
public final class ActivityOnlineNodateBinding implements c_2 {
    @j0_2
    public final TextView failedView;
    @j0_2
    public final TextView tvChuCp;

    @j0_2
    public final LinearLayout rootView;

    public ActivityOnlineNodateBinding(@j0_2 LinearLayout rootView,
            @j0_2 TextView failedView, @j0_2 TextView tvChuCp) {
        this.rootView = rootView;
        this.failedView = failedView;
        this.tvChuCp = tvChuCp;
    }

    @Override
    @j0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @j0_2
    public static ActivityOnlineNodateBinding inflate(@j0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0_2
    public static ActivityOnlineNodateBinding inflate(@j0_2 LayoutInflater inflater, @k0_2 ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflated root, not parent, reaches bind.
        View root = inflater.inflate(R.layout.activity_online_nodate, parent, false);
        // Requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static ActivityOnlineNodateBinding bind(@j0_2 View rootView) {
        // Each lookup records the field name first, so a missing view can be reported by name.
        int id;
        String missingView;
        missingId: {
            id = R.ViewId.failed_view;
            missingView = "failedView";
            TextView failedView = rootView.findViewById(id);
            if (failedView == null) {
                break missingId;
            }

            id = R.ViewId.tv_chu_cp;
            missingView = "tvChuCp";
            TextView tvChuCp = rootView.findViewById(id);
            if (tvChuCp == null) {
                break missingId;
            }

            return new ActivityOnlineNodateBinding((LinearLayout) rootView, failedView, tvChuCp);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }
}
