/*
 * Shows a two-column grid of users under a full-width header row of counts, and keeps the list and
 * counters in step with presenter callbacks. initPage builds the grid, creates a
 * UserInfoPresenter, shows the loading dialog and requests the list; onBeansLoaded filters the
 * result and counts it. Tapping an avatar opens an option menu handled by ExOptionListener, whose
 * requests go to the same presenter and whose results come back through this class's view
 * callbacks. Each callback dismisses the loading dialog, and every list change ends in
 * notifyDataSetChanged, which also rebinds the header and so re-evaluates the toolbar's delete-all
 * button.
 */
package com.brarito.guigui.friend.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ExListBinding;
import app.binding.ExListHeaderBinding;
import app.binding.ExListItemBinding;
import app.dialog4.IntroInputDialog;
import app.friendlist.UserInfoPresenter;
import app.gift2.FriendManager;
import app.gift2.UserRemarkManager;
import app.image2.UrlManager;
import app.pager.BindingViewHolder;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.ScreenUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;

import dialog.ListDialog;
import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.telvavan.yindui.bussinessModel.bean.ExBean;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import contract.ExBeanContract;

import io.reactivex.functions.Consumer;

public class ExListActivity extends BaseActivity<ExListBinding> implements ExBeanContract.ExBeanView {
    public ExAdapter adapter;
    /**
     * Filtered list shown below the header. It stays null until the first non-empty load, and
     * until then the adapter shows only the header.
     */
    public List<ExBean> beans;
    /**
     * totalCount equals the list size after a load, and activeCount plus passiveCount equals
     * totalCount, split by each bean's isPassive flag; onBeansLoaded, removeBean and onAllRemoved
     * keep the three in step.
     */
    public int totalCount;
    public int activeCount, passiveCount;
    public RecyclerView.LayoutManager layoutManager;

    public ExBeanContract.ExBeanPresenter presenter;


    @Override
    public ExListBinding createBinding() {
        return ExListBinding.inflate(getLayoutInflater());
    }


    /**
     * Code 30020 gets its own sensitive-content toast; any other code falls back to the generic
     * request-failure toast.
     */
    @Override
    public void onSensitiveError(int code) {
        LoadingDialog.getInstance(this).dismiss();
        if (code == 30020) {
            Toaster.show(GuiHelper.getAppString(R.string.text_Application_information_contains_sensitive_information));
        } else {
            GuiHelper.showRequestFailedToast(code);
        }
    }

    @Override
    public void onLoadError(int code) {
        LoadingDialog.getInstance(this).dismiss();
        GuiHelper.showRequestFailedToast(code);

    }

