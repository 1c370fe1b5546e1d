/*
 * Shows a dialog for an AchievementMessage2 that reports a finished sub-achievement, an upgrade of
 * the overall achievement level, or both. The message must be set through setSystemPersonalAchCom
 * before bindClickListeners runs, because that method reads it once. bindClickListeners then
 * starts the looping SVGA and the rotating image, and calls showLevelUp, showAchievement or
 * showAchievementAndLevel depending on which parts are present. Those methods turn ids into
 * achievement, sub-achievement and level records through AchievementManager and fill the shared
 * binding's text, star, promotion and reward views. RewardAdapter builds each reward row from
 * GoodsManager data, and dismiss stops the rotation.
 */
package achievement.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.collections.CollectionsKt;

import dialog.BaseActionDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.achievement.bean.FinishedSubAchiInfoBean;
import com.brarito.guigui.achievement.bean.UpgradeAchiLevelInfoBean;
import com.brarito.guigui.common.bean.AchievementInfoBeanList;
import com.brarito.guigui.common.bean.AchievementLevelInfoBeanList;
import com.brarito.guigui.common.bean.AchievementRewardInfoBeanList;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.SubAchievementInfoList;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.message.bean.AchievementMessage2;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.gift2.GoodsManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.binding.AchievementsLevelUpDialogBinding;

import app.util.ImageUtil;
import app.util.GuiHelper;
import app.util.ViewClicks;
import app.util.SvgaUtils;
import app.util.TimeUtils;

import app.image2.UrlManager;

import app.achievement.AchievementManager;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The layout type comes from the generic argument, and the binding field the methods use is the
 * one built by createBinding.
 */
public final class AchievementsLevelUpDialog extends BaseActionDialog<AchievementsLevelUpDialogBinding> {
    /**
     * Starts as a new empty message so the field is never null, even if the setter is not called;
     * setSystemPersonalAchCom replaces it.
     */
    @org.jetbrains.annotations.NotNull
    public AchievementMessage2 systemPersonalAchCom = new AchievementMessage2();

    /**
     * Passes the AchUpDialog style as the dialog theme; nothing else is set up until the binding
     * exists.
     */
    public AchievementsLevelUpDialog(@org.jetbrains.annotations.NotNull Context context) {
        super(context, R.style.AchUpDialog);
    }

    /**
     * Only stores the message. Views that were already filled are not refreshed, so call this
     * before the content is bound.
     */
    public final void setSystemPersonalAchCom(@org.jetbrains.annotations.NotNull AchievementMessage2 systemPersonalAchCom) {
        Intrinsics.checkNotNullParameter(systemPersonalAchCom, "systemPersonalAchCom");
        this.systemPersonalAchCom = systemPersonalAchCom;
    }

