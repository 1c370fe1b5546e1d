/*
 * Binds the dialog_mall_props_priveview3 layout, whose root is a LinearLayout, to typed final
 * fields. These cover a quantity field, add and minus buttons, a preview view, price and name
 * texts and more. inflate builds the tree and passes it to bind, which looks up each required
 * child by id in a fixed order and throws naming the first one missing. Many fields are named
 * differently from their layout ids and from the constructor parameters. The constructor's
 * assignments are the only record of which id feeds which field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.shop.view.RingsAndTokensPreviewView;
import com.hjq.shape.view.ShapeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MallPropsPreviewBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to LinearLayout. llRoot refers to this same object, so
     * changes made through either field act on one view.
     */
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    /**
     * Holds the view bind found under the editNum id.
     */
    @androidx.annotation.NonNull
    public final AppCompatEditText etQuantity;

    /**
     * Holds the view found under the goodsPreview id.
     */
    @androidx.annotation.NonNull
    public final RingsAndTokensPreviewView previewView;

    /**
     * Holds the view found under the imageIcon id.
     */
    @androidx.annotation.NonNull
    public final ImageView ivCurrency;

    @androidx.annotation.NonNull
    public final Button ivAdd;

    @androidx.annotation.NonNull
    public final ImageView ivClose;

    /**
     * Holds the view found under the ivLabelTag id.
     */
    @androidx.annotation.NonNull
    public final ImageView ivGrade;

    /**
     * Holds the Button found under the ivReductionOf id.
     */
    @androidx.annotation.NonNull
    public final Button ivMinus;

    /**
     * Holds the layout found under the llBuy id.
     */
    @androidx.annotation.NonNull
    public final LinearLayout llPrice;

    /**
     * Not looked up by id: bind passes the cast root itself.
     */
    @androidx.annotation.NonNull
    public final LinearLayout llRoot;

    @androidx.annotation.NonNull
    public final TextView tvBuy;

    /**
     * Holds the view found under the tvCollectNum id.
     */
    @androidx.annotation.NonNull
    public final TextView tvCollectScore;

    /**
     * Holds the view found under the tvDescription id.
     */
    @androidx.annotation.NonNull
    public final TextView tvDesc;

    /**
     * Holds the FontTextView found under the tv_fragment_num id.
     */
    @androidx.annotation.NonNull
    public final FontTextView tvPrice;

    /**
     * Holds the view found under the tvGoodsName id.
     */
    @androidx.annotation.NonNull
    public final TextView tvName;

    @androidx.annotation.NonNull
    public final TextView tvOriginalPrice;

    @androidx.annotation.NonNull
    public final TextView tvSend;

    /**
     * Holds the view found under the tvSource id.
     */
    @androidx.annotation.NonNull
    public final TextView tvComingSoon;

    @androidx.annotation.NonNull
    public final ShapeTextView tvTitle;

    @androidx.annotation.NonNull
    public final TextView tvVip;

    /**
     * Holds the view found under the v_line id.
     */
    @androidx.annotation.NonNull
    public final View viewSpace;

    /**
     * Parameter names follow the layout ids, while the fields use other names. Many parameters
     * share the TextView type, so arguments passed in the wrong order would still compile but land
     * in the wrong fields. Any change to this parameter list must be matched at the call in bind.
     */
    public MallPropsPreviewBinding(@androidx.annotation.NonNull LinearLayout rootView,
                                   @androidx.annotation.NonNull AppCompatEditText editNum,
                                   @androidx.annotation.NonNull RingsAndTokensPreviewView goodsPreview,
                                   @androidx.annotation.NonNull ImageView imageIcon,
                                   @androidx.annotation.NonNull Button ivAdd,
                                   @androidx.annotation.NonNull ImageView ivClose,
                                   @androidx.annotation.NonNull ImageView ivLabelTag,
                                   @androidx.annotation.NonNull Button ivReductionOf,
                                   @androidx.annotation.NonNull LinearLayout llBuy,
                                   @androidx.annotation.NonNull LinearLayout rootContainer,
                                   @androidx.annotation.NonNull TextView tvBuy,
                                   @androidx.annotation.NonNull TextView tvCollectNum,
                                   @androidx.annotation.NonNull TextView tvDescription,
                                   @androidx.annotation.NonNull FontTextView tvFragmentNum,
                                   @androidx.annotation.NonNull TextView tvGoodsName,
                                   @androidx.annotation.NonNull TextView tvOriginalPrice,
                                   @androidx.annotation.NonNull TextView tvSend,
                                   @androidx.annotation.NonNull TextView tvSource,
                                   @androidx.annotation.NonNull ShapeTextView tvTitle,
                                   @androidx.annotation.NonNull TextView tvVip,
                                   @androidx.annotation.NonNull View vLine) {
        this.rootView = rootView;
        this.etQuantity = editNum;
        this.previewView = goodsPreview;
        this.ivCurrency = imageIcon;
        this.ivAdd = ivAdd;
        this.ivClose = ivClose;
        this.ivGrade = ivLabelTag;
        this.ivMinus = ivReductionOf;
        this.llPrice = llBuy;
        this.llRoot = rootContainer;
        this.tvBuy = tvBuy;
        this.tvCollectScore = tvCollectNum;
        this.tvDesc = tvDescription;
        this.tvPrice = tvFragmentNum;
        this.tvName = tvGoodsName;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvSend = tvSend;
        this.tvComingSoon = tvSource;
        this.tvTitle = tvTitle;
        this.tvVip = tvVip;
        this.viewSpace = vLine;
    }

    /**
     * This is the same LinearLayout object that llRoot holds.
     */
    @androidx.annotation.NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static MallPropsPreviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // A null parent with false means the root gets no parent layout parameters and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MallPropsPreviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                  @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps root as the layout's own top view; the parent only supplies layout
        // parameters, and attaching happens below.
        View root = inflater.inflate(R.layout.dialog_mall_props_priveview3, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException before any binding.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static MallPropsPreviewBinding bind(@androidx.annotation.NonNull View rootView) {
        // Keeps the id of the view being looked up so a missing one can be reported by name.
        int id;
        // Each failed lookup breaks out of this block with id still holding the failed id. When
        // several views are missing, the first in this order is reported, starting with editNum.
        missingId: {
            id = R.id.editNum;
            AppCompatEditText editNum = ViewBindings.findChildViewById(rootView, id);
            if (editNum == null) {
                break missingId;
            }

            id = R.id.goodsPreview;
            RingsAndTokensPreviewView goodsPreview = ViewBindings.findChildViewById(rootView, id);
            if (goodsPreview == null) {
                break missingId;
            }

            id = R.id.imageIcon;
            ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }

            id = R.id.ivAdd;
            Button ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivLabelTag;
            ImageView ivLabelTag = ViewBindings.findChildViewById(rootView, id);
            if (ivLabelTag == null) {
                break missingId;
            }

            id = R.id.ivReductionOf;
            Button ivReductionOf = ViewBindings.findChildViewById(rootView, id);
            if (ivReductionOf == null) {
                break missingId;
            }

            id = R.id.llBuy;
            LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
            if (llBuy == null) {
                break missingId;
            }

            // The root is used directly because findChildViewById only searches below rootView.
            // This cast runs before the remaining lookups, so a root that is not a LinearLayout
            // throws ClassCastException here, even if a later child is also missing.
            LinearLayout rootContainer = (LinearLayout) rootView;

            // Ids mix underscore and camel-case styles, and each must match the layout exactly.
            id = R.id.tv_buy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tvCollectNum;
            TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectNum == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_fragment_num;
            FontTextView tvFragmentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentNum == null) {
                break missingId;
            }

            id = R.id.tvGoodsName;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tvOriginalPrice;
            TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tvSource;
            TextView tvSource = ViewBindings.findChildViewById(rootView, id);
            if (tvSource == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            ShapeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_vip;
            TextView tvVip = ViewBindings.findChildViewById(rootView, id);
            if (tvVip == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The root is passed twice: once cast again as rootView and once as rootContainer,
            // which becomes llRoot. Nineteen looked-up views follow, in the constructor's
            // parameter order.
            return new MallPropsPreviewBinding((LinearLayout) rootView, editNum, goodsPreview,
                    imageIcon, ivAdd, ivClose, ivLabelTag, ivReductionOf, llBuy, rootContainer,
                    tvBuy, tvCollectNum, tvDescription, tvFragmentNum, tvGoodsName, tvOriginalPrice,
                    tvSend, tvSource, tvTitle, tvVip, vLine);
        }
        // Turns the failed id into its full package:type/entry name, for example ending in
        // id/editNum if the quantity field is absent. The exception then propagates to callers of
        // both inflate overloads.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
