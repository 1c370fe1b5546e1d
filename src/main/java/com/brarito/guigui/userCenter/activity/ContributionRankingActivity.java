/*
 * Shows a ranking of the users who contributed charm to the user whose id arrives in the
 * DATA_USER_ID extra, and a switch for the signed-in user's relation setting. bindViews reads that
 * id and wires up the switch and both row factories. initData shows the loading dialog and asks
 * the presenter for the list, which comes back in showWorthTop or showWorthTopEmpty. An empty
 * result gets a single Integer entry that the footer factory draws as a retry row, whose tap calls
 * initData again. Switch changes go to the toggle presenter under key "155". updateToggle stores
 * an accepted value in the session user, and applyToggle turns the switch back.
 */
package com.brarito.guigui.userCenter.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.AbstractBaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.UserWorthTopInfoBean;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;
import com.hjq.toast.Toaster;

import app.mvp.ToggleContract;
import app.mvp.WorthTopContract;

import app.binding.ActionFooterBinding;
import app.binding.ContributionRankingBinding;
import app.binding.RankItemBinding;

import dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import adapter.BaseRecyclerAdapter;

import app.presenter2.ToggleSettingPresenter;
import app.presenter2.UserWorthTopPresenter;

import app.session.UserSession;

import app.image2.UrlManager;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.NumberUtils;
import app.util.SafeTypeParser;
import app.util.TimeUtils;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

/**
 * 魅力值排行
 */
