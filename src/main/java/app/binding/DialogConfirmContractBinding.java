/*
 * Inflates the dialog_confirm_contract layout and keeps its RelativeLayout root together with
 * three TextViews and a UserPicView. bind resolves the four children by ID one after another and
 * throws on the first that is absent, so every field of a returned holder is set. Both inflate
 * overloads pass the new tree straight to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.UserPicView;

public final class DialogConfirmContractBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView idTvCancel;

    @NonNull
    public final TextView idTvConfirm;

    @NonNull
    public final TextView idTvConfirmText;

    /**
     * Typed as UserPicView, so the iv_user_pic view in the layout must be that class or a subclass
     * for bind to succeed.
     */
    @NonNull
    public final UserPicView ivUserPic;

    public DialogConfirmContractBinding(@NonNull RelativeLayout root, @NonNull TextView idTvCancel,
            @NonNull TextView idTvConfirm, @NonNull TextView idTvConfirmText,
            @NonNull UserPicView ivUserPic) {
        this.root = root;
        this.idTvCancel = idTvCancel;
        this.idTvConfirm = idTvConfirm;
        this.idTvConfirmText = idTvConfirmText;
        this.ivUserPic = ivUserPic;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogConfirmContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached, with parent used for LayoutParams only; a true attachToParent with a
        // null parent fails at the addView below.
        View root = inflater.inflate(R.layout.dialog_confirm_contract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmContractBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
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

            id = R.id.id_tv_confirm_text;
            TextView idTvConfirmText = ViewBindings.findChildViewById(rootView, id);
            if (idTvConfirmText == null) {
                break missingId;
            }

            id = R.id.iv_user_pic;
            UserPicView ivUserPic = ViewBindings.findChildViewById(rootView, id);
            if (ivUserPic == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the RelativeLayout cast is the last
            // check, so a root of another type fails here after the children were found.
            return new DialogConfirmContractBinding((RelativeLayout) rootView, idTvCancel, idTvConfirm, idTvConfirmText, ivUserPic);
        }
        // id still holds the last ID assigned, which is the one whose lookup returned null; for
        // example, iv_user_pic when only the avatar view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
