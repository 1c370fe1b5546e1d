/*
 * Binds the item_login_account_select layout, whose LinearLayout root holds a FrameLayout, three
 * image views (one of them a NiceImageView) and two TextViews. The inflate overloads and bind
 * share one path: inflation produces the root, and bind looks up the six children by ID in field
 * order. A binding is returned only when every lookup succeeds. A missing view stops the chain and
 * raises NullPointerException with that field's name, while a view of the wrong type, or a root
 * that is not a LinearLayout, raises ClassCastException from its cast.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.NiceImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemLoginAccountSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout flPicContainer;

    @NonNull
    public final ImageView ivBanState;

    @NonNull
    public final NiceImageView ivPic;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvCountdownLabel;

    @NonNull
    public final TextView tvName;

    /**
     * Assigns the views without checks; code calling it directly must supply non-null views
     * itself, while bind ensures this through its lookups.
     */
    public ItemLoginAccountSelectBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flPicContainer, @NonNull ImageView ivBanState,
            @NonNull NiceImageView ivPic, @NonNull ImageView ivSelect,
            @NonNull TextView tvCountdownLabel, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.flPicContainer = flPicContainer;
        this.ivBanState = ivBanState;
        this.ivPic = ivPic;
        this.ivSelect = ivSelect;
        this.tvCountdownLabel = tvCountdownLabel;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLoginAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLoginAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the returned view is the row root, and the parent is used only
        // for layout params; a true attachToParent with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_login_account_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLoginAccountSelectBinding bind(@NonNull View rootView) {
        String missingId;
        // For example, a root containing fl_pic_container and iv_ban_state but not iv_pic breaks
        // at the third lookup with missingId set to ivPic, so iv_select, tv_countdown_label and
        // tv_name are never searched.
        missingId: {
            missingId = "flPicContainer";
            FrameLayout flPicContainer = (FrameLayout) rootView.findViewById(R.id.fl_pic_container);
            if (flPicContainer == null) {
                break missingId;
            }

            missingId = "ivBanState";
            ImageView ivBanState = (ImageView) rootView.findViewById(R.id.iv_ban_state);
            if (ivBanState == null) {
                break missingId;
            }

            missingId = "ivPic";
            NiceImageView ivPic = (NiceImageView) rootView.findViewById(R.id.iv_pic);
            if (ivPic == null) {
                break missingId;
            }

            missingId = "ivSelect";
            ImageView ivSelect = (ImageView) rootView.findViewById(R.id.iv_select);
            if (ivSelect == null) {
                break missingId;
            }

            missingId = "tvCountdownLabel";
            TextView tvCountdownLabel = (TextView) rootView.findViewById(R.id.tv_countdown_label);
            if (tvCountdownLabel == null) {
                break missingId;
            }

            missingId = "tvName";
            TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            return new ItemLoginAccountSelectBinding((LinearLayout) rootView, flPicContainer,
                    ivBanState, ivPic, ivSelect, tvCountdownLabel, tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
