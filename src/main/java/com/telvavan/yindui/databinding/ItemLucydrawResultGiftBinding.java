/*
 * Binds the item_lucydraw_result_gift layout, a RelativeLayout root holding three FrameLayouts,
 * three ImageViews and two TextViews, with one final field for each. Both inflate overloads
 * inflate the layout without letting the inflater attach it, add it to the parent when asked, and
 * then pass the root to bind. bind searches the eight children in field order, so the first absent
 * ID decides the error message. The constructor runs only when all eight are found, and the
 * binding then keeps referencing those same view objects.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemLucydrawResultGiftBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flImgContainer;

    @NonNull
    public final ImageView ivGiftPic;

    @NonNull
    public final ImageView ivGiftPicReplace;

    @NonNull
    public final ImageView ivStroke;

    @NonNull
    public final FrameLayout tagOtherside;

    @NonNull
    public final FrameLayout tagPositive;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvGiftNum;

    /**
     * bind passes the children in the same order it looks them up, after casting the root to
     * RelativeLayout.
     */
    public ItemLucydrawResultGiftBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flImgContainer, @NonNull ImageView ivGiftPic,
            @NonNull ImageView ivGiftPicReplace, @NonNull ImageView ivStroke,
            @NonNull FrameLayout tagOtherside, @NonNull FrameLayout tagPositive,
            @NonNull TextView tvGiftName, @NonNull TextView tvGiftNum) {
        this.rootView = rootView;
        this.flImgContainer = flImgContainer;
        this.ivGiftPic = ivGiftPic;
        this.ivGiftPicReplace = ivGiftPicReplace;
        this.ivStroke = ivStroke;
        this.tagOtherside = tagOtherside;
        this.tagPositive = tagPositive;
        this.tvGiftName = tvGiftName;
        this.tvGiftNum = tvGiftNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLucydrawResultGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLucydrawResultGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the row itself; passing true would return
        // the parent instead, and bind would then search and cast the wrong root.
        View root = inflater.inflate(R.layout.item_lucydraw_result_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLucydrawResultGiftBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is updated before every lookup, so after a break it holds the last name tried;
        // for a root lacking only tag_positive, the first five lookups pass and the exception
        // reads "Missing required view with ID: tagPositive".
        missingId: {
            missingId = "flImgContainer";
            FrameLayout flImgContainer = (FrameLayout) rootView.findViewById(R.id.fl_img_container);
            if (flImgContainer == null) {
                break missingId;
            }

            missingId = "ivGiftPic";
            ImageView ivGiftPic = (ImageView) rootView.findViewById(R.id.iv_gift_pic);
            if (ivGiftPic == null) {
                break missingId;
            }

            missingId = "ivGiftPicReplace";
            ImageView ivGiftPicReplace = (ImageView) rootView.findViewById(R.id.iv_gift_pic_replace);
            if (ivGiftPicReplace == null) {
                break missingId;
            }

            missingId = "ivStroke";
            ImageView ivStroke = (ImageView) rootView.findViewById(R.id.iv_stroke);
            if (ivStroke == null) {
                break missingId;
            }

            missingId = "tagOtherside";
            FrameLayout tagOtherside = (FrameLayout) rootView.findViewById(R.id.tag_otherside);
            if (tagOtherside == null) {
                break missingId;
            }

            missingId = "tagPositive";
            FrameLayout tagPositive = (FrameLayout) rootView.findViewById(R.id.tag_positive);
            if (tagPositive == null) {
                break missingId;
            }

            missingId = "tvGiftName";
            TextView tvGiftName = (TextView) rootView.findViewById(R.id.tv_gift_name);
            if (tvGiftName == null) {
                break missingId;
            }

            missingId = "tvGiftNum";
            TextView tvGiftNum = (TextView) rootView.findViewById(R.id.tv_gift_num);
            if (tvGiftNum == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; casting the root to RelativeLayout
            // throws ClassCastException if the root is of another type.
            return new ItemLucydrawResultGiftBinding((RelativeLayout) rootView, flImgContainer,
                    ivGiftPic, ivGiftPicReplace, ivStroke, tagOtherside, tagPositive, tvGiftName,
                    tvGiftNum);
        }
        // Thrown only when the labeled block is left by a break, since its normal exit is the
        // return above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
