/*
 * Wraps the clear_photos_dialog layout so that callers reach its root LinearLayout and four
 * TextViews through final fields. Both inflate overloads inflate the layout and hand the root to
 * bind. bind looks up each child by id, stops at the first one missing with a NullPointerException
 * naming it, and otherwise builds the holder through the private constructor.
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

/**
 * Holds the views of the clear_photos_dialog layout.
 */
public final class ClearPhotosDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvFix;

    @NonNull
    public final TextView tvTitle;

    private ClearPhotosDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvDesc, @NonNull TextView tvFix, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvDesc = tvDesc;
        this.tvFix = tvFix;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClearPhotosDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root keeps only its own layout attributes and is not
        // added to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClearPhotosDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.clear_photos_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ClearPhotosDialogBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that the throw after the block reports the id that
        // failed.
        int id;
        // A null result breaks out of this block to the throw, and the return is reached only when
        // all four views exist.
        missingId: {
            // The ids mix camelCase and snake_case names, and each must match the layout exactly,
            // so renaming one in the layout means changing it here too.
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvFix;
            TextView tvFix = ViewBindings.findChildViewById(rootView, id);
            if (tvFix == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting the root means a layout whose root is not a LinearLayout fails here with
            // ClassCastException.
            return new ClearPhotosDialogBinding((LinearLayout) rootView, tvCancel, tvDesc, tvFix, tvTitle);
        }
        // Converts the failing id to its resource name so that the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
