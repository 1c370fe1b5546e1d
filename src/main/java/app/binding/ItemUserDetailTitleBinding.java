/*
 * Binds the views of a title layout that includes an RMSwitch and three nested LinearLayouts. It
 * stores eleven views in final fields. Either inflate overload builds the tree from
 * item_yonghu_detail_title and then calls bind. bind resolves each id in turn and passes the
 * results to the private constructor. A missing id ends bind with an exception, so a returned
 * instance never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

/**
 * Binds item_yonghu_detail_title: the views its screen looks up, by id.
 */
public final class ItemUserDetailTitleBinding implements ViewBinding {
  /**
   * Holds the root that was passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final TextView titleText;
  /**
   * Typed as RMSwitch, so the view found under switch_view must be that class or the lookup's cast
   * throws.
   */
  @NonNull
  public final RMSwitch switchView;
  @NonNull
  public final LinearLayout detailLayout;
  @NonNull
  public final ImageView detailIcon;
  @NonNull
  public final TextView detailText;
  @NonNull
  public final TextView medalButton;
  @NonNull
  public final LinearLayout giftArea;
  @NonNull
  public final LinearLayout starGiftArea;
  @NonNull
  public final TextView starGiftNumText;
  @NonNull
  public final TextView receiveGiftTotalText;

  /**
   * Private, so bind is the one place instances are made, and it rejects any null view first.
   */
  private ItemUserDetailTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull RMSwitch switchView, @NonNull LinearLayout detailLayout, @NonNull ImageView detailIcon, @NonNull TextView detailText, @NonNull TextView medalButton, @NonNull LinearLayout giftArea, @NonNull LinearLayout starGiftArea, @NonNull TextView starGiftNumText, @NonNull TextView receiveGiftTotalText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.switchView = switchView;
    this.detailLayout = detailLayout;
    this.detailIcon = detailIcon;
    this.detailText = detailText;
    this.medalButton = medalButton;
    this.giftArea = giftArea;
    this.starGiftArea = starGiftArea;
    this.starGiftNumText = starGiftNumText;
    this.receiveGiftTotalText = receiveGiftTotalText;
  }

  /**
   * Exposes the root as a LinearLayout, so callers can add it to a container without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes produce no LayoutParams until the root is
   * added to some parent.
   */
  @NonNull
  public static ItemUserDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so the parent supplies LayoutParams without
    // the inflater adding the view.
    View root = inflater.inflate(R.layout.item_yonghu_detail_title, parent, false);
    // Attaching is done here by hand; a true flag with a null parent throws NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing child surfaces as an exception after the root is already
    // in the parent.
    return bind(root);
  }

  /**
   * Fills every field by searching below rootView for each id in a fixed order. If a lookup
   * returns null, the method throws with the first missing id's resource name.
   */
  @NonNull
  public static ItemUserDetailTitleBinding bind(@NonNull View rootView) {
    int id;
    // break exits this block, skips the return, and falls through to the throw with id still set
    // to the failing id.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.switch_view;
      // Because the lookup is generic, assigning the result to RMSwitch casts it; a different view
      // class under switch_view throws ClassCastException.
      RMSwitch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }
      id = R.id.detail_layout;
      // The detail_layout, gift_area and star_gift_area lookups require LinearLayouts; their
      // children are found by their own ids, not through these fields.
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }
      id = R.id.detail_icon;
      ImageView detailIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailIcon == null) {
        break missingId;
      }
      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }
      id = R.id.medal_button;
      TextView medalButton = ViewBindings.findChildViewById(rootView, id);
      if (medalButton == null) {
        break missingId;
      }
      id = R.id.gift_area;
      LinearLayout giftArea = ViewBindings.findChildViewById(rootView, id);
      if (giftArea == null) {
        break missingId;
      }
      id = R.id.star_gift_area;
      LinearLayout starGiftArea = ViewBindings.findChildViewById(rootView, id);
      if (starGiftArea == null) {
        break missingId;
      }
      id = R.id.star_gift_num_text;
      TextView starGiftNumText = ViewBindings.findChildViewById(rootView, id);
      if (starGiftNumText == null) {
        break missingId;
      }
      id = R.id.receive_gift_total_text;
      TextView receiveGiftTotalText = ViewBindings.findChildViewById(rootView, id);
      if (receiveGiftTotalText == null) {
        break missingId;
      }
      // Reached after all eleven lookups pass; the cast of rootView throws ClassCastException
      // unless the root is a LinearLayout.
      return new ItemUserDetailTitleBinding((LinearLayout) rootView, titleText, switchView, detailLayout, detailIcon, detailText, medalButton, giftArea, starGiftArea, starGiftNumText, receiveGiftTotalText);
    }
    // Resolves the int id to package:type/entry; title_text is checked first, so if title_text and
    // gift_area are both missing, the message names title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
