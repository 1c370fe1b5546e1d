/*
 * Binds the luck_rank_item layout: a LinearLayout root holding a NiceImageView, a plain View, an
 * ImageView and three TextViews, exposed as final fields. Both inflate overloads build the tree
 * and pass its root to bind, which checks avatar_view, border_view, crown_image, name_text,
 * rank_text and score_text in that order. A returned binding therefore has every field set; the
 * first id that is missing ends the walk with a NullPointerException naming it.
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
import com.brarito.guigui.common.views.NiceImageView;

/**
 * Holds the views of the luck_rank_item layout.
 */
public final class LuckRankItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The lookup at avatar_view requires a NiceImageView or a subclass; another type fails the
     * cast at assignment in bind.
     */
    @NonNull
    public final NiceImageView avatarView;

    /**
     * Typed as plain View, so bind accepts a widget of any type under border_view.
     */
    @NonNull
    public final View borderView;

    @NonNull
    public final ImageView crownImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final TextView scoreText;

    /**
     * Private, so bind is the only way to get an instance, after all six lookups succeeded.
     */
    private LuckRankItemBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView avatarView,
            @NonNull View borderView, @NonNull ImageView crownImage, @NonNull TextView nameText,
            @NonNull TextView rankText, @NonNull TextView scoreText) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.borderView = borderView;
        this.crownImage = crownImage;
        this.nameText = nameText;
        this.rankText = rankText;
        this.scoreText = scoreText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LuckRankItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout parameters from one and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LuckRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.luck_rank_item, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static LuckRankItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order decides the message: if both avatar_view and rank_text are absent, the break
            // happens here with id equal to R.id.avatar_view, and rank_text is never looked up.
            id = R.id.avatar_view;
            NiceImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.border_view;
            View borderView = ViewBindings.findChildViewById(rootView, id);
            if (borderView == null) {
                break missingId;
            }

            id = R.id.crown_image;
            ImageView crownImage = ViewBindings.findChildViewById(rootView, id);
            if (crownImage == null) {
                break missingId;
            }

            // name_text and score_text are also ids in the luck_rank layout; because
            // findChildViewById searches only below the root it is given, each binding reads them
            // from its own view tree.
            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.rank_text;
            TextView rankText = ViewBindings.findChildViewById(rootView, id);
            if (rankText == null) {
                break missingId;
            }

            id = R.id.score_text;
            TextView scoreText = ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type throws ClassCastException at this
            // cast.
            return new LuckRankItemBinding((LinearLayout) rootView, avatarView, borderView, crownImage,
                nameText, rankText, scoreText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a layout missing any of the six views fails when it
        // is bound instead of later, at first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
