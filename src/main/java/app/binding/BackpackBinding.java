/*
 * Binds the backpack layout: a LinearLayout holding a RecyclerView, an empty view, a footer, a
 * bottom LinearLayout and four text controls. inflate creates the tree and calls bind, which
 * resolves eight ids in a fixed order and builds the instance only when all of them exist. Two
 * pairs of fields look alike but come from different ids: dressUpButton and tvDressup, and
 * uninstallButton and tvUninstall.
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
 * Holds the views of the backpack layout.
 */
public final class BackpackBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * Found under id_head_tv_dressup, not tv_dressup; tvDressup is a separate view.
     */
    @NonNull
    public final TextView dressUpButton;

    /**
     * emptyView and footer are plain Views, so any widget with those ids passes the lookup.
     */
    @NonNull
    public final View emptyView;

    @NonNull
    public final View footer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvDressup;

    @NonNull
    public final TextView tvUninstall;

    /**
     * Found under id_head_tv_uninstall and looked up last of all, after tv_uninstall.
     */
    @NonNull
    public final TextView uninstallButton;

    /**
     * Private; bind calls it only once all eight lookups have succeeded.
     */
    private BackpackBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLayout,
            @NonNull TextView dressUpButton, @NonNull View emptyView, @NonNull View footer,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvDressup, @NonNull TextView tvUninstall,
            @NonNull TextView uninstallButton) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.dressUpButton = dressUpButton;
        this.emptyView = emptyView;
        this.footer = footer;
        this.recyclerView = recyclerView;
        this.tvDressup = tvDressup;
        this.tvUninstall = tvUninstall;
        this.uninstallButton = uninstallButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BackpackBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BackpackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.backpack, parent, false);
        // A null parent with a true flag makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static BackpackBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress; after a break, it names the view that was
        // absent.
        int id;
        missingId: {
            id = R.id.bottom_layout;
            // The view found under bottom_layout must be a LinearLayout, or the assignment throws
            // a ClassCastException.
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.id_head_tv_dressup;
            // E.g. if id_head_tv_dressup is absent after bottom_layout was found, id stays at
            // R.id.id_head_tv_dressup and the six later lookups are skipped.
            TextView dressUpButton = ViewBindings.findChildViewById(rootView, id);
            if (dressUpButton == null) {
                break missingId;
            }

            id = R.id.empty_view;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.footer;
            View footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_dressup;
            TextView tvDressup = ViewBindings.findChildViewById(rootView, id);
            if (tvDressup == null) {
                break missingId;
            }

            id = R.id.tv_uninstall;
            TextView tvUninstall = ViewBindings.findChildViewById(rootView, id);
            if (tvUninstall == null) {
                break missingId;
            }

            id = R.id.id_head_tv_uninstall;
            TextView uninstallButton = ViewBindings.findChildViewById(rootView, id);
            if (uninstallButton == null) {
                break missingId;
            }

            // The root cast throws a ClassCastException unless the root is a LinearLayout.
            return new BackpackBinding((LinearLayout) rootView, bottomLayout, dressUpButton, emptyView, footer,
                recyclerView, tvDressup, tvUninstall, uninstallButton);
        }
        // The leftover id becomes its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