    /**
     * Inflates with attachToRoot false, so the view is returned without being added to parent.
     */
    @Override // dialog.BaseActionDialog
    @org.jetbrains.annotations.NotNull
    public AchievementsLevelUpDialogBinding createBinding(@org.jetbrains.annotations.NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        AchievementsLevelUpDialogBinding inflate = AchievementsLevelUpDialogBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    /**
     * Besides wiring the close button, this method fills the whole dialog, so it needs the binding
     * and the message to be ready when it runs.
     */
    @Override
    public void bindClickListeners() {
        // Plays the level-up SVGA from the app assets in the animation view.
        SvgaUtils.loadAssetWithLoop(binding.svgaImageView, "achievement_level_up.svga", false);
        Animation rotation = AnimationUtils.loadAnimation(getContext(), R.anim.img_rotating);
        if (rotation != null) {
            binding.ivTurn.startAnimation(rotation);
        } else {
            binding.ivTurn.setAnimation(rotation);
            binding.ivTurn.startAnimation(rotation);
        }
        // Both parts are read once here. Later changes to the message are not shown.
        FinishedSubAchiInfoBean finishedSubAchiInfoBean = this.systemPersonalAchCom.finishedSubAchiInfo;
        UpgradeAchiLevelInfoBean upgradeAchiLevelInfoBean = this.systemPersonalAchCom.upgradeAchiLevelInfo;
        // Which of the two parts of the message are non-null picks the layout. Level only or
        // achievement only hides llPromotion, and both shows it. When
        // both are null no branch runs, the views keep their layout defaults, and only the close
        // click is wired.
        if (upgradeAchiLevelInfoBean != null && finishedSubAchiInfoBean == null) {
            binding.llPromotion.setVisibility(View.GONE);
            showLevelUp(upgradeAchiLevelInfoBean);
        } else if (upgradeAchiLevelInfoBean == null && finishedSubAchiInfoBean != null) {
            binding.llPromotion.setVisibility(View.GONE);
            showAchievement(finishedSubAchiInfoBean);
        } else if (upgradeAchiLevelInfoBean != null && finishedSubAchiInfoBean != null) {
            binding.llPromotion.setVisibility(View.VISIBLE);
            showAchievementAndLevel(finishedSubAchiInfoBean, upgradeAchiLevelInfoBean);
        }
        // The listener hands off to the static onCloseClicked, which dismisses this dialog.
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AchievementsLevelUpDialog.onCloseClicked(AchievementsLevelUpDialog.this, view);
            }
        });
    }

    /**
     * Left empty; every listener this dialog uses is set in bindClickListeners.
     */
    @Override // dialog.BaseActionDialog
    public void bindListeners() {
    }

    /**
     * The rotation is cleared after the base dismiss. The null check covers a dismiss that comes
     * before the binding exists.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (binding != null) {
            binding.ivTurn.clearAnimation();
        }
    }

    /**
     * Fills the achievement part in the same way as showAchievement, then adds the promotion icon
     * and grade for the new overall level. The reward list and caption come from the
     * sub-achievement's rewards.
     */
    public final void showAchievementAndLevel(FinishedSubAchiInfoBean finishedSubAchiInfoBean, UpgradeAchiLevelInfoBean upgradeAchiLevelInfoBean) {
        AchievementInfoBeanList achievement = AchievementManager.INSTANCE.findAchievementById(finishedSubAchiInfoBean.getMainAchiId());
        SubAchievementInfoList subAchievement = AchievementManager.INSTANCE.findSubAchievement(finishedSubAchiInfoBean.getMainAchiId(), finishedSubAchiInfoBean.getSubAchiId());
        // If either lookup fails, the promotion section is hidden and only the level upgrade is
        // shown, as for a level-only message.
        if (achievement == null || subAchievement == null) {
            binding.llPromotion.setVisibility(View.GONE);
            showLevelUp(upgradeAchiLevelInfoBean);
            return;
        }
        String lightUp = GuiHelper.getAppString(R.string.text_light_up);
        String name = achievement.getName();
        String levelFormat = GuiHelper.getAppString(R.string.text_achievemen_level);
        Intrinsics.checkNotNullExpressionValue(levelFormat, "getString(...)");
        // The format string gets one argument, the sub-achievement level. Arrays.copyOf only
        // builds the one-element varargs array, so with level 3 and a format like "Lv.%d" the text
        // becomes "Lv.3".
        String levelText = String.format(levelFormat, Arrays.copyOf(new Object[]{Integer.valueOf(subAchievement.getLevel())}, 1));
        Intrinsics.checkNotNullExpressionValue(levelText, "format(...)");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(lightUp + name + levelText);
        // The three spans split the text at lightUp.length() and lightUp.length() + name.length(),
        // so only the achievement name takes the second colour. For example, with lengths 3, 4 and
        // 5 the ranges are [0,3), [3,7) and [7,12).
        // If the concatenation order changes, these offsets must change with it.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), 0, lightUp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_2bf963)), lightUp.length(), lightUp.length() + name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), lightUp.length() + name.length(), lightUp.length() + name.length() + levelText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvLevel.setText(spannableStringBuilder);
        binding.appAnimView.showSubAchievement(subAchievement, 0);
        // The star view is sized by how many sub-achievements the main achievement has and is
        // given this sub-achievement's level. For example, 5 sub-achievements at level 3 call
        // setCount(5, 3) and then refresh. With no list, or an empty one, the view is hidden.
        if (achievement.getSubAchievementInfoList() == null || achievement.getSubAchievementInfoList().size() <= 0) {
            binding.viewStart.setVisibility(View.GONE);
        } else {
            binding.viewStart.setVisibility(View.VISIBLE);
            binding.viewStart.setCount(achievement.getSubAchievementInfoList().size(), subAchievement.getLevel());
            binding.viewStart.refresh();
        }
        // The level lookup can fail. The icon then stays null and is still passed to buildImageUrl
        // at size 200, and the grade is formatted with a null argument.
        AchievementLevelInfoBeanList achievementLevel = AchievementManager.INSTANCE.findLevelByAchiLevelId(upgradeAchiLevelInfoBean.getAchiLevelId());
        String icon = achievementLevel != null ? achievementLevel.getIcon() : null;
        ImageUtil.loadDefault(binding.ivPromotionPic, UrlManager.buildImageUrl(icon, 200));
        String gradeFormat = GuiHelper.getAppString(R.string.text_grade);
        Intrinsics.checkNotNullExpressionValue(gradeFormat, "getString(...)");
        String gradeText = String.format(gradeFormat, Arrays.copyOf(new Object[]{achievementLevel != null ? Integer.valueOf(achievementLevel.getLevel()) : null}, 1));
        Intrinsics.checkNotNullExpressionValue(gradeText, "format(...)");
        binding.tvPromotionLevel.setText(gradeText);
        // With no reward list, or an empty one, the reward section is hidden and the method ends
        // before any adapter is created.
        if (subAchievement.getAchievementRewardInfoBeanList() == null || subAchievement.getAchievementRewardInfoBeanList().size() <= 0) {
            binding.llRawer.setVisibility(View.GONE);
            return;
        }
        List<AchievementRewardInfoBeanList> achievementRewardInfoBeanList = subAchievement.getAchievementRewardInfoBeanList();
        Intrinsics.checkNotNullExpressionValue(achievementRewardInfoBeanList, "getAchievementRewardInfoBeanList(...)");
        // rewards of goods type 21 are not listed
        ArrayList<AchievementRewardInfoBeanList> rewards = new ArrayList<>();
        for (AchievementRewardInfoBeanList reward : achievementRewardInfoBeanList) {
            if (reward.getGoodsType() == 21) {
                continue;
            }
            rewards.add(reward);
        }
        // Filtering can leave nothing. For example, rewards of goods types [21, 5, 21] keep one
        // row, but [21, 21] keep none, and the section is hidden here.
        if (rewards.isEmpty()) {
            binding.llRawer.setVisibility(View.GONE);
            return;
        }
        binding.llRawer.setVisibility(View.VISIBLE);
        // Only the first kept reward decides the caption under the list. The other rewards'
        // whereabouts values are not read.
        AchievementRewardInfoBeanList firstReward = rewards.get(0);
        // A new adapter and layout manager are attached on each call, so the RecyclerView shows
        // only the rewards from this call.
        RewardAdapter rewardAdapter = new RewardAdapter();
        binding.rlReward.setAdapter(rewardAdapter);
        binding.rlReward.setLayoutManager(new LinearLayoutManager(getContext()));
        // toMutableList copies the filtered rewards into a new list for the adapter.
        rewardAdapter.setNewInstance(CollectionsKt.toMutableList(rewards));
        // Whereabouts 3 selects the gift-wall text. Whereabouts 2 and any other value select the
        // deposit-pack text.
        int whereabouts = firstReward.getWhereabouts();
        if (whereabouts != 2) {
            if (whereabouts != 3) {
                binding.tvDeposit.setText(GuiHelper.getAppString(R.string.text_deposit_pack));
            } else {
                binding.tvDeposit.setText(GuiHelper.getAppString(R.string.text_the_gift_wall_is_lit));
            }
        } else {
            binding.tvDeposit.setText(GuiHelper.getAppString(R.string.text_deposit_pack));
        }
    }

    /**
     * Fills the title, animation, stars and rewards for a finished sub-achievement. If either
     * lookup fails it returns at once and leaves every view as it was, unlike the combined method,
     * which falls back to showLevelUp.
     */
    public final void showAchievement(FinishedSubAchiInfoBean finishedSubAchiInfoBean) {
        AchievementInfoBeanList achievement = AchievementManager.INSTANCE.findAchievementById(finishedSubAchiInfoBean.getMainAchiId());
        SubAchievementInfoList subAchievement = AchievementManager.INSTANCE.findSubAchievement(finishedSubAchiInfoBean.getMainAchiId(), finishedSubAchiInfoBean.getSubAchiId());
        if (achievement == null || subAchievement == null) {
            return;
        }
        String lightUp = GuiHelper.getAppString(R.string.text_light_up);
        String name = achievement.getName();
        String levelFormat = GuiHelper.getAppString(R.string.text_achievemen_level);
        Intrinsics.checkNotNullExpressionValue(levelFormat, "getString(...)");
        String levelText = String.format(levelFormat, Arrays.copyOf(new Object[]{Integer.valueOf(subAchievement.getLevel())}, 1));
        Intrinsics.checkNotNullExpressionValue(levelText, "format(...)");
        // The text and the colour spans below follow the same three-part layout as in
        // showAchievementAndLevel, and their offsets depend on that order of concatenation.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(lightUp + name + levelText);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), 0, lightUp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_2bf963)), lightUp.length(), lightUp.length() + name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), lightUp.length() + name.length(), lightUp.length() + name.length() + levelText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvLevel.setText(spannableStringBuilder);
        binding.appAnimView.showSubAchievement(subAchievement, 0);
        if (achievement.getSubAchievementInfoList() == null || achievement.getSubAchievementInfoList().size() <= 0) {
            binding.viewStart.setVisibility(View.GONE);
        } else {
            binding.viewStart.setVisibility(View.VISIBLE);
            binding.viewStart.setCount(achievement.getSubAchievementInfoList().size(), subAchievement.getLevel());
            binding.viewStart.refresh();
        }
        // Same reward handling as the combined method: null or empty hides the section, goods type
        // 21 is left out, and the first kept reward picks the caption.
        if (subAchievement.getAchievementRewardInfoBeanList() == null || subAchievement.getAchievementRewardInfoBeanList().size() <= 0) {
            binding.llRawer.setVisibility(View.GONE);
            return;
        }
        List<AchievementRewardInfoBeanList> achievementRewardInfoBeanList = subAchievement.getAchievementRewardInfoBeanList();
        Intrinsics.checkNotNullExpressionValue(achievementRewardInfoBeanList, "getAchievementRewardInfoBeanList(...)");
        // rewards of goods type 21 are not listed
        ArrayList<AchievementRewardInfoBeanList> rewards = new ArrayList<>();
        for (AchievementRewardInfoBeanList reward : achievementRewardInfoBeanList) {
            if (reward.getGoodsType() == 21) {
                continue;
            }
            rewards.add(reward);
        }
        if (rewards.isEmpty()) {
            binding.llRawer.setVisibility(View.GONE);
            return;
        }
        binding.llRawer.setVisibility(View.VISIBLE);
        AchievementRewardInfoBeanList firstReward = rewards.get(0);
        RewardAdapter rewardAdapter = new RewardAdapter();
        binding.rlReward.setAdapter(rewardAdapter);
        binding.rlReward.setLayoutManager(new LinearLayoutManager(getContext()));
        rewardAdapter.setNewInstance(CollectionsKt.toMutableList(rewards));
        int whereabouts = firstReward.getWhereabouts();
        if (whereabouts != 2) {
            if (whereabouts != 3) {
                binding.tvDeposit.setText(GuiHelper.getAppString(R.string.text_deposit_pack));
            } else {
                binding.tvDeposit.setText(GuiHelper.getAppString(R.string.text_the_gift_wall_is_lit));
            }
        } else {
            binding.tvDeposit.setText(GuiHelper.getAppString(R.string.text_deposit_pack));
        }
    }

    /**
     * Stars and rewards are hidden first, so a level-only dialog never shows them, even when the
     * level lookup fails. In that case tvLevel and the animation view keep their earlier content.
     */
    public final void showLevelUp(UpgradeAchiLevelInfoBean upgradeAchiLevelInfoBean) {
        binding.viewStart.setVisibility(View.GONE);
        binding.llRawer.setVisibility(View.GONE);
        AchievementLevelInfoBeanList achievementLevel = AchievementManager.INSTANCE.findLevelByAchiLevelId(upgradeAchiLevelInfoBean.getAchiLevelId());
        if (achievementLevel != null) {
            String promotedFormat = GuiHelper.getAppString(R.string.text_promoted_to_lv_in_total_achievement_level);
            Intrinsics.checkNotNullExpressionValue(promotedFormat, "getString(...)");
            // The promoted-to text gets the found level number as its single format argument.
            String promotedText = String.format(promotedFormat, Arrays.copyOf(new Object[]{Integer.valueOf(achievementLevel.getLevel())}, 1));
            Intrinsics.checkNotNullExpressionValue(promotedText, "format(...)");
            binding.tvLevel.setText(promotedText);
            // The animation view shows the level record, with the same 0 second argument the
            // sub-achievement calls use.
            binding.appAnimView.showAchievementLevel(achievementLevel, 0);
        }
    }

    /**
     * The view argument is not used; the method only dismisses the given dialog, which also clears
     * the rotation.
     */
    public static final void onCloseClicked(AchievementsLevelUpDialog achievementsLevelUpDialog, View view) {
        achievementsLevelUpDialog.dismiss();
    }

    /**
     * Shows one row per reward using item_ach_up_level_reward. The null passed to the base
     * constructor means it starts with no data until setNewInstance is called.
     */
    public static final class RewardAdapter extends BaseQuickAdapter<AchievementRewardInfoBeanList, BaseViewHolder> {
        public RewardAdapter() {
            super(R.layout.item_ach_up_level_reward, null);
        }

        @Override
        public void convert(@org.jetbrains.annotations.NotNull BaseViewHolder holder, @org.jetbrains.annotations.NotNull AchievementRewardInfoBeanList item) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(item, "item");
            ImageView imageView = holder.getView(R.id.ivGoodsPic);
            TextView textView = holder.getView(R.id.tvGoodsNum);
            GoodsItemBean goods = GoodsManager.getInstance().getGoodsOfType(item.getGoodsType(), item.getGoodsId());
            if (goods != null) {
                // The image comes from the goods icon field through UrlManager, not from the
                // reward record.
                ImageUtil.loadBasic(imageView, UrlManager.getImageUrl(goods.goodsIoc));
                int goodsType = goods.goodsType;
                // The goods type picks the suffix after the name. Types 2 and 111 append the
                // count, for example "Namex5". Types 3, 16 and 20 append the expiry formatted by
                // TimeUtils. Every other type shows the name alone.
                if (!(goodsType == 2 || goodsType == 111)) {
                    if (goodsType != 3) {
                        if (!(goodsType == 16 || goodsType == 20)) {
                            textView.setText(goods.goodsName);
                            return;
                        }
                    }
                    // The expiry time comes from the reward item, while the name comes from the
                    // goods record.
                    textView.setText(goods.goodsName + "x" + TimeUtils.formatExpiredTime(item.getExpiredTime()));
                    return;
                }
                textView.setText(goods.goodsName + "x" + item.getNum());
            }
        }
    }
}
