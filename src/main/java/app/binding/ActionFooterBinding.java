/*
 * Binds the action_footer layout, a LinearLayout root with one plain View and four FailedView
 * children. inflate builds the tree and calls bind. bind looks the five ids up in order and
 * returns a complete binding, or throws a NullPointerException for the first one not found.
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
import com.brarito.guigui.common.views.FailedView;

/**
 * Holds the views of the action_footer layout.
 */
public final class ActionFooterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Only View is required, so a widget of any type carrying footer_view satisfies the lookup.
     */
    @NonNull
    public final View footerView;

    /**
     * The four fields from here on share the FailedView type, so each lookup also checks, through
     * the cast at assignment, that the layout uses that class; a different class throws
     * ClassCastException.
     */
    @NonNull
    public final FailedView loadingView;

    @NonNull
    public final FailedView stateView;

    @NonNull
    public final FailedView statusView;

    @NonNull
    public final FailedView tvAction;

    private ActionFooterBinding(@NonNull LinearLayout rootView, @NonNull View footerView,
            @NonNull FailedView loadingView, @NonNull FailedView stateView, @NonNull FailedView statusView,
            @NonNull FailedView tvAction) {
        this.rootView = rootView;
        this.footerView = footerView;
        this.loadingView = loadingView;
        this.stateView = stateView;
        this.statusView = statusView;
        this.tvAction = tvAction;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: null parent, nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.action_footer, parent, false);
        // Attaching is done with addView after inflation, so a null parent here throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ActionFooterBinding bind(@NonNull View rootView) {
        // Labelled block: any break leaves it with id naming the failed lookup and skips the
        // return.
        int id;
        missingId: {
            id = R.id.footer_view;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }

            id = R.id.loading_view;
            FailedView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.state_view;
            FailedView stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            id = R.id.status_view;
            FailedView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            // The last lookup; reaching the return means all five views were found.
            id = R.id.tv_action;
            FailedView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            return new ActionFooterBinding((LinearLayout) rootView, footerView, loadingView, stateView,
                statusView, tvAction);
        }
        // For example, if only state_view is absent, footer_view and loading_view pass, the break
        // happens with id set to state_view, and the message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
