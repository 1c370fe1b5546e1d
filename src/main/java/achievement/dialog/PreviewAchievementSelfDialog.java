/*
 * Shows a user's progress on one main achievement as a list of its sub-achievement levels.
 * bindAchieve resets and fills the static state: the main achievement's current value and the
 * sub-achievement rows. It also sets the title and the jump and close buttons. bindClickListeners
 * hands a level-sorted snapshot of those rows to SubAchieveAdapter. The adapter reads the same
 * static state through Companion to draw progress or finish time, stars and rewards for each row.
 * Because the state is static, every instance and its adapter see whatever the most recent
 * bindAchieve call left there.
 */
package achievement.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import dialog.BaseActionDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.achievement.bean.UserAchieveElement;
import com.brarito.guigui.achievement.bean.UserMainAchieve;
import com.brarito.guigui.achievement.bean.UserSubAchieve;
import com.brarito.guigui.common.bean.AchievementInfoBeanList;
import com.brarito.guigui.common.bean.AchievementRewardInfoBeanList;
import com.brarito.guigui.common.bean.SubAchievementInfoList;
import com.brarito.guigui.userCenter.view.giftDetail.BiographyStartView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.binding.DialogAchieveSelfBinding;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.JsonUtil;
import app.util.ScreenUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;

import account.AccountManager;

import app.achievement.AchievementManager;

import app.image2.UrlManager;

import app.navigation.DeepLinkNavigator;

import app.achievement.ui.AchievementRewardView;

/**
 * The two static fields are class-wide, so a second dialog bound later overwrites what an open
 * one's adapter reads on its next row bind.
 */
public final class PreviewAchievementSelfDialog extends BaseActionDialog<DialogAchieveSelfBinding> {
    /**
     * Reset to zero on each bind, then written when the main achievement and its current value are
     * both present.
     */
    public static int currentValue;
    /**
     * Static accessor object used by SubAchieveAdapter, which is static and has no reference to
     * the dialog instance.
     */
    public static final PreviewAchievementSelfDialog.Companion Companion = new Companion();
    /**
     * Cleared at the start of each bindAchieve; afterwards it holds either per-user copies of
     * configured sub achievements or the configured objects themselves.
     */
    public static final List<SubAchievementInfoList> selectedSubAchievements = new ArrayList<>();
    /**
     * Stays null until bindClickListeners runs.
     */
    public SubAchieveAdapter mAdapter;

    public PreviewAchievementSelfDialog(Context context) {
        super(context);
    }

