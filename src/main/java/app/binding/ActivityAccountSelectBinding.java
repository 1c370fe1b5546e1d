package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the activity_account_select layout.
 */
public final class ActivityAccountSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvBottomNotify;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvSelectSelfNumber;

    private ActivityAccountSelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvBottomNotify, @NonNull TextView tvConfirm,
            @NonNull TextView tvSelectSelfNumber) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvBottomNotify = tvBottomNotify;
        this.tvConfirm = tvConfirm;
        this.tvSelectSelfNumber = tvSelectSelfNumber;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.activity_account_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ActivityAccountSelectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_bottom_notify;
            TextView tvBottomNotify = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomNotify == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_select_self_number;
            TextView tvSelectSelfNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectSelfNumber == null) {
                break missingId;
            }

            return new ActivityAccountSelectBinding((LinearLayout) rootView, recyclerView, tvBottomNotify,
                tvConfirm, tvSelectSelfNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
