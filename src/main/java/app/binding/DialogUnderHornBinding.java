/*
 * Binds the views of the dialog_under_horn layout. inflate builds the view tree and hands its root
 * to bind. bind finds the two required text views by id and wraps them with the root in a holder
 * whose fields are final. Callers may also call bind directly on a root they inflated themselves.
 * A missing view makes bind throw before any holder exists, so every field of a returned instance
 * is set.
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
 * Holds the views of the dialog_under_horn layout.
 */
public final class DialogUnderHornBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView dismissText;

    @NonNull
    public final TextView mallText;

    private DialogUnderHornBinding(@NonNull LinearLayout rootView, @NonNull TextView dismissText,
            @NonNull TextView mallText) {
        this.rootView = rootView;
        this.dismissText = dismissText;
        this.mallText = mallText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUnderHornBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout parameters from any container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUnderHornBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_under_horn, parent, false);
        // Callers passing true must supply a non-null parent, since addView is reached with no
        // null check and would throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogUnderHornBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dismiss_text;
            TextView dismissText = ViewBindings.findChildViewById(rootView, id);
            if (dismissText == null) {
                break missingId;
            }

            id = R.id.mall_text;
            TextView mallText = ViewBindings.findChildViewById(rootView, id);
            if (mallText == null) {
                break missingId;
            }

            // The cast needs the layout's root element to be a LinearLayout; any other type throws
            // ClassCastException here.
            return new DialogUnderHornBinding((LinearLayout) rootView, dismissText, mallText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
