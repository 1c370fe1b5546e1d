/*
 * Binds the item_contract layout: a LinearLayout root with three image views and eight text views,
 * all required. inflate builds the tree and hands it to bind. bind resolves the eleven ids one
 * after another into locals and passes them all to the private constructor. If any id has no view
 * under the root, bind skips the rest and throws with that id's resource name. So a caller either
 * gets a full binding or an exception, never a partial one.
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
 * Holds the views of the item_contract layout.
 */
public final class ItemContractBinding implements ViewBinding {
    /**
     * The root view given to bind, typed as LinearLayout; getRoot returns exactly this object.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivRing;

    @NonNull
    public final TextView tvDays;

    @NonNull
    public final TextView tvIntimacy;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvRingName;

    @NonNull
    public final TextView tvSince;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvUpgrade;

    /**
     * Takes the eleven found child views plus the root; argument order must match the field order
     * used by the call in bind, since several parameters share the TextView type and a swap would
     * compile silently.
     */
    private ItemContractBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivBackground, @NonNull ImageView ivRing, @NonNull TextView tvDays,
            @NonNull TextView tvIntimacy, @NonNull TextView tvLevel, @NonNull TextView tvNickName,
            @NonNull TextView tvRingName, @NonNull TextView tvSince, @NonNull TextView tvType,
            @NonNull TextView tvUpgrade) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivBackground = ivBackground;
        this.ivRing = ivRing;
        this.tvDays = tvDays;
        this.tvIntimacy = tvIntimacy;
        this.tvLevel = tvLevel;
        this.tvNickName = tvNickName;
        this.tvRingName = tvRingName;
        this.tvSince = tvSince;
        this.tvType = tvType;
        this.tvUpgrade = tvUpgrade;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Satisfies the ViewBinding contract, narrowing the return type to LinearLayout.
        return rootView;
    }

    @NonNull
    public static ItemContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attaching is requested, then adds the root with
     * addView, so the returned root is always the layout's own root, not the parent.
     */
    @NonNull
    public static ItemContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_contract, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ItemContractBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the code after the labelled block can name
        // the view that was missing.
        int id;
        missingId: {
            // Lookups follow field order; the first null ends the search and leaves id at that
            // value.
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_background;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.iv_ring;
            ImageView ivRing = ViewBindings.findChildViewById(rootView, id);
            if (ivRing == null) {
                break missingId;
            }

            id = R.id.tv_days;
            TextView tvDays = ViewBindings.findChildViewById(rootView, id);
            if (tvDays == null) {
                break missingId;
            }

            id = R.id.tv_intimacy;
            TextView tvIntimacy = ViewBindings.findChildViewById(rootView, id);
            if (tvIntimacy == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_ring_name;
            TextView tvRingName = ViewBindings.findChildViewById(rootView, id);
            if (tvRingName == null) {
                break missingId;
            }

            id = R.id.tv_since;
            TextView tvSince = ViewBindings.findChildViewById(rootView, id);
            if (tvSince == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_upgrade;
            TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (tvUpgrade == null) {
                // Example: if every view but tv_upgrade is found, the break comes here and the
                // exception names tv_upgrade after ten successful lookups.
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException
            // instead of the missing-view exception.
            return new ItemContractBinding((LinearLayout) rootView, ivAvatar, ivBackground, ivRing, tvDays,
                tvIntimacy, tvLevel, tvNickName, tvRingName, tvSince, tvType, tvUpgrade);
        }
        // getResourceName turns the failed integer id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
