/*
 * Gives typed access to the eight required views of the item_contract_wait_process layout under a
 * RelativeLayout root. Both inflate overloads end in bind, which also serves a root inflated
 * elsewhere. bind looks the children up one at a time in a fixed order and throws on the first one
 * that is absent, so a holder exists only when every view was found. The fields are public, final
 * and set once by the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.font.FontTextView;

public final class ContractWaitProcessBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final OvalImageView ivHead;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final FontTextView tvNickName;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewPlaceBottom;

  public ContractWaitProcessBinding(@NonNull RelativeLayout rootView,
      @NonNull OvalImageView ivHead, @NonNull TextView tvAgree, @NonNull TextView tvContractName,
      @NonNull FontTextView tvNickName, @NonNull TextView tvRefuse, @NonNull TextView tvResult,
      @NonNull TextView tvTitle, @NonNull View viewPlaceBottom) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvAgree = tvAgree;
    this.tvContractName = tvContractName;
    this.tvNickName = tvNickName;
    this.tvRefuse = tvRefuse;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
    this.viewPlaceBottom = viewPlaceBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractWaitProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractWaitProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets a non-null parent supply layout params, while the actual attach is
    // left to the flag below.
    View root = inflater.inflate(R.layout.item_contract_wait_process, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractWaitProcessBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // Every failed lookup breaks to the throw with id left on the failing view; if tv_refuse is
    // absent, the four earlier lookups succeed, the fifth breaks, and the message names tv_refuse.
    missingId: {
      id = R.id.iv_head;
      // The generic lookup is cast to the variable's type on assignment, so a view with this id
      // that is not an OvalImageView raises ClassCastException instead of the missing-view error.
      OvalImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      // This id must belong to a FontTextView; a plain TextView here would fail the assignment
      // cast.
      FontTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_place_bottom;
      // Held as a plain View, so any view type under this id is accepted.
      View viewPlaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceBottom == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ContractWaitProcessBinding((RelativeLayout) rootView, ivHead, tvAgree,
          tvContractName, tvNickName, tvRefuse, tvResult, tvTitle, viewPlaceBottom);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
