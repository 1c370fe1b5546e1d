/*
 * Exposes the image, the text view and the submit button of the dialog_exchange_success layout,
 * together with its ConstraintLayout root. The inflate overloads inflate the layout and pass it to
 * bind. bind looks up the three children in order and builds the binding, or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.R;

/**
 * The unqualified R in this file is com.hjq.shape.R. image and text resolve through it, while the
 * layout and tv_submit are named through com.brarito.guigui.R.
 */
public final class ExchangeSuccessDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView tvSubmit;

    public ExchangeSuccessDialogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView image,
            @NonNull TextView text,
            @NonNull TextView tvSubmit
    ) {
        this.root = rootView;
        this.image = image;
        this.text = text;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ExchangeSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExchangeSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // The layout name is written with its full package, because the unqualified R here refers
        // to the com.hjq.shape package.
        View view = inflater.inflate(com.brarito.guigui.R.layout.dialog_exchange_success, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ExchangeSuccessDialogBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            // The image and text ids are looked up through the imported class, so the layout must
            // hold views with exactly those id values. If the image lookup returns null, id still
            // holds its value and the error message names it.
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // tv_submit is the only id here taken from the app's own package, so its package name
            // is written in full.
            id = com.brarito.guigui.R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // If the root is not a ConstraintLayout, the cast throws ClassCastException even
            // though all three children were found.
            return new ExchangeSuccessDialogBinding((ConstraintLayout) rootView, image, text,
                    tvSubmit);
        }
        // id holds the first id whose lookup failed. getResourceName expands it to
        // package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
