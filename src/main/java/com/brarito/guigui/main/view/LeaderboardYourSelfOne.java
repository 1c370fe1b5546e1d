/*
 * Fills a leaderboard card for one ranked entry from a RankTargetInfoBean. Every constructor
 * inflates the layout into the binding field. bindData then picks one of two view groups inside
 * that layout (clOne or clTwo). It fills the avatar, name, VIP badge and level badges through the
 * shared helper methods, then writes the score, a rank-type label and a gap description.
 * setNameText falls back from a decorated colour name to plain text, and openProfile is the
 * avatar's click target. bindData reads binding, so it only works after construction.
 */
package com.brarito.guigui.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.VipLevelView;
import com.brarito.guigui.common.views.WealthAndCharmView;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.main.bean.RankTargetInfoBean;

import app.binding.AnnouncementSelfPicOneBinding;
import app.gift2.GoodsManager;
import app.image2.UrlManager;
import io.reactivex.functions.Consumer;
import app.level.LevelUtils;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.NumberUtils;
import app.util.ScreenUtils;
import app.util.ViewClicks;

public class LeaderboardYourSelfOne extends FrameLayout {

    /**
     * Assigned by initBinding from every constructor, so it is non-null once construction
     * finishes. bindData and all helpers reach their child views only through it.
     */
    public AnnouncementSelfPicOneBinding binding;

    public LeaderboardYourSelfOne(@NonNull Context context) {
        super(context);
        initBinding(context);
    }

