/*
 * Binds the dialog_permanent_dress layout, a ConstraintLayout root with eighteen required
 * descendants: plain image and text views plus several of the app's own view types, such as two
 * UserPicView instances, a ColorNameView, an AppAnimView and a UserInfoExtraView. inflate produces
 * a detached tree, optionally adds it to a parent and then calls bind; bind may also be called on
 * a tree inflated elsewhere. bind resolves the eighteen ids one at a time in field order and
 * builds the binding only if all are present, throwing on the first miss, so an instance returned
 * by bind has no null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserPicView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPermanentDressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppAnimView appAnimView;

  @NonNull
  public final ConstraintLayout clGlitzyName;

  @NonNull
  public final ConstraintLayout clPreviewCarte;

  @NonNull
  public final ColorNameView colorNameView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGlitzyName;

  @NonNull
  public final ImageView ivLabelTag;

  /**
   * This field has the same UserPicView type as ivUserPic below, and only their distinct ids,
   * iv_user_header and iv_user_pic, keep them apart; swapping those ids in the layout would bind
   * the views to the wrong fields without any error.
   */
  @NonNull
  public final UserPicView ivUserHeader;

  @NonNull
  public final UserPicView ivUserPic;

  @NonNull
  public final LinearLayout llPreviewHeader;

  @NonNull
  public final TextView tvCareName;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGlitzyName;

  @NonNull
  public final TextView tvHeaderName;

  /**
   * Despite the tv prefix this field is a UserInfoExtraView, so the cast in bind requires the
   * layout to declare that type under tv_user_info_extra.
   */
  @NonNull
  public final UserInfoExtraView tvUserInfoExtra;

  @NonNull
  public final TextView tvUserName;

  /**
   * Takes the root plus eighteen views in field order; with same-typed neighbours such as the four
   * ImageViews or the six TextViews, a reordered argument list still compiles but binds views to
   * the wrong fields.
   */
  public DialogPermanentDressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppAnimView appAnimView, @NonNull ConstraintLayout clGlitzyName,
      @NonNull ConstraintLayout clPreviewCarte, @NonNull ColorNameView colorNameView,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull ImageView ivGlitzyName,
      @NonNull ImageView ivLabelTag, @NonNull UserPicView ivUserHeader,
      @NonNull UserPicView ivUserPic, @NonNull LinearLayout llPreviewHeader,
      @NonNull TextView tvCareName, @NonNull TextView tvCollectNum, @NonNull TextView tvDesc,
      @NonNull TextView tvGlitzyName, @NonNull TextView tvHeaderName,
      @NonNull UserInfoExtraView tvUserInfoExtra, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.appAnimView = appAnimView;
    this.clGlitzyName = clGlitzyName;
    this.clPreviewCarte = clPreviewCarte;
    this.colorNameView = colorNameView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivGlitzyName = ivGlitzyName;
    this.ivLabelTag = ivLabelTag;
    this.ivUserHeader = ivUserHeader;
    this.ivUserPic = ivUserPic;
    this.llPreviewHeader = llPreviewHeader;
    this.tvCareName = tvCareName;
    this.tvCollectNum = tvCollectNum;
    this.tvDesc = tvDesc;
    this.tvGlitzyName = tvGlitzyName;
    this.tvHeaderName = tvHeaderName;
    this.tvUserInfoExtra = tvUserInfoExtra;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermanentDressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermanentDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters during inflation; the view is added to
    // it afterwards only if attachToParent is true, and a null parent with true would throw there.
    View root = inflater.inflate(R.layout.dialog_permanent_dress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermanentDressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      // Lookups follow field declaration order, so when several views are absent the error names
      // the earliest field and the later views are never searched.
      id = R.id.appAnimView;
      AppAnimView appAnimView = (AppAnimView) ViewBindings.findChildViewById(rootView, id);
      if (appAnimView == null) {
        break missingId;
      }

      id = R.id.clGlitzyName;
      // Ids mix camelCase names such as clGlitzyName with snake_case ones such as
      // cl_preview_carte, while the field names are all camelCase, so each id must be matched to
      // the layout's exact spelling.
      ConstraintLayout clGlitzyName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clGlitzyName == null) {
        break missingId;
      }

      id = R.id.cl_preview_carte;
      ConstraintLayout clPreviewCarte = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPreviewCarte == null) {
        break missingId;
      }

      id = R.id.colorNameView;
      ColorNameView colorNameView = (ColorNameView) ViewBindings.findChildViewById(rootView, id);
      if (colorNameView == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGlitzyName;
      ImageView ivGlitzyName = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGlitzyName == null) {
        break missingId;
      }

      id = R.id.ivLabelTag;
      ImageView ivLabelTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLabelTag == null) {
        break missingId;
      }

      id = R.id.iv_user_header;
      UserPicView ivUserHeader = (UserPicView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      UserPicView ivUserPic = (UserPicView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.ll_preview_header;
      LinearLayout llPreviewHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPreviewHeader == null) {
        break missingId;
      }

      id = R.id.tvCareName;
      TextView tvCareName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCareName == null) {
        break missingId;
      }

      id = R.id.tvCollectNum;
      TextView tvCollectNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGlitzyName;
      TextView tvGlitzyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGlitzyName == null) {
        break missingId;
      }

      id = R.id.tv_header_name;
      TextView tvHeaderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderName == null) {
        break missingId;
      }

      id = R.id.tv_user_info_extra;
      // A tv_user_info_extra view declared with another type in the layout throws
      // ClassCastException here, not the missing-view NullPointerException.
      UserInfoExtraView tvUserInfoExtra = (UserInfoExtraView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoExtra == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast runs only after all eighteen lookups succeed, so a wrong root type shows up
      // as ClassCastException after the search, never as a missing view.
      return new DialogPermanentDressBinding((ConstraintLayout) rootView, appAnimView,
          clGlitzyName, clPreviewCarte, colorNameView, ivBg, ivClose, ivGlitzyName, ivLabelTag,
          ivUserHeader, ivUserPic, llPreviewHeader, tvCareName, tvCollectNum, tvDesc, tvGlitzyName,
          tvHeaderName, tvUserInfoExtra, tvUserName);
    }
    // For example, with ivClose absent, five lookups succeed, id holds R.id.ivClose, the remaining
    // twelve views are skipped and the message ends in the full resource name of ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
