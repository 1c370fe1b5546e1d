/*
 * Wraps the global notify layout, whose root is itself a GlobalNotifyListView, and exposes that
 * view both as the root and as listView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.GlobalNotifyListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class GlobalNotifyHighBinding implements ViewBinding {
  @NonNull
  public final GlobalNotifyListView rootView;

  @NonNull
  public final GlobalNotifyListView listView;

  public GlobalNotifyHighBinding(@NonNull GlobalNotifyListView rootView,
      @NonNull GlobalNotifyListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public GlobalNotifyListView getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalNotifyHighBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalNotifyHighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_global_notify_high, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalNotifyHighBinding bind(@NonNull View rootView) {
    // This explicit check gives a null root a NullPointerException with the message rootView,
    // despite the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no children to look up, so bind never reports a missing id. rootView and listView
    // end up as the same object, and a root of any other type fails this cast.
    GlobalNotifyListView listView = (GlobalNotifyListView) rootView;

    return new GlobalNotifyHighBinding((GlobalNotifyListView) rootView, listView);
  }
}