    /**
     * Empties the list and zeroes all three counters. The header rebind triggered by
     * notifyDataSetChanged then hides the toolbar's delete-all button, because totalCount is 0.
     */
    @Override
    public void onAllRemoved() {
        LoadingDialog.getInstance(this).dismiss();
        beans.clear();
        passiveCount = 0;
        activeCount = 0;
        totalCount = 0;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteError(int code) {
        LoadingDialog.getInstance(this).dismiss();
        GuiHelper.showRequestFailedToast(code);

    }

    /**
     * A null or empty result only dismisses the loading dialog and leaves the previous list and
     * counts in place.
     */
    @Override
    public void onBeansLoaded(List<ExBean> beans) {
        LoadingDialog.getInstance(this).dismiss();
        if (beans != null && beans.size() != 0) {
            List<ExBean> list = new ArrayList<>();
            for (ExBean bean : beans) {
                // Users for whom FriendManager reports a recent apply are dropped, so the counters
                // below only count entries that are actually shown.
                if (!FriendManager.getInstance().hasRecentApply(bean.getUserInfo().getUserId())) {
                    list.add(bean);
                }
            }
            this.beans = list;
            totalCount = list.size();
            activeCount = 0;
            passiveCount = 0;
            // Example: 5 kept entries, 2 of them passive, give totalCount 5, passiveCount 2 and
            // activeCount 3.
            for (ExBean bean : list) {
                if (bean.isPassive()) {
                    passiveCount++;
                } else {
                    activeCount++;
                }
            }
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * The adapter and presenter are set up before loadList, because the result callbacks dismiss
     * the loading dialog and notify this adapter.
     */
    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        layoutManager = gridLayoutManager;
        // the header takes the whole row, items share it two by two
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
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
        adapter = new ExAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new ExItemDecoration());
        presenter = new UserInfoPresenter(this);
        // This loading dialog stays up until whichever callback reports the load result dismisses
        // it.
        LoadingDialog.getInstance(this).show();
        presenter.loadList();


    }

    /**
     * Removes the entry locally once the presenter reports it; unlike onBeanRemoved, it leaves the
     * remark input dialog alone.
     */
    @Override
    public void onBeanDeleted(ExBean bean) {
        LoadingDialog.getInstance(this).dismiss();
        removeBean(bean);
    }

    @Override
    public boolean needRoomFloating() {
        return false;
    }

    /**
     * Ends the loading dialog shown by setRemark but does not close the remark input dialog.
     */
    @Override
    public void onRemarkError(int code) {
        LoadingDialog.getInstance(this).dismiss();
        GuiHelper.showRequestFailedToast(code);
    }

    @Override
    public void initToolbar(BaseToolBar toolBar) {
        // The right-hand text is the delete-all action, and it asks for confirmation before doing
        // anything.
        toolBar.setRightText(getString(R.string.text_ex_del), new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                GuiHelper.showSingleOptionDialog(ExListActivity.this, getString(R.string.text_ex_del_all_confirm), getString(R.string.text_ex_del_confirm_btn), new ListDialog.OnItemSelectListener() {
                    @Override
                    public void onItemSelected(ListDialog.ListItem item, int position) {
                        // Confirming asks the presenter to unbind. The loading dialog stays up
                        // until a presenter callback dismisses it.
                        presenter.unbind();
                        LoadingDialog.getInstance(ExListActivity.this).show();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
        // This reflects totalCount when the toolbar is set up; later changes are applied by the
        // header holder's bind.
        if (totalCount == 0) {
            toolBar.hideRightMenu();
        } else {
            toolBar.showRightMenu();
        }
    }

    /**
     * Besides removing the entry, closes any remark input dialog opened by ExOptionListener and
     * clears the reference, so the next remark action creates a fresh one.
     */
    @Override
    public void onBeanRemoved(ExBean bean) {
        LoadingDialog.getInstance(this).dismiss();
        removeBean(bean);
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Remark input dialog created by ExOptionListener and held here so onBeanRemoved can close it;
     * null when none is open.
     */
    public IntroInputDialog dialog;

    /**
     * Builds the avatar menu. ExOptionListener switches on the ids 333, 111 and 222 (detail page,
     * remark input, delete prompt), so they must stay in step with it; the delete item gets its
     * own colour.
     */
    public final void showOptionDialog(ExBean bean) {
        List<ListDialog.ListItem> items = new ArrayList<>();
        items.add(new ListDialog.ListItem(GuiHelper.getAppString(R.string.text_game_card_dialog_item_1), 333));
        items.add(new ListDialog.ListItem(GuiHelper.getAppString(R.string.chu_cp), 111));
        items.add(new ListDialog.ListItem(GuiHelper.getAppString(R.string.text_erase), 222, R.color.c_e03520));
        new ListDialog(this, GuiHelper.getAppString(R.string.cancel), items, new ExOptionListener(this, bean)).show();
    }

    /**
     * Counters follow the bean's own isPassive flag. Example: total 3 with 2 passive; removing a
     * passive entry leaves total 2, passive 1, active 1. notifyDataSetChanged also rebinds the
     * header, so its numbers and the toolbar button update.
     */
    public final void removeBean(ExBean bean) {
        beans.remove(bean);
        totalCount--;
        if (bean.isPassive()) {
            passiveCount--;
        } else {
            activeCount--;
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Adapter position 0 is the header, and positions 1 to n map to beans 0 to n-1. So the item
     * count is the list size plus one, or just the header while beans is null.
     */
    public class ExAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        public static final int TYPE_HEADER = 101;
        public static final int TYPE_ITEM = 102;

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Only the two types returned by getItemViewType reach this switch.
            switch (viewType) {
                case TYPE_HEADER:
                    ExListHeaderBinding headerBinding = ExListHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new ExHeaderViewHolder(headerBinding);
                case TYPE_ITEM:
                    ExListItemBinding itemBinding = ExListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new ExUserViewHolder(itemBinding);
            }
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            // position - 1 undoes the header offset, so position 1 binds beans.get(0).
            if (holder instanceof ExUserViewHolder) {
                ((ExUserViewHolder) holder).bind(beans.get(position - 1), position);
            } else if (holder instanceof ExHeaderViewHolder) {
                ((ExHeaderViewHolder) holder).bind(position, position);
            }
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? TYPE_HEADER : TYPE_ITEM;
        }

        @Override
        public int getItemCount() {
            return beans != null ? beans.size() + 1 : 1;
        }
    }


    /**
     * Binds one user card: avatar, display name, ban icon, duration and break time.
     */
    public class ExUserViewHolder extends BindingViewHolder<ExBean, ExListItemBinding> {

        public ExUserViewHolder(ExListItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(ExBean bean, int position) {
            // 设置头像
            ImageUtil.loadDefault(binding.ivHead, UrlManager.buildImageUrl(bean.getUserInfo().getHeadPic(), 200));
            // 设置昵称
            GuiHelper.setVipNameColor(binding.tvName, bean.getUserInfo().useRedName, R.color.c_text_main_color);
            // A non-empty remark stored in UserRemarkManager under this user id replaces the
            // nickname.
            String remark = UserRemarkManager.getInstance().getRemark(String.valueOf(bean.getUserInfo().getUserId()));
            if (TextUtils.isEmpty(remark)) {
                binding.tvName.setText(bean.getUserInfo().getNickName());
            } else {
                binding.tvName.setText(remark);
            }
            // 设置禁用
            if (bean.getUserInfo().getUserState() == 2) {
                // The ban icon shows only for user state 2. It is explicitly hidden otherwise, so
                // a recycled view does not keep it from an earlier entry.
                binding.ivUserBan.setVisibility(View.VISIBLE);
            } else {
                binding.ivUserBan.setVisibility(View.GONE);
            }
            // 头像点击事件
            ViewClicks.clicks(binding.ivHead, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // Tapping the avatar opens the option menu for the entry bound here.
                    showOptionDialog(bean);
                }
            });

            // 设置合作时长
            binding.tvDuration.setText(String.format(getResources().getString(R.string.text_duration), "" + TimeUtils.formatDuration(bean.getFriendTime())));
            // 设置分手时间
            binding.tvBreakTime.setText(String.format(getResources().getString(R.string.text_break_time), TimeUtils.formatBreakTime(bean.getBreakTime())));
        }
    }

    /**
     * The header ignores its bound value and reads the activity's three counters directly; it also
     * shows the delete-all button only while totalCount is not 0.
     */
    public class ExHeaderViewHolder extends BindingViewHolder<Integer, ExListHeaderBinding> {

        public ExHeaderViewHolder(ExListHeaderBinding binding) {
            super(binding);
        }

        @Override
        public void bind(Integer item, int position) {
            // The total is inserted into the text_ex_num format string, while active and passive
            // are shown as bare numbers.
            binding.tvTotal.setText(String.format(getResources().getString(R.string.text_ex_num), "" + totalCount));
            binding.tvActive.setText("" + activeCount);
            binding.tvPassive.setText("" + passiveCount);
            if (totalCount == 0) {
                ExListActivity.this.binding.toolbar.hideRightMenu();
            } else {
                ExListActivity.this.binding.toolbar.showRightMenu();
            }
        }


    }

    /**
     * The header at layout position 0 gets no margins. Because the header fills the first row, odd
     * positions fall in the left column and even ones in the right. Left cards get 16dp outside
     * and 8dp inside, right cards the reverse, so the 8+8dp gap between columns matches the 16dp
     * outer edges; every card also gets 16dp below.
     */
    public class ExItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = ScreenUtils.dp2pxSystem(0);
                outRect.left = ScreenUtils.dp2pxSystem(0);
                outRect.right = ScreenUtils.dp2pxSystem(0);
            } else {
                outRect.bottom = ScreenUtils.dp2pxSystem(16);
                if (parent.getChildLayoutPosition(view) % 2 != 0) {
                    outRect.left = ScreenUtils.dp2pxSystem(16);
                    outRect.right = ScreenUtils.dp2pxSystem(8);
                } else {
                    outRect.left = ScreenUtils.dp2pxSystem(8);
                    outRect.right = ScreenUtils.dp2pxSystem(16);
                }
            }

        }
    }

}
