/*
 * Shows the achievement levels that carry rewards, one row per level, and lets the user preview or
 * claim each level's reward. bindListeners builds the rows from AchievementManager's level list,
 * wires the row taps and the close button, and creates the RewardPresenter, which reports back
 * through showClaimResult on success or showProgress on failure. A claim tap shows the shared
 * loading dialog and stores the tapped row in clickedPosition, and either callback dismisses that
 * dialog. The nested adapter draws each row from the level's first reward and from the receive
 * record AchievementManager holds for that level.
 */
package achievement.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.achievement.bean.AchievementLevelGoodsBean;
import com.brarito.guigui.achievement.bean.UserRewardReceiveInfoBean;
import com.brarito.guigui.achievement.view.DashLineView;
import com.brarito.guigui.common.bean.AchievementLevelInfoBeanList;
import com.brarito.guigui.common.bean.AchievementRewardInfoBeanList;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.Toaster;

import app.achievement.AchievementDialogHelper;
import app.achievement.AchievementManager;

import achievement.ClaimContract;

import app.binding.AchievementAwardCollectionBinding;

import dialog.BaseDialog;
import dialog.LoadingDialog;

import com.brarito.guigui.achievement.event.AchievementRefreshEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;

import app.image2.UrlManager;

import app.gift2.BackpackManager;
import app.gift2.GoodsManager;

