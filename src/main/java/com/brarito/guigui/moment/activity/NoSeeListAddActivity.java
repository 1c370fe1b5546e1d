/*
 * Lets the user choose friends to add to the id list stored in the setting whose key arrives as
 * DATA_TYPE. loadFriends takes every friend from FriendManager2 and marks those whose id already
 * appears in the cached comma-separated value. The adapter shows marked friends dimmed and
 * unclickable. Tapping any other row adds it to or removes it from selectedFriends, and the finish
 * button is enabled while at least one friend is chosen. submitSelection sends the chosen ids
 * joined by commas. On success, showSettings prepends them to the cached value and returns
 * RESULT_OK; on failure, showSettingItems shows a toast and keeps the screen open.
 */
package com.brarito.guigui.moment.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemNoSeeAddBinding;
import app.binding.NoSeeListAddBinding;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.moment.bean.MomentSettingBean;
import com.hjq.toast.Toaster;

import app.moment.api.MomentSettingContract;

import dialog.LoadingDialog;

import app.gift2.FriendManager2;

import app.pager.BindingViewHolder;

import app.image2.UrlManager;

import java.util.ArrayList;
import java.util.List;

import moment.presenter.MomentSettingPresenter;

import app.media.MomentSettingManager;

import app.util.GuiHelper;
import app.util.ImageUtil;

public class NoSeeListAddActivity extends BaseActivity<NoSeeListAddBinding> implements MomentSettingContract.MomentSettingView {
    public int dataType;
    public MomentSettingPresenter presenter;
    public AddFriendAdapter adapter;
    /**
     * Every friend from FriendManager2, with momentBlack set by loadFriends; the adapter indexes
     * into it by position.
     */
    public List<FriendInfoBean> allFriends;
    /**
     * Friends picked during this visit only. Friends already on the list never enter it, because
     * their rows have no click listener.
     */
    public final List<FriendInfoBean> selectedFriends = new ArrayList<>();

    @Override
    public NoSeeListAddBinding createBinding() {
        return NoSeeListAddBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        dataType = navigator.getExtras().getInt(NoSeeListActivity.DATA_TYPE);
        presenter = new MomentSettingPresenter(this);
        adapter = new AddFriendAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.toolbar.setTitle(GuiHelper.getAppString(R.string.select_need_add_yonghu));
        binding.toolbar.setRightText(GuiHelper.getAppString(R.string.finish), this::onDoneClicked);
        binding.toolbar.applyRightMenuStyle();
        binding.toolbar.setMenuEnable(false);
        loadFriends();
    }

    public final void loadFriends() {
        allFriends = FriendManager2.getInstance().getAllFriends();
        // Flags are cleared first, so only ids in the current setting end up marked.
        for (FriendInfoBean bean : allFriends) {
            bean.setMomentBlack(false);
        }
        MomentSettingBean momentSettingBean = MomentSettingManager.instance.getSetting(dataType);
        if (momentSettingBean == null) {
            adapter.notifyItemRangeInserted(0, allFriends.size());
            return;
        }

        String configValue = momentSettingBean.getConfigValue();
        // With no setting or an empty value, every friend stays unmarked and selectable.
        if (TextUtils.isEmpty(configValue)) {
            adapter.notifyItemRangeInserted(0, allFriends.size());
            return;
        }
        String[] split = configValue.split(",");
        // String.split drops trailing empty strings, so a value made only of commas yields an
        // empty array.
        if (split.length == 0) {
            adapter.notifyItemRangeInserted(0, allFriends.size());
            return;
        }

        // Example: the value "12,34" marks the friends with user ids 12 and 34; ids are compared
        // as strings.
        for (FriendInfoBean friend : allFriends) {
            for (String s : split) {
                if (String.valueOf(friend.getUserId()).equals(s)) {
                    friend.setMomentBlack(true);
                    break;
                }
            }
        }

        // Every path reports the whole list as inserted, since loadFriends runs only once, from
        // initPage.
        adapter.notifyItemRangeInserted(0, allFriends.size());
    }

    private void onDoneClicked(View view) throws Exception {
        submitSelection();
    }

