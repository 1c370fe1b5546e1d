/*
 * Binds agreement_dialog, a LinearLayout holding two text controls found by btn_agree and
 * btn_cancel, plus a content text. inflate builds the tree and calls bind, which needs all three
 * ids present and throws for the first one that is missing.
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
 * Holds the views of the agreement_dialog layout.
 */
public final class AgreementDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnAgree;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView tvContent;

    /**
     * Private; reached only through bind, after all three lookups have returned views.
     */
    private AgreementDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAgree,
            @NonNull TextView btnCancel, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.btnCancel = btnCancel;
        this.tvContent = tvContent;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is neither attached nor given a container's layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.agreement_dialog, parent, false);
        // A true flag requires a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static AgreementDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_agree;
            // Order matters for the message: if both btn_agree and tv_content are missing, only
            // btn_agree is reported, because the first break ends the lookups.
            TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast throws a ClassCastException when the root is not a LinearLayout.
            return new AgreementDialogBinding((LinearLayout) rootView, btnAgree, btnCancel, tvContent);
        }
        // The id of the failed lookup becomes its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
