/*
 * Wraps an inflated or existing collection_card_title view tree, exposing its LinearLayout root
 * and its two TextView children. Either inflate path ends in bind, which looks up both children
 * under the root and throws if one is absent. The constructor is private and bind calls it only
 * after both checks pass, so a binding object always holds non-null views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the collection_card_title layout.
 */
public final class CollectionCardTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView moreButton;

    @NonNull
    public final TextView titleText;

    private CollectionCardTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView moreButton,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.moreButton = moreButton;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CollectionCardTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the inflater creates no layout parameters for the root, and
        // the false flag means nothing is added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollectionCardTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.collection_card_title, parent, false);
        // A true flag with a null parent reaches addView on null and throws NullPointerException
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static CollectionCardTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Ids are tried in this order and id keeps the last one tried: if more_button is found
            // but title_text is not, the break leaves id at title_text and that name is reported.
            id = R.id.more_button;
            TextView moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
            return new CollectionCardTitleBinding((LinearLayout) rootView, moreButton, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
