/*
 * Feeds a youth Banner with one card per black-gold level from a list of LevelContentBean. Each
 * card is filled from three sources: the user and level score read from UserSession when the
 * adapter is built, the card's own level and score, and level data looked up in LevelCache.
 * onCreateHolder inflates item_black_gold_banner, and BlackGoldBannerHolder caches its child views
 * once. onBindView writes the user's avatar, nickname and recharge total on every card, then picks
 * one of three layouts by comparing the card's level with the user's. Replacing userLevel or user
 * through the setters changes what later bindings show.
 */
package ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.LevelItemBean;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserLevelBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.Arrays;
import java.util.List;

import app.level.LevelCache;
import level.LevelData;
import kotlin.text.StringsKt;
import app.session.UserSession;
import app.image2.UrlManager;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.NumberUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 黑金等级的轮播图的adapter
 */
public final class BlackGoldBannerAdapter extends BannerAdapter<LevelItemBean.LevelContentBean, BlackGoldBannerAdapter.BlackGoldBannerHolder> {

    /**
     * Snapshot of the session's privilege level, taken when the adapter is constructed. onBindView
     * reads this field on every bind, so setUserLevel affects only cards bound afterwards. A null
     * value makes every user-based value below fall back to null or 0.
     */
    @Nullable
    public UserLevelBean userLevel = UserSession.getInstance().getPrivilegeLevelBean();
    /**
     * User whose avatar and nickname appear on every card. It is read from UserSession at
     * construction and can be replaced through setUser.
     */
    @Nullable
    public User user = UserSession.getInstance().getUser();

    /**
     * The wildcard list is passed to BannerAdapter through an unchecked cast to the exact element
     * type it expects.
     */
    public BlackGoldBannerAdapter(@Nullable List<? extends LevelItemBean.LevelContentBean> list, @Nullable Context context) {
        super((List<LevelItemBean.LevelContentBean>) list);
    }

