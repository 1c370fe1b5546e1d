/*
 * Binds the package_list layout: a LinearLayout root with a bottom bar view, an empty view and a
 * RecyclerView. inflate builds the tree unattached, adds it to the parent when asked and passes it
 * to bind. bind looks up the three views by id and throws NullPointerException naming the first
 * one missing.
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

/**
 * Holds the views of the package_list layout.
 */
public final class PackageListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Held as plain View, and filled by bind from R.id.id_head_tv_dressup rather than from
     * R.id.bottom_bar as PackageFragmentBinding does.
     */
    @NonNull
    public final View bottomBar;

    @NonNull
    public final View emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    private PackageListBinding(@NonNull LinearLayout rootView, @NonNull View bottomBar,
            @NonNull View emptyView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PackageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PackageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.package_list, parent, false);
        // True requires a non-null parent, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static PackageListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The bottomBar variable takes the view with id id_head_tv_dressup, so if that view is
            // absent the error message names id_head_tv_dressup.
            id = R.id.id_head_tv_dressup;
            View bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.empty_view;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root cast runs only after all three lookups succeed, so a root of another class
            // fails here with ClassCastException.
            return new PackageListBinding((LinearLayout) rootView, bottomBar, emptyView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
