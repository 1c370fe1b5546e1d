/*
 * Binds the views of one contract detail row. inflate builds item_contract_detail_item and passes
 * the tree to bind, which finds five children by ID and gives them, with the root, to the
 * constructor. Each field therefore points into that one inflated tree. Binding either yields all
 * five views or throws, naming the first ID not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.font.FontTextView;

public final class ContractDetailItemBinding implements ViewBinding {
    /**
     * bind casts its argument to RelativeLayout, so the layout's root must be one.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final OvalImageView ivHead;

    @NonNull
    public final ImageView ivSort;

    @NonNull
    public final TextView tvContractExp;

    @NonNull
    public final TextView tvContractName;

    /**
     * Typed as the custom FontTextView, so the view found under tv_nick_name must be of that class
     * for the assignment in bind to succeed.
     */
    @NonNull
    public final FontTextView tvNickName;

    public ContractDetailItemBinding(@NonNull RelativeLayout rootView,
            @NonNull OvalImageView ivHead, @NonNull ImageView ivSort,
            @NonNull TextView tvContractExp, @NonNull TextView tvContractName,
            @NonNull FontTextView tvNickName) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivSort = ivSort;
        this.tvContractExp = tvContractExp;
        this.tvContractName = tvContractName;
        this.tvNickName = tvNickName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContractDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContractDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here. Attaching is left to the check below, so
        // the returned view is the row root and not the parent.
        View root = inflater.inflate(R.layout.item_contract_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContractDetailItemBinding bind(@NonNull View rootView) {
        int id;
        // A break from any failed lookup skips the constructor call and falls to the error path
        // with id still set to that lookup's ID. For example, a missing tv_contract_exp leaves id
        // as R.id.tv_contract_exp after iv_head and iv_sort were found.
        missingId: {
            id = R.id.iv_head;
            OvalImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_sort;
            ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
            if (ivSort == null) {
                break missingId;
            }

            id = R.id.tv_contract_exp;
            TextView tvContractExp = ViewBindings.findChildViewById(rootView, id);
            if (tvContractExp == null) {
                break missingId;
            }

            id = R.id.tv_contract_name;
            TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
            if (tvContractName == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            FontTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            return new ContractDetailItemBinding((RelativeLayout) rootView, ivHead, ivSort,
                    tvContractExp, tvContractName, tvNickName);
        }
        // Resolves the numeric ID to its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
