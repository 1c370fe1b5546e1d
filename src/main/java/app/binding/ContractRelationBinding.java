/*
 * Binds the contract_relation layout to typed fields: a root LinearLayout, a FrameLayout, a
 * TextView and two views typed only as View. Both inflate methods funnel into bind, which is also
 * the entry point for a view that is already inflated. Lookups happen once, when the binding is
 * built. Later changes to the view tree are not reflected in the fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the contract_relation layout.
 */
public final class ContractRelationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout actionLayout;

    @NonNull
    public final View cancelView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final View useView;

    /**
     * This constructor is reachable only through bind, after all four children have been found.
     */
    private ContractRelationBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout actionLayout,
            @NonNull View cancelView, @NonNull TextView messageText, @NonNull View useView) {
        this.rootView = rootView;
        this.actionLayout = actionLayout;
        this.cancelView = cancelView;
        this.messageText = messageText;
        this.useView = useView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContractRelationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is returned detached and has default layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContractRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.contract_relation, parent, false);
        // Requesting attachment without a parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ContractRelationBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in field order: action_layout, cancel_view, message_text, use_view. The
        // first null stops the rest, so only one id is reported. For example, if both cancel_view
        // and use_view are absent, id still holds R.id.cancel_view when the block is left.
        missingId: {
            id = R.id.action_layout;
            FrameLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.cancel_view;
            // cancelView and useView are declared as plain View, so a view of any class with these
            // ids satisfies the lookup.
            View cancelView = ViewBindings.findChildViewById(rootView, id);
            if (cancelView == null) {
                break missingId;
            }

            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.use_view;
            View useView = ViewBindings.findChildViewById(rootView, id);
            if (useView == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ContractRelationBinding((LinearLayout) rootView, actionLayout, cancelView, messageText,
                useView);
        }
        // getResourceName gives the package-qualified form, package:type/entry. An id it cannot
        // resolve makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
