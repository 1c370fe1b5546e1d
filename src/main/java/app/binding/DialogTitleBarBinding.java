/*
 * Binds the dialog title bar layout: cancel and confirm texts, a title, two font-styled
 * description texts and a plain blank view. inflate creates the tree and passes it to bind. bind
 * resolves the six children in order and returns them with the root, or throws naming the first
 * missing one.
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
import com.brarito.guigui.common.views.font.FontTextView;

public final class DialogTitleBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final FontTextView tvDesc;
    @NonNull
    public final FontTextView tvSubDesc;
    @NonNull
    public final TextView tvTitle;
    /**
     * Held as a plain View, since only its id and presence are checked; any view class under
     * v_btn_blank satisfies the lookup.
     */
    @NonNull
    public final View vBtnBlank;

    public DialogTitleBarBinding(@NonNull LinearLayout root, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull FontTextView tvDesc, @NonNull FontTextView tvSubDesc, @NonNull TextView tvTitle, @NonNull View vBtnBlank) {
        this.root = root;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvDesc = tvDesc;
        this.tvSubDesc = tvSubDesc;
        this.tvTitle = tvTitle;
        this.vBtnBlank = vBtnBlank;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attach, so the caller must place the
        // returned root in a container or window itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTitleBarBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each lookup writes id before searching, so the exception after the block reports the
            // view that was being searched when the chain stopped.
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel != null) {
                id = R.id.tv_confirm;
                TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
                if (tvConfirm != null) {
                    id = R.id.tv_desc;
                    // FontTextView is assigned from the generic lookup, so a view under tv_desc
                    // that is not a FontTextView raises a ClassCastException here, not a null.
                    FontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
                    if (tvDesc != null) {
                        id = R.id.tv_sub_desc;
                        FontTextView tvSubDesc = ViewBindings.findChildViewById(rootView, id);
                        if (tvSubDesc != null) {
                            id = R.id.tv_title;
                            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                            if (tvTitle != null) {
                                id = R.id.v_btn_blank;
                                View vBtnBlank = ViewBindings.findChildViewById(rootView, id);
                                if (vBtnBlank != null) {
                                    return new DialogTitleBarBinding((LinearLayout) rootView, tvCancel, tvConfirm, tvDesc, tvSubDesc, tvTitle, vBtnBlank);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every missing view ends here: the resource name of the failed id is appended to the
        // message of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
