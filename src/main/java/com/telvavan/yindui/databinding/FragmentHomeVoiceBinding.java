/*
 * Binds the views of the fragment_home_voice layout, whose root is a FrameLayout, into one object
 * with a field per required child. Both inflate overloads inflate that layout and pass the result
 * to bind. bind looks up twelve children by id, stops at the first one absent, and otherwise
 * builds the binding through the constructor. Fields are assigned once and never reassigned, so a
 * binding is tied to one inflated view tree.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class FragmentHomeVoiceBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind obtains it by casting the view it receives, so the layout root
   * must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText etRoomName;

  @NonNull
  public final FrameLayout flCreateRoom;

  @NonNull
  public final ImageView ivHomeKing;

  @NonNull
  public final ImageView ivMyRoom;

  @NonNull
  public final LinearLayout llCreateRoomContainer;

  @NonNull
  public final LinearLayout llRoomTag;

  @NonNull
  public final RecyclerView recyclerViewRoomTag;

  @NonNull
  public final RecyclerView recyclerViewRoomType;

  /**
   * Declared as an ImageView, so bind requires the view with id rl_search to be an ImageView or
   * one of its subclasses; any other class makes the assignment in bind throw a
   * ClassCastException.
   */
  @NonNull
  public final ImageView rlSearch;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextView tvCreateRoom;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Performs no validation; each argument is stored exactly as passed.
   */
  public FragmentHomeVoiceBinding(@NonNull FrameLayout rootView, @NonNull EditText etRoomName,
      @NonNull FrameLayout flCreateRoom, @NonNull ImageView ivHomeKing,
      @NonNull ImageView ivMyRoom, @NonNull LinearLayout llCreateRoomContainer,
      @NonNull LinearLayout llRoomTag, @NonNull RecyclerView recyclerViewRoomTag,
      @NonNull RecyclerView recyclerViewRoomType, @NonNull ImageView rlSearch,
      @NonNull CustomTabLayout tabLayout, @NonNull TextView tvCreateRoom,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etRoomName = etRoomName;
    this.flCreateRoom = flCreateRoom;
    this.ivHomeKing = ivHomeKing;
    this.ivMyRoom = ivMyRoom;
    this.llCreateRoomContainer = llCreateRoomContainer;
    this.llRoomTag = llRoomTag;
    this.recyclerViewRoomTag = recyclerViewRoomTag;
    this.recyclerViewRoomType = recyclerViewRoomType;
    this.rlSearch = rlSearch;
    this.tabLayout = tabLayout;
    this.tvCreateRoom = tvCreateRoom;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; adding it happens below only when asked, and
    // then the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_home_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a missing child still leaves the root attached to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeVoiceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its field name.
    String missingId;
    // Lookups run in the order below, and each one assigns missingId first, so any break leaves it
    // holding the name of the view that failed.
    missingId: {
      missingId = "etRoomName";
      // The resource id et_room_Name has a capital N, and the lookup only succeeds if the layout
      // uses that exact spelling.
      EditText etRoomName = rootView.findViewById(R.id.et_room_Name);
      if (etRoomName == null) {
        break missingId;
      }

      missingId = "flCreateRoom";
      FrameLayout flCreateRoom = rootView.findViewById(R.id.fl_create_room);
      if (flCreateRoom == null) {
        break missingId;
      }

      missingId = "ivHomeKing";
      ImageView ivHomeKing = rootView.findViewById(R.id.iv_home_king);
      if (ivHomeKing == null) {
        break missingId;
      }

      missingId = "ivMyRoom";
      ImageView ivMyRoom = rootView.findViewById(R.id.iv_my_room);
      if (ivMyRoom == null) {
        break missingId;
      }

      missingId = "llCreateRoomContainer";
      LinearLayout llCreateRoomContainer = rootView.findViewById(R.id.ll_create_room_container);
      if (llCreateRoomContainer == null) {
        break missingId;
      }

      missingId = "llRoomTag";
      LinearLayout llRoomTag = rootView.findViewById(R.id.ll_room_tag);
      if (llRoomTag == null) {
        break missingId;
      }

      missingId = "recyclerViewRoomTag";
      RecyclerView recyclerViewRoomTag = rootView.findViewById(R.id.recycler_view_room_tag);
      if (recyclerViewRoomTag == null) {
        break missingId;
      }

      missingId = "recyclerViewRoomType";
      RecyclerView recyclerViewRoomType = rootView.findViewById(R.id.recycler_view_room_type);
      if (recyclerViewRoomType == null) {
        break missingId;
      }

      missingId = "rlSearch";
      ImageView rlSearch = rootView.findViewById(R.id.rl_search);
      if (rlSearch == null) {
        break missingId;
      }

      missingId = "tabLayout";
      // The view under tabLayout must be a CustomTabLayout; a plain tab widget under that id would
      // fail the typed assignment.
      CustomTabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "tvCreateRoom";
      TextView tvCreateRoom = rootView.findViewById(R.id.tv_create_room);
      if (tvCreateRoom == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twelve lookups return non-null; the root cast throws if the given
      // view is not a FrameLayout.
      return new FragmentHomeVoiceBinding((FrameLayout) rootView, etRoomName, flCreateRoom,
          ivHomeKing, ivMyRoom, llCreateRoomContainer, llRoomTag, recyclerViewRoomTag,
          recyclerViewRoomType, rlSearch, tabLayout, tvCreateRoom, viewPager);
    }
    // For example, if view_pager alone is absent, every earlier lookup passes and the message ends
    // with "viewPager"; if et_room_Name is also absent, only "etRoomName" is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
