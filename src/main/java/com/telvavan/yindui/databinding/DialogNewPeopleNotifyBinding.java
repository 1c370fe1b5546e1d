/*
 * Holds typed references to the eight child views of R.layout.dialog_new_people_notify under a
 * RelativeLayout root: an EditText, an ImageView, three LinearLayouts and three TextViews.
 * Creation always passes through bind. The inflate overloads create the tree and forward it, while
 * bind can also be called on a tree inflated elsewhere. bind resolves the child ids in a set order
 * and aborts at the first miss with a NullPointerException carrying the field name.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DialogNewPeopleNotifyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etInputName;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final LinearLayout llSexContent;

  @NonNull
  public final LinearLayout llWomen;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNotifyContent;

  /**
   * The constructor performs no checks of its own; the non-null guarantee on these fields comes
   * from bind. Direct callers must therefore pass views that are all present.
   */
  public DialogNewPeopleNotifyBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInputName, @NonNull ImageView ivTopImg, @NonNull LinearLayout llMale,
      @NonNull LinearLayout llSexContent, @NonNull LinearLayout llWomen, @NonNull TextView tvClear,
      @NonNull TextView tvConfirm, @NonNull TextView tvNotifyContent) {
    this.rootView = rootView;
    this.etInputName = etInputName;
    this.ivTopImg = ivTopImg;
    this.llMale = llMale;
    this.llSexContent = llSexContent;
    this.llWomen = llWomen;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
    this.tvNotifyContent = tvNotifyContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewPeopleNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPeopleNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, which keeps the return value the new RelativeLayout root
    // instead of parent.
    View root = inflater.inflate(R.layout.dialog_new_people_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewPeopleNotifyBinding bind(@NonNull View rootView) {
    // missingName holds the field name of the view looked up last; it is reported if that view is absent.
    int id;
    String missingName;
    missingId: {
      id = R.id.et_input_name;
      missingName = "etInputName";
      EditText etInputName = rootView.findViewById(id);
      if (etInputName == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      missingName = "ivTopImg";
      ImageView ivTopImg = rootView.findViewById(id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.ll_male;
      missingName = "llMale";
      // llMale, llSexContent and llWomen are all plain LinearLayouts, so swapping their ids in the
      // layout would still bind without error. Only presence and type are checked, not position.
      LinearLayout llMale = rootView.findViewById(id);
      if (llMale == null) {
        break missingId;
      }

      id = R.id.ll_sex_content;
      missingName = "llSexContent";
      LinearLayout llSexContent = rootView.findViewById(id);
      if (llSexContent == null) {
        break missingId;
      }

      id = R.id.ll_women;
      missingName = "llWomen";
      LinearLayout llWomen = rootView.findViewById(id);
      if (llWomen == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      missingName = "tvClear";
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      missingName = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_notify_content;
      missingName = "tvNotifyContent";
      TextView tvNotifyContent = rootView.findViewById(id);
      // Example: a tree missing only tv_notify_content passes seven checks, then breaks here,
      // producing "Missing required view with ID: tvNotifyContent".
      if (tvNotifyContent == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the lookup order
      // above.
      return new DialogNewPeopleNotifyBinding((RelativeLayout) rootView, etInputName, ivTopImg,
          llMale, llSexContent, llWomen, tvClear, tvConfirm, tvNotifyContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
