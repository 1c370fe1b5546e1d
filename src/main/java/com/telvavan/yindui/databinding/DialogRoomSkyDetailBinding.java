/*
 * Wraps an inflated dialog_room_sky_detail layout in an object holding typed references to its
 * root RelativeLayout and its seventeen child views, so callers reach each view through a final
 * field instead of repeated lookups. Callers either inflate through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves every child by its resource ID and builds the object only when all of them are found,
 * so a binding returned by bind never holds a null field. The fields are assigned once in the
 * constructor and cannot be reassigned.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding, so generic code can get the root through getRoot without knowing this
 * concrete layout.
 */
public final class DialogRoomSkyDetailBinding implements ViewBinding {

    /**
     * The layout's top-level view; bind casts the root it is given to RelativeLayout, so a root of
     * another type fails there with a ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flAllContainer;

    @NonNull
    public final FrameLayout flControllerContainer;

    @NonNull
    public final FrameLayout flTimerContainer;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivBgReady;

    @NonNull
    public final ImageView ivBgResult;

    @NonNull
    public final ImageView ivOpen;

    @NonNull
    public final OvalImageView ivUserPic;

    @NonNull
    public final ProgressBar pbTimer;

    @NonNull
    public final FontTextView tvResultDesc;

    @NonNull
    public final FontTextView tvResultTile;

    @NonNull
    public final TextView tvSeeOtherLuck;

    @NonNull
    public final TextView tvThanks;

    /**
     * Declared as an ImageView even though its neighbour tvThanks is a TextView; bind casts the
     * R.id.tv_thanks_2 lookup to ImageView, so the layout element must be an ImageView or a
     * subclass.
     */
    @NonNull
    public final ImageView tvThanks2;

    @NonNull
    public final FontTextView tvTimerTime;

    @NonNull
    public final FontTextView tvTimerTitle;

    @NonNull
    public final TextView tvUserName;

