/*
 * Binds the item_black_user layout: inflation yields a LinearLayout root, and bind resolves four
 * children under it by id before building the holder. The lookups run in declaration order and
 * share one id variable. That lets a failure report exactly the view that was absent. Instances
 * come only from bind, so all four fields are set once and never change.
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
 * Holds the views of the item_black_user layout.
 */
public final class ItemBlackUserBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView nameView;

    /**
     * Declared as plain View, so the layout may use any widget type for select_view; callers must
     * cast it themselves for anything beyond View methods.
     */
    @NonNull
    public final View selectView;

    @NonNull
    public final TextView surfingText;

    private ItemBlackUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
            @NonNull TextView nameView, @NonNull View selectView, @NonNull TextView surfingText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.nameView = nameView;
        this.selectView = selectView;
        this.surfingText = surfingText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBlackUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attaching, so the root has no layout parameters from a
        // container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlackUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_black_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ItemBlackUserBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup so that, after a break, it still names the view that was
        // not found.
        int id;
        missingId: {
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                // Example: if avatar itself is missing, the loop ends at the first step and the
                // message names avatar, even if the other three views are absent too.
                break missingId;
            }

            id = R.id.name_view;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.select_view;
            View selectView = ViewBindings.findChildViewById(rootView, id);
            if (selectView == null) {
                break missingId;
            }

            id = R.id.surfing_text;
            TextView surfingText = ViewBindings.findChildViewById(rootView, id);
            if (surfingText == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the root is cast to LinearLayout,
            // which throws ClassCastException for any other root type.
            return new ItemBlackUserBinding((LinearLayout) rootView, avatar, nameView, selectView,
                surfingText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the missing id, produced by
        // getResourceName from the root's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
