package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.hjq.shape.view.ShapeTextView;

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Holds the views of dialog_mall_props_priveview2, each looked up once by bind. Every field is set
 * only in the constructor, and rootLayout is the same object as rootView.
 */
public final class DialogMallPropsPriveview2Binding implements b_2 {
  @p0_2
  public final LinearLayout rootView;

  @p0_2
  public final AppCompatEditText editNum;

  @p0_2
  public final ImageView imageIcon;

  @p0_2
  public final Button ivAdd;

  @p0_2
  public final ImageView ivClose;

  @p0_2
  public final ImageView ivPic;

  @p0_2
  public final Button ivReductionOf;

  @p0_2
  public final LinearLayout llBuy;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it always equals rootView.
   */
  @p0_2
  public final LinearLayout rootLayout;

  @p0_2
  public final TextView tvBuy;

  @p0_2
  public final TextView tvDescription;

  @p0_2
  public final FontTextView tvFragmentNum;

  @p0_2
  public final TextView tvGoodsType;

  @p0_2
  public final TextView tvOriginalPrice;

  @p0_2
  public final TextView tvSend;

  @p0_2
  public final TextView tvSource;

  @p0_2
  public final ShapeTextView tvTitle;

  @p0_2
  public final TextView tvUserName;

  @p0_2
  public final TextView tvVip;

  @p0_2
  public final View vLine;

  @p0_2
  public final View viewBg;

  public DialogMallPropsPriveview2Binding(@p0_2 LinearLayout rootView,
      @p0_2 AppCompatEditText editNum, @p0_2 ImageView imageIcon, @p0_2 Button ivAdd,
      @p0_2 ImageView ivClose, @p0_2 ImageView ivPic, @p0_2 Button ivReductionOf,
      @p0_2 LinearLayout llBuy, @p0_2 LinearLayout rootLayout, @p0_2 TextView tvBuy,
      @p0_2 TextView tvDescription, @p0_2 FontTextView tvFragmentNum,
      @p0_2 TextView tvGoodsType, @p0_2 TextView tvOriginalPrice, @p0_2 TextView tvSend,
      @p0_2 TextView tvSource, @p0_2 ShapeTextView tvTitle, @p0_2 TextView tvUserName,
      @p0_2 TextView tvVip, @p0_2 View vLine, @p0_2 View viewBg) {
    this.rootView = rootView;
    this.editNum = editNum;
    this.imageIcon = imageIcon;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
    this.ivReductionOf = ivReductionOf;
    this.llBuy = llBuy;
    this.rootLayout = rootLayout;
    this.tvBuy = tvBuy;
    this.tvDescription = tvDescription;
    this.tvFragmentNum = tvFragmentNum;
    this.tvGoodsType = tvGoodsType;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSend = tvSend;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvVip = tvVip;
    this.vLine = vLine;
    this.viewBg = viewBg;
  }

  @Override
  @p0_2
  public LinearLayout b() {
    return rootView;
  }

  @p0_2
  public static DialogMallPropsPriveview2Binding inflate(@p0_2 LayoutInflater inflater) {
    // With no parent and no attach, the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static DialogMallPropsPriveview2Binding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand afterwards. This
    // way the returned view is the layout root, not the parent. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_mall_props_priveview2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static DialogMallPropsPriveview2Binding bind(@p0_2 View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the missing
    // view. Lookups run in field order, so reordering them changes which ID is reported when
    // several are missing.
    missingId: {
      id = R.ViewIds.editNum;
      AppCompatEditText editNum = c_2.a(rootView, id);
      if (editNum == null) {
        break missingId;
      }

      id = R.ViewIds.imageIcon;
      ImageView imageIcon = c_2.a(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.ViewIds.ivAdd;
      Button ivAdd = c_2.a(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.ViewIds.ivClose;
      ImageView ivClose = c_2.a(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.ViewIds.iv_pic;
      ImageView ivPic = c_2.a(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.ViewIds.ivReductionOf;
      Button ivReductionOf = c_2.a(rootView, id);
      if (ivReductionOf == null) {
        break missingId;
      }

      id = R.ViewIds.llBuy;
      LinearLayout llBuy = c_2.a(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      // The root is cast here, not looked up. A root that is not a LinearLayout throws
      // ClassCastException only after the seven lookups above succeed.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.ViewIds.tv_buy;
      TextView tvBuy = c_2.a(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.ViewIds.tvDescription;
      TextView tvDescription = c_2.a(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.ViewIds.tv_fragment_num;
      FontTextView tvFragmentNum = c_2.a(rootView, id);
      if (tvFragmentNum == null) {
        break missingId;
      }

      id = R.ViewIds.tvGoodsType;
      TextView tvGoodsType = c_2.a(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.ViewIds.tvOriginalPrice;
      TextView tvOriginalPrice = c_2.a(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.ViewIds.tv_send;
      TextView tvSend = c_2.a(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.ViewIds.tvSource;
      TextView tvSource = c_2.a(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.ViewIds.tvTitle;
      ShapeTextView tvTitle = c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_user_name;
      TextView tvUserName = c_2.a(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_vip;
      TextView tvVip = c_2.a(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.ViewIds.v_line;
      View vLine = c_2.a(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.ViewIds.viewBg;
      View viewBg = c_2.a(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new DialogMallPropsPriveview2Binding((LinearLayout) rootView, editNum, imageIcon,
          ivAdd, ivClose, ivPic, ivReductionOf, llBuy, rootLayout, tvBuy, tvDescription,
          tvFragmentNum, tvGoodsType, tvOriginalPrice, tvSend, tvSource, tvTitle, tvUserName, tvVip,
          vLine, viewBg);
    }
    // Only reached through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
