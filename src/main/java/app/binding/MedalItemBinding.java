/*
 * Binds the medal_item layout: a LinearLayout root with a FrameLayout action area, description and
 * expiry texts, a label icon, wear and unwear buttons, and a nested medal icon. bind resolves
 * seven ids in a fixed order. For the icon id it does not keep the view itself but passes it to
 * MedalItemIconBinding.bind and stores the resulting binding. A failure at any step, including
 * inside the nested bind, throws before an instance is built.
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

/**
 * Holds the views of the medal_item layout.
 */
public final class MedalItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout actionLayout;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView expireText;

    /**
     * Unlike the other fields, this is a binding, not a view. Its root is the view with id icon,
     * and the FrameLayout and its two children are reached through icon.getRoot(), icon.imageIcon
     * and icon.svgaIcon.
     */
    @NonNull
    public final MedalItemIconBinding icon;

    @NonNull
    public final ImageView labelIcon;

    @NonNull
    public final TextView unwearButton;

    /**
     * Both wear and unwear buttons are required views. A medal_item layout lacking either cannot
     * be bound.
     */
    @NonNull
    public final TextView wearButton;

    private MedalItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout actionLayout,
            @NonNull TextView descText, @NonNull TextView expireText, @NonNull MedalItemIconBinding icon,
            @NonNull ImageView labelIcon, @NonNull TextView unwearButton, @NonNull TextView wearButton) {
        this.rootView = rootView;
        this.actionLayout = actionLayout;
        this.descText = descText;
        this.expireText = expireText;
        this.icon = icon;
        this.labelIcon = labelIcon;
        this.unwearButton = unwearButton;
        this.wearButton = wearButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MedalItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root stays detached and gets no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MedalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.medal_item, parent, false);
        if (attachToParent) {
            // Only when attachToParent is true. A null parent with true throws
            // NullPointerException here.
            parent.addView(root);
        }
        // The attach precedes bind, so a missing child, including one inside the nested icon
        // layout, throws with the root already in the parent.
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static MedalItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.action_layout;
            FrameLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.desc_text;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.expire_text;
            TextView expireText = ViewBindings.findChildViewById(rootView, id);
            if (expireText == null) {
                break missingId;
            }

            id = R.id.icon;
            // Looked up as a plain View because it is handed on to MedalItemIconBinding.bind. That
            // method does its own FrameLayout cast and its own child lookups.
            View icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            // The nested bind can throw its own NullPointerException naming image_icon or
            // svga_icon. That happens before label_icon, unwear_button and wear_button are
            // checked, so a layout missing both svga_icon and wear_button reports svga_icon.
            MedalItemIconBinding binding_icon = MedalItemIconBinding.bind(icon);

            id = R.id.label_icon;
            ImageView labelIcon = ViewBindings.findChildViewById(rootView, id);
            if (labelIcon == null) {
                break missingId;
            }

            id = R.id.unwear_button;
            TextView unwearButton = ViewBindings.findChildViewById(rootView, id);
            if (unwearButton == null) {
                break missingId;
            }

            id = R.id.wear_button;
            TextView wearButton = ViewBindings.findChildViewById(rootView, id);
            if (wearButton == null) {
                break missingId;
            }

            // binding_icon, not the raw icon view, fills the icon field. The LinearLayout cast
            // throws ClassCastException for a root of another type.
            return new MedalItemBinding((LinearLayout) rootView, actionLayout, descText, expireText,
                binding_icon, labelIcon, unwearButton, wearButton);
        }
        // Only failures of this method's own lookups reach this line. A failure inside the nested
        // bind has already thrown with its own message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
