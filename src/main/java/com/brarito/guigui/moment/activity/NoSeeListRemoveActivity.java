/*
 * Lists the friends currently stored in the "not visible" setting for one setting type, lets the
 * user tick several, and asks the server to remove them. loadFriends reads the comma-separated ids
 * from MomentSettingManager's cached setting, fetches those friends, and fills the RecyclerView.
 * Each tap on a row updates selectedFriends, and the Finish button is enabled only while that list
 * is non-empty. submitRemove sends the selected ids through the presenter. On success,
 * showSettings removes the same ids from the cached setting, returns RESULT_OK and closes the
 * page.
 */
package com.brarito.guigui.moment.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.moment.bean.MomentSettingBean;
import com.hjq.toast.Toaster;

import moment.presenter.MomentSettingPresenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.gift2.FriendManager2;
import app.api.ApiObserver;
import app.binding.NoSeeListAddBinding;
import app.binding.ItemNoSeeAddBinding;
import app.media.MomentSettingManager;
import app.pager.BindingViewHolder;
import app.moment.api.MomentSettingContract;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.image2.UrlManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 撤销对谁不可见
 */
public class NoSeeListRemoveActivity extends BaseActivity<NoSeeListAddBinding> implements MomentSettingContract.MomentSettingView {

    public MomentSettingPresenter presenter;

    /**
     * Setting type read from the DATA_TYPE extra; it picks which cached MomentSettingBean supplies
     * the id list, and it is sent back in the removal request.
     */
    public int dataType;
    /**
     * Stays null until the first successful load, and the adapter reports zero rows meanwhile.
     */
    public List<FriendInfoBean> fetchedFriends;
    /**
     * Friends ticked in the list, in tap order; submitRemove sends them and showSettings strips
     * their ids from the cached setting.
     */
    public List<FriendInfoBean> selectedFriends = new ArrayList<>();
    public ContactAdapter adapter;

    @Override
    public NoSeeListAddBinding createBinding() {
        return NoSeeListAddBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        dataType = navigator.getExtras().getInt("DATA_TYPE");
        presenter = new MomentSettingPresenter(this);
        adapter = new ContactAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.toolbar.setTitle(GuiHelper.getAppString(R.string.select_need_remove_yonghu));
        binding.toolbar.setRightText(GuiHelper.getAppString(R.string.finish),
                view -> submitRemove());
        binding.toolbar.applyRightMenuStyle();
        // Finish starts disabled and is enabled by toggleSelect only while at least one friend is
        // selected.
        binding.toolbar.setMenuEnable(false);
        loadFriends();
    }

