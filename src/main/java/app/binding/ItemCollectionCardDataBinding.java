/*
 * Gives typed access to the item_collection_card_data layout: two ImageViews, two TextViews and a
 * plain View inside a ConstraintLayout root. bind finds the five children by id in declaration
 * order and builds the instance only if every one is present. Otherwise it throws with the name of
 * the first id that is missing. inflate loads the layout without attaching it, adds it to the
 * parent if asked, and then calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class ItemCollectionCardDataBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewPoint;

    public ItemCollectionCardDataBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBg,
                                         @NonNull ImageView ivCover, @NonNull TextView tvNum, @NonNull TextView tvTitle,
                                         @NonNull View viewPoint) {
        this.root = root;
        this.ivBg = ivBg;
        this.ivCover = ivCover;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
        this.viewPoint = viewPoint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemCollectionCardDataBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // The order of the checks decides which id is reported. If both ivCover and tvTitle are
        // absent, only ivCover is named, because the break fires before tvTitle is looked up.
        missingId: {
            id = R.id.ivBg;
            // findChildViewById is generic, so the cast to ImageView happens at this assignment. A
            // child with this id but a different type throws a ClassCastException here, not a
            // null.
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewPoint;
            // viewPoint is declared as a plain View, so any widget type with this id is accepted.
            // Only its presence is checked.
            View viewPoint = ViewBindings.findChildViewById(rootView, id);
            if (viewPoint == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout. A layout whose top element is a different type
            // fails here even after every child was found.
            return new ItemCollectionCardDataBinding((ConstraintLayout) rootView, ivBg, ivCover,
                    tvNum, tvTitle, viewPoint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemCollectionCardDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectionCardDataBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view, so the returned root is always the item view and
        // the parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_collection_card_data, parent, false);
        // attachToParent true with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
