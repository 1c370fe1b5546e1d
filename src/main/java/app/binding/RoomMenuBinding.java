/*
 * Wraps an inflated room_menu layout and exposes its root LinearLayout plus three children: a
 * FrameLayout, a plain View and a RecyclerView. The inflate methods inflate the layout, optionally
 * add it to a parent, and pass the root to bind. bind finds the children in the order
 * content_view, mask_view, recycler_view and builds the binding only when all three exist.
 * Otherwise it throws, naming the first id that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the room_menu layout.
 */
public final class RoomMenuBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout contentView;

    /**
     * Bound to id mask_view as a plain View, so any view class declared under that id passes the
     * lookup.
     */
    @NonNull
    public final View maskView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so only bind creates instances, after each child has been found.
     */
    private RoomMenuBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentView,
            @NonNull View maskView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.maskView = maskView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.room_menu, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static RoomMenuBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so on failure it identifies exactly the child that was not
        // found.
        int id;
        missingId: {
            id = R.id.content_view;
            FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                // Breaking out here skips the later lookups, so when content_view is missing,
                // mask_view and recycler_view are never checked.
                break missingId;
            }

            id = R.id.mask_view;
            View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new RoomMenuBinding((LinearLayout) rootView, contentView, maskView, recyclerView);
        }
        // Example: when only recycler_view is missing, id is R.id.recycler_view and the message
        // ends with package:id/recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
