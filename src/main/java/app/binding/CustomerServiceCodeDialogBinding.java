/*
 * Binds the dialog_customer_service_code layout to typed fields: its root LinearLayout and three
 * ImageViews. Both inflate paths finish in bind, which also serves views that are already
 * inflated. bind returns a binding only when all three ImageViews are present. Otherwise it throws
 * a NullPointerException naming the first id it could not find.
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
 * Holds the views of the dialog_customer_service_code layout.
 */
public final class CustomerServiceCodeDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivBtn;

    @NonNull
    public final ImageView ivCode;

    @NonNull
    public final ImageView ivOff;

    /**
     * The constructor is private, so instances exist only after bind has found all three images.
     */
    private CustomerServiceCodeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBtn,
            @NonNull ImageView ivCode, @NonNull ImageView ivOff) {
        this.rootView = rootView;
        this.ivBtn = ivBtn;
        this.ivCode = ivCode;
        this.ivOff = ivOff;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomerServiceCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false means the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerServiceCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_customer_service_code, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static CustomerServiceCodeDialogBinding bind(@NonNull View rootView) {
        int id;
        // The ids mix naming styles: ivBtn and ivOff are camel case, while iv_code uses
        // underscores. Each R.id name here must match the layout exactly. The lookups run ivBtn,
        // iv_code, ivOff, and the first null ends the block with that id kept.
        missingId: {
            id = R.id.ivBtn;
            ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivBtn == null) {
                break missingId;
            }

            id = R.id.iv_code;
            ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
            if (ivCode == null) {
                break missingId;
            }

            id = R.id.ivOff;
            ImageView ivOff = ViewBindings.findChildViewById(rootView, id);
            if (ivOff == null) {
                break missingId;
            }

            // Works only when the layout's root is a LinearLayout; any other root fails this cast.
            return new CustomerServiceCodeDialogBinding((LinearLayout) rootView, ivBtn, ivCode, ivOff);
        }
        // Only a break from the block reaches this point, so id names the image that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
