/*
 * Wraps the mall_list_fragment layout so callers reach its root ConstraintLayout and its
 * RecyclerView through typed fields rather than repeated lookups. Both inflate overloads build the
 * view tree and pass it to bind. bind resolves the RecyclerView once and throws a
 * NullPointerException naming the id if it is missing, and it can also be called on an
 * already-inflated view of this layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * ViewBinding for {@code R.layout.mall_list_fragment}, exposing the
 * {@link #recycleView} and {@link #root}.
 */
public final class MallListBinding implements ViewBinding {

    @NonNull public final ConstraintLayout root;

    @NonNull public final RecyclerView recycleView;

    public MallListBinding(@NonNull ConstraintLayout root,
                           @NonNull RecyclerView recycleView) {
        this.root = root;
        this.recycleView = recycleView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MallListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached, and the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallListBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable android.view.ViewGroup parent,
                                          boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent but still
        // return the layout's own root instead of parent, which is what bind expects; parent must
        // be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.mall_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MallListBinding bind(@NonNull View view) {
        // Returns null when no view with this id exists beneath the root.
        RecyclerView recycleView = ViewBindings.findChildViewById(view, R.id.recycleView);
        if (recycleView == null) {
            int id = R.id.recycleView;
            // getResourceName gives the full package:type/entry name, so the message identifies
            // the exact resource.
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return new MallListBinding((ConstraintLayout) view, recycleView);
    }
}
