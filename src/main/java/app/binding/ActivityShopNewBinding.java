/*
 * Gives typed access to the views of the activity_shop_new layout, whose root is a
 * ConstraintLayout. The bound views are a Banner, a TabLayout, a ViewPager2, a second
 * ConstraintLayout named clToolBar, a back ImageView, two LinearLayouts, a FontTextView for the
 * gold number and a TextView. inflate builds the tree and bind resolves nine child IDs in
 * sequence. bind creates the binding only when every lookup succeeds and otherwise throws with the
 * first missing ID's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public final class ActivityShopNewBinding implements ViewBinding {
  /**
   * The layout's outermost view, typed ConstraintLayout; it is distinct from clToolBar, which is a
   * ConstraintLayout found under it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopBarGold;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView toolBarBack;

  @NonNull
  public final FontTextView tvMyGoldNum;

  @NonNull
  public final TextView tvMyOutfit;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only assigns the ten references and does no lookups, so any caller other than bind must supply
   * views that belong together.
   */
  public ActivityShopNewBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clToolBar, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llTopBarGold, @NonNull TabLayout tabLayout,
      @NonNull ImageView toolBarBack, @NonNull FontTextView tvMyGoldNum,
      @NonNull TextView tvMyOutfit, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.clToolBar = clToolBar;
    this.llTop = llTop;
    this.llTopBarGold = llTopBarGold;
    this.tabLayout = tabLayout;
    this.toolBarBack = toolBarBack;
    this.tvMyGoldNum = tvMyGoldNum;
    this.tvMyOutfit = tvMyOutfit;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(inflater) reaches this with a null parent and false, so the root is returned
    // unattached. With attachToParent true, parent must be non-null because addView runs on it.
    View root = inflater.inflate(R.layout.activity_shop_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before the lookup, so a break out of the block reports exactly the
    // lookup that failed. For instance, with banner through toolBarBack present and tv_my_gold_num
    // absent, id holds R.id.tv_my_gold_num at the break and the remaining two lookups never run.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clToolBar;
      ConstraintLayout clToolBar = ViewBindings.findChildViewById(rootView, id);
      if (clToolBar == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_top_bar_gold;
      LinearLayout llTopBarGold = ViewBindings.findChildViewById(rootView, id);
      if (llTopBarGold == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolBarBack;
      ImageView toolBarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      id = R.id.tv_my_gold_num;
      FontTextView tvMyGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGoldNum == null) {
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

      // Reached only after all nine lookups returned non-null; the cast requires the inflated root
      // to be a ConstraintLayout.
      return new ActivityShopNewBinding((ConstraintLayout) rootView, banner, clToolBar, llTop,
          llTopBarGold, tabLayout, toolBarBack, tvMyGoldNum, tvMyOutfit, viewPager);
    }
    // getResourceName yields the full package:type/entry name for the message, so the exception
    // shows which ID the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
