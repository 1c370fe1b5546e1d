/*
 * Binds the item_room_bg layout to typed fields. inflate produces the root without attaching it,
 * optionally adds it to a parent, and calls bind, which looks up five views by id in declaration
 * order and constructs the binding. The fields are final and assigned once in the private
 * constructor, so a binding always refers to the same views. A missing id stops binding with a
 * NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the item_room_bg layout.
 */
public final class ItemRoomBgBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivCurrentUse;

    @NonNull
    public final ImageView ivDynamic;

    /**
     * Declared as AppCompatImageView, unlike the other image fields, so the iv_selected view must
     * be that class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView ivSelected;

    /**
     * Typed as plain View; bind requires no particular widget class for view_selected.
     */
    @NonNull
    public final View viewSelected;

    private ItemRoomBgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackground,
            @NonNull ImageView ivCurrentUse, @NonNull ImageView ivDynamic,
            @NonNull AppCompatImageView ivSelected, @NonNull View viewSelected) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.ivCurrentUse = ivCurrentUse;
        this.ivDynamic = ivDynamic;
        this.ivSelected = ivSelected;
        this.viewSelected = viewSelected;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomBgBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment, so the returned root has no
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_room_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ItemRoomBgBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_background;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.iv_current_use;
            ImageView ivCurrentUse = ViewBindings.findChildViewById(rootView, id);
            if (ivCurrentUse == null) {
                break missingId;
            }

            id = R.id.iv_dynamic;
            ImageView ivDynamic = ViewBindings.findChildViewById(rootView, id);
            if (ivDynamic == null) {
                break missingId;
            }

            // The AppCompatImageView type is enforced by the cast on assignment, not by
            // findChildViewById itself.
            id = R.id.iv_selected;
            AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.view_selected;
            View viewSelected = ViewBindings.findChildViewById(rootView, id);
            if (viewSelected == null) {
                break missingId;
            }

            return new ItemRoomBgBinding((LinearLayout) rootView, ivBackground, ivCurrentUse, ivDynamic,
                ivSelected, viewSelected);
        }
        // Runs only after a break; for example, a layout without iv_dynamic leaves id at
        // R.id.iv_dynamic, and the exception message ends with id/iv_dynamic.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
