/*
 * Holds typed references to the views of the item_mics_1v1 layout. Its RelativeLayout root holds
 * nine children of mixed types, including a plain View, a WaveView, a UserPicView, an
 * SVGAImageView and a MicNameView. Either inflate overload inflates the layout, adds it to a
 * parent when asked, and passes the root to bind. bind finds the nine children by ID in field
 * order and constructs the binding only when all are present; the first absent one ends the search
 * with a NullPointerException naming its field. Because the fields are final, one binding refers
 * to the views of one inflated root.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.view.MicNameView;
import com.brarito.guigui.lantaren.view.WaveView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemMics1v1Binding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView idIvGift;

    @NonNull
    public final OvalImageView idIvMicDefaultPic;

    /**
     * Typed as a plain View, so any view class the layout uses for this ID is accepted without a
     * cast.
     */
    @NonNull
    public final View idIvMicDefaultPicMongolia;

    @NonNull
    public final ImageView idIvMicPosition;

    @NonNull
    public final ImageView idIvMute;

    @NonNull
    public final WaveView idWaveView;

    @NonNull
    public final UserPicView ivPic;

    @NonNull
    public final SVGAImageView svgaInteractiveGift;

    @NonNull
    public final MicNameView viewMicName;

    public ItemMics1v1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView idIvGift,
            @NonNull OvalImageView idIvMicDefaultPic,
            @NonNull View idIvMicDefaultPicMongolia, @NonNull ImageView idIvMicPosition,
            @NonNull ImageView idIvMute, @NonNull WaveView idWaveView,
            @NonNull UserPicView ivPic, @NonNull SVGAImageView svgaInteractiveGift,
            @NonNull MicNameView viewMicName) {
        this.rootView = rootView;
        this.idIvGift = idIvGift;
        this.idIvMicDefaultPic = idIvMicDefaultPic;
        this.idIvMicDefaultPicMongolia = idIvMicDefaultPicMongolia;
        this.idIvMicPosition = idIvMicPosition;
        this.idIvMute = idIvMute;
        this.idWaveView = idWaveView;
        this.ivPic = ivPic;
        this.svgaInteractiveGift = svgaInteractiveGift;
        this.viewMicName = viewMicName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMics1v1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMics1v1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent supplies layout params only; attaching through addView below keeps the
        // returned root as the inflated row, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_mics_1v1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMics1v1Binding bind(@NonNull View rootView) {
        String missingId;
        // Each field name is stored before its lookup, so a break leaves the one that failed; a
        // root with no id_wave_view passes the first five lookups and throws "Missing required
        // view with ID: idWaveView", skipping the lookups for ivPic, svgaInteractiveGift and
        // viewMicName.
        missingId: {
            missingId = "idIvGift";
            ImageView idIvGift = (ImageView) rootView.findViewById(R.id.id_iv_gift);
            if (idIvGift == null) {
                break missingId;
            }

            missingId = "idIvMicDefaultPic";
            // The resource name here is mixed case, id_iv_mic_defaultPic, and must match the
            // layout's ID exactly for the lookup to find the view.
            OvalImageView idIvMicDefaultPic = (OvalImageView) rootView.findViewById(R.id.id_iv_mic_defaultPic);
            if (idIvMicDefaultPic == null) {
                break missingId;
            }

            missingId = "idIvMicDefaultPicMongolia";
            // No cast is applied because the field type is View, so only absence can make this
            // lookup fail.
            View idIvMicDefaultPicMongolia = rootView.findViewById(R.id.id_iv_mic_defaultPic_mongolia);
            if (idIvMicDefaultPicMongolia == null) {
                break missingId;
            }

            missingId = "idIvMicPosition";
            ImageView idIvMicPosition = (ImageView) rootView.findViewById(R.id.id_iv_mic_position);
            if (idIvMicPosition == null) {
                break missingId;
            }

            missingId = "idIvMute";
            ImageView idIvMute = (ImageView) rootView.findViewById(R.id.id_iv_mute);
            if (idIvMute == null) {
                break missingId;
            }

            missingId = "idWaveView";
            WaveView idWaveView = (WaveView) rootView.findViewById(R.id.id_wave_view);
            if (idWaveView == null) {
                break missingId;
            }

            missingId = "ivPic";
            UserPicView ivPic = (UserPicView) rootView.findViewById(R.id.iv_pic);
            if (ivPic == null) {
                break missingId;
            }

            missingId = "svgaInteractiveGift";
            SVGAImageView svgaInteractiveGift = (SVGAImageView) rootView.findViewById(R.id.svga_interactive_gift);
            if (svgaInteractiveGift == null) {
                break missingId;
            }

            missingId = "viewMicName";
            MicNameView viewMicName = (MicNameView) rootView.findViewById(R.id.view_mic_name);
            if (viewMicName == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the root is cast to RelativeLayout,
            // which throws ClassCastException for any other root type.
            return new ItemMics1v1Binding((RelativeLayout) rootView, idIvGift, idIvMicDefaultPic,
                    idIvMicDefaultPicMongolia, idIvMicPosition, idIvMute, idWaveView, ivPic,
                    svgaInteractiveGift, viewMicName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
