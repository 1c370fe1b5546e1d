package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Holds the views of item_noble_reward_content. They are found once in bind and exposed as final
 * fields.
 */
public final class NobleRewardContentBinding implements b_2 {
  @p0_2
  public final LinearLayout rootView;

  @p0_2
  public final ImageView ivGiftIcon;

  @p0_2
  public final TextView tvGiftName;

  @p0_2
  public final TextView tvGiftNum;

  @p0_2
  public final OvalImageView viewBg;

  public NobleRewardContentBinding(@p0_2 LinearLayout rootView,
      @p0_2 ImageView ivGiftIcon, @p0_2 TextView tvGiftName, @p0_2 TextView tvGiftNum,
      @p0_2 OvalImageView viewBg) {
    this.rootView = rootView;
    this.ivGiftIcon = ivGiftIcon;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.viewBg = viewBg;
  }

  @Override
  @p0_2
  public LinearLayout b() {
    return rootView;
  }

  @p0_2
  public static NobleRewardContentBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static NobleRewardContentBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with false applies the parent's layout params without attaching. Attaching is done
    // below, only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_noble_reward_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static NobleRewardContentBinding bind(@p0_2 View rootView) {
    int id;
    // Checks run in field order. After a break, id names the first view that was not found.
    missingId: {
      id = R.id_2.iv_gift_icon;
      ImageView ivGiftIcon = (ImageView) c_2.a(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id_2.tv_gift_name;
      TextView tvGiftName = (TextView) c_2.a(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id_2.tv_gift_num;
      TextView tvGiftNum = (TextView) c_2.a(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id_2.view_bg;
      // viewBg must be an OvalImageView in the layout, not just any view, or this throws
      // ClassCastException.
      OvalImageView viewBg = (OvalImageView) c_2.a(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new NobleRewardContentBinding((LinearLayout) rootView, ivGiftIcon, tvGiftName,
          tvGiftNum, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
