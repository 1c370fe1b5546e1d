/*
 * Turns the activity_login_user_select layout into a binding that holds a RecyclerView, the
 * toolbar and three TextViews under the LinearLayout root. inflate creates the tree from the
 * layout resource. bind then resolves each view by ID in a fixed order and passes them all to the
 * constructor at once. The first ID that bind cannot find stops the process with a
 * NullPointerException carrying that view's field name. A caller therefore either gets a complete
 * binding or an exception.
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

public final class ActivityLoginUserSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvNotifyContent;

    @NonNull
    public final TextView tvSelectSelfNumber;

    public ActivityLoginUserSelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull BaseToolBar toolbar, @NonNull TextView tvConfirm, @NonNull TextView tvNotifyContent, @NonNull TextView tvSelectSelfNumber) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvConfirm = tvConfirm;
        this.tvNotifyContent = tvNotifyContent;
        this.tvSelectSelfNumber = tvSelectSelfNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginUserSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add getRoot() to a window
        // or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginUserSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets its LayoutParams type apply to the root, while false keeps the
        // inflater from attaching. The addView below attaches instead, which needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_login_user_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginUserSelectBinding bind(@NonNull View rootView) {
        // Each step records the field name of the view it looks up, so a missing view can be reported
        int id;
        String missingId;
        // Lookups run in the order written and stop at the first null. Example: if tv_confirm is
        // missing but recycler_view and toolbar exist, missingId is "tvConfirm" when the break
        // happens, and tv_notify_content and tv_select_self_number are never looked up.
        missingId: {
            id = R.id.recycler_view;
            missingId = "recyclerView";
            // findViewById searches the whole subtree under rootView, including rootView itself. A
            // match of the wrong type throws ClassCastException on this assignment rather than
            // yielding null.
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

            id = R.id.tv_confirm;
            missingId = "tvConfirm";
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_notify_content;
            missingId = "tvNotifyContent";
            TextView tvNotifyContent = rootView.findViewById(id);
            if (tvNotifyContent == null) {
                break missingId;
            }

            id = R.id.tv_select_self_number;
            missingId = "tvSelectSelfNumber";
            TextView tvSelectSelfNumber = rootView.findViewById(id);
            if (tvSelectSelfNumber == null) {
                break missingId;
            }

            // Every argument here has passed its null check. The cast fails with
            // ClassCastException if the layout's root element is not a LinearLayout.
            return new ActivityLoginUserSelectBinding((LinearLayout) rootView, recyclerView, toolbar,
                    tvConfirm, tvNotifyContent, tvSelectSelfNumber);
        }
        // Reached only by a break. The message carries the field name rather than the numeric id,
        // for example "Missing required view with ID: tvSelectSelfNumber".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
