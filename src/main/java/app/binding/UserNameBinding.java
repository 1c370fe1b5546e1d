/*
 * Binds the user_name layout, which holds a name text plus three decorated blocks. The badge block
 * has both an ImageView and a PAGView from libpag, while the charm and wealth blocks each have
 * their own FrameLayout, icon and text. inflate produces the root and defers to bind. bind
 * resolves the ten child ids in order, requires each to be present, and builds the binding with
 * final fields through the private constructor. A missing id ends bind with a NullPointerException
 * that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import org.libpag.PAGView;

/**
 * Holds the views of the user_name layout.
 */
public final class UserNameBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * badgeImage and badgePag are separate children with separate ids, and bind needs both.
     */
    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final FrameLayout badgeLayout;

    /**
     * Typed as libpag's PAGView, so the layout must declare that class or a subclass for
     * badge_pag.
     */
    @NonNull
    public final PAGView badgePag;

    @NonNull
    public final ImageView charmIcon;

    /**
     * charmLayout, charmIcon and charmText are each looked up from the root directly; bind does
     * not check how they nest.
     */
    @NonNull
    public final FrameLayout charmLayout;

    @NonNull
    public final TextView charmText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView wealthIcon;

    @NonNull
    public final FrameLayout wealthLayout;

    @NonNull
    public final TextView wealthText;

    private UserNameBinding(@NonNull LinearLayout rootView, @NonNull ImageView badgeImage,
            @NonNull FrameLayout badgeLayout, @NonNull PAGView badgePag, @NonNull ImageView charmIcon,
            @NonNull FrameLayout charmLayout, @NonNull TextView charmText, @NonNull TextView nameText,
            @NonNull ImageView wealthIcon, @NonNull FrameLayout wealthLayout, @NonNull TextView wealthText) {
        this.rootView = rootView;
        this.badgeImage = badgeImage;
        this.badgeLayout = badgeLayout;
        this.badgePag = badgePag;
        this.charmIcon = charmIcon;
        this.charmLayout = charmLayout;
        this.charmText = charmText;
        this.nameText = nameText;
        this.wealthIcon = wealthIcon;
        this.wealthLayout = wealthLayout;
        this.wealthText = wealthText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserNameBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root's layout attributes get no parameters until it is
        // placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.user_name, parent, false);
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
    public static UserNameBinding bind(@NonNull View rootView) {
        // Tracks the id being sought so the code after the labelled block reports the failing one.
        int id;
        missingId: {
            id = R.id.badge_image;
            // The generic lookup casts on assignment, so a badge_image view of another class
            // throws ClassCastException before the null check.
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.badge_layout;
            FrameLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
            if (badgeLayout == null) {
                break missingId;
            }

            id = R.id.badge_pag;
            PAGView badgePag = ViewBindings.findChildViewById(rootView, id);
            if (badgePag == null) {
                break missingId;
            }

            id = R.id.charm_icon;
            ImageView charmIcon = ViewBindings.findChildViewById(rootView, id);
            if (charmIcon == null) {
                break missingId;
            }

            id = R.id.charm_layout;
            FrameLayout charmLayout = ViewBindings.findChildViewById(rootView, id);
            if (charmLayout == null) {
                break missingId;
            }

            id = R.id.charm_text;
            TextView charmText = ViewBindings.findChildViewById(rootView, id);
            if (charmText == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.wealth_icon;
            ImageView wealthIcon = ViewBindings.findChildViewById(rootView, id);
            if (wealthIcon == null) {
                break missingId;
            }

            id = R.id.wealth_layout;
            FrameLayout wealthLayout = ViewBindings.findChildViewById(rootView, id);
            if (wealthLayout == null) {
                break missingId;
            }

            // Final lookup; reaching the constructor call means all ten children exist.
            id = R.id.wealth_text;
            TextView wealthText = ViewBindings.findChildViewById(rootView, id);
            if (wealthText == null) {
                break missingId;
            }

            // The cast of the root to LinearLayout happens only after every child is found.
            return new UserNameBinding((LinearLayout) rootView, badgeImage, badgeLayout, badgePag, charmIcon,
                charmLayout, charmText, nameText, wealthIcon, wealthLayout, wealthText);
        }
        // Example: with charm_text absent, the sixth lookup breaks with id equal to
        // R.id.charm_text, and that resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
