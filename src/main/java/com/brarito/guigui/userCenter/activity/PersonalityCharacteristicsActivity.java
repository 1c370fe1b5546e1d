/*
 * Lets the user pick up to MAX_COUNT personal labels from two label groups and returns the picks
 * to the caller. The groups come from PersonalLabelManager and are shown as tabbed pages in a
 * ViewPager. The picks sit in a chip-style RecyclerView, where a long-press drag reorders them.
 * The selectedLabels list is the shared state: initPage seeds it from the ids extra, the pages
 * receive it through setData, LabelAdapter renders it, and bindLabel adds or removes entries. Save
 * returns the picked dataIds in order as a comma-terminated string under "ids" with RESULT_OK.
 */
package com.brarito.guigui.userCenter.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.bean.PersonalLabelItemBean;
import com.brarito.guigui.userCenter.view.RecyclerLableSelectView;
import com.hjq.toast.Toaster;

import app.ui.decoration.SpaceItemDecoration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.BaseRecyclerAdapter.BaseViewHolder2;

import app.gift2.PersonalLabelManager;
import app.personal.label.LabelSelectable;
import app.personal.label.PersonalLabelBindable;
import app.pager.ViewPagerAdapter;
import app.binding.LabelItemBinding;
import app.binding.PersonalityCharacteristicsBinding;
import app.util.ScreenUtils;
import app.util.ShapeBuilder;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Description:  个性特征活动
 */
public class PersonalityCharacteristicsActivity extends BaseActivity<PersonalityCharacteristicsBinding> implements PersonalLabelBindable {

    /**
     * Parent labels for label types 9 and 10. Their childrenList entries are the choices offered
     * on each page.
     */
    public PersonalLabelItemBean type9Label, type10Label;
    /**
     * Every label page built in addLabelPages. Each is refreshed after a selection change so its
     * marks follow selectedLabels.
     */
    public List<LabelSelectable> selectables = new ArrayList<>();
    public LabelAdapter adapter;
    /**
     * Ordered picks. This order is the order of the ids in the result and of the chip row.
     */
    public List<PersonalLabelItemBean> selectedLabels = new ArrayList<>();
    /**
     * The ids extra as received, kept so updateSaveMenu can compare it against the current picks.
     */
    public String savedIds;
    public static String POSITION_KEY = "POSITION";
    /**
     * Upper bound on the size of selectedLabels, enforced in bindLabel and shown in the count
     * text.
     */
    public static int MAX_COUNT = 12;

