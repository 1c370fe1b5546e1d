/*
 * Binds the item_post_list_limit_line layout: a LinearLayout root holding an action text and a
 * limit text. inflate creates the tree and passes it to bind. bind finds both TextViews by id and
 * throws, naming the first absent one, before any binding is built.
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
 * Holds the views of the item_post_list_limit_line layout.
 */
public final class ItemPostListLimitLineBinding implements ViewBinding {
    /**
     * Stored after a cast in bind, so the root of this layout must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView limitText;

    private ItemPostListLimitLineBinding(@NonNull LinearLayout rootView, @NonNull TextView actionText,
            @NonNull TextView limitText) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.limitText = limitText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPostListLimitLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPostListLimitLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_post_list_limit_line, parent, false);
        // Attaching requires a non-null parent, because addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ItemPostListLimitLineBinding bind(@NonNull View rootView) {
        int id;
        // action_text is checked before limit_text, so if both are missing, action_text is the one
        // reported.
        missingId: {
            id = R.id.action_text;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.limit_text;
            TextView limitText = ViewBindings.findChildViewById(rootView, id);
            if (limitText == null) {
                break missingId;
            }

            // Built only when both lookups succeeded, so neither field is ever null.
            return new ItemPostListLimitLineBinding((LinearLayout) rootView, actionText, limitText);
        }
        // Reached only after a break; id then holds the id of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
