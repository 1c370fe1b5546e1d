/*
 * Binds the dialog_id_update_num layout: a ConstraintLayout root and nine children held in final
 * public fields. The children are a nested ConstraintLayout, a LinearLayout, four ImageViews, two
 * RecyclerViews and a TextView. Either inflate method inflates the layout and passes the tree to
 * bind. bind alone constructs the object, resolving each child once and throwing
 * NullPointerException on the first one missing. Every field of a returned binding is therefore
 * non-null and fixed for its lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the dialog_id_update_num layout.
 */
public final class IdUpdateNumBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns this same reference.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clUpdate;

    /**
     * Stored as a LinearLayout. The lookup assigns without a written cast, so another view class
     * under fl_list throws ClassCastException in bind.
     */
    @NonNull
    public final LinearLayout flList;

    @NonNull
    public final ImageView ivOff;

    @NonNull
    public final ImageView ivOk;

    @NonNull
    public final ImageView ivReset;

    @NonNull
    public final ImageView ivTitlePic;

    @NonNull
    public final RecyclerView rvKeyboard;

    @NonNull
    public final RecyclerView rvNumbers;

    @NonNull
    public final TextView tvChangeCount;

    /**
     * Arguments are matched to fields by position. The four ImageViews and two RecyclerViews share
     * types, so a reordering would compile yet bind the wrong views.
     */
    private IdUpdateNumBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clUpdate,
            @NonNull LinearLayout flList, @NonNull ImageView ivOff, @NonNull ImageView ivOk,
            @NonNull ImageView ivReset, @NonNull ImageView ivTitlePic, @NonNull RecyclerView rvKeyboard,
            @NonNull RecyclerView rvNumbers, @NonNull TextView tvChangeCount) {
        this.rootView = rootView;
        this.clUpdate = clUpdate;
        this.flList = flList;
        this.ivOff = ivOff;
        this.ivOk = ivOk;
        this.ivReset = ivReset;
        this.ivTitlePic = ivTitlePic;
        this.rvKeyboard = rvKeyboard;
        this.rvNumbers = rvNumbers;
        this.tvChangeCount = tvChangeCount;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IdUpdateNumBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is neither attached nor given a parent's layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IdUpdateNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_id_update_num, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static IdUpdateNumBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup, so after a break it identifies the child that returned
        // null.
        int id;
        missingId: {
            // Order is cl_update, fl_list, ivOff, ivOk, ivReset, iv_title_pic, rv_keyboard,
            // rv_numbers, tv_change_count. With ivOk and rv_numbers both missing, the error names
            // ivOk.
            id = R.id.cl_update;
            ConstraintLayout clUpdate = ViewBindings.findChildViewById(rootView, id);
            if (clUpdate == null) {
                break missingId;
            }

            id = R.id.fl_list;
            LinearLayout flList = ViewBindings.findChildViewById(rootView, id);
            if (flList == null) {
                break missingId;
            }

            // This id and the next two are written in camel case while the rest use underscores.
            // Each must match an id declared in the resources exactly, or R.id has no such field
            // and this does not compile.
            id = R.id.ivOff;
            ImageView ivOff = ViewBindings.findChildViewById(rootView, id);
            if (ivOff == null) {
                break missingId;
            }

            id = R.id.ivOk;
            ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
            if (ivOk == null) {
                break missingId;
            }

            id = R.id.ivReset;
            ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
            if (ivReset == null) {
                break missingId;
            }

            id = R.id.iv_title_pic;
            ImageView ivTitlePic = ViewBindings.findChildViewById(rootView, id);
            if (ivTitlePic == null) {
                break missingId;
            }

            id = R.id.rv_keyboard;
            RecyclerView rvKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (rvKeyboard == null) {
                break missingId;
            }

            id = R.id.rv_numbers;
            RecyclerView rvNumbers = ViewBindings.findChildViewById(rootView, id);
            if (rvNumbers == null) {
                break missingId;
            }

            id = R.id.tv_change_count;
            TextView tvChangeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeCount == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed. The cast throws ClassCastException if
            // the given root is not a ConstraintLayout.
            return new IdUpdateNumBinding((ConstraintLayout) rootView, clUpdate, flList, ivOff, ivOk, ivReset,
                ivTitlePic, rvKeyboard, rvNumbers, tvChangeCount);
        }
        // getResourceName maps the failed id to its package:id/entry name, so a missing ivOk is
        // reported by a name ending in "id/ivOk".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
