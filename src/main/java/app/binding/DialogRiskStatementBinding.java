/*
 * Binds the dialog_risk_statement view tree to an object holding its LinearLayout root and four
 * text views found by id_tv_cancel, id_tv_confirm, tv_content and tv_title. Instances come only
 * from bind, which is reached directly or through inflate. bind throws a NullPointerException if
 * any of these four ids is absent.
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
 * Holds the views of the dialog_risk_statement layout.
 */
public final class DialogRiskStatementBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Bound to the id id_tv_cancel; the field name keeps that id's id_ prefix as idTvCancel, and
     * idTvConfirm does the same.
     */
    @NonNull
    public final TextView idTvCancel;

    @NonNull
    public final TextView idTvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private DialogRiskStatementBinding(@NonNull LinearLayout rootView, @NonNull TextView idTvCancel,
            @NonNull TextView idTvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.idTvCancel = idTvCancel;
        this.idTvConfirm = idTvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRiskStatementBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is unattached and carries no parent
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRiskStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_risk_statement, parent, false);
        // Requires a non-null parent when true. The view is added before bind, so a later lookup
        // failure still leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogRiskStatementBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is reassigned before each search so the error path can report whichever lookup
            // broke out of the block.
            id = R.id.id_tv_cancel;
            TextView idTvCancel = ViewBindings.findChildViewById(rootView, id);
            if (idTvCancel == null) {
                break missingId;
            }

            id = R.id.id_tv_confirm;
            TextView idTvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (idTvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Built only after all four lookups returned views; the cast requires the root itself
            // to be a LinearLayout.
            return new DialogRiskStatementBinding((LinearLayout) rootView, idTvCancel, idTvConfirm, tvContent,
                tvTitle);
        }
        // Example: a layout without tv_content passes the first two lookups, breaks on the third,
        // and the message names tv_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
