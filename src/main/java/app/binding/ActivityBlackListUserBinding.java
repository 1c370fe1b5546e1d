/*
 * Binds the activity_black_list_user layout, a LinearLayout root holding a toolbar, a FailedView,
 * a SmartRefreshLayout and a RecyclerView, into four typed final fields. Callers either inflate it
 * or pass an already inflated root to bind. bind must find all four ids before the private
 * constructor stores them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.FailedView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the activity_black_list_user layout.
 */
public final class ActivityBlackListUserBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found by its own id; bind does not check whether recyclerView sits inside it.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The status_view id must resolve to a FailedView or a subclass; otherwise the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final FailedView statusView;

    @NonNull
    public final BaseToolBar toolbar;

    private ActivityBlackListUserBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull FailedView statusView,
            @NonNull BaseToolBar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received, not a copy or wrapper.
        return rootView;
    }

    @NonNull
    public static ActivityBlackListUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBlackListUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.activity_black_list_user, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ActivityBlackListUserBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checks run recycler_view, refresh_layout, status_view, toolbar in that order; the
            // first null ends the block with id still set to that view's id.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.status_view;
            FailedView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ActivityBlackListUserBinding((LinearLayout) rootView, recyclerView, refreshLayout,
                statusView, toolbar);
        }
        // Reached only through a break; for example, a missing toolbar yields a message ending in
        // id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
