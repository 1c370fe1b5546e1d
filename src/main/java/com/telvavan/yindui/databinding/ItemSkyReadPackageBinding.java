/*
 * Holds typed references to the item_sky_read_package layout: a LinearLayout root with an
 * OvalImageView, an inner LinearLayout, a TextView and a FontTextView. inflate builds the tree and
 * passes it to bind. bind can also take a tree built elsewhere. bind looks up the four children by
 * id in a fixed order and returns a binding only when all are found. The first miss raises a
 * NullPointerException naming that field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemSkyReadPackageBinding implements ViewBinding {

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final OvalImageView ivPic;
    /**
     * A second LinearLayout, distinct from rootView. It is found by R.id.ll_bg_background inside
     * the root.
     */
    @NonNull
    public final LinearLayout llBgBackground;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final FontTextView tvTitle;

    /**
     * Stores the five references unchanged, with no lookup or check that they sit under rootView.
     */
    public ItemSkyReadPackageBinding(
            @NonNull LinearLayout rootView,
            @NonNull OvalImageView ivPic,
            @NonNull LinearLayout llBgBackground,
            @NonNull TextView tvName,
            @NonNull FontTextView tvTitle) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.llBgBackground = llBgBackground;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSkyReadPackageBinding bind(@NonNull View view) {
        int id;
        String missingId;
        // Each failed lookup breaks out of this block, skipping the return and reaching the throw,
        // with missingId naming that lookup.
        missingId:
        {
            id = R.id.iv_pic;
            missingId = "ivPic";
            OvalImageView ivPic = view.findViewById(id);
            // Lookups stop at the first miss. If iv_pic and tv_title are both absent, the message
            // names ivPic and tv_title is not searched.
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.ll_bg_background;
            missingId = "llBgBackground";
            LinearLayout llBgBackground = view.findViewById(id);
            if (llBgBackground == null) {
                break missingId;
            }

            id = R.id.tv_name;
            missingId = "tvName";
            TextView tvName = view.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            missingId = "tvTitle";
            FontTextView tvTitle = view.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout without a check, so a different outer element
            // throws ClassCastException here.
            return new ItemSkyReadPackageBinding(
                    (LinearLayout) view,
                    ivPic,
                    llBgBackground,
                    tvName,
                    tvTitle);
        }
        // For example, a tree without tv_name throws "Missing required view with ID: tvName".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSkyReadPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSkyReadPackageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, a non-null parent only provides layout params. With
        // attachToParent true, parent must be non-null or addView throws, and binding follows the
        // add.
        View root = inflater.inflate(R.layout.item_sky_read_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
