/*
 * Wraps the popup_recent_photo layout, giving callers its LinearLayout root and two TextViews
 * found under the ids tvDel and tvTop. inflate builds the tree and delegates to bind, which looks
 * tvDel up before tvTop. The holder is constructed only after both lookups succeed, so a returned
 * holder never has an unset field.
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
 * Holds the views of the popup_recent_photo layout.
 */
public final class PopupRecentPhotoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvDel;

    @NonNull
    public final TextView tvTop;

    private PopupRecentPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDel,
            @NonNull TextView tvTop) {
        this.rootView = rootView;
        this.tvDel = tvDel;
        this.tvTop = tvTop;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupRecentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupRecentPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.popup_recent_photo, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static PopupRecentPhotoBinding bind(@NonNull View rootView) {
        // Holds the id being searched; when tvDel exists but tvTop does not, the block is left
        // with id set to tvTop and the exception message ends in id/tvTop.
        int id;
        missingId: {
            id = R.id.tvDel;
            TextView tvDel = ViewBindings.findChildViewById(rootView, id);
            if (tvDel == null) {
                break missingId;
            }

            id = R.id.tvTop;
            TextView tvTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTop == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout, even when both
            // TextViews were found.
            return new PopupRecentPhotoBinding((LinearLayout) rootView, tvDel, tvTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
