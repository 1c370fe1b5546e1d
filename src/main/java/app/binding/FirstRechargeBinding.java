/*
 * Turns the first_recharge layout into an object with typed fields. inflate builds the tree,
 * attaches it if asked, and calls bind. bind resolves three ImageViews by id and keeps them with
 * the LinearLayout root. If one is absent, bind throws and the message names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the first_recharge layout.
 */
public final class FirstRechargeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgActivity;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivRechargeGo;

    /**
     * All three children are ImageViews, so only the order of the arguments decides which field
     * refers to img_activity, iv_close and iv_recharge_go.
     */
    private FirstRechargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgActivity,
            @NonNull ImageView ivClose, @NonNull ImageView ivRechargeGo) {
        this.rootView = rootView;
        this.imgActivity = imgActivity;
        this.ivClose = ivClose;
        this.ivRechargeGo = ivRechargeGo;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FirstRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.first_recharge, parent, false);
        // attachToParent set to true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static FirstRechargeBinding bind(@NonNull View rootView) {
        int id;
        // If iv_close is missing, img_activity was found, id was last set to R.id.iv_close, and
        // the message names that id. iv_recharge_go is never looked up.
        missingId: {
            id = R.id.img_activity;
            ImageView imgActivity = ViewBindings.findChildViewById(rootView, id);
            if (imgActivity == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_recharge_go;
            ImageView ivRechargeGo = ViewBindings.findChildViewById(rootView, id);
            if (ivRechargeGo == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so a root of another type fails only after
            // all three lookups have passed.
            return new FirstRechargeBinding((LinearLayout) rootView, imgActivity, ivClose, ivRechargeGo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
