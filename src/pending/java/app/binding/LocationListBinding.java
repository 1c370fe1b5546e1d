package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.FailedView;

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Holds the views of activity_location_list. The root must be a ConstraintLayout and all six
 * children must be present, or bind throws.
 */
public final class LocationListBinding implements b_2 {
    @p0_2
    public final ConstraintLayout root;

    @p0_2
    public final EditText etSearch;

    @p0_2
    public final FailedView failedView;

    @p0_2
    public final ConstraintLayout llSearchFriend;

    @p0_2
    public final RecyclerView recyclerView;

    @p0_2
    public final BaseToolBar toolbar;

    @p0_2
    public final TextView tvCancel;

    /**
     * Stores the views unchecked. Non-null fields are guaranteed only when the binding comes from
     * bind.
     */
    public LocationListBinding(@p0_2 ConstraintLayout root, @p0_2 EditText etSearch,
            @p0_2 FailedView failedView, @p0_2 ConstraintLayout llSearchFriend,
            @p0_2 RecyclerView recyclerView, @p0_2 BaseToolBar toolbar,
            @p0_2 TextView tvCancel) {
        this.root = root;
        this.etSearch = etSearch;
        this.failedView = failedView;
        this.llSearchFriend = llSearchFriend;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvCancel = tvCancel;
    }

    @Override
    @p0_2
    public ConstraintLayout b() {
        return root;
    }

    @p0_2
    public static LocationListBinding inflate(@p0_2 LayoutInflater inflater) {
        // Inflates without a parent and without attaching. The caller adds the root to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @p0_2
    public static LocationListBinding inflate(@p0_2 LayoutInflater inflater,
            @r0_2 ViewGroup parent, boolean attachToParent) {
        // false here keeps the returned view as the layout root, so bind gets the right view even
        // when attaching.
        View root = inflater.inflate(R.layout.activity_location_list, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static LocationListBinding bind(@p0_2 View rootView) {
        // A missing child view breaks out to the error below.
        int id;
        // Lookups run in a fixed order, and the first null ends the block with id still set to
        // that view's ID. For example, with both et_search and toolbar missing, et_search is
        // reported.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = (EditText) c_2.a(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.failed_view;
            FailedView failedView = (FailedView) c_2.a(rootView, id);
            if (failedView == null) {
                break missingId;
            }

            id = R.id.ll_search_friend;
            ConstraintLayout llSearchFriend = (ConstraintLayout) c_2.a(rootView, id);
            if (llSearchFriend == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) c_2.a(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BaseToolBar toolbar = (BaseToolBar) c_2.a(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) c_2.a(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // A root of any other type fails this cast with ClassCastException.
            return new LocationListBinding((ConstraintLayout) rootView, etSearch, failedView,
                    llSearchFriend, recyclerView, toolbar, tvCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
