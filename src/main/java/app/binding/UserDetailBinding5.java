/*
 * Binds the user_detail5 layout. inflate produces the root view, and bind finds the container and
 * the UserCardViewNew child beneath it. The private constructor then stores both children together
 * with the root. A missing child makes bind throw a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.view.UserCardViewNew;

/**
 * Holds the views of the user_detail5 layout.
 */
public final class UserDetailBinding5 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final UserCardViewNew userCard;

    private UserDetailBinding5(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull UserCardViewNew userCard) {
        this.rootView = rootView;
        this.container = container;
        this.userCard = userCard;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserDetailBinding5 inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root receives no layout parameters from the inflater until a
        // caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserDetailBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.user_detail5, parent, false);
        // When true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static UserDetailBinding5 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            // Searched among the root's children and their descendants, so the root itself cannot
            // stand in for this view.
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.user_card;
            // The found view must be a UserCardViewNew or a subclass, since the generic lookup
            // casts it on assignment.
            UserCardViewNew userCard = ViewBindings.findChildViewById(rootView, id);
            if (userCard == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the root must be a LinearLayout or the
            // cast throws.
            return new UserDetailBinding5((LinearLayout) rootView, container, userCard);
        }
        // id still holds the last lookup attempted, which is the one that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