    public ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {

            // Moving one slot at a time with adjacent swaps shifts the dragged label to targetPos
            // and keeps the others in order. For example, [A,B,C] moved from 0 to 2 becomes
            // [B,A,C] and then [B,C,A].
            int sourcePos = source.getAdapterPosition();
            int targetPos = target.getAdapterPosition();
            if (sourcePos < targetPos) {
                for (int i = sourcePos; i < targetPos; i++) {
                    Collections.swap(selectedLabels, i, i + 1);
                }
            } else {
                for (int i = sourcePos; i > targetPos; i--) {
                    Collections.swap(selectedLabels, i, i - 1);
                }
            }

            adapter.notifyItemMoved(sourcePos, targetPos);
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Runs when a drag ends. The full rebind and the save-menu check happen once here
            // rather than on every move, because the new order changes the id string.
            adapter.notifyDataSetChanged();
            updateSaveMenu();
        }


        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Only drag directions are set, and the swipe flags are 0, so items cannot be swiped
            // away and onSwiped stays empty. Any layout manager that is neither grid nor linear
            // gets all four directions.
            int dragFlags = 0;

            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            } else {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            }

            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }


        @Override
        public void onSelectedChanged(@Nullable final RecyclerView.ViewHolder viewHolder, int actionState) {

            // ItemTouchHelper passes a non-idle state only together with the view holder being
            // dragged, so viewHolder is set here. Each pick-up plays a one-second scale pulse and
            // a 70 ms vibration.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                final View item = viewHolder.itemView;

                AnimatorSet animatorSet = new AnimatorSet();
                final ObjectAnimator scaleUpAnimatorX = ObjectAnimator.ofFloat(item,
                        "scaleX", 1.0f, 1.3f, 1.0f);
                final ObjectAnimator scaleUpAnimatorY = ObjectAnimator.ofFloat(item,
                        "scaleY", 1.0f, 1.4f, 1.0f);

                animatorSet.setDuration(1000);
                animatorSet.setInterpolator(new DecelerateInterpolator());
                animatorSet.play(scaleUpAnimatorX).with(scaleUpAnimatorY);
                animatorSet.start();
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(70);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }
    });

    private void addLabelPages(ViewPagerAdapter pagerAdapter) {
        List<PersonalLabelItemBean> demoLabels = new ArrayList<>();
        // Type 10 is added first, so it becomes page 0 and type 9 becomes page 1. The POSITION_KEY
        // value read in initPage indexes this order.
        demoLabels.add(type10Label);
        demoLabels.add(type9Label);
        demoLabels.forEach(item -> {
            RecyclerLableSelectView containerView = RecyclerLableSelectView.create(this);
            containerView.setOnClickItemDate(this);
            containerView.setData(item.childrenList, selectedLabels);
            selectables.add(containerView);
            pagerAdapter.addTitledPage(containerView, item.labelName);
        });
    }

    @Override
    public void initToolbar(BaseToolBar toolbar) {
        toolbar.setRightText(getString(R.string.save), new Consumer<View>() {
            @Override
            public void accept(View it) throws Exception {

                finishWithResult();

            }
        });
        toolbar.setRightMenuColor(R.color.c_73EEB2);
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {

        type9Label = PersonalLabelManager.getInstance().getType9Label();
        type10Label = PersonalLabelManager.getInstance().getType10Label();
        // Both groups are needed to build the pages, so the screen closes if either one is not
        // loaded.
        if (type9Label == null || type10Label == null) {
            Toaster.show(getString(R.string.text_Resource_loading_error));
            finish();
            return;
        }

        savedIds = navigator.getExtras().getString("ids", "");
        int[] labelType = new int[]{9, 10};
        List<PersonalLabelItemBean> defaultLabels = new ArrayList<>();
        // Empty pieces, such as those from an empty extra or doubled commas, are skipped below.
        // Each remaining id is kept only if it resolves to a label of type 9 or 10, in string
        // order, and an id that appears twice is added twice.
        String[] localIds = (savedIds + ",").split(",");

        for (String id : localIds) {
            if (!TextUtils.isEmpty(id)) {
                PersonalLabelItemBean itemBean = PersonalLabelManager.getInstance().getLabelByKey(id);
                if (itemBean != null) {
                    for (int type : labelType) {
                        if (itemBean.labelType == type) {
                            defaultLabels.add(itemBean);
                        }
                    }
                }
            }
        }

        // The picks must be in place before the recycler and the pages are built, since both are
        // handed selectedLabels.
        selectedLabels.addAll(defaultLabels);

        initRecycler();

        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(this);
        addLabelPages(pagerAdapter);
        pagerAdapter.attachTo(binding.viewPager);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // A missing POSITION extra gives 0 from getInt, which is the type 10 page.
        binding.viewPager.setCurrentItem(navigator.getExtras().getInt(POSITION_KEY));

        refreshSelectedCount();

    }

    @Override
    public PersonalityCharacteristicsBinding createBinding() {
        return PersonalityCharacteristicsBinding.inflate(getLayoutInflater());
    }

    public final void initRecycler() {
        binding.recyclerView.setLayoutManager(ChipsLayoutManager
                .newBuilder(this)
                .build());
        binding.recyclerView.setAdapter(createAdapter());
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2pxSystem(10f)));
        // Attaching the helper gives the chip row long-press drag, handled by the callback above.
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
    }

    public final void updateSaveMenu() {
        // Builds ids in the same form as finishWithResult, with each id followed by a comma; for
        // example, ids 3 and 7 give "3,7,". Save is enabled only when this string differs from
        // savedIds. An unchanged pick list in the same order and form keeps save disabled, while a
        // reorder alone enables it.
        StringBuffer ids = new StringBuffer();
        for (PersonalLabelItemBean item : selectedLabels) {
            ids.append(item.dataId + ",");
        }
        if (!ids.toString().equals(savedIds)) {
            binding.toolbar.setMenuEnable(true);
        } else {
            binding.toolbar.setMenuEnable(false);
        }
    }

    public final void refreshSelectedCount() {
        updateSaveMenu();
        binding.tvNumber.setText(String.format(getString(R.string.text_Selected_tag_d), selectedLabels.size(), MAX_COUNT));
    }

    public final RecyclerView.Adapter createAdapter() {
        adapter = new LabelAdapter(selectedLabels);
        return adapter;
    }

    @Override
    public void bindLabel(PersonalLabelItemBean itemBean) {

        // Taps toggle membership by list equality. A label not yet picked is appended unless
        // MAX_COUNT is reached, in which case a toast is shown and nothing changes. A picked label
        // is removed, which is always allowed.
        if (!selectedLabels.contains(itemBean)) {
            if (selectedLabels.size() >= MAX_COUNT) {
                Toaster.show(String.format(getString(R.string.text_Maximum_tag), MAX_COUNT));
                return;
            }
            selectedLabels.add(itemBean);
        } else {
            selectedLabels.remove(itemBean);
        }
        // After any change, the chip row, the count text, the save state and every page are
        // refreshed from selectedLabels.
        adapter.notifyDataSetChanged();
        refreshSelectedCount();
        selectables.forEach(selectable -> selectable.refresh());
    }

    private void finishWithResult() {
        // An empty pick list yields an empty string, which is still returned with RESULT_OK.
        StringBuffer ids = new StringBuffer();
        for (PersonalLabelItemBean item : selectedLabels) {
            ids.append(item.dataId + ",");
        }
        Intent intent = new Intent();
        intent.putExtra("ids", ids.toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    public class LabelAdapter extends RecyclerView.Adapter<BaseViewHolder2> {

        /**
         * The same list object as selectedLabels, so edits made there show up after a notify call.
         */
        public List<PersonalLabelItemBean> labelItemBeans;

        public LabelAdapter(List<PersonalLabelItemBean> labelItemBeans) {
            this.labelItemBeans = labelItemBeans;
        }

        @Override
        public int getItemCount() {
            return labelItemBeans.size();
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
            holder.bindData(labelItemBeans.get(position), position);
        }

        @NonNull
        @Override
        public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LabelViewHolderFactory(parent).create();
        }
    }

    public class LabelViewHolderFactory extends BaseViewHolder2.BaseViewHolderFactory {

        public LabelViewHolderFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseViewHolder2 create() {
            return new LabelViewHolder(LabelItemBinding.inflate(inflater, parent, false));
        }

        public class LabelViewHolder extends BaseViewHolder2<PersonalLabelItemBean, LabelItemBinding> {

            public LabelViewHolder(LabelItemBinding binding) {
                super(binding);
            }

            @Override
            public void bind(PersonalLabelItemBean data, int position) {
                ShapeBuilder.newBuilder().setCornerRadius(8f).setSolidColor(R.color.c_2b2d30).build(binding.container);

                binding.labelText.setText(data.labelName);
                ViewClicks.clicks(binding.clickView, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // Tapping a chip passes a label that is already picked, so bindLabel
                        // removes it.
                        bindLabel(data);
                        selectables.forEach(selectable -> selectable.refresh());
                    }
                });
            }
        }
    }
}
