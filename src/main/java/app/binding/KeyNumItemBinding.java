/*
 * Wraps an inflated key_num_item tree, keeping one ImageView and one TextView in final fields. The
 * inflate overloads create the tree and call bind, which finds both views by id and builds the
 * instance, or throws if either is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the key_num_item layout.
 */
public final class KeyNumItemBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to LinearLayout and returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView keyIcon;

    @NonNull
    public final TextView numText;

    /**
     * Private; bind has null-checked both views before calling it.
     */
    private KeyNumItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView keyIcon,
            @NonNull TextView numText) {
        this.rootView = rootView;
        this.keyIcon = keyIcon;
        this.numText = numText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is detached and has no LayoutParams derived from its XML.
     */
    @NonNull
    public static KeyNumItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeyNumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.key_num_item, parent, false);
        // With a null parent, a true flag makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static KeyNumItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks past the return to the throw, where id still names the failing
        // lookup.
        missingId: {
            id = R.id.key_icon;
            ImageView keyIcon = ViewBindings.findChildViewById(rootView, id);
            if (keyIcon == null) {
                break missingId;
            }

            id = R.id.num_text;
            TextView numText = ViewBindings.findChildViewById(rootView, id);
            if (numText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new KeyNumItemBinding((LinearLayout) rootView, keyIcon, numText);
        }
        // key_icon is checked before num_text, so if both are missing, the message names key_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
