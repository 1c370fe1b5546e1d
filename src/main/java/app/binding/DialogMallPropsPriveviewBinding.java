/*
 * Gives typed access to the views of the dialog_mall_props_priveview layout: a LinearLayout root
 * plus fifteen children looked up by id. The inflate overloads build the tree from that layout and
 * hand it to bind. bind fills each field in a fixed order and throws, naming the first missing id,
 * if any lookup fails. One extra field, rootLayout, is not looked up at all but taken from the
 * root itself. All fields are final and set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

public final class DialogMallPropsPriveviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatEditText editNum;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final Button ivAdd;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final Button ivReductionOf;

    @NonNull
    public final LinearLayout llBuy;

    @NonNull
    public final LinearLayout llPreviewProps;

    /**
     * Refers to the same view object as root. bind takes it from rootView instead of looking it up
     * by id.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final FontTextView tvFragmentNum;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvSource;

    @NonNull
    public final TextView tvUserName;

    /**
     * bind passes arguments by position. Same-typed neighbours, such as the two Button parameters,
     * the three LinearLayout parameters or the run of TextView parameters, would still compile if
     * swapped, so any reordering here must be matched in the bind call.
     */
    public DialogMallPropsPriveviewBinding(@NonNull LinearLayout rootId,
            @NonNull AppCompatEditText editNum, @NonNull ImageView imageIcon,
            @NonNull Button ivAdd, @NonNull ImageView ivClose, @NonNull ImageView ivPic,
            @NonNull Button ivReductionOf, @NonNull LinearLayout llBuy,
            @NonNull LinearLayout llPreviewProps, @NonNull LinearLayout rootLayout,
            @NonNull TextView tvBuy, @NonNull TextView tvDescription,
            @NonNull FontTextView tvFragmentNum, @NonNull TextView tvOriginalPrice,
            @NonNull TextView tvSend, @NonNull TextView tvSource, @NonNull TextView tvUserName) {
        this.root = rootId;
        this.editNum = editNum;
        this.imageIcon = imageIcon;
        this.ivAdd = ivAdd;
        this.ivClose = ivClose;
        this.ivPic = ivPic;
        this.ivReductionOf = ivReductionOf;
        this.llBuy = llBuy;
        this.llPreviewProps = llPreviewProps;
        this.rootLayout = rootLayout;
        this.tvBuy = tvBuy;
        this.tvDescription = tvDescription;
        this.tvFragmentNum = tvFragmentNum;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvSend = tvSend;
        this.tvSource = tvSource;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogMallPropsPriveviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMallPropsPriveviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false at this call so that the returned view is the layout
        // root. Attaching is done by hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_mall_props_priveview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMallPropsPriveviewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Ids here mix camelCase and snake_case names, such as editNum and iv_pic. Each must
            // match the layout's id exactly as written.
            id = R.id.editNum;
            // The lookup result is cast to AppCompatEditText when it is assigned. A view with this
            // id but a different class throws ClassCastException instead of taking the break path.
            AppCompatEditText editNum = ViewBindings.findChildViewById(rootView, id);
            if (editNum == null) {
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

            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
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

            id = R.id.ll_preview_props;
            LinearLayout llPreviewProps = ViewBindings.findChildViewById(rootView, id);
            if (llPreviewProps == null) {
                break missingId;
            }

            // rootLayout is the root itself, because findChildViewById only searches beneath
            // rootView and could never return it. This cast sits in the middle of the sequence. A
            // root that is not a LinearLayout therefore throws ClassCastException here, before the
            // lookups from tv_buy onward are tried.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.tv_buy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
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

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // This second cast yields the same object already held in rootLayout, so root and
            // rootLayout end up identical.
            return new DialogMallPropsPriveviewBinding((LinearLayout) rootView, editNum, imageIcon,
                    ivAdd, ivClose, ivPic, ivReductionOf, llBuy, llPreviewProps, rootLayout,
                    tvBuy, tvDescription, tvFragmentNum, tvOriginalPrice, tvSend, tvSource,
                    tvUserName);
        }
        // For example, if tv_buy is missing, the ids through ll_preview_props have all been found
        // and id holds R.id.tv_buy. The message then ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
