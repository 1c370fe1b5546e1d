/*
 * Wraps the item_gift_show layout, a LinearLayout root with a gift image, a sender avatar, sender
 * and receiver text views, and a count shown in a FontTextView. The inflate overloads inflate the
 * layout and pass the root to bind, which finds the five children by id and builds the binding
 * only when every one exists.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemGiftShowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView idIvGift;
    @NonNull
    public final OvalImageView idIvSender;
    @NonNull
    public final TextView idTvReceiver;
    @NonNull
    public final TextView idTvSender;
    @NonNull
    public final FontTextView tvGiftNum;

    public ItemGiftShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView idIvGift, @NonNull OvalImageView idIvSender, @NonNull TextView idTvReceiver, @NonNull TextView idTvSender, @NonNull FontTextView tvGiftNum) {
        this.rootView = rootView;
        this.idIvGift = idIvGift;
        this.idIvSender = idIvSender;
        this.idTvReceiver = idTvReceiver;
        this.idTvSender = idTvSender;
        this.tvGiftNum = tvGiftNum;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemGiftShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only used for layout params here; with attachToParent true, the parent
        // must be non-null because addView is then called on it.
        View root = inflater.inflate(R.layout.item_gift_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftShowBinding bind(@NonNull View rootView) {
        // Checks idIvGift, idIvSender, idTvReceiver, idTvSender and tvGiftNum in that order and
        // throws for the first one missing. For example, without id_tv_sender the message ends in
        // "idTvSender" and tv_gift_num is never looked up.
        String missingId;
        ImageView idIvGift = (ImageView) rootView.findViewById(R.id.id_iv_gift);
        if (idIvGift != null) {
            // The casts to OvalImageView and, below, FontTextView require the layout to use
            // exactly those classes or subclasses at these ids; otherwise bind throws
            // ClassCastException instead of the missing-view error.
            OvalImageView idIvSender = (OvalImageView) rootView.findViewById(R.id.id_iv_sender);
            if (idIvSender != null) {
                TextView idTvReceiver = (TextView) rootView.findViewById(R.id.id_tv_receiver);
                if (idTvReceiver != null) {
                    TextView idTvSender = (TextView) rootView.findViewById(R.id.id_tv_sender);
                    if (idTvSender != null) {
                        FontTextView tvGiftNum = (FontTextView) rootView.findViewById(R.id.tv_gift_num);
                        if (tvGiftNum != null) {
                            // The root must be a LinearLayout for this cast to succeed.
                            return new ItemGiftShowBinding((LinearLayout) rootView, idIvGift, idIvSender, idTvReceiver, idTvSender, tvGiftNum);
                        }
                        missingId = "tvGiftNum";
                    } else {
                        missingId = "idTvSender";
                    }
                } else {
                    missingId = "idTvReceiver";
                }
            } else {
                missingId = "idIvSender";
            }
        } else {
            missingId = "idIvGift";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
