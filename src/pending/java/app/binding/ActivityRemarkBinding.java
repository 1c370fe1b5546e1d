package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Holds the views of activity_remark: the remark field, its clear icon and the toolbar, all
 * non-null once bound.
 */
public final class ActivityRemarkBinding implements b_2 {
  @p0_2
  public final LinearLayout rootView;

  @p0_2
  public final EditText etRemark;

  @p0_2
  public final ImageView ivClear;

  @p0_2
  public final BaseToolBar toolbar;

  public ActivityRemarkBinding(@p0_2 LinearLayout rootView, @p0_2 EditText etRemark,
      @p0_2 ImageView ivClear, @p0_2 BaseToolBar toolbar) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.ivClear = ivClear;
    this.toolbar = toolbar;
  }

  @Override
  @p0_2
  public LinearLayout b() {
    return rootView;
  }

  @p0_2
  public static ActivityRemarkBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ActivityRemarkBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attaching happens after inflation, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ActivityRemarkBinding bind(@p0_2 View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // A view present under the id but of another type fails its cast with ClassCastException
    // rather than the named NullPointerException.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = (EditText) c_2.a(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) c_2.a(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = (BaseToolBar) c_2.a(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityRemarkBinding((LinearLayout) rootView, etRemark, ivClear, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
