/*
 * Keeps the views of the slice_room_info_extra layout, whose root is a LinearLayout, in final
 * fields for direct access. inflate inflates R.layout.slice_room_info_extra and passes the root to
 * bind, while bind alone can wrap a tree inflated elsewhere. bind looks up nine child views, among
 * them an SVGAImageView from the svgaplayer library, and builds the binding only when every one is
 * found; otherwise it throws. The binding does not start, stop or set up any view; it only exposes
 * them.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class SliceRoomInfoExtraBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout idLlFire;

    @NonNull
    public final LinearLayout idLlRules;

    @NonNull
    public final LinearLayout idSliceRoomInfoExtra;

    @NonNull
    public final TextView idTvId;

    @NonNull
    public final FontTextView idTvPopularity;

    @NonNull
    public final LinearLayout llMusicPlayer;

    @NonNull
    public final LinearLayout llRoomInvite;

    @NonNull
    public final SVGAImageView svgaMusicPlayer;

    @NonNull
    public final TextView tvMusicName;

    /**
     * Assigns the resolved views without validation; bind is what makes sure none of them is null
     * before calling it.
     */
    public SliceRoomInfoExtraBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout idLlFire, @NonNull LinearLayout idLlRules,
            @NonNull LinearLayout idSliceRoomInfoExtra, @NonNull TextView idTvId,
            @NonNull FontTextView idTvPopularity, @NonNull LinearLayout llMusicPlayer,
            @NonNull LinearLayout llRoomInvite, @NonNull SVGAImageView svgaMusicPlayer,
            @NonNull TextView tvMusicName) {
        this.rootView = rootView;
        this.idLlFire = idLlFire;
        this.idLlRules = idLlRules;
        this.idSliceRoomInfoExtra = idSliceRoomInfoExtra;
        this.idTvId = idTvId;
        this.idTvPopularity = idTvPopularity;
        this.llMusicPlayer = llMusicPlayer;
        this.llRoomInvite = llRoomInvite;
        this.svgaMusicPlayer = svgaMusicPlayer;
        this.tvMusicName = tvMusicName;
    }

    /**
     * Always hands back the LinearLayout captured at construction.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and attachToParent false: the root is
     * returned unattached and without layout params from a parent.
     */
    @NonNull
    public static SliceRoomInfoExtraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliceRoomInfoExtraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater only for layout params; with attachToParent true the
        // root is added by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.slice_room_info_extra, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SliceRoomInfoExtraBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing is reported by its field name.
        int id;
        String missingId;
        // Lookups run in field order: idLlFire, idLlRules, idSliceRoomInfoExtra, idTvId,
        // idTvPopularity, llMusicPlayer, llRoomInvite, svgaMusicPlayer, tvMusicName; if both
        // svgaMusicPlayer and tvMusicName are missing, only svgaMusicPlayer is reported, because
        // the break happens at the first null.
        missingId: {
            id = R.id.id_ll_fire;
            missingId = "idLlFire";
            LinearLayout idLlFire = rootView.findViewById(id);
            if (idLlFire == null) {
                break missingId;
            }

            id = R.id.id_ll_rules;
            missingId = "idLlRules";
            LinearLayout idLlRules = rootView.findViewById(id);
            if (idLlRules == null) {
                break missingId;
            }

            id = R.id.id_slice_room_info_extra;
            missingId = "idSliceRoomInfoExtra";
            LinearLayout idSliceRoomInfoExtra = rootView.findViewById(id);
            if (idSliceRoomInfoExtra == null) {
                break missingId;
            }

            id = R.id.id_tv_id;
            missingId = "idTvId";
            TextView idTvId = rootView.findViewById(id);
            if (idTvId == null) {
                break missingId;
            }

            id = R.id.id_tv_popularity;
            missingId = "idTvPopularity";
            FontTextView idTvPopularity = rootView.findViewById(id);
            if (idTvPopularity == null) {
                break missingId;
            }

            id = R.id.ll_music_player;
            missingId = "llMusicPlayer";
            LinearLayout llMusicPlayer = rootView.findViewById(id);
            if (llMusicPlayer == null) {
                break missingId;
            }

            id = R.id.ll_room_invite;
            missingId = "llRoomInvite";
            LinearLayout llRoomInvite = rootView.findViewById(id);
            if (llRoomInvite == null) {
                break missingId;
            }

            id = R.id.svga_music_player;
            missingId = "svgaMusicPlayer";
            // findViewById returns its result as the declared type, so if the view with this ID is
            // not an SVGAImageView, the assignment throws ClassCastException instead of reaching
            // the break.
            SVGAImageView svgaMusicPlayer = rootView.findViewById(id);
            if (svgaMusicPlayer == null) {
                break missingId;
            }

            id = R.id.tv_music_name;
            missingId = "tvMusicName";
            TextView tvMusicName = rootView.findViewById(id);
            if (tvMusicName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so a root of another type throws
            // ClassCastException even after all child lookups have passed.
            return new SliceRoomInfoExtraBinding((LinearLayout) rootView, idLlFire, idLlRules,
                    idSliceRoomInfoExtra, idTvId, idTvPopularity, llMusicPlayer, llRoomInvite,
                    svgaMusicPlayer, tvMusicName);
        }
        // Reached only through a break, with missingId naming the first absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
