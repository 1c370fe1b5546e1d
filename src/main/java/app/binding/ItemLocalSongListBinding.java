/*
 * Gives typed access to the two text views of the item_local_song_list layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each required child by id in a fixed order, then either returns a binding with every field
 * set or throws a NullPointerException naming the first child it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class ItemLocalSongListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView addMusicText;

    @NonNull
    public final TextView musicNameText;

    public ItemLocalSongListBinding(@NonNull RelativeLayout root, @NonNull TextView addMusicText, @NonNull TextView musicNameText) {
        this.root = root;
        this.addMusicText = addMusicText;
        this.musicNameText = musicNameText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemLocalSongListBinding bind(@NonNull View view) {
        // Holds the id most recently tried, so the message thrown below names the view whose
        // lookup failed; if tv_add_music is found but tv_music_name is not, the message names
        // tv_music_name.
        int id;
        id = R.id.tv_add_music;
        TextView addMusicText = ViewBindings.findChildViewById(view, id);
        if (addMusicText != null) {
            id = R.id.tv_music_name;
            TextView musicNameText = ViewBindings.findChildViewById(view, id);
            if (musicNameText != null) {
                return new ItemLocalSongListBinding((RelativeLayout) view, addMusicText, musicNameText);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemLocalSongListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLocalSongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching lets the inflater give the root layout params
        // suited to parent, while attaching is left to the flag below.
        View root = inflater.inflate(R.layout.item_local_song_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
