/*
 * Dialog showing a single achievement reward. bindListeners paints the title with a vertical
 * gradient and wires the close button. bindReward fills the level text, the goods image and name
 * looked up by type and id, and a destination line chosen from the reward's whereabouts.
 */
package achievement.dialog;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.AchievementLevelInfoBeanList;
import com.brarito.guigui.common.bean.AchievementRewardInfoBeanList;
import com.brarito.guigui.common.bean.GoodsItemBean;

import dialog.BaseDialog;

import app.gift2.GoodsManager;

import app.binding.RewardSuccessBinding;

import app.achievement.AchievementManager;

import app.image2.UrlManager;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.ScreenUtils;

public final class PreviewRewardDialog extends BaseDialog<RewardSuccessBinding> {

    public PreviewRewardDialog(Context context) {
        super(context);
    }

    private final void applyTitleGradient(TextView view) {
        // The gradient runs top to bottom from white to c_bf8eff over one text-size height; CLAMP
        // keeps the end color for any pixels below that height.
        LinearGradient gradient = new LinearGradient(0.0F, 0.0F, 0.0F, view.getPaint().getTextSize(),
                GuiHelper.getAppColor(R.color.c_ffffff), GuiHelper.getAppColor(R.color.c_bf8eff), Shader.TileMode.CLAMP);
        view.getPaint().setShader(gradient);
        view.invalidate();
    }

    @Override
    public RewardSuccessBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return RewardSuccessBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void bindListeners() {
        // Runs once the binding exists; the shader stays on this view's paint for later draws.
        applyTitleGradient(binding.tvTitle);
        binding.btnClose.setOnClickListener(view -> dismiss());
    }

    /**
     * If no goods match the reward's type and id, the image and name keep their layout defaults
     * while the description and whereabouts are still set.
     */
    public final void bindReward(int level, AchievementRewardInfoBeanList achievementRewardInfoBeanList) {
        AchievementLevelInfoBeanList levelInfo = AchievementManager.INSTANCE.findLevelByLevel(level);
        String text = String.format(GuiHelper.getAppString(R.string.text_obtain_achievement_reward),
                levelInfo != null ? Integer.valueOf(levelInfo.getLevel()) : null);
        binding.tvDesc.setText(text);
        GoodsItemBean goods = GoodsManager.getInstance()
                .getGoodsOfType(achievementRewardInfoBeanList.getGoodsType(), achievementRewardInfoBeanList.getGoodsId());
        ViewGroup.LayoutParams layoutParams = binding.ivGoods.getLayoutParams();
        if (goods != null) {
            // Image size depends on the goods type
            switch (goods.goodsType) {
                case 16:
                    layoutParams.width = ScreenUtils.dp2pxSystem(140.0F);
                    layoutParams.height = ScreenUtils.dp2pxSystem(56.0F);
                    break;
                case 20:
                    layoutParams.width = ScreenUtils.dp2pxSystem(111.0F);
                    layoutParams.height = ScreenUtils.dp2pxSystem(34.0F);
                    break;
                case 2:
                case 3:
                default:
                    layoutParams.width = ScreenUtils.dp2pxSystem(100.0F);
                    layoutParams.height = ScreenUtils.dp2pxSystem(90.0F);
                    break;
            }
            binding.ivGoods.setLayoutParams(layoutParams);
            ImageUtil.loadDefault(binding.ivGoods, UrlManager.getImageUrl(goods.goodsIoc));
            binding.tvGoodsName.setText(goods.goodsName);
        }
        // Whereabouts 3 selects the gift-wall text; any other value selects the pack text.
        if (achievementRewardInfoBeanList.getWhereabouts() == 3) {
            binding.tvWhereabouts.setText(GuiHelper.getAppString(R.string.text_the_gift_wall_is_lit));
        } else {
            binding.tvWhereabouts.setText(GuiHelper.getAppString(R.string.text_deposit_pack));
        }
    }
}
