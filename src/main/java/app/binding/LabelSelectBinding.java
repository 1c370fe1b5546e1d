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
import com.brarito.guigui.common.views.WarpLinearLayout;

/**
 * Holds the views of the label_select layout.
 */
public final class LabelSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final WarpLinearLayout warp;

    private LabelSelectBinding(@NonNull LinearLayout rootView, @NonNull WarpLinearLayout warp) {
        this.rootView = rootView;
        this.warp = warp;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LabelSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LabelSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.label_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static LabelSelectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.warp;
            WarpLinearLayout warp = ViewBindings.findChildViewById(rootView, id);
            if (warp == null) {
                break missingId;
            }

            return new LabelSelectBinding((LinearLayout) rootView, warp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
