/*
 * Binds the gift_history layout, whose LinearLayout root holds an ImageView with id button and a
 * LinearLayout with id container. `inflate` creates the tree and defers to `bind`, which finds
 * both children or throws a NullPointerException naming the missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the gift_history layout.
 */
public final class GiftHistoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView button;

    /**
     * Typed as LinearLayout, so ViewGroup methods such as addView are available on it without a
     * cast.
     */
    @NonNull
    public final LinearLayout container;

    private GiftHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView button,
            @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.button = button;
        this.container = container;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.gift_history, parent, false);
        if (attachToParent) {
            // Only valid with a non-null parent; otherwise addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static GiftHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button;
            // Searches the root's descendants only; if button is absent, container is never looked
            // up and the error names button.
            ImageView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // Casts the root passed in; a root that is not a LinearLayout throws
            // ClassCastException even though both children were found.
            return new GiftHistoryBinding((LinearLayout) rootView, button, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
