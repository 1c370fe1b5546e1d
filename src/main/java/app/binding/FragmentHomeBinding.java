/*
 * Inflates fragment_home and binds its LinearLayout root with eight required children: a list, a
 * refresh container, two FailedView instances, two ImageViews and two plain Views. Control runs
 * from either inflate overload through bind to the private constructor, and bind can also wrap a
 * root created by other means. Every field is final and set once, so the binding holds the views
 * found at bind time and never looks them up again. Any absent id ends binding with a
 * NullPointerException before the constructor is called.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the fragment_home layout.
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * emptyView and loadingView are declared as plain View, so the layout may use any widget for
     * them, and callers that need subclass methods must cast.
     */
    @NonNull
    public final View emptyView;

    @NonNull
    public final ImageView ivHomeKing;

    @NonNull
    public final View loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Declared and looked up as an ImageView; a view under rl_search of any other type fails with
     * ClassCastException at its assignment in bind.
     */
    @NonNull
    public final ImageView rlSearch;

    @NonNull
    public final FailedView stateView;

    @NonNull
    public final FailedView statusView;

    private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull View emptyView,
            @NonNull ImageView ivHomeKing, @NonNull View loadingView, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView rlSearch,
            @NonNull FailedView stateView, @NonNull FailedView statusView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.ivHomeKing = ivHomeKing;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlSearch = rlSearch;
        this.stateView = stateView;
        this.statusView = statusView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // The inflate call uses attachToParent false, so it returns the layout root itself rather
        // than the parent, and bind receives the right view even when the root is attached here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        // The eight lookups run in field order. For example, if only loading_view is missing,
        // empty_view and iv_home_king are found first, id is left at R.id.loading_view, and the
        // remaining five ids are never searched.
        missingId: {
            id = R.id.empty_view;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.iv_home_king;
            ImageView ivHomeKing = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeKing == null) {
                break missingId;
            }

            id = R.id.loading_view;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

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

            id = R.id.rl_search;
            ImageView rlSearch = ViewBindings.findChildViewById(rootView, id);
            if (rlSearch == null) {
                break missingId;
            }

            id = R.id.state_view;
            FailedView stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            id = R.id.status_view;
            FailedView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order; stateView and statusView
            // share a type, so swapping them would still compile.
            return new FragmentHomeBinding((LinearLayout) rootView, emptyView, ivHomeKing, loadingView,
                recyclerView, refreshLayout, rlSearch, stateView, statusView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
