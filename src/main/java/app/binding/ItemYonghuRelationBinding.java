/*
 * Wraps the item_yonghu_relation_applect layout, whose root view is itself a SwipeRecyclerView, so
 * binding needs no child lookups. The rootView and recycler fields refer to the same object, and
 * bind only checks for null and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ItemYonghuRelationBinding implements ViewBinding {
  @NonNull
  public final SwipeRecyclerView rootView;

  @NonNull
  public final SwipeRecyclerView recycler;

  public ItemYonghuRelationBinding(@NonNull SwipeRecyclerView rootView,
      @NonNull SwipeRecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public SwipeRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYonghuRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYonghuRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_yonghu_relation_applect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYonghuRelationBinding bind(@NonNull View rootView) {
    // This explicit check stands in for the id lookups other binders do: a null root fails here
    // with the message rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root becomes another view type, this cast throws ClassCastException.
    SwipeRecyclerView recycler = (SwipeRecyclerView) rootView;

    return new ItemYonghuRelationBinding((SwipeRecyclerView) rootView, recycler);
  }
}
