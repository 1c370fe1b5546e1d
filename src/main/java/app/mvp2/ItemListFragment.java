/*
 * Fragment that builds its screen from a list of slices placed inside one ConstraintLayout of a
 * SliceBinding. Each initView run destroys the previous slices, removes their views and asks
 * createItems for a fresh list. For each keep-alive slice it then inflates a view, adds it, lets
 * the subclass constrain it by view id and calls the slice's onViewCreated. Activity results,
 * pause, resume and destroy are forwarded to every slice in items, including ones that got no
 * view.
 */
package app.mvp2;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;

import app.base.slice.BaseSlice;
import app.binding.SliceBinding;

import com.brarito.guigui.base.activity.SliceActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemListFragment<T extends SliceActivity> extends BaseFragment<SliceBinding> {

  public LayoutInflater inflater;
  public List<BaseSlice> items;
  /**
   * Views added by inflateItem, tracked separately so the next initView can remove exactly those
   * from the layout.
   */
  private final List<View> itemViews = new ArrayList<>();

  public abstract void setupItems();

  public abstract void onItemsLoaded();

  @NonNull
  public abstract List<BaseSlice> createItems();

  public abstract void constrainItem(BaseSlice item, ConstraintSet constraintSet, int viewId);

  private void inflateItem(BaseSlice item) {
    if (!item.keepAlive()) {
      return;
    }
    if (binding.layout == null) {
      return;
    }
    item.setActivity((SliceActivity) getActivity());
    View v = item.createView(inflater, binding.layout);
    binding.layout.addView(v);
    itemViews.add(v);
    // The layout is cloned after addView, so the set already holds the new view; applying it
    // writes the subclass's constraints back without dropping those of earlier slices.
    ConstraintSet constraintSet = new ConstraintSet();
    constraintSet.clone(binding.layout);
    constrainItem(item, constraintSet, v.getId());
    constraintSet.applyTo(binding.layout);
    item.onViewCreated(v);
  }


  public ConstraintSet newConstraintSet() {
    ConstraintSet constraintSet = new ConstraintSet();
    constraintSet.clone(binding.layout);
    return constraintSet;
  }

  public void applyConstraints(ConstraintSet constraintSet) {
    constraintSet.applyTo(binding.layout);
  }

  @Override
  public SliceBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    return SliceBinding.inflate(inflater,container,false);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    for (BaseSlice item : items) {
      item.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void initView() {
    // setupItems runs before the old slices are torn down, so it still sees the previous items
    // list, which is null on the first run.
    inflater = getLayoutInflater();
    setupItems();
    if (items != null) {
      for (BaseSlice item : items) {
        item.onDestroy();
      }
    }
    for (View v : itemViews) {
      if (binding.layout != null) {
        binding.layout.removeView(v);
      }
    }
    itemViews.clear();
    items = new ArrayList<>();
    items.addAll(createItems());
    for (BaseSlice item : items) {
      inflateItem(item);
    }
    onItemsLoaded();
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    if (items!= null && items.size() >0){
      for (BaseSlice slice: items){
        slice.onDestroy();
      }
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Slices keep their pause-time work in onStart and undo it in onResume.
    for (BaseSlice item : items) {
      item.onStart();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    for (BaseSlice item : items) {
      item.onResume();
    }
  }

}
