/*
 * Binds a layout whose root is a LinearLayout to seven descendants, including an EditText and a
 * RelativeLayout, as non-null final fields. inflate builds the tree and hands it to bind. bind
 * checks category_layout through tv_confirm in order. It constructs the binding only when every id
 * is found and otherwise throws, naming the first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the dialog_nickname layout.
 */
public final class DialogNicknameBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout categoryLayout;

    /**
     * Held as EditText, so bind rejects a view under et_nickname that is not an EditText with
     * ClassCastException.
     */
    @NonNull
    public final EditText etNickname;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout labelLayout;

    @NonNull
    public final RelativeLayout rlFather;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Private, so every instance has passed bind's checks. categoryLayout and labelLayout share a
     * type, as do tvClear and tvConfirm, so the argument order must match bind's call exactly.
     */
    private DialogNicknameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout categoryLayout,
            @NonNull EditText etNickname, @NonNull ImageView ivClose, @NonNull LinearLayout labelLayout,
            @NonNull RelativeLayout rlFather, @NonNull TextView tvClear, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.categoryLayout = categoryLayout;
        this.etNickname = etNickname;
        this.ivClose = ivClose;
        this.labelLayout = labelLayout;
        this.rlFather = rlFather;
        this.tvClear = tvClear;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent layout parameters and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_nickname, parent, false);
        // A true flag needs a non-null parent; a null one makes addView throw NullPointerException
        // before bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogNicknameBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block. Every successful path leaves by the return inside it, so the lines after
        // it handle only the case of a view that was not found.
        missingId: {
            id = R.id.category_layout;
            LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
            if (categoryLayout == null) {
                break missingId;
            }

            id = R.id.et_nickname;
            EditText etNickname = ViewBindings.findChildViewById(rootView, id);
            if (etNickname == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.label_layout;
            LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
            if (labelLayout == null) {
                break missingId;
            }

            id = R.id.rlFather;
            // Matched by id only: any RelativeLayout with the id rlFather below the root passes.
            RelativeLayout rlFather = ViewBindings.findChildViewById(rootView, id);
            if (rlFather == null) {
                break missingId;
            }

            id = R.id.tv_clear;
            TextView tvClear = ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The root cast comes only here, after all seven lookups succeed.
            return new DialogNicknameBinding((LinearLayout) rootView, categoryLayout, etNickname, ivClose,
                labelLayout, rlFather, tvClear, tvConfirm);
        }
        // Example: if et_nickname and tv_confirm are both absent, id still holds R.id.et_nickname
        // at the break, so only that id is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
