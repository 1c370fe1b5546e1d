/*
 * Binds the item_relation layout: a LinearLayout root with an avatar, two images and three texts.
 * inflate creates the tree from item_relation and passes it to bind. bind finds the six children
 * by id, each cast to its declared type, and either returns a full binding or throws with the
 * first missing id's resource name. The public final fields are then read directly in place of
 * further lookups.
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
import com.brarito.guigui.common.views.NiceImageView;

/**
 * Holds the views of the item_relation layout.
 */
public final class ItemRelationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Declared as NiceImageView, so the view at iv_avatar must be that class or a subclass, or
     * bind fails with a ClassCastException.
     */
    @NonNull
    public final NiceImageView ivAvatar;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivRing;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvRelation;

    /**
     * Private; the only caller is bind, which passes the views in this order after checking each
     * for null.
     */
    private ItemRelationBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView ivAvatar,
            @NonNull ImageView ivBg, @NonNull ImageView ivRing, @NonNull TextView tvLevel,
            @NonNull TextView tvNickName, @NonNull TextView tvRelation) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.ivRing = ivRing;
        this.tvLevel = tvLevel;
        this.tvNickName = tvNickName;
        this.tvRelation = tvRelation;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRelationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor sized by a container's layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_relation, parent, false);
        // Requires a non-null parent whenever attachToParent is true, because addView is called on
        // it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ItemRelationBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run iv_avatar, iv_bg, iv_ring, tv_level, tv_nick_name, tv_relation; with id set
        // before each one, a break reports the earliest missing view.
        missingId: {
            id = R.id.iv_avatar;
            // The inferred NiceImageView type is checked at this assignment, so a plain ImageView
            // at iv_avatar throws here.
            NiceImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_ring;
            ImageView ivRing = ViewBindings.findChildViewById(rootView, id);
            if (ivRing == null) {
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

            id = R.id.tv_relation;
            TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
            if (tvRelation == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null; the root must be a
            // LinearLayout.
            return new ItemRelationBinding((LinearLayout) rootView, ivAvatar, ivBg, ivRing, tvLevel,
                tvNickName, tvRelation);
        }
        // Only reached by a break; for example, if only tv_level is absent, the message ends with
        // its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
