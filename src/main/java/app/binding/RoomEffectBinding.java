/*
 * Inflates the room_effect layout and keeps its LinearLayout root, a RecyclerView and a SeekBar as
 * final fields. The inflate overloads create the tree and then call bind. bind looks up
 * recycler_view and then seek_bar, and builds the holder only when both are present. Otherwise it
 * throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import android.widget.SeekBar;

/**
 * Holds the views of the room_effect layout.
 */
public final class RoomEffectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SeekBar seekBar;

    /**
     * Private, so instances come only from bind, after both children have been checked for null.
     */
    private RoomEffectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull SeekBar seekBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomEffectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.room_effect, parent, false);
        // attachToParent true requires a non-null parent. The add precedes bind, so the root stays
        // attached if bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static RoomEffectBinding bind(@NonNull View rootView) {
        int id;
        // If recycler_view is found but seek_bar is not, id is R.id.seek_bar when the block is
        // left, and that name goes into the message.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new RoomEffectBinding((LinearLayout) rootView, recyclerView, seekBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
