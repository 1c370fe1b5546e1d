/*
 * Holds typed references to the views of the dialog_mall_props_priveview2 layout, so callers can
 * use them without repeated lookups. Either inflate overload builds the layout and passes its root
 * to bind. bind fetches nineteen children by ID in a fixed order, then calls the constructor with
 * them in a fixed positional order. A missing child ends bind with a NullPointerException naming
 * the first missing ID, so no partly filled binding is ever returned.
 */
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
 * only in the constructor, and llRoot is the same object as rootView.
 */
public final class DialogMallPropsPriveview2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the view with ID editNum. Several fields below differ from their IDs: ivCurrency
   * comes from imageIcon, tvPrice from tv_fragment_num and tvGoodsName from tv_user_name.
   */
  @NonNull
  public final AppCompatEditText etNum;

  @NonNull
  public final ImageView ivCurrency;

  /**
   * Typed Button, like ivReduce below. The layout element with this ID must be a Button or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final Button ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final Button ivReduce;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvStateTip;

  @NonNull
  public final ShapeTextView tvTitle;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final View vLine;

  /**
   * Declared as a plain View and filled from the viewBg ID, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View llQuantity;

  /**
   * The parameters are positional and many share the TextView type. Swapping two of them still
   * compiles but stores the wrong view in a field, so this order must match the call at the end of
   * bind.
   */
  public DialogMallPropsPriveview2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editNum, @NonNull ImageView imageIcon, @NonNull Button ivAdd,
      @NonNull ImageView ivClose, @NonNull ImageView ivPic, @NonNull Button ivReductionOf,
      @NonNull LinearLayout llBuy, @NonNull LinearLayout rootLayout, @NonNull TextView tvBuy,
      @NonNull TextView tvDescription, @NonNull FontTextView tvFragmentNum,
      @NonNull TextView tvGoodsType, @NonNull TextView tvOriginalPrice, @NonNull TextView tvSend,
      @NonNull TextView tvSource, @NonNull ShapeTextView tvTitle, @NonNull TextView tvUserName,
      @NonNull TextView tvVip, @NonNull View vLine, @NonNull View viewBg) {
    this.rootView = rootView;
    this.etNum = editNum;
    this.ivCurrency = imageIcon;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivGoodsPic = ivPic;
    this.ivReduce = ivReductionOf;
    this.llPrice = llBuy;
    this.llRoot = rootLayout;
    this.tvBuy = tvBuy;
    this.tvDesc = tvDescription;
    this.tvPrice = tvFragmentNum;
    this.tvGoodsType = tvGoodsType;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSend = tvSend;
    this.tvStateTip = tvSource;
    this.tvTitle = tvTitle;
    this.tvGoodsName = tvUserName;
    this.tvVip = tvVip;
    this.vLine = vLine;
    this.llQuantity = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMallPropsPriveview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallPropsPriveview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent shape the layout parameters. The
    // explicit addView below runs only when asked and needs a non-null parent.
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
    missingId: {
      id = R.id.editNum;
      // findChildViewById returns null when the ID is absent. A view of another class makes the
      // assignment throw ClassCastException instead.
      AppCompatEditText editNum = ViewBindings.findChildViewById(rootView, id);
      if (editNum == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      Button ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivReductionOf;
      Button ivReductionOf = ViewBindings.findChildViewById(rootView, id);
      if (ivReductionOf == null) {
        break missingId;
      }

      id = R.id.llBuy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      // The root itself is cast without a lookup. A root that is not a LinearLayout throws
      // ClassCastException here, after the first seven lookups pass and before tv_buy is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_fragment_num;
      FontTextView tvFragmentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentNum == null) {
        break missingId;
      }

      id = R.id.tvGoodsType;
      TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only once all nineteen lookups succeed. The argument order mirrors the
      // constructor's parameter list one for one.
      return new DialogMallPropsPriveview2Binding((LinearLayout) rootView, editNum, imageIcon,
          ivAdd, ivClose, ivPic, ivReductionOf, llBuy, rootLayout, tvBuy, tvDescription,
          tvFragmentNum, tvGoodsType, tvOriginalPrice, tvSend, tvSource, tvTitle, tvUserName, tvVip,
          vLine, viewBg);
    }
    // id still holds the last ID tried, which is the missing one. getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