    /**
     * Called by BannerAdapter for each card. Each branch below sets the visibility of group,
     * tipsLayout and tipsText explicitly, because holders are reused between cards and a view
     * hidden for one card would otherwise stay hidden on the next. A null holder skips every view
     * write, but the lookups and calculations still run.
     */
    @Override
    public void onBindView(@Nullable BlackGoldBannerHolder blackGoldBannerHolder, @Nullable LevelItemBean.LevelContentBean levelContentBean, int position, int size) {
        // The avatar URL is built at size 80 from the user's headPic, with
        // R.mipmap.ic_pic_default_oval passed as the placeholder. With no user, the URL is built
        // from null.
        ImageUtil.loadWithRadius(blackGoldBannerHolder != null ? blackGoldBannerHolder.getHeaderImage() : null, UrlManager.buildImageUrl(user != null ? user.headPic : null, 80), R.mipmap.ic_pic_default_oval);
        if (blackGoldBannerHolder != null) {
            TextView nameText = blackGoldBannerHolder.getNameText();
            if (nameText != null) {
                // nickName is written as it is, so a null user leaves the text empty.
                nameText.setText(user != null ? user.nickName : null);
            }
        }
        // levelScore is divided by 100 in int arithmetic before widening, so 12345 becomes 123 and
        // then 123.0; the fraction is dropped before formatNumber sees it.
        Double rechargeAmount = userLevel != null ? Double.valueOf((double) (userLevel.levelScore / 100)) : null;
        if (blackGoldBannerHolder != null) {
            TextView priceText = blackGoldBannerHolder.getPriceText();
            if (priceText != null) {
                String appString = GuiHelper.getAppString(R.string.text_recharge_amount);
                // NumberUtils.formatNumber formats the amount with 0 as its second argument, and
                // the result goes into text_recharge_amount. Arrays.copyOf only builds the
                // one-element argument array.
                String format = String.format(appString, Arrays.copyOf(new Object[]{rechargeAmount != null ? NumberUtils.formatNumber(rechargeAmount.doubleValue(), 0) : null}, 1));
                priceText.setText(format);
            }
        }
        // The logo comes from the level data for this card's level, not the user's, so each card
        // shows its own level's logo.
        LevelData blackGoldLevel = levelContentBean != null ? LevelCache.getInstance().getBlackGoldLevel(levelContentBean.level) : null;
        String logoIconUrl = blackGoldLevel != null ? blackGoldLevel.getLogoIconUrl() : null;
        // A null or empty logo URL always takes the static path with the default logo placeholder.
        // A non-empty URL goes to loadGifFrameAgain only when StringsKt.endsWith returns true for ".webp".
        if (TextUtils.isEmpty(logoIconUrl) || logoIconUrl == null || !StringsKt.endsWith(logoIconUrl, ".webp", false)) {
            ImageUtil.loadWithRadius(blackGoldBannerHolder != null ? blackGoldBannerHolder.getLogoImage() : null, UrlManager.getImageUrl(logoIconUrl), R.mipmap.ic_default_main);
        } else {
            ImageUtil.loadGifFrameAgain(blackGoldBannerHolder != null ? blackGoldBannerHolder.getLogoImage() : null, UrlManager.getImageUrl(logoIconUrl));
        }
        if (blackGoldBannerHolder != null) {
            TextView levelNameText = blackGoldBannerHolder.getLevelNameText();
            if (levelNameText != null) {
                // levelNameText shows levelName straight from the card bean, whereas the
                // level-name texts further down use names from LevelCache.
                levelNameText.setText(levelContentBean != null ? levelContentBean.levelName : null);
            }
        }
        // currentLevel and nextLevel describe the user's position (level and level + 1), so they
        // are the same for every card. They are looked up on every bind but read only in the
        // current-level branch.
        LevelData currentLevel = userLevel != null ? LevelCache.getInstance().getBlackGoldLevel(userLevel.level) : null;
        LevelData nextLevel = userLevel != null ? LevelCache.getInstance().getBlackGoldLevel(userLevel.level + 1) : null;
        // Objects.equals compares the boxed levels, so a null userLevel together with a null card
        // also counts as the current level.
        // The card shows the user's current level
        if (java.util.Objects.equals(userLevel != null ? Integer.valueOf(userLevel.level) : null, levelContentBean != null ? Integer.valueOf(levelContentBean.level) : null)) {
            // This is the current level on the last card of the list, so there is no next card.
            // The progress group and tips layout are hidden and only tipsText is shown. With 5
            // cards, position 4 matches because 4 + 1 == 5.
            if (position + 1 == getItemCount()) {
                if (blackGoldBannerHolder != null) {
                    Group group = blackGoldBannerHolder.getGroup();
                    if (group != null) {
                        group.setVisibility(View.GONE);
                    }
                }
                if (blackGoldBannerHolder != null) {
                    LinearLayout tipsLayout = blackGoldBannerHolder.getTipsLayout();
                    if (tipsLayout != null) {
                        tipsLayout.setVisibility(View.GONE);
                    }
                }
                if (blackGoldBannerHolder != null) {
                    TextView tipsText = blackGoldBannerHolder.getTipsText();
                    if (tipsText != null) {
                        tipsText.setVisibility(View.VISIBLE);
                    }
                }
                // getTipsText returns the same TextView made visible just above. The promoted
                // message is written into it with the current level's name from LevelCache.
                if (blackGoldBannerHolder != null) {
                    TextView promotedText = blackGoldBannerHolder.getTipsText();
                    if (promotedText != null) {
                        String appString = GuiHelper.getAppString(R.string.text_promoted);
                        String format = String.format(appString, Arrays.copyOf(new Object[]{currentLevel != null ? currentLevel.getLevelName() : null}, 1));
                        promotedText.setText(format);
                    }
                }
            } else {
                // This is the current level on any earlier card: show the progress group and tips
                // layout, and hide tipsText.
                if (blackGoldBannerHolder != null) {
                    Group group = blackGoldBannerHolder.getGroup();
                    if (group != null) {
                        group.setVisibility(View.VISIBLE);
                    }
                }
                if (blackGoldBannerHolder != null) {
                    LinearLayout tipsLayout = blackGoldBannerHolder.getTipsLayout();
                    if (tipsLayout != null) {
                        tipsLayout.setVisibility(View.VISIBLE);
                    }
                }
                if (blackGoldBannerHolder != null) {
                    TextView tipsText = blackGoldBannerHolder.getTipsText();
                    if (tipsText != null) {
                        tipsText.setVisibility(View.GONE);
                    }
                }
                // A missing next level counts as score 1 and a missing current level as 0. These
                // scores are in the same raw units as userLevel.levelScore, before any division by
                // 100.
                int nextLevelScore = nextLevel != null ? nextLevel.getLevelScore() : 1;
                int userScore = userLevel != null ? userLevel.levelScore : 0;
                int currentLevelScore = currentLevel != null ? currentLevel.getLevelScore() : 0;
                // The cast applies to the numerator, so the division is done in double. With
                // currentLevelScore 10000, nextLevelScore 50000 and userScore 30000, the result is
                // 20000 / 40000 * 100 = 50.0, and setProgress receives 50.
                double progress = (double) (userScore - currentLevelScore) / (nextLevelScore - currentLevelScore) * 100;
                if (blackGoldBannerHolder != null) {
                    ProgressBar progressBar = blackGoldBannerHolder.getProgressBar();
                    if (progressBar != null) {
                        progressBar.setProgress((int) progress);
                    }
                }
                if (blackGoldBannerHolder != null) {
                    // levelName1Text and levelName2Text label the two ends of the bar: the user's
                    // current level and the next level.
                    TextView levelName1Text = blackGoldBannerHolder.getLevelName1Text();
                    if (levelName1Text != null) {
                        levelName1Text.setText(currentLevel != null ? currentLevel.getLevelName() : null);
                    }
                }
                if (blackGoldBannerHolder != null) {
                    TextView levelName2Text = blackGoldBannerHolder.getLevelName2Text();
                    if (levelName2Text != null) {
                        levelName2Text.setText(nextLevel != null ? nextLevel.getLevelName() : null);
                    }
                }
                // Amount still needed for the next level, in the same units as the recharge total.
                // For example, (50000 - 30050) / 100 = 19950 / 100 = 199, with int division
                // dropping the remainder.
                int levelScore = (nextLevelScore - userScore) / 100;
                if (blackGoldBannerHolder != null) {
                    TextView yuanText = blackGoldBannerHolder.getYuanText();
                    if (yuanText != null) {
                        yuanText.setText(NumberUtils.formatNumber(levelScore, 0));
                    }
                }
                if (blackGoldBannerHolder != null) {
                    TextView upgradesDesText = blackGoldBannerHolder.getUpgradesDesText();
                    if (upgradesDesText != null) {
                        // text_be_promoted_to_s receives the next level's name from LevelCache.
                        String appString = GuiHelper.getAppString(R.string.text_be_promoted_to_s);
                        String format = String.format(appString, Arrays.copyOf(new Object[]{nextLevel != null ? nextLevel.getLevelName() : null}, 1));
                        upgradesDesText.setText(format);
                    }
                }
            }
        } else {
            // A level the user has already passed
            if ((userLevel != null ? userLevel.level : 0) > (levelContentBean != null ? levelContentBean.level : 0)) {
                // A missing user level or card counts as level 0 in this comparison. For example,
                // user level 4 with card level 2 lands here, while user level 2 with card level 4
                // goes to the accumulate branch.
                if (blackGoldBannerHolder != null) {
                    Group group = blackGoldBannerHolder.getGroup();
                    if (group != null) {
                        group.setVisibility(View.GONE);
                    }
                }
                if (blackGoldBannerHolder != null) {
                    LinearLayout tipsLayout = blackGoldBannerHolder.getTipsLayout();
                    if (tipsLayout != null) {
                        tipsLayout.setVisibility(View.GONE);
                    }
                }
                if (blackGoldBannerHolder != null) {
                    TextView tipsText = blackGoldBannerHolder.getTipsText();
                    if (tipsText != null) {
                        tipsText.setVisibility(View.VISIBLE);
                    }
                }
                // The card's own levelScore, divided by 100 in int arithmetic, is the threshold
                // shown as achieved; 20000 becomes 200.
                int achievedAmount = levelContentBean != null ? levelContentBean.levelScore / 100 : 0;
                if (blackGoldBannerHolder != null) {
                    // achievedText is again the tipsText view made visible above.
                    TextView achievedText = blackGoldBannerHolder.getTipsText();
                    if (achievedText != null) {
                        String appString = GuiHelper.getAppString(R.string.text_achieved_s);
                        String format = String.format(appString, Arrays.copyOf(new Object[]{NumberUtils.formatNumber(achievedAmount, 0)}, 1));
                        achievedText.setText(format);
                    }
                }
            } else {
                // Covers a card above the user's level and any other non-matching case. Visibility
                // is the same as in the passed branch, but the text names the recharge total
                // needed for the card's level.
                if (blackGoldBannerHolder != null) {
                    Group group = blackGoldBannerHolder.getGroup();
                    if (group != null) {
                        group.setVisibility(View.GONE);
                    }
                }
                if (blackGoldBannerHolder != null) {
                    LinearLayout tipsLayout = blackGoldBannerHolder.getTipsLayout();
                    if (tipsLayout != null) {
                        tipsLayout.setVisibility(View.GONE);
                    }
                }
                if (blackGoldBannerHolder != null) {
                    TextView tipsText = blackGoldBannerHolder.getTipsText();
                    if (tipsText != null) {
                        tipsText.setVisibility(View.VISIBLE);
                    }
                }
                // Computed as in the achieved branch: a levelScore of 50000 shows 500 in
                // text_need_to_accumulate_recharge.
                int accumulateAmount = levelContentBean != null ? levelContentBean.levelScore / 100 : 0;
                if (blackGoldBannerHolder != null) {
                    TextView accumulateText = blackGoldBannerHolder.getTipsText();
                    if (accumulateText != null) {
                        String appString = GuiHelper.getAppString(R.string.text_need_to_accumulate_recharge);
                        String format = String.format(appString, Arrays.copyOf(new Object[]{NumberUtils.formatNumber(accumulateAmount, 0)}, 1));
                        accumulateText.setText(format);
                    }
                }
            }
        }
    }

