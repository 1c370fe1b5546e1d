/*
 * Binds the gift_num_item layout, giving typed access to its num_text and wish_text TextViews and
 * its wish_icon ImageView under a LinearLayout root. `inflate` builds the tree and delegates to
 * `bind`, which validates all three ids before the private constructor runs.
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
 * Holds the views of the gift_num_item layout.
 */
public final class GiftNumItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView numText;

    @NonNull
    public final ImageView wishIcon;

    @NonNull
    public final TextView wishText;

    private GiftNumItemBinding(@NonNull LinearLayout rootView, @NonNull TextView numText,
            @NonNull ImageView wishIcon, @NonNull TextView wishText) {
        this.rootView = rootView;
        this.numText = numText;
        this.wishIcon = wishIcon;
        this.wishText = wishText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the view `bind` received, so getRoot() and rootView are the same object.
        return rootView;
    }

    @NonNull
    public static GiftNumItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated standalone and not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftNumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.gift_num_item, parent, false);
        if (attachToParent) {
            // parent must be non-null here, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static GiftNumItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.num_text;
            // Lookup order is num_text, wish_icon, wish_text; the first null ends the search.
            TextView numText = ViewBindings.findChildViewById(rootView, id);
            if (numText == null) {
                break missingId;
            }

            id = R.id.wish_icon;
            ImageView wishIcon = ViewBindings.findChildViewById(rootView, id);
            if (wishIcon == null) {
                break missingId;
            }

            id = R.id.wish_text;
            TextView wishText = ViewBindings.findChildViewById(rootView, id);
            if (wishText == null) {
                break missingId;
            }

            // All three children exist at this point; a root that is not a LinearLayout still
            // throws ClassCastException here.
            return new GiftNumItemBinding((LinearLayout) rootView, numText, wishIcon, wishText);
        }
        // id still holds the failed lookup, for example wish_icon when only it is missing, and
        // getResourceName turns it into the package:id/wish_icon form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
