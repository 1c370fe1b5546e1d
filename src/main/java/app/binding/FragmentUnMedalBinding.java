/*
 * Wraps the fragment_un_medal layout: a ConstraintLayout root holding a TextView found by
 * empty_text and a RecyclerView found by list_medal. inflate builds the tree, and bind checks
 * empty_text before list_medal. bind throws with the first missing ID, so a binding exists only
 * when both views were found.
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

public final class FragmentUnMedalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView listMedal;

  public FragmentUnMedalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyText,
      @NonNull RecyclerView listMedal) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.listMedal = listMedal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. It is added to parent only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_un_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnMedalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_text;
      // If the empty_text view is not a TextView, this assignment throws ClassCastException rather
      // than taking the missing-view path.
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.list_medal;
      RecyclerView listMedal = ViewBindings.findChildViewById(rootView, id);
      if (listMedal == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, so a root of another class fails after
      // both lookups.
      return new FragmentUnMedalBinding((ConstraintLayout) rootView, emptyText, listMedal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
