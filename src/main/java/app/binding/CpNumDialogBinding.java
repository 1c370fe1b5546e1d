/*
 * Wraps a tree inflated from dialog_cp_num, or one handed in, in an object whose final fields
 * point at its FrameLayout root and five required children. inflate builds the tree and hands it
 * to bind. bind finds each child by id in a fixed order, then either builds the object or throws
 * when one of them is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CpNumDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvCpNum;

    @NonNull
    public final TextView tvCpState;

    @NonNull
    public final TextView tvNobleDesc;

    /**
     * The constructor does no checks; bind is the path that makes sure every argument is non-null.
     */
    public CpNumDialogBinding(@NonNull FrameLayout root, @NonNull ImageView ivBg,
            @NonNull TextView tvConfirm, @NonNull TextView tvCpNum, @NonNull TextView tvCpState,
            @NonNull TextView tvNobleDesc) {
        this.root = root;
        this.ivBg = ivBg;
        this.tvConfirm = tvConfirm;
        this.tvCpNum = tvCpNum;
        this.tvCpState = tvCpState;
        this.tvNobleDesc = tvNobleDesc;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static CpNumDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without parent-made layout params and unattached, so the
        // caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CpNumDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_cp_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CpNumDialogBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the error below.
        int id;
        // Worked case: if iv_bg and tv_confirm are found but tv_cp_num is not, id still holds
        // R.id.tv_cp_num at the break. The two views already found are dropped, and the error
        // names tv_cp_num.
        missingId: {
            id = R.id.iv_bg;
            ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_cp_num;
            TextView tvCpNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCpNum == null) {
                break missingId;
            }

            id = R.id.tv_cp_state;
            TextView tvCpState = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCpState == null) {
                break missingId;
            }

            id = R.id.tv_noble_desc;
            TextView tvNobleDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNobleDesc == null) {
                break missingId;
            }

            return new CpNumDialogBinding((FrameLayout) rootView, ivBg, tvConfirm, tvCpNum,
                    tvCpState, tvNobleDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException carrying the resource name rather than
        // as a null return, so callers never receive a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
