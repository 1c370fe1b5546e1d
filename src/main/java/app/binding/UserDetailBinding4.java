/*
 * Binds the activity_yonghu_detail_new layout, rooted in a FrameLayout, into final fields. The
 * fields include gift views, an edit field, a list inside a refresh layout, a toolbar, two text
 * views and a status bar spacer. One field is not a view but a nested IncludeBanViewBinding, built
 * by calling its bind on the view found under fl_user_ban_desc. inflate inflates without
 * attaching, adds the root to parent on request, and calls bind. bind checks ten ids in a fixed
 * order and throws, naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.gift.view.GiftPanelView;
import com.brarito.guigui.gift.view.GiftShowView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvavan.yindui.databinding.IncludeBanViewBinding;

public final class UserDetailBinding4 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final GiftPanelView flGiftPanel;

  /**
   * Holds the binding object for the included view rather than the view itself; reach the included
   * layout's views through it.
   */
  @NonNull
  public final IncludeBanViewBinding flUserBanDesc;

  /**
   * Filled from id gif_show_view; the field is spelled gif, unlike the gift naming of flGiftPanel
   * and tvSendGift.
   */
  @NonNull
  public final GiftShowView gifShowView;

  @NonNull
  public final EditText idEt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvFriendState;

  @NonNull
  public final TextView tvSendGift;

  @NonNull
  public final View viewTopStatusBar;

  public UserDetailBinding4(@NonNull FrameLayout rootView, @NonNull GiftPanelView flGiftPanel,
      @NonNull IncludeBanViewBinding flUserBanDesc, @NonNull GiftShowView gifShowView,
      @NonNull EditText idEt, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull BaseToolBar toolbar,
      @NonNull TextView tvFriendState, @NonNull TextView tvSendGift,
      @NonNull View viewTopStatusBar) {
    this.rootView = rootView;
    this.flGiftPanel = flGiftPanel;
    this.flUserBanDesc = flUserBanDesc;
    this.gifShowView = gifShowView;
    this.idEt = idEt;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvFriendState = tvFriendState;
    this.tvSendGift = tvSendGift;
    this.viewTopStatusBar = viewTopStatusBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; attaching is done below so root stays the
    // FrameLayout. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_yonghu_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailBinding4 bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named below.
    int id;
    // Breaking out of this block leaves id at the lookup that returned null, and the code after it
    // reports that id.
    missingId: {
      id = R.id.fl_gift_panel;
      GiftPanelView flGiftPanel = ViewBindings.findChildViewById(rootView, id);
      if (flGiftPanel == null) {
        break missingId;
      }

      id = R.id.fl_user_ban_desc;
      // Looked up as a plain View because only its presence is checked here; IncludeBanViewBinding
      // types its contents.
      View flUserBanDesc = ViewBindings.findChildViewById(rootView, id);
      if (flUserBanDesc == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, before gif_show_view and the later
      // ids are checked. Any exception it raises propagates straight out of this method, ahead of
      // those checks.
      IncludeBanViewBinding binding_flUserBanDesc = IncludeBanViewBinding.bind(flUserBanDesc);

      id = R.id.gif_show_view;
      GiftShowView gifShowView = ViewBindings.findChildViewById(rootView, id);
      if (gifShowView == null) {
        break missingId;
      }

      id = R.id.id_et;
      EditText idEt = ViewBindings.findChildViewById(rootView, id);
      if (idEt == null) {
        break missingId;
      }

      // Here recycler_view is typed as a plain RecyclerView, while RoomInspectionBinding reads the
      // same id as EasyRecyclerAndHolderView; each binding only searches its own root.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_friend_state;
      TextView tvFriendState = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendState == null) {
        break missingId;
      }

      id = R.id.tv_send_gift;
      TextView tvSendGift = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGift == null) {
        break missingId;
      }

      id = R.id.view_top_status_bar;
      View viewTopStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopStatusBar == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw include view. rootView must be a
      // FrameLayout for the cast to succeed.
      return new UserDetailBinding4((FrameLayout) rootView, flGiftPanel, binding_flUserBanDesc,
          gifShowView, idEt, recyclerView, refreshLayout, toolbar, tvFriendState, tvSendGift,
          viewTopStatusBar);
    }
    // id names the first lookup in order that returned null; an exception from the nested bind
    // leaves the method before this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
