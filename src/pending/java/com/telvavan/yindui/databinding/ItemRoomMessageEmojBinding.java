/*
 * Wraps the item_room_message_emoj layout in a ViewBinding with a RelativeLayout root, an
 * SVGAImageView, two ImageViews, an avatar of type UserPicView and a nested
 * IncludeRoomNickViewBinding. Both inflate overloads pass the inflated root to bind, which checks
 * the five children in order, builds the nested binding from the included view, and throws a
 * NullPointerException naming the first field whose view was not found.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.telvavan.yindui.R;
import com.telvavan.yindui.userCenter.view.UserPicView;

public final class ItemRoomMessageEmojBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Typed as SVGAImageView so callers can use that view's own methods without a cast.
     */
    @NonNull
    public final SVGAImageView idAnimView;

    /**
     * A plain ImageView at a separate id from idAnimView; both must exist in the layout for bind
     * to succeed.
     */
    @NonNull
    public final ImageView idAnimViewGif;

    @NonNull
    public final UserPicView idIvHead;

    @NonNull
    public final ImageView idIvResult;

    @NonNull
    public final IncludeRoomNickViewBinding includeRoomNickView;

    /**
     * Assigns each field once; bind is what ensures every argument is non-null.
     */
    public ItemRoomMessageEmojBinding(
            @NonNull RelativeLayout rootView,
            @NonNull SVGAImageView idAnimView,
            @NonNull ImageView idAnimViewGif,
            @NonNull UserPicView idIvHead,
            @NonNull ImageView idIvResult,
            @NonNull IncludeRoomNickViewBinding includeRoomNickView) {
        this.rootView = rootView;
        this.idAnimView = idAnimView;
        this.idAnimViewGif = idAnimViewGif;
        this.idIvHead = idIvHead;
        this.idIvResult = idIvResult;
        this.includeRoomNickView = includeRoomNickView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomMessageEmojBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are dropped until a container assigns
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomMessageEmojBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind searches from;
        // parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.item_room_message_emoj, parent, false);
        // attachToParent may only be true with a non-null parent, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomMessageEmojBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, reported in the exception
        String missingId;
        missingId: {
            // Lookup order is idAnimView, idAnimViewGif, idIvHead, idIvResult,
            // includeRoomNickView; if id_anim_view_gif alone is absent, the exception names
            // idAnimViewGif.
            missingId = "idAnimView";
            SVGAImageView idAnimView = rootView.findViewById(R.id.id_anim_view);
            if (idAnimView == null) {
                break missingId;
            }

            missingId = "idAnimViewGif";
            ImageView idAnimViewGif = rootView.findViewById(R.id.id_anim_view_gif);
            if (idAnimViewGif == null) {
                break missingId;
            }

            missingId = "idIvHead";
            UserPicView idIvHead = rootView.findViewById(R.id.id_iv_head);
            if (idIvHead == null) {
                break missingId;
            }

            missingId = "idIvResult";
            ImageView idIvResult = rootView.findViewById(R.id.id_iv_result);
            if (idIvResult == null) {
                break missingId;
            }

            missingId = "includeRoomNickView";
            // Found by its include id, so the view passed to the nested bind is the root of the
            // included sub-layout.
            View includeRoomNickView = rootView.findViewById(R.id.include_room_nick_view);
            if (includeRoomNickView == null) {
                break missingId;
            }
            // Created last, only after the four plain views are found, so any missing plain view
            // is reported first.
            IncludeRoomNickViewBinding binding_includeRoomNickView = IncludeRoomNickViewBinding.bind(includeRoomNickView);

            // The cast requires a RelativeLayout root; another root type throws
            // ClassCastException.
            return new ItemRoomMessageEmojBinding((RelativeLayout) rootView, idAnimView,
                    idAnimViewGif, idIvHead, idIvResult, binding_includeRoomNickView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
