/*
 * Binds the gift_show layout: seventeen child views under a LinearLayout root, including
 * emoji_rain, graffiti_view and two AppAnimView ids of app-specific types. `inflate` reads the
 * layout and hands the root to `bind`, which resolves the ids one at a time in alphabetical order.
 * It constructs the binding only when all of them exist. A missing id stops the search at once and
 * produces a NullPointerException with that id's resource name, while a view of the wrong class
 * produces a ClassCastException at its assignment.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.gift.view.fall.EmojiRainLayout;
import com.brarito.guigui.lantaren.view.graffiti.GraffitiPlayView;

/**
 * Holds the views of the gift_show layout.
 */
public final class GiftShowBinding implements ViewBinding {
    /**
     * `bind` casts its argument to this type, so the gift_show root element must be a
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout contractLayout;

    @NonNull
    public final TextView contractNotice;

    @NonNull
    public final ImageView contractReceiverAvatar;

    @NonNull
    public final TextView contractReceiverName;

    @NonNull
    public final ImageView contractSenderAvatar;

    @NonNull
    public final TextView contractSenderName;

    /**
     * Typed as EmojiRainLayout; `bind` fails with ClassCastException if emoji_rain in the layout
     * is another class.
     */
    @NonNull
    public final EmojiRainLayout emojiRain;

    @NonNull
    public final GraffitiPlayView graffitiView;

    /**
     * highAnimView and midAnimView share the AppAnimView type but come from different ids,
     * high_anim_view and mid_anim_view.
     */
    @NonNull
    public final AppAnimView highAnimView;

    @NonNull
    public final FrameLayout highContainer;

    /**
     * highLeftView and highRightView are plain View, so the layout may use any class for them.
     */
    @NonNull
    public final View highLeftView;

    @NonNull
    public final ImageView highReceiverAvatar;

    @NonNull
    public final TextView highReceiverName;

    @NonNull
    public final View highRightView;

    @NonNull
    public final ImageView highSenderAvatar;

    @NonNull
    public final TextView highSenderName;

    @NonNull
    public final AppAnimView midAnimView;

