/*
 * Binds the activity_no_see_list_add layout, a LinearLayout root holding a failure view, a
 * RecyclerView and a toolbar. inflate creates the tree, adds it to the parent only when asked, and
 * passes it to bind. bind finds the three children by id in a fixed order. It returns a binding
 * only when all three exist and otherwise throws a NullPointerException naming the first missing
 * id.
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

public final class NoSeeListAddBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final FailedView failedView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final BaseToolBar toolbar;

    public NoSeeListAddBinding(
            @NonNull LinearLayout rootView,
            @NonNull FailedView failedView,
            @NonNull RecyclerView recyclerView,
            @NonNull BaseToolBar toolbar
    ) {
        this.root = rootView;
        this.failedView = failedView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static NoSeeListAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoSeeListAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // Passing false here and calling addView below keeps attaching under this method's
        // control. A true attachToRoot therefore needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_no_see_list_add, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static NoSeeListAddBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            // If failed_view is absent, id already holds its value when the break runs, so the
            // message names failed_view and the later lookups never happen.
            id = R.id.failed_view;
            FailedView failedView = ViewBindings.findChildViewById(rootView, id);
            if (failedView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // An id named toolbar also appears in other layouts, but this lookup only searches
            // under rootView, so only this tree is checked.
            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a LinearLayout. A root of another class passes every child lookup
            // and then fails here with ClassCastException.
            return new NoSeeListAddBinding((LinearLayout) rootView, failedView, recyclerView,
                    toolbar);
        }
        // Runs only after a break, so id is always the id of the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
