/*
 * Binds the package_fragment layout: a LinearLayout root holding a bottom bar, a dress-up text
 * button, an uninstall text button, an empty view and a RecyclerView. inflate builds the tree
 * unattached, adds it to the parent when asked and passes it to bind. bind looks up each of the
 * five views by id and throws NullPointerException naming the first missing one, so every field of
 * a returned binding is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the package_fragment layout.
 */
public final class PackageFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View bottomBar;

    /**
     * Filled from R.id.id_head_tv_dressup, the same id PackageActivityBinding binds as
     * head_tv_dressup, but held here as a TextView, so that view must be a TextView or subclass.
     */
    @NonNull
    public final TextView dressUpButton;

    @NonNull
    public final View emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Likewise filled from R.id.id_head_tv_uninstall and required to be a TextView.
     */
    @NonNull
    public final TextView uninstallButton;

    private PackageFragmentBinding(@NonNull LinearLayout rootView, @NonNull View bottomBar,
            @NonNull TextView dressUpButton, @NonNull View emptyView, @NonNull RecyclerView recyclerView,
            @NonNull TextView uninstallButton) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.dressUpButton = dressUpButton;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.uninstallButton = uninstallButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PackageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PackageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.package_fragment, parent, false);
        // True needs a non-null parent, or addView throws NullPointerException; attaching after
        // inflation keeps the inflated root, not the parent, as the view bound below.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static PackageFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bottom_bar;
            View bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            // The order bottom_bar, dressup, empty_view, recycler_view, uninstall decides which id
            // the error names when several views are missing.
            id = R.id.id_head_tv_dressup;
            TextView dressUpButton = ViewBindings.findChildViewById(rootView, id);
            if (dressUpButton == null) {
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

            id = R.id.id_head_tv_uninstall;
            TextView uninstallButton = ViewBindings.findChildViewById(rootView, id);
            if (uninstallButton == null) {
                break missingId;
            }

            // The root is cast only after all five lookups succeed; a root that is not a
            // LinearLayout fails here with ClassCastException.
            return new PackageFragmentBinding((LinearLayout) rootView, bottomBar, dressUpButton, emptyView,
                recyclerView, uninstallButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
