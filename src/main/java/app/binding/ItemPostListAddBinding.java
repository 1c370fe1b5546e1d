/*
 * Gives typed access to the five required children of the item_post_list_add layout, whose root is
 * a ConstraintLayout: an add container, a Space, date and location texts and a placeholder view.
 * Both inflate overloads build the tree and pass the root to bind. bind looks each child up in a
 * fixed order and returns a binding only when all are present; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class ItemPostListAddBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout addLayout;

    @NonNull
    public final Space spaceView;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final View placeholderView;

    public ItemPostListAddBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout addLayout,
            @NonNull Space spaceView, @NonNull TextView dateText, @NonNull TextView locationText,
            @NonNull View placeholderView) {
        this.root = root;
        this.addLayout = addLayout;
        this.spaceView = spaceView;
        this.dateText = dateText;
        this.locationText = locationText;
        this.placeholderView = placeholderView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPostListAddBinding bind(@NonNull View view) {
        // Tracks the id being looked up so the error message names the one that was missing; if
        // fl_add, space and tv_date are found but tv_location is not, the message names
        // tv_location.
        int id;
        id = R.id.fl_add;
        FrameLayout addLayout = ViewBindings.findChildViewById(view, id);
        if (addLayout != null) {
            id = R.id.space;
            Space spaceView = ViewBindings.findChildViewById(view, id);
            if (spaceView != null) {
                id = R.id.tv_date;
                TextView dateText = ViewBindings.findChildViewById(view, id);
                if (dateText != null) {
                    id = R.id.tv_location;
                    TextView locationText = ViewBindings.findChildViewById(view, id);
                    if (locationText != null) {
                        // The placeholder is the last check, so a layout missing both it and an
                        // earlier child reports only the earlier one.
                        id = R.id.view_placeholder_add;
                        View placeholderView = ViewBindings.findChildViewById(view, id);
                        if (placeholderView != null) {
                            // The root is cast only here, after every lookup passed, so a missing
                            // child is reported before a wrong root type would be.
                            return new ItemPostListAddBinding((ConstraintLayout) view, addLayout, spaceView, dateText, locationText, placeholderView);
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the failing id for the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemPostListAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPostListAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params without attaching, and attaching follows only when the
        // flag is set.
        View root = inflater.inflate(R.layout.item_post_list_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
