/*
 * Binds activity_appeal_image, a LinearLayout root with a back image, a title, a RecyclerView of
 * photos and two text actions. The inflate overloads build the tree and delegate to bind, which
 * finds the five children by id or throws. The constructor here is public, so code can also build
 * an instance from views it already holds, without any lookup.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Binds activity_appeal_image, the picture appeal screen.
 */
public final class ActivityAppealImageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Field names differ from the ids. This one is found under iv_appeal_back, and the ids of the
     * fields below carry the same appeal infix.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RecyclerView rvPhotos;
    @NonNull
    public final TextView tvAddPhoto;
    @NonNull
    public final TextView tvSubmit;

    public ActivityAppealImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull TextView tvTitle, @NonNull RecyclerView rvPhotos, @NonNull TextView tvAddPhoto,
            @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.rvPhotos = rvPhotos;
        this.tvAddPhoto = tvAddPhoto;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppealImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppealImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; the parent, if any, only shapes the
        // root's layout parameters.
        View root = inflater.inflate(R.layout.activity_appeal_image, parent, false);
        // A true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails with a NullPointerException naming the first view id missing from the layout.
     */
    @NonNull
    public static ActivityAppealImageBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the error path can name it.
        int id;
        missingId: {
            id = R.id.iv_appeal_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tv_appeal_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.rv_appeal_photos;
            RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
            if (rvPhotos == null) {
                break missingId;
            }
            id = R.id.tv_appeal_add;
            TextView tvAddPhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvAddPhoto == null) {
                break missingId;
            }
            id = R.id.tv_appeal_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }
            // The root itself must be a LinearLayout, or the cast throws.
            return new ActivityAppealImageBinding((LinearLayout) rootView, ivBack, tvTitle, rvPhotos,
                    tvAddPhoto, tvSubmit);
        }
        // If rv_appeal_photos and tv_appeal_submit are both missing, the third lookup breaks first
        // and only rv_appeal_photos is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
