/*
 * Binds R.layout.slice_room_horn_combo, a ConstraintLayout root holding a CircleProgressView, an
 * ImageView and a FontTextView. The inflate methods create the root and hand it to bind. bind
 * requires all three children and returns a binding only when each one is found. Otherwise it
 * throws with the resource name of the first missing child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.lantaren.view.CircleProgressView;

public final class SliceRoomHornComboBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleProgressView cpvHornCombo;

    @NonNull
    public final ImageView ivHornCombo;

    /**
     * This is the root view itself, which bind casts, so it is the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FontTextView tvNum;

    public SliceRoomHornComboBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleProgressView cpvHornCombo, @NonNull ImageView ivHornCombo,
            @NonNull ConstraintLayout contentLayout, @NonNull FontTextView tvNum) {
        this.rootView = rootView;
        this.cpvHornCombo = cpvHornCombo;
        this.ivHornCombo = ivHornCombo;
        this.contentLayout = contentLayout;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SliceRoomHornComboBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliceRoomHornComboBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params, because attachToRoot is false. With
        // attachToParent true, the view is added manually, so the parent must not be null.
        View root = inflater.inflate(R.layout.slice_room_horn_combo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SliceRoomHornComboBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so after a break it identifies the view that was not
        // found.
        int id;
        missingId:
        {
            // Children are checked in a fixed order: the progress view, then the image, then the
            // number text. The first null stops the rest.
            id = R.id.cpv_horn_combo;
            CircleProgressView cpvHornCombo = ViewBindings.findChildViewById(rootView, id);
            if (cpvHornCombo == null) {
                break missingId;
            }

            id = R.id.iv_horn_combo;
            ImageView ivHornCombo = ViewBindings.findChildViewById(rootView, id);
            if (ivHornCombo == null) {
                break missingId;
            }

            // Unlike the sibling bindings, the root is cast between lookups. A root of the wrong
            // type therefore passes the first two lookups and then fails here with
            // ClassCastException.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.tvNum;
            FontTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // Reached only when all three children were found. The root serves as both rootView
            // and contentLayout.
            return new SliceRoomHornComboBinding((ConstraintLayout) rootView, cpvHornCombo,
                    ivHornCombo, contentLayout, tvNum);
        }
        // For example, if iv_horn_combo is absent, id holds R.id.iv_horn_combo, the root cast and
        // the tvNum lookup never run, and the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
