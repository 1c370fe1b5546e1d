/*
 * Binds the dialog_decompose_head layout to twelve typed child views under a LinearLayout root.
 * These include a FrameLayout, two FontTextViews, three TextViews, three ImageViews, a
 * RangeSeekBar and a StarsLevelView. The inflate methods build the tree from that layout,
 * optionally add it to a parent, and then call bind. bind fetches each child by ID in a fixed
 * order and either returns a complete binding or throws NullPointerException naming the first
 * field not found. All references are final, so one binding stays tied to one inflated tree.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaygoo.widget.RangeSeekBar;
import com.telvavan.yindui.R;
import com.telvavan.yindui.common.views.StarsLevelView;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DialogDecomposeHeadBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout flIcon;

    @NonNull
    public final TextView idTextContentname;

    @NonNull
    public final TextView idTextCout;

    @NonNull
    public final FontTextView idTextFragmentcount;

    @NonNull
    public final TextView idTvCancel;

    @NonNull
    public final TextView idTvConfirm;

    /**
     * ivCircle, ivIcon and tvMinus are all ImageViews, looked up under R.id.iv_circle,
     * R.id.iv_icon and R.id.tv_minus.
     */
    @NonNull
    public final ImageView ivCircle;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RangeSeekBar seekBar;

    /**
     * A StarsLevelView from com.telvavan.yindui.common.views, found under R.id.slv_head_stars.
     */
    @NonNull
    public final StarsLevelView slvHeadStars;

    @NonNull
    public final FontTextView tvGoodDay;

    @NonNull
    public final ImageView tvMinus;

    public DialogDecomposeHeadBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flIcon, @NonNull TextView idTextContentname,
            @NonNull TextView idTextCout, @NonNull FontTextView idTextFragmentcount,
            @NonNull TextView idTvCancel, @NonNull TextView idTvConfirm, @NonNull ImageView ivCircle,
            @NonNull ImageView ivIcon, @NonNull RangeSeekBar seekBar,
            @NonNull StarsLevelView slvHeadStars, @NonNull FontTextView tvGoodDay,
            @NonNull ImageView tvMinus) {
        this.rootView = rootView;
        this.flIcon = flIcon;
        this.idTextContentname = idTextContentname;
        this.idTextCout = idTextCout;
        this.idTextFragmentcount = idTextFragmentcount;
        this.idTvCancel = idTvCancel;
        this.idTvConfirm = idTvConfirm;
        this.ivCircle = ivCircle;
        this.ivIcon = ivIcon;
        this.seekBar = seekBar;
        this.slvHeadStars = slvHeadStars;
        this.tvGoodDay = tvGoodDay;
        this.tvMinus = tvMinus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDecomposeHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDecomposeHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent-derived layout params.
        // The addView that follows runs only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_decompose_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDecomposeHeadBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing.
        String missingId;
        // Twelve lookups run in constructor-parameter order. If R.id.id_text_cout and R.id.iv_icon
        // are both absent, the break at the first reports "idTextCout" and the rest are skipped.
        missingId: {
            missingId = "flIcon";
            FrameLayout flIcon = rootView.findViewById(R.id.fl_icon);
            if (flIcon == null) {
                break missingId;
            }

            missingId = "idTextContentname";
            TextView idTextContentname = rootView.findViewById(R.id.id_text_contentname);
            if (idTextContentname == null) {
                break missingId;
            }

            missingId = "idTextCout";
            TextView idTextCout = rootView.findViewById(R.id.id_text_cout);
            if (idTextCout == null) {
                break missingId;
            }

            missingId = "idTextFragmentcount";
            FontTextView idTextFragmentcount = rootView.findViewById(R.id.id_text_fragmentcount);
            if (idTextFragmentcount == null) {
                break missingId;
            }

            missingId = "idTvCancel";
            TextView idTvCancel = rootView.findViewById(R.id.id_tv_cancel);
            if (idTvCancel == null) {
                break missingId;
            }

            missingId = "idTvConfirm";
            // R.id.id_tv_confirm and R.id.seek_bar are also looked up by other bindings here. Each
            // binding searches only its own rootView, so the views it finds belong to this
            // dialog's tree.
            TextView idTvConfirm = rootView.findViewById(R.id.id_tv_confirm);
            if (idTvConfirm == null) {
                break missingId;
            }

            missingId = "ivCircle";
            ImageView ivCircle = rootView.findViewById(R.id.iv_circle);
            if (ivCircle == null) {
                break missingId;
            }

            missingId = "ivIcon";
            ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
            if (ivIcon == null) {
                break missingId;
            }

            missingId = "seekBar";
            RangeSeekBar seekBar = rootView.findViewById(R.id.seek_bar);
            if (seekBar == null) {
                break missingId;
            }

            missingId = "slvHeadStars";
            StarsLevelView slvHeadStars = rootView.findViewById(R.id.slv_head_stars);
            if (slvHeadStars == null) {
                break missingId;
            }

            missingId = "tvGoodDay";
            FontTextView tvGoodDay = rootView.findViewById(R.id.tv_good_day);
            if (tvGoodDay == null) {
                break missingId;
            }

            missingId = "tvMinus";
            ImageView tvMinus = rootView.findViewById(R.id.tv_minus);
            if (tvMinus == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, even after
            // every child was found.
            return new DialogDecomposeHeadBinding((LinearLayout) rootView, flIcon,
                    idTextContentname, idTextCout, idTextFragmentcount, idTvCancel, idTvConfirm,
                    ivCircle, ivIcon, seekBar, slvHeadStars, tvGoodDay, tvMinus);
        }
        // Reached only by a break. The message carries the field name recorded just before the
        // failed lookup, such as "tvGoodDay" for R.id.tv_good_day.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
