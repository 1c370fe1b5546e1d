/*
 * Binds a ranking entry that carries two users side by side to the two-picture layout. The
 * unsuffixed getters feed the first slot and the getters ending in 1 feed the second. For each
 * slot, convert sets VIP badge visibility, wealth and charm badges and name color. It then chooses
 * between a plain TextView and a ColorNameView for the name, showing the styled view only when a
 * colorful-name goods id resolves through GoodsManager to a resource the view accepts. The shared
 * gap and rank are shown once, and taps on either picture reach the child-click listener.
 */
package app.ui.lists;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.VipLevelView;
import com.brarito.guigui.common.views.WealthAndCharmView;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.main.bean.RankTargetInfoBeanListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

import app.gift2.GoodsManager;

import app.util.ImageUtil;
import app.util.GuiHelper;
import app.util.ScreenUtils;

import app.image2.UrlManager;

import app.level.LevelUtils;

import app.base.BaseMomentQuickAdapter;

public class TwoPicRankAdapter extends BaseMomentQuickAdapter<RankTargetInfoBeanListBean> {

    public int mode;

    public TwoPicRankAdapter(int mLayoutResId) {
        super(R.layout.item_announcement_two_pic);
        this.mode = mLayoutResId;
        // Both pictures are registered, so the listener can tell the two slots apart by the
        // clicked view id.
        addChildClickViewIds(R.id.iv_pic_one, R.id.iv_pic_two);
    }