public class ContributionRankingActivity extends AbstractBaseActivity<UserWorthTopPresenter, ContributionRankingBinding>
        implements WorthTopContract.View2, ToggleContract.Presenter {

    /**
     * Sends the relation switch changes; its replies arrive in updateToggle or applyToggle.
     */
    private ToggleSettingPresenter toggleSettingPresenter;
    /**
     * Kept as the string from the extras; it is parsed with SafeTypeParser wherever it is compared
     * with the signed-in user's id.
     */
    private String userId;

    @Override
    public boolean needRoomFloating() {
        return false;
    }

    @Override
    public void initToolbar(BaseToolBar toolBar) {
        super.initToolbar(toolBar);
        // The generic contribution title is used for any other user, and the "my" title only when
        // the parsed id equals the signed-in user's id.
        if (SafeTypeParser.INSTANCE.toInt(userId) != UserInfo.buildSelf().getUserId()) {
            toolBar.setTitle(GuiHelper.getAppString(R.string.charm_contribute_rank));
        } else {
            toolBar.setTitle(GuiHelper.getAppString(R.string.text_my_charm_contribution_list));
        }
    }

    @Override
    public ContributionRankingBinding createBinding() {
        return ContributionRankingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        LoadingDialog.getInstance(this).show();
        // Called both at start-up and from the retry footer, so each retry shows the loading
        // dialog again.
        presenter.onWorthTopTab(userId);
    }

    @Override
    public void showWorthTop(List<UserWorthTopInfoBean> list) {
        List<Object> dataList = new ArrayList<>();
        dataList.addAll(list);
        // An empty ranking becomes one Integer entry (1), the type the footer holder binds, so the
        // list shows a retry row instead of nothing.
        if (list.size() == 0) {
            dataList.add(1);
        }
        // Replaces the list's contents, then ends any pull-to-refresh in progress.
        binding.rankList.setNewDate(dataList);
        LoadingDialog.getInstance(this).dismiss();
        binding.rankList.finishRefresh();
    }

    @Override
    public void showWorthTopEmpty() {
        LoadingDialog.getInstance(this).dismiss();
        // This path shows a data-error toast and leaves the list as it was.
        Toaster.show(GuiHelper.getAppString(R.string.text_data_error));
    }

    @Override
    public void bindViews() {
        userId = navigator.getExtras().getString("DATA_USER_ID");
        toggleSettingPresenter = new ToggleSettingPresenter(this);
        User user = UserSession.getInstance().getUser();
        // The switch starts from the relation flag stored in the session user's settings.
        binding.rmSwitch.setChecked(user.getSetting().relation);
        binding.rmSwitch.setOnSwitchChangeListener(new RMSwitch.OnSwitchChangeListener() {
            @Override
            public void onSwitchChanged(RMSwitch rmSwitch, boolean isChecked) {
                // Requests the change under key "155"; the switch itself is put right later by
                // updateToggle or applyToggle.
                toggleSettingPresenter.checkToggle("155", isChecked);
            }
        });
        // Ranking entries are drawn by RankItemFactory; the Integer placeholder goes to the footer
        // factory registered below.
        binding.rankList.setHolderFactory(new BaseRecyclerAdapter.ItemFactory() {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createViewHolder(int type, ViewGroup parent) {
                return new RankItemFactory(parent).create();
            }
        });
        binding.rankList.addArrayConvertViewHolder(new BaseRecyclerAdapter.FooterFactory<Integer>() {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createHolder(int type, ViewGroup parent) {
                return new FooterItemFactory(parent).create();
            }
        });

        // The edit area with the switch is shown only on the signed-in user's own ranking.
        if (SafeTypeParser.INSTANCE.toInt(userId) == UserInfo.buildSelf().getUserId()) {
            binding.viewEdit.setVisibility(View.VISIBLE);
        } else {
            binding.viewEdit.setVisibility(View.GONE);
        }
    }

    @Override
    public void applyToggle(String key, boolean value, int errorCode) {
        Toaster.show(GuiHelper.getAppString(R.string.text_Modification_failure));
        // A failed change puts the switch back to the opposite of the requested value.
        binding.rmSwitch.setChecked(!value);
    }

    @Override
    public void updateToggle(String key, boolean value) {
        // Only key "155" is handled: it updates the session user's relation flag and keeps the
        // switch in step with it.
        if ("155".equals(key)) {
            UserSession.getInstance().getUser().getSetting().relation = value;
            binding.rmSwitch.setChecked(value);
        }
    }

    /**
     * 用户列表
     */
    class RankItemFactory extends BaseRecyclerAdapter.BaseViewHolder2.BaseViewHolderFactory {

        public RankItemFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseRecyclerAdapter.BaseViewHolder2 create() {
            return new RankItemViewHolder(RankItemBinding.inflate(inflater, parent, false));
        }

        class RankItemViewHolder extends BaseRecyclerAdapter.BaseViewHolder2<UserWorthTopInfoBean, RankItemBinding> {

            public RankItemViewHolder(RankItemBinding binding) {
                super(binding);
            }

            @Override
            public void bind(UserWorthTopInfoBean info, int position) {
                // Ranks are 1-based list positions: position 0 is rank 1.
                int rank = position + 1;
                binding.tvRank.setText(rank + "");
                // Only ranks 1 to 3 get a medal icon; from rank 4 on the icon is hidden, and the
                // switch below sets no image for those ranks.
                if (rank > 3) {
                    binding.ivRankIcon.setVisibility(View.INVISIBLE);
                } else {
                    binding.ivRankIcon.setVisibility(View.VISIBLE);
                }

                switch (rank) {
                    case 1:
                        binding.ivRankIcon.setImageResource(R.mipmap.icon_ranking_top1);
                        break;
                    case 2:
                        binding.ivRankIcon.setImageResource(R.mipmap.icon_ranking_top2);
                        break;
                    case 3:
                        binding.ivRankIcon.setImageResource(R.mipmap.icon_ranking_top3);
                        break;
                }

                ImageUtil.loadDefault(binding.ivHead, UrlManager.buildImageUrl(info.user.getHeadPic(), 200));
                binding.tvNickName.setText(info.user.getNickName());
                binding.viewGender.setSex(info.user.getSex());
                // The info line reads "age·constellation", with "·city" appended when a city is
                // set; age and constellation are both worked out from the birthday.
                String age = String.format(GuiHelper.getAppString(R.string.age_d), TimeUtils.getAge(info.user.getBirthday()));
                String constellation = TimeUtils.getConstellation(info.user.getBirthday());
                if (TextUtils.isEmpty(info.user.getCity())) {
                    binding.tvInfo.setText(age + "·" + constellation);
                } else {
                    binding.tvInfo.setText(age + "·" + constellation + "·" + info.user.getCity());
                }
                // The worth is shown with digit grouping and 0 decimal places.
                binding.tvWorth.setText(NumberUtils.formatGrouped(info.worth, 0));
                ViewClicks.clicks(binding.ivHead, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // Tapping the avatar opens that user's detail page, passing 0 for both
                        // extra arguments.
                        NewUserDetailActivity.startWithApplyType(ContributionRankingActivity.this,
                                info.user.getUserId(), 0, 0);
                    }
                });
            }
        }
    }

    /**
     * 列表为空时的底部项，点击重新加载
     */
    class FooterItemFactory extends BaseRecyclerAdapter.BaseViewHolder2.BaseViewHolderFactory {

        public FooterItemFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseRecyclerAdapter.BaseViewHolder2 create() {
            return new FooterViewHolder(ActionFooterBinding.inflate(inflater, parent, false));
        }

        class FooterViewHolder extends BaseRecyclerAdapter.BaseViewHolder2<Integer, ActionFooterBinding> {

            public FooterViewHolder(ActionFooterBinding binding) {
                super(binding);
            }

            @Override
            public void bind(Integer tab, int position) {
                // The footer always shows its retry state; tapping anywhere on it runs initData
                // again.
                binding.tvAction.showRetryState();
                ViewClicks.clicks(itemView,
                        new Consumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                ContributionRankingActivity.this.initData();
                            }
                        });
            }

        }
    }

}
