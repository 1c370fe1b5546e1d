/*
 * Gives typed access to the yonghu_card_view_relation layout: a LinearLayout root with an included
 * sub-layout and two RecyclerViews. bind finds the include's root view by id and passes it to
 * IncludeCpBinding.bind, so views inside the include are reached through includeCp rather than
 * directly. It then finds recycleRelation and recycleView, and throws naming the first id that is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class UserCardRelationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The nested binding for the included layout, built from the view found under R.id.include_cp.
   */
  @NonNull
  public final IncludeCpBinding includeCp;

  @NonNull
  public final RecyclerView recycleRelation;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Takes the nested binding rather than a bare view, so includeCp is already bound when it is
   * stored.
   */
  public UserCardRelationBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCpBinding includeCp, @NonNull RecyclerView recycleRelation,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.includeCp = includeCp;
    this.recycleRelation = recycleRelation;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCardRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCardRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by addView so that bind receives this
    // layout's root.
    View root = inflater.inflate(R.layout.yonghu_card_view_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCardRelationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.include_cp;
      // The include's root is found as a plain View because it is only passed on to
      // IncludeCpBinding.bind.
      View includeCp = ViewBindings.findChildViewById(rootView, id);
      if (includeCp == null) {
        break missingId;
      }
      // This nested bind runs before the two lists are looked up, and anything it throws is not
      // turned into this method's missing-id message.
      IncludeCpBinding binding_includeCp = IncludeCpBinding.bind(includeCp);

      id = R.id.recycleRelation;
      RecyclerView recycleRelation = ViewBindings.findChildViewById(rootView, id);
      if (recycleRelation == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new UserCardRelationBinding((LinearLayout) rootView, binding_includeCp,
          recycleRelation, recycleView);
    }
    // Only reached after a break, with id set to the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
