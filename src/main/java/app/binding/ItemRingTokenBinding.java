/*
 * Binds the item_ring_token layout. inflate creates the tree detached, attaches it on request, and
 * delegates to bind, which fetches four image and text views by id and wraps them with the
 * LinearLayout root. The lookups run in a fixed order, and the first absent id stops binding with
 * a NullPointerException that names it, so a returned binding never holds a null field.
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
 * Holds the views of the item_ring_token layout.
 */
public final class ItemRingTokenBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivGoodsIcon;

    @NonNull
    public final ImageView ivGradeLabel;

    @NonNull
    public final TextView tvGoodsName;

    /**
     * Private so that instances come only from bind, which first confirms that all four child
     * views were found.
     */
    private ItemRingTokenBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
            @NonNull ImageView ivGoodsIcon, @NonNull ImageView ivGradeLabel, @NonNull TextView tvGoodsName) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivGoodsIcon = ivGoodsIcon;
        this.ivGradeLabel = ivGradeLabel;
        this.tvGoodsName = tvGoodsName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRingTokenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRingTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_ring_token, parent, false);
        // A null parent combined with attachToParent true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ItemRingTokenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_bg;
            // findChildViewById returns null when no view inside rootView has the id. Its generic
            // result is cast to ImageView at this assignment, so a view of another class under
            // this id throws ClassCastException instead of breaking out.
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_goods_icon;
            ImageView ivGoodsIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsIcon == null) {
                break missingId;
            }

            id = R.id.iv_grade_label;
            ImageView ivGradeLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivGradeLabel == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            return new ItemRingTokenBinding((LinearLayout) rootView, ivBg, ivGoodsIcon, ivGradeLabel,
                tvGoodsName);
        }
        // Only reached through a break, so id holds the id of the failed lookup; getResourceName
        // turns it into package:id/entry text, so a missing tv_goods_name gives a message ending
        // in id/tv_goods_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
