/*
 * Wraps an inflated room_mic_menu layout and exposes its root LinearLayout and eight
 * RelativeLayout children as final fields. Both inflate methods end in bind, which resolves the
 * ids id_rl_menu_item_1 to id_rl_menu_item_7 and then id_rl_menu_item_cancel, in that order. bind
 * creates the binding only when all eight are present. The first missing one stops the search and
 * is named in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the room_mic_menu layout.
 */
public final class RoomMicMenuBinding implements ViewBinding {
    /**
     * Is the view handed to bind, cast to LinearLayout, and is what getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Bound to id id_rl_menu_item_1, which bind looks up first.
     */
    @NonNull
    public final RelativeLayout b;

    /**
     * Bound to id id_rl_menu_item_2.
     */
    @NonNull
    public final RelativeLayout c;

    /**
     * Bound to id id_rl_menu_item_3.
     */
    @NonNull
    public final RelativeLayout d;

    /**
     * Bound to id id_rl_menu_item_4.
     */
    @NonNull
    public final RelativeLayout e;

    /**
     * Bound to id id_rl_menu_item_5.
     */
    @NonNull
    public final RelativeLayout f;

    /**
     * Bound to id id_rl_menu_item_6.
     */
    @NonNull
    public final RelativeLayout g;

    /**
     * Bound to id id_rl_menu_item_7.
     */
    @NonNull
    public final RelativeLayout h;

    /**
     * Bound to id id_rl_menu_item_cancel, which bind looks up last.
     */
    @NonNull
    public final RelativeLayout i;

    /**
     * All eight children share the RelativeLayout type, so swapped arguments would still compile
     * but bind the wrong views; the argument order must match the order in bind.
     */
    private RoomMicMenuBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout b,
            @NonNull RelativeLayout c, @NonNull RelativeLayout d, @NonNull RelativeLayout e,
            @NonNull RelativeLayout f, @NonNull RelativeLayout g, @NonNull RelativeLayout h,
            @NonNull RelativeLayout i) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomMicMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomMicMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.room_mic_menu, parent, false);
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
    public static RoomMicMenuBinding bind(@NonNull View rootView) {
        // Holds the id currently being searched for, so the exception below names the menu item
        // that was not found.
        int id;
        missingId: {
            id = R.id.id_rl_menu_item_1;
            RelativeLayout b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                // Exits the labelled block, skipping the remaining seven lookups and the
                // constructor.
                break missingId;
            }

            id = R.id.id_rl_menu_item_2;
            RelativeLayout c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }

            id = R.id.id_rl_menu_item_3;
            RelativeLayout d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }

            id = R.id.id_rl_menu_item_4;
            RelativeLayout e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }

            id = R.id.id_rl_menu_item_5;
            RelativeLayout f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }

            id = R.id.id_rl_menu_item_6;
            RelativeLayout g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }

            id = R.id.id_rl_menu_item_7;
            RelativeLayout h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }

            id = R.id.id_rl_menu_item_cancel;
            RelativeLayout i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout's root is not a LinearLayout.
            return new RoomMicMenuBinding((LinearLayout) rootView, b, c, d, e, f, g, h, i);
        }
        // Example: if id_rl_menu_item_4 is absent, the first three lookups succeed, id holds
        // R.id.id_rl_menu_item_4, and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
