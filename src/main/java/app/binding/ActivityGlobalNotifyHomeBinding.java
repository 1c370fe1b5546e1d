/*
 * Wraps the inflated activity_global_notify_home layout and holds typed references to its
 * LinearLayout root and seven required children. Both inflate overloads and direct callers end in
 * bind, which looks up each child by resource id, stops at the first one missing, and only then
 * builds the binding through the constructor. The fields are final, so a binding keeps pointing at
 * the same view objects for as long as it is held.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.FailedView;
import com.brarito.guigui.userCenter.view.GlobalNotifyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGlobalNotifyHomeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FailedView failedView;

    @NonNull
    public final LinearLayout llGoHighList;

    @NonNull
    public final GlobalNotifyListView notifyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlHighNotifyContainer;

    @NonNull
    public final BaseToolBar toolbar;

    public ActivityGlobalNotifyHomeBinding(@NonNull LinearLayout rootView,
            @NonNull FailedView failedView, @NonNull LinearLayout llGoHighList,
            @NonNull GlobalNotifyListView notifyView, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RelativeLayout rlHighNotifyContainer, @NonNull BaseToolBar toolbar) {
        this.rootView = rootView;
        this.failedView = failedView;
        this.llGoHighList = llGoHighList;
        this.notifyView = notifyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlHighNotifyContainer = rlHighNotifyContainer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static ActivityGlobalNotifyHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGlobalNotifyHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater and attaches by hand below, so the returned view is
        // the layout root and not the parent. A non-null parent still supplies layout params, and
        // if attachToParent is true the parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_global_notify_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGlobalNotifyHomeBinding bind(@NonNull View rootView) {
        // Stops at the first required child that is missing and reports its resource name.
        int id;
        // id always holds the id of the lookup in progress, so after a break it names exactly the
        // missing child. Lookups run in field order, so with both recycler_view and toolbar absent
        // the message names recycler_view.
        missingId: {
            id = R.id.failed_view;
            // A child with a matching id but a class other than FailedView fails here with
            // ClassCastException instead of the missing-view message.
            FailedView failedView = ViewBindings.findChildViewById(rootView, id);
            if (failedView == null) {
                break missingId;
            }

            id = R.id.ll_go_high_list;
            LinearLayout llGoHighList = ViewBindings.findChildViewById(rootView, id);
            if (llGoHighList == null) {
                break missingId;
            }

            id = R.id.notify_view;
            GlobalNotifyListView notifyView = ViewBindings.findChildViewById(rootView, id);
            if (notifyView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_high_notify_container;
            RelativeLayout rlHighNotifyContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlHighNotifyContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException even after every child was found.
            return new ActivityGlobalNotifyHomeBinding((LinearLayout) rootView, failedView,
                    llGoHighList, notifyView, recyclerView, refreshLayout, rlHighNotifyContainer,
                    toolbar);
        }
        // Reached only through a break. getResourceName gives the full package:type/entry name, so
        // a missing toolbar reports a name ending in id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
