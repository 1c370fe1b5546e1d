/*
 * Binds the item_reason layout: a LinearLayout root with a frame container, a check image and a
 * reason text. Both inflate overloads create the tree and hand it to bind. bind resolves the three
 * children once and stores them in public final fields, or throws with the resource name of the
 * first one missing. Instances can only be made through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the item_reason layout.
 */
public final class ItemReasonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Declared as a FrameLayout, so the view with id item_container must be that class or a
     * subclass.
     */
    @NonNull
    public final FrameLayout itemContainer;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextView tvReason;

    private ItemReasonBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout itemContainer,
            @NonNull ImageView ivCheck, @NonNull TextView tvReason) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.ivCheck = ivCheck;
        this.tvReason = tvReason;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // Neither a parent nor attachment is used; the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_reason, parent, false);
        // With attachToParent true, parent must not be null, since addView is called on it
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
    public static ItemReasonBinding bind(@NonNull View rootView) {
        int id;
        // Each id is set before its lookup, so breaking out leaves id on the view just found
        // missing, in the order item_container, iv_check, tv_reason.
        missingId: {
            id = R.id.item_container;
            FrameLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemContainer == null) {
                break missingId;
            }

            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            // Reached only when all three views were found; the root must be a LinearLayout for
            // the cast.
            return new ItemReasonBinding((LinearLayout) rootView, itemContainer, ivCheck, tvReason);
        }
        // Resolves the failed id to its resource name so the message names the view, not a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
