/*
 * Binds the item_room_manager layout. inflate creates the view tree detached from any parent,
 * attaches it when asked, and passes it to bind. bind resolves eight child views by id, including
 * a UserPicView and a SexImageView, and wraps them with the LinearLayout root. Lookups stop at the
 * first missing id and throw a NullPointerException that names it, so a binding is either complete
 * or not created at all. All fields are final and public, and the object holds no other state.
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
import com.brarito.guigui.userCenter.view.UserPicView;
import com.telvavan.yindui.common.views.SexImageView;

/**
 * Holds the views of the item_room_manager layout.
 */
public final class ItemRoomManagerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * bind requires the avatar_view view to be a UserPicView; any other class under that id throws
     * ClassCastException at the assignment.
     */
    @NonNull
    public final UserPicView avatarView;

    @NonNull
    public final TextView idText;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView nicknameText;

    /**
     * Declared as TextView, so the remove_button view in the layout must be a TextView or a
     * subclass of it.
     */
    @NonNull
    public final TextView removeButton;

    /**
     * Typed as plain View, so any widget class is accepted for role_view.
     */
    @NonNull
    public final View roleView;

    /**
     * bind requires the sex_view view to be a SexImageView.
     */
    @NonNull
    public final SexImageView sexView;

    private ItemRoomManagerBinding(@NonNull LinearLayout rootView, @NonNull UserPicView avatarView,
            @NonNull TextView idText, @NonNull TextView infoText, @NonNull TextView nameText,
            @NonNull TextView nicknameText, @NonNull TextView removeButton, @NonNull View roleView,
            @NonNull SexImageView sexView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.idText = idText;
        this.infoText = infoText;
        this.nameText = nameText;
        this.nicknameText = nicknameText;
        this.removeButton = removeButton;
        this.roleView = roleView;
        this.sexView = sexView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the caller must add the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_room_manager, parent, false);
        // attachToParent true with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ItemRoomManagerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the order of the constructor's parameters. id is updated before each
            // one, so a break leaves it on the view that failed, for example R.id.nickname_text
            // when only that view is absent.
            id = R.id.avatar_view;
            UserPicView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.id_text;
            TextView idText = ViewBindings.findChildViewById(rootView, id);
            if (idText == null) {
                break missingId;
            }

            id = R.id.info_text;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.nickname_text;
            TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
            if (nicknameText == null) {
                break missingId;
            }

            id = R.id.remove_button;
            TextView removeButton = ViewBindings.findChildViewById(rootView, id);
            if (removeButton == null) {
                break missingId;
            }

            id = R.id.role_view;
            View roleView = ViewBindings.findChildViewById(rootView, id);
            if (roleView == null) {
                break missingId;
            }

            id = R.id.sex_view;
            SexImageView sexView = ViewBindings.findChildViewById(rootView, id);
            if (sexView == null) {
                break missingId;
            }

            // Reached only if all eight lookups found their views.
            return new ItemRoomManagerBinding((LinearLayout) rootView, avatarView, idText, infoText, nameText,
                nicknameText, removeButton, roleView, sexView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
