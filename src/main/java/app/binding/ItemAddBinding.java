/*
 * Gives typed access to the item_add layout's LinearLayout root and its two ImageViews and two
 * TextViews. Both inflate calls end in bind. bind finds the four views by id and builds the
 * binding through the private constructor, or throws at the first absent id.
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
 * Holds the views of the item_add layout.
 */
public final class ItemAddBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvType;

    private ItemAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackground,
            @NonNull ImageView ivIcon, @NonNull TextView tvHint, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.ivIcon = ivIcon;
        this.tvHint = tvHint;
        this.tvType = tvType;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: nothing is attached, and the root gets no container layout parameters.
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, as addView is then called on it.
     */
    @NonNull
    public static ItemAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_add, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps the LinearLayout root as the view that bind receives
            // and casts.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ItemAddBinding bind(@NonNull View rootView) {
        int id;
        // Failed lookups break out with id naming the absent view. A complete set returns inside,
        // so the lines after the block run only on failure.
        missingId: {
            id = R.id.iv_background;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Arguments follow the constructor order. ivBackground and ivIcon share a type, as do
            // tvHint and tvType, so a swap would compile.
            return new ItemAddBinding((LinearLayout) rootView, ivBackground, ivIcon, tvHint, tvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with tv_hint absent, id still holds R.id.tv_hint, and the message ends with
        // package:id/tv_hint.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
