/*
 * Binds the item_click_star_gift layout to a holder with a LinearLayout root, one image and three
 * text views. inflate creates the tree and delegates to bind. bind finds each child by id in order
 * and aborts with an exception at the first one it cannot find. Only a complete set of views
 * reaches the private constructor.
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
 * Holds the views of the item_click_star_gift layout.
 */
public final class ItemClickStarGiftBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The id iv_icon is also used by other layouts, but the lookup searches only under the root
     * given to bind, so views in other trees never match.
     */
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    private ItemClickStarGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClickStarGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attaching, so the returned root is
        // detached and has no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClickStarGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_click_star_gift, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is invoked on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ItemClickStarGiftBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup order follows the fields, iv_icon first and tv_price last; when several
            // views are missing, only the earliest one is reported.
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // All four views were found; the cast to LinearLayout fails with ClassCastException if
            // the layout root is some other type.
            return new ItemClickStarGiftBinding((LinearLayout) rootView, ivIcon, tvCount, tvName, tvPrice);
        }
        // Only a break from the block reaches this point, with id left at the value of the failed
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
