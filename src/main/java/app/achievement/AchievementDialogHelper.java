/*
 * Opens the achievement-related dialogs from one stateless entry point: each method checks its
 * arguments for null, builds a fresh dialog on the given context, hands it the data it should
 * display and then shows it. No state is kept between calls, so every call creates and shows a new
 * dialog instance, and repeated calls open separate dialogs rather than reusing one.
 */
package app.achievement;

import android.content.Context;

import com.brarito.guigui.achievement.bean.UserAchieveElement;
import com.brarito.guigui.common.bean.AchievementRewardInfoBeanList;

import app.message.bean.AchievementMessage2;

import achievement.dialog.AchievementAwardCollectionDialog;
import achievement.dialog.AchievementsLevelUpDialog;
import achievement.dialog.PreviewAchievementOtherDialog;
import achievement.dialog.PreviewAchievementSelfDialog;
import achievement.dialog.PreviewRewardDialog;
import achievement.dialog.RewardGoodsDialog;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class AchievementDialogHelper {

    /**
     * Shared instance; the class has no other fields, so callers can use it without any setup.
     */
    @NotNull
    public static final AchievementDialogHelper instance = new AchievementDialogHelper();

    public final void showAchievementDetailDialog(@NotNull Context context, @NotNull UserAchieveElement userAchieveElement) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(userAchieveElement, "userAchieveElement");
        // The detail view for an achievement element is built from the dialog for another user's
        // achievement, while the unlock view below uses the self variant; both take the same
        // element type.
        PreviewAchievementOtherDialog previewAchievementOtherDialog = new PreviewAchievementOtherDialog(context);
        previewAchievementOtherDialog.setUserAchieveElement(userAchieveElement);
        previewAchievementOtherDialog.show();
    }

    public final void showAchievementTip(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Takes no data, so the tip dialog shows only what it builds from the context.
        AchievementAwardCollectionDialog achievementAwardCollectionDialog = new AchievementAwardCollectionDialog(context);
        achievementAwardCollectionDialog.show();
    }

    public final void showAchievementUnlockDialog(@NotNull Context context, @NotNull UserAchieveElement userAchieveElement) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(userAchieveElement, "userAchieveElement");
        PreviewAchievementSelfDialog previewAchievementSelfDialog = new PreviewAchievementSelfDialog(context);
        previewAchievementSelfDialog.bindAchieve(userAchieveElement);
        previewAchievementSelfDialog.show();
    }

    public final void showRewardListDialog(@NotNull Context context, int position, @NotNull AchievementRewardInfoBeanList achievementRewardInfoBeanList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(achievementRewardInfoBeanList, "achievementRewardInfoBeanList");
        PreviewRewardDialog previewRewardDialog = new PreviewRewardDialog(context);
        // The position goes straight to the dialog along with the reward bean; this helper does no
        // range check on it.
        previewRewardDialog.bindReward(position, achievementRewardInfoBeanList);
        previewRewardDialog.show();
    }

    public final void showRewardDialog(@NotNull Context context, @NotNull AchievementRewardInfoBeanList achievementRewardInfoBeanList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(achievementRewardInfoBeanList, "achievementRewardInfoBeanList");
        RewardGoodsDialog rewardGoodsDialog = new RewardGoodsDialog(context);
        // Goods info is set before show(), so the dialog already has its content when it appears.
        rewardGoodsDialog.showGoodsInfo(achievementRewardInfoBeanList);
        rewardGoodsDialog.show();
    }

    public final void showSystemAchievementCompleteDialog(@NotNull Context context, @NotNull AchievementMessage2 systemPersonalAchievementComplete) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(systemPersonalAchievementComplete, "systemPersonalAchievementComplete");
        AchievementsLevelUpDialog achievementsLevelUpDialog = new AchievementsLevelUpDialog(context);
        // Unlike the other methods, the data here is a message bean rather than an achievement or
        // reward bean.
        achievementsLevelUpDialog.setSystemPersonalAchCom(systemPersonalAchievementComplete);
        achievementsLevelUpDialog.show();
    }
}
