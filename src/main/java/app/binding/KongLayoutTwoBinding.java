/*
 * Binds the kong_layout_two layout, a LinearLayout root holding two ImageViews, to typed final
 * fields. inflate creates the tree and hands its root to bind; bind looks up iv_one and then
 * iv_two and constructs the binding only if both exist. KongLayoutViewBinding also calls this bind
 * on its include_two view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the kong_layout_two layout.
 */
public final class KongLayoutTwoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivOne;

    @NonNull
    public final ImageView ivTwo;

    /**
     * Private, so bind is the only place that creates instances, after both lookups succeeded.
     */
    private KongLayoutTwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOne,
            @NonNull ImageView ivTwo) {
        this.rootView = rootView;
        this.ivOne = ivOne;
        this.ivTwo = ivTwo;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KongLayoutTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root gets no layout parameters from one and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KongLayoutTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.kong_layout_two, parent, false);
        // attachToParent true requires a non-null parent, because addView is invoked on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static KongLayoutTwoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_one;
            ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
            if (ivOne == null) {
                break missingId;
            }

            // Reached only after iv_one was found; if iv_two is absent, id still equals
            // R.id.iv_two at the break, so the message names iv_two.
            id = R.id.iv_two;
            ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivTwo == null) {
                break missingId;
            }

            // The cast requires the bound root to be a LinearLayout; otherwise a
            // ClassCastException is thrown here.
            return new KongLayoutTwoBinding((LinearLayout) rootView, ivOne, ivTwo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers see a missing view at bind time and never get
        // a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
