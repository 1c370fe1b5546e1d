/*
 * Builds the screen from pluggable slices laid out in one ConstraintLayout root. initPage calls
 * beforeInitSlices, collects createSlices into sliceList, adds each enabled slice's view and lets
 * bindSlice constrain it, then calls afterInitSlices. Activity results, pause, resume and destroy
 * are forwarded to every slice in the list.
 */
package com.telvavan.yindui.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;

import com.telvavan.yindui.databinding.ActivitySliceBinding;

import java.util.ArrayList;
import java.util.List;

import slice.ActivitySlice;

public abstract class SliceActivity extends BaseActivity<ActivitySliceBinding> {

    public List<ActivitySlice> sliceList;

    @Override
    public ActivitySliceBinding createBinding() {
        return ActivitySliceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        beforeInitSlices();
        sliceList = new ArrayList<>();
        // Disabled slices stay in sliceList, so they still receive the forwarded lifecycle calls
        // though no view is added for them.
        sliceList.addAll(createSlices());
        for (ActivitySlice slice : sliceList) {
            addSlice(slice);
        }
        afterInitSlices();
    }

    public abstract void afterInitSlices();

    public abstract void beforeInitSlices();

    @NonNull
    public abstract List<ActivitySlice> createSlices();

    /**
     * The order matters: attach, create the view with the root as parent, add it, clone the
     * current constraints, let bindSlice set rules for the view's id, apply them, and only then
     * call onViewCreated. ConstraintSet.clone expects every child of the root to carry an id.
     */
    private void addSlice(ActivitySlice slice) {
        if (!slice.isEnabled()) return;
        slice.attach(this);
        View view = slice.createView(getLayoutInflater(), binding.idRoot);
        binding.idRoot.addView(view);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.idRoot);
        bindSlice(slice, constraintSet, view.getId());
        constraintSet.applyTo(binding.idRoot);
        slice.onViewCreated(view);
    }

    /**
     * Used with createRootConstraintSet so subclasses or slices can change the layout after setup:
     * clone, edit, then apply.
     */
    public void applyConstraints(ConstraintSet constraintSet){
        constraintSet.applyTo(binding.idRoot);
    }

    public ConstraintSet createRootConstraintSet() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.idRoot);
        return constraintSet;
    }

    public abstract void bindSlice(ActivitySlice slice, ConstraintSet constraintSet, int viewId);

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (ActivitySlice slice : sliceList) {
            slice.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        // Slices are destroyed after the base teardown; a null or empty list is skipped.
        super.onDestroy();
        if (sliceList != null && sliceList.size() > 0) {
            for (ActivitySlice slice : sliceList) {
                slice.onDestroy();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (ActivitySlice slice : sliceList) {
            slice.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (ActivitySlice slice : sliceList) {
            slice.onResume();
        }
    }
}
