/*
 * Gives typed access to the ConstraintLayout root and three child views of the
 * dialog_hold_hands_success layout. inflate creates the view tree and hands it to bind. bind
 * checks each child id in order and either returns the binding or throws with the name of the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.level.view.MaxHeightRecyclerView;
import com.hjq.shape.R;

public final class DialogHoldHandsSuccessBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final MaxHeightRecyclerView recycleView;

    public DialogHoldHandsSuccessBinding(@NonNull ConstraintLayout rootId,
            @NonNull FrameLayout content, @NonNull ImageView ivTop,
            @NonNull MaxHeightRecyclerView recycleView) {
        this.root = rootId;
        this.content = content;
        this.ivTop = ivTop;
        this.recycleView = recycleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogHoldHandsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, leaving the caller to place the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHoldHandsSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the layout's own root comes back. When requested, it
        // is then added to parent by hand, which requires parent to be non-null.
        View root = inflater.inflate(com.brarito.guigui.R.layout.dialog_hold_hands_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHoldHandsSuccessBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The content id comes from the imported R class, while ivTop, recycleView and the
            // layout come from the fully qualified R class. The content view is typed as
            // FrameLayout here. If the view carrying that id is some other class, the assignment
            // throws ClassCastException instead of taking the break path.
            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.ivTop;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.recycleView;
            MaxHeightRecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout happens only after all three children are found.
            return new DialogHoldHandsSuccessBinding((ConstraintLayout) rootView, content, ivTop,
                    recycleView);
        }
        // For example, if content and ivTop are found but recycleView is absent, id holds the
        // recycleView id, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
