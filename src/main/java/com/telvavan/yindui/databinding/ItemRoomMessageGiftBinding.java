/*
 * Wraps the item_room_message_gift layout in a ViewBinding exposing its RelativeLayout root, a
 * gift image, an avatar of type UserPicView, three text views and a nested
 * IncludeRoomNickViewBinding. Both inflate overloads pass the inflated root to bind, which checks
 * the six children in a fixed order, builds the nested binding from the included view, and throws
 * a NullPointerException naming the first field whose view was not found.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;
import com.brarito.guigui.userCenter.view.UserPicView;

public final class ItemRoomMessageGiftBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView idIvGift;

    @NonNull
    public final UserPicView idIvHead;

    @NonNull
    public final TextView idTvNum;

    @NonNull
    public final TextView idTvReceiver;

    @NonNull
    public final TextView idTvSend;

    /**
     * A binding for the included sub-layout; its views are reached through this object's fields,
     * not through this class.
     */
    @NonNull
    public final IncludeRoomNickViewBinding includeRoomNickView;

    /**
     * Fields are assigned once; bind ensures every argument is non-null before calling this.
     */
    public ItemRoomMessageGiftBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView idIvGift,
            @NonNull UserPicView idIvHead,
            @NonNull TextView idTvNum,
            @NonNull TextView idTvReceiver,
            @NonNull TextView idTvSend,
            @NonNull IncludeRoomNickViewBinding includeRoomNickView) {
        this.rootView = rootView;
        this.idIvGift = idIvGift;
        this.idIvHead = idIvHead;
        this.idTvNum = idTvNum;
        this.idTvReceiver = idTvReceiver;
        this.idTvSend = idTvSend;
        this.includeRoomNickView = includeRoomNickView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomMessageGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's layout_ attributes are ignored until a
        // container sets its LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomMessageGiftBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects; parent
        // only contributes LayoutParams.
        View root = inflater.inflate(R.layout.item_room_message_gift, parent, false);
        // attachToParent may only be true with a non-null parent, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind still runs after an attach, so a missing id throws with the root already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static ItemRoomMessageGiftBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, reported in the exception
        String missingId;
        missingId: {
            // Lookup order is idIvGift, idIvHead, idTvNum, idTvReceiver, idTvSend,
            // includeRoomNickView; if only id_tv_num is absent, the exception names idTvNum.
            missingId = "idIvGift";
            ImageView idIvGift = rootView.findViewById(R.id.id_iv_gift);
            if (idIvGift == null) {
                break missingId;
            }

            missingId = "idIvHead";
            UserPicView idIvHead = rootView.findViewById(R.id.id_iv_head);
            if (idIvHead == null) {
                break missingId;
            }

            missingId = "idTvNum";
            TextView idTvNum = rootView.findViewById(R.id.id_tv_num);
            if (idTvNum == null) {
                break missingId;
            }

            missingId = "idTvReceiver";
            TextView idTvReceiver = rootView.findViewById(R.id.id_tv_receiver);
            if (idTvReceiver == null) {
                break missingId;
            }

            missingId = "idTvSend";
            TextView idTvSend = rootView.findViewById(R.id.id_tv_send);
            if (idTvSend == null) {
                break missingId;
            }

            missingId = "includeRoomNickView";
            // The included layout is found by its include id, so the view passed on below is the
            // root of that sub-layout.
            View includeRoomNickView = rootView.findViewById(R.id.include_room_nick_view);
            if (includeRoomNickView == null) {
                break missingId;
            }
            // Built last, after all five plain lookups have succeeded, so a missing plain view is
            // reported before the nested binding is created.
            IncludeRoomNickViewBinding binding_includeRoomNickView = IncludeRoomNickViewBinding.bind(includeRoomNickView);

            // The cast requires a RelativeLayout root; any other root type throws
            // ClassCastException.
            return new ItemRoomMessageGiftBinding((RelativeLayout) rootView, idIvGift, idIvHead,
                    idTvNum, idTvReceiver, idTvSend, binding_includeRoomNickView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
