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

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Holds the eighteen child views of dialog_permanent_dress plus the ConstraintLayout root. All
 * fields are final and non-null when built through bind.
 */
public final class DialogPermanentDressBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final AppAnimView appAnimView;

  @p0_2
  public final ConstraintLayout clGlitzyName;

  @p0_2
  public final ConstraintLayout clPreviewCarte;

  @p0_2
  public final ColorNameView colorNameView;

  @p0_2
  public final ImageView ivBg;

  @p0_2
  public final ImageView ivClose;

  @p0_2
  public final ImageView ivGlitzyName;

  @p0_2
  public final ImageView ivLabelTag;

  @p0_2
  public final UserPicView ivUserHeader;

  @p0_2
  public final UserPicView ivUserPic;

  @p0_2
  public final LinearLayout llPreviewHeader;

  @p0_2
  public final TextView tvCareName;

  @p0_2
  public final TextView tvCollectNum;

  @p0_2
  public final TextView tvDesc;

  @p0_2
  public final TextView tvGlitzyName;

  @p0_2
  public final TextView tvHeaderName;

  @p0_2
  public final UserInfoExtraView tvUserInfoExtra;

  @p0_2
  public final TextView tvUserName;

  public DialogPermanentDressBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 AppAnimView appAnimView, @p0_2 ConstraintLayout clGlitzyName,
      @p0_2 ConstraintLayout clPreviewCarte, @p0_2 ColorNameView colorNameView,
      @p0_2 ImageView ivBg, @p0_2 ImageView ivClose, @p0_2 ImageView ivGlitzyName,
      @p0_2 ImageView ivLabelTag, @p0_2 UserPicView ivUserHeader,
      @p0_2 UserPicView ivUserPic, @p0_2 LinearLayout llPreviewHeader,
      @p0_2 TextView tvCareName, @p0_2 TextView tvCollectNum, @p0_2 TextView tvDesc,
      @p0_2 TextView tvGlitzyName, @p0_2 TextView tvHeaderName,
      @p0_2 UserInfoExtraView tvUserInfoExtra, @p0_2 TextView tvUserName) {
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

  /**
   * Returns the same root passed to the constructor, never a child view.
   */
  @Override
  @p0_2
  public ConstraintLayout b() {
    return rootView;
  }

  @p0_2
  public static DialogPermanentDressBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static DialogPermanentDressBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. Attachment is the manual addView, so attachToParent true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_permanent_dress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static DialogPermanentDressBinding bind(@p0_2 View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Eighteen lookups run in field order and stop at the first null. If ivBg and tvDesc are both
    // missing, only ivBg is named, and tvDesc surfaces only after ivBg is restored.
    missingId: {
      id = R.id.appAnimView;
      AppAnimView appAnimView = (AppAnimView) c_2.a(rootView, id);
      if (appAnimView == null) {
        break missingId;
      }

      id = R.id.clGlitzyName;
      ConstraintLayout clGlitzyName = (ConstraintLayout) c_2.a(rootView, id);
      if (clGlitzyName == null) {
        break missingId;
      }

      id = R.id.cl_preview_carte;
      ConstraintLayout clPreviewCarte = (ConstraintLayout) c_2.a(rootView, id);
      if (clPreviewCarte == null) {
        break missingId;
      }

      id = R.id.colorNameView;
      ColorNameView colorNameView = (ColorNameView) c_2.a(rootView, id);
      if (colorNameView == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = (ImageView) c_2.a(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) c_2.a(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGlitzyName;
      ImageView ivGlitzyName = (ImageView) c_2.a(rootView, id);
      if (ivGlitzyName == null) {
        break missingId;
      }

      id = R.id.ivLabelTag;
      ImageView ivLabelTag = (ImageView) c_2.a(rootView, id);
      if (ivLabelTag == null) {
        break missingId;
      }

      // Both iv_user_header and iv_user_pic must be UserPicView. A plain ImageView under either id
      // fails the cast with ClassCastException.
      id = R.id.iv_user_header;
      UserPicView ivUserHeader = (UserPicView) c_2.a(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      UserPicView ivUserPic = (UserPicView) c_2.a(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.ll_preview_header;
      LinearLayout llPreviewHeader = (LinearLayout) c_2.a(rootView, id);
      if (llPreviewHeader == null) {
        break missingId;
      }

      id = R.id.tvCareName;
      TextView tvCareName = (TextView) c_2.a(rootView, id);
      if (tvCareName == null) {
        break missingId;
      }

      id = R.id.tvCollectNum;
      TextView tvCollectNum = (TextView) c_2.a(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) c_2.a(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGlitzyName;
      TextView tvGlitzyName = (TextView) c_2.a(rootView, id);
      if (tvGlitzyName == null) {
        break missingId;
      }

      id = R.id.tv_header_name;
      TextView tvHeaderName = (TextView) c_2.a(rootView, id);
      if (tvHeaderName == null) {
        break missingId;
      }

      // The cast is to UserInfoExtraView, so the element under tv_user_info_extra must be that
      // type or a subclass, whatever the tv prefix suggests.
      id = R.id.tv_user_info_extra;
      UserInfoExtraView tvUserInfoExtra = (UserInfoExtraView) c_2.a(rootView, id);
      if (tvUserInfoExtra == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) c_2.a(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbours share a
      // type (ImageView, TextView, UserPicView), so a swap compiles and silently binds the wrong
      // view.
      return new DialogPermanentDressBinding((ConstraintLayout) rootView, appAnimView,
          clGlitzyName, clPreviewCarte, colorNameView, ivBg, ivClose, ivGlitzyName, ivLabelTag,
          ivUserHeader, ivUserPic, llPreviewHeader, tvCareName, tvCollectNum, tvDesc, tvGlitzyName,
          tvHeaderName, tvUserInfoExtra, tvUserName);
    }
    // The id still holds the lookup that failed, so the message names that view's full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
