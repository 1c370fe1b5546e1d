/*
 * Gives typed access to the views of the activity_post_list_preview layout: a BaseToolBar, a
 * ViewPager, three ImageViews, three LinearLayouts and three TextViews under a ConstraintLayout
 * root. The inflate overloads create the tree and delegate to bind. bind resolves the eleven
 * descendants by id in field order and builds the binding only when every one is found. The first
 * null lookup ends the search and raises a NullPointerException carrying that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

public final class PostListPreviewBinding implements ViewBinding {
  /**
   * ConstraintLayout root returned by getRoot; bind casts the view it is given to this type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCommon;

  @NonNull
  public final ImageView ivLockState;

  @NonNull
  public final ImageView ivPraiseState;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGoDetail;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvCommonNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores references only; code that calls this constructor directly skips the null checks that
   * bind performs.
   */
  public PostListPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCommon, @NonNull ImageView ivLockState,
      @NonNull ImageView ivPraiseState, @NonNull LinearLayout llBottomBar,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llGoDetail,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvCommonNum,
      @NonNull TextView tvContent, @NonNull TextView tvPraiseNum,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivCommon = ivCommon;
    this.ivLockState = ivLockState;
    this.ivPraiseState = ivPraiseState;
    this.llBottomBar = llBottomBar;
    this.llContent = llContent;
    this.llGoDetail = llGoDetail;
    this.toolbar = toolbar;
    this.tvCommonNum = tvCommonNum;
    this.tvContent = tvContent;
    this.tvPraiseNum = tvPraiseNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostListPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostListPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_post_list_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostListPreviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labelled block: each null result breaks out to the error path below, and success returns
    // from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.iv_common;
      ImageView ivCommon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommon == null) {
        break missingId;
      }

      id = R.id.iv_lock_state;
      ImageView ivLockState = ViewBindings.findChildViewById(rootView, id);
      if (ivLockState == null) {
        break missingId;
      }

      id = R.id.iv_praise_state;
      ImageView ivPraiseState = ViewBindings.findChildViewById(rootView, id);
      if (ivPraiseState == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_go_detail;
      LinearLayout llGoDetail = ViewBindings.findChildViewById(rootView, id);
      if (llGoDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_common_num;
      TextView tvCommonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All eleven views exist here; the ConstraintLayout cast throws ClassCastException if bind
      // was handed a root of another type.
      return new PostListPreviewBinding((ConstraintLayout) rootView, ivCommon, ivLockState,
          ivPraiseState, llBottomBar, llContent, llGoDetail, toolbar, tvCommonNum, tvContent,
          tvPraiseNum, viewPager);
    }
    // Example: if ll_go_detail were absent, the lookups from iv_common through ll_content would
    // succeed, the message would end in id/ll_go_detail, and the later ids would never be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
