/*
 * Holds the views of the fragment_home_voice layout, whose root is a FrameLayout. inflate creates
 * the tree, and bind resolves twelve children by ID in a fixed order, including two RecyclerViews,
 * a ViewPager and a CustomTabLayout. bind then passes them to the constructor in the same order.
 * The first ID not found stops bind with a NullPointerException naming it, so no binding is
 * returned partly filled.
 */
package app.binding;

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

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeVoiceBinding implements ViewBinding {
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

  /**
   * recyclerViewRoomTag and recyclerViewRoomType share a type. Swapping their constructor
   * arguments would compile yet bind each field to the other list.
   */
  @NonNull
  public final RecyclerView recyclerViewRoomTag;

  @NonNull
  public final RecyclerView recyclerViewRoomType;

  /**
   * Typed ImageView and looked up by rl_search. The layout element with that ID must be an
   * ImageView or a subclass, or bind throws ClassCastException.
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
   * All thirteen parameters are positional, and several share the ImageView, LinearLayout or
   * RecyclerView types. Their order must match the call at the end of bind.
   */
  public FragmentHomeVoiceBinding(@NonNull FrameLayout rootView, @NonNull EditText etRoomName,
      @NonNull FrameLayout flCreateRoom, @NonNull ImageView ivHomeKing, @NonNull ImageView ivMyRoom,
      @NonNull LinearLayout llCreateRoomContainer, @NonNull LinearLayout llRoomTag,
      @NonNull RecyclerView recyclerViewRoomTag, @NonNull RecyclerView recyclerViewRoomType,
      @NonNull ImageView rlSearch, @NonNull CustomTabLayout tabLayout, @NonNull TextView tvCreateRoom,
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
    // With a null parent and no attaching, the root is created without a container's layout
    // parameters. The caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so inflation never attaches. The check below attaches
    // instead, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeVoiceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id first, so on failure id holds exactly the ID that came back null.
      id = R.id.et_room_Name;
      EditText etRoomName = ViewBindings.findChildViewById(rootView, id);
      if (etRoomName == null) {
        break missingId;
      }

      id = R.id.fl_create_room;
      FrameLayout flCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (flCreateRoom == null) {
        break missingId;
      }

      id = R.id.iv_home_king;
      ImageView ivHomeKing = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeKing == null) {
        break missingId;
      }

      id = R.id.iv_my_room;
      ImageView ivMyRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivMyRoom == null) {
        break missingId;
      }

      id = R.id.ll_create_room_container;
      LinearLayout llCreateRoomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCreateRoomContainer == null) {
        break missingId;
      }

      id = R.id.ll_room_tag;
      LinearLayout llRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (llRoomTag == null) {
        break missingId;
      }

      id = R.id.recycler_view_room_tag;
      RecyclerView recyclerViewRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRoomTag == null) {
        break missingId;
      }

      id = R.id.recycler_view_room_type;
      RecyclerView recyclerViewRoomType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRoomType == null) {
        break missingId;
      }

      id = R.id.rl_search;
      ImageView rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_create_room;
      TextView tvCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateRoom == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. The FrameLayout cast of the root happens
      // here, last, so a root of another class throws ClassCastException only after every lookup
      // passes.
      return new FragmentHomeVoiceBinding((FrameLayout) rootView, etRoomName, flCreateRoom,
          ivHomeKing, ivMyRoom, llCreateRoomContainer, llRoomTag, recyclerViewRoomTag,
          recyclerViewRoomType, rlSearch, tabLayout, tvCreateRoom, viewPager);
    }
    // getResourceName expands the failed ID to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
