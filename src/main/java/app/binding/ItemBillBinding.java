/*
 * Wraps the item_bill layout in a holder that exposes its root LinearLayout and nine child views
 * as typed fields. Either inflate method builds the view tree and passes it to bind. bind looks up
 * each child by id in a fixed order and only then calls the private constructor, so a returned
 * binding refers only to views that were found. A missing child stops the lookups and raises an
 * exception instead of yielding a partly filled binding.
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
 * Holds the views of the item_bill layout.
 */
public final class ItemBillBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, kept with its LinearLayout type so getRoot needs no
     * cast.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView charmLabel;

    @NonNull
    public final TextView charmText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView goodsIcon;

    /**
     * Typed only as View, so any widget carrying the hand_painted_tag id is accepted, and callers
     * get only View methods on it without a cast.
     */
    @NonNull
    public final View handPaintedTag;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ImageView typeIcon;

    /**
     * Private, so bind is the only way to create an instance; it stores its arguments as given and
     * checks nothing itself.
     */
    private ItemBillBinding(@NonNull LinearLayout rootView, @NonNull TextView amountText,
            @NonNull TextView charmLabel, @NonNull TextView charmText, @NonNull TextView countText,
            @NonNull ImageView goodsIcon, @NonNull View handPaintedTag, @NonNull TextView nameText,
            @NonNull TextView timeText, @NonNull ImageView typeIcon) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.charmLabel = charmLabel;
        this.charmText = charmText;
        this.countText = countText;
        this.goodsIcon = goodsIcon;
        this.handPaintedTag = handPaintedTag;
        this.nameText = nameText;
        this.timeText = timeText;
        this.typeIcon = typeIcon;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_bill, parent, false);
        // With attachToParent true, parent must not be null, because addView is called on it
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
    public static ItemBillBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block skips the remaining lookups and the return, so
        // control reaches only the error path below.
        missingId: {
            id = R.id.amount_text;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                // Example: if amount_text is found but charm_label is not, id still holds
                // R.id.charm_label here, so the message names that id and charm_text onward are
                // never searched.
                break missingId;
            }

            id = R.id.charm_label;
            TextView charmLabel = ViewBindings.findChildViewById(rootView, id);
            if (charmLabel == null) {
                break missingId;
            }

            id = R.id.charm_text;
            TextView charmText = ViewBindings.findChildViewById(rootView, id);
            if (charmText == null) {
                break missingId;
            }

            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.goods_icon;
            ImageView goodsIcon = ViewBindings.findChildViewById(rootView, id);
            if (goodsIcon == null) {
                break missingId;
            }

            id = R.id.hand_painted_tag;
            View handPaintedTag = ViewBindings.findChildViewById(rootView, id);
            if (handPaintedTag == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.type_icon;
            ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
            if (typeIcon == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ItemBillBinding((LinearLayout) rootView, amountText, charmLabel, charmText, countText,
                goodsIcon, handPaintedTag, nameText, timeText, typeIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than null returned, so callers never receive a
        // binding with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
