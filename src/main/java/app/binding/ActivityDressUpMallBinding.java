/*
 * Wraps the activity_dress_up_mall layout so callers reach its root ConstraintLayout and nine
 * typed child views through final fields instead of repeated id lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind finds each child by id in a fixed order and throws
 * at the first one it cannot find. Only when all nine are found does it call the constructor, so a
 * binding made this way always wraps the tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;
import com.youth.banner.Banner;

public final class ActivityDressUpMallBinding implements ViewBinding {
    /**
     * Holds the same object that getRoot returns. bind fills it by casting the view it was given,
     * not by a lookup, so that view must itself be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Banner banner;

    @NonNull
    public final ConstraintLayout toolBarLayout;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout topGoldLayout;

    @NonNull
    public final CustomTabLayout tabLayout;

    @NonNull
    public final ImageView toolBarBackImage;

    @NonNull
    public final FontTextView myGoldNumText;

    @NonNull
    public final TextView myOutfitText;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores the views exactly as passed, without checking them. The non-null promise of the
     * fields holds for instances made by bind, because bind passes only views it has already
     * found.
     */
    public ActivityDressUpMallBinding(@NonNull ConstraintLayout rootLayout, @NonNull Banner banner,
                                      @NonNull ConstraintLayout toolBarLayout,
                                      @NonNull LinearLayout topLayout,
                                      @NonNull LinearLayout topGoldLayout,
                                      @NonNull CustomTabLayout tabLayout,
                                      @NonNull ImageView toolBarBackImage,
                                      @NonNull FontTextView myGoldNumText, @NonNull TextView myOutfitText,
                                      @NonNull ViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.banner = banner;
        this.toolBarLayout = toolBarLayout;
        this.topLayout = topLayout;
        this.topGoldLayout = topGoldLayout;
        this.tabLayout = tabLayout;
        this.toolBarBackImage = toolBarBackImage;
        this.myGoldNumText = myGoldNumText;
        this.myOutfitText = myOutfitText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityDressUpMallBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the new root gets no layout params from a parent and is not attached
        // anywhere, so the caller must add getRoot() to a window or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDressUpMallBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, and the parent, when given, only supplies layout params
        // for the new root. Attaching by hand afterwards keeps the returned view the layout's own
        // root; LayoutInflater returns the parent instead when asked to attach. When
        // attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.activity_dress_up_mall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDressUpMallBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // The labeled block lets any failed lookup jump straight to the error code after it while
        // id still holds the id that failed. Control never falls out of the block normally,
        // because its last statement returns.
        missingId: {
            // Each id is stored before its lookup so the error path can name it. For example, if
            // the banner is found but clToolBar is not, the block breaks with id equal to
            // R.id.clToolBar, and that entry is the one reported.
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.clToolBar;
            ConstraintLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolBarLayout == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.ll_top_bar_gold;
            LinearLayout topGoldLayout = ViewBindings.findChildViewById(rootView, id);
            if (topGoldLayout == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolBarBack;
            ImageView toolBarBackImage = ViewBindings.findChildViewById(rootView, id);
            if (toolBarBackImage == null) {
                break missingId;
            }

            id = R.id.tv_my_gold_num;
            FontTextView myGoldNumText = ViewBindings.findChildViewById(rootView, id);
            if (myGoldNumText == null) {
                break missingId;
            }

            id = R.id.tvMyOutfit;
            TextView myOutfitText = ViewBindings.findChildViewById(rootView, id);
            if (myOutfitText == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast, not looked up. A root that is not a ConstraintLayout therefore
            // fails here with ClassCastException rather than with the missing-view message.
            return new ActivityDressUpMallBinding((ConstraintLayout) rootView, banner, toolBarLayout,
                    topLayout, topGoldLayout, tabLayout, toolBarBackImage, myGoldNumText, myOutfitText,
                    viewPager);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // exception text shows which layout entry is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
