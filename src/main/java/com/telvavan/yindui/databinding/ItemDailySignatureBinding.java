/*
 * Holds typed references to the ten child views of the item_daily_signature layout, including an
 * SVGAImageView, under a RelativeLayout root. Callers either inflate the layout through one of the
 * two inflate methods, which end in bind, or call bind on a root they already have. bind checks
 * every id in a fixed order, throws on the first one absent, and otherwise constructs a holder
 * whose fields never change.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemDailySignatureBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Typed as FontTextView, so the view under iv_goods_name must be a FontTextView or a subclass
     * of it for bind to succeed.
     */
    @NonNull
    public final FontTextView ivGoodsName;

    @NonNull
    public final ImageView ivGoodsPic;

    @NonNull
    public final ImageView ivLightEfficiency;

    @NonNull
    public final ImageView ivNoDay;

    @NonNull
    public final RelativeLayout rlIconMask;

    @NonNull
    public final ImageView signatureBgDay7;

    /**
     * The view under siv_animation must be an SVGAImageView; bind stores it without any further
     * setup.
     */
    @NonNull
    public final SVGAImageView sivAnimation;

    @NonNull
    public final TextView tvGoodsCount;

    @NonNull
    public final TextView tvGoodsPrescription;

    @NonNull
    public final FontTextView tvSignMending;

    /**
     * Parameters mirror the field order; bind passes the root followed by the ten looked-up
     * children.
     */
    public ItemDailySignatureBinding(@NonNull RelativeLayout rootView,
            @NonNull FontTextView ivGoodsName, @NonNull ImageView ivGoodsPic,
            @NonNull ImageView ivLightEfficiency, @NonNull ImageView ivNoDay,
            @NonNull RelativeLayout rlIconMask, @NonNull ImageView signatureBgDay7,
            @NonNull SVGAImageView sivAnimation, @NonNull TextView tvGoodsCount,
            @NonNull TextView tvGoodsPrescription, @NonNull FontTextView tvSignMending) {
        this.rootView = rootView;
        this.ivGoodsName = ivGoodsName;
        this.ivGoodsPic = ivGoodsPic;
        this.ivLightEfficiency = ivLightEfficiency;
        this.ivNoDay = ivNoDay;
        this.rlIconMask = rlIconMask;
        this.signatureBgDay7 = signatureBgDay7;
        this.sivAnimation = sivAnimation;
        this.tvGoodsCount = tvGoodsCount;
        this.tvGoodsPrescription = tvGoodsPrescription;
        this.tvSignMending = tvSignMending;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDailySignatureBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is neither attached nor given layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDailySignatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False defers attachment to the addView below, which requires parent to be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_daily_signature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDailySignatureBinding bind(@NonNull View rootView) {
        // Breaks out with the field name of the first missing view.
        int id;
        String missingId;
        // Each typed assignment casts the findViewById result, so a view of the wrong class throws
        // ClassCastException rather than reaching the null check. A null breaks out to the throw:
        // for example, if rl_icon_mask is missing, the four views before it are found, the message
        // names rlIconMask, and signature_bg_day7 onward are not checked.
        missingId: {
            id = R.id.iv_goods_name;
            FontTextView ivGoodsName = rootView.findViewById(id);
            if (ivGoodsName == null) {
                missingId = "ivGoodsName";
                break missingId;
            }

            id = R.id.iv_goods_pic;
            ImageView ivGoodsPic = rootView.findViewById(id);
            if (ivGoodsPic == null) {
                missingId = "ivGoodsPic";
                break missingId;
            }

            id = R.id.iv_light_efficiency;
            ImageView ivLightEfficiency = rootView.findViewById(id);
            if (ivLightEfficiency == null) {
                missingId = "ivLightEfficiency";
                break missingId;
            }

            id = R.id.iv_no_day;
            ImageView ivNoDay = rootView.findViewById(id);
            if (ivNoDay == null) {
                missingId = "ivNoDay";
                break missingId;
            }

            id = R.id.rl_icon_mask;
            RelativeLayout rlIconMask = rootView.findViewById(id);
            if (rlIconMask == null) {
                missingId = "rlIconMask";
                break missingId;
            }

            id = R.id.signature_bg_day7;
            ImageView signatureBgDay7 = rootView.findViewById(id);
            if (signatureBgDay7 == null) {
                missingId = "signatureBgDay7";
                break missingId;
            }

            id = R.id.siv_animation;
            SVGAImageView sivAnimation = rootView.findViewById(id);
            if (sivAnimation == null) {
                missingId = "sivAnimation";
                break missingId;
            }

            id = R.id.tv_goods_count;
            TextView tvGoodsCount = rootView.findViewById(id);
            if (tvGoodsCount == null) {
                missingId = "tvGoodsCount";
                break missingId;
            }

            id = R.id.tv_goods_prescription;
            TextView tvGoodsPrescription = rootView.findViewById(id);
            if (tvGoodsPrescription == null) {
                missingId = "tvGoodsPrescription";
                break missingId;
            }

            id = R.id.tv_sign_mending;
            FontTextView tvSignMending = rootView.findViewById(id);
            if (tvSignMending == null) {
                missingId = "tvSignMending";
                break missingId;
            }

            // Only reached after all ten lookups succeed; the cast requires a RelativeLayout root.
            return new ItemDailySignatureBinding((RelativeLayout) rootView, ivGoodsName, ivGoodsPic,
                    ivLightEfficiency, ivNoDay, rlIconMask, signatureBgDay7, sivAnimation,
                    tvGoodsCount, tvGoodsPrescription, tvSignMending);
        }
        // missingId is set on every break, so the NullPointerException message always names one
        // field, such as tvSignMending when tv_sign_mending is the only id missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
