/*
 * Inflates or wraps the item_friend_select layout and exposes its root LinearLayout plus a picture
 * view, a name view and two text views found inside it. Creation always goes through bind, which
 * resolves the four children in a fixed order and hands them to the private constructor. No
 * instance is built while a view is missing. A failed lookup raises a NullPointerException naming
 * the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;

/**
 * Holds the views of the item_friend_select layout.
 */
public final class ItemFriendSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * ivPic and tvName use custom view classes. bind assigns each lookup to a variable of that
     * class, so a view of another type under the same id fails there with ClassCastException.
     */
    @NonNull
    public final UserPicView ivPic;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final UserNameView tvName;

    @NonNull
    public final TextView tvSelect;

    /**
     * Called only from bind, once all four children are found.
     */
    private ItemFriendSelectBinding(@NonNull LinearLayout rootView, @NonNull UserPicView ivPic,
            @NonNull TextView tvId, @NonNull UserNameView tvName, @NonNull TextView tvSelect) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.tvId = tvId;
        this.tvName = tvName;
        this.tvSelect = tvSelect;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFriendSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes from the XML are not turned into
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFriendSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_friend_select, parent, false);
        // Requires a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ItemFriendSelectBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order decides which id is reported: if both tv_id and tv_select are missing, the
        // message names tv_id.
        missingId: {
            id = R.id.iv_pic;
            UserPicView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_name;
            UserNameView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the cast throws ClassCastException if
            // the layout's root is not a LinearLayout.
            return new ItemFriendSelectBinding((LinearLayout) rootView, ivPic, tvId, tvName, tvSelect);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the package:id/entry form from getResourceName, for example ending
        // in :id/tv_select.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
