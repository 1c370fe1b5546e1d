/*
 * Binds the activity_healthy_model layout into eight final fields: a toolbar, three text views and
 * four views held only as plain View. The static inflate overloads create the tree and delegate to
 * bind. bind resolves the ids in a fixed order and throws a NullPointerException naming the first
 * absent one. No field is optional, so every id must exist in each variant of the layout that gets
 * bound.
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
import com.brarito.guigui.base.custom.BaseToolBar;

/**
 * Holds the views of the activity_healthy_model layout.
 */
public final class ActivityHealthyModelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Held as plain View, so the layout may use any view class under this id; callers get only
     * View methods, such as setVisibility, without a cast.
     */
    @NonNull
    public final View closedStateInfo;

    @NonNull
    public final View closedStateView;

    @NonNull
    public final View openStateInfo;

    /**
     * Like closedStateInfo, typed only as View; the four state views are independent references
     * with distinct ids.
     */
    @NonNull
    public final View openStateView;

    /**
     * The toolbar id is also bound by the black-list binding, but each binding finds its own
     * instance in its own view tree.
     */
    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final TextView tvCloseHealthModel;

    @NonNull
    public final TextView tvOpenHealthModel;

    @NonNull
    public final TextView tvResetPassword;

    /**
     * Assigns without checks; bind guarantees that none of the eight arguments is null.
     */
    private ActivityHealthyModelBinding(@NonNull LinearLayout rootView, @NonNull View closedStateInfo,
            @NonNull View closedStateView, @NonNull View openStateInfo, @NonNull View openStateView,
            @NonNull BaseToolBar toolbar, @NonNull TextView tvCloseHealthModel,
            @NonNull TextView tvOpenHealthModel, @NonNull TextView tvResetPassword) {
        this.rootView = rootView;
        this.closedStateInfo = closedStateInfo;
        this.closedStateView = closedStateView;
        this.openStateInfo = openStateInfo;
        this.openStateView = openStateView;
        this.toolbar = toolbar;
        this.tvCloseHealthModel = tvCloseHealthModel;
        this.tvOpenHealthModel = tvOpenHealthModel;
        this.tvResetPassword = tvResetPassword;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHealthyModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHealthyModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.activity_healthy_model, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ActivityHealthyModelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checks follow the field order, closed_state_info first and tv_reset_password last;
            // that order decides which id the error names when several are missing.
            id = R.id.closed_state_info;
            View closedStateInfo = ViewBindings.findChildViewById(rootView, id);
            if (closedStateInfo == null) {
                break missingId;
            }

            id = R.id.closed_state_view;
            View closedStateView = ViewBindings.findChildViewById(rootView, id);
            if (closedStateView == null) {
                break missingId;
            }

            id = R.id.open_state_info;
            View openStateInfo = ViewBindings.findChildViewById(rootView, id);
            if (openStateInfo == null) {
                break missingId;
            }

            id = R.id.open_state_view;
            View openStateView = ViewBindings.findChildViewById(rootView, id);
            if (openStateView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_close_health_model;
            TextView tvCloseHealthModel = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseHealthModel == null) {
                break missingId;
            }

            id = R.id.tv_open_health_model;
            TextView tvOpenHealthModel = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenHealthModel == null) {
                break missingId;
            }

            id = R.id.tv_reset_password;
            TextView tvResetPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvResetPassword == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null; the cast then needs the root
            // to be a LinearLayout.
            return new ActivityHealthyModelBinding((LinearLayout) rootView, closedStateInfo, closedStateView,
                openStateInfo, openStateView, toolbar, tvCloseHealthModel, tvOpenHealthModel,
                tvResetPassword);
        }
        // Example: a layout lacking only tv_open_health_model passes the first six checks, breaks
        // on the seventh, and the message ends with id/tv_open_health_model.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
