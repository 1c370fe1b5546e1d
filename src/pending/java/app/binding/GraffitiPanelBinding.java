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

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Binding for view_graffiti_panel: fifteen views plus the root. rootView and rlGraffitiLayout are
 * the same RelativeLayout.
 */
public final class GraffitiPanelBinding implements b_2 {
  @p0_2
  public final RelativeLayout rootView;

  @p0_2
  public final CheckBox cbGraffitiNotice;

  @p0_2
  public final GraffitiDrawView graffitiDrawView;

  @p0_2
  public final ImageView ivGraffitiClose;

  @p0_2
  public final ImageView ivGraffitiDel;

  @p0_2
  public final ImageView ivGraffitiNoData;

  @p0_2
  public final ImageView ivGraffitiNoticeDesc;

  @p0_2
  public final ImageView ivGraffitiRevoke;

  @p0_2
  public final LinearLayout llGraffitiContainer;

  @p0_2
  public final LinearLayout llGraffitiPoint;

  @p0_2
  public final LinearLayout llMyBalance;

  @p0_2
  public final RelativeLayout rlGraffitiLayout;

  @p0_2
  public final TextView tvBalance;

  @p0_2
  public final TextView tvGraffitiDesc;

  @p0_2
  public final FontTextView tvGraffitiSend;

  @p0_2
  public final ViewPager viewPagerGraffiti;

  public GraffitiPanelBinding(@p0_2 RelativeLayout rootView, @p0_2 CheckBox cbGraffitiNotice,
      @p0_2 GraffitiDrawView graffitiDrawView, @p0_2 ImageView ivGraffitiClose,
      @p0_2 ImageView ivGraffitiDel, @p0_2 ImageView ivGraffitiNoData,
      @p0_2 ImageView ivGraffitiNoticeDesc, @p0_2 ImageView ivGraffitiRevoke,
      @p0_2 LinearLayout llGraffitiContainer, @p0_2 LinearLayout llGraffitiPoint,
      @p0_2 LinearLayout llMyBalance, @p0_2 RelativeLayout rlGraffitiLayout,
      @p0_2 TextView tvBalance, @p0_2 TextView tvGraffitiDesc,
      @p0_2 FontTextView tvGraffitiSend, @p0_2 ViewPager viewPagerGraffiti) {
    this.rootView = rootView;
    this.cbGraffitiNotice = cbGraffitiNotice;
    this.graffitiDrawView = graffitiDrawView;
    this.ivGraffitiClose = ivGraffitiClose;
    this.ivGraffitiDel = ivGraffitiDel;
    this.ivGraffitiNoData = ivGraffitiNoData;
    this.ivGraffitiNoticeDesc = ivGraffitiNoticeDesc;
    this.ivGraffitiRevoke = ivGraffitiRevoke;
    this.llGraffitiContainer = llGraffitiContainer;
    this.llGraffitiPoint = llGraffitiPoint;
    this.llMyBalance = llMyBalance;
    this.rlGraffitiLayout = rlGraffitiLayout;
    this.tvBalance = tvBalance;
    this.tvGraffitiDesc = tvGraffitiDesc;
    this.tvGraffitiSend = tvGraffitiSend;
    this.viewPagerGraffiti = viewPagerGraffiti;
  }

  @Override
  @p0_2
  public RelativeLayout b() {
    return rootView;
  }

  @p0_2
  public static GraffitiPanelBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static GraffitiPanelBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflater returns this layout's root, which bind
    // needs. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.view_graffiti_panel, parent, false);
    if (attachToParent) {
      // Attaching happens before bind. If a child is missing, the exception is thrown after the
      // root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static GraffitiPanelBinding bind(@p0_2 View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The lookups run in a fixed order and stop at the first null. The error names only that view,
    // even if later ones are absent too.
    missingId: {
      id = R.ViewIds.cb_graffiti_notice;
      CheckBox cbGraffitiNotice = (CheckBox) c_2.a(rootView, id);
      if (cbGraffitiNotice == null) {
        break missingId;
      }

      id = R.ViewIds.graffiti_draw_view;
      GraffitiDrawView graffitiDrawView = (GraffitiDrawView) c_2.a(rootView, id);
      if (graffitiDrawView == null) {
        break missingId;
      }

      id = R.ViewIds.iv_graffiti_close;
      ImageView ivGraffitiClose = (ImageView) c_2.a(rootView, id);
      if (ivGraffitiClose == null) {
        break missingId;
      }

      id = R.ViewIds.iv_graffiti_del;
      ImageView ivGraffitiDel = (ImageView) c_2.a(rootView, id);
      if (ivGraffitiDel == null) {
        break missingId;
      }

      id = R.ViewIds.iv_graffiti_no_data;
      ImageView ivGraffitiNoData = (ImageView) c_2.a(rootView, id);
      if (ivGraffitiNoData == null) {
        break missingId;
      }

      id = R.ViewIds.iv_graffiti_notice_desc;
      ImageView ivGraffitiNoticeDesc = (ImageView) c_2.a(rootView, id);
      if (ivGraffitiNoticeDesc == null) {
        break missingId;
      }

      id = R.ViewIds.iv_graffiti_revoke;
      ImageView ivGraffitiRevoke = (ImageView) c_2.a(rootView, id);
      if (ivGraffitiRevoke == null) {
        break missingId;
      }

      id = R.ViewIds.ll_graffiti_container;
      LinearLayout llGraffitiContainer = (LinearLayout) c_2.a(rootView, id);
      if (llGraffitiContainer == null) {
        break missingId;
      }

      id = R.ViewIds.ll_graffiti_point;
      LinearLayout llGraffitiPoint = (LinearLayout) c_2.a(rootView, id);
      if (llGraffitiPoint == null) {
        break missingId;
      }

      id = R.ViewIds.ll_my_balance;
      LinearLayout llMyBalance = (LinearLayout) c_2.a(rootView, id);
      if (llMyBalance == null) {
        break missingId;
      }

      // No lookup here, because the root is the RelativeLayout itself. id still holds
      // ll_my_balance, but the next step overwrites it before any break can read it.
      RelativeLayout rlGraffitiLayout = (RelativeLayout) rootView;

      id = R.ViewIds.tv_balance;
      TextView tvBalance = (TextView) c_2.a(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.ViewIds.tv_graffiti_desc;
      TextView tvGraffitiDesc = (TextView) c_2.a(rootView, id);
      if (tvGraffitiDesc == null) {
        break missingId;
      }

      id = R.ViewIds.tv_graffiti_send;
      // Declared as FontTextView, so a plain TextView under this id throws ClassCastException
      // rather than the missing-view error.
      FontTextView tvGraffitiSend = (FontTextView) c_2.a(rootView, id);
      if (tvGraffitiSend == null) {
        break missingId;
      }

      id = R.ViewIds.view_pager_graffiti;
      ViewPager viewPagerGraffiti = (ViewPager) c_2.a(rootView, id);
      if (viewPagerGraffiti == null) {
        break missingId;
      }

      // rlGraffitiLayout fills both the root position and its own field position, following the
      // constructor's parameter order.
      return new GraffitiPanelBinding(rlGraffitiLayout, cbGraffitiNotice,
          graffitiDrawView, ivGraffitiClose, ivGraffitiDel, ivGraffitiNoData, ivGraffitiNoticeDesc,
          ivGraffitiRevoke, llGraffitiContainer, llGraffitiPoint, llMyBalance, rlGraffitiLayout,
          tvBalance, tvGraffitiDesc, tvGraffitiSend, viewPagerGraffiti);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
