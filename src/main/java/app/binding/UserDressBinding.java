/*
 * Binds the user_dress layout, which repeats one pattern for three sections. Each of the card,
 * color name and header sections has an empty-state view, a RecyclerView, a title TextView and a
 * toggle view. inflate creates the root and defers to bind, which checks all twelve child ids in
 * order and hands them with the root to the private constructor. The first absent id ends the
 * search with a NullPointerException naming it. Since the fields are final and set only there, a
 * returned binding holds every one of the twelve views.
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
 * Holds the views of the user_dress layout.
 */
public final class UserDressBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as plain View, so any widget type may carry this id; the same holds for the other
     * empty and toggle fields.
     */
    @NonNull
    public final View cardEmpty;

    /**
     * Only the RecyclerView reference is held; nothing here sets an adapter or layout manager on
     * it.
     */
    @NonNull
    public final RecyclerView cardRecycler;

    @NonNull
    public final TextView cardTitle;

    @NonNull
    public final View cardToggle;

    @NonNull
    public final View colorNameEmpty;

    @NonNull
    public final RecyclerView colorNameRecycler;

    @NonNull
    public final TextView colorNameTitle;

    @NonNull
    public final View colorNameToggle;

    @NonNull
    public final View headerEmpty;

    @NonNull
    public final RecyclerView headerRecycler;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final View headerToggle;

    private UserDressBinding(@NonNull LinearLayout rootView, @NonNull View cardEmpty,
            @NonNull RecyclerView cardRecycler, @NonNull TextView cardTitle, @NonNull View cardToggle,
            @NonNull View colorNameEmpty, @NonNull RecyclerView colorNameRecycler,
            @NonNull TextView colorNameTitle, @NonNull View colorNameToggle, @NonNull View headerEmpty,
            @NonNull RecyclerView headerRecycler, @NonNull TextView headerTitle, @NonNull View headerToggle) {
        this.rootView = rootView;
        this.cardEmpty = cardEmpty;
        this.cardRecycler = cardRecycler;
        this.cardTitle = cardTitle;
        this.cardToggle = cardToggle;
        this.colorNameEmpty = colorNameEmpty;
        this.colorNameRecycler = colorNameRecycler;
        this.colorNameTitle = colorNameTitle;
        this.colorNameToggle = colorNameToggle;
        this.headerEmpty = headerEmpty;
        this.headerRecycler = headerRecycler;
        this.headerTitle = headerTitle;
        this.headerToggle = headerToggle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserDressBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's own layout attributes are not turned into layout
        // parameters at this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserDressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.user_dress, parent, false);
        // When attaching, parent must be non-null because addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static UserDressBinding bind(@NonNull View rootView) {
        // Updated before every lookup so the code after the labelled block can report which id
        // failed.
        int id;
        missingId: {
            id = R.id.card_empty;
            View cardEmpty = ViewBindings.findChildViewById(rootView, id);
            if (cardEmpty == null) {
                break missingId;
            }

            id = R.id.card_recycler;
            RecyclerView cardRecycler = ViewBindings.findChildViewById(rootView, id);
            if (cardRecycler == null) {
                break missingId;
            }

            id = R.id.card_title;
            TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
            if (cardTitle == null) {
                break missingId;
            }

            // The id here does not follow the field's name: cardToggle is filled from
            // ivCardExpanded.
            id = R.id.ivCardExpanded;
            View cardToggle = ViewBindings.findChildViewById(rootView, id);
            if (cardToggle == null) {
                break missingId;
            }

            id = R.id.color_name_empty;
            View colorNameEmpty = ViewBindings.findChildViewById(rootView, id);
            if (colorNameEmpty == null) {
                break missingId;
            }

            id = R.id.color_name_recycler;
            // The generic lookup casts on assignment, so a view with this id that is not a
            // RecyclerView throws ClassCastException instead of reaching the null check.
            RecyclerView colorNameRecycler = ViewBindings.findChildViewById(rootView, id);
            if (colorNameRecycler == null) {
                break missingId;
            }

            id = R.id.color_name_title;
            TextView colorNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (colorNameTitle == null) {
                break missingId;
            }

            // colorNameToggle comes from ivNameExpanded, another id named apart from its field.
            id = R.id.ivNameExpanded;
            View colorNameToggle = ViewBindings.findChildViewById(rootView, id);
            if (colorNameToggle == null) {
                break missingId;
            }

            id = R.id.header_empty;
            View headerEmpty = ViewBindings.findChildViewById(rootView, id);
            if (headerEmpty == null) {
                break missingId;
            }

            id = R.id.header_recycler;
            RecyclerView headerRecycler = ViewBindings.findChildViewById(rootView, id);
            if (headerRecycler == null) {
                break missingId;
            }

            id = R.id.header_title;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            // headerToggle comes from ivHeaderExpanded; this is the last lookup, so passing it
            // means all twelve children were found.
            id = R.id.ivHeaderExpanded;
            View headerToggle = ViewBindings.findChildViewById(rootView, id);
            if (headerToggle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only now, after every child check, so a wrongly
            // typed root surfaces as ClassCastException rather than the missing-view error.
            return new UserDressBinding((LinearLayout) rootView, cardEmpty, cardRecycler, cardTitle,
                cardToggle, colorNameEmpty, colorNameRecycler, colorNameTitle, colorNameToggle, headerEmpty,
                headerRecycler, headerTitle, headerToggle);
        }
        // Example: if only header_title were absent, the eleventh lookup breaks, id still equals
        // R.id.header_title, and its resource name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
