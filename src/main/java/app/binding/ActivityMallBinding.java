/*
 * Resolves the mall screen's nineteen child views, together with its LinearLayout root, into typed
 * final fields. The holder can come from inflate, which builds the layout and passes its root on,
 * or from bind called on a root the caller already has. bind checks each id in a fixed order and
 * stops at the first one that is missing. It turns that id into its resource name for the
 * exception. The holder keeps references only: it configures none of the views, and nothing in it
 * changes after construction.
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
import androidx.viewpager2.widget.ViewPager2;

import com.brarito.guigui.R;
import com.youth.banner.Banner;

/**
 * Holds the views of the activity_mall layout.
 */
public final class ActivityMallBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Banner comes from the com.youth.banner library; the holder only stores the reference and
     * leaves all setup to the caller.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final FrameLayout flBackpack;

    /**
     * All four indicator views are plain Views, so the layout may use any view type for them.
     */
    @NonNull
    public final View indicatorFirst;

    @NonNull
    public final View indicatorFourth;

    @NonNull
    public final View indicatorSecond;

    @NonNull
    public final View indicatorThird;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llTopBar;

    @NonNull
    public final LinearLayout llTopBarGold;

    /**
     * The tab views are plain Views as well. Their names run from first to fourth, but bind looks
     * them up in alphabetical order: first, fourth, second, third.
     */
    @NonNull
    public final View tabFirst;

    @NonNull
    public final View tabFourth;

    @NonNull
    public final View tabSecond;

    @NonNull
    public final View tabThird;

    @NonNull
    public final TextView tvGold;

    /**
     * view1 to view3 are plain Views, while view4 must be a ConstraintLayout. Changing view4's
     * element type in the layout makes bind fail.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final ConstraintLayout view4;

    /**
     * This pager is a ViewPager2, unlike the ViewPager held by the leaderboard, black list and
     * shop holders in this package.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Takes the twenty views in the same order as the fields. bind is its only caller and has
     * already checked each view for null.
     */
    private ActivityMallBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
            @NonNull FrameLayout flBackpack, @NonNull View indicatorFirst, @NonNull View indicatorFourth,
            @NonNull View indicatorSecond, @NonNull View indicatorThird, @NonNull ImageView ivBack,
            @NonNull LinearLayout llTopBar, @NonNull LinearLayout llTopBarGold, @NonNull View tabFirst,
            @NonNull View tabFourth, @NonNull View tabSecond, @NonNull View tabThird, @NonNull TextView tvGold,
            @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull ConstraintLayout view4,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.banner = banner;
        this.flBackpack = flBackpack;
        this.indicatorFirst = indicatorFirst;
        this.indicatorFourth = indicatorFourth;
        this.indicatorSecond = indicatorSecond;
        this.indicatorThird = indicatorThird;
        this.ivBack = ivBack;
        this.llTopBar = llTopBar;
        this.llTopBarGold = llTopBarGold;
        this.tabFirst = tabFirst;
        this.tabFourth = tabFourth;
        this.tabSecond = tabSecond;
        this.tabThird = tabThird;
        this.tvGold = tvGold;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned detached and without layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.activity_mall, parent, false);
        // Passing true for attachToParent requires a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ActivityMallBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any of the nineteen lookups jump straight to the error path, with
        // id still set to the id that failed.
        missingId: {
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.flBackpack;
            FrameLayout flBackpack = ViewBindings.findChildViewById(rootView, id);
            if (flBackpack == null) {
                break missingId;
            }

            // The indicators are checked in the order first, fourth, second, third. If
            // indicator_second and indicator_third are both missing, the error names
            // indicator_second.
            id = R.id.indicator_first;
            View indicatorFirst = ViewBindings.findChildViewById(rootView, id);
            if (indicatorFirst == null) {
                break missingId;
            }

            id = R.id.indicator_fourth;
            View indicatorFourth = ViewBindings.findChildViewById(rootView, id);
            if (indicatorFourth == null) {
                break missingId;
            }

            id = R.id.indicator_second;
            View indicatorSecond = ViewBindings.findChildViewById(rootView, id);
            if (indicatorSecond == null) {
                break missingId;
            }

            id = R.id.indicator_third;
            View indicatorThird = ViewBindings.findChildViewById(rootView, id);
            if (indicatorThird == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_top_bar;
            LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
            if (llTopBar == null) {
                break missingId;
            }

            id = R.id.ll_top_bar_gold;
            LinearLayout llTopBarGold = ViewBindings.findChildViewById(rootView, id);
            if (llTopBarGold == null) {
                break missingId;
            }

            // The tabs follow the same alphabetical order as the indicators, so tab_fourth is
            // checked, and reported if missing, before tab_second.
            id = R.id.tab_first;
            View tabFirst = ViewBindings.findChildViewById(rootView, id);
            if (tabFirst == null) {
                break missingId;
            }

            id = R.id.tab_fourth;
            View tabFourth = ViewBindings.findChildViewById(rootView, id);
            if (tabFourth == null) {
                break missingId;
            }

            id = R.id.tab_second;
            View tabSecond = ViewBindings.findChildViewById(rootView, id);
            if (tabSecond == null) {
                break missingId;
            }

            id = R.id.tab_third;
            View tabThird = ViewBindings.findChildViewById(rootView, id);
            if (tabThird == null) {
                break missingId;
            }

            id = R.id.tv_gold;
            TextView tvGold = ViewBindings.findChildViewById(rootView, id);
            if (tvGold == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // findChildViewById returns the view under the type it is assigned to. A view4 that is
            // not a ConstraintLayout therefore fails here with a ClassCastException rather than
            // reaching the missing-id message.
            id = R.id.view4;
            ConstraintLayout view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The arguments follow the constructor's order. The root cast requires the layout's
            // root element to be a LinearLayout.
            return new ActivityMallBinding((LinearLayout) rootView, banner, flBackpack, indicatorFirst,
                indicatorFourth, indicatorSecond, indicatorThird, ivBack, llTopBar, llTopBarGold, tabFirst,
                tabFourth, tabSecond, tabThird, tvGold, view1, view2, view3, view4, viewPager);
        }
        // getResourceName gives the package-qualified name of the failing id, so the message
        // points at the exact layout entry rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
