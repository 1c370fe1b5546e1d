/*
 * Binds a small layout with a LinearLayout root to one ImageView and three TextViews, built either
 * by inflate or by bind on an existing tree. bind looks up iv_allmic_select, tv_all_mic,
 * tv_reset_photo and tv_select_photo in that order. It constructs the binding only when all four
 * exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the dialog_mic_photo layout.
 */
public final class DialogMicPhotoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivAllmicSelect;

    @NonNull
    public final TextView tvAllMic;

    @NonNull
    public final TextView tvResetPhoto;

    @NonNull
    public final TextView tvSelectPhoto;

    /**
     * Private constructor, fed only by bind. The three TextView parameters are interchangeable by
     * type, so their order must match the call in bind.
     */
    private DialogMicPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAllmicSelect,
            @NonNull TextView tvAllMic, @NonNull TextView tvResetPhoto, @NonNull TextView tvSelectPhoto) {
        this.rootView = rootView;
        this.ivAllmicSelect = ivAllmicSelect;
        this.tvAllMic = tvAllMic;
        this.tvResetPhoto = tvResetPhoto;
        this.tvSelectPhoto = tvSelectPhoto;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMicPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMicPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_mic_photo, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogMicPhotoBinding bind(@NonNull View rootView) {
        int id;
        // The return at the end of this block is the only way out that skips the throw below.
        missingId: {
            id = R.id.iv_allmic_select;
            // Searches below the root. A null here exits the block with id still set to
            // R.id.iv_allmic_select.
            ImageView ivAllmicSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivAllmicSelect == null) {
                break missingId;
            }

            id = R.id.tv_all_mic;
            TextView tvAllMic = ViewBindings.findChildViewById(rootView, id);
            if (tvAllMic == null) {
                break missingId;
            }

            id = R.id.tv_reset_photo;
            TextView tvResetPhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvResetPhoto == null) {
                break missingId;
            }

            id = R.id.tv_select_photo;
            TextView tvSelectPhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectPhoto == null) {
                break missingId;
            }

            // The root's type is checked only here, after all four views were found.
            return new DialogMicPhotoBinding((LinearLayout) rootView, ivAllmicSelect, tvAllMic, tvResetPhoto,
                tvSelectPhoto);
        }
        // id names the first lookup that returned null, for example R.id.tv_reset_photo when only
        // that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
