/*
 * Binds the view_graffiti_panel layout: a RelativeLayout root containing a CheckBox, a
 * GraffitiDrawView, five ImageViews, three LinearLayouts, two TextViews, a FontTextView and a
 * ViewPager. inflate builds the tree and hands it to bind. bind resolves fourteen children by id
 * and reuses the root as panelLayout, so rootView and panelLayout always refer to the same object.
 * Field names differ from the ids and constructor parameters, so the constructor body is the only
 * map between them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.lantaren.view.graffiti.GraffitiDrawView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GraffitiPanelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox graffitiNoticeCheckBox;

  @NonNull
  public final GraffitiDrawView drawView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final ImageView noticeDescButton;

  @NonNull
  public final ImageView revokeButton;

  @NonNull
  public final LinearLayout llGraffitiContainer;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final LinearLayout balanceLayout;

  /**
   * Not looked up by id: it holds the panel root, so changing its visibility or padding acts on
   * the whole panel.
   */
  @NonNull
  public final RelativeLayout panelLayout;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final FontTextView sendText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter names follow the layout ids while fields carry other names; for example,
   * ivGraffitiDel is stored as deleteButton and llMyBalance as balanceLayout. Five ImageView
   * parameters and three LinearLayout parameters sit side by side, so a swapped argument compiles
   * silently and binds the wrong view.
   */
  public GraffitiPanelBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbGraffitiNotice,
      @NonNull GraffitiDrawView graffitiDrawView, @NonNull ImageView ivGraffitiClose,
      @NonNull ImageView ivGraffitiDel, @NonNull ImageView ivGraffitiNoData,
      @NonNull ImageView ivGraffitiNoticeDesc, @NonNull ImageView ivGraffitiRevoke,
      @NonNull LinearLayout llGraffitiContainer, @NonNull LinearLayout llGraffitiPoint,
      @NonNull LinearLayout llMyBalance, @NonNull RelativeLayout rlGraffitiLayout,
      @NonNull TextView tvBalance, @NonNull TextView tvGraffitiDesc,
      @NonNull FontTextView tvGraffitiSend, @NonNull ViewPager viewPagerGraffiti) {
    this.rootView = rootView;
    this.graffitiNoticeCheckBox = cbGraffitiNotice;
    this.drawView = graffitiDrawView;
    this.closeButton = ivGraffitiClose;
    this.deleteButton = ivGraffitiDel;
    this.noDataImage = ivGraffitiNoData;
    this.noticeDescButton = ivGraffitiNoticeDesc;
    this.revokeButton = ivGraffitiRevoke;
    this.llGraffitiContainer = llGraffitiContainer;
    this.pointLayout = llGraffitiPoint;
    this.balanceLayout = llMyBalance;
    this.panelLayout = rlGraffitiLayout;
    this.balanceText = tvBalance;
    this.descText = tvGraffitiDesc;
    this.sendText = tvGraffitiSend;
    this.viewPager = viewPagerGraffiti;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraffitiPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraffitiPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the panel root itself, which bind casts; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_graffiti_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraffitiPanelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Each failed lookup breaks with id set to that child, so the message names the first absent
    // one. For example, if everything up to iv_graffiti_revoke resolves but ll_graffiti_container
    // does not, the exception names ll_graffiti_container and no later id is searched.
    missingId: {
      id = R.id.cb_graffiti_notice;
      CheckBox cbGraffitiNotice = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbGraffitiNotice == null) {
        break missingId;
      }

      id = R.id.graffiti_draw_view;
      // The found view is cast to GraffitiDrawView; any other view type under this id throws
      // ClassCastException.
      GraffitiDrawView graffitiDrawView = (GraffitiDrawView) ViewBindings.findChildViewById(rootView, id);
      if (graffitiDrawView == null) {
        break missingId;
      }

      id = R.id.iv_graffiti_close;
      ImageView ivGraffitiClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGraffitiClose == null) {
        break missingId;
      }

      id = R.id.iv_graffiti_del;
      ImageView ivGraffitiDel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGraffitiDel == null) {
        break missingId;
      }

      id = R.id.iv_graffiti_no_data;
      ImageView ivGraffitiNoData = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGraffitiNoData == null) {
        break missingId;
      }

      id = R.id.iv_graffiti_notice_desc;
      ImageView ivGraffitiNoticeDesc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGraffitiNoticeDesc == null) {
        break missingId;
      }

      id = R.id.iv_graffiti_revoke;
      ImageView ivGraffitiRevoke = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGraffitiRevoke == null) {
        break missingId;
      }

      id = R.id.ll_graffiti_container;
      LinearLayout llGraffitiContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGraffitiContainer == null) {
        break missingId;
      }

      id = R.id.ll_graffiti_point;
      LinearLayout llGraffitiPoint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGraffitiPoint == null) {
        break missingId;
      }

      id = R.id.ll_my_balance;
      LinearLayout llMyBalance = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMyBalance == null) {
        break missingId;
      }

      // The root cast sits between the ll_my_balance and tv_balance lookups. A root that is not a
      // RelativeLayout therefore throws ClassCastException here, after ten lookups succeeded and
      // before the last four are checked.
      RelativeLayout rlGraffitiLayout = (RelativeLayout) rootView;

      id = R.id.tv_balance;
      TextView tvBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_graffiti_desc;
      TextView tvGraffitiDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGraffitiDesc == null) {
        break missingId;
      }

      id = R.id.tv_graffiti_send;
      // tv_graffiti_send must be a FontTextView; it is the only text view here not typed as a
      // plain TextView.
      FontTextView tvGraffitiSend = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGraffitiSend == null) {
        break missingId;
      }

      id = R.id.view_pager_graffiti;
      ViewPager viewPagerGraffiti = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerGraffiti == null) {
        break missingId;
      }

      // rlGraffitiLayout goes in both the first and the twelfth position, filling rootView and
      // panelLayout with one object.
      return new GraffitiPanelBinding(rlGraffitiLayout, cbGraffitiNotice,
          graffitiDrawView, ivGraffitiClose, ivGraffitiDel, ivGraffitiNoData, ivGraffitiNoticeDesc,
          ivGraffitiRevoke, llGraffitiContainer, llGraffitiPoint, llMyBalance, rlGraffitiLayout,
          tvBalance, tvGraffitiDesc, tvGraffitiSend, viewPagerGraffiti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
