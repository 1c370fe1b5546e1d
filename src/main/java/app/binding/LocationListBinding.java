/*
 * Gives typed, final access to the ConstraintLayout root and six required children of the
 * activity_location_list layout, among them the app's own FailedView and BaseToolBar types. Both
 * inflate methods route into bind, which can also be used alone on a tree inflated elsewhere. bind
 * checks the six ids one after another and builds the object only when all of them are present.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LocationListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FailedView failedView;

    @NonNull
    public final ConstraintLayout llSearchFriend;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final TextView tvCancel;

    /**
     * Fields are assigned once here and never again, so a binding always refers to the views it
     * was built with.
     */
    public LocationListBinding(@NonNull ConstraintLayout root, @NonNull EditText etSearch,
            @NonNull FailedView failedView, @NonNull ConstraintLayout llSearchFriend,
            @NonNull RecyclerView recyclerView, @NonNull BaseToolBar toolbar,
            @NonNull TextView tvCancel) {
        this.root = root;
        this.etSearch = etSearch;
        this.failedView = failedView;
        this.llSearchFriend = llSearchFriend;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LocationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent while not attaching lets the inflater build the root's layout params
        // for that parent. inflate then returns the layout root itself, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_location_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationListBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the error below.
        int id;
        // The labeled block lets any of the six checks jump past the return with a single break.
        // id is set before each lookup, so at the break it always holds the id whose view was not
        // found.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.failed_view;
            // Each cast assumes the found view has the declared class; a view with a matching id
            // but another class throws ClassCastException here.
            FailedView failedView = (FailedView) ViewBindings.findChildViewById(rootView, id);
            if (failedView == null) {
                break missingId;
            }

            id = R.id.ll_search_friend;
            ConstraintLayout llSearchFriend = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSearchFriend == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BaseToolBar toolbar = (BaseToolBar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            return new LocationListBinding((ConstraintLayout) rootView, etSearch, failedView,
                    llSearchFriend, recyclerView, toolbar, tvCancel);
        }
        // getResourceName yields the full package:type/entry form, for example ending in
        // id/et_search when that view is the one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
