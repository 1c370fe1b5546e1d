/*
 * Binds the dialog_dailysignature_success layout to typed references: a LinearLayout root, a
 * nested LinearLayout, an ImageView, a FontTextView and five TextViews. inflate turns the layout
 * into a tree and hands its root to bind. bind searches that root for each ID, in the same order
 * as the constructor parameters. Only when every view is found does it construct the binding;
 * otherwise it throws NullPointerException naming the first field whose view is absent.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DialogDailysignatureSuccessBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView idTvConfirm;

    /**
     * A FontTextView found under R.id.iv_goods_name. Its declared type must match the layout, or
     * the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final FontTextView ivGoodsName;

    @NonNull
    public final ImageView ivGoodsPic;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvGoodsCount;

    @NonNull
    public final TextView tvGoodsPrescription;

    @NonNull
    public final TextView tvSignNotifyContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Assigns each argument to its final field once. Nothing is checked here, so callers outside
     * bind must supply views already found in one tree.
     */
    public DialogDailysignatureSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull TextView idTvConfirm, @NonNull FontTextView ivGoodsName,
            @NonNull ImageView ivGoodsPic, @NonNull LinearLayout llContent,
            @NonNull TextView tvGoodsCount, @NonNull TextView tvGoodsPrescription,
            @NonNull TextView tvSignNotifyContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.idTvConfirm = idTvConfirm;
        this.ivGoodsName = ivGoodsName;
        this.ivGoodsPic = ivGoodsPic;
        this.llContent = llContent;
        this.tvGoodsCount = tvGoodsCount;
        this.tvGoodsPrescription = tvGoodsPrescription;
        this.tvSignNotifyContent = tvSignNotifyContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDailysignatureSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDailysignatureSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with parent only for layout params and is attached separately when
        // attachToParent is true. Attaching requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_dailysignature_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDailysignatureSuccessBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing.
        String missingId;
        // Eight lookups share one labeled block. Setting missingId before each search means any
        // break reports the view that failed, not the last one found.
        missingId: {
            missingId = "idTvConfirm";
            TextView idTvConfirm = rootView.findViewById(R.id.id_tv_confirm);
            if (idTvConfirm == null) {
                break missingId;
            }

            missingId = "ivGoodsName";
            FontTextView ivGoodsName = rootView.findViewById(R.id.iv_goods_name);
            if (ivGoodsName == null) {
                break missingId;
            }

            missingId = "ivGoodsPic";
            ImageView ivGoodsPic = rootView.findViewById(R.id.iv_goods_pic);
            if (ivGoodsPic == null) {
                break missingId;
            }

            missingId = "llContent";
            LinearLayout llContent = rootView.findViewById(R.id.ll_content);
            if (llContent == null) {
                break missingId;
            }

            missingId = "tvGoodsCount";
            TextView tvGoodsCount = rootView.findViewById(R.id.tv_goods_count);
            if (tvGoodsCount == null) {
                break missingId;
            }

            missingId = "tvGoodsPrescription";
            TextView tvGoodsPrescription = rootView.findViewById(R.id.tv_goods_prescription);
            if (tvGoodsPrescription == null) {
                break missingId;
            }

            missingId = "tvSignNotifyContent";
            TextView tvSignNotifyContent = rootView.findViewById(R.id.tv_sign_notify_content);
            if (tvSignNotifyContent == null) {
                break missingId;
            }

            missingId = "tvTitle";
            // findViewById searches rootView and its descendants. If R.id.tv_title occurs more
            // than once, the first match found is taken.
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogDailysignatureSuccessBinding((LinearLayout) rootView, idTvConfirm,
                    ivGoodsName, ivGoodsPic, llContent, tvGoodsCount, tvGoodsPrescription,
                    tvSignNotifyContent, tvTitle);
        }
        // The message names a field, not a resource ID; a missing R.id.tv_sign_notify_content ends
        // it with "tvSignNotifyContent".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
