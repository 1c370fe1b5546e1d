/*
 * Inflates the ranking_item layout and keeps its root plus seven child views as final fields. The
 * inflate overloads build the tree and hand the root to bind. bind looks up each id in turn and
 * constructs the holder only when none is null. Any earlier miss ends in an exception naming that
 * id. The fields are set once in the private constructor and are never reassigned.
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
import com.brarito.guigui.userCenter.view.UserNameView;

/**
 * Holds the views of the ranking_item layout.
 */
public final class RankingItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final ImageView background;

    /**
     * Typed as plain View, so callers can use only View methods on it without casting it
     * themselves.
     */
    @NonNull
    public final View rankExtra;

    @NonNull
    public final ImageView rankIcon;

    @NonNull
    public final TextView rankNumber;

    @NonNull
    public final TextView scoreView;

    @NonNull
    public final UserNameView userInfoView;

    /**
     * Argument order must match the call in bind, since several parameters share the ImageView and
     * TextView types and a swap would still compile.
     */
    private RankingItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarView,
            @NonNull ImageView background, @NonNull View rankExtra, @NonNull ImageView rankIcon,
            @NonNull TextView rankNumber, @NonNull TextView scoreView, @NonNull UserNameView userInfoView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.background = background;
        this.rankExtra = rankExtra;
        this.rankIcon = rankIcon;
        this.rankNumber = rankNumber;
        this.scoreView = scoreView;
        this.userInfoView = userInfoView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RankingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent means the root's layout_ attributes yield no LayoutParams until the root
        // is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RankingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.ranking_item, parent, false);
        // With attachToParent true, parent must be non-null. The add precedes bind, so a failing
        // bind leaves the root attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static RankingItemBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order sets which view is reported when several are missing. For example, with
        // background and rank_icon both absent, the first one tried, background, is named, because
        // the block breaks at the first null.
        missingId: {
            id = R.id.avatar_view;
            ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.background;
            ImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.rank_extra;
            View rankExtra = ViewBindings.findChildViewById(rootView, id);
            if (rankExtra == null) {
                break missingId;
            }

            id = R.id.rank_icon;
            ImageView rankIcon = ViewBindings.findChildViewById(rootView, id);
            if (rankIcon == null) {
                break missingId;
            }

            id = R.id.rank_number;
            TextView rankNumber = ViewBindings.findChildViewById(rootView, id);
            if (rankNumber == null) {
                break missingId;
            }

            id = R.id.score_view;
            TextView scoreView = ViewBindings.findChildViewById(rootView, id);
            if (scoreView == null) {
                break missingId;
            }

            id = R.id.user_info_view;
            // A view under user_info_view that is not a UserNameView fails with ClassCastException
            // at this assignment rather than through the missing-view path.
            UserNameView userInfoView = ViewBindings.findChildViewById(rootView, id);
            if (userInfoView == null) {
                break missingId;
            }

            // The root cast to LinearLayout throws ClassCastException if the layout root has
            // another type.
            return new RankingItemBinding((LinearLayout) rootView, avatarView, background, rankExtra, rankIcon,
                rankNumber, scoreView, userInfoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
