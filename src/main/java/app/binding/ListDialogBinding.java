/*
 * Binds the dialog_list layout: a container, a height-limited list view and a cancel text view
 * under a RelativeLayout root. The inflate overloads inflate the layout and defer to bind. bind
 * looks up the three children and also exposes the root a second time as rootAlias. A missing
 * child ends in a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.level.view.MaxHeightListView;

public final class ListDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final MaxHeightListView lvContentDialog;
    /**
     * rootAlias is the same object as root, cast from rootView in bind. Changes made through
     * either field affect the same view.
     */
    @NonNull
    public final RelativeLayout rootAlias;
    @NonNull
    public final TextView tvCancelDialog;

    public ListDialogBinding(
            @NonNull RelativeLayout rootView,
            @NonNull LinearLayout llContainer,
            @NonNull MaxHeightListView lvContentDialog,
            @NonNull RelativeLayout rootAlias,
            @NonNull TextView tvCancelDialog
    ) {
        this.root = rootView;
        this.llContainer = llContainer;
        this.lvContentDialog = lvContentDialog;
        this.rootAlias = rootAlias;
        this.tvCancelDialog = tvCancelDialog;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.dialog_list, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ListDialogBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.lv_content_dialog;
            MaxHeightListView lvContentDialog = ViewBindings.findChildViewById(rootView, id);
            if (lvContentDialog == null) {
                break missingId;
            }

            // This step looks nothing up, so id keeps lv_content_dialog's value until the next
            // assignment. The cast runs before tv_cancel_dialog is checked, so a root that is not
            // a RelativeLayout fails with ClassCastException even if that child is missing.
            RelativeLayout rootAlias = (RelativeLayout) rootView;

            id = R.id.tv_cancel_dialog;
            TextView tvCancelDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelDialog == null) {
                break missingId;
            }

            // root and rootAlias are passed the same view, and the constructor stores both without
            // checking them.
            return new ListDialogBinding((RelativeLayout) rootView, llContainer, lvContentDialog,
                    rootAlias, tvCancelDialog);
        }
        // id names whichever of the three lookups returned null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
