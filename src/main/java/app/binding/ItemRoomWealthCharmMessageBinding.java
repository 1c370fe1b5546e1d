/*
 * Gives typed access to the item_room_wealth_charm_message layout, a LinearLayout root holding an
 * icon and a message text. bind, where both inflate overloads end, finds those two children by id
 * and fails with an exception naming the first one it cannot find. The root is stored in both
 * rootView and llContainer.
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

public final class ItemRoomWealthCharmMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Set from the root in bind, so it is the same LinearLayout as rootView.
     */
    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextView tvMessage;

    public ItemRoomWealthCharmMessageBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivIcon, @NonNull LinearLayout llContainer,
            @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llContainer = llContainer;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomWealthCharmMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomWealthCharmMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only. Attaching is left to the addView below, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_room_wealth_charm_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomWealthCharmMessageBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // The root doubles as the container, so this step only casts and cannot break out of
            // the block. A root that is not a LinearLayout throws ClassCastException here, before
            // tv_message is searched.
            LinearLayout llContainer = (LinearLayout) rootView;

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            return new ItemRoomWealthCharmMessageBinding((LinearLayout) rootView, ivIcon,
                    llContainer, tvMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
