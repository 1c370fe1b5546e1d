/*
 * Binds a result-item view tree rooted in a LinearLayout and exposes an ImageView, a
 * StarsLevelView, a FontTextView and a TextView. bind looks them up by iv_pic, slv_head_stars,
 * tv_good_day and tv_name in that order. It returns a binding only when all four exist; otherwise
 * it throws a NullPointerException that names the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.telvavan.yindui.common.views.StarsLevelView;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRollResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final StarsLevelView stars;

  @NonNull
  public final FontTextView goodDay;

  @NonNull
  public final TextView name;

  public ItemRollResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView pic,
      @NonNull StarsLevelView stars, @NonNull FontTextView goodDay, @NonNull TextView name) {
    this.rootView = rootView;
    this.pic = pic;
    this.stars = stars;
    this.goodDay = goodDay;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRollResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRollResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; the root is attached by hand when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_roll_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRollResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out leaves id at the failed lookup, for example R.id.slv_head_stars when iv_pic is
    // found but the stars view is not.
    missingId: {
      id = R.id.iv_pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.slv_head_stars;
      // The result is cast to StarsLevelView on assignment, so a child with this id of a different
      // type throws ClassCastException rather than reaching the missing-id throw.
      StarsLevelView stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      id = R.id.tv_good_day;
      FontTextView goodDay = ViewBindings.findChildViewById(rootView, id);
      if (goodDay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all four children are found.
      return new ItemRollResultBinding((LinearLayout) rootView, pic, stars, goodDay, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
