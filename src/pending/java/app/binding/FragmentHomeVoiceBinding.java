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

/**
 * Binding for fragment_home_voice: a FrameLayout root with twelve required children, including two
 * RecyclerViews, a CustomTabLayout and a ViewPager.
 */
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

  @NonNull
  public final RecyclerView recyclerViewRoomTag;

  @NonNull
  public final RecyclerView recyclerViewRoomType;

  @NonNull
  public final ImageView rlSearch;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextView tvCreateRoom;

  @NonNull
  public final ViewPager viewPager;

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
  public FrameLayout b() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach. The caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true the root is added afterwards, so the
    // parent must not be null.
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
    // id is updated before each lookup so the exception names the first missing view. The order
    // runs from et_room_Name to view_pager, matching the constructor.
    missingId: {
      id = R.ViewIds.et_room_Name;
      EditText etRoomName = ViewBindings.a(rootView, id);
      if (etRoomName == null) {
        break missingId;
      }

      id = R.ViewIds.fl_create_room;
      FrameLayout flCreateRoom = ViewBindings.a(rootView, id);
      if (flCreateRoom == null) {
        break missingId;
      }

      id = R.ViewIds.iv_home_king;
      ImageView ivHomeKing = ViewBindings.a(rootView, id);
      if (ivHomeKing == null) {
        break missingId;
      }

      id = R.ViewIds.iv_my_room;
      ImageView ivMyRoom = ViewBindings.a(rootView, id);
      if (ivMyRoom == null) {
        break missingId;
      }

      id = R.ViewIds.ll_create_room_container;
      LinearLayout llCreateRoomContainer = ViewBindings.a(rootView, id);
      if (llCreateRoomContainer == null) {
        break missingId;
      }

      id = R.ViewIds.ll_room_tag;
      LinearLayout llRoomTag = ViewBindings.a(rootView, id);
      if (llRoomTag == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_view_room_tag;
      RecyclerView recyclerViewRoomTag = ViewBindings.a(rootView, id);
      if (recyclerViewRoomTag == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_view_room_type;
      RecyclerView recyclerViewRoomType = ViewBindings.a(rootView, id);
      if (recyclerViewRoomType == null) {
        break missingId;
      }

      id = R.ViewIds.rl_search;
      ImageView rlSearch = ViewBindings.a(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.ViewIds.tabLayout;
      CustomTabLayout tabLayout = ViewBindings.a(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tv_create_room;
      TextView tvCreateRoom = ViewBindings.a(rootView, id);
      if (tvCreateRoom == null) {
        break missingId;
      }

      id = R.ViewIds.view_pager;
      ViewPager viewPager = ViewBindings.a(rootView, id);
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
