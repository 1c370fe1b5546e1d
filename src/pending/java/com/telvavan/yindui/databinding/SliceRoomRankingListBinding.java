package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.telvavan.yindui.R;
import com.telvavan.yindui.common.views.tabLayout.CustomTabLayout;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * Binding for slice_room_ranking_list: the root plus a tab layout and a view pager, all required.
 */
public final class SliceRoomRankingListBinding implements c_2 {
  @j0_2
  public final LinearLayout rootView;

  @j0_2
  public final LinearLayout sliceRoomRankingList;

  @j0_2
  public final CustomTabLayout tabLayout;

  @j0_2
  public final ViewPager viewPager;

  public SliceRoomRankingListBinding(@j0_2 LinearLayout rootView,
      @j0_2 LinearLayout sliceRoomRankingList, @j0_2 CustomTabLayout tabLayout,
      @j0_2 ViewPager viewPager) {
    this.rootView = rootView;
    this.sliceRoomRankingList = sliceRoomRankingList;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @j0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @j0_2
  public static SliceRoomRankingListBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static SliceRoomRankingListBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is left to attachToParent below,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.slice_room_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static SliceRoomRankingListBinding bind(@j0_2 View rootView) {
    // Each lookup records its field name so the exception names the first missing view.
    int id;
    String missingName;
    missingId: {
      // Because findViewById also matches the root, this can return rootView itself when the root
      // holds this id.
      id = R.ViewId.slice_room_ranking_list;
      missingName = "sliceRoomRankingList";
      LinearLayout sliceRoomRankingList = rootView.findViewById(id);
      if (sliceRoomRankingList == null) {
        break missingId;
      }

      id = R.ViewId.tabLayout;
      missingName = "tabLayout";
      CustomTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.ViewId.view_pager;
      missingName = "viewPager";
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new SliceRoomRankingListBinding((LinearLayout) rootView, sliceRoomRankingList,
          tabLayout, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
