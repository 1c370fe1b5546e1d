/*
 * Shows one achievement-rank banner row. setData fills the user picture and name from the bean,
 * then picks the detail section by the bean's achType. Type 1 looks up a level and type 3 a
 * sub-achievement in AchievementManager.INSTANCE by the bean's achiId. A found entry makes
 * detailLayout visible and fills its text, icon and grade, while a missing entry or any other type
 * hides it. The binding is inflated once in the constructor and attached to this frame, so setData
 * can be called again to rebind the same view.
 */
package app.achievement.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.achievement.bean.AchievementRankBannerBean;
import com.brarito.guigui.common.bean.AchievementLevelInfoBeanList;
import com.brarito.guigui.common.bean.SubAchievementInfoList;

import app.achievement.AchievementManager;
import base.BindingView;
import app.binding.AchievementRankBannerBinding;
import app.image2.UrlManager;
import app.util.GuiHelper;
import app.util.ImageUtil;

public final class AchievementRankBannerView extends FrameLayout implements BindingView<AchievementRankBannerBinding> {

    /**
     * Inflated once in the constructor; every view that setData touches is reached through it.
     */
    public final AchievementRankBannerBinding binding;

    public AchievementRankBannerView(Context context) {
        super(context);
        binding = createBinding(context, this);
    }

    /**
     * Inflates with attachToRoot true, so the layout's root is added into parent (this view) and
     * no separate addView call is needed.
     */
    @Override
    public AchievementRankBannerBinding createBinding(Context context, ViewGroup parent) {
        return AchievementRankBannerBinding.inflate(LayoutInflater.from(context), parent, true);
    }

    /**
     * Every branch sets detailLayout's visibility, so rebinding with a different bean never leaves
     * a stale detail section shown. The text, icon and grade inside it are only rewritten when it
     * is made visible.
     */
    public final void setData(AchievementRankBannerBean bean) {
        // The picture URL is built with size 200, and the oval default image is passed as the
        // placeholder.
        ImageUtil.loadUrlInContext(getContext(), binding.userPicView, UrlManager.buildImageUrl(bean.getUserPic(), 200), R.mipmap.ic_pic_default_oval);

        binding.userNameView.setText(bean.getUserName());

        switch (bean.getAchType()) {
            case 1: {
                // Type 1 resolves achiId as a level id; null means the manager has no such level,
                // and the detail section is hidden.
                AchievementLevelInfoBeanList levelInfo = AchievementManager.INSTANCE.findLevelByAchiLevelId(bean.getAchiId());
                if (levelInfo != null) {
                    binding.detailLayout.setVisibility(View.VISIBLE);
                    binding.achievementText.setText(GuiHelper.getAppString(R.string.text_achievement_level_promoted_to));
                    ImageUtil.loadUrlInContext(getContext(), binding.achievementIconView,
                            UrlManager.getImageUrl(levelInfo.getIcon()), R.mipmap.ic_pic_default_oval);
                    // text_grade is a format string filled with the level number, e.g. a level of
                    // 3 fills its placeholder with 3.
                    binding.gradeText.setText(String.format(GuiHelper.getAppString(R.string.text_grade), levelInfo.getLevel()));
                }
                else {
                    binding.detailLayout.setVisibility(View.GONE);
                }
                break;
            }
            case 3: {
                // Type 3 resolves achiId as a sub-achievement; its big achievement name is
                // formatted into text_light_up_achievements.
                SubAchievementInfoList data = AchievementManager.INSTANCE.findSubAchievementByAchiId(bean.getAchiId());
                if (data != null) {
                    binding.detailLayout.setVisibility(View.VISIBLE);
                    binding.achievementText.setText(String.format(GuiHelper.getAppString(R.string.text_light_up_achievements), data.getBigAchName()));
                    ImageUtil.loadUrlInContext(getContext(), binding.achievementIconView, UrlManager.getImageUrl(data.getIcon()), R.mipmap.ic_pic_default_oval);
                    binding.gradeText.setText(String.format(GuiHelper.getAppString(R.string.text_grade), data.getLevel()));
                }
                else {
                    binding.detailLayout.setVisibility(View.GONE);
                }
                break;
            }
            // Any achType other than 1 or 3, e.g. 2, shows no detail section.
            default: {
                binding.detailLayout.setVisibility(View.GONE);
                break;
            }
        }
    }
}