    /**
     * Only stores the given references and checks nothing itself; the non-null guarantee comes
     * from bind, which calls this only after every lookup has succeeded.
     */
    public DialogRoomSkyDetailBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flAllContainer, @NonNull FrameLayout flControllerContainer, @NonNull FrameLayout flTimerContainer, @NonNull ImageView ivBg, @NonNull ImageView ivBgReady, @NonNull ImageView ivBgResult, @NonNull ImageView ivOpen, @NonNull OvalImageView ivUserPic, @NonNull ProgressBar pbTimer, @NonNull FontTextView tvResultDesc, @NonNull FontTextView tvResultTile, @NonNull TextView tvSeeOtherLuck, @NonNull TextView tvThanks, @NonNull ImageView tvThanks2, @NonNull FontTextView tvTimerTime, @NonNull FontTextView tvTimerTitle, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.flAllContainer = flAllContainer;
        this.flControllerContainer = flControllerContainer;
        this.flTimerContainer = flTimerContainer;
        this.ivBg = ivBg;
        this.ivBgReady = ivBgReady;
        this.ivBgResult = ivBgResult;
        this.ivOpen = ivOpen;
        this.ivUserPic = ivUserPic;
        this.pbTimer = pbTimer;
        this.tvResultDesc = tvResultDesc;
        this.tvResultTile = tvResultTile;
        this.tvSeeOtherLuck = tvSeeOtherLuck;
        this.tvThanks = tvThanks;
        this.tvThanks2 = tvThanks2;
        this.tvTimerTime = tvTimerTime;
        this.tvTimerTitle = tvTimerTitle;
        this.tvUserName = tvUserName;
    }

    /**
     * Returns the same RelativeLayout the binding was built from, typed more narrowly than the
     * View the interface declares.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoomSkyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached; the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoomSkyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that fit that
        // container. attachToRoot is always false here and attaching is done separately below, so
        // inflate returns the layout's own root and bind never receives the parent instead.
        View root = inflater.inflate(R.layout.dialog_room_sky_detail, parent, false);
        // Attaching happens before bind, so the views are already in the parent's hierarchy when
        // the binding is returned.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated instance of the layout. For example, if iv_bg and pb_timer are
     * both absent, the walk stops at ivBg and throws "Missing required view with ID: ivBg", never
     * reaching the pbTimer lookup.
     */
    @NonNull
    public static DialogRoomSkyDetailBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its field name.
        String missingId;
        // Each failed lookup breaks out of this labeled block, skipping the return below and
        // landing on the throw with missingId still naming the view just looked up.
        missingId: {
            missingId = "flAllContainer";
            // findViewById searches rootView and its descendants. A view that exists under the ID
            // but has another class fails the cast with ClassCastException instead of taking the
            // missing-view path.
            FrameLayout flAllContainer = (FrameLayout) rootView.findViewById(R.id.fl_all_container);
            if (flAllContainer == null) {
                break missingId;
            }

            missingId = "flControllerContainer";
            FrameLayout flControllerContainer = (FrameLayout) rootView.findViewById(R.id.fl_controller_container);
            if (flControllerContainer == null) {
                break missingId;
            }

            missingId = "flTimerContainer";
            FrameLayout flTimerContainer = (FrameLayout) rootView.findViewById(R.id.fl_timer_container);
            if (flTimerContainer == null) {
                break missingId;
            }

            missingId = "ivBg";
            ImageView ivBg = (ImageView) rootView.findViewById(R.id.iv_bg);
            if (ivBg == null) {
                break missingId;
            }

            missingId = "ivBgReady";
            ImageView ivBgReady = (ImageView) rootView.findViewById(R.id.iv_bg_ready);
            if (ivBgReady == null) {
                break missingId;
            }

            missingId = "ivBgResult";
            ImageView ivBgResult = (ImageView) rootView.findViewById(R.id.iv_bg_result);
            if (ivBgResult == null) {
                break missingId;
            }

            missingId = "ivOpen";
            ImageView ivOpen = (ImageView) rootView.findViewById(R.id.iv_open);
            if (ivOpen == null) {
                break missingId;
            }

            missingId = "ivUserPic";
            OvalImageView ivUserPic = (OvalImageView) rootView.findViewById(R.id.iv_user_pic);
            if (ivUserPic == null) {
                break missingId;
            }

            missingId = "pbTimer";
            ProgressBar pbTimer = (ProgressBar) rootView.findViewById(R.id.pb_timer);
            if (pbTimer == null) {
                break missingId;
            }

            missingId = "tvResultDesc";
            FontTextView tvResultDesc = (FontTextView) rootView.findViewById(R.id.tv_result_desc);
            if (tvResultDesc == null) {
                break missingId;
            }

            missingId = "tvResultTile";
            FontTextView tvResultTile = (FontTextView) rootView.findViewById(R.id.tv_result_tile);
            if (tvResultTile == null) {
                break missingId;
            }

            missingId = "tvSeeOtherLuck";
            TextView tvSeeOtherLuck = (TextView) rootView.findViewById(R.id.tv_see_other_luck);
            if (tvSeeOtherLuck == null) {
                break missingId;
            }

            missingId = "tvThanks";
            TextView tvThanks = (TextView) rootView.findViewById(R.id.tv_thanks);
            if (tvThanks == null) {
                break missingId;
            }

            missingId = "tvThanks2";
            ImageView tvThanks2 = (ImageView) rootView.findViewById(R.id.tv_thanks_2);
            if (tvThanks2 == null) {
                break missingId;
            }

            missingId = "tvTimerTime";
            FontTextView tvTimerTime = (FontTextView) rootView.findViewById(R.id.tv_timer_time);
            if (tvTimerTime == null) {
                break missingId;
            }

            missingId = "tvTimerTitle";
            FontTextView tvTimerTitle = (FontTextView) rootView.findViewById(R.id.tv_timer_title);
            if (tvTimerTitle == null) {
                break missingId;
            }

            missingId = "tvUserName";
            TextView tvUserName = (TextView) rootView.findViewById(R.id.tv_user_name);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned non-null. The argument order must
            // match the constructor, because neighbouring parameters share types (three
            // FrameLayouts, then four ImageViews in a row) and a swap would still compile.
            return new DialogRoomSkyDetailBinding((RelativeLayout) rootView, flAllContainer,
                    flControllerContainer, flTimerContainer, ivBg, ivBgReady, ivBgResult, ivOpen,
                    ivUserPic, pbTimer, tvResultDesc, tvResultTile, tvSeeOtherLuck, tvThanks,
                    tvThanks2, tvTimerTime, tvTimerTitle, tvUserName);
        }
        // concat appends the field name recorded just before the failed lookup, not the resource
        // ID name, for example 'tvThanks2' rather than 'tv_thanks_2'.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
