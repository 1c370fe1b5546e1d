/*
 * Binds the item_lug_location_layout layout, a ConstraintLayout root with a single OvalImageView,
 * to typed fields. inflate delegates to bind, which resolves that one child and throws if it is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

public final class ItemLugLocationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final OvalImageView ivPic;

    public ItemLugLocationBinding(@NonNull ConstraintLayout rootView,
            @NonNull OvalImageView ivPic) {
        this.rootView = rootView;
        this.ivPic = ivPic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLugLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLugLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and is added to parent only when attachToParent is true,
        // in which case parent must be non-null. bind runs in both cases.
        View root = inflater.inflate(R.layout.item_lug_location_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLugLocationBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        // With a single lookup the block can only break on ivPic, so a failure message always
        // names that id.
        missingId: {
            id = R.id.ivPic;
            OvalImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            // Succeeds only when the root element is a ConstraintLayout; otherwise the cast
            // throws.
            return new ItemLugLocationBinding((ConstraintLayout) rootView, ivPic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
