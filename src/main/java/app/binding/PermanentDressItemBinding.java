/*
 * Binds the permanent_dress_item layout: a LinearLayout root holding four image views, a
 * background view and two text views. inflate builds the tree without attaching it, adds it to the
 * parent when asked, and passes it to bind. bind looks up each child by id in field order and
 * throws NullPointerException naming the first missing id, so every field of a returned binding is
 * set.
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
 * Holds the views of the permanent_dress_item layout.
 */
public final class PermanentDressItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The anim, pic and svga goods views are all ImageView, so each id must belong to an ImageView
     * or subclass, or the cast in bind fails with ClassCastException.
     */
    @NonNull
    public final ImageView ivGoodsAnim;

    @NonNull
    public final ImageView ivGoodsPic;

    @NonNull
    public final ImageView ivGoodsSvga;

    @NonNull
    public final ImageView ivLabel;

    /**
     * Plain View, so any view class with id layout_bg matches.
     */
    @NonNull
    public final View layoutBg;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    private PermanentDressItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoodsAnim,
            @NonNull ImageView ivGoodsPic, @NonNull ImageView ivGoodsSvga, @NonNull ImageView ivLabel,
            @NonNull View layoutBg, @NonNull TextView tvDesc, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivGoodsAnim = ivGoodsAnim;
        this.ivGoodsPic = ivGoodsPic;
        this.ivGoodsSvga = ivGoodsSvga;
        this.ivLabel = ivLabel;
        this.layoutBg = layoutBg;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PermanentDressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermanentDressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.permanent_dress_item, parent, false);
        // True requires a non-null parent, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static PermanentDressItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_goods_anim;
            ImageView ivGoodsAnim = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsAnim == null) {
                break missingId;
            }

            id = R.id.iv_goods_pic;
            ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsPic == null) {
                break missingId;
            }

            id = R.id.iv_goods_svga;
            ImageView ivGoodsSvga = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsSvga == null) {
                break missingId;
            }

            id = R.id.iv_label;
            ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivLabel == null) {
                break missingId;
            }

            id = R.id.layout_bg;
            View layoutBg = ViewBindings.findChildViewById(rootView, id);
            if (layoutBg == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            // R.id.tvName is camelCase, unlike the snake_case ids looked up before it; the layout
            // must use exactly that id.
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; only then is the root cast to
            // LinearLayout.
            return new PermanentDressItemBinding((LinearLayout) rootView, ivGoodsAnim, ivGoodsPic, ivGoodsSvga,
                ivLabel, layoutBg, tvDesc, tvName);
        }
        // For example, if tv_desc is missing, bind breaks after the sixth lookup, id still holds
        // R.id.tv_desc, and the message ends with its full resource name; tvName is never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
