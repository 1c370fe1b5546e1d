/*
 * Connects the activity_private_setting layout to typed fields. inflate builds the view tree and
 * hands it to bind. bind looks up the four RMSwitch views and the toolbar by ID, and it fails with
 * the name of the first one it cannot find. The resulting object only holds references, so callers
 * read and change the views through its fields and show getRoot() as the screen content.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

public final class ActivityPrivateSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RMSwitch switchCallMe;

  @NonNull
  public final RMSwitch switchDisturb;

  @NonNull
  public final RMSwitch switchHidden;

  @NonNull
  public final RMSwitch switchTrack;

  @NonNull
  public final BaseToolBar toolbar;

  public ActivityPrivateSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RMSwitch switchCallMe, @NonNull RMSwitch switchDisturb,
      @NonNull RMSwitch switchHidden, @NonNull RMSwitch switchTrack,
      @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.switchCallMe = switchCallMe;
    this.switchDisturb = switchDisturb;
    this.switchHidden = switchHidden;
    this.switchTrack = switchTrack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout
    // parameters for the root from it, while attaching stays under the control of the flag below.
    View root = inflater.inflate(R.layout.activity_private_setting, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateSettingBinding bind(@NonNull View rootView) {
    // Name of the binding field whose view is missing
    String id;
    // Each lookup sets id before searching, so a break out of this block leaves id naming the
    // field whose view was absent. For example, if switch_hidden is missing from the layout, id is
    // "switchHidden" and the later lookups are skipped.
    missingId: {
      id = "switchCallMe";
      RMSwitch switchCallMe = (RMSwitch) rootView.findViewById(R.id.switch_call_me);
      if (switchCallMe == null) {
        break missingId;
      }

      id = "switchDisturb";
      RMSwitch switchDisturb = (RMSwitch) rootView.findViewById(R.id.switch_disturb);
      if (switchDisturb == null) {
        break missingId;
      }

      id = "switchHidden";
      RMSwitch switchHidden = (RMSwitch) rootView.findViewById(R.id.switch_hidden);
      if (switchHidden == null) {
        break missingId;
      }

      id = "switchTrack";
      RMSwitch switchTrack = (RMSwitch) rootView.findViewById(R.id.switch_track);
      if (switchTrack == null) {
        break missingId;
      }

      id = "toolbar";
      BaseToolBar toolbar = (BaseToolBar) rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view whose class is not
      // LinearLayout.
      return new ActivityPrivateSettingBinding((LinearLayout) rootView, switchCallMe,
          switchDisturb, switchHidden, switchTrack, toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
