/*
 * Shows the charm-contribution ranking for the user whose id arrives as "DATA_USER_ID". When that
 * id is the signed-in user, it also shows a bottom bar with a switch tied to setting key "155".
 * refreshTopNotice shows a loading dialog and asks RankingPresenter to load the list. The
 * presenter answers through setRankingData or onLoadFailed, and both dismiss the dialog. The list
 * holds UserWorthTopInfoBean rows, plus one Integer marker when the result is empty; NoDataFactory
 * builds a placeholder holder bound to Integer data, and tapping it reloads. Switch changes go
 * through NotifySettingPresenter.
 */
package com.telvavan.yindui.userCenter.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cj.DateUtils;
import app.image.ImageLoader;
import cj.NumberFormatUtils;
import cj.ResUtils;
import cj.ToastUtil;
import cj.UserInfoNavigator;
import cj.ViewClickBinder;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.AbstractBaseActivity;
import com.telvavan.yindui.base.custom.BaseToolBar;
import com.telvavan.yindui.databinding.ActivityContributionRankingBinding;
import com.telvavan.yindui.databinding.ItemContributionRankingBinding;
import com.telvavan.yindui.databinding.ViewHolderNodateBinding;
import com.telvavan.yindui.login.bean.User;
import com.telvavan.yindui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.UserWorthTopInfoBean;

import dialog.LoadingDialog;
import account.UserManager;
import adapter.BaseRecyclerAdapter;
import oi.NotifySettingContract;
import oi.SettingPresenter;
import io.reactivex.functions.Consumer;
import vd.ImageUrlHelper;
import vi.NotifySettingPresenter;
import lantaren.presenter.RankingPresenter;

import java.util.ArrayList;
import java.util.List;

