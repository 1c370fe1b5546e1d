/*
 * Shows ExBean entries from ExListPresenter in a two-column grid under a full-width header that
 * holds counters, and lets the user reconcile or erase one entry or delete all of them. initView
 * builds the grid and adapter, creates the presenter and asks it to load. Each result comes back
 * through an ExListContract.View callback, which dismisses the loading dialog, updates exBeans and
 * the three counters, and refreshes the adapter. The header and the rows read those fields when
 * they are bound, so the list and the counters must change together.
 */
package com.telvavan.yindui.friend.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.base.custom.BaseToolBar;
import com.telvavan.yindui.bussinessModel.bean.ExBean;
import com.telvavan.yindui.databinding.ActivityExListBinding;
import com.telvavan.yindui.databinding.ItemExListBinding;
import com.telvavan.yindui.databinding.ItemExListHeaderBinding;

import contract.ExListContract;

import dialog.LoadingDialog;
import dialog.OptionDialog;

import app.pager.BindingViewHolder;

import input.TextInputDialog;

import listener.ClickListener;

import manager.HiddenUserManager;

import presenter.ExListPresenter;

import url.ImageUrlHelper;

import utils.DateUtils;
import utils.DimenUtil;
import app.image.ImageLoader;
import utils.ResUtils;
import utils.ViewClickBinder;

import java.util.ArrayList;
import java.util.List;

public class ExListActivity extends BaseActivity<ActivityExListBinding> implements ExListContract.View {
    public ExListContract.Presenter presenter;
    /**
     * Filtered list behind the rows. It stays null until the first non-empty load, and row
     * positions are offset by one from it because position 0 is the header.
     */
    public List<ExBean> exBeans;
    /**
     * Counters shown in the header. After a load, exCount equals breakCount plus beBrokenCount:
     * passive entries count in beBrokenCount and the rest in breakCount. removeEx keeps that
     * split.
     */
    public int exCount;
    public int breakCount;
    public int beBrokenCount;
    public FriendAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;

