/*
 * Binds a goods-item view tree rooted in a ConstraintLayout and exposes a background image, an
 * icon, a card-name TextView and a plain View. inflate builds the tree and hands it to bind. bind
 * searches for ivBg, ivIcon, tvCardName and vLine in that order. It either returns a complete
 * binding or throws a NullPointerException that names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCpUpgradeGoodsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final View line;

  public ItemCpUpgradeGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull ImageView icon, @NonNull TextView cardName,
      @NonNull View line) {
    this.rootView = rootView;
    this.background = background;
    this.icon = icon;
    this.cardName = cardName;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpUpgradeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpUpgradeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; the root is attached by hand when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_cp_upgrade_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpUpgradeGoodsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break skips the return and leaves id at the failed lookup; if the three earlier children
    // exist but vLine does not, the message names vLine.
    missingId: {
      id = R.id.ivBg;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.vLine;
      // Declared as a plain View, so a child of any view class with this id satisfies the lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type shows up as ClassCastException only after
      // every child has been found.
      return new ItemCpUpgradeGoodsBinding((ConstraintLayout) rootView, background, icon,
          cardName, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
