/*
 * Wraps the item_account_select layout in an object whose final fields hold its root LinearLayout
 * and nine child views, so callers reach them without repeated id lookups. Both inflate overloads
 * go through LayoutInflater to bind, and bind can also wrap a view tree inflated elsewhere. bind
 * finds each child by id, casts the root and calls the constructor. The fields are never
 * reassigned, so one instance stays tied to one inflated tree. If any child id is absent, bind
 * throws instead of returning a partly filled object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

public final class AccountSelectItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPicContainer;

  @NonNull
  public final TextView ivBanState;

  @NonNull
  public final OvalImageView ivPic;

  @NonNull
  public final TextView tvCountdownLabel;

  @NonNull
  public final TextView tvCurrentAccount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final TextView tvSignOutState;

  @NonNull
  public final View vSel;

  public AccountSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPicContainer, @NonNull TextView ivBanState,
      @NonNull OvalImageView ivPic, @NonNull TextView tvCountdownLabel,
      @NonNull TextView tvCurrentAccount, @NonNull TextView tvName, @NonNull TextView tvSignOut,
      @NonNull TextView tvSignOutState, @NonNull View vSel) {
    this.rootView = rootView;
    this.flPicContainer = flPicContainer;
    this.ivBanState = ivBanState;
    this.ivPic = ivPic;
    this.tvCountdownLabel = tvCountdownLabel;
    this.tvCurrentAccount = tvCurrentAccount;
    this.tvName = tvName;
    this.tvSignOut = tvSignOut;
    this.tvSignOutState = tvSignOutState;
    this.vSel = vSel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the inflated root gets no layout params from a parent
    // and is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build layout params for the root, but attaching is
    // left to the next step; with attachToParent true, parent must not be null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_account_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSelectItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.fl_pic_container;
      FrameLayout flPicContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPicContainer == null) {
        break missingId;
      }

      id = R.id.iv_ban_state;
      TextView ivBanState = ViewBindings.findChildViewById(rootView, id);
      if (ivBanState == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      OvalImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_countdown_label;
      TextView tvCountdownLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownLabel == null) {
        break missingId;
      }

      id = R.id.tv_current_account;
      TextView tvCurrentAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAccount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSignOut;
      TextView tvSignOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOut == null) {
        break missingId;
      }

      id = R.id.tvSignOutState;
      TextView tvSignOutState = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOutState == null) {
        break missingId;
      }

      id = R.id.vSel;
      View vSel = ViewBindings.findChildViewById(rootView, id);
      if (vSel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; reaching this line means all
      // nine lookups returned non-null views.
      return new AccountSelectItemBinding((LinearLayout) rootView, flPicContainer, ivBanState,
          ivPic, tvCountdownLabel, tvCurrentAccount, tvName, tvSignOut, tvSignOutState, vSel);
    }
    // Only the first absent id in lookup order is reported; for example, if tv_name is missing, id
    // still holds R.id.tv_name and the message ends with its resource name in the form
    // package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
