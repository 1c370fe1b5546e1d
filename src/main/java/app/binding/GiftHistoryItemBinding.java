/*
 * Maps the gift_history_item layout to one FrameLayout and four TextView fields under a
 * LinearLayout root. `inflate` reads the layout resource, optionally attaches it, and calls
 * `bind`. `bind` checks the five ids in a fixed order and builds the binding only when all are
 * present; otherwise it throws a NullPointerException carrying the first missing id's resource
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the gift_history_item layout.
 */
public final class GiftHistoryItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Resolved from item_layout before the four text views; if it is missing, none of them is
     * searched.
     */
    @NonNull
    public final FrameLayout itemLayout;

    @NonNull
    public final TextView tvFromUser;

    @NonNull
    public final TextView tvGiftDetail;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvToUser;

    /**
     * Reachable only through `bind`, which has verified that every argument is non-null.
     */
    private GiftHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout itemLayout,
            @NonNull TextView tvFromUser, @NonNull TextView tvGiftDetail, @NonNull TextView tvTag,
            @NonNull TextView tvToUser) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.tvFromUser = tvFromUser;
        this.tvGiftDetail = tvGiftDetail;
        this.tvTag = tvTag;
        this.tvToUser = tvToUser;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.gift_history_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static GiftHistoryItemBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress so the code after the labeled block can name it.
        int id;
        missingId: {
            id = R.id.item_layout;
            FrameLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.tv_from_user;
            TextView tvFromUser = ViewBindings.findChildViewById(rootView, id);
            if (tvFromUser == null) {
                break missingId;
            }

            id = R.id.tv_gift_detail;
            TextView tvGiftDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftDetail == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_to_user;
            TextView tvToUser = ViewBindings.findChildViewById(rootView, id);
            if (tvToUser == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the root cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new GiftHistoryItemBinding((LinearLayout) rootView, itemLayout, tvFromUser, tvGiftDetail,
                tvTag, tvToUser);
        }
        // Example: with tv_tag missing, tv_from_user and tv_gift_detail are found, the break
        // leaves id at tv_tag, and the message ends in id/tv_tag.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