    public LeaderboardYourSelfOne(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public LeaderboardYourSelfOne(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }

    public LeaderboardYourSelfOne(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initBinding(context);
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this FrameLayout.
     * The method is final, so a subclass cannot override a method that runs during construction.
     */
    public final void initBinding(Context context) {
        binding = AnnouncementSelfPicOneBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Picks one of four displays: an over-30-days notice for rank type 4, the first-place layout
     * for rank 1, an off-list layout for rank 0, and an indexed layout for any other rank,
     * including negatives. A null bean hides the whole card and skips every later step.
     */
    public void bindData(RankTargetInfoBean bean, int rankType) {
        if (bean == null) {
            binding.getRoot().setVisibility(GONE);
            return;
        }
        binding.getRoot().setVisibility(VISIBLE);
        // Requests the bean's picture at size 200 through UrlManager, with the oval mipmap passed
        // as the default image.
        ImageUtil.loadUrlInContext(getContext(), binding.ivPic, UrlManager.buildImageUrl(bean.getPic(), 200), R.mipmap.ic_pic_default_oval);
        // The handler captures this bean, so a tap opens the profile for bean.getTargetId().
        // openProfile ignores an id of 0.
        ViewClicks.clicks(binding.ivPic, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                openProfile(bean.getTargetId());
            }
        });
        // The logged-in session user decides the 30-day check and the red-name colour in every
        // branch below, not the bean. A session user must be present here.
        User user = UserSession.getInstance().getUser();
        // && binds tighter than ?:, so this reads (rankType == 4 && createTime > 0) ? age > 30
        // days : false, and a createTime of 0 or less never takes this branch. The L suffix keeps
        // 30*24*60*60*1000 = 2,592,000,000 ms in long arithmetic, above the int maximum of
        // 2,147,483,647. Example: an account created 31 days ago is 2,678,400,000 ms old and
        // enters this branch.
        if (rankType == 4 && user.createTime > 0 ? System.currentTimeMillis() - user.createTime > 30L * 24 * 60 * 60 * 1000 : false) { //注册超过30天
            // Shows the clOne group with no rank index and hides the score label. tvDifferNum is
            // not written in this branch.
            binding.clOne.setVisibility(VISIBLE);
            binding.clTwo.setVisibility(GONE);
            binding.tvIndex.setVisibility(GONE);
            GuiHelper.setVipNameColor(binding.tvName, user.useRedName, R.color.c_ffffff);
            setNameText(binding.tvName, binding.colorNameView, bean);
            setVipLevel(binding.vipLevel, bean);
            setWealthCharm(bean, binding.wealthAndCharmView);
            // Fills the text_exceed_30_day format string with bean.getGap() as its only argument.
            binding.tvDescription.setText(String.format(GuiHelper.getAppString(R.string.text_exceed_30_day), bean.getGap()));
            binding.tvDiffer.setVisibility(GONE);
        } else if (bean.getRank() == 1) {  //第一名
            // First place switches to the clTwo group, so every helper below receives the views
            // ending in Two.
            binding.clOne.setVisibility(GONE);
            binding.clTwo.setVisibility(VISIBLE);
            binding.tvIndex.setVisibility(VISIBLE);
            GuiHelper.setVipNameColor(binding.tvNameTwo, user.useRedName, R.color.c_ffffff);
            setNameText(binding.tvNameTwo, binding.colorNameViewTwo, bean);
            setVipLevel(binding.vipLevelTwo, bean);
            setWealthCharm(bean, binding.wealthAndCharmViewTwo);
            // A score of 0 or below is shown as "1". A positive score is turned into a string and
            // compacted by NumberUtils.formatCompact.
            int score = bean.getScore();
            if (score <= 0) {
                binding.tvDifferNum.setText("1");
            } else {
                String shortNumber = NumberUtils.formatCompact(String.valueOf(score), false);
                binding.tvDifferNum.setText(shortNumber);
            }
            binding.tvIndex.setText(String.valueOf(bean.getRank()));
            // Labels the score by rank type: 4, 6, 11 and 12 have their own strings, and every
            // other type falls back to text_prestige. tvDescription is not written in this branch.
            switch (rankType) {
                case 4://新人榜
                    binding.tvDiffer.setText(GuiHelper.getAppString(R.string.text_newbie));
                    break;
                case 6://魅力榜
                    binding.tvDiffer.setText(GuiHelper.getAppString(R.string.text_popularity));
                    break;
                case 11:
                    binding.tvDiffer.setText(GuiHelper.getAppString(R.string.text_sf_val));
                    break;
                case 12:
                    binding.tvDiffer.setText(GuiHelper.getAppString(R.string.text_td_val));
                    break;
                default:
                    binding.tvDiffer.setText(GuiHelper.getAppString(R.string.text_prestige));
                    break;
            }
        } else if (bean.getRank() == 0) { //未上榜
            // Off-list entries use the clOne group with no index shown.
            binding.clOne.setVisibility(VISIBLE);
            binding.clTwo.setVisibility(GONE);
            binding.tvIndex.setVisibility(GONE);
            GuiHelper.setVipNameColor(binding.tvName, user.useRedName, R.color.c_ffffff);
            setNameText(binding.tvName, binding.colorNameView, bean);
            setVipLevel(binding.vipLevel, bean);
            setWealthCharm(bean, binding.wealthAndCharmView);
            int score = bean.getScore();
            if (score <= 0) {
                binding.tvDifferNum.setText("1");
            } else {
                String shortNumber = NumberUtils.formatCompact(String.valueOf(score), false);
                binding.tvDifferNum.setText(shortNumber);
            }
            // Each case sets tvDiffer visible again, because the over-30-days branch hides it
            // during an earlier bind of the same view. The description formats bean.getGap() into
            // a per-type short-list string.
            switch (rankType) {
                case 4://新人榜
                    binding.tvDiffer.setVisibility(VISIBLE);
                    binding.tvDiffer.setText(GuiHelper.getAppString(R.string.text_newbie));
                    binding.tvDescription.setText(String.format(GuiHelper.getAppString(R.string.text_new_yonghu_short_list), bean.getGap()));
                    break;
                case 6://魅力榜
                    binding.tvDiffer.setVisibility(VISIBLE);
                    binding.tvDiffer.setText(GuiHelper.getAppString(R.string.text_popularity));
                    binding.tvDescription.setText(String.format(GuiHelper.getAppString(R.string.text_charm_short_list), bean.getGap()));
                    break;
                case 11:
                    binding.tvDiffer.setVisibility(VISIBLE);
                    binding.tvDiffer.setText(GuiHelper.getAppString(R.string.text_sf_val));
                    binding.tvDescription.setText(String.format(GuiHelper.getAppString(R.string.text_sf_short_list), bean.getGap()));
                    break;
                case 12:
                    binding.tvDiffer.setVisibility(VISIBLE);
                    binding.tvDiffer.setText(GuiHelper.getAppString(R.string.text_td_val));
                    binding.tvDescription.setText(String.format(GuiHelper.getAppString(R.string.text_td_short_list), bean.getGap()));
                    break;
                default:
                    binding.tvDiffer.setVisibility(VISIBLE);
                    binding.tvDiffer.setText(GuiHelper.getAppString(R.string.text_prestige));
                    binding.tvDescription.setText(String.format(GuiHelper.getAppString(R.string.text_wealth_short_list), bean.getGap()));
                    break;
            }
        } else {
            // Any rank other than 0 or 1, including negatives, shows clOne with the rank number in
            // tvIndex.
            binding.clOne.setVisibility(VISIBLE);
            binding.clTwo.setVisibility(GONE);
            binding.tvIndex.setVisibility(VISIBLE);
            binding.tvIndex.setText(String.valueOf(bean.getRank()));
            GuiHelper.setVipNameColor(binding.tvName, user.useRedName, R.color.c_ffffff);
            setNameText(binding.tvName, binding.colorNameView, bean);
            setVipLevel(binding.vipLevel, bean);
            setWealthCharm(bean, binding.wealthAndCharmView);
            int score = bean.getScore();
            if (score <= 0) {
                binding.tvDifferNum.setText("1");
            } else {
                String shortNumber = NumberUtils.formatCompact(String.valueOf(score), false);
                binding.tvDifferNum.setText(shortNumber);
            }
            // Uses the same labels as the off-list case, but the descriptions use the ..._previous
            // strings. Type 6 is the exception: it reuses text_charm_short_list.
            switch (rankType) {
                case 4://新人榜
                    binding.tvDiffer.setVisibility(VISIBLE);
                    binding.tvDiffer.setText(GuiHelper.getAppString(R.string.text_newbie));
                    binding.tvDescription.setText(String.format(GuiHelper.getAppString(R.string.text_new_yonghu_previous), bean.getGap()));
                    break;
                case 6://魅力榜
                    binding.tvDiffer.setVisibility(VISIBLE);
                    binding.tvDiffer.setText(GuiHelper.getAppString(R.string.text_popularity));
                    binding.tvDescription.setText(String.format(GuiHelper.getAppString(R.string.text_charm_short_list), bean.getGap()));
                    break;
                case 11:
                    binding.tvDiffer.setVisibility(VISIBLE);
                    binding.tvDiffer.setText(GuiHelper.getAppString(R.string.text_sf_val));
                    binding.tvDescription.setText(String.format(GuiHelper.getAppString(R.string.text_sf_previous), bean.getGap()));
                    break;
                case 12:
                    binding.tvDiffer.setVisibility(VISIBLE);
                    binding.tvDiffer.setText(GuiHelper.getAppString(R.string.text_td_val));
                    binding.tvDescription.setText(String.format(GuiHelper.getAppString(R.string.text_td_previous), bean.getGap()));
                    break;
                default:
                    binding.tvDiffer.setVisibility(VISIBLE);
                    binding.tvDiffer.setText(GuiHelper.getAppString(R.string.text_prestige));
                    binding.tvDescription.setText(String.format(GuiHelper.getAppString(R.string.text_wealth_previous), bean.getGap()));
                    break;
            }
        }
    }

    /**
     * Styles the decorated name, converting the text size from sp to pixels. The colour is the
     * c_vip_name resource when useRedName is true, otherwise the given colour. setNameText calls
     * it with white and 14 sp.
     */
    public final void setNameColor(ColorNameView colorNameView, boolean useRedName, int color, float textSize) {
        if (useRedName) {
            colorNameView.setTextStyle(ScreenUtils.sp2px(getContext(), textSize), GuiHelper.getAppColor(R.color.c_vip_name));
        } else {
            colorNameView.setTextStyle(ScreenUtils.sp2px(getContext(), textSize), color);
        }
    }

    /**
     * Shows the VIP badge only when the bean's VIP state is on, passing it the level, the type and
     * that state. Otherwise the view is GONE and takes no space.
     */
    public final void setVipLevel(VipLevelView vipLevelView, RankTargetInfoBean info) {
        if (info.isVipState()) {
            vipLevelView.setVisibility(VISIBLE);
            vipLevelView.setLevel(info.getVipLevel(), info.getVipType(), info.isVipState());
        } else {
            vipLevelView.setVisibility(GONE);
        }
    }


    /**
     * 名字  填充文字/图片
     */
    public final void setNameText(TextView tvName, ColorNameView colorNameView, RankTargetInfoBean target) {
        // Plain text in tvName is the fallback at every step. It is used when the colourful name
        // id is 0, when there is no goods entry for that id, when goodsResourceWap is empty, or
        // when applyColorName returns false. Only when all four checks pass is tvName hidden and
        // colorNameView shown. Afterwards exactly one of the two views is visible.
        if (target.getColorfulNameId() != 0) {
            // The style is set before applyColorName, so that call runs on a view that is already
            // sized and coloured.
            setNameColor(colorNameView, target.useRedName, GuiHelper.getAppColor(R.color.c_ffffff), 14);
            GoodsItemBean colorName = GoodsManager.getInstance().getGoodsType25(target.getColorfulNameId());
            if (colorName != null) {
                if (!TextUtils.isEmpty(colorName.goodsResourceWap)) {
                    //填充图片
                    boolean colorNameSuccess = colorNameView.applyColorName(ColorNameInfo.Companion.create(colorName.goodsResourceWap), target.getName());
                    if (colorNameSuccess) {
                        tvName.setVisibility(GONE);
                        colorNameView.setVisibility(VISIBLE);

                    } else {
                        tvName.setVisibility(VISIBLE);
                        colorNameView.setVisibility(GONE);
                        tvName.setText(target.getName());
                    }
                } else {
                    tvName.setVisibility(VISIBLE);
                    colorNameView.setVisibility(GONE);
                    tvName.setText(target.getName());
                }
            } else {
                tvName.setVisibility(VISIBLE);
                colorNameView.setVisibility(GONE);
                tvName.setText(target.getName());
            }
        } else {
            tvName.setVisibility(VISIBLE);
            colorNameView.setVisibility(GONE);
            tvName.setText(target.getName());
        }

    }


    /**
     * 财富 魅力
     */
    public final void setWealthCharm(RankTargetInfoBean targetInfoBean, WealthAndCharmView wealthAndCharmView) {
        // Takes level type 1 and level type 2 from the bean's level list as the two badges. It
        // also passes 16 dp and 2 dp, converted to pixels by dp2pxSystem.
        wealthAndCharmView.applyBadgeImages(
                LevelUtils.getLevelByType(targetInfoBean.getLevelInfoList(), (byte) 1),
                LevelUtils.getLevelByType(targetInfoBean.getLevelInfoList(), (byte) 2),
                ScreenUtils.dp2pxSystem(16),
                ScreenUtils.dp2pxSystem(2)
        );
    }

    public final void openProfile(int userId) {
        // An id of 0 counts as no target, so tapping an empty entry opens nothing.
        if (userId == 0) {
            return;
        }
        GuiHelper.openUserDetail(getContext(), userId);
    }
}
