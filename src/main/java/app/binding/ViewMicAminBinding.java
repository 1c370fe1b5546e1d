/*
 * Binds R.layout.view_mic_amin, a ConstraintLayout root holding one required ImageView. The
 * inflate methods create the root and hand it to bind, which looks up the image and either returns
 * the binding or throws naming the missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class ViewMicAminBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAnim;

    public ViewMicAminBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAnim) {
        this.rootView = rootView;
        this.ivAnim = ivAnim;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMicAminBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMicAminBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only, because attachToRoot is false.
        // attachToParent true then adds the view by hand and requires a non-null parent.
        View root = inflater.inflate(R.layout.view_mic_amin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMicAminBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The lookup searches below rootView. A null result skips construction and reaches the
            // throw with id set to R.id.ivAnim.
            id = R.id.ivAnim;
            ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
            if (ivAnim == null) {
                break missingId;
            }

            // The root is cast only after the image is found, so a non-ConstraintLayout root fails
            // here with ClassCastException.
            return new ViewMicAminBinding((ConstraintLayout) rootView, ivAnim);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
