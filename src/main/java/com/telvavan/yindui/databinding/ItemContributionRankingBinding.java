/*
 * Holds typed references to the eleven child views of the item_contribution_ranking layout,
 * ranging from nested layouts to text, image and custom views, under a RelativeLayout root.
 * inflate creates the layout, attaches it to a parent only on request, and passes the root to
 * bind. bind resolves each child by id in a fixed order and either builds the holder or throws,
 * naming the first field it could not find. The fields are final and set only by the constructor.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.telvavan.yindui.common.views.SexImageView;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemContributionRankingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Declared as RelativeLayout, so the view under fl_pic must be a RelativeLayout or a subclass
     * of it, or bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout flPic;

    @NonNull
    public final LinearLayout idLlWealth;

    @NonNull
    public final TextView idTvLocation;

    @NonNull
    public final FontTextView idTvName;

    @NonNull
    public final TextView idTvWealth;

    @NonNull
    public final OvalImageView ivPic;

    @NonNull
    public final ImageView ivPositionImg;

    @NonNull
    public final SexImageView ivSex;

    @NonNull
    public final RelativeLayout rlLable;

    @NonNull
    public final TextView tvPositionText;

    /**
     * The eleven view arguments follow the field order; bind supplies them in that order after all
     * lookups succeed.
     */
    public ItemContributionRankingBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout flPic, @NonNull LinearLayout idLlWealth,
            @NonNull TextView idTvLocation, @NonNull FontTextView idTvName,
            @NonNull TextView idTvWealth, @NonNull OvalImageView ivPic,
            @NonNull ImageView ivPositionImg, @NonNull SexImageView ivSex,
            @NonNull RelativeLayout rlLable, @NonNull TextView tvPositionText) {
        this.rootView = rootView;
        this.flPic = flPic;
        this.idLlWealth = idLlWealth;
        this.idTvLocation = idTvLocation;
        this.idTvName = idTvName;
        this.idTvWealth = idTvWealth;
        this.ivPic = ivPic;
        this.ivPositionImg = ivPositionImg;
        this.ivSex = ivSex;
        this.rlLable = rlLable;
        this.tvPositionText = tvPositionText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContributionRankingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_ attributes are dropped and the view is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContributionRankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, and a non-null parent only provides layout parameters.
        // The optional addView below needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_contribution_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContributionRankingBinding bind(@NonNull View rootView) {
        // Breaks out with the field name of the first missing view.
        int id;
        String missingId;
        // findViewById searches the root and its descendants, and the typed assignment casts each
        // result, so a wrong view class fails with ClassCastException before the null check.
        // Misses stop the scan: with id_tv_name and iv_sex both absent, flPic through idTvLocation
        // are found, idTvName fails, and iv_sex is never looked up.
        missingId: {
            id = R.id.fl_pic;
            RelativeLayout flPic = rootView.findViewById(id);
            if (flPic == null) {
                missingId = "flPic";
                break missingId;
            }

            id = R.id.id_ll_wealth;
            LinearLayout idLlWealth = rootView.findViewById(id);
            if (idLlWealth == null) {
                missingId = "idLlWealth";
                break missingId;
            }

            id = R.id.id_tv_location;
            TextView idTvLocation = rootView.findViewById(id);
            if (idTvLocation == null) {
                missingId = "idTvLocation";
                break missingId;
            }

            id = R.id.id_tv_name;
            FontTextView idTvName = rootView.findViewById(id);
            if (idTvName == null) {
                missingId = "idTvName";
                break missingId;
            }

            id = R.id.id_tv_wealth;
            TextView idTvWealth = rootView.findViewById(id);
            if (idTvWealth == null) {
                missingId = "idTvWealth";
                break missingId;
            }

            id = R.id.iv_pic;
            OvalImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                missingId = "ivPic";
                break missingId;
            }

            id = R.id.iv_position_img;
            ImageView ivPositionImg = rootView.findViewById(id);
            if (ivPositionImg == null) {
                missingId = "ivPositionImg";
                break missingId;
            }

            id = R.id.iv_sex;
            SexImageView ivSex = rootView.findViewById(id);
            if (ivSex == null) {
                missingId = "ivSex";
                break missingId;
            }

            id = R.id.rl_lable;
            RelativeLayout rlLable = rootView.findViewById(id);
            if (rlLable == null) {
                missingId = "rlLable";
                break missingId;
            }

            id = R.id.tv_position_text;
            TextView tvPositionText = rootView.findViewById(id);
            if (tvPositionText == null) {
                missingId = "tvPositionText";
                break missingId;
            }

            // Every lookup has succeeded here; the root cast requires item_contribution_ranking to
            // have a RelativeLayout root.
            return new ItemContributionRankingBinding((RelativeLayout) rootView, flPic, idLlWealth,
                    idTvLocation, idTvName, idTvWealth, ivPic, ivPositionImg, ivSex, rlLable,
                    tvPositionText);
        }
        // The message appends the field name, so a missing id_tv_wealth reports "Missing required
        // view with ID: idTvWealth".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
