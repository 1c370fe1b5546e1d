/*
 * Binds a multi-type achievement list to row views. Type 1 rows are section titles with an
 * optional rank line. Type 2 rows show a lit main achievement with its star count, the artwork of
 * its highest finished level and progress toward the next level. Type 3 rows show an unlit
 * achievement with its first sub-achievement icon and progress. Each row looks up its definition
 * through AchievementManager by main achievement id, and lit rows then match it against the user's
 * sub-achievement states; rank is read only when a title row is bound, and showProgress controls
 * the progress area of both achievement row types.
 */
package achievement.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.achievement.AchievementManager;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import app.image2.UrlManager;
import app.gift2.LabelCache;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.TimeUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.achievement.bean.UserAchieveElement;
import com.brarito.guigui.achievement.bean.UserMainAchieve;
import com.brarito.guigui.achievement.bean.UserSubAchieve;
import com.brarito.guigui.common.bean.AchievementInfoBeanList;
import com.brarito.guigui.common.bean.LabelItemBean;
import com.brarito.guigui.common.bean.SubAchievementInfoList;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.userCenter.view.giftDetail.BiographyStartView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;

/**
 * 成就状态集合
 */
public final class AchievementAdapter extends BaseMultiItemQuickAdapter<UserAchieveElement, BaseViewHolder> {

    /**
     * Overall player rank shown in title rows. It stays 0 until setRank supplies a value, and 0 or
     * any value above 100 is displayed as "100+".
     */
    public int rank;

    /**
     * Fixed at construction; when false, both lit and unlit rows hide their progress container
     * entirely.
     */
    public final boolean showProgress;

    /**
     * The base adapter starts with no data. Item types 1, 2 and 3 select the title, lit and unlit
     * layouts, and llRank is registered as child-clickable so taps on the rank line reach the
     * adapter's child click listener.
     */
    public AchievementAdapter(boolean showProgress) {
        super(null);
        this.showProgress = showProgress;
        addItemType(1, R.layout.item_achievement_title);
        addItemType(2, R.layout.item_achievement_light_up);
        addItemType(3, R.layout.item_achievement_not_light_up);
        addChildClickViewIds(R.id.llRank);
    }


    public final boolean getShowProgress() {
        return showProgress;
    }

    /**
     * A null rank is ignored, so the previous value (initially 0) stays in use the next time a
     * title row is bound.
     */
    public final void setRank(Integer rank) {
        if (rank != null) {
            this.rank = rank;
        }
    }

