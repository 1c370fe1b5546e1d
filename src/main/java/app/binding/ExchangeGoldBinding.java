/*
 * Collects the views of the activity_exchange_gold screen into one object with a public final
 * field for each required child: buttons, EditTexts, ImageViews, ConstraintLayouts, plain Views,
 * TextViews, and the app's own BaseToolBar and FontTextView types. The two inflate overloads
 * inflate that layout and always pass the root to bind, which looks up every child by id in a
 * fixed order beneath the root. If any lookup returns null, bind throws a NullPointerException
 * that names that id, so no partly filled binding is ever returned. The root must be a
 * ConstraintLayout, because bind casts it to one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.font.FontTextView;

public final class ExchangeGoldBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. bind fills it by casting the view
   * it receives.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btExchange;

  @NonNull
  public final ConstraintLayout clColouredDiamond;

  @NonNull
  public final ConstraintLayout clGreenDiamond;

  @NonNull
  public final EditText etExchangeChiliNum;

  @NonNull
  public final ImageView ivColouredDiamond;

  @NonNull
  public final ImageView ivGreenDiamond;

  @NonNull
  public final ImageView ivInstructions;

  @NonNull
  public final LinearLayout llInput;

  /**
   * Typed as the app's BaseToolBar. bind assigns the lookup result straight into this type, so the
   * view at R.id.toolbar must be a BaseToolBar or a subclass of it.
   */
  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvAttainable;

  @NonNull
  public final TextView tvCanGetGoldNum;

  @NonNull
  public final TextView tvCanGetWealthNum;

  @NonNull
  public final TextView tvConvertible;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvExchangeAll;

  @NonNull
  public final TextView tvExchangeRuleDesc;

  /**
   * The FontTextView fields follow the same rule: the views at tv_green_balance and tv_paw_balance
   * must be FontTextView instances, or bind fails with a ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final FontTextView tvGreenBalance;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final FontTextView tvPawBalance;

  @NonNull
  public final TextView tvWealthDesc;

  /**
   * Declared as a plain View, so any view class at R.id.viewBg is accepted; bind can fail on this
   * one only when the view is absent.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final EditText etExchangeNum;

  @NonNull
  public final TextView tvDiamondBalance;

  @NonNull
  public final TextView tvExchangeDesc;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvReceiveGoldNum;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvWealthHierarchy;

  @NonNull
  public final View viewKeyboard;

  /**
   * The parameters are positional and most of them are TextViews, so two of them swapped in a call
   * still compile but wire views to the wrong fields. The call in bind must list them in exactly
   * this order.
   */
  public ExchangeGoldBinding(@NonNull ConstraintLayout rootView, @NonNull Button btExchange,
      @NonNull ConstraintLayout clColouredDiamond, @NonNull ConstraintLayout clGreenDiamond,
      @NonNull EditText etExchangeChiliNum, @NonNull ImageView ivColouredDiamond,
      @NonNull ImageView ivGreenDiamond, @NonNull ImageView ivInstructions,
      @NonNull LinearLayout llInput, @NonNull BaseToolBar toolbar, @NonNull TextView tvAttainable,
      @NonNull TextView tvCanGetGoldNum, @NonNull TextView tvCanGetWealthNum,
      @NonNull TextView tvConvertible, @NonNull TextView tvExchange,
      @NonNull TextView tvExchangeAll, @NonNull TextView tvExchangeRuleDesc,
      @NonNull FontTextView tvGreenBalance, @NonNull TextView tvInstructions,
      @NonNull FontTextView tvPawBalance, @NonNull TextView tvWealthDesc, @NonNull View viewBg,
      @NonNull EditText etExchangeNum, @NonNull TextView tvDiamondBalance,
      @NonNull TextView tvExchangeDesc, @NonNull TextView tvGoldNum,
      @NonNull TextView tvReceiveGoldNum, @NonNull TextView tvRecharge,
      @NonNull TextView tvWealthHierarchy, @NonNull View viewKeyboard) {
    this.rootView = rootView;
    this.btExchange = btExchange;
    this.clColouredDiamond = clColouredDiamond;
    this.clGreenDiamond = clGreenDiamond;
    this.etExchangeChiliNum = etExchangeChiliNum;
    this.ivColouredDiamond = ivColouredDiamond;
    this.ivGreenDiamond = ivGreenDiamond;
    this.ivInstructions = ivInstructions;
    this.llInput = llInput;
    this.toolbar = toolbar;
    this.tvAttainable = tvAttainable;
    this.tvCanGetGoldNum = tvCanGetGoldNum;
    this.tvCanGetWealthNum = tvCanGetWealthNum;
    this.tvConvertible = tvConvertible;
    this.tvExchange = tvExchange;
    this.tvExchangeAll = tvExchangeAll;
    this.tvExchangeRuleDesc = tvExchangeRuleDesc;
    this.tvGreenBalance = tvGreenBalance;
    this.tvInstructions = tvInstructions;
    this.tvPawBalance = tvPawBalance;
    this.tvWealthDesc = tvWealthDesc;
    this.viewBg = viewBg;
    this.etExchangeNum = etExchangeNum;
    this.tvDiamondBalance = tvDiamondBalance;
    this.tvExchangeDesc = tvExchangeDesc;
    this.tvGoldNum = tvGoldNum;
    this.tvReceiveGoldNum = tvReceiveGoldNum;
    this.tvRecharge = tvRecharge;
    this.tvWealthHierarchy = tvWealthHierarchy;
    this.viewKeyboard = viewKeyboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives the root the parent's layout parameters but keeps it
    // detached. The return value is therefore always the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_exchange_gold, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeGoldBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // The labeled block gives every failed lookup one exit. Each step stores its id before
    // searching, and break jumps past the return to the throw below with that id still set.
    missingId: {
      // Lookups run in this order and stop at the first miss. If both bt_exchange and
      // view_keyboard are absent, only bt_exchange is reported.
      id = R.id.bt_exchange;
      Button btExchange = ViewBindings.findChildViewById(rootView, id);
      if (btExchange == null) {
        break missingId;
      }

      id = R.id.clColouredDiamond;
      ConstraintLayout clColouredDiamond = ViewBindings.findChildViewById(rootView, id);
      if (clColouredDiamond == null) {
        break missingId;
      }

      id = R.id.clGreenDiamond;
      ConstraintLayout clGreenDiamond = ViewBindings.findChildViewById(rootView, id);
      if (clGreenDiamond == null) {
        break missingId;
      }

      // findChildViewById has a generic return type, so assigning its result to EditText inserts a
      // cast. A view of another class at this id throws ClassCastException rather than taking the
      // missing-view branch.
      id = R.id.et_exchange_chili_num;
      EditText etExchangeChiliNum = ViewBindings.findChildViewById(rootView, id);
      if (etExchangeChiliNum == null) {
        break missingId;
      }

      id = R.id.ivColouredDiamond;
      ImageView ivColouredDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivColouredDiamond == null) {
        break missingId;
      }

      id = R.id.ivGreenDiamond;
      ImageView ivGreenDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivGreenDiamond == null) {
        break missingId;
      }

      id = R.id.ivInstructions;
      ImageView ivInstructions = ViewBindings.findChildViewById(rootView, id);
      if (ivInstructions == null) {
        break missingId;
      }

      id = R.id.llInput;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAttainable;
      TextView tvAttainable = ViewBindings.findChildViewById(rootView, id);
      if (tvAttainable == null) {
        break missingId;
      }

      id = R.id.tv_can_get_gold_num;
      TextView tvCanGetGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCanGetGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_can_get_wealth_num;
      TextView tvCanGetWealthNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCanGetWealthNum == null) {
        break missingId;
      }

      id = R.id.tvConvertible;
      TextView tvConvertible = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertible == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_exchange_all;
      TextView tvExchangeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeAll == null) {
        break missingId;
      }

      id = R.id.tv_exchange_rule_desc;
      TextView tvExchangeRuleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRuleDesc == null) {
        break missingId;
      }

      // This is the first custom-typed lookup with FontTextView; its cast happens here, on
      // assignment, in the same way as the EditText above.
      id = R.id.tv_green_balance;
      FontTextView tvGreenBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvGreenBalance == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_paw_balance;
      FontTextView tvPawBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPawBalance == null) {
        break missingId;
      }

      id = R.id.tv_wealth_desc;
      TextView tvWealthDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthDesc == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // et_exchange_num is a separate id from et_exchange_chili_num, and each EditText field is
      // tied to its own id. Renaming either id in the layout needs the same change here.
      id = R.id.et_exchange_num;
      EditText etExchangeNum = ViewBindings.findChildViewById(rootView, id);
      if (etExchangeNum == null) {
        break missingId;
      }

      id = R.id.tv_diamond_balance;
      TextView tvDiamondBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondBalance == null) {
        break missingId;
      }

      id = R.id.tv_exchange_desc;
      TextView tvExchangeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeDesc == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      TextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_receive_gold_num;
      TextView tvReceiveGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_wealth_hierarchy;
      TextView tvWealthHierarchy = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthHierarchy == null) {
        break missingId;
      }

      id = R.id.view_keyboard;
      // viewKeyboard is the last required child. Reaching the return below means that all lookups
      // found their views.
      View viewKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (viewKeyboard == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The cast of rootView happens only
      // here, after every child has been found.
      return new ExchangeGoldBinding((ConstraintLayout) rootView, btExchange, clColouredDiamond,
          clGreenDiamond, etExchangeChiliNum, ivColouredDiamond, ivGreenDiamond, ivInstructions,
          llInput, toolbar, tvAttainable, tvCanGetGoldNum, tvCanGetWealthNum, tvConvertible,
          tvExchange, tvExchangeAll, tvExchangeRuleDesc, tvGreenBalance, tvInstructions,
          tvPawBalance, tvWealthDesc, viewBg, etExchangeNum,
          tvDiamondBalance, tvExchangeDesc, tvGoldNum, tvReceiveGoldNum,
          tvRecharge, tvWealthHierarchy, viewKeyboard);
    }
    // Only the first missing id reaches this line. For example, if tv_recharge is missing, the
    // message reports tv_recharge's resource name, and any later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