public class ContributionRankingActivity extends AbstractBaseActivity<RankingPresenter, ActivityContributionRankingBinding> implements
        NotifySettingContract.NotifySettingView,
        SettingPresenter.SettingView {

    /**
     * Numeric id string from the extras. initToolbar and initData both read it with
     * Integer.parseInt, which throws NumberFormatException when it is null or not numeric, so it
     * must be set before initToolbar runs.
     */
    public String        userId;
    public NotifySettingPresenter presenter2;
    /**
     * True only while onSettingUpdateFailed flips the switch back, so that flip does not send
     * another update.
     */
    private boolean revertingSwitch;

    @Override
    public ActivityContributionRankingBinding createBinding() {
        return ActivityContributionRankingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initToolbar(BaseToolBar toolbar) {
        super.initToolbar(toolbar);
        // A visitor sees the resource title, and the signed-in user's own page gets the literal
        // "my" title.
        if (Integer.parseInt(userId) != UserInfo.buildSelf().getUserId())
            toolbar.setTitle(ResUtils.getString(R.string.charm_contribute_rank));
        else
            toolbar.setTitle("我的魅力贡献榜");
    }

    @Override
    public boolean hasFloatingView() {
        return false;
    }

    @Override
    public void initData() {
        userId = activityHelper.getExtras().getString("DATA_USER_ID");
        presenter2 = new NotifySettingPresenter(this);
        User user = UserManager.getInstance().getUser();
        // The switch starts from the cached user setting, which onSettingUpdated keeps in step
        // after each confirmed change.
        binding.switchCallMe.setChecked(user.getSetting().relation);
        // Every toggle except the revert after a failed update sends an update for key "155". The
        // success and failure callbacks below then set the switch again.
        binding.switchCallMe.addOnCheckedChangeListener((switchButton, isChecked) -> {
            if (!revertingSwitch) presenter2.updateSetting("155", isChecked);
        });
        binding.recyclerView.setHolderFactory(new BaseRecyclerAdapter.HolderFactory() {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder createHolder(int viewType, ViewGroup parent) {
                return new RankingItemFactory(parent).createViewHolder();
            }
        });
        binding.recyclerView.setTypedHolderFactory(new BaseRecyclerAdapter.TypedHolderFactory<Integer>() {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder createTypedHolder(int viewType, ViewGroup parent) {
                return new NoDataFactory(parent).createViewHolder();
            }
        });

        // The bottom bar with the switch only appears on the signed-in user's own ranking.
        if (Integer.parseInt(userId) == UserInfo.buildSelf().getUserId()) {
            binding.rlBottom.setVisibility(View.VISIBLE);
        } else {
            binding.rlBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSettingUpdated(String key, boolean value) {
        // Only key "155" is applied. The confirmed value is written into the cached user setting,
        // so the next initData starts from it, and the switch is set to match.
        if ("155".equals(key)) {
            UserManager.getInstance().getUser().getSetting().relation = value;
            binding.switchCallMe.setChecked(value);
        }
    }

    @Override
    public void onSettingUpdateFailed(String key, boolean value, int errCode) {
        // Unlike onSettingUpdated, this does not check the key. value is the one that was
        // requested, so !value puts the switch back to its state before the toggle. The flag is
        // set only around this setChecked call.
        ToastUtil.show("修改失败，请重试");
        revertingSwitch = true;
        binding.switchCallMe.setChecked(!value);
        revertingSwitch = false;
    }

    @Override
    public void refreshTopNotice() {
        LoadingDialog.create(this).show();
        presenter.loadRanking(userId);
    }

    @Override
    public void setRankingData(List<UserWorthTopInfoBean> data) {
        List<Object> adapterData = new ArrayList<>();
        adapterData.addAll(data);
        // Example: an empty list becomes [1], a single marker row for the placeholder. Three beans
        // give three rows and no marker.
        if (data.size() == 0) {
            adapterData.add(1);
        }
        // Replaces the whole adapter list, then closes the dialog and ends the list's loading
        // state.
        binding.recyclerView.setNewDate(adapterData);
        LoadingDialog.create(this).dismiss();
        binding.recyclerView.finishLoading();
    }

    @Override
    public void onLoadFailed() {
        // On failure the list is left as it was; only the dialog closes and a toast shows.
        LoadingDialog.create(this).dismiss();
        ToastUtil.show("获取数据失败");
    }

    /**
     * Builds ranking rows, inflating ItemContributionRankingBinding into the parent passed to the
     * constructor.
     */
    public class RankingItemFactory extends BaseRecyclerAdapter.BaseViewHolder.Factory {

        public RankingItemFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseRecyclerAdapter.BaseViewHolder createViewHolder() {
            return new RankingItemHolder(ItemContributionRankingBinding.inflate(inflater, parent, false));
        }

        public class RankingItemHolder extends BaseRecyclerAdapter.BaseViewHolder<UserWorthTopInfoBean, ItemContributionRankingBinding> {

            public RankingItemHolder(ItemContributionRankingBinding binding) {
                super(binding);
            }

            @Override
            public void bindData(UserWorthTopInfoBean data, int position) {
                // Adapter positions start at 0 and ranks start at 1. Example: position 0 shows "1"
                // with the top1 medal, and position 3 shows "4" with the medal view INVISIBLE, so
                // it still keeps its space.
                int newPosition = position + 1;
                itemBinding.tvPositionText.setText(newPosition + "");
                if (newPosition <= 3) {
                    itemBinding.ivPositionImg.setVisibility(View.VISIBLE);
                } else {
                    itemBinding.ivPositionImg.setVisibility(View.INVISIBLE);
                }
                // Ranks above 3 match no case and keep the old image, but it is hidden by the
                // visibility set just above.
                switch (newPosition) {
                    case 1:
                        itemBinding.ivPositionImg.setImageResource(R.mipmap.icon_ranking_top1);
                        break;
                    case 2:
                        itemBinding.ivPositionImg.setImageResource(R.mipmap.icon_ranking_top2);
                        break;
                    case 3:
                        itemBinding.ivPositionImg.setImageResource(R.mipmap.icon_ranking_top3);
                        break;

                }
                ImageLoader.load(itemBinding.ivPic, ImageUrlHelper.getFullUrl(data.user.getHeadPic()));
                itemBinding.idTvName.setText(data.user.getNickName());
                itemBinding.ivSex.setSex(data.user.getSex());
                String age = String.format(ResUtils.getString(R.string.age_d), DateUtils.getAge(data.user.getBirthday()));
                String xingzuo = DateUtils.getConstellation(data.user.getBirthday());
                // Example: with no city the line reads "age·constellation", and with a city it
                // reads "age·constellation·city". Age and constellation both come from the
                // birthday.
                if (TextUtils.isEmpty(data.user.getCity())) {
                    itemBinding.idTvLocation.setText(age + "·" + xingzuo);
                } else {
                    itemBinding.idTvLocation.setText(age + "·" + xingzuo + "·" + data.user.getCity());
                }
                itemBinding.idTvWealth.setText(NumberFormatUtils.format(data.worth,0));
                // Tapping the avatar opens that contributor's profile.
                ViewClickBinder.bindClick(itemBinding.ivPic, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        UserInfoNavigator.navigateToUserInfo(ContributionRankingActivity.this, data.user.getUserId(), 0);
                    }
                });

            }
        }
    }

    /**
     * Builds the placeholder row shown for an empty ranking.
     */
    public class NoDataFactory extends BaseRecyclerAdapter.BaseViewHolder.Factory {

        public NoDataFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseRecyclerAdapter.BaseViewHolder createViewHolder() {
            return new NoDataHolder(ViewHolderNodateBinding.inflate(inflater, parent, false));
        }

        public class NoDataHolder extends BaseRecyclerAdapter.BaseViewHolder<Integer, ViewHolderNodateBinding> {

            public NoDataHolder(ViewHolderNodateBinding binding) {
                super(binding);

            }

            @Override
            public void bindData(Integer data, int position) {
                itemBinding.failedView.showNoData();
                // A tap anywhere on the placeholder row calls refreshTopNotice again, which shows
                // the dialog and reloads the ranking.
                ViewClickBinder.bindClick(itemView, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        refreshTopNotice();
                    }
                });
            }
        }
    }

}
