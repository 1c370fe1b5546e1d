/*
 * Binds the popu_integral layout, a LinearLayout root with one FontTextView, to typed fields. Both
 * inflate overloads end in bind, which finds tv_integral_num and returns the binding, or throws if
 * that view is absent.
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
import com.brarito.guigui.common.views.font.FontTextView;

public final class PopuIntegralBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FontTextView tvIntegralNum;

    public PopuIntegralBinding(@NonNull LinearLayout rootView,
            @NonNull FontTextView tvIntegralNum) {
        this.rootView = rootView;
        this.tvIntegralNum = tvIntegralNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopuIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopuIntegralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added to parent only when attachToParent is true; parent must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.popu_integral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopuIntegralBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        // The only possible break is on tv_integral_num, so that is the only id a failure can
        // report.
        missingId: {
            id = R.id.tv_integral_num;
            FontTextView tvIntegralNum = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegralNum == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, which the layout's root element must be.
            return new PopuIntegralBinding((LinearLayout) rootView, tvIntegralNum);
        }
        // Runs only after the break; the numeric id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
