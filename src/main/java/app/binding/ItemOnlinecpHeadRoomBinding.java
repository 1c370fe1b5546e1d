/*
 * Gives typed access to the item_onlinecp_head_room layout: a LinearLayout root with a
 * NiceImageView and a TextView. Both inflate overloads finish in bind, which resolves the two ids
 * iv_room_icon and tv_room_name and builds the binding only when both are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;

public final class ItemOnlinecpHeadRoomBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final NiceImageView ivRoomIcon;

    @NonNull
    public final TextView tvRoomName;

    public ItemOnlinecpHeadRoomBinding(@NonNull LinearLayout rootView,
            @NonNull NiceImageView ivRoomIcon, @NonNull TextView tvRoomName) {
        this.rootView = rootView;
        this.ivRoomIcon = ivRoomIcon;
        this.tvRoomName = tvRoomName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOnlinecpHeadRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached binding; the caller is responsible for adding getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOnlinecpHeadRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false. If attaching is asked for, addView does it on a
        // parent that must then be non-null.
        View root = inflater.inflate(R.layout.item_onlinecp_head_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOnlinecpHeadRoomBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        // iv_room_icon is tried first. If it is missing, tv_room_name is never searched and the
        // exception names iv_room_icon.
        missingId: {
            id = R.id.iv_room_icon;
            NiceImageView ivRoomIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomIcon == null) {
                break missingId;
            }

            id = R.id.tv_room_name;
            TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so the layout's root element has to be one.
            return new ItemOnlinecpHeadRoomBinding((LinearLayout) rootView, ivRoomIcon,
                    tvRoomName);
        }
        // Only reached after a break, with id naming the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
