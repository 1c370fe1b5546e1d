/*
 * Binds a layout's root LinearLayout and five descendants to final fields, one of which is itself
 * a nested binding. inflate builds the tree and delegates to bind. bind checks each id in order,
 * hands the icon_holder subtree to MedalIconBinding.bind, and throws naming the first absent id.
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
 * Holds the views of the dialog_medal layout.
 */
public final class DialogMedalBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView descText;

    /**
     * Not a view but a MedalIconBinding built over the icon_holder subtree, so that subtree's own
     * fields are reached through this one.
     */
    @NonNull
    public final MedalIconBinding iconHolder;

    @NonNull
    public final ImageView labelIcon;

    private DialogMedalBinding(@NonNull LinearLayout rootView, @NonNull TextView closeButton,
            @NonNull TextView confirmButton, @NonNull TextView descText, @NonNull MedalIconBinding iconHolder,
            @NonNull ImageView labelIcon) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.descText = descText;
        this.iconHolder = iconHolder;
        this.labelIcon = labelIcon;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMedalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_medal, parent, false);
        // When true, parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogMedalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.close_button;
            TextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.desc_text;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.icon_holder;
            // Found as a plain View because only MedalIconBinding.bind needs its concrete
            // contents.
            View iconHolder = ViewBindings.findChildViewById(rootView, id);
            if (iconHolder == null) {
                break missingId;
            }
            // Runs before label_icon is looked up, so anything MedalIconBinding.bind throws leaves
            // this method first, even if label_icon is also absent.
            MedalIconBinding binding_iconHolder = MedalIconBinding.bind(iconHolder);

            id = R.id.label_icon;
            ImageView labelIcon = ViewBindings.findChildViewById(rootView, id);
            if (labelIcon == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after every lookup and the nested bind
            // have succeeded.
            return new DialogMedalBinding((LinearLayout) rootView, closeButton, confirmButton, descText,
                binding_iconHolder, labelIcon);
        }
        // Reached only by break. id holds the last id tried, for example R.id.desc_text when
        // desc_text is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