    @Override
    public ActivityExListBinding createBinding() {
        return ActivityExListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Two columns. The lookup makes position 0 (the header) span both columns and gives every
        // row one column, so positions 1 and 2 share a line, then 3 and 4, and so on.
        layoutManager = new GridLayoutManager(this, 2);
        ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });

        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new FriendAdapter();
        binding.recyclerView.setAdapter(adapter);
        // SpacingDecoration relies on the same layout, with the header at position 0 and rows
        // paired after it.
        binding.recyclerView.addItemDecoration(new SpacingDecoration());

        presenter = new ExListPresenter(this);

        // The loading dialog is shown before the request and dismissed in onExListLoaded or
        // onExListFailed.
        LoadingDialog.get(ExListActivity.this).show();
        presenter.loadExList();
    }

    @Override
    public boolean hasFloatingView() {
        return false;
    }

    @Override
    public void initToolBar(BaseToolBar toolbar) {
        // The right menu deletes every entry after a confirm dialog. presenter.deleteAll reports
        // back through onDeleteAllSuccess or onDeleteAllFailed, and both dismiss the loading
        // dialog shown here.
        toolbar.setRightMenu(getString(R.string.text_ex_del), new ClickListener<View>() {

            @Override
            public void onClick(View view) throws Exception {
                ResUtils.showConfirmDialog(ExListActivity.this, getString(R.string.text_ex_del_all_confirm), getString(R.string.text_ex_del_confirm_btn), new OptionDialog.OptionListener() {
                    @Override
                    public void onSelect(OptionDialog.Option option, int position) {
                        presenter.deleteAll();
                        LoadingDialog.get(ExListActivity.this).show();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

        // Visibility follows exCount at this moment. HeaderViewHolder.bind sets it again each time
        // the header is bound, so it tracks later loads and removals.
        if (exCount == 0) {
            toolbar.hideRightMenu();
        } else {
            toolbar.showRightMenu();
        }
    }

    /**
     * Binds one entry: avatar, nickname, ban icon, duration and break time. Tapping the avatar
     * opens the option dialog for that entry.
     */
    public class FriendViewHolder extends BindingViewHolder<ExBean, ItemExListBinding> {

        public FriendViewHolder(ItemExListBinding binding) {
            super(binding);
        }

        @Override
        public void bind(final ExBean bean, int position) {
            ImageLoader.loadImage(viewBinding.idIvHead, ImageUrlHelper.getFullUrl(bean.getUserInfo().getHeadPic()));
            viewBinding.idTvName.setText(bean.getUserInfo().getNickName());
            // User state 2 shows ivUserBan and any other state hides it, which also resets a
            // recycled view.
            if (bean.getUserInfo().getUserState() == 2) {
                viewBinding.ivUserBan.setVisibility(View.VISIBLE);
            } else {
                viewBinding.ivUserBan.setVisibility(View.GONE);
            }

            ViewClickBinder.bind(viewBinding.idIvHead, new ClickListener<View>() {
                @Override
                public void onClick(View view) throws Exception {
                    openOptions(ExListActivity.this, bean);
                }
            });

            // The duration value is turned into a string and placed into text_duration. The break
            // time goes through DateUtils.formatDate and into text_break_time.
            viewBinding.idTvDuration.setText(String.format(getResources().getString(R.string.text_duration), "" + DateUtils.getDuration(bean.getFriendTime())));
            viewBinding.idTvBreakTime.setText(String.format(getResources().getString(R.string.text_break_time), DateUtils.formatDate(bean.getBreakTime())));
        }
    }

    /**
     * The header ignores the value it is bound with and reads the activity's counters directly, so
     * it must be rebound after any counter change.
     */
    public class HeaderViewHolder extends BindingViewHolder<Integer, ItemExListHeaderBinding> {

        public HeaderViewHolder(ItemExListHeaderBinding binding) {
            super(binding);
        }

        @Override
        public void bind(Integer integer, int i) {

            viewBinding.idTvExNum.setText(String.format(getResources().getString(R.string.text_ex_num), "" + exCount));
            viewBinding.idTvBreakTimes.setText("" + breakCount);
            viewBinding.idTvBeBrokenTimes.setText("" + beBrokenCount);

            if (exCount == 0) {
                binding.toolbar.hideRightMenu();
            } else {
                binding.toolbar.showRightMenu();
            }
        }
    }

    public class FriendAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        /**
         * View type ids returned by getItemViewType and switched on in onCreateViewHolder.
         */
        public static final int TYPE_HEADER = 101;
        public static final int TYPE_ITEM = 102;

        @Override
        @NonNull
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case TYPE_HEADER:
                    return new HeaderViewHolder(ItemExListHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case TYPE_ITEM:
                    return new FriendViewHolder(ItemExListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            if (holder instanceof FriendViewHolder) {
                // Rows are shifted by one for the header: position 1 binds exBeans.get(0), and
                // position 5 binds exBeans.get(4).
                holder.bind(exBeans.get(position - 1), position);
            } else if (holder instanceof HeaderViewHolder) {
                holder.bind(position, position);
            }
        }

        @Override
        public int getItemCount() {
            // The header always counts as one item, so before any load (exBeans null) the list
            // shows only the header, with zero counters.
            if (exBeans != null) {
                return 1 + exBeans.size();
            } else {
                return 1;
            }

        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_HEADER;
            } else {
                return TYPE_ITEM;
            }
        }
    }

    @Override
    public void onExListLoaded(List<ExBean> exBeans) {
        LoadingDialog.get(ExListActivity.this).dismiss();

        // On null or empty input the method returns after dismissing the dialog and leaves the
        // previous list and counters as they were.
        if (exBeans == null || exBeans.size() == 0) {
            return;
        }

        // Entries whose user id HiddenUserManager reports as hidden are dropped before counting,
        // so the counters match only the rows shown.
        List<ExBean> ex = new ArrayList<>();

        for (ExBean exBean : exBeans) {
            if (!HiddenUserManager.getInstance().isHidden(exBean.getUserInfo().getUserId())) {
                ex.add(exBean);
            }
        }
        this.exBeans = ex;

        // Example: three entries, one hidden and one of the other two passive, give exCount 2,
        // beBrokenCount 1 and breakCount 1.
        exCount = this.exBeans.size();
        breakCount = 0;
        beBrokenCount = 0;

        //重新计算次数
        for (ExBean e : ex
        ) {
            if (e.isPassive()) {
                beBrokenCount += 1;
            } else {
                breakCount += 1;
            }
        }

        // A full refresh rebinds the header too, which updates its numbers and the toolbar menu.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onExListFailed(int res) {
        LoadingDialog.get(this).dismiss();
        ResUtils.showToast(res);
    }

    @Override
    public void onDeleteAllSuccess() {
        LoadingDialog.get(this).dismiss();
        // The list is cleared in place and every counter is set to zero, so the header shows zeros
        // after the refresh.
        exBeans.clear();
        exCount = 0;
        breakCount = 0;
        beBrokenCount = 0;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onEraseFailed(int res) {
        LoadingDialog.get(this).dismiss();
        ResUtils.showToast(res);
    }

    @Override
    public void onDeleteAllFailed(int res) {
        LoadingDialog.get(this).dismiss();
        ResUtils.showToast(res);
    }

    @Override
    public void onEraseSuccess(ExBean exBean) {

        LoadingDialog.get(ExListActivity.this).dismiss();

        // Erase success and reconcile success both remove the entry locally in the same way,
        // without reloading.
        removeEx(exBean);
    }

    @Override
    public void onReconcileSuccess(ExBean exBean) {

        LoadingDialog.get(ExListActivity.this).dismiss();

        removeEx(exBean);
    }

    /**
     * Removes the entry with List.remove(Object), which matches by equals. It then decrements
     * exCount and the one counter that matches isPassive, mirroring how onExListLoaded splits
     * them.
     */
    private void removeEx(ExBean bean) {
        exBeans.remove(bean);
        exCount -= 1;
        if (bean.isPassive()) {
            beBrokenCount -= 1;

        } else {
            breakCount -= 1;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onReconcileFailed(int res) {
        LoadingDialog.get(this).dismiss();
        ResUtils.showToast(res);

    }

    /**
     * The header gets zero top, left and right offsets. Each row gets 16dp below it, 16dp on its
     * outer side and 8dp on its inner side, so the columns sit 16dp from the edges and 16dp apart.
     */
    public class SpacingDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = DimenUtil.dpToPx(0f);
                outRect.left = DimenUtil.dpToPx(0f);
                outRect.right = DimenUtil.dpToPx(0f);


            } else {
                outRect.bottom = DimenUtil.dpToPx(16f);
                // With the header at position 0, odd positions form the left column: position 3
                // gets left 16dp and right 8dp, and position 4 gets left 8dp and right 16dp.
                if (parent.getChildLayoutPosition(view) % 2 != 0) {
                    // left
                    outRect.left = DimenUtil.dpToPx(16f);
                    outRect.right = DimenUtil.dpToPx(8f);
                } else {
                    // right
                    outRect.left = DimenUtil.dpToPx(8f);
                    outRect.right = DimenUtil.dpToPx(16f);
                }
            }
        }
    }

    /**
     * Static entry called from the avatar click listener. It forwards to the activity's
     * showOptions.
     */
    public static void openOptions(final ExListActivity activity, final ExBean bean) {
        activity.showOptions(bean);
    }

    private void showOptions(final ExBean bean) {
        // Two options, told apart by id: 111L asks for a text and reconciles, and 222L, drawn in
        // color c_e03520, erases after a confirm dialog.
        final List<OptionDialog.Option> list = new ArrayList<>();
        OptionDialog.Option refuse = new OptionDialog.Option("复合", 111L);
        list.add(refuse);
        OptionDialog.Option block = new OptionDialog.Option("抹除", 222L, R.color.c_e03520);
        list.add(block);
        new OptionDialog(this, ResUtils.getString(R.string.cancel), list, new OptionDialog.OptionListener() {
            @Override
            public void onSelect(OptionDialog.Option option, int position) {
                // The typed text goes with the bean to presenter.reconcile, and the result arrives
                // in onReconcileSuccess or onReconcileFailed.
                if (option.id == 111L) {
                    TextInputDialog dialog = new TextInputDialog(ExListActivity.this);
                    dialog.setOnInputListener(new TextInputDialog.OnInputListener() {
                        @Override
                        public void onInput(String content) {

                            LoadingDialog.get(ExListActivity.this).show();
                            presenter.reconcile(bean, content);

                        }
                    });
                    dialog.showAt(binding.recyclerView);


                } else if (option.id == 222L) {


                    ResUtils.showConfirmDialog(ExListActivity.this, getString(R.string.text_ex_del_confirm), getString(R.string.text_ex_del_confirm_btn), new OptionDialog.OptionListener() {
                        @Override
                        public void onSelect(OptionDialog.Option selected, int position) {
                            // The erase result arrives in onEraseSuccess or onEraseFailed, and
                            // both dismiss the loading dialog shown next.
                            presenter.erase(bean);
                            LoadingDialog.get(ExListActivity.this).show();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                }
            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

}
