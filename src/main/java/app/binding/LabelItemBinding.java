/*
 * Binds the label_item layout: a LinearLayout root that contains a plain View, a nested
 * LinearLayout and a TextView, exposed as final fields. inflate builds the view tree and passes
 * its root to bind, which checks click_view, container and label_text in that order before calling
 * the private constructor, so a returned instance always has all three.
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
 * Holds the views of the label_item layout.
 */
public final class LabelItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as plain View, so a widget of any type carrying the click_view id satisfies the
     * lookup.
     */
    @NonNull
    public final View clickView;

    /**
     * A separate view from rootView: findChildViewById only searches descendants, so even a root
     * with the container id would not be returned here.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView labelText;

    /**
     * Private; bind is the only caller and passes only references it has already checked.
     */
    private LabelItemBinding(@NonNull LinearLayout rootView, @NonNull View clickView,
            @NonNull LinearLayout container, @NonNull TextView labelText) {
        this.rootView = rootView;
        this.clickView = clickView;
        this.container = container;
        this.labelText = labelText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LabelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.label_item, parent, false);
        // attachToParent true needs a non-null parent, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static LabelItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.click_view;
            View clickView = ViewBindings.findChildViewById(rootView, id);
            if (clickView == null) {
                break missingId;
            }

            id = R.id.container;
            // findChildViewById is generic, so the cast to LinearLayout happens at this
            // assignment; a view of another type under this id throws ClassCastException here
            // instead of reaching the null check.
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.label_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
            return new LabelItemBinding((LinearLayout) rootView, clickView, container, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
