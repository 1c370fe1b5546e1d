/*
 * Wraps an inflated select_dialog view tree: a LinearLayout root with an AppCompatImageView, a
 * nested LinearLayout and four TextViews. Inflation produces a detached root, attaches it only on
 * request, and passes it to bind. bind resolves six ids in a fixed order and builds the object
 * only if every lookup succeeds. Not every field name matches its id: tvConfirm is the view whose
 * id is tvDetermine. All fields are final and set once in the private constructor, so the views
 * stay fixed for the object's lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the select_dialog layout.
 */
public final class SelectDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivSelected;

    @NonNull
    public final LinearLayout llSelectTips;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this constructor, and only after it has checked that every argument is
     * non-null.
     */
    private SelectDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivSelected,
            @NonNull LinearLayout llSelectTips, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
            @NonNull TextView tvTip, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivSelected = ivSelected;
        this.llSelectTips = llSelectTips;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.select_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static SelectDialogBinding bind(@NonNull View rootView) {
        // id always names the lookup in progress. For example, if iv_selected and llSelectTips are
        // found but tvCancel is not, the break leaves id at R.id.tvCancel and the exception names
        // that id.
        int id;
        missingId: {
            id = R.id.iv_selected;
            AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.llSelectTips;
            LinearLayout llSelectTips = ViewBindings.findChildViewById(rootView, id);
            if (llSelectTips == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // The confirm field is filled from the view whose id is tvDetermine, so any change to
            // the layout must keep that id.
            id = R.id.tvDetermine;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reaching this return means all six views were found; the cast still throws
            // ClassCastException if the root is not a LinearLayout.
            return new SelectDialogBinding((LinearLayout) rootView, ivSelected, llSelectTips, tvCancel,
                tvConfirm, tvTip, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
