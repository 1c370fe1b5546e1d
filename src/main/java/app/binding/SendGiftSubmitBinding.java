/*
 * Binds the dialog_send_gift_submit layout, a ConstraintLayout root holding six text views and one
 * LinearLayout, to final fields. Both inflate overloads end in bind, which looks up each child by
 * id in order. It returns a new binding when all seven are found and otherwise throws an exception
 * naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SendGiftSubmitBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final TextView text1;

    @androidx.annotation.NonNull
    public final TextView text2;

    @androidx.annotation.NonNull
    public final TextView text3;

    @androidx.annotation.NonNull
    public final TextView tvCancel;

    @androidx.annotation.NonNull
    public final TextView tvDetermine;

    @androidx.annotation.NonNull
    public final TextView tvPrice;

    /**
     * Holds the LinearLayout found under the id named view.
     */
    @androidx.annotation.NonNull
    public final LinearLayout view;

    public SendGiftSubmitBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull TextView text1,
                                 @androidx.annotation.NonNull TextView text2, @androidx.annotation.NonNull TextView text3,
                                 @androidx.annotation.NonNull TextView tvCancel, @androidx.annotation.NonNull TextView tvDetermine,
                                 @androidx.annotation.NonNull TextView tvPrice, @androidx.annotation.NonNull LinearLayout view) {
        this.rootView = rootView;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.tvCancel = tvCancel;
        this.tvDetermine = tvDetermine;
        this.tvPrice = tvPrice;
        this.view = view;
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static SendGiftSubmitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // A null parent with false means the root is neither given parent layout parameters nor
        // attached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SendGiftSubmitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps root as the layout's own top view, and the parent only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.dialog_send_gift_submit, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SendGiftSubmitBinding bind(@androidx.annotation.NonNull View rootView) {
        // Keeps the id of the view being looked up so a missing one can be reported by name.
        int id;
        // Each failed lookup exits this block with id holding the failed id. text1 is checked
        // first and is reported first when several views are missing.
        missingId: {
            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            // Unlike the other ids, this one is read from a library's R class rather than the
            // app's. The lookup matches whatever view in this layout carries that id value.
            id = com.hjq.shape.R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text3;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvDetermine;
            TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
            if (tvDetermine == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.view;
            LinearLayout view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root is cast only after all seven children were found, so a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new SendGiftSubmitBinding((ConstraintLayout) rootView, text1, text2, text3,
                    tvCancel, tvDetermine, tvPrice, view);
        }
        // Gives the full name of the failed id, for example one ending in id/tvCancel. The
        // exception propagates through inflate to the caller.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
