/*
 * Binds a privilege-item view tree rooted in a ConstraintLayout and exposes two ImageViews and
 * three TextViews. inflate creates the tree and passes it to bind, which resolves ivBtn, ivTitle,
 * tvState, tvTitle and tvTitle2 in that order. A binding is returned only when all five exist;
 * otherwise a NullPointerException names the first absent id.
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

public final class ItemLevelPrivilegeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView title;

  /**
   * Filled from tvTitle2, while title comes from tvTitle; swapping those ids in bind would swap
   * the two texts.
   */
  @NonNull
  public final TextView subtitle;

  public ItemLevelPrivilegeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView button,
      @NonNull ImageView titleIcon, @NonNull TextView stateText, @NonNull TextView title,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.button = button;
    this.titleIcon = titleIcon;
    this.stateText = stateText;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root itself is returned; it is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_level_privilege_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelPrivilegeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break leaves id at the failed lookup. If tvState is present but tvTitle is missing, the
    // error names tvTitle and tvTitle2 is never searched.
    missingId: {
      id = R.id.ivBtn;
      ImageView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root cast comes after the searches, so a root of the wrong type fails with
      // ClassCastException, not with the missing-id error.
      return new ItemLevelPrivilegeBinding((ConstraintLayout) rootView, button, titleIcon,
          stateText, title, subtitle);
    }
    // getResourceName gives the id's full resource name for the message instead of its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
