/*
 * Wraps the item_selected_friend layout's LinearLayout root and its single ImageView with id
 * avatar. inflate creates the tree detached, attaches it to the parent on request, and calls bind.
 * bind throws a NullPointerException naming avatar when that view is absent, so a returned binding
 * always holds both views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the item_selected_friend layout.
 */
public final class ItemSelectedFriendBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * bind requires the avatar view to be an ImageView or a subclass; another class under that id
     * throws ClassCastException.
     */
    @NonNull
    public final ImageView avatar;

    private ItemSelectedFriendBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar) {
        this.rootView = rootView;
        this.avatar = avatar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectedFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectedFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_selected_friend, parent, false);
        // Needs a non-null parent when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ItemSelectedFriendBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            return new ItemSelectedFriendBinding((LinearLayout) rootView, avatar);
        }
        // Reachable only when the avatar lookup returned null, so the message always names avatar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
