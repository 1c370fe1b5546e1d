/*
 * Binds the activity_new_yonghu_detail screen, a RelativeLayout root with an app bar, a collapsing
 * toolbar, two toolbars, three ConstraintLayout panels, gift views, tabs, a ViewPager and a row of
 * text views. Three of the ids point at included layouts, and for those bind stores a nested
 * binding built by that layout's own bind rather than the raw view. inflate creates the tree and
 * passes it to bind. bind walks twenty-three ids in a fixed order and throws on the first one that
 * is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.gift.view.GiftPanelView;
import com.brarito.guigui.gift.view.GiftShowView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telvavan.yindui.databinding.IncludeBanViewBinding;

public final class UserDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * clIsFriend and clNoFriend are both required, so bind fails if either is missing from the
   * layout.
   */
  @NonNull
  public final ConstraintLayout clIsFriend;

  @NonNull
  public final ConstraintLayout clNoFriend;

  @NonNull
  public final ConstraintLayout clShield;

  @NonNull
  public final CollapsingToolbarLayout coll;

  @NonNull
  public final FrameLayout flBtn;

  @NonNull
  public final GiftPanelView giftPanel;

  /**
   * Holds a nested binding for the layout included under R.id.fl_user_ban_desc, not a view; its
   * own fields reach that layout's children.
   */
  @NonNull
  public final IncludeBanViewBinding giftShowView;

  /**
   * Holds a nested binding built from the view with id R.id.fl_user_logout.
   */
  @NonNull
  public final UserLogoutBinding includeIveGifts;

  /**
   * This is separate from giftShowView: it is the GiftShowView found by R.id.gif_show_view.
   */
  @NonNull
  public final GiftShowView gifShowView;

  /**
   * Holds a nested binding built from the view under R.id.include_user_info.
   */
  @NonNull
  public final UserDetailTopContainerBinding includeUserInfo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final BaseToolBar toolbar;

  /**
   * A plain AppCompat Toolbar from R.id.toolbar_hide, kept alongside the BaseToolBar in toolbar.
   */
  @NonNull
  public final Toolbar toolbarHide;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvChat;

  /**
   * tvChat1 and tvIveGifts1 are separate views from tvChat and tvIveGifts, each with its own id.
   */
  @NonNull
  public final TextView tvChat1;

  @NonNull
  public final TextView tvIveGifts;

  @NonNull
  public final TextView tvIveGifts1;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvShield;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Many parameters share a type, so swapping two TextView arguments would still compile but bind
   * the wrong views. Arguments must follow the same order as the field assignments below.
   */
  public UserDetailBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout clIsFriend, @NonNull ConstraintLayout clNoFriend,
      @NonNull ConstraintLayout clShield, @NonNull CollapsingToolbarLayout coll,
      @NonNull FrameLayout flBtn, @NonNull GiftPanelView giftPanel,
      @NonNull IncludeBanViewBinding giftShowView, @NonNull UserLogoutBinding includeIveGifts,
      @NonNull GiftShowView gifShowView, @NonNull UserDetailTopContainerBinding includeUserInfo,
      @NonNull TabLayout tabLayout, @NonNull BaseToolBar toolbar, @NonNull Toolbar toolbarHide,
      @NonNull TextView tvAddFriend, @NonNull TextView tvChat, @NonNull TextView tvChat1,
      @NonNull TextView tvIveGifts, @NonNull TextView tvIveGifts1, @NonNull TextView tvRemark,
      @NonNull TextView tvReport, @NonNull TextView tvShield, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clIsFriend = clIsFriend;
    this.clNoFriend = clNoFriend;
    this.clShield = clShield;
    this.coll = coll;
    this.flBtn = flBtn;
    this.giftPanel = giftPanel;
    this.giftShowView = giftShowView;
    this.includeIveGifts = includeIveGifts;
    this.gifShowView = gifShowView;
    this.includeUserInfo = includeUserInfo;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarHide = toolbarHide;
    this.tvAddFriend = tvAddFriend;
    this.tvChat = tvChat;
    this.tvChat1 = tvChat1;
    this.tvIveGifts = tvIveGifts;
    this.tvIveGifts1 = tvIveGifts1;
    this.tvRemark = tvRemark;
    this.tvReport = tvReport;
    this.tvShield = tvShield;
    this.viewPager = viewPager;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView; otherwise
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_new_yonghu_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still naming the missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // Lookups run in field order and the first null jumps to the error. For example, with tvChat
      // and viewPager both missing, only tvChat is reported.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clIsFriend;
      ConstraintLayout clIsFriend = ViewBindings.findChildViewById(rootView, id);
      if (clIsFriend == null) {
        break missingId;
      }

      id = R.id.clNoFriend;
      ConstraintLayout clNoFriend = ViewBindings.findChildViewById(rootView, id);
      if (clNoFriend == null) {
        break missingId;
      }

      id = R.id.clShield;
      ConstraintLayout clShield = ViewBindings.findChildViewById(rootView, id);
      if (clShield == null) {
        break missingId;
      }

      id = R.id.coll;
      CollapsingToolbarLayout coll = ViewBindings.findChildViewById(rootView, id);
      if (coll == null) {
        break missingId;
      }

      id = R.id.flBtn;
      FrameLayout flBtn = ViewBindings.findChildViewById(rootView, id);
      if (flBtn == null) {
        break missingId;
      }

      id = R.id.fl_gift_panel;
      // The panel sits under R.id.fl_gift_panel, and its declared GiftPanelView type is checked at
      // this assignment.
      GiftPanelView giftPanel = ViewBindings.findChildViewById(rootView, id);
      if (giftPanel == null) {
        break missingId;
      }

      id = R.id.fl_user_ban_desc;
      // Found as a plain View, because only the nested binding built from it is kept.
      View giftShowView = ViewBindings.findChildViewById(rootView, id);
      if (giftShowView == null) {
        break missingId;
      }
      // The nested bind runs at once, so any exception from IncludeBanViewBinding.bind propagates
      // before the remaining ids here are checked.
      IncludeBanViewBinding binding_giftShowView = IncludeBanViewBinding.bind(giftShowView);

      id = R.id.fl_user_logout;
      View includeIveGifts = ViewBindings.findChildViewById(rootView, id);
      if (includeIveGifts == null) {
        break missingId;
      }
      // Like the ban view, this nested bind runs before gif_show_view and the later ids are looked
      // up, so any failure inside it surfaces first.
      UserLogoutBinding binding_includeIveGifts = UserLogoutBinding.bind(includeIveGifts);

      id = R.id.gif_show_view;
      GiftShowView gifShowView = ViewBindings.findChildViewById(rootView, id);
      if (gifShowView == null) {
        break missingId;
      }

      id = R.id.include_user_info;
      View includeUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeUserInfo == null) {
        break missingId;
      }
      // The third nested binding is built from the included view before tabLayout is looked up.
      UserDetailTopContainerBinding binding_includeUserInfo = UserDetailTopContainerBinding.bind(includeUserInfo);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_hide;
      Toolbar toolbarHide = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHide == null) {
        break missingId;
      }

      id = R.id.tvAddFriend;
      TextView tvAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvChat1;
      TextView tvChat1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChat1 == null) {
        break missingId;
      }

      id = R.id.tvIveGifts;
      TextView tvIveGifts = ViewBindings.findChildViewById(rootView, id);
      if (tvIveGifts == null) {
        break missingId;
      }

      id = R.id.tvIveGifts1;
      TextView tvIveGifts1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIveGifts1 == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvShield;
      TextView tvShield = ViewBindings.findChildViewById(rootView, id);
      if (tvShield == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root comes last, after all twenty-three lookups and three
      // nested binds have succeeded.
      return new UserDetailBinding((RelativeLayout) rootView, appBarLayout, clIsFriend,
          clNoFriend, clShield, coll, flBtn, giftPanel, binding_giftShowView,
          binding_includeIveGifts, gifShowView, binding_includeUserInfo, tabLayout, toolbar,
          toolbarHide, tvAddFriend, tvChat, tvChat1, tvIveGifts, tvIveGifts1, tvRemark,
          tvReport, tvShield, viewPager);
    }
    // Reached only through a break. id still holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
