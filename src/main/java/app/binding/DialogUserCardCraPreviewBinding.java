/*
 * Binds the dialog_user_card_cra_preview layout into a holder of five required views under a
 * LinearLayout root: two ImageViews, for the icon and the close control, and three TextViews.
 * inflate builds the view tree and hands it to bind. bind searches the ids in a fixed order and
 * constructs the holder only when every one is found. Otherwise it throws, naming the first id it
 * could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the dialog_user_card_cra_preview layout.
 */
public final class DialogUserCardCraPreviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Declared and looked up as a TextView despite its prefix, so only TextView methods are
     * available on it.
     */
    @NonNull
    public final TextView ivGradeLabel;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvType;

    private DialogUserCardCraPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull TextView ivGradeLabel, @NonNull ImageView ivIcon, @NonNull TextView tvName,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivGradeLabel = ivGradeLabel;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvType = tvType;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUserCardCraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left detached and gets no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserCardCraPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_user_card_cra_preview, parent, false);
        // The caller must pass a non-null parent when this is true; addView is called with no null
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogUserCardCraPreviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // findChildViewById is generic, so the result is cast to TextView at this assignment.
            // A view of another class under this id fails with ClassCastException.
            id = R.id.iv_grade_label;
            TextView ivGradeLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivGradeLabel == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            return new DialogUserCardCraPreviewBinding((LinearLayout) rootView, ivClose, ivGradeLabel, ivIcon,
                tvName, tvType);
        }
        // After the block, id holds the id of the lookup that broke out, and getResourceName turns
        // it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
