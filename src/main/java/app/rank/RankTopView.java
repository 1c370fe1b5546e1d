/*
 * Fills a ranking header with up to three top entries over background art that depends on the rank
 * type. bindRank chooses one background for all three podium areas, then binds as many slots as
 * the list allows, at most three. Each slot goes through the same steps: name colour, plain or
 * coloured nickname, VIP badge, two level badges, avatar, and a click that opens the user's detail
 * page. Slots after the first also show the entry's gap through a formatted app string. Each
 * helper touches only the views handed to it, so the three slots share code without sharing state.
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

import androidx.annotation.NonNull;

import app.gift2.GoodsManager;

import java.util.List;

import app.binding.HeaderAnnouncementOneBinding;
import app.image2.UrlManager;
import app.level.LevelUtils;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.ScreenUtils;
import app.util.StringListUtils;
import app.util.ViewClicks;
import io.reactivex.functions.Consumer;

public class RankTopView extends FrameLayout {

    /**
     * Inflated and attached to this layout in the constructor; bindRank relies on it being set.
     */
    public HeaderAnnouncementOneBinding binding;

    public RankTopView(@NonNull Context context) {
        super(context);
        inflateBinding(context);
    }

    public final void inflateBinding(Context context) {
        binding = HeaderAnnouncementOneBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Needs at least one entry, since the first is read unconditionally; only the first three are
     * used, and slots beyond the list's size are left as they were.
     */
    public void bindRank(final List<RankTargetInfoBeanListBean> targetInfoBeans, int type) {
        // Types 5, 6, 11 and 12 each have their own background, any other type falls back to a
        // shared default, and all three podium areas get the same image.
        switch (type) {
            case 5:
                binding.bgCenter.setBackgroundResource(R.mipmap.bg_wealth_announcement_top);
                binding.bgLeft.setBackgroundResource(R.mipmap.bg_wealth_announcement_top);
                binding.bgRight.setBackgroundResource(R.mipmap.bg_wealth_announcement_top);
                break;
            case 6:
                binding.bgCenter.setBackgroundResource(R.mipmap.bg_charm_announcement_top);
                binding.bgLeft.setBackgroundResource(R.mipmap.bg_charm_announcement_top);
                binding.bgRight.setBackgroundResource(R.mipmap.bg_charm_announcement_top);
                break;
            case 11:
                binding.bgCenter.setBackgroundResource(R.mipmap.bg_sf_announcement_top);
                binding.bgLeft.setBackgroundResource(R.mipmap.bg_sf_announcement_top);
                binding.bgRight.setBackgroundResource(R.mipmap.bg_sf_announcement_top);
                break;
            case 12:
                binding.bgCenter.setBackgroundResource(R.mipmap.bg_td_announcement_top);
                binding.bgLeft.setBackgroundResource(R.mipmap.bg_td_announcement_top);
                binding.bgRight.setBackgroundResource(R.mipmap.bg_td_announcement_top);
                break;
            default:
                binding.bgCenter.setBackgroundResource(R.mipmap.bg_new_yonghu_announcement_top);
                binding.bgLeft.setBackgroundResource(R.mipmap.bg_new_yonghu_announcement_top);
                binding.bgRight.setBackgroundResource(R.mipmap.bg_new_yonghu_announcement_top);
                break;
        }

        // One entry binds only the first slot; two add the second; three or more bind all three.
        if (targetInfoBeans.size() == 1) {
            final RankTargetInfoBeanListBean targetInfoBean = targetInfoBeans.get(0);
            GuiHelper.setVipNameColor(binding.tvName1, targetInfoBean.useRedName, R.color
                    .c_ffffff);
            bindName(binding.tvName1, binding.colorNameView1, targetInfoBean);
            bindVip(binding.vipLevel1, targetInfoBean);
            bindLevel(targetInfoBean, binding.wealthAndCharmView1);
            // Avatars are requested at size 200 through the URL builder, with ic_pic_default_oval
            // passed as the default image.
            ImageUtil.loadUrlInContext(getContext(), binding.ivPic1, UrlManager.buildImageUrl(targetInfoBean.getPic(), 200), R.mipmap.ic_pic_default_oval);
            // Tapping the avatar opens the entry's user page, which openTarget skips when the id
            // is 0.
            ViewClicks.clicks(binding.ivPic1, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    openTarget(targetInfoBean.getTargetId());
                }
            });
        } else if (targetInfoBeans.size() == 2) {
            //第一名
            final RankTargetInfoBeanListBean targetInfoBean = targetInfoBeans.get(0);
            GuiHelper.setVipNameColor(binding.tvName1, targetInfoBean.useRedName, R.color
                    .c_ffffff);
            bindName(binding.tvName1, binding.colorNameView1, targetInfoBean);
            bindVip(binding.vipLevel1, targetInfoBean);
            bindLevel(targetInfoBean, binding.wealthAndCharmView1);
            ImageUtil.loadUrlInContext(getContext(), binding.ivPic1, UrlManager.buildImageUrl(targetInfoBean.getPic(), 200), R.mipmap.ic_pic_default_oval);
            ViewClicks.clicks(binding.ivPic1, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    openTarget(targetInfoBean.getTargetId());
                }
            });

            //第二名
            final RankTargetInfoBeanListBean targetInfoBeanSec = targetInfoBeans.get(1);
            GuiHelper.setVipNameColor(binding.tvName2, targetInfoBeanSec.useRedName, R.color
                    .c_ffffff);
            bindName(binding.tvName2, binding.colorNameView2, targetInfoBeanSec);
            bindVip(binding.vipLevel2, targetInfoBeanSec);
            bindLevel(targetInfoBeanSec, binding.wealthAndCharmView2);
            ImageUtil.loadUrlInContext(getContext(), binding.ivPic2, UrlManager.buildImageUrl(targetInfoBeanSec.getPic(), 200), R.mipmap.ic_pic_default_oval);
            // The second place shows its gap by filling the text_the_last_one format with
            // getGap(); the first place never shows one.
            binding.tvDiffer2.setText(String.format(GuiHelper.getAppString(R.string.text_the_last_one),
                    targetInfoBeanSec.getGap()));
            ViewClicks.clicks(binding.ivPic2, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    openTarget(targetInfoBeanSec.getTargetId());
                }
            });
        } else {
            //第一名
            final RankTargetInfoBeanListBean targetInfoBean = targetInfoBeans.get(0);
            GuiHelper.setVipNameColor(binding.tvName1, targetInfoBean.useRedName, R.color
                    .c_ffffff);
            bindName(binding.tvName1, binding.colorNameView1, targetInfoBean);
            bindVip(binding.vipLevel1, targetInfoBean);
            bindLevel(targetInfoBean, binding.wealthAndCharmView1);
            ImageUtil.loadUrlInContext(getContext(), binding.ivPic1, UrlManager.buildImageUrl(targetInfoBean.getPic(), 200), R.mipmap.ic_pic_default_oval);
            ViewClicks.clicks(binding.ivPic1, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    openTarget(targetInfoBean.getTargetId());
                }
            });

            //第二名
            final RankTargetInfoBeanListBean targetInfoBeanSec = targetInfoBeans.get(1);
            GuiHelper.setVipNameColor(binding.tvName2, targetInfoBeanSec.useRedName, R.color
                    .c_ffffff);
            bindName(binding.tvName2, binding.colorNameView2, targetInfoBeanSec);
            bindVip(binding.vipLevel2, targetInfoBeanSec);
            bindLevel(targetInfoBeanSec, binding.wealthAndCharmView2);
            ImageUtil.loadUrlInContext(getContext(), binding.ivPic2, UrlManager.buildImageUrl(targetInfoBeanSec.getPic(), 200), R.mipmap.ic_pic_default_oval);
            binding.tvDiffer2.setText(String.format(GuiHelper.getAppString(R.string.text_the_last_one),
                    targetInfoBeanSec.getGap()));
            ViewClicks.clicks(binding.ivPic2, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    openTarget(targetInfoBeanSec.getTargetId());
                }
            });

            //第三名
            final RankTargetInfoBeanListBean targetInfoBeanThird = targetInfoBeans.get(2);
            GuiHelper.setVipNameColor(binding.tvName3, targetInfoBeanThird.useRedName, R.color
                    .c_ffffff);
            bindName(binding.tvName3, binding.colorNameView3, targetInfoBeanThird);
            bindVip(binding.vipLevel3, targetInfoBeanThird);
            bindLevel(targetInfoBeanThird, binding.wealthAndCharmView3);
            ImageUtil.loadUrlInContext(getContext(), binding.ivPic3, UrlManager.buildImageUrl(targetInfoBeanThird.getPic(), 200), R.mipmap.ic_pic_default_oval);
            // The third place shows its gap the same way as the second.
            binding.tvDiffer3.setText(String.format(GuiHelper.getAppString(R.string.text_the_last_one),
                    targetInfoBeanThird.getGap()));
            ViewClicks.clicks(binding.ivPic3, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    openTarget(targetInfoBeanThird.getTargetId());
                }
            });
        }
    }

    /**
     * Sets the text size, converted from sp to pixels, and a colour: the shared VIP name colour
     * when vip is true, otherwise the colour passed in.
     */
    public final void applyNameColor(ColorNameView colorNameView, boolean vip, int originalColor, float size) {
        if (vip) {
            colorNameView.setTextStyle(ScreenUtils.sp2px(getContext(), size),
                    GuiHelper.getAppColor(R.color.c_vip_name));
        } else {
            colorNameView.setTextStyle(ScreenUtils.sp2px(getContext(), size),
                    originalColor);
        }
    }

    public final void bindName(TextView tvName, ColorNameView colorNameView, RankTargetInfoBeanListBean bean) {
        // The nickname is truncated with a limit of 4 before either view shows it.
        String nickname = StringListUtils.INSTANCE.truncate(bean.getName(), 4);
        // A coloured name is used only when the colourful name id is non-zero, a matching type-25
        // goods item exists, its goodsResourceWap is non-empty and applyColorName accepts it;
        // every other path shows the plain text view and hides the coloured one.
        if (bean.getColorfulNameId() != 0) {
            // The style is set first at 12 sp, with useRedName choosing the VIP colour over white.
            applyNameColor(colorNameView, bean.useRedName, GuiHelper.getAppColor(R.color
                    .c_ffffff), 12F);
            GoodsItemBean nameResItem = GoodsManager.getInstance().getGoodsType25(bean
                    .getColorfulNameId());
            if (nameResItem != null) {
                if (!TextUtils.isEmpty(nameResItem.goodsResourceWap)) {
                    ColorNameInfo colorNameInfo = ColorNameInfo.Companion.create(nameResItem.goodsResourceWap);
                    // The result of applyColorName decides which of the two views is visible.
                    if (colorNameView.applyColorName(colorNameInfo, nickname)) {
                        tvName.setVisibility(View.GONE);
                        colorNameView.setVisibility(View.VISIBLE);
                    } else {
                        tvName.setVisibility(View.VISIBLE);
                        tvName.setText(nickname);
                        colorNameView.setVisibility(View.GONE);
                    }
                } else {
                    tvName.setVisibility(View.VISIBLE);
                    tvName.setText(nickname);
                    colorNameView.setVisibility(View.GONE);
                }
            } else {
                tvName.setVisibility(View.VISIBLE);
                tvName.setText(nickname);
                colorNameView.setVisibility(View.GONE);
            }
        } else {
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(nickname);
            colorNameView.setVisibility(View.GONE);
        }
    }

    /**
     * The badge is shown only for an active VIP state and hidden otherwise, so rebinding a slot
     * clears an earlier badge.
     */
    public final void bindVip(VipLevelView view, RankTargetInfoBeanListBean bean) {
        if (bean.isVipState()) {
            view.setVisibility(View.VISIBLE);
            view.setVipInfo(bean.getVipLevel(), bean.getVipType(), bean.isVipState());
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public final void bindLevel(RankTargetInfoBeanListBean bean, WealthAndCharmView view) {
        // Passes the level entries of type 1 and type 2 from the entry's level list to the badge
        // view, along with sizes of 16 dp and 2 dp.
        view.applyBadgeImages(LevelUtils.getLevelByType(bean.getLevelInfoList(), (byte) 1),
                LevelUtils.getLevelByType(bean.getLevelInfoList(), (byte) 2),
                ScreenUtils.dp2pxSystem(16f),
                ScreenUtils.dp2pxSystem(2f));
    }

    public final void openTarget(int targetId) {
        // A target id of 0 is ignored, so taps on such entries do nothing.
        if (targetId == 0) return;
        GuiHelper.openUserDetail(getContext(), targetId);
    }
}
