package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Binds item_view_integral. flFrame and rootView always refer to the same FrameLayout.
 */
public final class ViewIntegralBinding implements b_2 {
  @p0_2
  public final FrameLayout rootView;

  @p0_2
  public final FrameLayout flFrame;

  @p0_2
  public final ImageView ivHeadgearIcon;

  @p0_2
  public final LinearLayout llFragment;

  @p0_2
  public final ImageView tlvTag;

  @p0_2
  public final TextView tvExchange;

  @p0_2
  public final TextView tvFragmentNum;

  @p0_2
  public final FontTextView tvHeadgearName;

  public ViewIntegralBinding(@p0_2 FrameLayout rootView, @p0_2 FrameLayout flFrame,
      @p0_2 ImageView ivHeadgearIcon, @p0_2 LinearLayout llFragment,
      @p0_2 ImageView tlvTag, @p0_2 TextView tvExchange, @p0_2 TextView tvFragmentNum,
      @p0_2 FontTextView tvHeadgearName) {
    this.rootView = rootView;
    this.flFrame = flFrame;
    this.ivHeadgearIcon = ivHeadgearIcon;
    this.llFragment = llFragment;
    this.tlvTag = tlvTag;
    this.tvExchange = tvExchange;
    this.tvFragmentNum = tvFragmentNum;
    this.tvHeadgearName = tvHeadgearName;
  }

  @Override
  @p0_2
  public FrameLayout b() {
    return rootView;
  }

  @p0_2
  public static ViewIntegralBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ViewIntegralBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.item_view_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ViewIntegralBinding bind(@p0_2 View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    // Lookups stop at the first missing child, and id keeps that child's id for the message. Every
    // break must come after an id assignment, or id would be unassigned where it is read.
    missingId: {
      // flFrame has no id of its own; it is the root, cast before any lookup. A root that is not a
      // FrameLayout throws ClassCastException here and never reaches the missing-view message.
      FrameLayout flFrame = (FrameLayout) rootView;

      id = R.id.iv_headgear_icon;
      ImageView ivHeadgearIcon = (ImageView) c_2.a(rootView, id);
      if (ivHeadgearIcon == null) {
        break missingId;
      }

      id = R.id.ll_fragment;
      LinearLayout llFragment = (LinearLayout) c_2.a(rootView, id);
      if (llFragment == null) {
        break missingId;
      }

      id = R.id.tlv_tag;
      ImageView tlvTag = (ImageView) c_2.a(rootView, id);
      if (tlvTag == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = (TextView) c_2.a(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_fragment_num;
      TextView tvFragmentNum = (TextView) c_2.a(rootView, id);
      if (tvFragmentNum == null) {
        break missingId;
      }

      id = R.id.tv_headgear_name;
      FontTextView tvHeadgearName = (FontTextView) c_2.a(rootView, id);
      if (tvHeadgearName == null) {
        break missingId;
      }

      return new ViewIntegralBinding((FrameLayout) rootView, flFrame, ivHeadgearIcon, llFragment,
          tlvTag, tvExchange, tvFragmentNum, tvHeadgearName);
    }
    // If the id is unknown to these resources, getResourceName throws Resources.NotFoundException
    // in place of this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
