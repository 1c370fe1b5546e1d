/*
 * Binds the dialog_user_agreement layout: a LinearLayout root with two required views, a content
 * text view and a privacy-policy text view. inflate creates the tree and passes the root to bind.
 * bind checks the content view first, then the policy view.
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
 * Holds the views of the dialog_user_agreement layout.
 */
public final class DialogUserAgreementBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvPrivacyPolicy;

    /**
     * Only bind calls this, after both lookups have succeeded.
     */
    private DialogUserAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
            @NonNull TextView tvPrivacyPolicy) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_user_agreement, parent, false);
        // Attaching after inflation rather than during it means bind always receives the layout's
        // own root rather than the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogUserAgreementBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Reached only when tv_content was found, so if tv_privacy_policy is absent the
            // message names it, not tv_content.
            id = R.id.tv_privacy_policy;
            TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            return new DialogUserAgreementBinding((LinearLayout) rootView, tvContent, tvPrivacyPolicy);
        }
        // Example: with tv_content present and tv_privacy_policy missing, id holds
        // R.id.tv_privacy_policy here, and its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
