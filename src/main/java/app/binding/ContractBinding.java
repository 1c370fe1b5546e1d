/*
 * Binds the contract layout, a LinearLayout root with fourteen named children: seven TextViews,
 * two FrameLayouts, a ConstraintLayout, an ImageView and three plain View entries. Each inflate
 * overload delegates to bind, which looks the children up in alphabetical order of their ids. bind
 * assigns id before each lookup, so the first failure leaves the offending id behind for the
 * exception message. The resulting object is a flat set of final references with no behaviour of
 * its own, and callers read the public fields directly after one successful bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the contract layout.
 */
public final class ContractBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView avatar;

    /**
     * Typed as the androidx ConstraintLayout, so the layout must use that class or a subclass
     * under content_layout, or bind fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView daysText;

    /**
     * levelOverlay, pitBg and unlockHint are plain View fields, so any view class satisfies their
     * lookups.
     */
    @NonNull
    public final View levelOverlay;

    @NonNull
    public final TextView lockedText;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final View pitBg;

    @NonNull
    public final FrameLayout pitLayout;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView unlockButton;

    @NonNull
    public final View unlockHint;

    @NonNull
    public final FrameLayout worthLayout;

    @NonNull
    public final TextView worthText;

    /**
     * Fifteen positional parameters, seven of them TextView; the order here must match the call in
     * bind, because swapping two TextView arguments compiles and silently crosses the fields.
     */
    private ContractBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
            @NonNull ConstraintLayout contentLayout, @NonNull TextView daysText, @NonNull View levelOverlay,
            @NonNull TextView lockedText, @NonNull TextView nickName, @NonNull View pitBg,
            @NonNull FrameLayout pitLayout, @NonNull TextView timeText, @NonNull TextView titleText,
            @NonNull TextView unlockButton, @NonNull View unlockHint, @NonNull FrameLayout worthLayout,
            @NonNull TextView worthText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.contentLayout = contentLayout;
        this.daysText = daysText;
        this.levelOverlay = levelOverlay;
        this.lockedText = lockedText;
        this.nickName = nickName;
        this.pitBg = pitBg;
        this.pitLayout = pitLayout;
        this.timeText = timeText;
        this.titleText = titleText;
        this.unlockButton = unlockButton;
        this.unlockHint = unlockHint;
        this.worthLayout = worthLayout;
        this.worthText = worthText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.contract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ContractBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Every lookup follows one pattern: set id, search, break to the report on null.
            // Example: a root whose children lack only nick_name passes avatar through
            // locked_text, then breaks with id set to nick_name.
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.days_text;
            TextView daysText = ViewBindings.findChildViewById(rootView, id);
            if (daysText == null) {
                break missingId;
            }

            id = R.id.level_overlay;
            View levelOverlay = ViewBindings.findChildViewById(rootView, id);
            if (levelOverlay == null) {
                break missingId;
            }

            id = R.id.locked_text;
            TextView lockedText = ViewBindings.findChildViewById(rootView, id);
            if (lockedText == null) {
                break missingId;
            }

            id = R.id.nick_name;
            TextView nickName = ViewBindings.findChildViewById(rootView, id);
            if (nickName == null) {
                break missingId;
            }

            id = R.id.pit_bg;
            View pitBg = ViewBindings.findChildViewById(rootView, id);
            if (pitBg == null) {
                break missingId;
            }

            id = R.id.pit_layout;
            // findChildViewById searches each child's whole subtree, so a view nested inside a
            // FrameLayout such as this one is still found by its own id.
            FrameLayout pitLayout = ViewBindings.findChildViewById(rootView, id);
            if (pitLayout == null) {
                break missingId;
            }

            id = R.id.time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // R.id.title_text is the same constant used by collection_card_title, but the search
            // is confined to this root, so a view from that other layout is found only if it sits
            // under this root.
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.unlock_button;
            TextView unlockButton = ViewBindings.findChildViewById(rootView, id);
            if (unlockButton == null) {
                break missingId;
            }

            id = R.id.unlock_hint;
            View unlockHint = ViewBindings.findChildViewById(rootView, id);
            if (unlockHint == null) {
                break missingId;
            }

            id = R.id.worth_layout;
            FrameLayout worthLayout = ViewBindings.findChildViewById(rootView, id);
            if (worthLayout == null) {
                break missingId;
            }

            id = R.id.worth_text;
            TextView worthText = ViewBindings.findChildViewById(rootView, id);
            if (worthText == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the root cast is the last check
            // and throws ClassCastException for a root that is not a LinearLayout.
            return new ContractBinding((LinearLayout) rootView, avatar, contentLayout, daysText, levelOverlay,
                lockedText, nickName, pitBg, pitLayout, timeText, titleText, unlockButton, unlockHint,
                worthLayout, worthText);
        }
        // Only the first missing id is named; a layout missing several views needs repeated runs
        // to reveal each one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
