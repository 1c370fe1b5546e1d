/*
 * Binds the activity_ex_list layout, whose FrameLayout root holds a RecyclerView and a
 * BaseToolBar, to final fields. inflate creates the views and hands the root to bind; bind looks
 * up the two children and either returns a complete binding or throws naming the one it could not
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

public final class ExListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final BaseToolBar toolbar;

    public ExListBinding(@NonNull FrameLayout root, @NonNull RecyclerView recyclerView,
            @NonNull BaseToolBar toolbar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ExListBinding bind(@NonNull View rootView) {

        int id;
        // Each failed lookup breaks straight to the error path; recycler_view is checked first, so
        // if both children are missing the message names recycler_view.
        missingId:
        {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ExListBinding((FrameLayout) rootView, recyclerView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ExListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added to parent afterwards only when attachToParent
        // is true; bind then runs on it either way.
        View root = inflater.inflate(R.layout.activity_ex_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