    /**
     * Resolves the configured achievement from the main achievement id, then rebuilds the static
     * rows and current value and sets up the buttons; a null main achievement or an unknown id
     * leaves the name null, the list empty and the jump button hidden.
     */
    public final void bindAchieve(UserAchieveElement userAchieveElement) {
        // Both resets come first so a previous element's rows or value never survive when this
        // element lacks a main achievement or value.
        selectedSubAchievements.clear();
        currentValue = 0;
        UserMainAchieve mainAchieve = userAchieveElement.getMainAchieve();
        if (mainAchieve != null) {
            Number curValue = mainAchieve.getCurValue();
            if (curValue != null) {
                currentValue = curValue.intValue();
            }
        }
        AchievementInfoBeanList achievementInfo = null;
        if (mainAchieve != null) {
            Number mainAchiId = mainAchieve.getMainAchiId();
            if (mainAchiId != null) {
                achievementInfo = AchievementManager.INSTANCE.findAchievementById(mainAchiId.intValue());
            }
        }
        binding.tvName.setText(achievementInfo != null ? achievementInfo.getName() : null);
        // User state is merged only when the user has at least one lit sub achievement and a
        // non-empty sub list; otherwise every configured level is shown as configured.
        if (userAchieveElement.getLightSubCount() > 0
                && userAchieveElement.getSubAchieves() != null && userAchieveElement.getSubAchieves().size() > 0) {
            // Keep only the sub achievements the user has, with the user's state and finish time
            if (achievementInfo != null) {
                List<SubAchievementInfoList> subAchievementInfoList = achievementInfo.getSubAchievementInfoList();
                if (subAchievementInfoList != null) {
                    // Rows follow the configured order, and a configured entry matched by several
                    // user entries with the same id adds one copy per match.
                    for (SubAchievementInfoList subInfo : subAchievementInfoList) {
                        List<UserSubAchieve> subAchieves = userAchieveElement.getSubAchieves();
                        if (subAchieves == null) {
                            continue;
                        }
                        for (UserSubAchieve achieve : subAchieves) {
                            Integer subAchiId = achieve.getSubAchiId();
                            // Once subInfo is replaced by its copy, later comparisons read the
                            // copy's id, which equals the configured one.
                            if (subAchiId == null || subInfo.getAchiId() != subAchiId.intValue()) {
                                continue;
                            }
                            // The user's state and finish time are written onto a copy, so the
                            // manager's shared info object stays as configured.
                            subInfo = JsonUtil.parseObject(JsonUtil.toJson(subInfo), SubAchievementInfoList.class);
                            subInfo.setState(achieve.getState());
                            subInfo.setFinishTime(achieve.getFinishTime());
                            selectedSubAchievements.add(subInfo);
                        }
                    }
                }
            }
        } else if (achievementInfo != null) {
            List<SubAchievementInfoList> subAchievementInfoList = achievementInfo.getSubAchievementInfoList();
            if (subAchievementInfoList != null) {
                // These are the manager's own objects, so their state and finish time are whatever
                // the configuration holds.
                selectedSubAchievements.addAll(subAchievementInfoList);
            }
        }
        String jump = achievementInfo != null ? achievementInfo.getJump() : null;
        if (TextUtils.isEmpty(jump)) {
            binding.btnJump.setVisibility(View.GONE);
        } else if (jump.startsWith("luck://") && AccountManager.getInstance().getConfig().isRestricted()) {
            binding.btnJump.setVisibility(View.GONE);
        } else {
            binding.btnJump.setVisibility(View.VISIBLE);
            // The click navigates to the captured jump target and then closes this dialog.
            ViewClicks.clicks(binding.btnJump, view -> {
                DeepLinkNavigator.INSTANCE.navigate(getContext(), jump, true);
                dismiss();
            });
        }
        binding.btnClose.setOnClickListener(view -> dismiss());
    }

    @Override
    public DialogAchieveSelfBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogAchieveSelfBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindListeners() {
    }

    @Override
    public void bindClickListeners() {
        mAdapter = new SubAchieveAdapter();
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Sorting a copy leaves the static list in merge order; rows added to the static list
        // after this call are not shown.
        List<SubAchievementInfoList> sorted = new ArrayList<>(selectedSubAchievements);
        // Ascending by level, e.g. levels 3, 1, 2 become 1, 2, 3; Collections.sort is stable, so
        // equal levels keep their merge order.
        Collections.sort(sorted, (first, second) -> Integer.compare(first.getLevel(), second.getLevel()));
        mAdapter.setNewInstance(sorted);
    }

    public static final class SubAchieveAdapter extends BaseQuickAdapter<SubAchievementInfoList, BaseViewHolder> {

        public SubAchieveAdapter() {
            super(R.layout.item_preview_achievement_self, null);
        }

