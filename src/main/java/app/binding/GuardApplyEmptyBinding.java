/*
 * Wraps the item_guard_apply_empty layout, whose root is a FrameLayout, in a binding with four
 * required child views. inflate creates the view tree and passes its root to bind. bind looks up
 * clItem, ivAdd, iv_bg and tvSendApply in that order and throws on the first missing one, naming
 * it. Otherwise it builds the binding from the cast root and the four children, and the binding
 * returns that root from getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class GuardApplyEmptyBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    /**
     * A ConstraintLayout held inside the FrameLayout root.
     */
    @NonNull
    public final ConstraintLayout clItem;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final TextView tvSendApply;

    public GuardApplyEmptyBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clItem, @NonNull ImageView ivAdd, @NonNull ImageView ivBg, @NonNull TextView tvSendApply) {
        this.rootView = rootView;
        this.clItem = clItem;
        this.ivAdd = ivAdd;
        this.ivBg = ivBg;
        this.tvSendApply = tvSendApply;
    }

    @NonNull
    public static GuardApplyEmptyBinding bind(@NonNull View view) {
        // id tracks the child being looked up; if ivAdd returns null, id holds the ivAdd id and
        // the throw names it.
        int id = R.id.clItem;
        ConstraintLayout clItem = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clItem);
        if (clItem != null) {
            id = R.id.ivAdd;
            ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAdd);
            if (ivAdd != null) {
                id = R.id.iv_bg;
                // The layout id here is iv_bg while the field is ivBg; the search uses the id, not
                // the field name.
                ImageView ivBg = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_bg);
                if (ivBg != null) {
                    id = R.id.tvSendApply;
                    TextView tvSendApply = (TextView) ViewBindings.findChildViewById(view, R.id.tvSendApply);
                    if (tvSendApply != null) {
                        // Casting view to FrameLayout means bind throws ClassCastException for any
                        // other root class.
                        return new GuardApplyEmptyBinding((FrameLayout) view, clItem, ivAdd, ivBg, tvSendApply);
                    }
                }
            }
        }
        // Reached only after a null lookup; the resource name of id goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static GuardApplyEmptyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static GuardApplyEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false; viewGroup only supplies layout params to the inflated root.
        View root = layoutInflater.inflate(R.layout.item_guard_apply_empty, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup with attachToParent true makes this call throw
            // NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // The root type is FrameLayout, matching the cast done in bind.
        return this.rootView;
    }
}