    public final void submitSelection() {
        // Guard for an empty selection; toggleSelection normally keeps finish disabled in this
        // case.
        if (selectedFriends.size() == 0) {
            Toaster.show(GuiHelper.getAppString(R.string.data_error));
            return;
        }
        LoadingDialog.get(this).show();
        StringBuilder idBuilder = new StringBuilder();
        for (FriendInfoBean friend : selectedFriends) {
            idBuilder.append(friend.getUserId()).append(",");
        }
        // Removes the trailing comma: ids 12 and 34 build "12,34," and become "12,34". The empty
        // check above guarantees there is a comma to remove.
        idBuilder.delete(idBuilder.length() - 1, idBuilder.length());
        MomentSettingBean momentSettingBean = new MomentSettingBean(dataType, idBuilder.toString(), 1);
        presenter.cancelSettingItem(momentSettingBean);
    }

    @Override
    public void showSettings(@NonNull List<MomentSettingBean> momentSettingBeans) {
        LoadingDialog.get(this).dismiss();
        for (int i = 0; i < momentSettingBeans.size(); i++) {
            MomentSettingBean setting = momentSettingBeans.get(i);
            // Only the entry for this screen's key is applied.
            if (setting.getConfigKey() != dataType) continue;
            String configValue = setting.getConfigValue();
            MomentSettingBean momentSettingBean = MomentSettingManager.instance.getSetting(dataType);
            if (momentSettingBean != null) {
                // Returned ids go in front of the cached ones: returned "56" with cached "12,34"
                // gives "56,12,34". With no cached bean, the new ids are not stored locally.
                momentSettingBean.setConfigValue(configValue + "," + momentSettingBean.getConfigValue());
                break;
            }
        }
        // RESULT_OK makes NoSeeListActivity reload its list from the updated cache.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showSettingItems(@NonNull List<MomentSettingBean> momentSettingBeans, int status) {
        LoadingDialog.get(this).dismiss();
        GuiHelper.showRequestFailedToast(status);
    }

    @Override
    public void showSavedSettings(@NonNull List<MomentSettingBean> momentSettingBeans) {

    }

    @Override
    public void showSettingError(int type) {

    }

    public class AddFriendAdapter extends RecyclerView.Adapter<AddFriendViewHolder> {

        @NonNull
        @Override
        public AddFriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AddFriendViewHolder(ItemNoSeeAddBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AddFriendViewHolder holder, int position) {
            holder.bind(allFriends.get(position), position);
        }

        @Override
        public int getItemCount() {
            return allFriends == null ? 0 : allFriends.size();
        }
    }

    /**
     * Inner class so it can reach selectedFriends and the activity's toolbar.
     */
    public class AddFriendViewHolder extends BindingViewHolder<FriendInfoBean, ItemNoSeeAddBinding> {

        public AddFriendViewHolder(ItemNoSeeAddBinding binding) {
            super(binding);
        }

        @Override
        public void bind(FriendInfoBean item, int position) {
            ImageUtil.loadBasic(binding.ivPic, UrlManager.buildImageUrl(item.getUser().getHeadPic(), 200));
            GuiHelper.setVipNameColor(binding.tvName, item.getUser().isUseRedName(), R.color.c_ffffff);
            binding.tvName.setText(item.getUser().getNickName());
            // Rows are recycled, so both branches set the enabled state, alpha, listener and
            // select icon, so that nothing carries over from the previous friend.
            if (item.isMomentBlack()) {
                itemView.setEnabled(false);
                // Friends already on the list show as selected but cannot be toggled.
                itemView.setOnClickListener(null);
                itemView.setAlpha(0.3f);
                binding.ivSelect.setSelected(true);
            } else {
                itemView.setEnabled(true);
                itemView.setAlpha(1f);
                itemView.setOnClickListener(v -> toggleSelection(item, v));
                binding.ivSelect.setSelected(selectedFriends.contains(item));
            }

        }

        public final void toggleSelection(FriendInfoBean item, View v) {
            // The icon's selected state mirrors membership in selectedFriends, so it decides
            // whether this tap adds or removes.
            if (binding.ivSelect.isSelected()) {
                selectedFriends.remove(item);
                binding.ivSelect.setSelected(false);
            } else {
                selectedFriends.add(item);
                binding.ivSelect.setSelected(true);
            }
            // Finish is enabled only while at least one friend is chosen.
            NoSeeListAddActivity.this.binding.toolbar.setMenuEnable(selectedFriends.size() > 0);

        }

    }
}
