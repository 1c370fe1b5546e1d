/*
 * Holds typed references to the room-setting layout's views under a FrameLayout root: name and
 * content inputs, a tag list, four toggle switches, and close and confirm controls. Callers either
 * go through the inflate overloads or hand an inflated view to bind. bind looks up fifteen
 * children in a fixed order, and the first one that is absent aborts binding with an exception
 * carrying its field name. The binding holds no listeners or state of its own; it only returns the
 * root and exposes the fields.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.StrokeEditText;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class SliceRoomSettingBinding implements ViewBinding {
  /**
   * Root view; getRoot returns it, and bind requires it to be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout dialogLockRl;

  /**
   * Typed as StrokeEditText, so bind throws ClassCastException if the view under et_input_content
   * is of another type, such as a plain EditText.
   */
  @NonNull
  public final StrokeEditText etInputContent;

  @NonNull
  public final EditText etRoomName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRoomSettingContainer;

  @NonNull
  public final LinearLayout llTagContainer;

  @NonNull
  public final RecyclerView recyclerViewTag;

  @NonNull
  public final RelativeLayout rlChangeVoice;

  @NonNull
  public final RelativeLayout rlReverberation;

  @NonNull
  public final FrameLayout sliceRoomSetting;

  /**
   * The four RMSwitch fields share one type, so swapping their ids in the layout would still bind
   * without error; only the ids tell them apart.
   */
  @NonNull
  public final RMSwitch switchBanChangeVoice;

  @NonNull
  public final RMSwitch switchBanReverberation;

  @NonNull
  public final RMSwitch switchRoomLock;

  @NonNull
  public final RMSwitch switchShowUserDetail;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Assigns without validation; bind supplies the non-null guarantee by constructing only after
   * all lookups succeed.
   */
  public SliceRoomSettingBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout dialogLockRl, @NonNull StrokeEditText etInputContent,
      @NonNull EditText etRoomName, @NonNull ImageView ivClose,
      @NonNull LinearLayout llRoomSettingContainer, @NonNull LinearLayout llTagContainer,
      @NonNull RecyclerView recyclerViewTag, @NonNull RelativeLayout rlChangeVoice,
      @NonNull RelativeLayout rlReverberation, @NonNull FrameLayout sliceRoomSetting,
      @NonNull RMSwitch switchBanChangeVoice, @NonNull RMSwitch switchBanReverberation,
      @NonNull RMSwitch switchRoomLock, @NonNull RMSwitch switchShowUserDetail,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.dialogLockRl = dialogLockRl;
    this.etInputContent = etInputContent;
    this.etRoomName = etRoomName;
    this.ivClose = ivClose;
    this.llRoomSettingContainer = llRoomSettingContainer;
    this.llTagContainer = llTagContainer;
    this.recyclerViewTag = recyclerViewTag;
    this.rlChangeVoice = rlChangeVoice;
    this.rlReverberation = rlReverberation;
    this.sliceRoomSetting = sliceRoomSetting;
    this.switchBanChangeVoice = switchBanChangeVoice;
    this.switchBanReverberation = switchBanReverberation;
    this.switchRoomLock = switchRoomLock;
    this.switchShowUserDetail = switchShowUserDetail;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only informs layout parameters; if attachToParent is true, it must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.slice_room_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the exception names the first missing view.
    int id;
    String missingName;
    // Any null result breaks out to the throw after this block and skips the rest; for example, if
    // switchRoomLock is absent, switchShowUserDetail and tvConfirm are never looked up and the
    // message ends in switchRoomLock.
    missingId: {
      id = R.id.dialog_lock_rl;
      missingName = "dialogLockRl";
      RelativeLayout dialogLockRl = rootView.findViewById(id);
      if (dialogLockRl == null) {
        break missingId;
      }

      id = R.id.et_input_content;
      missingName = "etInputContent";
      StrokeEditText etInputContent = rootView.findViewById(id);
      if (etInputContent == null) {
        break missingId;
      }

      // The resource id spells et_room_Name with a capital N, unlike the field name, so any rename
      // of the id in the layout must match this reference.
      id = R.id.et_room_Name;
      missingName = "etRoomName";
      EditText etRoomName = rootView.findViewById(id);
      if (etRoomName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      missingName = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_room_setting_container;
      missingName = "llRoomSettingContainer";
      LinearLayout llRoomSettingContainer = rootView.findViewById(id);
      if (llRoomSettingContainer == null) {
        break missingId;
      }

      id = R.id.ll_tag_container;
      missingName = "llTagContainer";
      LinearLayout llTagContainer = rootView.findViewById(id);
      if (llTagContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_tag;
      missingName = "recyclerViewTag";
      RecyclerView recyclerViewTag = rootView.findViewById(id);
      if (recyclerViewTag == null) {
        break missingId;
      }

      id = R.id.rl_change_voice;
      missingName = "rlChangeVoice";
      RelativeLayout rlChangeVoice = rootView.findViewById(id);
      if (rlChangeVoice == null) {
        break missingId;
      }

      id = R.id.rl_reverberation;
      missingName = "rlReverberation";
      RelativeLayout rlReverberation = rootView.findViewById(id);
      if (rlReverberation == null) {
        break missingId;
      }

      id = R.id.slice_room_setting;
      missingName = "sliceRoomSetting";
      // findViewById also checks the root, so this can be the root itself when the root's id is
      // slice_room_setting.
      FrameLayout sliceRoomSetting = rootView.findViewById(id);
      if (sliceRoomSetting == null) {
        break missingId;
      }

      id = R.id.switch_ban_change_voice;
      missingName = "switchBanChangeVoice";
      RMSwitch switchBanChangeVoice = rootView.findViewById(id);
      if (switchBanChangeVoice == null) {
        break missingId;
      }

      id = R.id.switch_ban_reverberation;
      missingName = "switchBanReverberation";
      RMSwitch switchBanReverberation = rootView.findViewById(id);
      if (switchBanReverberation == null) {
        break missingId;
      }

      id = R.id.switch_room_lock;
      missingName = "switchRoomLock";
      RMSwitch switchRoomLock = rootView.findViewById(id);
      if (switchRoomLock == null) {
        break missingId;
      }

      id = R.id.switch_show_user_detail;
      missingName = "switchShowUserDetail";
      RMSwitch switchShowUserDetail = rootView.findViewById(id);
      if (switchShowUserDetail == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      missingName = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Because the cast happens here, a root that is not a FrameLayout throws ClassCastException
      // only after all fifteen lookups succeeded.
      return new SliceRoomSettingBinding((FrameLayout) rootView, dialogLockRl, etInputContent,
          etRoomName, ivClose, llRoomSettingContainer, llTagContainer, recyclerViewTag,
          rlChangeVoice, rlReverberation, sliceRoomSetting, switchBanChangeVoice,
          switchBanReverberation, switchRoomLock, switchShowUserDetail, tvConfirm);
    }
    // missingName holds the field set just before the failed lookup, since every break comes right
    // after its assignment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