    /**
     * Uses the same styling rule as SinglePicRankAdapter: 13sp text, the VIP name color when
     * redName is set, otherwise the already resolved defaultColor.
     */
    private void applyNameColor(ColorNameView nameView, boolean redName, int defaultColor) {
        if (redName) {
            nameView.setTextStyle(ScreenUtils.sp2px(getContext(), 13.0f), GuiHelper.getAppColor(R.color.c_vip_name));
        } else {
            nameView.setTextStyle(ScreenUtils.sp2px(getContext(), 13.0f), defaultColor);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RankTargetInfoBeanListBean item) {
        super.convert(helper, item);

        TextView tvNameOne = helper.getView(R.id.tvNameOne);
        ColorNameView colorNameView1 = helper.getView(R.id.colorNameView1);
        TextView tvNameTwo = helper.getView(R.id.tvNameTwo);
        ColorNameView colorNameView2 = helper.getView(R.id.colorNameView2);
        VipLevelView vipLevelViewOne = helper.getView(R.id.vipLevelOne);
        VipLevelView vipLevelViewTwo = helper.getView(R.id.vipLevelTwo);
        WealthAndCharmView weaTvOne = helper.getView(R.id.wealthAndCharmViewOne);
        WealthAndCharmView weaTvTwo = helper.getView(R.id.wealthAndCharmViewTwo);
        // Each slot decides VIP visibility from its own flag, so one user can show a VIP badge
        // while the other does not.
        if (item.isVipState()) {
            vipLevelViewOne.setVisibility(View.VISIBLE);
            vipLevelViewOne.setVipInfo(
                    item.getVipLevel(), item.getVipType(), item.isVipState()
            );
        } else {
            vipLevelViewOne.setVisibility(View.GONE);
        }

        if (item.isVipState1()) {
            vipLevelViewTwo.setVisibility(View.VISIBLE);
            vipLevelViewTwo.setVipInfo(
                    item.getVipLevel1(), item.getVipType1(), item.isVipState1()
            );
        } else {
            vipLevelViewTwo.setVisibility(View.GONE);
        }

        // The first slot's badges use getLevelInfoList and the second slot's use
        // getLevelInfoList1. Each takes the type 1 and type 2 entries, with sizes converted from
        // dp to pixels.
        weaTvOne.applyBadgeImages(
                LevelUtils.getLevelByType(item.getLevelInfoList(), (byte) 1),
                LevelUtils.getLevelByType(item.getLevelInfoList(), (byte) 2),
                ScreenUtils.dp2pxSystem(16.0f), ScreenUtils.dp2pxSystem(2.0f)
        );

        weaTvTwo.applyBadgeImages(
                LevelUtils.getLevelByType(item.getLevelInfoList1(), (byte) 1),
                LevelUtils.getLevelByType(item.getLevelInfoList1(), (byte) 2),
                ScreenUtils.dp2pxSystem(16.0f), ScreenUtils.dp2pxSystem(2.0f)
        );
        // The TextView and the ColorNameView of each slot are both styled before the choice below,
        // so whichever ends up visible already has its color. setVipNameColor takes a color
        // resource id, while applyNameColor takes a resolved color.
        GuiHelper.setVipNameColor(tvNameOne, item.isUseRedName(), R.color.c_ffffff);
        applyNameColor(colorNameView1, item.isUseRedName(), GuiHelper.getAppColor(R.color.c_ffffff));
        GuiHelper.setVipNameColor(tvNameTwo, item.isUseRedName1(), R.color.c_ffffff);
        applyNameColor(colorNameView2, item.isUseRedName1(), GuiHelper.getAppColor(R.color.c_ffffff));
        // The first slot shows colorNameView1 only when colorfulNameId is non-zero, its goods bean
        // exists, goodsResourceWap is non-empty and applyColorName accepts it. For example, id 0
        // or an unknown id shows tvNameOne with getName().
        if (item.getColorfulNameId() != 0) {
            GoodsItemBean bean = GoodsManager.getInstance().getGoodsType25(item.getColorfulNameId());
            if (bean != null) {
                if (!TextUtils.isEmpty(bean.goodsResourceWap)) {
                    // When the colorful view wins, tvNameOne is only hidden and its text is left
                    // as it was.
                    if (colorNameView1.applyColorName(ColorNameInfo.Companion.create(bean.goodsResourceWap), item.getName())) {
                        tvNameOne.setVisibility(View.GONE);
                        colorNameView1.setVisibility(View.VISIBLE);
                    } else {
                        tvNameOne.setVisibility(View.VISIBLE);
                        colorNameView1.setVisibility(View.GONE);
                        helper.setText(R.id.tvNameOne, item.getName());
                    }
                } else {
                    tvNameOne.setVisibility(View.VISIBLE);
                    colorNameView1.setVisibility(View.GONE);
                    helper.setText(R.id.tvNameOne, item.getName());
                }
            } else {
                tvNameOne.setVisibility(View.VISIBLE);
                colorNameView1.setVisibility(View.GONE);
                helper.setText(R.id.tvNameOne, item.getName());
            }
        } else {
            tvNameOne.setVisibility(View.VISIBLE);
            colorNameView1.setVisibility(View.GONE);
            helper.setText(R.id.tvNameOne, item.getName());
        }

        // The second slot repeats the same chain with colorfulNameId1 and getName1(), driving
        // tvNameTwo and colorNameView2 independently of the first slot.
        if (item.getColorfulNameId1() != 0) {
            GoodsItemBean bean = GoodsManager.getInstance().getGoodsType25(item.getColorfulNameId1());
            if (bean != null) {
                if (!TextUtils.isEmpty(bean.goodsResourceWap)) {
                    if (colorNameView2.applyColorName(ColorNameInfo.Companion.create(bean.goodsResourceWap), item.getName1())) {
                        tvNameTwo.setVisibility(View.GONE);
                        colorNameView2.setVisibility(View.VISIBLE);
                    } else {
                        tvNameTwo.setVisibility(View.VISIBLE);
                        colorNameView2.setVisibility(View.GONE);
                        helper.setText(R.id.tvNameTwo, item.getName1());
                    }
                } else {
                    tvNameTwo.setVisibility(View.VISIBLE);
                    colorNameView2.setVisibility(View.GONE);
                    helper.setText(R.id.tvNameTwo, item.getName1());
                }
            } else {
                tvNameTwo.setVisibility(View.VISIBLE);
                colorNameView2.setVisibility(View.GONE);
                helper.setText(R.id.tvNameTwo, item.getName1());
            }
        } else {
            tvNameTwo.setVisibility(View.VISIBLE);
            colorNameView2.setVisibility(View.GONE);
            helper.setText(R.id.tvNameTwo, item.getName1());
        }
        // Each picture URL is built by buildImageUrl with 200 as the second argument, and
        // ic_pic_default_oval is passed as the default image.
        ImageUtil.loadUrlInContext(getContext(),
                helper.getView(R.id.iv_pic_one),
                UrlManager.buildImageUrl(item.getPic(), 200), R.mipmap.ic_pic_default_oval);
        ImageUtil.loadUrlInContext(getContext(),
                helper.getView(R.id.iv_pic_two),
                UrlManager.buildImageUrl(item.getPic1(), 200), R.mipmap.ic_pic_default_oval);
        // The gap and the rank belong to the entry as a whole, not to either slot, so each is
        // written once.
        helper.setText(R.id.tvDifferNum, String.valueOf(item.getGap()));
        helper.setText(R.id.tvIndex, String.valueOf(item.getRank()));
    }
}
