/*
 * Gives typed access to the views of the fragment_yonghu_detail_pic layout: a NestedScrollView
 * root holding a FailedView and a RecyclerView. inflate creates the view tree and hands its root
 * to bind, and bind finds both children by ID and throws if either is absent, so a returned
 * binding never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;

public final class PicListBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView root;
    @NonNull
    public final FailedView failedView;
    @NonNull
    public final RecyclerView recyclerView;

    public PicListBinding(
            @NonNull NestedScrollView root,
            @NonNull FailedView failedView,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.failedView = failedView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static PicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PicListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False is passed so the inflater never attaches the view itself; when attachment is
        // requested it is done by the addView below, before bind runs.
        View root = inflater.inflate(R.layout.fragment_yonghu_detail_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PicListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
      id = R.id.failed_view;
      // The result type follows the variable, so a view under failed_view that is not a FailedView
      // throws ClassCastException here rather than the missing-view exception.
      FailedView failedView = ViewBindings.findChildViewById(rootView, id);
            if (failedView == null) {
                break missingId;
            }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a NestedScrollView fails with
            // ClassCastException at this point.
            return new PicListBinding((NestedScrollView) rootView, failedView, recyclerView);
        }
        // id still holds the ID whose lookup failed, so a missing recycler_view yields a message
        // ending in its full package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
