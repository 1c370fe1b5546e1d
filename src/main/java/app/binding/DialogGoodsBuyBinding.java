/*
 * Wraps an inflated dialog_goods_buy layout so callers reach its seven child views through typed
 * final fields instead of repeated id lookups. Both inflate overloads end in bind, and bind can
 * also be given a root view inflated elsewhere. bind resolves each id in a fixed order and calls
 * the private constructor only after all of them are found. A missing id stops the search at that
 * point and is reported as a NullPointerException naming the resource, and a built instance never
 * changes.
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
 * Holds the views of the dialog_goods_buy layout.
 */
public final class DialogGoodsBuyBinding implements ViewBinding {
    /**
     * The root is typed LinearLayout because bind casts the given view to that type; a root of any
     * other class fails there with a ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivGoodsPic;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConsumeNum;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so every instance passes through bind, which ensures that no field is null.
     */
    private DialogGoodsBuyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoodsPic,
            @NonNull ImageView ivTitle, @NonNull TextView tvBuy, @NonNull TextView tvCancel,
            @NonNull TextView tvConsumeNum, @NonNull TextView tvDesc, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivGoodsPic = ivGoodsPic;
        this.ivTitle = ivTitle;
        this.tvBuy = tvBuy;
        this.tvCancel = tvCancel;
        this.tvConsumeNum = tvConsumeNum;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGoodsBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout attributes are not turned into layout parameters,
        // so whoever adds the view later supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGoodsBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_goods_buy, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which needs a non-null parent or this call
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogGoodsBuyBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was absent.
        int id;
        missingId: {
            id = R.id.iv_goods_pic;
            // The assignment casts the found view to the field's type, so a view with this id but
            // of another class fails with a ClassCastException rather than the missing-view error.
            ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsPic == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_consume_num;
            TextView tvConsumeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvConsumeNum == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new DialogGoodsBuyBinding((LinearLayout) rootView, ivGoodsPic, ivTitle, tvBuy, tvCancel,
                tvConsumeNum, tvDesc, tvName);
        }
        // Example: if iv_goods_pic is found but iv_title is not, id still holds R.id.iv_title here
        // and the message ends with that entry's full package:type/name string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
