/*
 * Gives typed access to one picker cell: a FrameLayout root with a photo image, a duration text
 * and a selector text. inflate builds the tree from item_picker_photo, and bind collects the three
 * children. Holders can then reuse the fields for each item they show without repeated lookups. If
 * any child is absent from the layout, bind throws and names that child's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the item_picker_photo layout: one cell of the album picker grid.
 */
public final class ItemPickerPhotoBinding implements ViewBinding {
    /**
     * The root here is a FrameLayout, and bind casts the given view to that type.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvSelector;

    private ItemPickerPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPhoto,
            @NonNull TextView tvDuration, @NonNull TextView tvSelector) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
        this.tvDuration = tvDuration;
        this.tvSelector = tvSelector;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPickerPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is involved, so the root is neither attached nor given a parent's layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPickerPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_picker_photo, parent, false);
        // Requires a non-null parent whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ItemPickerPhotoBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each search, so after a break it names the failed lookup; with
        // several views missing, iv_photo is checked before tv_duration and tv_selector.
        missingId: {
            id = R.id.iv_photo;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_selector;
            TextView tvSelector = ViewBindings.findChildViewById(rootView, id);
            if (tvSelector == null) {
                break missingId;
            }

            // Only reached once all three children were found; a root that is not a FrameLayout
            // throws ClassCastException here.
            return new ItemPickerPhotoBinding((FrameLayout) rootView, ivPhoto, tvDuration, tvSelector);
        }
        // The id is resolved to its resource name so the message names the view in the layout
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