import presenter.RewardPresenter;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.ScreenUtils;
import app.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public final class AchievementAwardCollectionDialog extends BaseDialog<AchievementAwardCollectionBinding>
        implements ClaimContract.ClaimContractView{

    public AchievementAwardAdapter mAdapter;
    public RewardPresenter rewardPresenter;
    /**
     * Index of the row most recently tapped. showClaimResult redraws the row at this index, so it
     * always refers to the latest tap, not to the claim that is answering.
     */
    public int clickedPosition;

    public AchievementAwardCollectionDialog(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public AchievementAwardCollectionBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        return AchievementAwardCollectionBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void bindListeners() {
        List<AchievementLevelGoodsBean> mAchievementLevelGoodsBeans = new ArrayList<>();
        rewardPresenter = new RewardPresenter(this);
        mAdapter = new AchievementAwardAdapter();
        binding.achievementCollection.setAdapter(mAdapter);
        binding.achievementCollection.setLayoutManager(new LinearLayoutManager(getContext()));
        // The level list is read once, when listeners are bound. A null list leaves the adapter
        // empty.
        List<AchievementLevelInfoBeanList> mLevelList = AchievementManager.INSTANCE.getLevelList();
        AchievementManager.INSTANCE.getUserRewardReceiveList();
        if (mLevelList != null) {
            for (AchievementLevelInfoBeanList item : mLevelList) {
                // Only levels whose reward list is non-null and non-empty become rows, so the
                // adapter never sees a level without rewards.
                if (item.getAchievementRewardInfoBeanList() != null
                        && item.getAchievementRewardInfoBeanList().size() > 0) {
                    mAchievementLevelGoodsBeans.add(new AchievementLevelGoodsBean(item.getAchiLevelId(),
                            item.getLevel(),item.getAchievementRewardInfoBeanList()));
                }
            }
        }
        mAdapter.setNewInstance(mAchievementLevelGoodsBeans);
        // Child clicks arrive only for the ids registered in the adapter constructor, flPic and
        // tvReceive, and any other id falls to the empty default branch.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            clickedPosition = position;
            // The item at the tapped position is taken from the adapter.
            AchievementLevelGoodsBean mAchievementLevelGoodsBean = mAdapter.getItem(position);
            List<AchievementRewardInfoBeanList> achievementRewardInfoBeanList
                    = mAchievementLevelGoodsBean.getAchievementRewardInfoBeanList();
            // Rewards of goods type 21 are dropped, and the first one left is the one previewed or
            // claimed. For example, types [21, 3, 2] become [3, 2], so the type 3 reward is used.
            // If every reward is type 21, a toast is shown and the tap does nothing else.
            List<AchievementRewardInfoBeanList> achievementRewardInfoBeans = achievementRewardInfoBeanList.stream()
                    .filter(achievement -> achievement.getGoodsType() != 21)
                    .collect(Collectors.toList());
            if (achievementRewardInfoBeans.isEmpty()){
                Toaster.show(GuiHelper.getAppString(R.string.text_reward_anomaly));
                return;
            }
            AchievementRewardInfoBeanList mAchievementRewardInfoBeanList = achievementRewardInfoBeans.get(0);
            switch (view.getId()) {
                case R.id.flPic:
                    AchievementDialogHelper.instance.showRewardDialog(getContext(), mAchievementRewardInfoBeanList);
                    break;
                case R.id.tvReceive:
                    // The loading dialog is shown before the request, and showClaimResult or
                    // showProgress dismisses it when the presenter answers.
                    LoadingDialog.getInstance(getContext()).show();
                    rewardPresenter.claimReward(mAchievementLevelGoodsBean.getAchiLevelId(), mAchievementRewardInfoBeanList);
                    break;
                default:
                    break;
            }
        });
        binding.ivClose.setOnClickListener(v -> AchievementAwardCollectionDialog.this.dismiss());
    }

    @Override
    public void showClaimResult(int mAchiLevelId, @NonNull AchievementRewardInfoBeanList achievementRewardInfoBeanList) {
        LoadingDialog.getInstance(getContext()).dismiss();
        // 更新成就领取状态管理器
        AchievementManager.INSTANCE.markRewardReceived(mAchiLevelId);
        // 通知列表刷新
        EventBus.getDefault().post(new AchievementRefreshEvent());
        mAdapter.notifyItemChanged(clickedPosition);
        // 展示奖励列表
        AchievementDialogHelper.instance.showRewardListDialog(getContext(), mAchiLevelId, achievementRewardInfoBeanList);
        // 重新加载背包
        BackpackManager.getInstance().init();
    }

    @Override
    public void showProgress(int errCode) {
        // On a failed claim the loading dialog is closed and the error code is turned into a
        // toast. The row and the receive state are left as they were.
        LoadingDialog.getInstance(getContext()).dismiss();
        GuiHelper.showRequestFailedToast(errCode);
    }

    /**
     * Binds one AchievementLevelGoodsBean per row: the level label, the icon and name of the first
     * reward, the claim state and the dashed divider.
     */
    public static final class AchievementAwardAdapter extends BaseQuickAdapter<AchievementLevelGoodsBean, BaseViewHolder> {

        public AchievementAwardAdapter() {
            super(R.layout.item_achievement_award_collection, null);
            addChildClickViewIds(R.id.flPic, R.id.tvReceive);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, @NonNull AchievementLevelGoodsBean item) {
            ImageView ivGoodPic = helper.getView(R.id.ivGoodPic);
            ConstraintLayout llContent = helper.getView(R.id.llContent);
            TextView mLevelTxt = helper.getView(R.id.tvLevel);
            DashLineView mDashLine = helper.getView(R.id.dashLine);
            // Rows built by bindListeners always have at least one reward. Note that this row uses
            // element 0 as stored, with no filtering of type 21.
            if (item.getAchievementRewardInfoBeanList().size() > 0) {
                AchievementRewardInfoBeanList rewardInfoBeanList = item.getAchievementRewardInfoBeanList().get(0);
                ViewGroup.LayoutParams layoutParams = ivGoodPic.getLayoutParams();
                helper.setText(R.id.tvLevel, "Lv."+ item.getLevel());
                // When no goods item is found for the reward's type and id, the icon, its size and
                // the name text are not touched for this bind.
                GoodsItemBean mGoodsItemBean = GoodsManager.getInstance().getGoodsOfType(rewardInfoBeanList.getGoodsType(), rewardInfoBeanList.getGoodsId());
                if (mGoodsItemBean != null) {
                // The goods type picks the icon size and the name suffix. The first group shows
                // "name x count", types 3, 16, 20 and 25 show "name x formatted duration of
                // expiredTime", and any other type shows the name alone.
                switch (rewardInfoBeanList.getGoodsType()) {
                    case 2:
                    case 111:
                    case 113:
                    case 22:
                    case 26:
                    case 14:
                    case 15:
                        layoutParams.width = ScreenUtils.dp2pxSystem(48f);
                        layoutParams.height = ScreenUtils.dp2pxSystem(48f);
                        ivGoodPic.setLayoutParams(layoutParams);
                        ImageUtil.loadDefault(ivGoodPic, UrlManager.getImageUrl(mGoodsItemBean.goodsIoc));
                        helper.setText(R.id.tvGoodName,
                                mGoodsItemBean.goodsName + "x" + rewardInfoBeanList.getNum());
                        break;
                    case 3:
                        layoutParams.width = ScreenUtils.dp2pxSystem(48f);
                        layoutParams.height = ScreenUtils.dp2pxSystem(48f);
                        ivGoodPic.setLayoutParams(layoutParams);
                        ImageUtil.loadDefault(ivGoodPic, UrlManager.getImageUrl(mGoodsItemBean.goodsIoc));
                        helper.setText(R.id.tvGoodName, mGoodsItemBean.goodsName + "x"
                                + TimeUtils.formatDuration(rewardInfoBeanList.getExpiredTime()));
                        break;
                    // Type 16 uses a wide, short icon of 48 by 19 dp instead of the 48 dp square.
                    case 16:
                        layoutParams.width = ScreenUtils.dp2pxSystem(48f);
                        layoutParams.height = ScreenUtils.dp2pxSystem(19f);
                        ivGoodPic.setLayoutParams(layoutParams);
                        ImageUtil.loadDefault(ivGoodPic, UrlManager.getImageUrl(mGoodsItemBean.goodsIoc));
                        helper.setText(R.id.tvGoodName, mGoodsItemBean.goodsName + "x"
                                + TimeUtils.formatDuration(rewardInfoBeanList.getExpiredTime()));
                        break;
                    // Types 20 and 25 use an even flatter icon of 48 by 14 dp.
                    case 20:
                    case 25:
                        layoutParams.width = ScreenUtils.dp2pxSystem(48f);
                        layoutParams.height = ScreenUtils.dp2pxSystem(14f);
                        ivGoodPic.setLayoutParams(layoutParams);
                        ImageUtil.loadDefault(ivGoodPic, UrlManager.getImageUrl(mGoodsItemBean.goodsIoc));
                        helper.setText(R.id.tvGoodName, mGoodsItemBean.goodsName + "x"
                                + TimeUtils.formatDuration(rewardInfoBeanList.getExpiredTime()));
                        break;
                    default:
                        // 默认配置为大图
                        layoutParams.width = ScreenUtils.dp2pxSystem(48f);
                        layoutParams.height = ScreenUtils.dp2pxSystem(48f);
                        ivGoodPic.setLayoutParams(layoutParams);
                        ImageUtil.loadDefault(ivGoodPic, UrlManager.getImageUrl(mGoodsItemBean.goodsIoc));
                        helper.setText(R.id.tvGoodName, mGoodsItemBean.goodsName);
                        break;
                }
                }
                // With no receive record, the row shows the "to be claimed" text, dimmed colours
                // and no claim button. With a record, the colours are full white and the receive
                // state picks the rest.
                UserRewardReceiveInfoBean mRewardReceive = AchievementManager.INSTANCE.findRewardReceiveByAchiId(item.getAchiLevelId());
                if (mRewardReceive == null) {
                    llContent.setBackgroundResource(R.mipmap.bg_ach_reward_not_receive);
                    // In BaseViewHolder, setGone with false makes the view visible and true hides
                    // it.
                    helper.setGone(R.id.tvState, false);
                    helper.setGone(R.id.tvReceive, true);
                    mDashLine.setBgColor(mDashLine.getContext().getResources().getColor(R.color.c_80ffffff));
                    mLevelTxt.setTextColor(mLevelTxt.getContext().getResources().getColor(R.color.c_80ffffff));
                    // 没有领取的时候显示待领取
                    helper.setText(R.id.tvState, GuiHelper.getAppString(R.string.text_to_be_claimed));
                }else{
                    mDashLine.setBgColor(mDashLine.getContext().getResources().getColor(R.color.c_ffffff));
                    mLevelTxt.setTextColor(mLevelTxt.getContext().getResources().getColor(R.color.c_ffffff));
                    switch (mRewardReceive.getReceiveState()) {
                        // State 1 hides the status text and shows the tvReceive claim button,
                        // which is the only state where a claim can be started from the row.
                        case 1:
                            // 1、待领取
                            llContent.setBackgroundResource(R.mipmap.bg_ach_reward_receive);
                            helper.setGone(R.id.tvState, true);
                            helper.setGone(R.id.tvReceive, false);
                            break;
                        case 2:
                            // 2、已领取
                            llContent.setBackgroundResource(R.mipmap.bg_ach_reward_has_receive);
                            helper.setGone(R.id.tvState, false);
                            helper.setGone(R.id.tvReceive, true);
                            helper.setText(R.id.tvState, GuiHelper.getAppString(R.string.text_received));
                            break;
                        // Any state other than 1 or 2 is drawn the same as state 2, with the
                        // received text and no button.
                        default:
                            llContent.setBackgroundResource(R.mipmap.bg_ach_reward_has_receive);
                            helper.setGone(R.id.tvState, false);
                            helper.setGone(R.id.tvReceive, true);
                            helper.setText(R.id.tvState, GuiHelper.getAppString(R.string.text_received));
                            break;
                    }
                }
                // Hides the dashed divider on the last row only. With three rows, the item at
                // index 2 gives 2 + 1 == 3, so its line is gone, while indices 0 and 1 keep it.
                if (getItemPosition(item) + 1 == getItemCount()) {
                    helper.setGone(R.id.dashLine, true);
                }else{
                    helper.setGone(R.id.dashLine, false);
                }
            }
        }
    }
}