    /**
     * Every card uses item_black_gold_banner whatever the value of i.
     */
    @Override
    @NotNull
    public BlackGoldBannerHolder onCreateHolder(@Nullable ViewGroup viewGroup, int i) {
        // Inflating without a parent drops the root layout params from the XML. The next line sets
        // MATCH_PARENT for width and height so each card fills the banner.
        View inflate = View.inflate(viewGroup != null ? viewGroup.getContext() : null, R.layout.item_black_gold_banner, null);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BlackGoldBannerHolder(inflate);
    }

    @Nullable
    public final UserLevelBean getUserLevel() {
        return this.userLevel;
    }

    /**
     * Later onBindView calls use the new level. Cards already on screen keep their content until
     * they are bound again.
     */
    public final void setUserLevel(@Nullable UserLevelBean userLevelBean) {
        this.userLevel = userLevelBean;
    }

    @Nullable
    public final User getUser() {
        return this.user;
    }

    /**
     * Only cards bound after this call show the new user's avatar and nickname.
     */
    public final void setUser(@Nullable User user) {
        this.user = user;
    }

    /**
     * Looks up all thirteen child views once by id when the card is inflated, so onBindView does
     * not search the view tree on every bind. Each field is nullable because findViewById returns
     * null when the id is missing from the layout, and onBindView checks each field before use.
     */
    public final class BlackGoldBannerHolder extends RecyclerView.ViewHolder {
        @Nullable
        public AppCompatImageView logoImage;
        @Nullable
        public OvalImageView headerImage;
        @Nullable
        public TextView nameText;
        @Nullable
        public TextView priceText;
        @Nullable
        public TextView tipsText;
        @Nullable
        public LinearLayout tipsLayout;
        @Nullable
        public TextView yuanText;
        @Nullable
        public TextView upgradesDesText;
        @Nullable
        public ProgressBar progressBar;
        @Nullable
        public TextView levelName1Text;
        @Nullable
        public TextView levelName2Text;
        @Nullable
        public TextView levelNameText;
        @Nullable
        public Group group;

