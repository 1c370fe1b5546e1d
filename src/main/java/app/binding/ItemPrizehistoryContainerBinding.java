/*
 * Connects the item_prizehistory_container layout, a RelativeLayout root with one image and two
 * text views, to typed fields. Inflation goes through inflate and then bind, and bind can also run
 * on a root obtained elsewhere. It looks up iv_item_icon, tv_name and tv_time in that order and
 * throws on the first that is missing.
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

public final class ItemPrizehistoryContainerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivItemIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    public ItemPrizehistoryContainerBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivItemIcon, @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivItemIcon = ivItemIcon;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPrizehistoryContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPrizehistoryContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false at inflate time, so parent only contributes layout params. The
        // addView below does the attaching and needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_prizehistory_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPrizehistoryContainerBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        // A break carries the current id out of the block. A missing tv_name, for example, leaves
        // id equal to R.id.tv_name and skips the tv_time lookup.
        missingId: {
            id = R.id.iv_item_icon;
            ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivItemIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // All three children were found; the RelativeLayout cast is the last step that can
            // fail.
            return new ItemPrizehistoryContainerBinding((RelativeLayout) rootView, ivItemIcon,
                    tvName, tvTime);
        }
        // Resolves id to a readable resource name so the thrown message identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
