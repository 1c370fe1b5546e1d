/*
 * Binds the slice_jump_lucy_buttom layout: a LinearLayout root with two ActionEnterView children,
 * a ConstraintLayout, an image and two text views. inflate creates the tree and, when asked,
 * attaches it to the parent, then bind resolves every child by id and throws on the first one
 * missing. Lookups run in alphabetical order of id name, which decides which id the error reports
 * when several are absent. As in the sibling binders, container is the root, not a separate view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ActionEnterView;

public final class SliceJumpLucyButtomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field keeps the id's snake_case spelling, unlike the camelCase constructor parameter
   * awActivity that fills it.
   */
  @NonNull
  public final ActionEnterView aw_activity;

  @NonNull
  public final ActionEnterView ivJumpLucyButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgGame;

  @NonNull
  public final TextView textGameName;

  @NonNull
  public final TextView tvGameOpening;

  @NonNull
  public final ConstraintLayout view_game;

  /**
   * The parameter order (root, awActivity, imgGame, ivJumpLucyButton, container, ...) differs from
   * the field order; the call at the end of bind must match it by position.
   */
  public SliceJumpLucyButtomBinding(@NonNull LinearLayout rootView,
      @NonNull ActionEnterView awActivity, @NonNull ImageView imgGame,
      @NonNull ActionEnterView ivJumpLucyButton, @NonNull LinearLayout container,
      @NonNull TextView textGameName, @NonNull TextView tvGameOpening,
      @NonNull ConstraintLayout viewGame) {
    this.rootView = rootView;
    this.aw_activity = awActivity;
    this.imgGame = imgGame;
    this.ivJumpLucyButton = ivJumpLucyButton;
    this.container = container;
    this.textGameName = textGameName;
    this.tvGameOpening = tvGameOpening;
    this.view_game = viewGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceJumpLucyButtomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceJumpLucyButtomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the parent's layout params while letting
    // attachment stay optional; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.slice_jump_lucy_buttom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceJumpLucyButtomBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which the exception then names.
    int id;
    missingId: {
      id = R.id.aw_activity;
      // Each typed assignment casts the found view, so a child with this id but a class other than
      // ActionEnterView throws ClassCastException rather than the missing-view error.
      ActionEnterView awActivity = ViewBindings.findChildViewById(rootView, id);
      if (awActivity == null) {
        break missingId;
      }

      id = R.id.img_game;
      ImageView imgGame = ViewBindings.findChildViewById(rootView, id);
      if (imgGame == null) {
        break missingId;
      }

      id = R.id.iv_jump_lucy_button;
      ActionEnterView ivJumpLucyButton = ViewBindings.findChildViewById(rootView, id);
      if (ivJumpLucyButton == null) {
        break missingId;
      }

      // The root doubles as container, and a non-LinearLayout root fails on this cast.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.text_game_name;
      TextView textGameName = ViewBindings.findChildViewById(rootView, id);
      if (textGameName == null) {
        break missingId;
      }

      id = R.id.tvGameOpening;
      TextView tvGameOpening = ViewBindings.findChildViewById(rootView, id);
      if (tvGameOpening == null) {
        break missingId;
      }

      id = R.id.view_game;
      // The last lookup; only after all six children are found is the holder built, so a partial
      // binding is never returned.
      ConstraintLayout viewGame = ViewBindings.findChildViewById(rootView, id);
      if (viewGame == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the order of the lookups above.
      return new SliceJumpLucyButtomBinding((LinearLayout) rootView, awActivity, imgGame,
          ivJumpLucyButton, container, textGameName, tvGameOpening, viewGame);
    }
    // For example, if img_game is absent, id still holds R.id.img_game at the break and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
