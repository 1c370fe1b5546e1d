/*
 * Binds the child views of the dialog_black_gold_entry_prompt layout to typed final fields, so
 * callers reach them without doing their own lookups. Callers get an instance from one of the two
 * inflate methods, which build a fresh view tree, or from bind, which wraps a tree that already
 * exists. Both inflate methods end in bind, which finds five required children under a
 * ConstraintLayout root and passes them to the constructor. Once built, the object never changes
 * and holds no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BlackGoldEntryPromptBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout llUnlock;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvShort;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnlock;

    public BlackGoldEntryPromptBinding(@NonNull ConstraintLayout root,
            @NonNull LinearLayout llUnlock, @NonNull TextView tvCancel, @NonNull TextView tvShort,
            @NonNull TextView tvTitle, @NonNull TextView tvUnlock) {
        this.root = root;
        this.llUnlock = llUnlock;
        this.tvCancel = tvCancel;
        this.tvShort = tvShort;
        this.tvTitle = tvTitle;
        this.tvUnlock = tvUnlock;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static BlackGoldEntryPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlackGoldEntryPromptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that inflate returns this layout's own root rather than
        // the parent. Attaching, when asked for, is done by the addView call below, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_black_gold_entry_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlackGoldEntryPromptBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the error below.
        int id;
        // Each lookup first writes its id to id, so on a break id names the first child not found.
        // For example, if llUnlock is found but tvCancel is not, the message names tvCancel and
        // the last three ids are never searched.
        missingId: {
            id = R.id.llUnlock;
            LinearLayout llUnlock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llUnlock == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvShort;
            TextView tvShort = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShort == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUnlock;
            TextView tvUnlock = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUnlock == null) {
                break missingId;
            }

            // The cast needs the root to be a ConstraintLayout; any other root type throws
            // ClassCastException rather than the missing-view error.
            return new BlackGoldEntryPromptBinding((ConstraintLayout) rootView, llUnlock, tvCancel,
                    tvShort, tvTitle, tvUnlock);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
