/*
 * Binds ten required child views of the dialog_use_ring_token_confirm layout, one ImageView and
 * nine TextViews, beneath a LinearLayout root. inflate builds the tree and delegates to bind,
 * which returns a holder only when all ten are found. Each lookup first stores its id in the
 * shared local id. The first absent view is therefore the one named in the thrown exception, and
 * later views are never searched. The fields are final and stay tied to the view tree they were
 * bound from.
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
 * Holds the views of the dialog_use_ring_token_confirm layout.
 */
public final class DialogUseRingTokenConfirmBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivGoodsPic;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirmWith;

    @NonNull
    public final TextView tvGoodsKind;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsNameInText;

    @NonNull
    public final TextView tvIntimacy;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvSlogan;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private, so instances come only from bind, which has already checked each view for null.
     */
    private DialogUseRingTokenConfirmBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoodsPic,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirmWith, @NonNull TextView tvGoodsKind,
            @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNameInText, @NonNull TextView tvIntimacy,
            @NonNull TextView tvOk, @NonNull TextView tvSlogan, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivGoodsPic = ivGoodsPic;
        this.tvCancel = tvCancel;
        this.tvConfirmWith = tvConfirmWith;
        this.tvGoodsKind = tvGoodsKind;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsNameInText = tvGoodsNameInText;
        this.tvIntimacy = tvIntimacy;
        this.tvOk = tvOk;
        this.tvSlogan = tvSlogan;
        this.tvUserName = tvUserName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUseRingTokenConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets default layout parameters and is not added
        // to any view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUseRingTokenConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_use_ring_token_confirm, parent, false);
        // A true flag with a null parent fails with a NullPointerException at addView, after
        // inflation has already run.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogUseRingTokenConfirmBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single exit. Any failed lookup breaks out with id still
        // holding that view's id, which the code after the block turns into the message.
        missingId: {
            id = R.id.iv_goods_pic;
            ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsPic == null) {
                break missingId;
            }

            // Resource names here mix camelCase and snake_case; R.id.tvCancel and R.id.tvOk must
            // match the ids in the layout exactly, or the lookup returns null and bind throws.
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm_with;
            TextView tvConfirmWith = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmWith == null) {
                break missingId;
            }

            id = R.id.tv_goods_kind;
            TextView tvGoodsKind = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsKind == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_name_in_text;
            TextView tvGoodsNameInText = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsNameInText == null) {
                break missingId;
            }

            id = R.id.tv_intimacy;
            TextView tvIntimacy = ViewBindings.findChildViewById(rootView, id);
            if (tvIntimacy == null) {
                break missingId;
            }

            id = R.id.tvOk;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_slogan;
            TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
            if (tvSlogan == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Argument order matches the constructor's parameter list. The root is cast to
            // LinearLayout, which throws ClassCastException if the layout's root is another type.
            return new DialogUseRingTokenConfirmBinding((LinearLayout) rootView, ivGoodsPic, tvCancel,
                tvConfirmWith, tvGoodsKind, tvGoodsName, tvGoodsNameInText, tvIntimacy, tvOk, tvSlogan,
                tvUserName);
        }
        // getResourceName yields the package:type/entry form of the id, and throws
        // Resources.NotFoundException if the id has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
