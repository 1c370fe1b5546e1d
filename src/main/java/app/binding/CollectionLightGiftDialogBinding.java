/*
 * Binds the dialog_collection_light_gift layout: a LinearLayout root holding a pay TextView, a
 * RecyclerView, a plain View badge and a price TextView. Both inflate overloads create the tree
 * and hand it to bind, which resolves the four children in a fixed order and either builds the
 * binding or throws, naming the first absent id. The binding only holds references; filling the
 * list or setting the texts is left to callers.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the dialog_collection_light_gift layout.
 */
public final class CollectionLightGiftDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView payButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Declared as plain View, so any view class in the layout satisfies the lookup, but callers
     * get only the View API.
     */
    @NonNull
    public final View totalBadge;

    @NonNull
    public final TextView totalPriceText;

    private CollectionLightGiftDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView payButton,
            @NonNull RecyclerView recyclerView, @NonNull View totalBadge, @NonNull TextView totalPriceText) {
        this.rootView = rootView;
        this.payButton = payButton;
        this.recyclerView = recyclerView;
        this.totalBadge = totalBadge;
        this.totalPriceText = totalPriceText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CollectionLightGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollectionLightGiftDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_collection_light_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so an exception for a missing child is thrown with the root
        // already attached to the parent.
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static CollectionLightGiftDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById searches under the root's children and never matches the root
            // itself; a root that is not a ViewGroup fails here, so pay_button is then the id
            // reported.
            id = R.id.pay_button;
            TextView payButton = ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // The lookup is generic, so the declared type is enforced by the assignment: a view
            // that is not a RecyclerView but carries this id throws ClassCastException instead of
            // the missing-view message.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.total_badge;
            View totalBadge = ViewBindings.findChildViewById(rootView, id);
            if (totalBadge == null) {
                break missingId;
            }

            id = R.id.total_price_text;
            TextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceText == null) {
                break missingId;
            }

            return new CollectionLightGiftDialogBinding((LinearLayout) rootView, payButton, recyclerView,
                totalBadge, totalPriceText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
