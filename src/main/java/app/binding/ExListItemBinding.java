/*
 * Holds the views of the item_ex_list layout: a RelativeLayout root with a NiceImageView, a
 * FontTextView, an ImageView and two TextViews. Field names differ from the layout ids, four of
 * which carry an id_ prefix, so bind maps each id to its field explicitly. Inflating goes through
 * bind as well, and bind either returns a complete instance or throws on the first id it cannot
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.common.views.font.FontTextView;

public final class ExListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NiceImageView ivHead;

  @NonNull
  public final TextView tvBreakTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final ImageView ivUserBan;


  /**
   * Accepts the views directly without any lookup; the fields are final, so a binding cannot be
   * pointed at another tree later.
   */
  public ExListItemBinding(@NonNull RelativeLayout rootView, @NonNull NiceImageView ivHead,
      @NonNull TextView tvBreakTime, @NonNull TextView tvDuration, @NonNull FontTextView tvName,
      @NonNull ImageView ivUserBan) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvBreakTime = tvBreakTime;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.ivUserBan = ivUserBan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView below is called on
    // it.
    View root = inflater.inflate(R.layout.item_ex_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExListItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.id_iv_head;
      // findChildViewById is generic, so the result is cast to NiceImageView on assignment; a view
      // of another type under this id would fail here with ClassCastException.
      NiceImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.id_tv_break_time;
      TextView tvBreakTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakTime == null) {
        break missingId;
      }

      id = R.id.id_tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.id_tv_name;
      FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.iv_user_ban;
      ImageView ivUserBan = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBan == null) {
        break missingId;
      }

      return new ExListItemBinding((RelativeLayout) rootView, ivHead, tvBreakTime, tvDuration,
          tvName, ivUserBan);
    }
    // If iv_user_ban is the missing view, the four earlier lookups succeeded and the message names
    // iv_user_ban.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
