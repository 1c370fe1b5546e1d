/*
 * Builds a binding for the item_pic layout: a LinearLayout root holding a count text, an
 * empty-state view and an image. Either inflate overload creates the tree and hands it to bind.
 * bind resolves the three children by id and throws at once if any is absent, so a binding never
 * carries a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the item_pic layout.
 */
public final class ItemPicBinding implements ViewBinding {
    /**
     * Returned by getRoot; this is the view that gets attached to a parent, not one of the
     * looked-up children.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView countView;

    @NonNull
    public final View emptyView;

    @NonNull
    public final ImageView picView;

    private ItemPicBinding(@NonNull LinearLayout rootView, @NonNull TextView countView,
            @NonNull View emptyView, @NonNull ImageView picView) {
        this.rootView = rootView;
        this.countView = countView;
        this.emptyView = emptyView;
        this.picView = picView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPicBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root is not given a parent's
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_pic, parent, false);
        // Attaching needs a real parent, since addView is called on it without a null check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ItemPicBinding bind(@NonNull View rootView) {
        int id;
        // On any break, id still holds the id whose lookup just returned null; lookups run in the
        // order count_view, empty_view, pic_view.
        missingId: {
            id = R.id.count_view;
            TextView countView = ViewBindings.findChildViewById(rootView, id);
            if (countView == null) {
                break missingId;
            }

            id = R.id.empty_view;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.pic_view;
            ImageView picView = ViewBindings.findChildViewById(rootView, id);
            if (picView == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the cast requires the root to be a
            // LinearLayout.
            return new ItemPicBinding((LinearLayout) rootView, countView, emptyView, picView);
        }
        // getResourceName renders the id in package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
