package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * Binding for item_local_song_list. It holds the RelativeLayout root and the two TextViews found
 * under it.
 */
public final class ItemLocalSongListBinding implements c_2 {
    @j0_2
    public final RelativeLayout rootView;

    @j0_2
    public final TextView tvAddMusic;

    @j0_2
    public final TextView tvMusicName;

    public ItemLocalSongListBinding(@j0_2 RelativeLayout rootView,
            @j0_2 TextView tvAddMusic, @j0_2 TextView tvMusicName) {
        this.rootView = rootView;
        this.tvAddMusic = tvAddMusic;
        this.tvMusicName = tvMusicName;
    }

    @Override
    @j0_2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @j0_2
    public static ItemLocalSongListBinding inflate(@j0_2 LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach. The caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @j0_2
    public static ItemLocalSongListBinding inflate(@j0_2 LayoutInflater inflater,
            @k0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_local_song_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static ItemLocalSongListBinding bind(@j0_2 View rootView) {
        String missingId;
        // There are only two lookups. Whichever of tvAddMusic or tvMusicName is absent first is
        // named in the thrown message.
        missingId: {
            missingId = "tvAddMusic";
            TextView tvAddMusic = (TextView) rootView.findViewById(R.ViewId.tv_add_music);
            if (tvAddMusic == null) {
                break missingId;
            }

            missingId = "tvMusicName";
            TextView tvMusicName = (TextView) rootView.findViewById(R.ViewId.tv_music_name);
            if (tvMusicName == null) {
                break missingId;
            }

            // The layout root must be a RelativeLayout, or this cast throws.
            return new ItemLocalSongListBinding((RelativeLayout) rootView, tvAddMusic, tvMusicName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