        public BlackGoldBannerHolder(@NotNull View view) {
            // Each cast assumes the layout declares that id with that view type; a different type
            // throws ClassCastException here.
            super(view);
            this.logoImage = (AppCompatImageView) view.findViewById(R.id.ivLogo);
            this.headerImage = (OvalImageView) view.findViewById(R.id.ivHeader);
            this.nameText = (TextView) view.findViewById(R.id.tvName);
            this.priceText = (TextView) view.findViewById(R.id.tvPrice);
            this.tipsText = (TextView) view.findViewById(R.id.tvTips);
            this.tipsLayout = (LinearLayout) view.findViewById(R.id.llTips);
            this.yuanText = (TextView) view.findViewById(R.id.tvYuan);
            this.upgradesDesText = (TextView) view.findViewById(R.id.tvUpgradesDes);
            this.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            this.levelName1Text = (TextView) view.findViewById(R.id.tvLevelName1);
            this.levelName2Text = (TextView) view.findViewById(R.id.tvLevelName2);
            this.levelNameText = (TextView) view.findViewById(R.id.tvLevelName);
            this.group = (Group) view.findViewById(R.id.group);
        }

        @Nullable
        public final Group getGroup() {
            return this.group;
        }

        /**
         * Setters only replace the cached reference, which changes the view that later binds write
         * to; the layout itself is not touched.
         */
        public final void setGroup(@Nullable Group group) {
            this.group = group;
        }

