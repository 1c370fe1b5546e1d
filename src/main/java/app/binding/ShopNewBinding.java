/*
 * Exposes seven views of the inflated shop_new layout, a Banner, a TabLayout, a ViewPager2, an
 * ImageView, two TextViews and a nested LinearLayout, as final fields beside the LinearLayout
 * root. Inflate builds the tree from R.layout.shop_new and passes it to bind, which finds each
 * child by id and only then calls the private constructor. The class does no wiring between the
 * pager and the tab layout and loads nothing into the banner; it only stores references.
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
import androidx.viewpager2.widget.ViewPager2;

import com.brarito.guigui.R;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

/**
 * Holds the views of the shop_new layout.
 */
public final class ShopNewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Banner banner;

    /**
     * A LinearLayout found among the root's descendants under ll_top_bar_gold, a separate view
     * from rootView.
     */
    @NonNull
    public final LinearLayout llTopBarGold;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Looked up under R.id.toolBarBack, and tvMyOutfit under R.id.tvMyOutfit; these two ids are
     * camel-cased while the others use underscores, so a renamed id in the XML must be matched
     * exactly here.
     */
    @NonNull
    public final ImageView toolBarBack;

    @NonNull
    public final TextView tvGoldNum;

    @NonNull
    public final TextView tvMyOutfit;

    @NonNull
    public final ViewPager2 viewPager;

    private ShopNewBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
            @NonNull LinearLayout llTopBarGold, @NonNull TabLayout tabLayout, @NonNull ImageView toolBarBack,
            @NonNull TextView tvGoldNum, @NonNull TextView tvMyOutfit, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.banner = banner;
        this.llTopBarGold = llTopBarGold;
        this.tabLayout = tabLayout;
        this.toolBarBack = toolBarBack;
        this.tvGoldNum = tvGoldNum;
        this.tvMyOutfit = tvMyOutfit;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves parent null, so the root's layout_ attributes are not applied as LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.shop_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ShopNewBinding bind(@NonNull View rootView) {
        // Lookups run banner, ll_top_bar_gold, tab_layout, toolBarBack, tv_gold_num, tvMyOutfit,
        // view_pager; id keeps the one being searched, so a break reports the earliest absent view
        // in that order, e.g. view_pager only if the six before it were all found.
        int id;
        missingId: {
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.ll_top_bar_gold;
            LinearLayout llTopBarGold = ViewBindings.findChildViewById(rootView, id);
            if (llTopBarGold == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolBarBack;
            ImageView toolBarBack = ViewBindings.findChildViewById(rootView, id);
            if (toolBarBack == null) {
                break missingId;
            }

            id = R.id.tv_gold_num;
            TextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGoldNum == null) {
                break missingId;
            }

            id = R.id.tvMyOutfit;
            TextView tvMyOutfit = ViewBindings.findChildViewById(rootView, id);
            if (tvMyOutfit == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null; the root cast fails with
            // ClassCastException if the layout's top element is not a LinearLayout.
            return new ShopNewBinding((LinearLayout) rootView, banner, llTopBarGold, tabLayout, toolBarBack,
                tvGoldNum, tvMyOutfit, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
