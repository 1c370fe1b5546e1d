/*
 * Inflates or wraps the super_notice layout and exposes its root LinearLayout plus thirteen child
 * views as final fields, so callers reach them without repeated id lookups. Both inflate overloads
 * end in bind. bind resolves each child id in a fixed order and either builds the instance through
 * the private constructor or throws naming the first id it could not find. Instances only hold
 * references to the views, and setting their contents is left to the caller after binding
 * succeeds.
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
import com.brarito.guigui.userCenter.view.UserPicView;
import org.libpag.PAGView;

/**
 * Holds the views of the super_notice layout.
 */
public final class SuperNoticeBinding implements ViewBinding {
    /**
     * Root of the inflated layout, also returned by getRoot. bind casts the given view to
     * LinearLayout, so a layout whose top element is another type fails there with
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final View effectView;

    @NonNull
    public final View extraView;

    @NonNull
    public final View flashView;

    @NonNull
    public final View glowView;

    @NonNull
    public final ImageView icon;

    /**
     * Declared as the libpag PAGView class. The lookup result is cast on assignment, so the view
     * with id pag_view must be that class or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final PAGView pagView;

    @NonNull
    public final UserPicView receiverAvatar;

    @NonNull
    public final TextView receiverName;

    @NonNull
    public final UserPicView senderAvatar;

    @NonNull
    public final TextView senderName;

    /**
     * Private, so instances only come from bind, and bind calls it only after every lookup
     * returned a view.
     */
    private SuperNoticeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull TextView contentText, @NonNull TextView countText, @NonNull View effectView,
            @NonNull View extraView, @NonNull View flashView, @NonNull View glowView, @NonNull ImageView icon,
            @NonNull PAGView pagView, @NonNull UserPicView receiverAvatar, @NonNull TextView receiverName,
            @NonNull UserPicView senderAvatar, @NonNull TextView senderName) {
        this.rootView = rootView;
        this.container = container;
        this.contentText = contentText;
        this.countText = countText;
        this.effectView = effectView;
        this.extraView = extraView;
        this.flashView = flashView;
        this.glowView = glowView;
        this.icon = icon;
        this.pagView = pagView;
        this.receiverAvatar = receiverAvatar;
        this.receiverName = receiverName;
        this.senderAvatar = senderAvatar;
        this.senderName = senderName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere; the caller must add getRoot to a view tree to show it.
     */
    @NonNull
    public static SuperNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because addView is called on it without a
     * check. With false, parent may be null.
     */
    @NonNull
    public static SuperNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.super_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if an id is missing the root has already been added to
        // the parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static SuperNoticeBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. When a lookup fails, the labeled break leaves it
        // at that id, and the code after the block turns it into the error message.
        int id;
        // Each break jumps past the return to the throw below. Reaching the return means all
        // thirteen lookups found a view.
        missingId: {
            // The order of the lookups decides which id is reported when several are missing. For
            // example, with both container and icon absent, only container is named.
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.content_text;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.effect_view;
            View effectView = ViewBindings.findChildViewById(rootView, id);
            if (effectView == null) {
                break missingId;
            }

            id = R.id.extra_view;
            View extraView = ViewBindings.findChildViewById(rootView, id);
            if (extraView == null) {
                break missingId;
            }

            id = R.id.flash_view;
            View flashView = ViewBindings.findChildViewById(rootView, id);
            if (flashView == null) {
                break missingId;
            }

            id = R.id.glow_view;
            View glowView = ViewBindings.findChildViewById(rootView, id);
            if (glowView == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.pag_view;
            PAGView pagView = ViewBindings.findChildViewById(rootView, id);
            if (pagView == null) {
                break missingId;
            }

            id = R.id.receiver_avatar;
            UserPicView receiverAvatar = ViewBindings.findChildViewById(rootView, id);
            if (receiverAvatar == null) {
                break missingId;
            }

            id = R.id.receiver_name;
            TextView receiverName = ViewBindings.findChildViewById(rootView, id);
            if (receiverName == null) {
                break missingId;
            }

            id = R.id.sender_avatar;
            UserPicView senderAvatar = ViewBindings.findChildViewById(rootView, id);
            if (senderAvatar == null) {
                break missingId;
            }

            id = R.id.sender_name;
            TextView senderName = ViewBindings.findChildViewById(rootView, id);
            if (senderName == null) {
                break missingId;
            }

            // The cast comes after all lookups, so a root that is not a LinearLayout fails here
            // only when every child was found.
            return new SuperNoticeBinding((LinearLayout) rootView, container, contentText, countText,
                effectView, extraView, flashView, glowView, icon, pagView, receiverAvatar, receiverName,
                senderAvatar, senderName);
        }
        // getResourceName gives the package:type/entry form, so the message reads "Missing
        // required view with ID: " followed by something like <package>:id/container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