    @Override
    public void convert(BaseViewHolder helper, UserAchieveElement item) {
        UserMainAchieve userMainAchieve = item.getMainAchieve();
        List<UserSubAchieve> userSubAchieve = item.getSubAchieves();

        AchievementInfoBeanList mainAchieve = null;
        if (userMainAchieve != null && userMainAchieve.getMainAchiId() != null) {
            mainAchieve = AchievementManager.INSTANCE.findAchievementById(userMainAchieve.getMainAchiId());
        }

        switch (helper.getItemViewType()) {
            case 1: // 标题
                helper.setText(R.id.tvTitleNum, item.getTitleStr());
                // Boolean.TRUE.equals treats a null isRank as false, hiding the rank line rather
                // than failing on unboxing.
                if (Boolean.TRUE.equals(item.isRank())) {
                    helper.setGone(R.id.llRank, false);
                    // Worked example: rank 57 fills the format string with "57", while rank 0
                    // (never set) or 150 fills it with "100+".
                    if (rank > 0 && rank <= 100) {
                        helper.setText(R.id.tvRank, String.format(GuiHelper.getAppString(R.string.text_all_the_players_ranked_no), String.valueOf(rank)));
                    } else {
                        helper.setText(R.id.tvRank, String.format(GuiHelper.getAppString(R.string.text_all_the_players_ranked_no), "100+"));
                    }


                } else {
                    helper.setGone(R.id.llRank, true);
                }


                break;
            case 2: // 已点亮
                BiographyStartView startView = helper.getView(R.id.view_start);

                ProgressBar progressBar = helper.getView(R.id.progressBar);
                ImageView ivLabel = helper.getView(R.id.ivLabel);
                AppAnimView ivAchievementPic = helper.getView(R.id.ivAchievementPic);
                TextView tvLevelName = helper.getView(R.id.tvLevelName);
                TextView tvProgressBar = helper.getView(R.id.tvProgressBar);
                TextView tvTime = helper.getView(R.id.tvTime);
                ConstraintLayout clRoot = helper.getView(R.id.clRoot);
                // These layout params are changed in both branches below and written back after
                // them, so a row without a usable definition ends up with zero width and height
                // and takes no space in the list.
                ViewGroup.LayoutParams layoutParams = clRoot.getLayoutParams();
                ConstraintLayout clProgressBar = helper.getView(R.id.clProgressBar);

                List<SubAchievementInfoList> gradeFinishList = new ArrayList<>();
                List<SubAchievementInfoList> gradeInProgressList = new ArrayList<>();

                // A lit row needs a definition with at least one sub-achievement; otherwise the
                // else branch collapses it.
                if (null != mainAchieve && null != mainAchieve.getSubAchievementInfoList() && mainAchieve.getSubAchievementInfoList().size() > 0) {
                    helper.setGone(R.id.clRoot, false);
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                    // 按状态分出已完成和进行中的子成就
                    for (SubAchievementInfoList subAchievement : mainAchieve.getSubAchievementInfoList()) {
                        // Each definition level is compared with every user record carrying the
                        // same id. State 2 puts the level in the finished list, state 1 in the
                        // in-progress list, and other states are skipped. A level matched by two
                        // records is added twice and counted twice in the star count.
                        if (userSubAchieve != null) {
                            for (UserSubAchieve achieve : userSubAchieve) {
                                Integer subAchiId = achieve.getSubAchiId();
                                if (subAchiId != null && subAchievement.getAchiId() == subAchiId) {
                                    if (achieve.getState() == 2) {
                                        gradeFinishList.add(subAchievement);
                                    }
                                    if (achieve.getState() == 1) {
                                        gradeInProgressList.add(subAchievement);
                                    }
                                }
                            }
                        }
                    }
                    // 使用 Stream 找到 level 最大的元素
                    SubAchievementInfoList subFinishInfo = null;
                    // The highest finished level picks the artwork. For example, with levels 1–3
                    // finished and 4–5 in progress, level 3 is shown and progress targets level 4.
                    // With nothing finished, subFinishInfo stays null and is passed to the view as
                    // null.
                    Optional<SubAchievementInfoList> maxLevelElementFinish = gradeFinishList.stream()
                            .max(Comparator.comparingInt(SubAchievementInfoList::getLevel));
                    if (maxLevelElementFinish.isPresent()) {
                        subFinishInfo = maxLevelElementFinish.get();
                    }
                    // 使用 Stream 找到 level 最小的元素
                    SubAchievementInfoList subInProgressInfo = null;
                    // The lowest in-progress level is the next target, so its goal becomes the
                    // progress bar maximum below.
                    Optional<SubAchievementInfoList> minLevelElementInProgress = gradeInProgressList.stream()
                            .min(Comparator.comparingInt(SubAchievementInfoList::getLevel));
                    if (minLevelElementInProgress.isPresent()) {
                        subInProgressInfo = minLevelElementInProgress.get();
                    }

                    // 加载权游勋章
                    if (mainAchieve.getLab() == null) {
                        ivLabel.setVisibility(View.GONE);
                    } else {
                        ivLabel.setVisibility(View.VISIBLE);
                        LabelItemBean labelItemBean = LabelCache.getInstance().getLabelById(mainAchieve.getLab());
                        if (null != labelItemBean) {
                            ImageUtil.loadBasic(ivLabel, UrlManager.getImageUrl(labelItemBean.labelIcon));
                        }
                    }
                    ivAchievementPic.showSubAchievement(subFinishInfo, 0);
                    List<SubAchievementInfoList> subAchievementInfoList = mainAchieve.getSubAchievementInfoList();
                    if (subAchievementInfoList != null) {
                        // The star view gets the total level count and the finished count, e.g. 5
                        // levels with 3 finished; refresh runs on every bind, even when setCount
                        // was skipped.
                        startView.setCount(subAchievementInfoList.size(), gradeFinishList.size());
                    }
                    startView.refresh();

                    tvLevelName.setText(mainAchieve.getName());
                    if (showProgress) {
                        clProgressBar.setVisibility(View.VISIBLE);
                        // A non-null, non-zero finish time means the whole main achievement is
                        // complete. The bar and its text are then replaced by the finish date,
                        // formatted with the app's date pattern.
                        if (null != userMainAchieve && null != userMainAchieve.getFinishTime() && userMainAchieve.getFinishTime() != 0) {
                            progressBar.setVisibility(View.GONE);
                            tvProgressBar.setVisibility(View.GONE);
                            tvTime.setVisibility(View.VISIBLE);
                            tvTime.setText(TimeUtils.formatDate(userMainAchieve.getFinishTime(), TimeUtils.getDatePattern()));

                        } else {
                            progressBar.setVisibility(View.VISIBLE);
                            tvProgressBar.setVisibility(View.VISIBLE);
                            tvTime.setVisibility(View.GONE);

                            // Without an in-progress level the maximum is reset to 0, which leaves
                            // the bar empty. Progress starts at 0 unless a current value is set.
                            progressBar.setProgress(0);
                            if (subInProgressInfo != null) {
                                progressBar.setMax(subInProgressInfo.getGoal());
                            } else {
                                progressBar.setMax(0);
                            }
                            if (userMainAchieve != null) {
                                if (userMainAchieve.getCurValue() != null) {
                                    progressBar.setProgress(userMainAchieve.getCurValue());
                                }
                            }
                            // The label reads current value over the next level's goal, for
                            // example 30/50 when the user has 30 toward a goal of 50.
                            tvProgressBar.setText(
                                    (userMainAchieve != null ? userMainAchieve.getCurValue() : null) +
                                            "/" +
                                            (subInProgressInfo != null ? subInProgressInfo.getGoal() : null)
                            );
                        }

                    } else {
                        clProgressBar.setVisibility(View.GONE);
                    }
                } else {
                    // Zero size plus GONE removes the row's space when there is no definition or
                    // no sub-achievements.
                    layoutParams.width = 0;
                    layoutParams.height = 0;
                    helper.setGone(R.id.clRoot, true);
                }

                // Written back in both branches so that a recycled row takes its new size
                // whichever branch ran.
                clRoot.setLayoutParams(layoutParams);

                break;
            case 3: // 未点亮
                // Unlit rows do not use user states to choose a level; they take the first
                // sub-achievement in definition order as both icon and progress target.
                ProgressBar unlitProgressBar = helper.getView(R.id.progressBar);
                ImageView ivlableBg = helper.getView(R.id.ivLabel);
                ImageView ivUnlitAchievementPic = helper.getView(R.id.ivAchievementPic);
                TextView tvUnlitLevelName = helper.getView(R.id.tvLevelName);
                TextView tvUnlitProgress = helper.getView(R.id.tvProgressBar);
                ConstraintLayout clUnlitProgressBar = helper.getView(R.id.clProgressBar);
                // Only a missing definition collapses clUnRoot. A definition with an empty
                // sub-achievement list keeps the root visible but binds none of its views.
                if (null != mainAchieve) {
                    helper.setGone(R.id.clUnRoot, false);

                    if (null != mainAchieve.getSubAchievementInfoList() && mainAchieve.getSubAchievementInfoList().size() > 0) {
                        SubAchievementInfoList subAchievementInfoList = mainAchieve.getSubAchievementInfoList().get(0);

                        // 加载勋章底板
                        if (mainAchieve.getLab() == null) {
                            ivlableBg.setVisibility(View.GONE);
                        } else {
                            ivlableBg.setVisibility(View.VISIBLE);
                            LabelItemBean labelItemBean = LabelCache.getInstance().getLabelById(mainAchieve.getLab());
                            if (null != labelItemBean) {
                                ImageUtil.loadBasic(ivlableBg, UrlManager.getImageUrl(labelItemBean.labelIcon));
                            }
                        }
                        ImageUtil.loadDefault(ivUnlitAchievementPic, UrlManager.getImageUrl(subAchievementInfoList != null ? subAchievementInfoList.getIcon() : null));
                        tvUnlitLevelName.setText(mainAchieve.getName());
                        if (showProgress) {
                            clUnlitProgressBar.setVisibility(View.VISIBLE);
                            if (subAchievementInfoList != null) {
                                // The maximum comes from the first level's goal, so a goal of 10
                                // with a current value of 4 shows 4/10 and a bar at forty percent.
                                unlitProgressBar.setMax(subAchievementInfoList.getGoal());
                            }
                            if (userMainAchieve != null) {
                                if (userMainAchieve.getCurValue() != null) {
                                    unlitProgressBar.setProgress(userMainAchieve.getCurValue());
                                }
                            }
                            tvUnlitProgress.setText(
                                    (userMainAchieve != null ? userMainAchieve.getCurValue() : null) +
                                            "/" +
                                            (subAchievementInfoList != null ? subAchievementInfoList.getGoal() : null)
                            );
                        } else {
                            clUnlitProgressBar.setVisibility(View.GONE);
                        }

                    }
                } else {
                    helper.setGone(R.id.clUnRoot, true);
                }
                break;
        }

    }
}