    /**
     * Eighteen parameters, many of the same type; the call in `bind` must keep them in this order,
     * since a swap of two TextViews or two ImageViews still compiles.
     */
    private GiftShowBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contractLayout,
            @NonNull TextView contractNotice, @NonNull ImageView contractReceiverAvatar,
            @NonNull TextView contractReceiverName, @NonNull ImageView contractSenderAvatar,
            @NonNull TextView contractSenderName, @NonNull EmojiRainLayout emojiRain,
            @NonNull GraffitiPlayView graffitiView, @NonNull AppAnimView highAnimView,
            @NonNull FrameLayout highContainer, @NonNull View highLeftView,
            @NonNull ImageView highReceiverAvatar, @NonNull TextView highReceiverName,
            @NonNull View highRightView, @NonNull ImageView highSenderAvatar, @NonNull TextView highSenderName,
            @NonNull AppAnimView midAnimView) {
        this.rootView = rootView;
        this.contractLayout = contractLayout;
        this.contractNotice = contractNotice;
        this.contractReceiverAvatar = contractReceiverAvatar;
        this.contractReceiverName = contractReceiverName;
        this.contractSenderAvatar = contractSenderAvatar;
        this.contractSenderName = contractSenderName;
        this.emojiRain = emojiRain;
        this.graffitiView = graffitiView;
        this.highAnimView = highAnimView;
        this.highContainer = highContainer;
        this.highLeftView = highLeftView;
        this.highReceiverAvatar = highReceiverAvatar;
        this.highReceiverName = highReceiverName;
        this.highRightView = highRightView;
        this.highSenderAvatar = highSenderAvatar;
        this.highSenderName = highSenderName;
        this.midAnimView = midAnimView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout that `bind` cast, not a new lookup.
        return rootView;
    }

    @NonNull
    public static GiftShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, the only combination in which a
        // null parent is allowed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.gift_show, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; addView on null throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static GiftShowBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after any break, it holds the id that returned null.
        int id;
        missingId: {
            id = R.id.contract_layout;
            // findChildViewById looks only at the root's descendants; a root without children
            // fails on this first id, contract_layout.
            FrameLayout contractLayout = ViewBindings.findChildViewById(rootView, id);
            if (contractLayout == null) {
                break missingId;
            }

            id = R.id.contract_notice;
            TextView contractNotice = ViewBindings.findChildViewById(rootView, id);
            if (contractNotice == null) {
                break missingId;
            }

            id = R.id.contract_receiver_avatar;
            ImageView contractReceiverAvatar = ViewBindings.findChildViewById(rootView, id);
            if (contractReceiverAvatar == null) {
                break missingId;
            }

            id = R.id.contract_receiver_name;
            TextView contractReceiverName = ViewBindings.findChildViewById(rootView, id);
            if (contractReceiverName == null) {
                break missingId;
            }

            id = R.id.contract_sender_avatar;
            ImageView contractSenderAvatar = ViewBindings.findChildViewById(rootView, id);
            if (contractSenderAvatar == null) {
                break missingId;
            }

            id = R.id.contract_sender_name;
            TextView contractSenderName = ViewBindings.findChildViewById(rootView, id);
            if (contractSenderName == null) {
                break missingId;
            }

            id = R.id.emoji_rain;
            // From here the ids leave the contract_ group; a failure at emoji_rain means all six
            // contract_ views were found.
            EmojiRainLayout emojiRain = ViewBindings.findChildViewById(rootView, id);
            if (emojiRain == null) {
                break missingId;
            }

            id = R.id.graffiti_view;
            GraffitiPlayView graffitiView = ViewBindings.findChildViewById(rootView, id);
            if (graffitiView == null) {
                break missingId;
            }

            id = R.id.high_anim_view;
            AppAnimView highAnimView = ViewBindings.findChildViewById(rootView, id);
            if (highAnimView == null) {
                break missingId;
            }

            id = R.id.high_container;
            FrameLayout highContainer = ViewBindings.findChildViewById(rootView, id);
            if (highContainer == null) {
                break missingId;
            }

            id = R.id.high_left_view;
            View highLeftView = ViewBindings.findChildViewById(rootView, id);
            if (highLeftView == null) {
                break missingId;
            }

            id = R.id.high_receiver_avatar;
            ImageView highReceiverAvatar = ViewBindings.findChildViewById(rootView, id);
            if (highReceiverAvatar == null) {
                break missingId;
            }

            id = R.id.high_receiver_name;
            TextView highReceiverName = ViewBindings.findChildViewById(rootView, id);
            if (highReceiverName == null) {
                break missingId;
            }

            id = R.id.high_right_view;
            View highRightView = ViewBindings.findChildViewById(rootView, id);
            if (highRightView == null) {
                break missingId;
            }

            id = R.id.high_sender_avatar;
            ImageView highSenderAvatar = ViewBindings.findChildViewById(rootView, id);
            if (highSenderAvatar == null) {
                break missingId;
            }

            id = R.id.high_sender_name;
            TextView highSenderName = ViewBindings.findChildViewById(rootView, id);
            if (highSenderName == null) {
                break missingId;
            }

            // mid_anim_view is the last lookup, so its absence is reported only when every other
            // id resolved.
            id = R.id.mid_anim_view;
            AppAnimView midAnimView = ViewBindings.findChildViewById(rootView, id);
            if (midAnimView == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups return non-null; the argument order mirrors
            // the field order.
            return new GiftShowBinding((LinearLayout) rootView, contractLayout, contractNotice,
                contractReceiverAvatar, contractReceiverName, contractSenderAvatar, contractSenderName,
                emojiRain, graffitiView, highAnimView, highContainer, highLeftView, highReceiverAvatar,
                highReceiverName, highRightView, highSenderAvatar, highSenderName, midAnimView);
        }
        // Example: with high_right_view and mid_anim_view both missing, thirteen lookups succeed,
        // the fourteenth breaks, and only high_right_view is named.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the full resource name returned above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
