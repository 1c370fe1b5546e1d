/*
 * Binds the item_black_list layout: a RelativeLayout root with an OvalImageView and three
 * TextViews. The inflate overloads build the tree and hand its root to bind. bind resolves iv_pic,
 * tv_name, tv_remove and tv_user_surfing in that order and throws on the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBlackListBinding implements ViewBinding {

@NonNull
public final RelativeLayout rootView;

@NonNull
public final OvalImageView ivPic;

@NonNull
public final TextView tvName;

@NonNull
public final TextView tvRemove;

@NonNull
public final TextView tvUserSurfing;

/**
 * Stores the four children and the root as given; bind is what ensures none of them is null.
 */
public ItemBlackListBinding(@NonNull RelativeLayout rootView, @NonNull OvalImageView ivPic,
    @NonNull TextView tvName, @NonNull TextView tvRemove, @NonNull TextView tvUserSurfing) {
  this.rootView = rootView;
  this.ivPic = ivPic;
  this.tvName = tvName;
  this.tvRemove = tvRemove;
  this.tvUserSurfing = tvUserSurfing;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated detached; a true attachToParent then adds the root to parent, which must be non-null
  // in that case.
  View root = inflater.inflate(R.layout.item_black_list, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemBlackListBinding bind(@NonNull View rootView) {
  // Stops at the first missing view and reports its id.
  int id;
  // For example, if tv_remove is absent, the message names tv_remove and tv_user_surfing is never
  // searched.
  missingId: {
    id = R.id.iv_pic;
    // Declared as OvalImageView, so a view with id iv_pic of an unrelated class fails at this
    // assignment with ClassCastException.
    OvalImageView ivPic = ViewBindings.findChildViewById(rootView, R.id.iv_pic);
    if (ivPic == null) {
      break missingId;
    }

    id = R.id.tv_name;
    TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
    if (tvName == null) {
      break missingId;
    }

    id = R.id.tv_remove;
    TextView tvRemove = ViewBindings.findChildViewById(rootView, R.id.tv_remove);
    if (tvRemove == null) {
      break missingId;
    }

    id = R.id.tv_user_surfing;
    TextView tvUserSurfing = ViewBindings.findChildViewById(rootView, R.id.tv_user_surfing);
    if (tvUserSurfing == null) {
      break missingId;
    }

    // The root must be a RelativeLayout; this cast fails for any other type.
    return new ItemBlackListBinding((RelativeLayout) rootView, ivPic, tvName, tvRemove,
        tvUserSurfing);
  }
  // The exception reports the resource name of the id that was being searched when the block
  // exited.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
