/*
 * Hosts a list of BaseSlice parts inside the single ConstraintLayout from SliceBinding. initPage
 * builds the initial list from initSlices and adds each slice's view, and createSlice can add more
 * later. Every added view goes through setActivity, createView, addView, a cloned ConstraintSet
 * that the slice edits in onPopupEvent, applyTo and onViewCreated, in that order. Activity result,
 * pause, resume and destroy callbacks are forwarded to every slice in the list.
 */
package com.brarito.guigui.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import app.base.slice.BaseSlice;
import app.binding.SliceBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 此Activity实现了对BaseSlice的创建和Activity中的生命周期的传递
 */
public abstract class SliceActivity extends BaseActivity<SliceBinding> {
    public List<BaseSlice> slices;

    /**
     * 初始化View
     */
    public abstract void initViews();

    /**
     * 初始化Slice
     */
    @NonNull
    public abstract List<BaseSlice> initSlices();

    @Override
    public SliceBinding createBinding() {
        return SliceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // initViews runs before any slice exists.
        initViews();
        slices = new ArrayList<>();
        // The elements are copied into a new list, which createSlice later appends to.
        slices.addAll(initSlices());
        for (BaseSlice view : slices) {
            addSlice(view);
        }
    }

    public final void addSlice(BaseSlice slice) {
        // A slice whose keepAlive is false gets no view, yet stays in slices and still receives
        // the forwarded callbacks.
        if (!slice.keepAlive()) {
            return;
        }
        slice.setActivity(this);
        View view = slice.createView(getLayoutInflater(), binding.layout);
        binding.layout.addView(view);
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloned after addView so the set already contains the new view, whose id the slice's
        // constraints target.
        constraintSet.clone(binding.layout);
        slice.onPopupEvent(constraintSet, view.getId());
        constraintSet.applyTo(binding.layout);
        // Called after the constraints are applied, so the slice sees its final layout parameters.
        slice.onViewCreated(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after the base handling, in list order.
        for (BaseSlice slice : slices) {
            slice.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because slices is null if initPage never ran.
        if (slices != null && slices.size() > 0) {
            for (BaseSlice slice : slices) {
                slice.onDestroy();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (BaseSlice slice : slices) {
            slice.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (BaseSlice slice : slices) {
            slice.onResume();
        }
    }

    /**
     * 创建Slice并加入页面
     */
    public <T extends BaseSlice> T createSlice(Class<T> sliceClass) {
        if (sliceClass != null) {
            try {
                // Needs a public no-argument constructor; a null class or any failure returns
                // null.
                T slice = sliceClass.newInstance();
                slice.setActivity(this);
                View view = slice.createView(getLayoutInflater(), binding.layout);
                binding.layout.addView(view);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(binding.layout);
                slice.onPopupEvent(constraintSet, view.getId());
                constraintSet.applyTo(binding.layout);
                slice.onViewCreated(view);
                slices.add(slice);
                // Transparent slices are hidden right after being added.
                if (slice.isTransparent()) {
                    slice.hide(false);
                }
                return slice;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Pairs with createConstraintSet: the caller clones the layout's current constraints, edits
     * them, and writes them back here.
     */
    public void applyConstraints(ConstraintSet constraintSet) {
        constraintSet.applyTo(binding.layout);
    }

    public ConstraintSet createConstraintSet() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.layout);
        return constraintSet;
    }
}
