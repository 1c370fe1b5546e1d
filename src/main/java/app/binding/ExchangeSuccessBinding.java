/*
 * Turns the exchange_success layout into an object with typed fields. inflate builds the tree,
 * attaches it if asked, and calls bind. bind resolves five child views in a fixed order and stores
 * them with the LinearLayout root. The first absent view stops the lookups and is reported by its
 * resource name.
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
import com.brarito.guigui.userCenter.view.UserNameView;

/**
 * Holds the views of the exchange_success layout.
 */
public final class ExchangeSuccessBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView amountView;

    /**
     * Typed as the app's UserNameView, so the view under name_view must be of that class, or the
     * assignment in bind fails.
     */
    @NonNull
    public final UserNameView nameView;

    @NonNull
    public final TextView remarkView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView titleView;

    /**
     * Four of the parameters are TextViews (amount, remark, time, title). Swapping any two would
     * compile without error but bind each field to the wrong id.
     */
    private ExchangeSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView amountView,
            @NonNull UserNameView nameView, @NonNull TextView remarkView, @NonNull TextView timeView,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.amountView = amountView;
        this.nameView = nameView;
        this.remarkView = remarkView;
        this.timeView = timeView;
        this.titleView = titleView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.exchange_success, parent, false);
        // attachToParent set to true needs a non-null parent, because addView is called on it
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
    public static ExchangeSuccessBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the view being looked up. If remark_view is missing, amount_view and
        // name_view were found, id is R.id.remark_view, and time_view and title_view are never
        // searched.
        missingId: {
            id = R.id.amount_view;
            TextView amountView = ViewBindings.findChildViewById(rootView, id);
            if (amountView == null) {
                break missingId;
            }

            id = R.id.name_view;
            UserNameView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.remark_view;
            TextView remarkView = ViewBindings.findChildViewById(rootView, id);
            if (remarkView == null) {
                break missingId;
            }

            id = R.id.time_view;
            TextView timeView = ViewBindings.findChildViewById(rootView, id);
            if (timeView == null) {
                break missingId;
            }

            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new ExchangeSuccessBinding((LinearLayout) rootView, amountView, nameView, remarkView,
                timeView, titleView);
        }
        // The message carries the resolved resource name rather than the numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
