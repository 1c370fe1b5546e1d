/*
 * Binds the contract_dialog layout: a LinearLayout root holding an ImageView, two OvalImageView
 * views, an SVGAImageView and two TextViews. The inflate overloads create the tree and call bind,
 * which resolves those six children in alphabetical id order and throws on the first absent one,
 * reporting it by resource name. Two field types come from the app's views package and one from
 * the svgaplayer library. The layout must therefore declare those classes, or subclasses of them,
 * under the matching ids.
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
import com.brarito.guigui.common.views.OvalImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the views of the contract_dialog layout.
 */
public final class ContractDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivAnim;

    /**
     * ivToUserHead and ivUserHead share the OvalImageView type, so exchanging them in the
     * constructor call would compile unnoticed.
     */
    @NonNull
    public final OvalImageView ivToUserHead;

    @NonNull
    public final OvalImageView ivUserHead;

    @NonNull
    public final SVGAImageView svgaContract;

    @NonNull
    public final TextView tvToUserName;

    @NonNull
    public final TextView tvUserName;

    private ContractDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAnim,
            @NonNull OvalImageView ivToUserHead, @NonNull OvalImageView ivUserHead,
            @NonNull SVGAImageView svgaContract, @NonNull TextView tvToUserName,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivAnim = ivAnim;
        this.ivToUserHead = ivToUserHead;
        this.ivUserHead = ivUserHead;
        this.svgaContract = svgaContract;
        this.tvToUserName = tvToUserName;
        this.tvUserName = tvUserName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContractDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent form leaves the root without layout parameters until something adds it to
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContractDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.contract_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ContractDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // iv_anim is tried first, so a root with no children at all, or one that is not a
            // ViewGroup, is reported as missing iv_anim.
            id = R.id.iv_anim;
            ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
            if (ivAnim == null) {
                break missingId;
            }

            id = R.id.iv_to_user_head;
            OvalImageView ivToUserHead = ViewBindings.findChildViewById(rootView, id);
            if (ivToUserHead == null) {
                break missingId;
            }

            id = R.id.iv_user_head;
            OvalImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
            if (ivUserHead == null) {
                break missingId;
            }

            id = R.id.svga_contract;
            // If the view under svga_contract is a different class, the assignment throws
            // ClassCastException here rather than the missing-view NullPointerException.
            SVGAImageView svgaContract = ViewBindings.findChildViewById(rootView, id);
            if (svgaContract == null) {
                break missingId;
            }

            id = R.id.tv_to_user_name;
            TextView tvToUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvToUserName == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Argument order mirrors the constructor; tvToUserName and tvUserName are both
            // TextView, so their positions must not be exchanged.
            return new ContractDialogBinding((LinearLayout) rootView, ivAnim, ivToUserHead, ivUserHead,
                svgaContract, tvToUserName, tvUserName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
