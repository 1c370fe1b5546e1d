/*
 * Wraps the inflated gift_convert layout, a LinearLayout root with three ImageViews and seven
 * TextViews, in typed final fields. Each inflate overload inflates the layout detached, optionally
 * adds it to the parent, then calls bind. bind resolves the ten ids in field order and is the only
 * caller of the private constructor, so a returned binding has every field non-null. The first id
 * not found ends bind with a NullPointerException naming it.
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
 * Holds the views of the gift_convert layout.
 */
public final class GiftConvertBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivCastIcon;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivGoodsIcon;

    @NonNull
    public final TextView tvCast;

    @NonNull
    public final TextView tvConvertCount;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNoCast;

    /**
     * Private, so instances come only from bind after all ten views were found.
     */
    private GiftConvertBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCastIcon,
            @NonNull ImageView ivClose, @NonNull ImageView ivGoodsIcon, @NonNull TextView tvCast,
            @NonNull TextView tvConvertCount, @NonNull TextView tvCount, @NonNull TextView tvDesc,
            @NonNull TextView tvGoodsName, @NonNull TextView tvName, @NonNull TextView tvNoCast) {
        this.rootView = rootView;
        this.ivCastIcon = ivCastIcon;
        this.ivClose = ivClose;
        this.ivGoodsIcon = ivGoodsIcon;
        this.tvCast = tvCast;
        this.tvConvertCount = tvConvertCount;
        this.tvCount = tvCount;
        this.tvDesc = tvDesc;
        this.tvGoodsName = tvGoodsName;
        this.tvName = tvName;
        this.tvNoCast = tvNoCast;
    }

    /**
     * Returns the root bind stored, narrowed from ViewBinding's View to LinearLayout.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftConvertBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the parent is never dereferenced and the root
        // is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftConvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.gift_convert, parent, false);
        // A null parent with attachToParent true throws NullPointerException here, before any
        // lookup.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static GiftConvertBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id before searching, so a break leaves id on the first missing view;
        // for example, if iv_cast_icon through tv_count resolve but tv_desc does not,
        // tv_goods_name, tv_name and tv_no_cast are not searched and the message names tv_desc.
        missingId: {
            id = R.id.iv_cast_icon;
            // The view type is inferred from this local, so a view of the wrong class under
            // iv_cast_icon throws ClassCastException instead of counting as missing.
            ImageView ivCastIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCastIcon == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_goods_icon;
            ImageView ivGoodsIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsIcon == null) {
                break missingId;
            }

            id = R.id.tv_cast;
            TextView tvCast = ViewBindings.findChildViewById(rootView, id);
            if (tvCast == null) {
                break missingId;
            }

            id = R.id.tv_convert_count;
            TextView tvConvertCount = ViewBindings.findChildViewById(rootView, id);
            if (tvConvertCount == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_no_cast;
            TextView tvNoCast = ViewBindings.findChildViewById(rootView, id);
            if (tvNoCast == null) {
                break missingId;
            }

            // Only reached when all ten lookups succeeded; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new GiftConvertBinding((LinearLayout) rootView, ivCastIcon, ivClose, ivGoodsIcon, tvCast,
                tvConvertCount, tvCount, tvDesc, tvGoodsName, tvName, tvNoCast);
        }
        // The local string can share the label's name because Java keeps labels and variables in
        // separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
