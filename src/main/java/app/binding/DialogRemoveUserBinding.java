/*
 * Binds the dialog_remove_user layout, whose six required children are text views plus two groups
 * typed only as View. inflate creates the tree and delegates to bind, which resolves
 * countdownText, fixButton, fixGroup, guardGroup, thinkAboutButton and titleText in that order and
 * stops at the first one that is absent. The private constructor only stores references, so every
 * field of a returned instance points into the same tree as rootView.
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

/**
 * Holds the views of the dialog_remove_user layout.
 */
public final class DialogRemoveUserBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView countdownText;

    @NonNull
    public final TextView fixButton;

    /**
     * Typed as plain View, so any view class in the layout satisfies the lookup, but only View
     * methods are available without a cast.
     */
    @NonNull
    public final View fixGroup;

    /**
     * Like fixGroup, the lookup accepts any view class under guard_group.
     */
    @NonNull
    public final View guardGroup;

    @NonNull
    public final TextView thinkAboutButton;

    @NonNull
    public final TextView titleText;

    private DialogRemoveUserBinding(@NonNull LinearLayout rootView, @NonNull TextView countdownText,
            @NonNull TextView fixButton, @NonNull View fixGroup, @NonNull View guardGroup,
            @NonNull TextView thinkAboutButton, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.countdownText = countdownText;
        this.fixButton = fixButton;
        this.fixGroup = fixGroup;
        this.guardGroup = guardGroup;
        this.thinkAboutButton = thinkAboutButton;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRemoveUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree with no parent layout params; the caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRemoveUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_remove_user, parent, false);
        // A true value requires a non-null parent, since addView would throw NullPointerException
        // on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogRemoveUserBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.countdown_text;
            TextView countdownText = ViewBindings.findChildViewById(rootView, id);
            if (countdownText == null) {
                break missingId;
            }

            id = R.id.fix_button;
            TextView fixButton = ViewBindings.findChildViewById(rootView, id);
            if (fixButton == null) {
                break missingId;
            }

            // No cast beyond View happens here, so this step fails only when no descendant carries
            // fix_group.
            id = R.id.fix_group;
            View fixGroup = ViewBindings.findChildViewById(rootView, id);
            if (fixGroup == null) {
                break missingId;
            }

            id = R.id.guard_group;
            View guardGroup = ViewBindings.findChildViewById(rootView, id);
            if (guardGroup == null) {
                break missingId;
            }

            id = R.id.think_about_button;
            TextView thinkAboutButton = ViewBindings.findChildViewById(rootView, id);
            if (thinkAboutButton == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the root is cast to LinearLayout, and
            // any other root class throws ClassCastException.
            return new DialogRemoveUserBinding((LinearLayout) rootView, countdownText, fixButton, fixGroup,
                guardGroup, thinkAboutButton, titleText);
        }
        // If, say, think_about_button is missing, the first four lookups have succeeded, id holds
        // R.id.think_about_button, and title_text is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
