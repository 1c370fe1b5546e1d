/*
 * Wraps an inflated room_type_item view tree, exposing its LinearLayout root, a TextView looked up
 * as type_name and a nested LinearLayout looked up as ll_room_tag. Inflation leaves the root
 * detached from any parent unless attachment is requested, and then bind resolves the two children
 * in order. bind builds the object only when both children exist. The first absent child is
 * reported through a NullPointerException, so a layout missing both ids reports only type_name.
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

/**
 * Holds the views of the room_type_item layout.
 */
public final class RoomTypeItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView typeName;

    @NonNull
    public final LinearLayout llRoomTag;

    private RoomTypeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView typeName,
            @NonNull LinearLayout llRoomTag) {
        this.rootView = rootView;
        this.typeName = typeName;
        this.llRoomTag = llRoomTag;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.room_type_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static RoomTypeItemBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a break it identifies the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.type_name;
            TextView typeName = ViewBindings.findChildViewById(rootView, id);
            if (typeName == null) {
                break missingId;
            }

            id = R.id.ll_room_tag;
            LinearLayout llRoomTag = ViewBindings.findChildViewById(rootView, id);
            if (llRoomTag == null) {
                break missingId;
            }

            // The root cast happens only after both children are found; a root of another view
            // type throws ClassCastException here.
            return new RoomTypeItemBinding((LinearLayout) rootView, typeName, llRoomTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
