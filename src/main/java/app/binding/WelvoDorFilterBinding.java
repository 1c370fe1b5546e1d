/*
 * Wraps the item_find_cp_filter layout, whose root is a TextView. There are no child lookups, so
 * bind only checks for null and casts before building the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;

/**
 * The layout is a single TextView, so rootView and secondText are the same object.
 */
public final class WelvoDorFilterBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView secondText;

  public WelvoDorFilterBinding(@NonNull TextView rootView, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WelvoDorFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelvoDorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_find_cp_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelvoDorFilterBinding bind(@NonNull View rootView) {
    // A null root is rejected at once with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A single cast serves both fields; a root of another type throws ClassCastException here.
    TextView secondText = (TextView) rootView;

    // The same reference is passed twice, so a change made through secondText shows up on getRoot
    // too.
    return new WelvoDorFilterBinding(secondText, secondText);
  }
}
