/*
 * Holds typed references to the views of the activity_moment_see_range_setting layout: a toolbar
 * and four rows, each a LinearLayout paired with an ImageView, keyed all, half_year, one_month and
 * three_day. inflate builds the tree and defers to bind, which looks up nine IDs in a fixed order
 * and constructs the binding only when every one resolves. The constructor just stores its
 * arguments, so a binding built outside bind carries whatever views it is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

public final class ActivityMomentSeeRangeSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivHalfYear;

  @NonNull
  public final ImageView ivOneMonth;

  @NonNull
  public final ImageView ivThreeDay;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llHalfYear;

  @NonNull
  public final LinearLayout llOneMonth;

  @NonNull
  public final LinearLayout llThreeDay;

  @NonNull
  public final BaseToolBar toolbar;

  /**
   * Argument order must match the call in bind. The parameters come in same-typed groups, so
   * swapping two ImageView or two LinearLayout arguments still compiles but wires the wrong row.
   */
  public ActivityMomentSeeRangeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAll, @NonNull ImageView ivHalfYear, @NonNull ImageView ivOneMonth,
      @NonNull ImageView ivThreeDay, @NonNull LinearLayout llAll, @NonNull LinearLayout llHalfYear,
      @NonNull LinearLayout llOneMonth, @NonNull LinearLayout llThreeDay,
      @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.ivAll = ivAll;
    this.ivHalfYear = ivHalfYear;
    this.ivOneMonth = ivOneMonth;
    this.ivThreeDay = ivThreeDay;
    this.llAll = llAll;
    this.llHalfYear = llHalfYear;
    this.llOneMonth = llOneMonth;
    this.llThreeDay = llThreeDay;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomentSeeRangeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentSeeRangeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here and the tree is attached
    // afterwards, so passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_moment_see_range_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentSeeRangeSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out while id still holds the ID being looked
    // for. For example, if iv_one_month is absent, the lookups stop there and the error names
    // iv_one_month even if later views are missing too.
    missingId: {
      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_half_year;
      ImageView ivHalfYear = ViewBindings.findChildViewById(rootView, id);
      if (ivHalfYear == null) {
        break missingId;
      }

      id = R.id.iv_one_month;
      ImageView ivOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivOneMonth == null) {
        break missingId;
      }

      id = R.id.iv_three_day;
      ImageView ivThreeDay = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeDay == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_half_year;
      LinearLayout llHalfYear = ViewBindings.findChildViewById(rootView, id);
      if (llHalfYear == null) {
        break missingId;
      }

      id = R.id.ll_one_month;
      LinearLayout llOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (llOneMonth == null) {
        break missingId;
      }

      id = R.id.ll_three_day;
      LinearLayout llThreeDay = ViewBindings.findChildViewById(rootView, id);
      if (llThreeDay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityMomentSeeRangeSettingBinding((LinearLayout) rootView, ivAll, ivHalfYear,
          ivOneMonth, ivThreeDay, llAll, llHalfYear, llOneMonth, llThreeDay, toolbar);
    }
    // getResourceName turns the numeric ID into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
