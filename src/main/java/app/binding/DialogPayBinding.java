/*
 * Binds the dialog_pay layout: inflate builds the tree, and bind looks up the two required
 * RelativeLayout children, rlAliPay before rlWeChat, keeping them with the root in final fields
 * that the private constructor sets once. A missing child stops the lookups and ends in a
 * NullPointerException that names it, so bind never returns a half-filled instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the dialog_pay layout.
 */
public final class DialogPayBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlAliPay;

    @NonNull
    public final RelativeLayout rlWeChat;

    private DialogPayBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlAliPay,
            @NonNull RelativeLayout rlWeChat) {
        this.rootView = rootView;
        this.rlAliPay = rlAliPay;
        this.rlWeChat = rlWeChat;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching; the result is detached and the
        // caller must add it to a window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_pay, parent, false);
        // True is valid only with a non-null parent; a null parent here makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogPayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rl_ali_pay;
            RelativeLayout rlAliPay = ViewBindings.findChildViewById(rootView, id);
            if (rlAliPay == null) {
                break missingId;
            }

            id = R.id.rl_we_chat;
            RelativeLayout rlWeChat = ViewBindings.findChildViewById(rootView, id);
            if (rlWeChat == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other class throws
            // ClassCastException here, after both lookups have succeeded.
            return new DialogPayBinding((LinearLayout) rootView, rlAliPay, rlWeChat);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
