/*
 * Shows one achievement reward. bindReward resolves the reward's goods through GoodsManager,
 * writes an unlock sentence and the goods picture, and makes the picture open a reward dialog when
 * clicked. The sentence format depends on the resolved goods type: some types show an expiry time,
 * some a count, and the rest only level and name. If the goods cannot be resolved, the whole
 * layout is hidden and no text, image or click handler is set.
 */
package app.achievement.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.AchievementRewardInfoBeanList;
import com.brarito.guigui.common.bean.GoodsItemBean;

import app.achievement.AchievementDialogHelper;
import base.BindingView;
import app.binding.AchRewardBinding;
import app.image2.UrlManager;
import app.gift2.GoodsManager;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.TimeUtils;
import app.util.ViewClicks;

public final class AchievementRewardView extends FrameLayout implements BindingView<AchRewardBinding> {

    public final AchRewardBinding binding;

    public AchievementRewardView(Context context) {
        super(context);
        binding = createBinding(context, this);
    }

    @Override
    public AchRewardBinding createBinding(Context context, ViewGroup parent) {
        return AchRewardBinding.inflate(LayoutInflater.from(context), parent, true);
    }

    /**
     * level fills the first placeholder of every sentence format. achRewardInfo supplies the goods
     * key, expiry time and count, and it is the data handed to the dialog.
     */
    public final void bindReward(int level, AchievementRewardInfoBeanList achRewardInfo) {
        GoodsItemBean type = GoodsManager.getInstance().getGoodsOfType(achRewardInfo.getGoodsType(), achRewardInfo.getGoodsId());
        if (type != null) {
            binding.layout.setVisibility(View.VISIBLE);
            // Switches on the goods type of the resolved GoodsItemBean, not on the one stored in
            // achRewardInfo.
            switch (type.goodsType) {
                // Goods types 3, 16 and 20 use the format with level, goods name and the expiry
                // time formatted by TimeUtils.
                case 3:
                case 16:
                case 20: {
                    binding.unLookView.setText(String.format(GuiHelper.getAppString(R.string.text_unlock_achievement_reward_1),
                            level, type.goodsName, TimeUtils.formatTime(achRewardInfo.getExpiredTime())));
                    break;
                }
                // Goods types 2 and 111 use the format with level, goods name and achRewardInfo's
                // count.
                case 2:
                case 111: {
                    binding.unLookView.setText(String.format(GuiHelper.getAppString(R.string.text_unlock_achievement_reward),
                            level, type.goodsName, achRewardInfo.getNum()));
                    break;
                }
                // Any other goods type, e.g. 5, gets only level and goods name.
                default: {
                    binding.unLookView.setText(String.format(GuiHelper.getAppString(R.string.text_unlock_achievement_reward_2),
                            level, type.goodsName));
                    break;
                }
            }

            ImageUtil.loadDefault(binding.goodPicView, UrlManager.buildAndLogImageUrl(type.goodsIoc, 200));

            // Each click opens the reward dialog for the achRewardInfo captured by this call.
            ViewClicks.clicks(binding.goodPicView, view -> openRewardDetail(this, achRewardInfo, view));
        } else {
            binding.layout.setVisibility(View.GONE);
        }
    }

    /**
     * Reads only rewardView's context and achRewardInfo to open the dialog; the clicked view
     * passed in is not read.
     */
    public static final void openRewardDetail(AchievementRewardView rewardView, AchievementRewardInfoBeanList achRewardInfo, View it) {
        AchievementDialogHelper.instance.showRewardDialog(rewardView.getContext(), achRewardInfo);
    }
}
