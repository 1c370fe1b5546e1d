package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Holds the views of item_backpack_header. Each one is looked up once in bind and then reached
 * through these fields.
 */
public final class BackpackHeaderBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final ImageView ivHeaderPic;

  @p0_2
  public final TextView tvDai;

  @p0_2
  public final TextView tvDate;

  @p0_2
  public final TextView tvHeaderName;

  @p0_2
  public final TextView tvNum;

  @p0_2
  public final View viewBg;

  public BackpackHeaderBinding(@p0_2 ConstraintLayout rootView, @p0_2 ImageView ivHeaderPic,
      @p0_2 TextView tvDai, @p0_2 TextView tvDate, @p0_2 TextView tvHeaderName,
      @p0_2 TextView tvNum, @p0_2 View viewBg) {
    this.rootView = rootView;
    this.ivHeaderPic = ivHeaderPic;
    this.tvDai = tvDai;
    this.tvDate = tvDate;
    this.tvHeaderName = tvHeaderName;
    this.tvNum = tvNum;
    this.viewBg = viewBg;
  }

  @Override
  @p0_2
  public ConstraintLayout b() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent, and nothing is
   * attached.
   */
  @p0_2
  public static BackpackHeaderBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static BackpackHeaderBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the parent only supplies layout params. Attaching, when
    // asked for, is done in the next step.
    View root = inflater.inflate(R.layout.item_backpack_header, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static BackpackHeaderBinding bind(@p0_2 View rootView) {
    int id;
    // id always holds the ID tried last, so after a break the exception names the first view that
    // was not found.
    missingId: {
      id = R.id_2.ivHeaderPic;
      ImageView ivHeaderPic = (ImageView) c_2.a(rootView, id);
      if (ivHeaderPic == null) {
        break missingId;
      }

      id = R.id_2.tvDai;
      TextView tvDai = (TextView) c_2.a(rootView, id);
      if (tvDai == null) {
        break missingId;
      }

      id = R.id_2.tvDate;
      TextView tvDate = (TextView) c_2.a(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id_2.tvHeaderName;
      TextView tvHeaderName = (TextView) c_2.a(rootView, id);
      if (tvHeaderName == null) {
        break missingId;
      }

      id = R.id_2.tvNum;
      TextView tvNum = (TextView) c_2.a(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id_2.viewBg;
      View viewBg = c_2.a(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new BackpackHeaderBinding((ConstraintLayout) rootView, ivHeaderPic, tvDai, tvDate,
          tvHeaderName, tvNum, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
