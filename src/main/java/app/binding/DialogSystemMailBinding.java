/*
 * Binds the dialog_system_mail layout: inflate builds the view tree and passes its root to bind.
 * bind resolves a background image and three text views by id in a fixed order, then stores them
 * through the constructor. The first missing id aborts with a NullPointerException naming that
 * resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class DialogSystemMailBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final TextView linkText;

    @NonNull
    public final TextView nobleDescText;

    @NonNull
    public final TextView titleText;

    public DialogSystemMailBinding(@NonNull FrameLayout rootLayout,
            @NonNull ImageView backgroundImage,
            @NonNull TextView linkText,
            @NonNull TextView nobleDescText,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.backgroundImage = backgroundImage;
        this.linkText = linkText;
        this.nobleDescText = nobleDescText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogSystemMailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSystemMailBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater only borrows parent for layout params; adding
        // happens below, and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_system_mail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSystemMailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by resource name.
        int id;
        // A failed lookup breaks out with id set to that view's id; lookups run iv_bg, tv_link,
        // tv_noble_desc, tv_title, so the earliest missing one is reported.
        missingId: {
            id = R.id.iv_bg;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.tv_link;
            TextView linkText = ViewBindings.findChildViewById(rootView, id);
            if (linkText == null) {
                break missingId;
            }

            id = R.id.tv_noble_desc;
            TextView nobleDescText = ViewBindings.findChildViewById(rootView, id);
            if (nobleDescText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new DialogSystemMailBinding((FrameLayout) rootView, backgroundImage, linkText,
                    nobleDescText, titleText);
        }
        // Turns the failed id into a name of the form package:id/tv_link for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
