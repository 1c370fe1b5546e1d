package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.GlobalNotifyListView;

import i.p0_2;
import i.r0_2;
import w3.b_2;

/**
 * The layout's root is itself the list, so rootView and listView always refer to the same object.
 */
public final class GlobalNotifyHighBinding implements b_2 {
  @p0_2
  public final GlobalNotifyListView rootView;

  @p0_2
  public final GlobalNotifyListView listView;

  public GlobalNotifyHighBinding(@p0_2 GlobalNotifyListView rootView,
      @p0_2 GlobalNotifyListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @p0_2
  public GlobalNotifyListView b() {
    return rootView;
  }

  @p0_2
  public static GlobalNotifyHighBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static GlobalNotifyHighBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_global_notify_high, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static GlobalNotifyHighBinding bind(@p0_2 View rootView) {
    // A cast of null succeeds, so without this check a null root would produce a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the layout's root is not a GlobalNotifyListView.
    GlobalNotifyListView listView = (GlobalNotifyListView) rootView;

    return new GlobalNotifyHighBinding((GlobalNotifyListView) rootView, listView);
  }
}
