/*
 * Gives code typed access to the views of the item_achievement_title layout, so callers skip their
 * own findViewById calls. Both inflate overloads build the layout and pass its root to bind. bind
 * finds each required child by id and builds the holder, and it also accepts a root inflated by
 * other code. The root and the three children are final fields, set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class AchievementTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTitleNum;

  public AchievementTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llRank, @NonNull TextView tvRank, @NonNull TextView tvTitleNum) {
    this.rootView = rootView;
    this.llRank = llRank;
    this.tvRank = tvRank;
    this.tvTitleNum = tvTitleNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; a non-null parent still supplies its layout
    // params, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_achievement_title, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementTitleBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // A lookup that finds nothing breaks out of this block and skips the return, so id still names
    // that view; if tvRank is absent, the second lookup breaks and the message ends with a name of
    // the form package:id/tvRank.
    missingId: {
      id = R.id.llRank;
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvTitleNum;
      TextView tvTitleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three children have been found.
      return new AchievementTitleBinding((ConstraintLayout) rootView, llRank, tvRank, tvTitleNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
