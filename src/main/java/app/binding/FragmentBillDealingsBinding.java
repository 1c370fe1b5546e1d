/*
 * Inflates or binds the fragment_bill_dealings layout and holds its root LinearLayout plus five
 * child views as final fields. Both inflate overloads end in bind. bind looks up each child by id
 * in a fixed order and builds the holder only when every one is present; otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBillDealingsBinding implements ViewBinding {
    
    @NonNull
    public final LinearLayout rootView;
    
    @NonNull
    public final FailedView failedView;
    
    @NonNull
    public final ImageView ivSortIcon;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    
    @NonNull
    public final TextView tvSortType;
    
    /**
     * Only stores the views and checks nothing, so a caller other than bind must pass views
     * already found under the same root.
     */
    public FragmentBillDealingsBinding(@NonNull LinearLayout rootView, @NonNull FailedView failedView, @NonNull ImageView ivSortIcon, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvSortType) {
        this.rootView = rootView;
        this.failedView = failedView;
        this.ivSortIcon = ivSortIcon;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvSortType = tvSortType;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    /**
     * Passes no parent, so the inflated root gets no parent-derived layout params and is attached
     * nowhere.
     */
    @NonNull
    public static FragmentBillDealingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentBillDealingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // attaching; the attach is done explicitly below, before bind runs.
        final View root = inflater.inflate(R.layout.fragment_bill_dealings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static FragmentBillDealingsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the code after the labelled block can name
        // whichever view was missing.
        int id;
        // Leaving this block early keeps the id of the first view that was not found.
        missingId: {
            id = R.id.failed_view;
            FailedView failedView = ViewBindings.findChildViewById(rootView, id);
            if (failedView == null) {
                break missingId;
            }
            id = R.id.iv_sort_icon;
            ImageView ivSortIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSortIcon == null) {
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
            id = R.id.tv_sort_type;
            TextView tvSortType = ViewBindings.findChildViewById(rootView, id);
            if (tvSortType == null) {
                break missingId;
            }
            // rootView must be a LinearLayout, or this cast throws ClassCastException even after
            // every child was found.
            return new FragmentBillDealingsBinding((LinearLayout) rootView, failedView, ivSortIcon, recyclerView, refreshLayout, tvSortType);
        }
        // For example, if iv_sort_icon and tv_sort_type are both absent, the block is left at the
        // iv_sort_icon check, so only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