        @Nullable
        public final OvalImageView getHeaderImage() {
            return this.headerImage;
        }

        public final void setHeaderImage(@Nullable OvalImageView ovalImageView) {
            this.headerImage = ovalImageView;
        }

        @Nullable
        public final AppCompatImageView getLogoImage() {
            return this.logoImage;
        }

        public final void setLogoImage(@Nullable AppCompatImageView appCompatImageView) {
            this.logoImage = appCompatImageView;
        }

        @Nullable
        public final LinearLayout getTipsLayout() {
            return this.tipsLayout;
        }

        public final void setTipsLayout(@Nullable LinearLayout linearLayout) {
            this.tipsLayout = linearLayout;
        }

        @Nullable
        public final ProgressBar getProgressBar() {
            return this.progressBar;
        }

        public final void setProgressBar(@Nullable ProgressBar progressBar) {
            this.progressBar = progressBar;
        }

        @Nullable
        public final TextView getLevelNameText() {
            return this.levelNameText;
        }

        public final void setLevelNameText(@Nullable TextView textView) {
            this.levelNameText = textView;
        }

        @Nullable
        public final TextView getLevelName1Text() {
            return this.levelName1Text;
        }

        public final void setLevelName1Text(@Nullable TextView textView) {
            this.levelName1Text = textView;
        }

        @Nullable
        public final TextView getLevelName2Text() {
            return this.levelName2Text;
        }

        public final void setLevelName2Text(@Nullable TextView textView) {
            this.levelName2Text = textView;
        }

        @Nullable
        public final TextView getNameText() {
            return this.nameText;
        }

        public final void setNameText(@Nullable TextView textView) {
            this.nameText = textView;
        }

        @Nullable
        public final TextView getPriceText() {
            return this.priceText;
        }

        public final void setPriceText(@Nullable TextView textView) {
            this.priceText = textView;
        }

        @Nullable
        public final TextView getTipsText() {
            return this.tipsText;
        }

        public final void setTipsText(@Nullable TextView textView) {
            this.tipsText = textView;
        }

        @Nullable
        public final TextView getUpgradesDesText() {
            return this.upgradesDesText;
        }

        public final void setUpgradesDesText(@Nullable TextView textView) {
            this.upgradesDesText = textView;
        }

        @Nullable
        public final TextView getYuanText() {
            return this.yuanText;
        }

        public final void setYuanText(@Nullable TextView textView) {
            this.yuanText = textView;
        }
    }
}
