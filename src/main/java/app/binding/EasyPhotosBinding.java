/*
 * Binds the easy_photos layout: five required views under a LinearLayout root, namely a
 * FailedView, a close image, a bottom LinearLayout, a RecyclerView and a SwitchCompat. inflate
 * creates the tree and calls bind on its root. bind finds the ids in order, so any returned holder
 * has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;

/**
 * Holds the views of the easy_photos layout.
 */
public final class EasyPhotosBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FailedView emptyView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Found beneath the root by ll_bottom, so it is a different view from rootView even though
     * both are LinearLayouts.
     */
    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwitchCompat switchFlash;

    /**
     * rootView and llBottom share the LinearLayout type, so a swapped argument would still
     * compile. bind passes them in the order declared here.
     */
    private EasyPhotosBinding(@NonNull LinearLayout rootView, @NonNull FailedView emptyView,
            @NonNull ImageView ivClose, @NonNull LinearLayout llBottom, @NonNull RecyclerView recyclerView,
            @NonNull SwitchCompat switchFlash) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.ivClose = ivClose;
        this.llBottom = llBottom;
        this.recyclerView = recyclerView;
        this.switchFlash = switchFlash;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EasyPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false, so the root is returned detached and without container
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EasyPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.easy_photos, parent, false);
        // Needs a non-null parent when true, since addView is reached with no null check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static EasyPhotosBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in this order, so a layout missing both empty_view and iv_close reports
            // only empty_view.
            id = R.id.empty_view;
            FailedView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.switch_flash;
            SwitchCompat switchFlash = ViewBindings.findChildViewById(rootView, id);
            if (switchFlash == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout; any other type throws
            // ClassCastException.
            return new EasyPhotosBinding((LinearLayout) rootView, emptyView, ivClose, llBottom, recyclerView,
                switchFlash);
        }
        // id still holds the failed lookup's id. If that id has no resource, getResourceName
        // throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
