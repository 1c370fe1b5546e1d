/*
 * Binds the layout_expand_text layout, a LinearLayout root with two text views, to the fields
 * contentText and textState. inflate always passes through bind, which resolves contentText before
 * textState and throws naming the first id it cannot find.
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

public final class LayoutExpandTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView textState;

    public LayoutExpandTextBinding(@NonNull LinearLayout rootView,
            @NonNull TextView contentText, @NonNull TextView textState) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.textState = textState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutExpandTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached view with no parent layout params; adding getRoot() to a container
        // is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutExpandTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. The addView below does, and it requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_expand_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutExpandTextBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        // If contentText is missing, textState is never searched and the message names
        // contentText.
        missingId: {
            id = R.id.contentText;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.textState;
            TextView textState = ViewBindings.findChildViewById(rootView, id);
            if (textState == null) {
                break missingId;
            }

            // Reached only with both children found; the root must be a LinearLayout for the cast
            // to pass.
            return new LayoutExpandTextBinding((LinearLayout) rootView, contentText, textState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
