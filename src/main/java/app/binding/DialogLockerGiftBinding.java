/*
 * Wraps the dialog_locker_gift layout so its root and five child views, four TextViews and one
 * ImageView, can be reached as public final fields. Both inflate methods end in bind, and bind can
 * also be given a root that is already inflated. Lookups run in declaration order, and the first
 * missing id is reported by name in a NullPointerException.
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
 * Holds the views of the dialog_locker_gift layout.
 */
public final class DialogLockerGiftBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Declared as TextView, so the view under close_button may be any TextView subclass.
     */
    @NonNull
    public final TextView closeButton;

    @NonNull
    public final ImageView giftIcon;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView sendButton;

    @NonNull
    public final TextView titleText;

    /**
     * Reachable only through bind, so all five child fields are non-null once the object is built.
     */
    private DialogLockerGiftBinding(@NonNull LinearLayout rootView, @NonNull TextView closeButton,
            @NonNull ImageView giftIcon, @NonNull TextView priceText, @NonNull TextView sendButton,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.giftIcon = giftIcon;
        this.priceText = priceText;
        this.sendButton = sendButton;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLockerGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached; its layout parameters come from whoever adds it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLockerGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_locker_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogLockerGiftBinding bind(@NonNull View rootView) {
        // Holds the id being searched so the message after the block can name it.
        int id;
        missingId: {
            id = R.id.close_button;
            TextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.gift_icon;
            ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
            if (giftIcon == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.send_button;
            TextView sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            // This is the last lookup; if it returns null, the four views already found are
            // dropped and no partial binding is returned.
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new DialogLockerGiftBinding((LinearLayout) rootView, closeButton, giftIcon, priceText,
                sendButton, titleText);
        }
        // Example: a layout lacking price_text passes close_button and gift_icon, then breaks with
        // id equal to R.id.price_text, which is the name reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
