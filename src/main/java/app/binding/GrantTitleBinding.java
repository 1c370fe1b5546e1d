/*
 * Inflates the grant-title screen layout and exposes its LinearLayout root plus seven required
 * children, among them a TagFlowLayout, an EditText and a BaseToolBar, as final fields. Callers
 * either inflate through one of the two overloads or pass an already inflated view to bind. bind
 * looks up each child in a fixed order and stops at the first one that is absent, so a layout
 * missing several ids reports only the earliest in that order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.font.FontTextView;
import com.zhy.view.flowlayout.TagFlowLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GrantTitleBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;
  @androidx.annotation.NonNull
  public final TagFlowLayout flowLayout;
  @androidx.annotation.NonNull
  public final EditText titleInput;
  @androidx.annotation.NonNull
  public final TextView cancelTitle;
  @androidx.annotation.NonNull
  public final TextView grantTitle;
  @androidx.annotation.NonNull
  public final FontTextView name;
  @androidx.annotation.NonNull
  public final TextView random;
  @androidx.annotation.NonNull
  public final BaseToolBar toolbar;
  /**
   * Assigns the views without checks; bind fills these arguments only after every lookup
   * succeeded.
   */
  public GrantTitleBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TagFlowLayout flowLayout, @androidx.annotation.NonNull EditText titleInput,
      @androidx.annotation.NonNull TextView cancelTitle, @androidx.annotation.NonNull TextView grantTitle, @androidx.annotation.NonNull FontTextView name,
      @androidx.annotation.NonNull TextView random, @androidx.annotation.NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.titleInput = titleInput;
    this.cancelTitle = cancelTitle;
    this.grantTitle = grantTitle;
    this.name = name;
    this.random = random;
    this.toolbar = toolbar;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static GrantTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the returned root stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static GrantTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root's layout attributes become
    // LayoutParams, yet the inflater still returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_grant_title, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise addView is called on null
      // and throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static GrantTitleBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a break leaves this block, id identifies
    // exactly the view that was not found.
    missingId: {
      id = R.id.flow_layout;
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.id_et_title;
      EditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.id_tv_cancel_title;
      TextView cancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelTitle == null) {
        break missingId;
      }

      id = R.id.id_tv_grant_title;
      TextView grantTitle = ViewBindings.findChildViewById(rootView, id);
      if (grantTitle == null) {
        break missingId;
      }

      id = R.id.id_tv_name;
      FontTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.id_tv_random;
      TextView random = ViewBindings.findChildViewById(rootView, id);
      if (random == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException after all the
      // lookups have passed.
      return new GrantTitleBinding((LinearLayout) rootView, flowLayout, titleInput, cancelTitle,
          grantTitle, name, random, toolbar);
    }
    // Builds the error text from the resource name of the failed id and throws, so bind never
    // returns a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
