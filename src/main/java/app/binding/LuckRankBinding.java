/*
 * Binds the luck_rank layout: a LinearLayout root containing three TextViews, two ImageViews, a
 * FrameLayout, a CustomTabLayout and a ViewPager, all exposed as final fields. Both inflate
 * overloads create the tree and delegate to bind, which looks up the eight ids one by one, in
 * alphabetical order of their field names, and only then calls the private constructor. The fields
 * are plain references to the found views; this class performs no setup on them and does not link
 * the tab layout to the pager.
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
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;

/**
 * Holds the views of the luck_rank layout.
 */
public final class LuckRankBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView nameText;

    /**
     * A FrameLayout found by rank_container; bind only checks that it exists and adds nothing to
     * it.
     */
    @NonNull
    public final FrameLayout rankContainer;

    @NonNull
    public final ImageView roomAvatarView;

    @NonNull
    public final TextView scoreText;

    /**
     * bind checks only that a view of type CustomTabLayout exists under tab_layout.
     */
    @NonNull
    public final CustomTabLayout tabLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView userAvatarView;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so the only way to get an instance is bind, after all eight lookups succeeded.
     */
    private LuckRankBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText,
            @NonNull FrameLayout rankContainer, @NonNull ImageView roomAvatarView, @NonNull TextView scoreText,
            @NonNull CustomTabLayout tabLayout, @NonNull TextView titleText, @NonNull ImageView userAvatarView,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.rankContainer = rankContainer;
        this.roomAvatarView = roomAvatarView;
        this.scoreText = scoreText;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.userAvatarView = userAvatarView;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LuckRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root without layout parameters derived from one and
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LuckRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.luck_rank, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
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
    public static LuckRankBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The reported id is the first missing one in the sequence name_text, rank_container,
            // room_avatar_view, score_text, tab_layout, title_text, user_avatar_view, view_pager;
            // for example, with both tab_layout and view_pager absent, only tab_layout is named.
            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.rank_container;
            FrameLayout rankContainer = ViewBindings.findChildViewById(rootView, id);
            if (rankContainer == null) {
                break missingId;
            }

            id = R.id.room_avatar_view;
            ImageView roomAvatarView = ViewBindings.findChildViewById(rootView, id);
            if (roomAvatarView == null) {
                break missingId;
            }

            id = R.id.score_text;
            TextView scoreText = ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            // findChildViewById is generic, so the cast to CustomTabLayout happens at this
            // assignment, and a view of another type under this id throws ClassCastException
            // rather than reaching the null check.
            CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.user_avatar_view;
            ImageView userAvatarView = ViewBindings.findChildViewById(rootView, id);
            if (userAvatarView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // The expected type is the androidx ViewPager imported above, so a different pager
            // class under this id fails the cast at this assignment.
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The bound root must be a LinearLayout; any other root type throws ClassCastException
            // here.
            return new LuckRankBinding((LinearLayout) rootView, nameText, rankContainer, roomAvatarView,
                scoreText, tabLayout, titleText, userAvatarView, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message holds the full resource name that getResources returns for the id, so the
        // layout missing the view can be found from the log.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
