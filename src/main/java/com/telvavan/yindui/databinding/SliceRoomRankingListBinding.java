/*
 * Binds the slice_room_ranking_list layout, a tab strip paired with a pager, to typed fields. The
 * inflate overloads inflate the layout and pass it to bind, which looks up the three children in
 * order and throws, naming the first one that is absent.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class SliceRoomRankingListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found through findViewById on the root, which also checks the root itself, so this can be
   * rootView when the root has that id.
   */
  @NonNull
  public final LinearLayout sliceRoomRankingList;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public SliceRoomRankingListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sliceRoomRankingList, @NonNull CustomTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.sliceRoomRankingList = sliceRoomRankingList;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout parameters can be resolved; attaching happens below, and
    // a true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.slice_room_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomRankingListBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the exception names the first missing view.
    int id;
    String missingName;
    // Any null lookup breaks to the throw below; for example, if tabLayout is missing, viewPager
    // is never looked up and the message ends in tabLayout.
    missingId: {
      id = R.id.slice_room_ranking_list;
      missingName = "sliceRoomRankingList";
      LinearLayout sliceRoomRankingList = rootView.findViewById(id);
      if (sliceRoomRankingList == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      missingName = "tabLayout";
      CustomTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      missingName = "viewPager";
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The passed view must be a LinearLayout or this cast fails with ClassCastException.
      return new SliceRoomRankingListBinding((LinearLayout) rootView, sliceRoomRankingList,
          tabLayout, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
