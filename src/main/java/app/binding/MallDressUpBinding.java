/*
 * Gives typed access to the mall_dress_up layout: a LinearLayout root holding two RecyclerViews, a
 * ConstraintLayout and two FailedView placeholders. The inflate overloads build the view tree from
 * R.layout.mall_dress_up and hand it to bind. bind looks up the five children in a fixed order and
 * returns a binding only if all of them are present. Callers that already hold an inflated root
 * can call bind directly and skip inflation.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;

/**
 * Holds the views of the mall_dress_up layout.
 */
public final class MallDressUpBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Set once in the private constructor and never reassigned. It is non-null because bind calls
     * that constructor only after every lookup has returned a view.
     */
    @NonNull
    public final RecyclerView classifyRecyclerView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FailedView emptyView;

    /**
     * Has the same type as emptyView but comes from goods_empty_view. The constructor tells the
     * two apart only by argument position, so swapping them would still compile.
     */
    @NonNull
    public final FailedView goodsEmptyView;

    @NonNull
    public final RecyclerView goodsRecyclerView;

    private MallDressUpBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView classifyRecyclerView,
            @NonNull ConstraintLayout contentLayout, @NonNull FailedView emptyView,
            @NonNull FailedView goodsEmptyView, @NonNull RecyclerView goodsRecyclerView) {
        this.rootView = rootView;
        this.classifyRecyclerView = classifyRecyclerView;
        this.contentLayout = contentLayout;
        this.emptyView = emptyView;
        this.goodsEmptyView = goodsEmptyView;
        this.goodsRecyclerView = goodsRecyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MallDressUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given a container's
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallDressUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.mall_dress_up, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true. A null parent together with true throws
            // NullPointerException here.
            parent.addView(root);
        }
        // The attach happens before bind, so a missing child throws while the root is already a
        // child of the parent.
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static MallDressUpBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order of these checks decides which id is reported when several are absent. With
            // both content_layout and goods_recycler_view missing, the exception names
            // content_layout.
            id = R.id.classify_recycler_view;
            RecyclerView classifyRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (classifyRecyclerView == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.empty_view;
            FailedView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.goods_empty_view;
            FailedView goodsEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (goodsEmptyView == null) {
                break missingId;
            }

            id = R.id.goods_recycler_view;
            RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (goodsRecyclerView == null) {
                break missingId;
            }

            // Runs only after all five lookups succeeded. A root that is not a LinearLayout still
            // fails here with ClassCastException.
            return new MallDressUpBinding((LinearLayout) rootView, classifyRecyclerView, contentLayout,
                emptyView, goodsEmptyView, goodsRecyclerView);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message shows a readable id instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
