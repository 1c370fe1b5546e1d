/*
 * Gives typed access to the four required children of the room nickname layout. Inflation goes
 * through the three-argument inflate, which creates the tree from R.layout.include_room_nick_view
 * and passes its root to bind. Bind resolves each child by ID in a fixed order and stops at the
 * first one that is absent. Once built, a binding cannot change and holds the root and four
 * children from that same tree.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.userCenter.view.UserNameView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class IncludeRoomNickViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView idIvContract;

  @NonNull
  public final AppAnimView ivNameGarnish;

  @NonNull
  public final TextView tvNewUser;

  @NonNull
  public final UserNameView tvNickName;

  public IncludeRoomNickViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idIvContract, @NonNull AppAnimView ivNameGarnish,
      @NonNull TextView tvNewUser, @NonNull UserNameView tvNickName) {
    this.rootView = rootView;
    this.idIvContract = idIvContract;
    this.ivNameGarnish = ivNameGarnish;
    this.tvNewUser = tvNewUser;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRoomNickViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRoomNickViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards means parent only shapes the layout
    // parameters. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.include_room_nick_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRoomNickViewBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found
    String missingView;
    // The lookups run in field order, and the labelled block is left at the first failure. So if
    // both iv_name_garnish and tv_nick_name are absent, the exception names ivNameGarnish.
    missingId: {
      missingView = "idIvContract";
      ImageView idIvContract = (ImageView) rootView.findViewById(R.id.id_iv_contract);
      if (idIvContract == null) {
        break missingId;
      }

      missingView = "ivNameGarnish";
      AppAnimView ivNameGarnish = (AppAnimView) rootView.findViewById(R.id.iv_name_garnish);
      if (ivNameGarnish == null) {
        break missingId;
      }

      missingView = "tvNewUser";
      TextView tvNewUser = (TextView) rootView.findViewById(R.id.tv_new_user);
      if (tvNewUser == null) {
        break missingId;
      }

      missingView = "tvNickName";
      UserNameView tvNickName = (UserNameView) rootView.findViewById(R.id.tv_nick_name);
      if (tvNickName == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is a LinearLayout. The arguments are
      // positional and must follow the constructor's parameter order.
      return new IncludeRoomNickViewBinding((LinearLayout) rootView, idIvContract, ivNameGarnish,
          tvNewUser, tvNickName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
