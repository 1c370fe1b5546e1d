/*
 * Lets the user pick up to 12 personal labels from two tabbed pages, reorder the picks by
 * dragging, and then returns the chosen ids. initData parses a comma-separated id string from the
 * intent, keeps only known labels of type 9 or 10, and loads them into selectedLabels. That one
 * list is mutated or read by the chip adapter, the drag callback and the click handler. Each page
 * view receives the list and is told through onLabelsChanged when it changes. The toolbar save
 * item is enabled only while the joined ids differ from the incoming string, and saving finishes
 * with RESULT_OK and an "ids" extra.
 */
package com.telvavan.yindui.userCenter.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cj.ViewClickBinder;
import cj.DimenUtil;
import cj.ViewStyler;
import cj.ToastUtil;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.base.custom.BaseToolBar;
import com.brarito.guigui.common.bean.PersonalLabelItemBean;
import com.telvavan.yindui.databinding.ActivityPersonalityCharacteristicsBinding;
import com.telvavan.yindui.databinding.ViewUserLabelClearBinding;
import com.telvavan.yindui.userCenter.view.RecyclerLableSelectView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.gift2.PersonalLabelManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.recyclerview.widget.ItemTouchHelper;

import od.RecyclerViewHolderFactory;

import s4.SpacingDecoration;

import tl.ClickListener;

import ti.LabelChangeListener;
import ti.LabelClickListener;

import nd.LabelTabAdapter;

public class PersonalityCharacteristicsActivity extends BaseActivity<ActivityPersonalityCharacteristicsBinding> implements LabelClickListener {
    /**
     * Intent extra read in initData to choose the starting tab page; a missing extra gives page 0.
     */
    public static String POSITION_KEY = "POSITION";
    /**
     * Cap checked only when adding through onLabelClick; also shown as the denominator in the
     * count text.
     */
    public static int maxSelectable = 12;
    /**
     * Set by createAdapter; onMove, clearView and onLabelClick use it, so they rely on
     * setupRecycler having run first.
     */
    public LabelAdapter adapter;
    /**
     * Holds every page view created in setupPages, each notified after a selection change.
     */
    public List<LabelChangeListener> labelSelectViews = new ArrayList<>();

    /**
     * The chip adapter holds this same list instance, and its order is the order the ids are saved
     * in.
     */
    public List<PersonalLabelItemBean> selectedLabels = new ArrayList<>();

    /**
     * Raw ids extra, used as the baseline for enabling save; it defaults to an empty string when
     * absent.
     */
    public String initialIds;
    public PersonalLabelItemBean secondaryLabel;
    public PersonalLabelItemBean primaryLabel;

    private void updateCountText() {
        refreshTopNotice();
        // Example: three picks give "已选标签  3/12 ..." with the cap from maxSelectable.
        binding.tvNumble.setText(String.format("已选标签  %d/%d (用于名片展示，长按拖动变换位置)  ", selectedLabels.size(), maxSelectable));

    }

