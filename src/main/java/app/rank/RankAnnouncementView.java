/*
 * Fills a three-slot ranking header with pairs of users from a ranked list, using views inflated
 * from HeaderAnnouncementTwoBinding. bindList picks a background by type, then puts list entry 0
 * in the center slot, entry 1 on the left and entry 2 on the right. Each slot shows two people:
 * the plain getters describe the first and the getters ending in 1 the second. For every person it
 * loads an avatar, sets the name through bindName or bindSecondName, shows a VIP badge only when
 * VIP state is set, draws level badges, and makes the avatar open that user's profile. The
 * constructor creates the binding, so it exists before bindList can run.
 */
package app.rank;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.VipLevelView;
import com.brarito.guigui.common.views.WealthAndCharmView;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.main.bean.RankTargetInfoBeanListBean;

import app.binding.HeaderAnnouncementTwoBinding;
import app.gift2.GoodsManager;
import app.image2.UrlManager;
import app.level.LevelUtils;
import app.util.ImageUtil;
import app.util.GuiHelper;
import app.util.StringListUtils;
import app.util.ViewClicks;
import app.util.ScreenUtils;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Custom FrameLayout whose only child is the inflated announcement layout; callers create it in
 * code with a Context and then call bindList each time ranking data arrives.
 */
public class RankAnnouncementView extends FrameLayout {
    /**
     * Set once in the constructor through initView and read by every bind method, so it is
     * non-null for the view's whole lifetime.
     */
    public HeaderAnnouncementTwoBinding binding;

