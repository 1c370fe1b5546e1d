/*
 * Binds the fragment_edit_user_info layout into one object with a final field per view. Its
 * LinearLayout root holds a BaseToolBar, an OvalImageView, a ProgressBar, a RecyclerView, a
 * FrameLayout, seven RelativeLayouts and nine TextViews. The inflate overloads build the tree and
 * pass its root to bind, which finds those twenty-one children by ID one after another and gives
 * them, with the root, to the constructor. If any lookup fails, no instance is made and the caller
 * gets an exception naming the missing field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.OvalImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class FragmentEditUserInfoBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value of getRoot. It is the view given to bind, cast to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPicError;

  @NonNull
  public final OvalImageView ivPic;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The seven RelativeLayout fields from here to rlUserPic share one type, so only their IDs in
   * bind tell them apart. Mixing up two IDs would still compile and bind the wrong row.
   */
  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RelativeLayout rlDesc;

  @NonNull
  public final RelativeLayout rlGender;

  @NonNull
  public final RelativeLayout rlNickName;

  @NonNull
  public final RelativeLayout rlPersonalityNotify;

  @NonNull
  public final RelativeLayout rlUserPic;

  @NonNull
  public final BaseToolBar toolbar;

  /**
   * Likewise, the nine TextView fields share a type. Each is bound to the ID of the matching
   * snake_case name, such as tv_birthday for tvBirthday.
   */
  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNobleDesc;

  @NonNull
  public final TextView tvPerfectionCopywriting;

  @NonNull
  public final TextView tvPersonalityNotify;

  @NonNull
  public final TextView tvPicProgress;

  @NonNull
  public final TextView tvTextCompleteIng;

  /**
   * Stores every argument as given. The parameter list must stay in the same order as the call at
   * the end of bind, because same-typed neighbours such as rlBirthday and rlCity could be swapped
   * without any compile error.
   */
  public FragmentEditUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPicError, @NonNull OvalImageView ivPic,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlBirthday, @NonNull RelativeLayout rlCity,
      @NonNull RelativeLayout rlDesc, @NonNull RelativeLayout rlGender,
      @NonNull RelativeLayout rlNickName, @NonNull RelativeLayout rlPersonalityNotify,
      @NonNull RelativeLayout rlUserPic, @NonNull BaseToolBar toolbar,
      @NonNull TextView tvBirthday, @NonNull TextView tvCity, @NonNull TextView tvGender,
      @NonNull TextView tvNickName, @NonNull TextView tvNobleDesc,
      @NonNull TextView tvPerfectionCopywriting, @NonNull TextView tvPersonalityNotify,
      @NonNull TextView tvPicProgress, @NonNull TextView tvTextCompleteIng) {
    this.rootView = rootView;
    this.flPicError = flPicError;
    this.ivPic = ivPic;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rlBirthday = rlBirthday;
    this.rlCity = rlCity;
    this.rlDesc = rlDesc;
    this.rlGender = rlGender;
    this.rlNickName = rlNickName;
    this.rlPersonalityNotify = rlPersonalityNotify;
    this.rlUserPic = rlUserPic;
    this.toolbar = toolbar;
    this.tvBirthday = tvBirthday;
    this.tvCity = tvCity;
    this.tvGender = tvGender;
    this.tvNickName = tvNickName;
    this.tvNobleDesc = tvNobleDesc;
    this.tvPerfectionCopywriting = tvPerfectionCopywriting;
    this.tvPersonalityNotify = tvPersonalityNotify;
    this.tvPicProgress = tvPicProgress;
    this.tvTextCompleteIng = tvTextCompleteIng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so placing the returned root is up to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape the root's layout parameters. Attachment happens through
    // addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditUserInfoBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each of the twenty-one lookups searches rootView and all its descendants. A null result
    // records the field name and breaks out, skipping every later check and the return.
    missingId: {
      id = R.id.fl_pic_error;
      FrameLayout flPicError = rootView.findViewById(id);
      if (flPicError == null) {
        missingId = "flPicError";
        break missingId;
      }

      id = R.id.iv_pic;
      OvalImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        missingId = "ivPic";
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        missingId = "progressBar";
        break missingId;
      }

      // The search is limited to this rootView's subtree, so a view with the same ID in another
      // layout is never picked up.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.rl_birthday;
      RelativeLayout rlBirthday = rootView.findViewById(id);
      if (rlBirthday == null) {
        missingId = "rlBirthday";
        break missingId;
      }

      id = R.id.rl_city;
      RelativeLayout rlCity = rootView.findViewById(id);
      if (rlCity == null) {
        missingId = "rlCity";
        break missingId;
      }

      id = R.id.rl_desc;
      RelativeLayout rlDesc = rootView.findViewById(id);
      if (rlDesc == null) {
        missingId = "rlDesc";
        break missingId;
      }

      id = R.id.rl_gender;
      RelativeLayout rlGender = rootView.findViewById(id);
      if (rlGender == null) {
        missingId = "rlGender";
        break missingId;
      }

      id = R.id.rl_nick_name;
      RelativeLayout rlNickName = rootView.findViewById(id);
      if (rlNickName == null) {
        missingId = "rlNickName";
        break missingId;
      }

      id = R.id.rl_personality_notify;
      RelativeLayout rlPersonalityNotify = rootView.findViewById(id);
      if (rlPersonalityNotify == null) {
        missingId = "rlPersonalityNotify";
        break missingId;
      }

      id = R.id.rl_user_pic;
      RelativeLayout rlUserPic = rootView.findViewById(id);
      if (rlUserPic == null) {
        missingId = "rlUserPic";
        break missingId;
      }

      // The toolbar check comes after all seven rows, so a layout missing both rl_user_pic and
      // toolbar reports only rlUserPic.
      id = R.id.toolbar;
      BaseToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        missingId = "tvBirthday";
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        missingId = "tvCity";
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        missingId = "tvGender";
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        missingId = "tvNickName";
        break missingId;
      }

      id = R.id.tv_noble_desc;
      TextView tvNobleDesc = rootView.findViewById(id);
      if (tvNobleDesc == null) {
        missingId = "tvNobleDesc";
        break missingId;
      }

      id = R.id.tv_perfection_copywriting;
      TextView tvPerfectionCopywriting = rootView.findViewById(id);
      if (tvPerfectionCopywriting == null) {
        missingId = "tvPerfectionCopywriting";
        break missingId;
      }

      id = R.id.tv_personality_notify;
      TextView tvPersonalityNotify = rootView.findViewById(id);
      if (tvPersonalityNotify == null) {
        missingId = "tvPersonalityNotify";
        break missingId;
      }

      id = R.id.tv_pic_progress;
      TextView tvPicProgress = rootView.findViewById(id);
      if (tvPicProgress == null) {
        missingId = "tvPicProgress";
        break missingId;
      }

      id = R.id.tv_text_complete_ing;
      TextView tvTextCompleteIng = rootView.findViewById(id);
      if (tvTextCompleteIng == null) {
        missingId = "tvTextCompleteIng";
        break missingId;
      }

      // Reached only after all lookups succeed. The cast fails with ClassCastException if the
      // layout's outer element is not a LinearLayout, even though every child was found.
      return new FragmentEditUserInfoBinding((LinearLayout) rootView, flPicError, ivPic,
          progressBar, recyclerView, rlBirthday, rlCity, rlDesc, rlGender, rlNickName,
          rlPersonalityNotify, rlUserPic, toolbar, tvBirthday, tvCity, tvGender, tvNickName,
          tvNobleDesc, tvPerfectionCopywriting, tvPersonalityNotify, tvPicProgress, tvTextCompleteIng);
    }
    // The message names the binding field, not the resource: a missing tv_pic_progress gives
    // "Missing required view with ID: tvPicProgress".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
