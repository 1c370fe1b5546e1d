/*
 * Binds the dialog_user_detail_car_priveview layout: eight required views, four ImageViews and
 * four TextViews, held under a LinearLayout root. inflate always inflates detached, optionally
 * adds the root to the given parent, and then passes that root to bind. bind looks up the ids in
 * declaration order, stops at the first absent one and throws with its resource name. A returned
 * holder therefore has every field non-null. The holder keeps no state beyond these final view
 * references.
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
 * Holds the views of the dialog_user_detail_car_priveview layout.
 */
public final class DialogUserDetailCarPriveviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivCarPic;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivGrade;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final TextView tvCollectionPoint;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    /**
     * Parameters follow the same order in which bind looks the views up.
     */
    private DialogUserDetailCarPriveviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCarPic,
            @NonNull ImageView ivClose, @NonNull ImageView ivGrade, @NonNull ImageView ivPlay,
            @NonNull TextView tvCollectionPoint, @NonNull TextView tvGoodsName, @NonNull TextView tvTitle,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivCarPic = ivCarPic;
        this.ivClose = ivClose;
        this.ivGrade = ivGrade;
        this.ivPlay = ivPlay;
        this.tvCollectionPoint = tvCollectionPoint;
        this.tvGoodsName = tvGoodsName;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUserDetailCarPriveviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, so the root receives no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserDetailCarPriveviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_user_detail_car_priveview, parent, false);
        // Adding the root after inflation keeps the layout's own root as the value handed to bind.
        // A null parent with true throws here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogUserDetailCarPriveviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_car_pic;
            ImageView ivCarPic = ViewBindings.findChildViewById(rootView, id);
            if (ivCarPic == null) {
                break missingId;
            }

            // R.id.ivClose is camelCase while its neighbours are snake_case. The name must match
            // the layout exactly, or the lookup returns null and bind throws.
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_grade;
            ImageView ivGrade = ViewBindings.findChildViewById(rootView, id);
            if (ivGrade == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.tv_collection_point;
            TextView tvCollectionPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectionPoint == null) {
                break missingId;
            }

            // Each lookup searches beneath rootView only, so an id such as tv_goods_name may also
            // appear in other layouts without clashing.
            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. The cast assumes the layout's root
            // element is a LinearLayout.
            return new DialogUserDetailCarPriveviewBinding((LinearLayout) rootView, ivCarPic, ivClose, ivGrade,
                ivPlay, tvCollectionPoint, tvGoodsName, tvTitle, tvType);
        }
        // Example: if iv_play is missing, the lookups for iv_car_pic, ivClose and iv_grade have
        // already succeeded, and id holds R.id.iv_play when this line runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
