/*
 * Gives typed access to the item_room_atmosphere layout, where a FrameLayout root holds a
 * LottieAnimationView, four ImageViews and a TextView. inflate builds the tree and hands it to
 * bind. bind resolves the six ids in a fixed order and throws a NullPointerException naming the
 * first missing one. A returned binding always has all six children set.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemRoomAtmosphereBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts it to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * This field is typed as a LottieAnimationView. bind therefore needs the view with id
   * iv_download_state to be one, or the assignment throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivDownloadState;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivMusicState;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final TextView tvTitle;

  public ItemRoomAtmosphereBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView ivDownloadState, @NonNull ImageView ivIcon,
      @NonNull ImageView ivMask, @NonNull ImageView ivMusicState, @NonNull ImageView ivSelectState,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDownloadState = ivDownloadState;
    this.ivIcon = ivIcon;
    this.ivMask = ivMask;
    this.ivMusicState = ivMusicState;
    this.ivSelectState = ivSelectState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomAtmosphereBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomAtmosphereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps the parent's layout params on the root. The
    // explicit addView attaches it only when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_room_atmosphere, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomAtmosphereBinding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if the view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_download_state;
      missingId = "ivDownloadState";
      // Lookups run in declaration order, from iv_download_state through tv_title. Only the first
      // absent id is reported; any later ones are not checked.
      LottieAnimationView ivDownloadState = rootView.findViewById(id);
      if (ivDownloadState == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      missingId = "ivMask";
      ImageView ivMask = rootView.findViewById(id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_music_state;
      missingId = "ivMusicState";
      ImageView ivMusicState = rootView.findViewById(id);
      if (ivMusicState == null) {
        break missingId;
      }

      // findViewById also matches the root itself and any depth of descendant, so this id needs to
      // appear only once in the tree for the lookup to be predictable.
      id = R.id.iv_select_state;
      missingId = "ivSelectState";
      ImageView ivSelectState = rootView.findViewById(id);
      if (ivSelectState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the view given to bind to be
      // a FrameLayout.
      return new ItemRoomAtmosphereBinding((FrameLayout) rootView, ivDownloadState, ivIcon, ivMask,
          ivMusicState, ivSelectState, tvTitle);
    }
    // missingId holds the last name assigned before the break. For example, a tree lacking iv_mask
    // but having the two earlier views produces a message ending in "ivMask".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
