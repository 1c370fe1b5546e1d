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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of dialog_mall_props_priveview2, each looked up once by bind. Every field is set
 * only in the constructor, and rootLayout is the same object as rootView.
 */
public final class DialogMallPropsPriveview2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editNum;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final Button ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final Button ivReductionOf;

  @NonNull
  public final LinearLayout llBuy;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it always equals rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final FontTextView tvFragmentNum;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final ShapeTextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final View vLine;

  @NonNull
  public final View viewBg;

  public DialogMallPropsPriveview2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editNum, @NonNull ImageView imageIcon, @NonNull Button ivAdd,
      @NonNull ImageView ivClose, @NonNull ImageView ivPic, @NonNull Button ivReductionOf,
      @NonNull LinearLayout llBuy, @NonNull LinearLayout rootLayout, @NonNull TextView tvBuy,
      @NonNull TextView tvDescription, @NonNull FontTextView tvFragmentNum,
      @NonNull TextView tvGoodsType, @NonNull TextView tvOriginalPrice, @NonNull TextView tvSend,
      @NonNull TextView tvSource, @NonNull ShapeTextView tvTitle, @NonNull TextView tvUserName,
      @NonNull TextView tvVip, @NonNull View vLine, @NonNull View viewBg) {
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
  @NonNull
  public LinearLayout b() {
    return rootView;
  }

  @NonNull
  public static DialogMallPropsPriveview2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallPropsPriveview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand afterwards. This
    // way the returned view is the layout root, not the parent. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_mall_props_priveview2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallPropsPriveview2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the missing
    // view. Lookups run in field order, so reordering them changes which ID is reported when
    // several are missing.
    missingId: {
      id = R.ViewIds.editNum;
      AppCompatEditText editNum = ViewBindings.a(rootView, id);
      if (editNum == null) {
        break missingId;
      }

      id = R.ViewIds.imageIcon;
      ImageView imageIcon = ViewBindings.a(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.ViewIds.ivAdd;
      Button ivAdd = ViewBindings.a(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.ViewIds.ivClose;
      ImageView ivClose = ViewBindings.a(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.ViewIds.iv_pic;
      ImageView ivPic = ViewBindings.a(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.ViewIds.ivReductionOf;
      Button ivReductionOf = ViewBindings.a(rootView, id);
      if (ivReductionOf == null) {
        break missingId;
      }

      id = R.ViewIds.llBuy;
      LinearLayout llBuy = ViewBindings.a(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      // The root is cast here, not looked up. A root that is not a LinearLayout throws
      // ClassCastException only after the seven lookups above succeed.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.ViewIds.tv_buy;
      TextView tvBuy = ViewBindings.a(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.ViewIds.tvDescription;
      TextView tvDescription = ViewBindings.a(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.ViewIds.tv_fragment_num;
      FontTextView tvFragmentNum = ViewBindings.a(rootView, id);
      if (tvFragmentNum == null) {
        break missingId;
      }

      id = R.ViewIds.tvGoodsType;
      TextView tvGoodsType = ViewBindings.a(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.ViewIds.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.a(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.ViewIds.tv_send;
      TextView tvSend = ViewBindings.a(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.ViewIds.tvSource;
      TextView tvSource = ViewBindings.a(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.ViewIds.tvTitle;
      ShapeTextView tvTitle = ViewBindings.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_user_name;
      TextView tvUserName = ViewBindings.a(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_vip;
      TextView tvVip = ViewBindings.a(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.ViewIds.v_line;
      View vLine = ViewBindings.a(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.ViewIds.viewBg;
      View viewBg = ViewBindings.a(rootView, id);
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
