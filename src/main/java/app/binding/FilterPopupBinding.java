/*
 * Turns the filter_popup layout into an object with typed fields. inflate builds the tree,
 * attaches it if asked, and calls bind. bind looks up two LinearLayout containers and two
 * TextViews by id and keeps them with the root. If any of the four is absent, bind throws and
 * names the first missing id.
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
 * Holds the views of the filter_popup layout.
 */
public final class FilterPopupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found by id below the root, so it is a different view from rootView, even though both are
     * LinearLayouts.
     */
    @NonNull
    public final LinearLayout llSelectAll;

    @NonNull
    public final LinearLayout llSelectCondition;

    @NonNull
    public final TextView tvSelectAll;

    @NonNull
    public final TextView tvSelectCondition;

    /**
     * Two LinearLayouts and two TextViews: for each type, only the order of the arguments keeps
     * the select-all views apart from the select-condition views.
     */
    private FilterPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSelectAll,
            @NonNull LinearLayout llSelectCondition, @NonNull TextView tvSelectAll,
            @NonNull TextView tvSelectCondition) {
        this.rootView = rootView;
        this.llSelectAll = llSelectAll;
        this.llSelectCondition = llSelectCondition;
        this.tvSelectAll = tvSelectAll;
        this.tvSelectCondition = tvSelectCondition;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.filter_popup, parent, false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static FilterPopupBinding bind(@NonNull View rootView) {
        int id;
        // Example: if tv_select_all is absent, both containers were found, id equals
        // R.id.tv_select_all, and the message names it. tv_select_condition is never searched.
        missingId: {
            id = R.id.ll_select_all;
            LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (llSelectAll == null) {
                break missingId;
            }

            id = R.id.ll_select_condition;
            LinearLayout llSelectCondition = ViewBindings.findChildViewById(rootView, id);
            if (llSelectCondition == null) {
                break missingId;
            }

            id = R.id.tv_select_all;
            TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAll == null) {
                break missingId;
            }

            id = R.id.tv_select_condition;
            TextView tvSelectCondition = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectCondition == null) {
                break missingId;
            }

            // The cast applies to the root passed in, so a root that is not a LinearLayout fails
            // here only after every child lookup has succeeded.
            return new FilterPopupBinding((LinearLayout) rootView, llSelectAll, llSelectCondition, tvSelectAll,
                tvSelectCondition);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