    private void finishWithResult() {
        // Each id is followed by a comma, so picks 3 then 8 give "3,8,", and an empty selection
        // gives an empty string.
        StringBuffer sb = new StringBuffer();
        for (PersonalLabelItemBean i : selectedLabels) {
            sb.append(i.dataId).append(",");
        }
        Intent intent = new Intent();
        intent.putExtra("ids", sb.toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    private void refreshTopNotice() {
        StringBuffer sb = new StringBuffer();
        for (PersonalLabelItemBean i : selectedLabels) {
            sb.append(i.dataId).append(",");
        }
        // Exact string comparison, so order and the trailing comma count: with initialIds "3,8,"
        // swapping the two labels builds "8,3," and enables save, while swapping back disables it
        // again.
        if (!sb.toString().equals(initialIds)) {
            binding.toolbar.setMenuEnable(true);
        } else {
            binding.toolbar.setMenuEnable(false);
        }
    }


    @Override
    public ActivityPersonalityCharacteristicsBinding createBinding() {
        return ActivityPersonalityCharacteristicsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initToolbar(BaseToolBar toolBar) {
        toolBar.setMenu(getString(R.string.save), new ClickListener<View>() {
            @Override
            public void accept(View view) throws Exception {
                finishWithResult();
            }
        });
    }

    private RecyclerView.Adapter createAdapter() {
        adapter = new LabelAdapter(selectedLabels);
        return adapter;
    }

    private void setupRecycler() {
        //初始化标签拖动类
        binding.idRecyclerview.setLayoutManager(ChipsLayoutManager.newBuilder(this).build());
        // createAdapter sets the adapter field here, before the touch helper is attached and
        // before any label click can reach onLabelClick.
        binding.idRecyclerview.setAdapter(createAdapter());
        binding.idRecyclerview.addItemDecoration(new SpacingDecoration(DimenUtil.dpToPx(10.0F), DimenUtil.dpToPx(10.0F)));
        dragTouchHelper.attachToRecyclerView(binding.idRecyclerview);

    }

    /**
     * Built during field initialisation, before initData, but it only reads selectedLabels and
     * adapter when a drag happens.
     */
    public ItemTouchHelper dragTouchHelper = new ItemTouchHelper(
            new ItemTouchHelper.Callback() {
                @Override
                public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                    // Any non-idle state plays a one-second pulse to 1.3x width and 1.4x height
                    // and vibrates for 70 ms; since swipe is off, that state is a drag.
                    if (actionState != 0) {
                        View view = viewHolder.itemView;
                        AnimatorSet animatorSet = new AnimatorSet();
                        @SuppressLint({"ObjectAnimatorBinding", "Recycle"}) ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0F, 1.3F, 1.0F);
                        @SuppressLint({"ObjectAnimatorBinding", "Recycle"}) ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1, 1.4F, 1.0F);
                        animatorSet.setDuration(1000);
                        animatorSet.setInterpolator(new DecelerateInterpolator());
                        animatorSet.play(scaleX).with(scaleY);
                        animatorSet.start();

                        ((Vibrator) getSystemService(Service.VIBRATOR_SERVICE)).vibrate(70);
                    }
                    super.onSelectedChanged(viewHolder, actionState);

                }

                @Override
                public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                    int dragFlags;
                    // GridLayoutManager is a subclass of LinearLayoutManager, so it must be tested
                    // first; the ChipsLayoutManager set in setupRecycler matches neither and takes
                    // the else branch.
                    if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                        // up, down, left and right
                        dragFlags = 15;
                    } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        // up and down
                        dragFlags = 3;
                    } else {
                        dragFlags = 15;
                    }
                    // Zero swipe flags disable swiping, which is why onSwiped has nothing to do.
                    int swipeFlags = 0;
                    return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
                }

                @Override
                public boolean isLongPressDragEnabled() {
                    return true;
                }

                @Override
                public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                    int fromPosition = source.getAdapterPosition();
                    int toPosition = target.getAdapterPosition();
                    // Adjacent swaps shift the item one slot at a time: moving from 0 to 2 in
                    // [a,b,c] swaps 0-1 and then 1-2, giving [b,c,a], which matches what
                    // notifyItemMoved(0, 2) shows.
                    if (fromPosition < toPosition) {
                        for (int i = fromPosition; i < toPosition; i++) {
                            Collections.swap(selectedLabels, i, i + 1);
                        }
                    } else {
                        for (int i = fromPosition; i > toPosition; i--) {
                            Collections.swap(selectedLabels, i, i - 1);
                        }
                    }
                    adapter.notifyItemMoved(fromPosition, toPosition);
                    // Reordering alone changes the joined ids, so the save state is rechecked on
                    // every step.
                    refreshTopNotice();
                    return true;
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder source, int toPosition) {

                }

                @Override
                public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                    super.clearView(recyclerView, viewHolder);
                    // After the drop every holder is rebound, so the position each one was given
                    // in setData matches the reordered list.
                    adapter.notifyDataSetChanged();
                }
            }
    );

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        primaryLabel = PersonalLabelManager.getInstance().getPrimaryLabel();
        secondaryLabel = PersonalLabelManager.getInstance().getSecondaryLabel();
        // Both top-level labels are needed to build the two pages, so the screen closes instead of
        // continuing without them.
        if (primaryLabel == null || secondaryLabel == null) {
            ToastUtil.show("资源加载出错，可退出重进");
            finish();
            return;
        }
        initialIds = intentHelper.getExtras().getString("ids", "");

        int[] labelTypeIds = new int[]{9, 10};
        List<PersonalLabelItemBean> _selectedLabels = new ArrayList<>();
        // A comma is appended before splitting and empty pieces are skipped, so "3,,8" and "3,8,"
        // both yield 3 and 8; ids with no known label, or with a labelType other than 9 and 10,
        // are dropped.
        for (String i : (initialIds + ",").split(",")) {
            if (TextUtils.isEmpty(i)) {
                continue;
            }
            PersonalLabelItemBean labelItem = PersonalLabelManager.getInstance().getLabelById(i);
            if (labelItem != null)
                for (int labelType : labelTypeIds) {
                    if (labelItem.labelType == labelType) {
                        _selectedLabels.add(labelItem);
                    }
                }
        }
        selectedLabels.addAll(_selectedLabels);

        // The chip list must exist before the pages, since page clicks call onLabelClick, which
        // uses the adapter field.
        setupRecycler();
        // This local LabelTabAdapter only feeds the view pager; the adapter field keeps the chip
        // list adapter.
        LabelTabAdapter adapter = new LabelTabAdapter(this);
        setupPages(adapter);
        adapter.bindViewPager(binding.viewPager);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(intentHelper.getExtras().getInt(POSITION_KEY));
        // Sets the count text and the initial save state, which starts enabled if parsing produced
        // a string different from initialIds.
        updateCountText();
    }

    private void setupPages(LabelTabAdapter adapter) {
        List<PersonalLabelItemBean> levelOneLabels = new ArrayList<>();
        // The secondary label is added first, so it becomes tab page 0 and the primary label
        // becomes page 1.
        levelOneLabels.add(secondaryLabel);
        levelOneLabels.add(primaryLabel);
        for (PersonalLabelItemBean i : levelOneLabels) {
            RecyclerLableSelectView box = RecyclerLableSelectView.newInstance(this);
            box.setOnClickItemDate(this);
            // Each page gets that label's children plus the shared selection list, with this
            // activity as its click target.
            box.setLabelData(i.childrenList, selectedLabels);
            labelSelectViews.add(box);
            adapter.addPage(box, i.labelName);
        }

    }

    @Override
    public void onLabelClick(PersonalLabelItemBean data) {
        // Membership uses the list's equals-based contains and remove; removing is always allowed,
        // while adding stops at maxSelectable with a toast and no refresh.
        if (selectedLabels.contains(data)) {
            selectedLabels.remove(data);
        } else {
            if (selectedLabels.size() >= maxSelectable) {
                ToastUtil.show(String.format("标签最多只能选择%d个", maxSelectable));
                return;
            }
            selectedLabels.add(data);
        }
        // After a change the chips, count, save state and every page view are refreshed.
        adapter.notifyDataSetChanged();
        updateCountText();
        for (LabelChangeListener i : labelSelectViews) {
            i.onLabelsChanged();
        }
    }

    public class LabelAdapter extends RecyclerView.Adapter<RecyclerViewHolderFactory.Holder> {

        /**
         * Holds the same list instance the activity mutates, so getItemCount follows
         * selectedLabels directly.
         */
        public List<PersonalLabelItemBean> labels;

        public LabelAdapter(List<PersonalLabelItemBean> clearLabels) {
            this.labels = clearLabels;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerViewHolderFactory.Holder holder, int position) {
            holder.setData(labels.get(position), position);
        }

        @Override
        public int getItemCount() {
            return labels.size();
        }

        @NonNull
        @Override
        public RecyclerViewHolderFactory.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LabelViewHolderFactory(parent).createViewHolder();
        }

    }

    public class LabelViewHolderFactory extends RecyclerViewHolderFactory.Holder.Factory {

        public LabelViewHolderFactory(ViewGroup viewGroup) {
            super(viewGroup);
        }

        @Override
        public RecyclerViewHolderFactory.Holder createViewHolder() {
            return new LabelClearViewHolder(ViewUserLabelClearBinding.inflate(inflater, parent, false));
        }

        public class LabelClearViewHolder extends RecyclerViewHolderFactory.Holder<PersonalLabelItemBean, ViewUserLabelClearBinding> {
            public LabelClearViewHolder(ViewUserLabelClearBinding view) {
                super(view);
                // The rounded background with radius 17 is set once per holder, not on each bind.
                ViewStyler.create().setRadius(17.0F).setBgColor(R.color.c_0091ff).apply(getRootView());
            }

            @Override
            public void bind(PersonalLabelItemBean data, int position) {
                binding.tvLable.setText(data.labelName);
                // The bound label is already selected, so onLabelClick removes it; the page views
                // are then notified.
                ViewClickBinder.bind(binding.ivClear, new ClickListener<View>() {
                    @Override
                    public void accept(View v) throws Exception {
                        onLabelClick(data);
                        for (LabelChangeListener i : labelSelectViews) {
                            i.onLabelsChanged();
                        }
                    }
                });
            }
        }
    }
}
