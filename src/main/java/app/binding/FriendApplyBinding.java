/*
 * Wraps the inflated friend_apply layout, a LinearLayout root with a FailedView, an ImageView, a
 * SwipeRecyclerView, a SmartRefreshLayout, a FrameLayout and a BaseToolBar, in typed final fields.
 * Each inflate overload inflates detached, optionally attaches the root to the parent, then calls
 * bind. bind looks up the six ids in field order and is the sole caller of the private
 * constructor, so every field of a returned binding is non-null. The first missing id aborts with
 * a NullPointerException carrying its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.FailedView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds the views of the friend_apply layout.
 */
public final class FriendApplyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FailedView failedView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final FrameLayout tipLayout;

    @NonNull
    public final BaseToolBar titleBar;

    /**
     * Private, so a binding can only come from bind, after all six lookups have succeeded.
     */
    private FriendApplyBinding(@NonNull LinearLayout rootView, @NonNull FailedView failedView,
            @NonNull ImageView ivClose, @NonNull SwipeRecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull FrameLayout tipLayout,
            @NonNull BaseToolBar titleBar) {
        this.rootView = rootView;
        this.failedView = failedView;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tipLayout = tipLayout;
        this.titleBar = titleBar;
    }

    /**
     * Returns the root stored by bind, typed as LinearLayout in place of ViewBinding's View.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FriendApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FriendApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.friend_apply, parent, false);
        // attachToParent true requires a non-null parent; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static FriendApplyBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id and then breaks out on null, so id names the first
        // absent view; for example, with failed_view and iv_close found but recycler_view missing,
        // the remaining three lookups never run and the message names recycler_view.
        missingId: {
            id = R.id.failed_view;
            // The result type is inferred from this local, so a view of another class under
            // failed_view throws ClassCastException instead of yielding null.
            FailedView failedView = ViewBindings.findChildViewById(rootView, id);
            if (failedView == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tip_layout;
            FrameLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
            if (tipLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            BaseToolBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new FriendApplyBinding((LinearLayout) rootView, failedView, ivClose, recyclerView,
                refreshLayout, tipLayout, titleBar);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
