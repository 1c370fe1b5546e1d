/*
 * Inflates the full-screen car play dialog layout and exposes its LinearLayout root and
 * CarPlayView child as fields. Both inflate overloads end in bind, which looks the child up by id
 * and fails at once if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.car.view.CarPlayView;

/**
 * Holds the views of the dialog_play_car_full_screen layout.
 */
public final class DialogPlayCarFullScreenBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CarPlayView carPlayView;

    private DialogPlayCarFullScreenBinding(@NonNull LinearLayout rootView, @NonNull CarPlayView carPlayView) {
        this.rootView = rootView;
        this.carPlayView = carPlayView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPlayCarFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPlayCarFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_play_car_full_screen, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogPlayCarFullScreenBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup break out with id still holding the missing
        // view's id. Leaving the block this way means a view was missing.
        missingId: {
            id = R.id.car_play_view;
            CarPlayView carPlayView = ViewBindings.findChildViewById(rootView, id);
            if (carPlayView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, or it throws
            // ClassCastException.
            return new DialogPlayCarFullScreenBinding((LinearLayout) rootView, carPlayView);
        }
        // getResourceName gives the full resource name, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
