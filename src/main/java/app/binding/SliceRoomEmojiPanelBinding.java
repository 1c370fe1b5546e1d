/*
 * Pairs the FrameLayout root of slice_room_emoji_panel with two children found by id, a plain View
 * under v_mask and a GifPanelView under view_gif_panel. Inflate builds the tree and calls bind,
 * which looks both up and constructs the binding only when both exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.view.GifPanelView;

/**
 * Binding for slice_room_emoji_panel: a FrameLayout root holding a full-size mask and the room
 * emoji GifPanelView at the bottom.
 */
public final class SliceRoomEmojiPanelBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final View vMask;

    @NonNull
    public final GifPanelView viewGifPanel;

    /**
     * Public, and unlike bind it runs no lookup, so it accepts any three views the caller supplies
     * without checking that they belong to one tree.
     */
    public SliceRoomEmojiPanelBinding(@NonNull FrameLayout rootView, @NonNull View vMask,
            @NonNull GifPanelView viewGifPanel) {
        this.rootView = rootView;
        this.vMask = vMask;
        this.viewGifPanel = viewGifPanel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SliceRoomEmojiPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliceRoomEmojiPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies LayoutParams only; it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.slice_room_emoji_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SliceRoomEmojiPanelBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; v_mask is tried first, so if both children are absent the
        // message names v_mask.
        int id;
        missingId: {
            id = R.id.v_mask;
            View vMask = ViewBindings.findChildViewById(rootView, id);
            if (vMask == null) {
                break missingId;
            }

            id = R.id.view_gif_panel;
            GifPanelView viewGifPanel = ViewBindings.findChildViewById(rootView, id);
            if (viewGifPanel == null) {
                break missingId;
            }

            return new SliceRoomEmojiPanelBinding((FrameLayout) rootView, vMask, viewGifPanel);
        }
        // Builds the message from the resource name of the id left by the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
