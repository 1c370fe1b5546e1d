/*
 * Binds the item_daily_sign layout: a LinearLayout root with ten required children, including
 * three image views, three text views and four plain Views. Both inflate overloads finish in bind.
 * bind looks up the ten ids in field order and passes the results to the private constructor. The
 * first id with no matching view under the root stops the process with an exception naming it. A
 * returned binding therefore holds ten non-null, fixed references.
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

/**
 * Holds the views of the item_daily_sign layout.
 */
public final class ItemDailySignBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView countText;

    /**
     * Typed as plain View, so the widget with id day7_bonus may be of any type; cast it before
     * using type-specific methods.
     */
    @NonNull
    public final View day7Bonus;

    @NonNull
    public final ImageView dayIcon;

    @NonNull
    public final TextView expireText;

    @NonNull
    public final ImageView goodsIcon;

    @NonNull
    public final TextView nameText;

    /**
     * Also a plain View; pick_badge is accepted whatever widget class the layout uses for it.
     */
    @NonNull
    public final View pickBadge;

    @NonNull
    public final ImageView pickIcon;

    /**
     * receivedView and the following renewView are both plain Views, so any widget type with these
     * ids satisfies bind.
     */
    @NonNull
    public final View receivedView;

    @NonNull
    public final View renewView;

    /**
     * Several parameters share the View, ImageView or TextView type, so the argument order in bind
     * must match this order; a swap would compile and silently misassign views.
     */
    private ItemDailySignBinding(@NonNull LinearLayout rootView, @NonNull TextView countText,
            @NonNull View day7Bonus, @NonNull ImageView dayIcon, @NonNull TextView expireText,
            @NonNull ImageView goodsIcon, @NonNull TextView nameText, @NonNull View pickBadge,
            @NonNull ImageView pickIcon, @NonNull View receivedView, @NonNull View renewView) {
        this.rootView = rootView;
        this.countText = countText;
        this.day7Bonus = day7Bonus;
        this.dayIcon = dayIcon;
        this.expireText = expireText;
        this.goodsIcon = goodsIcon;
        this.nameText = nameText;
        this.pickBadge = pickBadge;
        this.pickIcon = pickIcon;
        this.receivedView = receivedView;
        this.renewView = renewView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDailySignBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the full overload with a null parent and false, so the root is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDailySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_daily_sign, parent, false);
        // If attaching is requested, parent must be non-null, because addView is called on it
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
    public static ItemDailySignBinding bind(@NonNull View rootView) {
        // Tracks the id being searched so that, after a break, the error path knows which view was
        // missing.
        int id;
        missingId: {
            // Ids such as count_text, goods_icon and name_text also occur in other layouts; the
            // search is limited to this root, so those other views cannot match.
            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.day7_bonus;
            View day7Bonus = ViewBindings.findChildViewById(rootView, id);
            if (day7Bonus == null) {
                break missingId;
            }

            id = R.id.day_icon;
            ImageView dayIcon = ViewBindings.findChildViewById(rootView, id);
            if (dayIcon == null) {
                break missingId;
            }

            id = R.id.expire_text;
            TextView expireText = ViewBindings.findChildViewById(rootView, id);
            if (expireText == null) {
                break missingId;
            }

            id = R.id.goods_icon;
            ImageView goodsIcon = ViewBindings.findChildViewById(rootView, id);
            if (goodsIcon == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.pick_badge;
            View pickBadge = ViewBindings.findChildViewById(rootView, id);
            if (pickBadge == null) {
                break missingId;
            }

            id = R.id.pick_icon;
            ImageView pickIcon = ViewBindings.findChildViewById(rootView, id);
            if (pickIcon == null) {
                break missingId;
            }

            id = R.id.received_view;
            View receivedView = ViewBindings.findChildViewById(rootView, id);
            if (receivedView == null) {
                break missingId;
            }

            id = R.id.renew_view;
            View renewView = ViewBindings.findChildViewById(rootView, id);
            if (renewView == null) {
                // Example: if nine views are found and only renew_view is missing, the break
                // happens here after nine lookups, and the message names renew_view.
                break missingId;
            }

            // Reached only when all ten lookups succeeded; a root that is not a LinearLayout makes
            // this cast throw ClassCastException.
            return new ItemDailySignBinding((LinearLayout) rootView, countText, day7Bonus, dayIcon, expireText,
                goodsIcon, nameText, pickBadge, pickIcon, receivedView, renewView);
        }
        // getResourceName converts the failed integer id into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
