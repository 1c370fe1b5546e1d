/*
 * Binds the dialog_cardiac_selection layout to typed, final view references with a
 * ConstraintLayout root. The inflate methods build the tree and pass its root to bind, which finds
 * each required child by id and casts it. Only when every lookup succeeds does bind build the
 * object; the first missing id makes it throw with that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCardiacSelectionBinding implements ViewBinding {
    /**
     * The layout root; bind casts the passed view to ConstraintLayout, and getRoot returns it
     * unchanged.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from clContent, and topLayout from clTop; the field names do not match the ids.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;

    @androidx.annotation.NonNull
    public final ConstraintLayout topLayout;

    @androidx.annotation.NonNull
    public final OvalImageView otherHeaderImage;

    @androidx.annotation.NonNull
    public final OvalImageView selfHeaderImage;

    @androidx.annotation.NonNull
    public final ImageView tagImage;

    /**
     * The only field whose name equals its id, recycleView; any adapter or layout manager must be
     * set on it by the caller.
     */
    @androidx.annotation.NonNull
    public final RecyclerView recycleView;

    @androidx.annotation.NonNull
    public final TextView abstentionText;

    @androidx.annotation.NonNull
    public final TextView determineText;

    @androidx.annotation.NonNull
    public final TextView titleText;

    /**
     * Assigns references as given, without lookup; use bind to get the missing-view check.
     */
    public DialogCardiacSelectionBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ConstraintLayout contentLayout,
            @androidx.annotation.NonNull ConstraintLayout topLayout, @androidx.annotation.NonNull OvalImageView otherHeaderImage,
            @androidx.annotation.NonNull OvalImageView selfHeaderImage, @androidx.annotation.NonNull ImageView tagImage,
            @androidx.annotation.NonNull RecyclerView recycleView, @androidx.annotation.NonNull TextView abstentionText,
            @androidx.annotation.NonNull TextView determineText, @androidx.annotation.NonNull TextView titleText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.topLayout = topLayout;
        this.otherHeaderImage = otherHeaderImage;
        this.selfHeaderImage = selfHeaderImage;
        this.tagImage = tagImage;
        this.recycleView = recycleView;
        this.abstentionText = abstentionText;
        this.determineText = determineText;
        this.titleText = titleText;
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DialogCardiacSelectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogCardiacSelectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for LayoutParams; attaching happens below, so the new root, not
        // the parent, is what gets bound.
        View root = inflater.inflate(R.layout.dialog_cardiac_selection, parent, false);
        // A true attachToParent with a null parent is not allowed; addView needs a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogCardiacSelectionBinding bind(@androidx.annotation.NonNull View rootView) {
        // Holds the id being looked up, so that after a break it names the view that was not
        // found.
        int id;
        missingId: {
            // Lookups run in this fixed order, so the exception reports the first missing view in
            // this sequence, not every missing one.
            id = R.id.clContent;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.clTop;
            ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.ivOtherHeader;
            OvalImageView otherHeaderImage = (OvalImageView) ViewBindings.findChildViewById(rootView, id);
            if (otherHeaderImage == null) {
                break missingId;
            }

            id = R.id.ivSelfHeader;
            OvalImageView selfHeaderImage = (OvalImageView) ViewBindings.findChildViewById(rootView, id);
            if (selfHeaderImage == null) {
                break missingId;
            }

            id = R.id.ivTag;
            ImageView tagImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tagImage == null) {
                break missingId;
            }

            id = R.id.recycleView;
            RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.tvAbstention;
            TextView abstentionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (abstentionText == null) {
                break missingId;
            }

            id = R.id.tvDetermine;
            TextView determineText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (determineText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all nine children were found; the root cast throws
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new DialogCardiacSelectionBinding((ConstraintLayout) rootView, contentLayout,
                    topLayout, otherHeaderImage, selfHeaderImage, tagImage, recycleView,
                    abstentionText, determineText, titleText);
        }
        // Produces a name such as package:id/tvTitle for the failing id and throws, so the dialog
        // never gets a binding with a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