    /**
     * Only a Context constructor exists, so this view is built in code rather than declared in an
     * XML layout.
     */
    public RankAnnouncementView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    /**
     * Inflates with attachToRoot true, so the layout root becomes a child of this FrameLayout and
     * nothing else has to add it.
     */
    public final void initView(Context context) {
        binding = HeaderAnnouncementTwoBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * How many slots get filled depends on the list size: one entry fills only the center, two
     * fill center and left, and anything else takes the last branch, which reads indices 0, 1 and
     * 2. That branch needs at least three entries, because an empty list makes list.get(0) throw
     * IndexOutOfBoundsException. Entries after the third are ignored.
     */
    public void bindList(List<RankTargetInfoBeanListBean> list, int type) {
        // Type 8 and type 9 each get their own background image, and any other value falls to the
        // default one. The chosen image goes on all three slot backgrounds, including slots the
        // data below leaves unfilled.
        switch (type) {
            case 8:
                binding.bgCenter.setBackgroundResource(R.mipmap.bg_gay_friend_announcement_top);
                binding.bgLeft.setBackgroundResource(R.mipmap.bg_gay_friend_announcement_top);
                binding.bgRight.setBackgroundResource(R.mipmap.bg_gay_friend_announcement_top);
                break;
            case 9:
                binding.bgCenter.setBackgroundResource(R.mipmap.bg_sisters_announcement_top);
                binding.bgLeft.setBackgroundResource(R.mipmap.bg_sisters_announcement_top);
                binding.bgRight.setBackgroundResource(R.mipmap.bg_sisters_announcement_top);
                break;
            default:
                binding.bgCenter.setBackgroundResource(R.mipmap.bg_cp_announcement_top);
                binding.bgLeft.setBackgroundResource(R.mipmap.bg_cp_announcement_top);
                binding.bgRight.setBackgroundResource(R.mipmap.bg_cp_announcement_top);
                break;
        }

        // The center slot block repeats unchanged in all three branches, and each later branch
        // adds one more slot.
        if (list.size() == 1) {
            // The entry is final so the click Consumers below can capture it; its target ids are
            // read when a click happens, not when it is bound.
            final RankTargetInfoBeanListBean target = list.get(0);
            // Each avatar URL is built from the person's picture and 200; the oval placeholder is
            // passed as the fallback image. getPic belongs to the first person of the entry and
            // getPic1 to the second.
            ImageUtil.loadUrlInContext(getContext(), binding.ivPicCenter1, UrlManager.buildImageUrl(target.getPic(), 200), R.mipmap.ic_pic_default_oval);
            ImageUtil.loadUrlInContext(getContext(), binding.ivPicCenter2, UrlManager.buildImageUrl(target.getPic1(), 200), R.mipmap.ic_pic_default_oval);
            GuiHelper.setVipNameColor(binding.tvNameCenter1, target.useRedName, R.color.c_ffffff);
            GuiHelper.setVipNameColor(binding.tvNameCenter2, target.useRedName1, R.color.c_ffffff);
            bindName(binding.tvNameCenter1, binding.colorNameViewCenter1, target);
            bindSecondName(binding.tvNameCenter2, binding.colorNameViewCenter2, target);
            bindVipLevel(binding.vipLevelCenter1, target);
            bindSecondVipLevel(binding.vipLevelCenter2, target);
            bindWealthAndCharm(target, binding.wealthAndCharmViewCenter1);
            bindCharmAndWealth(target, binding.wealthAndCharmViewCenter2);

            // Each avatar in a pair opens a different profile: the first uses getTargetId and the
            // second getTargetId1. openProfile ignores an id of 0.
            ViewClicks.clicks(binding.ivPicCenter1, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    openProfile(target.getTargetId());
                }
            });
            ViewClicks.clicks(binding.ivPicCenter2, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    openProfile(target.getTargetId1());
                }
            });
        } else if (list.size() == 2) {
            // With two entries the center binding is the same as in the single-entry case, and the
            // left slot is added after it.
            final RankTargetInfoBeanListBean target = list.get(0);
            ImageUtil.loadUrlInContext(getContext(), binding.ivPicCenter1, UrlManager.buildImageUrl(target.getPic(), 200), R.mipmap.ic_pic_default_oval);
            ImageUtil.loadUrlInContext(getContext(), binding.ivPicCenter2, UrlManager.buildImageUrl(target.getPic1(), 200), R.mipmap.ic_pic_default_oval);
            GuiHelper.setVipNameColor(binding.tvNameCenter1, target.useRedName, R.color.c_ffffff);
            GuiHelper.setVipNameColor(binding.tvNameCenter2, target.useRedName1, R.color.c_ffffff);
            bindName(binding.tvNameCenter1, binding.colorNameViewCenter1, target);
            bindSecondName(binding.tvNameCenter2, binding.colorNameViewCenter2, target);
            bindVipLevel(binding.vipLevelCenter1, target);
            bindSecondVipLevel(binding.vipLevelCenter2, target);
            bindWealthAndCharm(target, binding.wealthAndCharmViewCenter1);
            bindCharmAndWealth(target, binding.wealthAndCharmViewCenter2);

            ViewClicks.clicks(binding.ivPicCenter1, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    openProfile(target.getTargetId());
                }
            });
            ViewClicks.clicks(binding.ivPicCenter2, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    openProfile(target.getTargetId1());
                }
            });
            // The second-ranked entry goes on the left; its views carry the Left suffix but follow
            // the same pattern as the center slot.
            final RankTargetInfoBeanListBean target1 = list.get(1);
            ImageUtil.loadUrlInContext(getContext(), binding.ivPicLeft1, UrlManager.buildImageUrl(target1.getPic(), 200), R.mipmap.ic_pic_default_oval);
            ImageUtil.loadUrlInContext(getContext(), binding.ivPicLeft2, UrlManager.buildImageUrl(target1.getPic1(), 200), R.mipmap.ic_pic_default_oval);
            GuiHelper.setVipNameColor(binding.tvNameLeft1, target1.useRedName, R.color.c_ffffff);
            GuiHelper.setVipNameColor(binding.tvNameLeft2, target1.useRedName1, R.color.c_ffffff);
            bindName(binding.tvNameLeft1, binding.colorNameViewLeft1, target1);
            bindSecondName(binding.tvNameLeft2, binding.colorNameViewLeft2, target1);
            bindVipLevel(binding.vipLevelLeft1, target1);
            bindSecondVipLevel(binding.vipLevelLeft2, target1);
            bindWealthAndCharm(target1, binding.wealthAndCharmViewLeft1);
            bindCharmAndWealth(target1, binding.wealthAndCharmViewLeft2);
            // Only the left and right slots show the gap line, formatted from the
            // text_the_last_one string with the entry's getGap value. The center slot, as the top
            // entry, has no gap text.
            binding.tvDifferLeft1.setText(String.format(GuiHelper.getAppString(R.string.text_the_last_one), target1.getGap()));

            ViewClicks.clicks(binding.ivPicLeft1, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    openProfile(target1.getTargetId());
                }
            });
            ViewClicks.clicks(binding.ivPicLeft2, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    openProfile(target1.getTargetId1());
                }
            });
        } else {
            // Reached for any size other than 1 or 2, so this is where three or more entries are
            // bound.
            final RankTargetInfoBeanListBean target = list.get(0);
            ImageUtil.loadUrlInContext(getContext(), binding.ivPicCenter1, UrlManager.buildImageUrl(target.getPic(), 200), R.mipmap.ic_pic_default_oval);
            ImageUtil.loadUrlInContext(getContext(), binding.ivPicCenter2, UrlManager.buildImageUrl(target.getPic1(), 200), R.mipmap.ic_pic_default_oval);
            GuiHelper.setVipNameColor(binding.tvNameCenter1, target.useRedName, R.color.c_ffffff);
            GuiHelper.setVipNameColor(binding.tvNameCenter2, target.useRedName1, R.color.c_ffffff);
            bindName(binding.tvNameCenter1, binding.colorNameViewCenter1, target);
            bindSecondName(binding.tvNameCenter2, binding.colorNameViewCenter2, target);
            bindVipLevel(binding.vipLevelCenter1, target);
            bindSecondVipLevel(binding.vipLevelCenter2, target);
            bindWealthAndCharm(target, binding.wealthAndCharmViewCenter1);
            bindCharmAndWealth(target, binding.wealthAndCharmViewCenter2);

            ViewClicks.clicks(binding.ivPicCenter1, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    openProfile(target.getTargetId());
                }
            });
            ViewClicks.clicks(binding.ivPicCenter2, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    openProfile(target.getTargetId1());
                }
            });
            // Same left-slot binding as in the two-entry branch.
            final RankTargetInfoBeanListBean target1 = list.get(1);
            ImageUtil.loadUrlInContext(getContext(), binding.ivPicLeft1, UrlManager.buildImageUrl(target1.getPic(), 200), R.mipmap.ic_pic_default_oval);
            ImageUtil.loadUrlInContext(getContext(), binding.ivPicLeft2, UrlManager.buildImageUrl(target1.getPic1(), 200), R.mipmap.ic_pic_default_oval);
            GuiHelper.setVipNameColor(binding.tvNameLeft1, target1.useRedName, R.color.c_ffffff);
            GuiHelper.setVipNameColor(binding.tvNameLeft2, target1.useRedName1, R.color.c_ffffff);
            bindName(binding.tvNameLeft1, binding.colorNameViewLeft1, target1);
            bindSecondName(binding.tvNameLeft2, binding.colorNameViewLeft2, target1);
            bindVipLevel(binding.vipLevelLeft1, target1);
            bindSecondVipLevel(binding.vipLevelLeft2, target1);
            bindWealthAndCharm(target1, binding.wealthAndCharmViewLeft1);
            bindCharmAndWealth(target1, binding.wealthAndCharmViewLeft2);
            binding.tvDifferLeft1.setText(String.format(GuiHelper.getAppString(R.string.text_the_last_one), target1.getGap()));

            ViewClicks.clicks(binding.ivPicLeft1, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    openProfile(target1.getTargetId());
                }
            });
            ViewClicks.clicks(binding.ivPicLeft2, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    openProfile(target1.getTargetId1());
                }
            });
            // The third entry fills the right slot, including its own gap text set just below.
            final RankTargetInfoBeanListBean target2 = list.get(2);
            ImageUtil.loadUrlInContext(getContext(), binding.ivPicRight1, UrlManager.buildImageUrl(target2.getPic(), 200), R.mipmap.ic_pic_default_oval);
            ImageUtil.loadUrlInContext(getContext(), binding.ivPicRight2, UrlManager.buildImageUrl(target2.getPic1(), 200), R.mipmap.ic_pic_default_oval);
            GuiHelper.setVipNameColor(binding.tvNameRight1, target2.useRedName, R.color.c_ffffff);
            GuiHelper.setVipNameColor(binding.tvNameRight2, target2.useRedName1, R.color.c_ffffff);
            bindName(binding.tvNameRight1, binding.colorNameViewRight1, target2);
            bindSecondName(binding.tvNameRight2, binding.colorNameViewRight2, target2);
            bindVipLevel(binding.vipLevelRight1, target2);
            bindSecondVipLevel(binding.vipLevelRight2, target2);
            bindWealthAndCharm(target2, binding.wealthAndCharmViewRight1);
            bindCharmAndWealth(target2, binding.wealthAndCharmViewRight2);
            // The right gap goes into tvDifferRight1, mirroring tvDifferLeft1 for the left slot.
            binding.tvDifferRight1.setText(String.format(GuiHelper.getAppString(R.string.text_the_last_one), target2.getGap()));

            ViewClicks.clicks(binding.ivPicRight1, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    openProfile(target2.getTargetId());
                }
            });
            ViewClicks.clicks(binding.ivPicRight2, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    openProfile(target2.getTargetId1());
                }
            });
        }

    }

    /**
     * 设置名字颜色
     */
    public final void setNameColor(ColorNameView colorNameView, boolean colorNameId, int color, float size) {
        // size is in sp and is converted to pixels first. When the flag is true, the resolved
        // c_vip_name color replaces the given one. The color argument must already be a color
        // value, not a resource id, because it goes straight to setTextStyle; bindName passes
        // getAppColor(c_ffffff), for example.
        if (colorNameId) {
            colorNameView.setTextStyle(ScreenUtils.sp2px(getContext(), size), GuiHelper.getAppColor(R.color.c_vip_name));
        } else {
            colorNameView.setTextStyle(ScreenUtils.sp2px(getContext(), size), color);
        }
    }

    /**
     * Shows the first person's name either as a styled ColorNameView or as plain text, never both.
     * The colored form needs all four of these: a nonzero colorful-name id, a goods item found by
     * GoodsManager.getGoodsType25, a non-empty goodsResourceWap, and applyColorName returning
     * true. Any other outcome hides the ColorNameView and puts the shortened name in the TextView.
     */
    public final void bindName(TextView textView, ColorNameView colorNameView, RankTargetInfoBeanListBean bean) {
        // The name is shortened by truncate with a limit of 4 before either display path uses it,
        // so both show the same text.
        String nickName = StringListUtils.INSTANCE.truncate(bean.getName(), 4);
        // An id of 0 means no colored name, so no goods lookup happens and the plain TextView is
        // used.
        if (bean.getColorfulNameId() != 0) {
            setNameColor(colorNameView, bean.useRedName, GuiHelper.getAppColor(R.color.c_ffffff), 12);
            // The text style is applied before this lookup, so it is already set on the
            // ColorNameView by the time applyColorName draws the name.
            GoodsItemBean goodsType25 = GoodsManager.getInstance().getGoodsType25(bean.getColorfulNameId());
            if (goodsType25 != null) {
                // An empty resource string would give ColorNameInfo.create nothing to build from,
                // so this case also falls back to plain text.
                if (!TextUtils.isEmpty(goodsType25.goodsResourceWap)) {
                    boolean success = colorNameView.applyColorName(ColorNameInfo.Companion.create(goodsType25.goodsResourceWap), nickName);
                    // applyColorName reports whether the styled name could be applied; on false
                    // the name is still shown, as plain text.
                    if (success) {
                        textView.setVisibility(GONE);
                        colorNameView.setVisibility(VISIBLE);
                    } else {
                        textView.setVisibility(VISIBLE);
                        colorNameView.setVisibility(GONE);
                        textView.setText(nickName);
                    }
                } else {
                    textView.setVisibility(VISIBLE);
                    colorNameView.setVisibility(GONE);
                    textView.setText(nickName);
                }
            } else {
                textView.setVisibility(VISIBLE);
                colorNameView.setVisibility(GONE);
                textView.setText(nickName);
            }
        } else {
            textView.setVisibility(VISIBLE);
            colorNameView.setVisibility(GONE);
            textView.setText(nickName);
        }
    }

    /**
     * Same decision chain as bindName, but it reads the second person's fields: getName1,
     * getColorfulNameId1 and useRedName1.
     */
    public final void bindSecondName(TextView textView, ColorNameView colorNameView, RankTargetInfoBeanListBean bean) {
        String nickName = StringListUtils.INSTANCE.truncate(bean.getName1(), 4);
        if (bean.getColorfulNameId1() != 0) {
            setNameColor(colorNameView, bean.useRedName1, GuiHelper.getAppColor(R.color.c_ffffff), 12);
            GoodsItemBean goodsType25 = GoodsManager.getInstance().getGoodsType25(bean.getColorfulNameId1());
            if (goodsType25 != null) {
                if (!TextUtils.isEmpty(goodsType25.goodsResourceWap)) {
                    boolean success = colorNameView.applyColorName(ColorNameInfo.Companion.create(goodsType25.goodsResourceWap), nickName);
                    if (success) {
                        textView.setVisibility(GONE);
                        colorNameView.setVisibility(VISIBLE);
                    } else {
                        textView.setVisibility(VISIBLE);
                        colorNameView.setVisibility(GONE);
                        textView.setText(nickName);
                    }
                } else {
                    textView.setVisibility(VISIBLE);
                    colorNameView.setVisibility(GONE);
                    textView.setText(nickName);
                }
            } else {
                textView.setVisibility(VISIBLE);
                colorNameView.setVisibility(GONE);
                textView.setText(nickName);
            }
        } else {
            textView.setVisibility(VISIBLE);
            colorNameView.setVisibility(GONE);
            textView.setText(nickName);
        }
    }

    /**
     * The badge is hidden unless the first person's VIP state is true. setVipInfo therefore only
     * ever receives true as its state argument.
     */
    public final void bindVipLevel(VipLevelView view, RankTargetInfoBeanListBean bean) {
        if (bean.isVipState()) {
            view.setVisibility(VISIBLE);
            view.setVipInfo(bean.getVipLevel(), bean.getVipType(), bean.isVipState());
        } else {
            view.setVisibility(GONE);
        }
    }

    /**
     * Second-person version of bindVipLevel, driven by isVipState1, getVipLevel1 and getVipType1.
     */
    public final void bindSecondVipLevel(VipLevelView view, RankTargetInfoBeanListBean bean) {
        if (bean.isVipState1()) {
            view.setVisibility(VISIBLE);
            view.setVipInfo(bean.getVipLevel1(), bean.getVipType1(), bean.isVipState1());
        } else {
            view.setVisibility(GONE);
        }
    }

    /**
     * Looks up two levels from the entry's level list by type, 1 for the first argument and 2 for
     * the second. It passes them to applyBadgeImages with the dp sizes 16 and 2 converted to
     * pixels.
     */
    public final void bindWealthAndCharm(RankTargetInfoBeanListBean bean, WealthAndCharmView wealthAndCharmView) {
        wealthAndCharmView.applyBadgeImages(
            LevelUtils.getLevelByType(bean.getLevelInfoList(), (byte) 1),
            LevelUtils.getLevelByType(bean.getLevelInfoList(), (byte) 2),
            ScreenUtils.dp2pxSystem(16.0F), ScreenUtils.dp2pxSystem(2.0F));
    }

    /**
     * Makes the same calls with the same arguments as bindWealthAndCharm, reading the entry's
     * single getLevelInfoList; bindList uses it for the second person's badge view.
     */
    public final void bindCharmAndWealth(RankTargetInfoBeanListBean bean, WealthAndCharmView wealthAndCharmView) {
        wealthAndCharmView.applyBadgeImages(
            LevelUtils.getLevelByType(bean.getLevelInfoList(), (byte) 1),
            LevelUtils.getLevelByType(bean.getLevelInfoList(), (byte) 2),
            ScreenUtils.dp2pxSystem(16.0F), ScreenUtils.dp2pxSystem(2.0F));

    }

    /**
     * Opens the user detail screen for the given account id through GuiHelper. Both avatar click
     * handlers in bindList route here.
     */
    public final void openProfile(int accid) {
        // An id of 0 is treated as no user, so the click does nothing; this covers a slot whose
        // person has no id.
        if (0 == accid) {
            return;
        }
        GuiHelper.openUserDetail(getContext(), accid);
    }

}