        @Override
        public void convert(BaseViewHolder helper, SubAchievementInfoList item) {
            BiographyStartView startView = helper.getView(R.id.view_start);
            ProgressBar progressBar = helper.getView(R.id.progressBar);
            TextView tvProgress = helper.getView(R.id.tvProgressBar);
            TextView tvTime = helper.getView(R.id.tvTime);
            TextView tvName = helper.getView(R.id.tvName);
            ImageView ivPic = helper.getView(R.id.ivPic);
            ImageUtil.loadDefault(ivPic, UrlManager.buildImageUrl(item.getIcon(), 200));
            helper.setText(R.id.tvLevel, "Lv." + item.getLevel());
            tvName.setText(item.getDesc());
            // Rows with state 2 show their finish time in place of the progress bar, with a fully
            // opaque icon.
            if (item.getState() == 2) {
                progressBar.setVisibility(View.GONE);
                tvProgress.setVisibility(View.GONE);
                tvTime.setVisibility(View.VISIBLE);
                // Stars are drawn from the total number of rows and this row's level.
                startView.setCount(PreviewAchievementSelfDialog.Companion.getSelectedSubAchievements().size(), item.getLevel());
                startView.refresh();
                Number finishTime = item.getFinishTime();
                tvTime.setText(TimeUtils.format(finishTime.longValue(), TimeUtils.getDatePattern()));
                ivPic.setAlpha(1.0F);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                tvProgress.setVisibility(View.VISIBLE);
                tvTime.setVisibility(View.GONE);
                startView.setCount(PreviewAchievementSelfDialog.Companion.getSelectedSubAchievements().size(), item.getLevel());
                startView.refresh();
                progressBar.setMax(item.getGoal());
                // Every pending row uses the same main value, e.g. 35 against goal 50 shows
                // "35/50" with the bar 70% full; ProgressBar clamps a value above the goal to the
                // maximum.
                progressBar.setProgress(PreviewAchievementSelfDialog.Companion.getCurrentValue());
                tvProgress.setText(PreviewAchievementSelfDialog.Companion.getCurrentValue() + "/" + item.getGoal());
                // The icon of any row not in state 2 is dimmed to 20% opacity.
                ivPic.setAlpha(0.2F);
            }
            // Rewards of goods type 21 are shown as the achievement value, the rest as reward views
            List<AchievementRewardInfoBeanList> valueRewards = new ArrayList<>();
            for (AchievementRewardInfoBeanList reward : item.getAchievementRewardInfoBeanList()) {
                if (reward.getGoodsType() == 21) {
                    valueRewards.add(reward);
                }
            }
            // Only the first type 21 reward is shown. With none, tvAchValue is cleared.
            if (!valueRewards.isEmpty()) {
                AchievementRewardInfoBeanList valueReward = valueRewards.get(0);
                // The format string takes the reward's num as its single argument.
                String text = String.format(GuiHelper.getAppString(R.string.text_achievement_value_1), valueReward.getNum());
                helper.setText(R.id.tvAchValue, text);
            } else {
                helper.setText(R.id.tvAchValue, "");
            }
            List<AchievementRewardInfoBeanList> otherRewards = new ArrayList<>();
            // Second pass keeps every reward except type 21, in the order they are listed.
            for (AchievementRewardInfoBeanList reward : item.getAchievementRewardInfoBeanList()) {
                if (reward.getGoodsType() == 21) {
                    continue;
                }
                otherRewards.add(reward);
            }
            if (otherRewards.isEmpty()) {
                // With no other rewards the reward container is hidden entirely.
                helper.setGone(R.id.llReward, true);
            } else {
                helper.setGone(R.id.llReward, false);
                LinearLayout llReward = helper.getView(R.id.llReward);
                // Rows are recycled, so without clearing, reward views from the previously bound
                // item would remain and new ones would be appended.
                llReward.removeAllViews();
                for (AchievementRewardInfoBeanList reward : otherRewards) {
                    AchievementRewardView rewardView = new AchievementRewardView(getContext());
                    // The row's level is passed along with the reward, so each reward view knows
                    // which level it belongs to.
                    rewardView.bindReward(item.getLevel(), reward);
                    ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Each reward view, the first included, gets a 12dp top margin, converted to
                    // pixels.
                    params.setMargins(0, ScreenUtils.dp2pxSystem(12.0F), 0, 0);
                    rewardView.setLayoutParams(params);
                    llReward.addView(rewardView);
                }
            }
        }
    }

    /**
     * Read and write access to the static current value and row list.
     */
    public static final class Companion {

        public Companion() {
        }

        public final List<SubAchievementInfoList> getSelectedSubAchievements() {
            return selectedSubAchievements;
        }

        public final int getCurrentValue() {
            return currentValue;
        }

        public final void setCurrentValue(int value) {
            currentValue = value;
        }
    }
}
