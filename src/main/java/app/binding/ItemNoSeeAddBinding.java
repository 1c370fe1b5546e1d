/*
 * Holds typed views of the item_no_see_add layout under a LinearLayout root: an avatar, a view
 * with the check_box id, two more images, a UserNameView and a name text. inflate creates the tree
 * from the layout and hands it to bind. bind resolves the six children in declaration order and
 * builds the binding only after every lookup succeeds. Any absent id ends binding with a
 * NullPointerException naming that id, so callers get either a complete binding or an exception.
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
import com.brarito.guigui.userCenter.view.UserNameView;

/**
 * Holds the views of the item_no_see_add layout.
 */
public final class ItemNoSeeAddBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView avatarView;

    /**
     * Declared as View, not as a checkbox class, so only View methods are available without a
     * cast.
     */
    @NonNull
    public final View checkBox;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final ImageView ivSelect;

    /**
     * The lookup result is cast to UserNameView, so a view of another class under name_view fails
     * with ClassCastException.
     */
    @NonNull
    public final UserNameView nameView;

    @NonNull
    public final TextView tvName;

    private ItemNoSeeAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarView,
            @NonNull View checkBox, @NonNull ImageView ivPic, @NonNull ImageView ivSelect,
            @NonNull UserNameView nameView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.checkBox = checkBox;
        this.ivPic = ivPic;
        this.ivSelect = ivSelect;
        this.nameView = nameView;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoSeeAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached. The caller must add it to a hierarchy before it can be shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoSeeAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_no_see_add, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ItemNoSeeAddBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.avatar_view;
            ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.check_box;
            View checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            // name_view and tv_name are separate ids, and both must be present.
            id = R.id.name_view;
            UserNameView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemNoSeeAddBinding((LinearLayout) rootView, avatarView, checkBox, ivPic, ivSelect,
                nameView, tvName);
        }
        // Example: if iv_select and tv_name are both missing, the lookups stop at iv_select and
        // only that id is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
