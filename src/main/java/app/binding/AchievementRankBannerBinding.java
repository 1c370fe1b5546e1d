/*
 * Binds the achievement_rank_banner layout, a LinearLayout root with six child views that include
 * a custom UserNameView. Both inflate overloads end in bind. bind looks each child up by id in a
 * fixed order and either returns a fully filled instance or throws, naming the first id not found.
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
import com.brarito.guigui.userCenter.view.UserNameView;

/**
 * Holds the views of the achievement_rank_banner layout.
 */
public final class AchievementRankBannerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView achievementIconView;

    @NonNull
    public final TextView achievementText;

    @NonNull
    public final FrameLayout detailLayout;

    @NonNull
    public final TextView gradeText;

    /**
     * Declared as the custom UserNameView class, so the view under user_name_view in the layout
     * must be that class or a subclass of it.
     */
    @NonNull
    public final UserNameView userNameView;

    @NonNull
    public final ImageView userPicView;

    private AchievementRankBannerBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView achievementIconView, @NonNull TextView achievementText,
            @NonNull FrameLayout detailLayout, @NonNull TextView gradeText, @NonNull UserNameView userNameView,
            @NonNull ImageView userPicView) {
        this.rootView = rootView;
        this.achievementIconView = achievementIconView;
        this.achievementText = achievementText;
        this.detailLayout = detailLayout;
        this.gradeText = gradeText;
        this.userNameView = userNameView;
        this.userPicView = userPicView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AchievementRankBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflated root gets no layout parameters from a parent; callers who add it somewhere
        // later supply their own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AchievementRankBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.achievement_rank_banner, parent, false);
        // Fails with a NullPointerException when the flag is true but parent is null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static AchievementRankBannerBinding bind(@NonNull View rootView) {
        // Set before each lookup and read only on the failure path.
        int id;
        missingId: {
            id = R.id.achievement_icon_view;
            ImageView achievementIconView = ViewBindings.findChildViewById(rootView, id);
            if (achievementIconView == null) {
                break missingId;
            }

            id = R.id.achievement_text;
            TextView achievementText = ViewBindings.findChildViewById(rootView, id);
            if (achievementText == null) {
                break missingId;
            }

            id = R.id.detail_layout;
            FrameLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailLayout == null) {
                break missingId;
            }

            id = R.id.grade_text;
            TextView gradeText = ViewBindings.findChildViewById(rootView, id);
            if (gradeText == null) {
                break missingId;
            }

            id = R.id.user_name_view;
            // The generic return is cast at this assignment, so a plain TextView under
            // user_name_view fails with ClassCastException rather than giving null.
            UserNameView userNameView = ViewBindings.findChildViewById(rootView, id);
            if (userNameView == null) {
                break missingId;
            }

            id = R.id.user_pic_view;
            ImageView userPicView = ViewBindings.findChildViewById(rootView, id);
            if (userPicView == null) {
                break missingId;
            }

            // Only reached after six successful lookups; the root passed in becomes rootView after
            // a cast to LinearLayout.
            return new AchievementRankBannerBinding((LinearLayout) rootView, achievementIconView,
                achievementText, detailLayout, gradeText, userNameView, userPicView);
        }
        // getResourceName turns the numeric id into its package:type/name form. For example, the
        // id of user_pic_view gives a name ending in id/user_pic_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
