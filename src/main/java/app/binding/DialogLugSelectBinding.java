/*
 * Binds the dialog_lug_select layout to a ConstraintLayout root, a MaxHeightRecyclerView and a
 * title TextView. Either inflate overload builds the tree and passes it to bind. bind looks up
 * both children and throws naming the first one missing; otherwise it builds the binding around
 * the cast root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.R;
import com.brarito.guigui.level.view.MaxHeightRecyclerView;

public final class DialogLugSelectBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found with R.id.recycleView, an id whose spelling differs from the field name.
     */
    @NonNull
    public final MaxHeightRecyclerView listRecycler;

    @NonNull
    public final TextView titleText;

    public DialogLugSelectBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull MaxHeightRecyclerView listRecycler, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.listRecycler = listRecycler;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLugSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no parent layout params and leaves it detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLugSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root. Attaching by hand
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_lug_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLugSelectBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Lookups run in a fixed order, recycleView and then tvTitle. If both ids are missing,
        // only recycleView is reported, because the first failure breaks out of the block.
        missingId: {
            id = R.id.recycleView;
            MaxHeightRecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
            if (listRecycler == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other type throws
            // ClassCastException here.
            return new DialogLugSelectBinding((ConstraintLayout) rootView, listRecycler, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
