/*
 * Wraps an inflated game-card view tree whose root is a ConstraintLayout and gives direct access
 * to its four RecyclerViews and five TextViews. The inflate overloads build the tree from the
 * layout resource and pass it to bind. bind is the only place the fields are resolved: it looks up
 * each child by id in a fixed order and builds the binding only when all nine are found. Otherwise
 * it throws a NullPointerException that names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GameCardResourceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it by casting the root rather than
   * by searching for a child.
   */
  @NonNull
  public final ConstraintLayout gameContainer;

  @NonNull
  public final RecyclerView gameNameList;

  @NonNull
  public final RecyclerView levelList;

  @NonNull
  public final RecyclerView locationList;

  @NonNull
  public final RecyclerView serviceList;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView submitText;

  public GameCardResourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout gameContainer, @NonNull RecyclerView gameNameList,
      @NonNull RecyclerView levelList, @NonNull RecyclerView locationList,
      @NonNull RecyclerView serviceList, @NonNull TextView text, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView submitText) {
    this.rootView = rootView;
    this.gameContainer = gameContainer;
    this.gameNameList = gameNameList;
    this.levelList = levelList;
    this.locationList = locationList;
    this.serviceList = serviceList;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameCardResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameCardResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root instead of the
    // parent, while a non-null parent still supplies layout params; the root is then added by hand
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.game_card_resource_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameCardResourceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so the throw below sees id
    // set to the missing view. For example, if rvGameName is found but rvLevel is not, id holds
    // R.id.rvLevel and the message names rvLevel. The search stops at the first gap, so only one
    // missing view is reported per call.
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any child
      // is searched.
      ConstraintLayout gameContainer = (ConstraintLayout) rootView;

      id = R.id.rvGameName;
      RecyclerView gameNameList = ViewBindings.findChildViewById(rootView, id);
      if (gameNameList == null) {
        break missingId;
      }

      id = R.id.rvLevel;
      RecyclerView levelList = ViewBindings.findChildViewById(rootView, id);
      if (levelList == null) {
        break missingId;
      }

      id = R.id.rvLocation;
      RecyclerView locationList = ViewBindings.findChildViewById(rootView, id);
      if (locationList == null) {
        break missingId;
      }

      id = R.id.rvService;
      RecyclerView serviceList = ViewBindings.findChildViewById(rootView, id);
      if (serviceList == null) {
        break missingId;
      }

      // This id, and the one for text2, come from a different R class than the rest, so the
      // layout's children must carry those ids.
      id = com.hjq.shape.R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = com.hjq.shape.R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      return new GameCardResourceBinding((ConstraintLayout) rootView, gameContainer, gameNameList,
          levelList, locationList, serviceList, text, text1, text2, text3, submitText);
    }
    // Turning the numeric id into its resource name makes the error readable instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
