package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.BigImageView;

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Holds the nine views of activity_view_flash, with a ConstraintLayout root. Fields are final and
 * set only by the constructor.
 */
public final class ActivityViewFlashBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final ConstraintLayout clArtwork;

  @p0_2
  public final ConstraintLayout clPrompt;

  @p0_2
  public final BigImageView ivOnePic;

  @p0_2
  public final ImageView ivPrompt;

  @p0_2
  public final TextView tvContent;

  @p0_2
  public final TextView tvPrompt;

  @p0_2
  public final TextView tvTime;

  @p0_2
  public final TextView tvTitle;

  public ActivityViewFlashBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 ConstraintLayout clArtwork, @p0_2 ConstraintLayout clPrompt,
      @p0_2 BigImageView ivOnePic, @p0_2 ImageView ivPrompt, @p0_2 TextView tvContent,
      @p0_2 TextView tvPrompt, @p0_2 TextView tvTime, @p0_2 TextView tvTitle) {
    this.rootView = rootView;
    this.clArtwork = clArtwork;
    this.clPrompt = clPrompt;
    this.ivOnePic = ivOnePic;
    this.ivPrompt = ivPrompt;
    this.tvContent = tvContent;
    this.tvPrompt = tvPrompt;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @p0_2
  public ConstraintLayout b() {
    return rootView;
  }

  @p0_2
  public static ActivityViewFlashBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ActivityViewFlashBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Parent contributes layout params only. The view is added to it afterwards, so passing
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_view_flash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ActivityViewFlashBinding bind(@p0_2 View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Eight lookups run in field order, and the first null stops the rest. Its id is the one named
    // in the exception, so reordering changes which view is reported when several are missing.
    missingId: {
      id = R.id.clArtwork;
      ConstraintLayout clArtwork = (ConstraintLayout) c_2.a(rootView, id);
      if (clArtwork == null) {
        break missingId;
      }

      id = R.id.clPrompt;
      ConstraintLayout clPrompt = (ConstraintLayout) c_2.a(rootView, id);
      if (clPrompt == null) {
        break missingId;
      }

      id = R.id.iv_one_pic;
      // The cast means the iv_one_pic element must be a BigImageView or a subclass, not a plain
      // ImageView.
      BigImageView ivOnePic = (BigImageView) c_2.a(rootView, id);
      if (ivOnePic == null) {
        break missingId;
      }

      id = R.id.ivPrompt;
      ImageView ivPrompt = (ImageView) c_2.a(rootView, id);
      if (ivPrompt == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) c_2.a(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = (TextView) c_2.a(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) c_2.a(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityViewFlashBinding((ConstraintLayout) rootView, clArtwork, clPrompt,
          ivOnePic, ivPrompt, tvContent, tvPrompt, tvTime, tvTitle);
    }
    // getResourceName yields the full package:type/entry name, which becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
