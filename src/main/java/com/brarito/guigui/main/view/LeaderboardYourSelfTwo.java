/*
 * Fills a leaderboard card for a ranked pair of people, taking both from one RankTargetInfoBean.
 * The first person uses the plain getters and the second uses those ending in 1, such as getPic1,
 * getName1 and getTargetId1. Every constructor inflates the layout into binding. bindData loads
 * both avatars, then picks containerOne for rank 1 or containerTwo for any other rank, and fills
 * each person's name, VIP badge and level badges through paired helpers. After that choice it
 * wires both avatars to openProfile; a null bean hides the card instead.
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
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.main.bean.RankTargetInfoBean;

import app.binding.AnnouncementYourSelfPicTwoBinding;
import app.gift2.GoodsManager;
import app.image2.UrlManager;
import io.reactivex.functions.Consumer;
import app.level.LevelUtils;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.NumberUtils;
import app.util.ScreenUtils;
import app.util.ViewClicks;

public class LeaderboardYourSelfTwo extends FrameLayout {

    /**
     * Assigned by initBinding in every constructor and read by bindData and each helper, so it is
     * non-null once construction finishes.
     */
    public AnnouncementYourSelfPicTwoBinding binding;

    public LeaderboardYourSelfTwo(@NonNull Context context) {
        super(context);
        initBinding(context);
    }

    public LeaderboardYourSelfTwo(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public LeaderboardYourSelfTwo(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }

    public LeaderboardYourSelfTwo(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initBinding(context);
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this FrameLayout.
     * The method is final, so no subclass can change it while constructors run.
     */
    public final void initBinding(Context context) {
        binding = AnnouncementYourSelfPicTwoBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Rank 1 uses containerOne with the index shown. Rank 0 and every other rank share
     * containerTwo and the views ending in 1; they differ only in whether the index shows and
     * which description strings they use.
     */
    public void bindData(RankTargetInfoBean bean, int rankType) {
        if (bean == null) {
            binding.getRoot().setVisibility(GONE);
            return;
        }
        binding.getRoot().setVisibility(VISIBLE);
        // Both avatars load at size 200 before the rank test, so they refresh for every non-null
        // bean whatever the rank.
        ImageUtil.loadUrlInContext(getContext(), binding.picOne, UrlManager.buildImageUrl(bean.getPic(), 200), R.mipmap.ic_pic_default_oval);
        ImageUtil.loadUrlInContext(getContext(), binding.picTwo, UrlManager.buildImageUrl(bean.getPic1(), 200), R.mipmap.ic_pic_default_oval);
        if (bean.getRank() == 1) {// 第一名
            // First place fills nameOne and nameTwo and the One and Two badge views. The
            // description is not written in this branch.
            binding.containerOne.setVisibility(VISIBLE);
            binding.containerTwo.setVisibility(GONE);
            binding.index.setVisibility(VISIBLE);
            // Each person's name colour comes from their own flag on the bean: useRedName for the
            // first person and useRedName1 for the second.
            GuiHelper.setVipNameColor(binding.nameOne, bean.useRedName, R.color.c_ffffff);
            GuiHelper.setVipNameColor(binding.nameTwo, bean.useRedName1, R.color.c_ffffff);
            setNameText(binding.nameOne, binding.colorNameOne, bean);
            setSecondNameText(binding.nameTwo, binding.colorNameTwo, bean);
            setVipLevel(binding.vipLevelOne, bean);
            setSecondVipLevel(binding.vipLevelTwo, bean);
            setWealthCharm(bean, binding.wealthCharmOne);
            setSecondWealthCharm(bean, binding.wealthCharmTwo);
            // A score of 0 or below is shown as "1". A positive score is turned into a string and
            // compacted by NumberUtils.formatCompact.
            int score = bean.getScore();
            if (score <= 0) {
                binding.differNum.setText("1");
            } else {
                String shortNumber = NumberUtils.formatCompact(String.valueOf(score), false);
                binding.differNum.setText(shortNumber);
            }
            binding.index.setText(String.valueOf(bean.getRank()));
            // Types 8 and 9 have their own labels, and every other rank type falls back to
            // text_love.
            switch (rankType) {
                case 8://亲兄弟
                    binding.differ.setText(GuiHelper.getAppString(R.string.text_brotherly));
                    break;
                case 9://亲姐妹
                    binding.differ.setText(GuiHelper.getAppString(R.string.text_sister));
                    break;
                default:
                    binding.differ.setText(GuiHelper.getAppString(R.string.text_love));
                    break;
            }
        } else if (bean.getRank() == 0) { // 未上榜
            // Off-list pairs use containerTwo and the views ending in 1, with the index hidden.
            binding.containerOne.setVisibility(GONE);
            binding.containerTwo.setVisibility(VISIBLE);
            binding.index.setVisibility(GONE);
            GuiHelper.setVipNameColor(binding.nameOne1, bean.useRedName, R.color.c_ffffff);
            GuiHelper.setVipNameColor(binding.nameTwo1, bean.useRedName1, R.color.c_ffffff);
            setNameText(binding.nameOne1, binding.colorNameOne1, bean);
            setSecondNameText(binding.nameTwo1, binding.colorNameTwo1, bean);
            setVipLevel(binding.vipLevelOne1, bean);
            setSecondVipLevel(binding.vipLevelTwo1, bean);
            setWealthCharm(bean, binding.wealthCharmOne1);
            setSecondWealthCharm(bean, binding.wealthCharmTwo1);
            // The description formats bean.getGap() into a short-list string, chosen by the same
            // type test as the label.
            switch (rankType) {
                case 8: //亲兄弟
                    binding.differ.setText(GuiHelper.getAppString(R.string.text_brotherly));
                    binding.description.setText(String.format(GuiHelper.getAppString(R.string.text_jy_short_list), bean.getGap()));
                    break;
                case 9: //亲姐妹
                    binding.differ.setText(GuiHelper.getAppString(R.string.text_sister));
                    binding.description.setText(String.format(GuiHelper.getAppString(R.string.text_jm_short_list), bean.getGap()));
                    break;
                default:
                    binding.differ.setText(GuiHelper.getAppString(R.string.text_love));
                    binding.description.setText(String.format(GuiHelper.getAppString(R.string.text_cp_short_list), bean.getGap()));
                    break;
            }
            // Here the score is written after the switch. It goes to differNum, a view the switch
            // does not touch, so the order makes no difference.
            int score = bean.getScore();
            if (score <= 0) {
                binding.differNum.setText("1");
            } else {
                String shortNumber = NumberUtils.formatCompact(String.valueOf(score), false);
                binding.differNum.setText(shortNumber);
            }
        } else {
            // Any rank other than 0 or 1, including negatives, shows containerTwo plus the rank
            // number in index.
            binding.containerOne.setVisibility(GONE);
            binding.containerTwo.setVisibility(VISIBLE);
            binding.index.setVisibility(VISIBLE);
            binding.index.setText(String.valueOf(bean.getRank()));
            GuiHelper.setVipNameColor(binding.nameOne1, bean.useRedName, R.color.c_ffffff);
            GuiHelper.setVipNameColor(binding.nameTwo1, bean.useRedName1, R.color.c_ffffff);
            setNameText(binding.nameOne1, binding.colorNameOne1, bean);
            setSecondNameText(binding.nameTwo1, binding.colorNameTwo1, bean);
            setVipLevel(binding.vipLevelOne1, bean);
            setSecondVipLevel(binding.vipLevelTwo1, bean);
            setWealthCharm(bean, binding.wealthCharmOne1);
            setSecondWealthCharm(bean, binding.wealthCharmTwo1);
            // Same type test as the off-list case, but the descriptions use the ..._previous
            // strings instead of ..._short_list.
            switch (rankType) {
                case 8: //亲兄弟
                    binding.differ.setText(GuiHelper.getAppString(R.string.text_brotherly));
                    binding.description.setText(String.format(GuiHelper.getAppString(R.string.text_jy_previous), bean.getGap()));
                    break;
                case 9: //亲姐妹
                    binding.differ.setText(GuiHelper.getAppString(R.string.text_sister));
                    binding.description.setText(String.format(GuiHelper.getAppString(R.string.text_jm_previous), bean.getGap()));
                    break;
                default:
                    binding.differ.setText(GuiHelper.getAppString(R.string.text_love));
                    binding.description.setText(String.format(GuiHelper.getAppString(R.string.text_cp_previous), bean.getGap()));
                    break;
            }
            int score = bean.getScore();
            if (score <= 0) {
                binding.differNum.setText("1");
            } else {
                String shortNumber = NumberUtils.formatCompact(String.valueOf(score), false);
                binding.differNum.setText(shortNumber);
            }
        }
        // These listeners are attached after every branch, so both avatars get them whatever the
        // rank. The first avatar opens getTargetId() and the second opens getTargetId1();
        // openProfile skips an id of 0.
        ViewClicks.clicks(binding.picOne, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                openProfile(bean.getTargetId());
            }
        });
        ViewClicks.clicks(binding.picTwo, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                openProfile(bean.getTargetId1());
            }
        });
    }

    /**
     * The text size is converted from sp to pixels. The colour is c_vip_name when useRedName is
     * true, otherwise the given colour. Both name helpers call it with white and 14 sp.
     */
    public final void setNameColor(ColorNameView colorNameView, boolean useRedName, int color, float textSize) {
        if (useRedName) {
            colorNameView.setTextStyle(ScreenUtils.sp2px(getContext(), textSize), GuiHelper.getAppColor(R.color.c_vip_name));
        } else {
            colorNameView.setTextStyle(ScreenUtils.sp2px(getContext(), textSize), color);
        }
    }

    /**
     * For the first person, shows the VIP badge with level, type and state only when isVipState()
     * is true. Otherwise the view is GONE.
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
     * Second-person counterpart of setVipLevel, reading isVipState1, getVipLevel1 and getVipType1.
     */
    public final void setSecondVipLevel(VipLevelView vipLevelView, RankTargetInfoBean info) {
        if (info.isVipState1()) {
            vipLevelView.setVisibility(VISIBLE);
            vipLevelView.setLevel(info.getVipLevel1(), info.getVipType1(), info.isVipState1());
        } else {
            vipLevelView.setVisibility(GONE);
        }
    }

    /**
     * 名字  填充文字/图片
     */
    public final void setNameText(TextView tvName, ColorNameView colorNameView, RankTargetInfoBean target) {
        // Plain text in tvName is the fallback at every step. It is used when the colourful name
        // id is 0, when there is no goods entry for it, when goodsResourceWap is empty, or when
        // applyColorName returns false. Only when all four checks pass is colorNameView shown and
        // tvName hidden, so exactly one of them is visible afterwards.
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
     * 第二个人的名字  填充文字/图片
     */
    public final void setSecondNameText(TextView tvName, ColorNameView colorNameView, RankTargetInfoBean target) {
        // Mirrors setNameText for the second person, using getColorfulNameId1, useRedName1 and
        // getName1. Any failed step leaves the second person's name as plain text in tvName.
        if (target.getColorfulNameId1() != 0) {
            setNameColor(colorNameView, target.useRedName1, GuiHelper.getAppColor(R.color.c_ffffff), 14);
            GoodsItemBean colorName = GoodsManager.getInstance().getGoodsType25(target.getColorfulNameId1());
            if (colorName != null) {
                if (!TextUtils.isEmpty(colorName.goodsResourceWap)) {
                    //填充图片
                    boolean colorNameSuccess = colorNameView.applyColorName(ColorNameInfo.Companion.create(colorName.goodsResourceWap), target.getName1());
                    if (colorNameSuccess) {
                        tvName.setVisibility(GONE);
                        colorNameView.setVisibility(VISIBLE);

                    } else {
                        tvName.setVisibility(VISIBLE);
                        colorNameView.setVisibility(GONE);
                        tvName.setText(target.getName1());
                    }
                } else {
                    tvName.setVisibility(VISIBLE);
                    colorNameView.setVisibility(GONE);
                    tvName.setText(target.getName1());
                }
            } else {
                tvName.setVisibility(VISIBLE);
                colorNameView.setVisibility(GONE);
                tvName.setText(target.getName1());
            }
        } else {
            tvName.setVisibility(VISIBLE);
            colorNameView.setVisibility(GONE);
            tvName.setText(target.getName1());
        }

    }

    /**
     * 财富 魅力
     */
    public final void setWealthCharm(RankTargetInfoBean targetInfoBean, WealthAndCharmView wealthAndCharmView) {
        // Takes level type 1 and level type 2 from the first person's level list as the two
        // badges. It also passes 16 dp and 2 dp, converted to pixels by dp2pxSystem.
        wealthAndCharmView.applyBadgeImages(
                LevelUtils.getLevelByType(targetInfoBean.getLevelInfoList(), (byte) 1),
                LevelUtils.getLevelByType(targetInfoBean.getLevelInfoList(), (byte) 2),
                ScreenUtils.dp2pxSystem(16),
                ScreenUtils.dp2pxSystem(2)
        );
    }

    /**
     * 财富 魅力
     */
    public final void setSecondWealthCharm(RankTargetInfoBean targetInfoBean, WealthAndCharmView wealthAndCharmView) {
        // Same badge setup as setWealthCharm, but it reads getLevelInfoList1 so the badges belong
        // to the second person.
        wealthAndCharmView.applyBadgeImages(
                LevelUtils.getLevelByType(targetInfoBean.getLevelInfoList1(), (byte) 1),
                LevelUtils.getLevelByType(targetInfoBean.getLevelInfoList1(), (byte) 2),
                ScreenUtils.dp2pxSystem(16),
                ScreenUtils.dp2pxSystem(2)
        );
    }

    public final void openProfile(int userId) {
        // An id of 0 counts as no target, so tapping either avatar of an empty pair opens nothing.
        if (userId == 0) {
            return;
        }
        GuiHelper.openUserDetail(getContext(), userId);
    }
}
