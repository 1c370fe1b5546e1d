package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Binding for fragment_un_medal: a ConstraintLayout root holding emptyText and listMedal, both
 * required.
 */
public final class FragmentUnMedalBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final TextView emptyText;

  @p0_2
  public final RecyclerView listMedal;

  public FragmentUnMedalBinding(@p0_2 ConstraintLayout rootView, @p0_2 TextView emptyText,
      @p0_2 RecyclerView listMedal) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.listMedal = listMedal;
  }

  @Override
  @p0_2
  public ConstraintLayout b() {
    return rootView;
  }

  @p0_2
  public static FragmentUnMedalBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static FragmentUnMedalBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. attachToParent true adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_un_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static FragmentUnMedalBinding bind(@p0_2 View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // emptyText is looked up first, so it is the ID reported when both views are missing.
    missingId: {
      id = R.ViewIds.empty_text;
      TextView emptyText = c_2.a(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.ViewIds.list_medal;
      RecyclerView listMedal = c_2.a(rootView, id);
      if (listMedal == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed. A non-ConstraintLayout root throws
      // ClassCastException here.
      return new FragmentUnMedalBinding((ConstraintLayout) rootView, emptyText, listMedal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
