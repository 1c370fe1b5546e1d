/*
 * Binds the list-item layout that holds a RoomInfoView and a RelativeLayout container under a
 * RelativeLayout root. inflate hands the inflated tree to bind, which looks up both views under
 * the root. It either builds the binding or throws NullPointerException naming the first absent
 * field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brarito.guigui.main.view.RoomInfoView;
import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemVoiceRecommendRoomGuiBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RoomInfoView idRoomInfor;

    @NonNull
    public final RelativeLayout llContainer;

    public ItemVoiceRecommendRoomGuiBinding(@NonNull RelativeLayout rootView,
            @NonNull RoomInfoView idRoomInfor, @NonNull RelativeLayout llContainer) {
        this.rootView = rootView;
        this.idRoomInfor = idRoomInfor;
        this.llContainer = llContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVoiceRecommendRoomGuiBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater builds no layout params for the root from the layout
        // file, so the receiving container decides its size.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoiceRecommendRoomGuiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the item root, not the parent, reaches bind. A true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_voice_recommend_room_gui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoiceRecommendRoomGuiBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so a missing view is reported by that name.
        String missingId;
        missingId: {
            missingId = "idRoomInfor";
            RoomInfoView idRoomInfor = rootView.findViewById(R.id.id_room_infor);
            if (idRoomInfor == null) {
                break missingId;
            }

            missingId = "llContainer";
            RelativeLayout llContainer = rootView.findViewById(R.id.ll_container);
            if (llContainer == null) {
                break missingId;
            }

            // Casting the root to RelativeLayout throws ClassCastException if the layout's top
            // view is another type.
            return new ItemVoiceRecommendRoomGuiBinding((RelativeLayout) rootView, idRoomInfor,
                    llContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
