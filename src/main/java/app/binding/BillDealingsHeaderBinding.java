/*
 * Gives typed access to the sort icon and the sort-type label inside the item_bill_dealings_header
 * layout. Both inflate overloads end in bind, and bind also serves a view that was inflated
 * elsewhere. bind returns only when both children are found and otherwise throws, so no field is
 * ever null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * 〈明细 头部〉
 *
 */
public final class BillDealingsHeaderBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView ivSortIcon;

    @NonNull
    public final TextView tvSortType;

    public BillDealingsHeaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSortIcon,
            @NonNull TextView tvSortType) {
        this.rootView = rootView;
        this.ivSortIcon = ivSortIcon;
        this.tvSortType = tvSortType;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BillDealingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BillDealingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the parent only supplies layout params for the root.
        // Attaching is done by hand below, which needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.item_bill_dealings_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BillDealingsHeaderBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when control falls out of the labeled block it holds
        // the id of the first missing child.
        int id;
        missingId: {
            id = R.id.iv_sort_icon;
            ImageView ivSortIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSortIcon != null) {
                id = R.id.tv_sort_type;
                TextView tvSortType = ViewBindings.findChildViewById(rootView, id);
                if (tvSortType != null) {
                    // This cast requires the layout root to be a FrameLayout.
                    return new BillDealingsHeaderBinding((FrameLayout) rootView, ivSortIcon,
                            tvSortType);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
