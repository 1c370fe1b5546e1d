/*
 * Binds the dialog_share_select layout: a LinearLayout root, eight LinearLayout children and two
 * TextViews are resolved once and kept in final fields. Either inflate overload produces the root
 * and passes it to bind, which can also be called directly on a root inflated elsewhere. bind
 * checks the ten children one after another and creates the binding only when all are present; the
 * first absent one ends the walk with a NullPointerException naming its field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DialogShareSelectBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llShareLink;

    @NonNull
    public final LinearLayout llShareMore;

    @NonNull
    public final LinearLayout llShareQq;

    @NonNull
    public final LinearLayout llShareQqZone;

    @NonNull
    public final LinearLayout llShareQrCode;

    @NonNull
    public final LinearLayout llShareWeChat;

    @NonNull
    public final LinearLayout llShareWeChatCircle;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvIdTitle;

    /**
     * The first nine parameters are all LinearLayout, so argument order alone ties each field to
     * its view; bind passes them in declaration order.
     */
    public DialogShareSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer, @NonNull LinearLayout llShareLink, @NonNull LinearLayout llShareMore, @NonNull LinearLayout llShareQq, @NonNull LinearLayout llShareQqZone, @NonNull LinearLayout llShareQrCode, @NonNull LinearLayout llShareWeChat, @NonNull LinearLayout llShareWeChatCircle, @NonNull TextView tvCancel, @NonNull TextView tvIdTitle) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.llShareLink = llShareLink;
        this.llShareMore = llShareMore;
        this.llShareQq = llShareQq;
        this.llShareQqZone = llShareQqZone;
        this.llShareQrCode = llShareQrCode;
        this.llShareWeChat = llShareWeChat;
        this.llShareWeChatCircle = llShareWeChatCircle;
        this.tvCancel = tvCancel;
        this.tvIdTitle = tvIdTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and does not attach, so placing the returned root is left to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the inflated root itself; the parent,
        // when given, only shapes that root's layout params.
        View root = inflater.inflate(R.layout.dialog_share_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareSelectBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its field name.
        String missingId;
        // For example, a layout lacking ll_share_qq stops the walk after llContainer, llShareLink
        // and llShareMore were found, and the exception message ends in 'llShareQq'; later views
        // such as tvCancel are not looked up.
        missingId: {
            missingId = "llContainer";
            LinearLayout llContainer = (LinearLayout) rootView.findViewById(R.id.ll_container);
            if (llContainer == null) {
                break missingId;
            }

            missingId = "llShareLink";
            LinearLayout llShareLink = (LinearLayout) rootView.findViewById(R.id.ll_share_link);
            if (llShareLink == null) {
                break missingId;
            }

            missingId = "llShareMore";
            LinearLayout llShareMore = (LinearLayout) rootView.findViewById(R.id.ll_share_more);
            if (llShareMore == null) {
                break missingId;
            }

            missingId = "llShareQq";
            LinearLayout llShareQq = (LinearLayout) rootView.findViewById(R.id.ll_share_qq);
            if (llShareQq == null) {
                break missingId;
            }

            missingId = "llShareQqZone";
            LinearLayout llShareQqZone = (LinearLayout) rootView.findViewById(R.id.ll_share_qq_zone);
            if (llShareQqZone == null) {
                break missingId;
            }

            missingId = "llShareQrCode";
            LinearLayout llShareQrCode = (LinearLayout) rootView.findViewById(R.id.ll_share_qr_code);
            if (llShareQrCode == null) {
                break missingId;
            }

            missingId = "llShareWeChat";
            // The resource IDs keep the mixed-case 'weChat' spelling as they stand in R.id, so any
            // rename of these layout IDs must be matched here.
            LinearLayout llShareWeChat = (LinearLayout) rootView.findViewById(R.id.ll_share_weChat);
            if (llShareWeChat == null) {
                break missingId;
            }

            missingId = "llShareWeChatCircle";
            LinearLayout llShareWeChatCircle = (LinearLayout) rootView.findViewById(R.id.ll_share_weChat_circle);
            if (llShareWeChatCircle == null) {
                break missingId;
            }

            missingId = "tvCancel";
            TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
            if (tvCancel == null) {
                break missingId;
            }

            missingId = "tvIdTitle";
            TextView tvIdTitle = (TextView) rootView.findViewById(R.id.tv_id_title);
            if (tvIdTitle == null) {
                break missingId;
            }

            // Built only after all ten lookups succeed; casting the root to LinearLayout throws
            // ClassCastException if bind was handed a root of a different type.
            return new DialogShareSelectBinding((LinearLayout) rootView, llContainer, llShareLink,
                    llShareMore, llShareQq, llShareQqZone, llShareQrCode, llShareWeChat,
                    llShareWeChatCircle, tvCancel, tvIdTitle);
        }
        // The message carries the field name recorded before the failed lookup, for example
        // 'llShareWeChatCircle' rather than the ID ll_share_weChat_circle.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
