/*
 * Holds typed references to the four child views of the item_dealings_detail layout under a
 * RelativeLayout root. inflate creates the layout and optionally attaches it before handing the
 * root to bind, which resolves each child by id or throws, naming the first one absent.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.OvalImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemDealingsDetailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final OvalImageView ivUserPic;

    @NonNull
    public final TextView tvReceiveGiftNum;

    @NonNull
    public final TextView tvSendGiftNum;

    @NonNull
    public final TextView tvUserName;

    public ItemDealingsDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull OvalImageView ivUserPic, @NonNull TextView tvReceiveGiftNum,
            @NonNull TextView tvSendGiftNum, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivUserPic = ivUserPic;
        this.tvReceiveGiftNum = tvReceiveGiftNum;
        this.tvSendGiftNum = tvSendGiftNum;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDealingsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment; the root's layout_
        // attributes are then not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDealingsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; the addView below does the attaching
        // and needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_dealings_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDealingsDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the field name of the first missing view.
        int id;
        String missingId;
        // The four ids are checked in declared order, and the first null ends the scan: with
        // tv_send_gift_num and tv_user_name both absent, the message names tvSendGiftNum. A child
        // of the wrong class, such as a plain ImageView under iv_user_pic, throws
        // ClassCastException at its assignment instead.
        missingId: {
            id = R.id.iv_user_pic;
            OvalImageView ivUserPic = rootView.findViewById(id);
            if (ivUserPic == null) {
                missingId = "ivUserPic";
                break missingId;
            }

            id = R.id.tv_receive_gift_num;
            TextView tvReceiveGiftNum = rootView.findViewById(id);
            if (tvReceiveGiftNum == null) {
                missingId = "tvReceiveGiftNum";
                break missingId;
            }

            id = R.id.tv_send_gift_num;
            TextView tvSendGiftNum = rootView.findViewById(id);
            if (tvSendGiftNum == null) {
                missingId = "tvSendGiftNum";
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                missingId = "tvUserName";
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout.
            return new ItemDealingsDetailBinding((RelativeLayout) rootView, ivUserPic,
                    tvReceiveGiftNum, tvSendGiftNum, tvUserName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
