/*
 * Binds the alternate city-select layout. `inflate` builds R.layout.activity_city_select_gui, and
 * `bind` looks up four required views by id under the root: an EasyRecyclerAndHolderView, a
 * RecyclerView, a WaveSideBar and a BaseToolBar. It then wraps them with the root cast to
 * LinearLayout. Nothing here connects these views to each other; the object only holds the
 * references, and `getRoot` returns the root.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityCitySelectGuiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EasyRecyclerAndHolderView echHotCity;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WaveSideBar sideBar;

  @NonNull
  public final BaseToolBar toolbar;

  public ActivityCitySelectGuiBinding(@NonNull LinearLayout rootView,
      @NonNull EasyRecyclerAndHolderView echHotCity, @NonNull RecyclerView recyclerView,
      @NonNull WaveSideBar sideBar, @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.echHotCity = echHotCity;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitySelectGuiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitySelectGuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so the returned binding wraps the root whether or not it
    // was added; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_city_select_gui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitySelectGuiBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its field name.
    int id;
    String missingId;
    missingId: {
      // First of four checks. If ech_hot_city and side_bar are both absent, the message names
      // "echHotCity", because lookups stop at the first miss.
      id = R.id.ech_hot_city;
      EasyRecyclerAndHolderView echHotCity = rootView.findViewById(id);
      if (echHotCity == null) {
        missingId = "echHotCity";
        break missingId;
      }

      // Assigned as RecyclerView, so any subclass under recycler_view is accepted, while a
      // non-RecyclerView there throws ClassCastException.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.side_bar;
      WaveSideBar sideBar = rootView.findViewById(id);
      if (sideBar == null) {
        missingId = "sideBar";
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityCitySelectGuiBinding((LinearLayout) rootView, echHotCity, recyclerView,
          sideBar, toolbar);
    }
    // The message carries the field name, e.g. "Missing required view with ID: sideBar" when
    // side_bar is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
