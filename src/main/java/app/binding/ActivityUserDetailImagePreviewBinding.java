/*
 * Binds activity_user_detail_image_preview: a LinearLayout root with a back image, the previewed
 * image, and two text controls found by the tv_change and tv_save ids. inflate builds the tree,
 * and bind resolves the four children in order, throwing on the first absent id. The resulting
 * instance only exposes the references.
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
 * Holds the views of the activity_user_detail_image_preview layout.
 */
public final class ActivityUserDetailImagePreviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * ivBack and ivImage share the ImageView type but come from different ids, so swapping the ids
     * in the layout would swap the fields without any error.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvSave;

    /**
     * Private; only bind calls it, after every lookup has succeeded.
     */
    private ActivityUserDetailImagePreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivImage, @NonNull TextView tvChange, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.tvChange = tvChange;
        this.tvSave = tvSave;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserDetailImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no container is used and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserDetailImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.activity_user_detail_image_preview, parent, false);
        // A null parent with a true flag fails here with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ActivityUserDetailImagePreviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_back;
            // If iv_back is missing, the break happens at once with id still at R.id.iv_back, so
            // the later three ids are not searched.
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_change;
            TextView tvChange = ViewBindings.findChildViewById(rootView, id);
            if (tvChange == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws a ClassCastException.
            return new ActivityUserDetailImagePreviewBinding((LinearLayout) rootView, ivBack, ivImage,
                tvChange, tvSave);
        }
        // The id left from the failed lookup becomes its resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
