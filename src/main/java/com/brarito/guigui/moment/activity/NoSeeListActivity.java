/*
 * Lists the friends whose ids are held in the setting whose key arrives as DATA_TYPE, and offers
 * add and remove buttons. loadFriends reads the id string from MomentSettingManager and resolves
 * it to friends through FriendManager2. It then updates the list, the empty state and a title that
 * shows the count. The add and remove buttons open NoSeeListAddActivity or NoSeeListRemoveActivity
 * for a result with the same DATA_TYPE, and any RESULT_OK return reloads the list. The adapter
 * reads the friends field directly, so it is notified only after that field is replaced.
 */
package com.brarito.guigui.moment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiObserver;

import app.binding.ActivityNoSeeListBinding;
import app.binding.ItemNoSeeListBinding;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.moment.bean.MomentSettingBean;

import app.gift2.FriendManager2;

import app.pager.BindingViewHolder;

import app.image2.UrlManager;

import io.reactivex.functions.Consumer;

import java.util.List;

import app.media.MomentSettingManager;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.ViewClicks;

public class NoSeeListActivity extends BaseActivity<ActivityNoSeeListBinding> implements Consumer<View> {
    public static final String DATA_TYPE = "DATA_TYPE";
    /**
     * Request codes passed to startForResult; onActivityResult treats both the same way.
     */
    public static final int REQUEST_ADD = 266;
    public static final int REQUEST_REMOVE = 255;
    /**
     * Replaced on each successful load. It is null until the first reply, and the adapter treats
     * null as an empty list.
     */
    private List<FriendInfoBean> friends;
    private int dataType;
    private FriendAdapter adapter;

    @Override
    public ActivityNoSeeListBinding createBinding() {
        return ActivityNoSeeListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        dataType = navigator.getExtras().getInt(DATA_TYPE);
        adapter = new FriendAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        ViewClicks.clicks(binding.tvAdd, this);
        ViewClicks.clicks(binding.tvRemove, this);
        loadFriends();
    }

    public final void loadFriends() {
        MomentSettingBean momentSettingBean = MomentSettingManager.instance.getSetting(dataType);
        // With no cached setting, an empty id string is sent.
        String ids = "";
        if (momentSettingBean != null) {
            ids = momentSettingBean.getConfigValue();
        }
        FriendManager2.getInstance().getFriendsByIds(ids, new ApiObserver<List<FriendInfoBean>>() {
            @Override
            public void onSuccess(List<FriendInfoBean> friendInfoBeans) {
                friends = friendInfoBeans;
                adapter.notifyDataSetChanged();
                // An empty result disables remove, since there is nothing to remove, and swaps the
                // list for the failed view.
                if (friends.size() == 0) {
                    binding.tvRemove.setEnabled(false);
                    binding.failedView.showFailedState();
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    binding.tvRemove.setEnabled(true);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.failedView.hideEmptyImage();
                }
                StringBuilder stringBuilder = new StringBuilder();
                // Only type 5 gets the no-see-me label; every other type, including 4, gets the
                // no-see-ta label.
                if (dataType == 5) {
                    stringBuilder.append(GuiHelper.getAppString(R.string.friend_ring_no_see_me));
                } else {
                    stringBuilder.append(GuiHelper.getAppString(R.string.friend_ring_no_see_ta));
                }
                // Example: dataType 5 with three friends gives the no-see-me label followed by
                // "(3)".
                stringBuilder.append("(").append(friends.size()).append(")");
                binding.toolbar.setTitle(stringBuilder.toString());
            }

            // On failure, friends keeps its previous value; only the views switch to the failed
            // state.
            @Override
            public void onFailure(ApiException e) {
                binding.failedView.showFailedState();
                binding.recyclerView.setVisibility(View.GONE);

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful child result reloads from the cached setting, which NoSeeListAddActivity
        // updates before it returns RESULT_OK.
        if (resultCode == RESULT_OK) {
            loadFriends();
        }
    }

    @Override
    public void accept(View view) throws Exception {
        Bundle bundle = new Bundle();
        // The child screen receives the same key, so it edits the same setting.
        bundle.putInt(DATA_TYPE, dataType);
        switch (view.getId()) {
            case R.id.tv_add:
                navigator.startForResult(NoSeeListAddActivity.class, bundle, REQUEST_ADD);
                break;
            case R.id.tv_remove:
                navigator.startForResult(NoSeeListRemoveActivity.class, bundle, REQUEST_REMOVE);

                break;
        }
    }

    public class FriendAdapter extends RecyclerView.Adapter<FriendViewHolder> {
        @NonNull
        @Override
        public FriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FriendViewHolder(ItemNoSeeListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FriendViewHolder holder, int position) {
            holder.bind(friends.get(position), position);

        }

        @Override
        public int getItemCount() {
            // Guards against binding before the first load reply arrives.
            return friends == null ? 0 : friends.size();
        }
    }

    /**
     * Static because it uses no activity state; each row shows one friend's avatar, nickname and
     * name color.
     */
    public static class FriendViewHolder extends BindingViewHolder<FriendInfoBean, ItemNoSeeListBinding> {

        public FriendViewHolder(ItemNoSeeListBinding binding) {
            super(binding);
        }

        @Override
        public void bind(FriendInfoBean item, int position) {
            ImageUtil.loadBasic(binding.ivPic, UrlManager.buildImageUrl(item.getUser().getHeadPic(), 200));
            GuiHelper.setVipNameColor(binding.tvName, item.getUser().isUseRedName(), R.color.c_ffffff);
            binding.tvName.setText(item.getUser().getNickName());

        }

    }
}