    private void loadFriends() {
        MomentSettingBean setting = MomentSettingManager.INSTANCE.getSetting(dataType);
        // Without a cached setting, an empty id string is requested.
        String ids = setting != null ? setting.getConfigValue() : "";
        FriendManager2.getInstance().getFriendsByIds(ids, new ApiObserver<List<FriendInfoBean>>(){
            @Override
            public void onSuccess(List<FriendInfoBean> result) {
                // The old row count is taken before the list is swapped, so the removal notice
                // below covers exactly the rows that were on screen.
                int oldCount = adapter.getItemCount();
                fetchedFriends = result;
                // An empty result is shown the same way as a failure: the failed view appears and
                // the list is hidden.
                if (fetchedFriends.size() == 0) {
                    binding.failedView.showFailedState();
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.failedView.hideEmptyImage();
                    adapter.notifyItemRangeRemoved(0, oldCount);
                    adapter.notifyItemRangeInserted(0, fetchedFriends.size());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                binding.failedView.showFailedState();
                binding.recyclerView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void showSavedSettings(@NonNull List<MomentSettingBean> result) {

    }

    @Override
    public void showSettings(@NonNull List<MomentSettingBean> result) {
        // Edits the cached setting for dataType in place, so the removed ids disappear locally
        // without reloading the setting.
        MomentSettingBean momentSettingBean = MomentSettingManager.INSTANCE.getSetting(dataType);
        if (momentSettingBean != null){
            String content = momentSettingBean.getConfigValue();
            if (!TextUtils.isEmpty(content)){
                // A single stored id is cleared when it contains any selected id as text; for
                // example, "34" with 34 selected becomes "".
                if (!content.contains(",")){
                    for (FriendInfoBean friendInfoBean : selectedFriends){
                        if (content.contains("" + friendInfoBean.getUserId())){
                            content = "";
                            break;
                        }
                    }
                }else{
                    // Each stored id equal to a selected friend's id is dropped and the rest are
                    // rejoined. For example, "12,34,56" with 34 selected gives "12,56", and with
                    // 56 selected gives "12,34".
                    List<String> kept = new ArrayList<>(Arrays.asList(content.split(",")));
                    for (FriendInfoBean friendInfoBean : selectedFriends){
                        kept.removeAll(Collections.singletonList("" + friendInfoBean.getUserId()));
                    }
                    content = TextUtils.join(",", kept);
                }
                momentSettingBean.setConfigValue(content);
            }
        }

        // RESULT_OK is returned even when no setting was cached or its value was empty.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showSettingItems(@NonNull List<MomentSettingBean> result, int settingType) {
        // Closes the loading dialog opened by submitRemove and shows the failure toast for the
        // given setting type.
        LoadingDialog.get(this).dismiss();
        GuiHelper.showRequestFailedToast(settingType);
    }

    @Override
    public void showSettingError(int settingType) {

    }

    private void submitRemove() {
        // Guard for an empty selection; the Finish button is normally disabled in that case.
        if (selectedFriends.size() == 0) {
            Toaster.show(GuiHelper.getAppString(R.string.data_error));
            return;
        }

        LoadingDialog.get(this).show();
        StringBuilder builder = new StringBuilder();
        for (FriendInfoBean friend : selectedFriends) {
            builder.append(friend.getUserId());
            builder.append(",");
        }
        // Drops the trailing comma: ids 12 and 34 give "12,34," and then "12,34". The selection is
        // non-empty here, so there is always a comma to remove.
        builder.delete(builder.length() - 1, builder.length());

        MomentSettingBean showTrendToWho = new MomentSettingBean(
                dataType, builder.toString(), 0);
        // The presenter answers through the MomentSettingView callbacks above: showSettings
        // finishes the page, while showSettingItems dismisses the loading dialog.
        presenter.cancelSettingItem(showTrendToWho);
    }

    public class ContactAdapter extends RecyclerView.Adapter<ItemViewHolder> {

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemViewHolder(ItemNoSeeAddBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            holder.bind(fetchedFriends.get(position), position);
        }

        @Override
        public int getItemCount() {
            // Zero rows until the first successful load assigns fetchedFriends.
            return fetchedFriends == null ? 0 : fetchedFriends.size();
        }
    }

    public class ItemViewHolder extends BindingViewHolder<FriendInfoBean, ItemNoSeeAddBinding> {

        public ItemViewHolder(ItemNoSeeAddBinding binding) {
            super(binding);
        }

        @Override
        public void bind(FriendInfoBean data, int position) {
            // Holders are reused, so the tick is reset from selectedFriends on every bind rather
            // than carried over from the row this holder showed before.
            binding.checkBox.setSelected(selectedFriends.contains(data));
            itemView.setOnClickListener(v -> {
                toggleSelect(data, v);
            });

            ImageUtil.loadBasic(binding.avatarView, UrlManager
                    .buildImageUrl(data.getUser().getHeadPic(), 200));
            GuiHelper.setVipNameColor(binding.tvName, data.getUser().isUseRedName(),R.color.c_ffffff);
            binding.tvName.setText(data.getUser().getNickName());
        }

        private void toggleSelect(FriendInfoBean data, View v) {
            // The checkbox state decides whether to add or remove, so it must agree with
            // selectedFriends; bind keeps them in step.
            if (binding.checkBox.isSelected()) {
                selectedFriends.remove(data);
                binding.checkBox.setSelected(false);
            } else {
                selectedFriends.add(data);
                binding.checkBox.setSelected(true);
            }
            // Inside the holder, binding refers to the row, so the toolbar is reached through the
            // outer activity's binding.
            NoSeeListRemoveActivity.this.binding.toolbar.setMenuEnable(selectedFriends.size() > 0);
        }
    }
}
