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

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Binding for fragment_home_voice: a FrameLayout root with twelve required children, including two
 * RecyclerViews, a CustomTabLayout and a ViewPager.
 */
public final class FragmentHomeVoiceBinding implements b_2 {
  @p0_2
  public final FrameLayout rootView;

  @p0_2
  public final EditText etRoomName;

  @p0_2
  public final FrameLayout flCreateRoom;

  @p0_2
  public final ImageView ivHomeKing;

  @p0_2
  public final ImageView ivMyRoom;

  @p0_2
  public final LinearLayout llCreateRoomContainer;

  @p0_2
  public final LinearLayout llRoomTag;

  @p0_2
  public final RecyclerView recyclerViewRoomTag;

  @p0_2
  public final RecyclerView recyclerViewRoomType;

  @p0_2
  public final ImageView rlSearch;

  @p0_2
  public final CustomTabLayout tabLayout;

  @p0_2
  public final TextView tvCreateRoom;

  @p0_2
  public final ViewPager viewPager;

  public FragmentHomeVoiceBinding(@p0_2 FrameLayout rootView, @p0_2 EditText etRoomName,
      @p0_2 FrameLayout flCreateRoom, @p0_2 ImageView ivHomeKing, @p0_2 ImageView ivMyRoom,
      @p0_2 LinearLayout llCreateRoomContainer, @p0_2 LinearLayout llRoomTag,
      @p0_2 RecyclerView recyclerViewRoomTag, @p0_2 RecyclerView recyclerViewRoomType,
      @p0_2 ImageView rlSearch, @p0_2 CustomTabLayout tabLayout, @p0_2 TextView tvCreateRoom,
      @p0_2 ViewPager viewPager) {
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
  @p0_2
  public FrameLayout b() {
    return rootView;
  }

  @p0_2
  public static FragmentHomeVoiceBinding inflate(@p0_2 LayoutInflater inflater) {
    // No parent and no attach. The caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static FragmentHomeVoiceBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true the root is added afterwards, so the
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_home_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static FragmentHomeVoiceBinding bind(@p0_2 View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is updated before each lookup so the exception names the first missing view. The order
    // runs from et_room_Name to view_pager, matching the constructor.
    missingId: {
      id = R.ViewIds.et_room_Name;
      EditText etRoomName = c_2.a(rootView, id);
      if (etRoomName == null) {
        break missingId;
      }

      id = R.ViewIds.fl_create_room;
      FrameLayout flCreateRoom = c_2.a(rootView, id);
      if (flCreateRoom == null) {
        break missingId;
      }

      id = R.ViewIds.iv_home_king;
      ImageView ivHomeKing = c_2.a(rootView, id);
      if (ivHomeKing == null) {
        break missingId;
      }

      id = R.ViewIds.iv_my_room;
      ImageView ivMyRoom = c_2.a(rootView, id);
      if (ivMyRoom == null) {
        break missingId;
      }

      id = R.ViewIds.ll_create_room_container;
      LinearLayout llCreateRoomContainer = c_2.a(rootView, id);
      if (llCreateRoomContainer == null) {
        break missingId;
      }

      id = R.ViewIds.ll_room_tag;
      LinearLayout llRoomTag = c_2.a(rootView, id);
      if (llRoomTag == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_view_room_tag;
      RecyclerView recyclerViewRoomTag = c_2.a(rootView, id);
      if (recyclerViewRoomTag == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_view_room_type;
      RecyclerView recyclerViewRoomType = c_2.a(rootView, id);
      if (recyclerViewRoomType == null) {
        break missingId;
      }

      id = R.ViewIds.rl_search;
      ImageView rlSearch = c_2.a(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.ViewIds.tabLayout;
      CustomTabLayout tabLayout = c_2.a(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tv_create_room;
      TextView tvCreateRoom = c_2.a(rootView, id);
      if (tvCreateRoom == null) {
        break missingId;
      }

      id = R.ViewIds.view_pager;
      ViewPager viewPager = c_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all twelve lookups succeed. A wrong root type then
      // throws ClassCastException instead of NullPointerException.
      return new FragmentHomeVoiceBinding((FrameLayout) rootView, etRoomName, flCreateRoom,
          ivHomeKing, ivMyRoom, llCreateRoomContainer, llRoomTag, recyclerViewRoomTag,
          recyclerViewRoomType, rlSearch, tabLayout, tvCreateRoom, viewPager);
    }
    // Only reached through a break. getResourceName reports the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
