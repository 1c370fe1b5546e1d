/*
 * Inflates or wraps the user_card_honor layout and holds its FrameLayout root together with seven
 * child views in final fields. Both inflate overloads end in bind. bind looks up the ids in a
 * fixed order and throws naming the first missing one; otherwise it builds the instance through
 * the private constructor. Callers then read the fields to fill in the views.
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

/**
 * Holds the views of the user_card_honor layout.
 */
public final class UserCardHonorBinding implements ViewBinding {
    /**
     * The root is a FrameLayout, and bind casts to it, so the layout's top element must be a
     * FrameLayout or a subclass.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final View background;

    @NonNull
    public final TextView doneText;

    /**
     * Three plain views named One, Two and Three, stored in One, Three, Two order like the
     * constructor parameters and the lookups.
     */
    @NonNull
    public final View hiddenOne;

    @NonNull
    public final View hiddenThree;

    @NonNull
    public final View hiddenTwo;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView levelText;

    /**
     * Private and positional. Several View parameters share a type, so their order must match the
     * call in bind.
     */
    private UserCardHonorBinding(@NonNull FrameLayout rootView, @NonNull View background,
            @NonNull TextView doneText, @NonNull View hiddenOne, @NonNull View hiddenThree,
            @NonNull View hiddenTwo, @NonNull ImageView icon, @NonNull TextView levelText) {
        this.rootView = rootView;
        this.background = background;
        this.doneText = doneText;
        this.hiddenOne = hiddenOne;
        this.hiddenThree = hiddenThree;
        this.hiddenTwo = hiddenTwo;
        this.icon = icon;
        this.levelText = levelText;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root keeps no container layout parameters and must be added
     * by the caller.
     */
    @NonNull
    public static UserCardHonorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserCardHonorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.user_card_honor, parent, false);
        // A true flag requires a non-null parent, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind comes after the attach, so the exception for a missing id is thrown once the root
        // is already in the parent.
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static UserCardHonorBinding bind(@NonNull View rootView) {
        int id;
        // A break lands after the block with id holding the lookup that failed. The return inside
        // is reached only when all seven views were found.
        missingId: {
            id = R.id.background;
            View background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.done_text;
            TextView doneText = ViewBindings.findChildViewById(rootView, id);
            if (doneText == null) {
                break missingId;
            }

            id = R.id.hidden_one;
            View hiddenOne = ViewBindings.findChildViewById(rootView, id);
            if (hiddenOne == null) {
                break missingId;
            }

            id = R.id.hidden_three;
            View hiddenThree = ViewBindings.findChildViewById(rootView, id);
            if (hiddenThree == null) {
                break missingId;
            }

            id = R.id.hidden_two;
            View hiddenTwo = ViewBindings.findChildViewById(rootView, id);
            if (hiddenTwo == null) {
                break missingId;
            }

            // The lookup only searches under the given root, so a view with the same id name in
            // another layout is never matched here.
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.level_text;
            TextView levelText = ViewBindings.findChildViewById(rootView, id);
            if (levelText == null) {
                break missingId;
            }

            // The cast to FrameLayout happens last, after every child lookup succeeded.
            return new UserCardHonorBinding((FrameLayout) rootView, background, doneText, hiddenOne,
                hiddenThree, hiddenTwo, icon, levelText);
        }
        // The name is in package:type/entry form, so a missing level_text is reported as
        // <package>:id/level_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
