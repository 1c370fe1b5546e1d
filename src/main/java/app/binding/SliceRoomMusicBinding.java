/*
 * Binds the slice_room_music layout to typed references for eight child views: three plain views,
 * two linear layouts, an SVGAImageView and two text views. inflate creates the view tree and hands
 * its root to bind. bind checks the ids one after another and builds the binding only after the
 * last one is found. On the first miss it stops looking and throws, so callers never see a binding
 * with a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the views of the slice_room_music layout.
 */
public final class SliceRoomMusicBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed only as View, as are idLlGameplay and idLlMusicPlayer, so layout-specific methods need
     * a cast by the caller.
     */
    @NonNull
    public final View idLlCp;

    @NonNull
    public final View idLlGameplay;

    @NonNull
    public final View idLlMusicPlayer;

    @NonNull
    public final LinearLayout idLlRules;

    @NonNull
    public final LinearLayout llRoomInvite;

    @NonNull
    public final SVGAImageView svgaMusic;

    @NonNull
    public final TextView tvMusicName;

    @NonNull
    public final TextView tvOwnerId;

    /**
     * Private; bind is the only caller, and it passes the arguments in this parameter order.
     */
    private SliceRoomMusicBinding(@NonNull LinearLayout rootView, @NonNull View idLlCp,
            @NonNull View idLlGameplay, @NonNull View idLlMusicPlayer, @NonNull LinearLayout idLlRules,
            @NonNull LinearLayout llRoomInvite, @NonNull SVGAImageView svgaMusic,
            @NonNull TextView tvMusicName, @NonNull TextView tvOwnerId) {
        this.rootView = rootView;
        this.idLlCp = idLlCp;
        this.idLlGameplay = idLlGameplay;
        this.idLlMusicPlayer = idLlMusicPlayer;
        this.idLlRules = idLlRules;
        this.llRoomInvite = llRoomInvite;
        this.svgaMusic = svgaMusic;
        this.tvMusicName = tvMusicName;
        this.tvOwnerId = tvOwnerId;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SliceRoomMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not applied, and the result is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliceRoomMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.slice_room_music, parent, false);
        // Callers passing true must pass a non-null parent; addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static SliceRoomMusicBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup so the exception after the block can report it.
        int id;
        missingId: {
            // Lookups run in this fixed order and stop at the first miss. For example, if
            // id_ll_rules is absent, id still holds R.id.id_ll_rules when the break runs, the
            // later lookups are skipped, and the message names a resource ending in id/id_ll_rules
            // even if svga_music is missing too.
            id = R.id.id_ll_cp;
            View idLlCp = ViewBindings.findChildViewById(rootView, id);
            if (idLlCp == null) {
                break missingId;
            }

            id = R.id.id_ll_gameplay;
            View idLlGameplay = ViewBindings.findChildViewById(rootView, id);
            if (idLlGameplay == null) {
                break missingId;
            }

            id = R.id.id_ll_music_player;
            View idLlMusicPlayer = ViewBindings.findChildViewById(rootView, id);
            if (idLlMusicPlayer == null) {
                break missingId;
            }

            id = R.id.id_ll_rules;
            LinearLayout idLlRules = ViewBindings.findChildViewById(rootView, id);
            if (idLlRules == null) {
                break missingId;
            }

            id = R.id.ll_room_invite;
            LinearLayout llRoomInvite = ViewBindings.findChildViewById(rootView, id);
            if (llRoomInvite == null) {
                break missingId;
            }

            id = R.id.svga_music;
            SVGAImageView svgaMusic = ViewBindings.findChildViewById(rootView, id);
            if (svgaMusic == null) {
                break missingId;
            }

            id = R.id.tv_music_name;
            TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
            if (tvMusicName == null) {
                break missingId;
            }

            id = R.id.tv_owner_id;
            TextView tvOwnerId = ViewBindings.findChildViewById(rootView, id);
            if (tvOwnerId == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // eight lookups have already succeeded.
            return new SliceRoomMusicBinding((LinearLayout) rootView, idLlCp, idLlGameplay, idLlMusicPlayer,
                idLlRules, llRoomInvite, svgaMusic, tvMusicName, tvOwnerId);
        }
        // getResourceName gives the full package:type/entry form, and it throws
        // Resources.NotFoundException if the id is not in the resource table.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
