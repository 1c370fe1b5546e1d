/*
 * Gives typed access to the two TextViews of the item_local_song_list layout under its
 * RelativeLayout root. Either inflate overload inflates the layout and passes the root to bind.
 * bind finds both views by ID and throws NullPointerException naming the first one that is absent.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemLocalSongListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvAddMusic;

    @NonNull
    public final TextView tvMusicName;

    public ItemLocalSongListBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvAddMusic, @NonNull TextView tvMusicName) {
        this.rootView = rootView;
        this.tvAddMusic = tvAddMusic;
        this.tvMusicName = tvMusicName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLocalSongListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root stays detached and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLocalSongListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView rather than by the inflater, so the view handed to bind is
        // the inflated row, not the parent.
        View root = inflater.inflate(R.layout.item_local_song_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLocalSongListBinding bind(@NonNull View rootView) {
        String missingId;
        // If tv_add_music is missing, the message ends in tvAddMusic and tv_music_name is not
        // searched; when both are found, the root is cast to RelativeLayout, which throws
        // ClassCastException for any other root type.
        missingId: {
            missingId = "tvAddMusic";
            TextView tvAddMusic = (TextView) rootView.findViewById(R.id.tv_add_music);
            if (tvAddMusic == null) {
                break missingId;
            }

            missingId = "tvMusicName";
            TextView tvMusicName = (TextView) rootView.findViewById(R.id.tv_music_name);
            if (tvMusicName == null) {
                break missingId;
            }

            return new ItemLocalSongListBinding((RelativeLayout) rootView, tvAddMusic, tvMusicName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
