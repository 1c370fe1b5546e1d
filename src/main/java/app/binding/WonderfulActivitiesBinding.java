/*
 * Binds one wonderful_activities tree, exposing its root, an inner LinearLayout and an
 * EasyRecyclerAndHolderView through final fields. inflate creates the tree and hands it to bind,
 * which also accepts a root inflated elsewhere. bind yields a binding only when both children are
 * found and otherwise throws, naming the absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

/**
 * Holds the views of the wonderful_activities layout.
 */
public final class WonderfulActivitiesBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Held apart from rootView, although both are LinearLayout.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final EasyRecyclerAndHolderView recyclerView;

    private WonderfulActivitiesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull EasyRecyclerAndHolderView recyclerView) {
        this.rootView = rootView;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WonderfulActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WonderfulActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.wonderful_activities, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static WonderfulActivitiesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If container exists but recycler_view does not, id is left at R.id.recycler_view for
            // the message.
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            EasyRecyclerAndHolderView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout.
            return new WonderfulActivitiesBinding((LinearLayout) rootView, container, recyclerView);
        }
        // The thrown message ends with the full package:type/entry name of the absent id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
