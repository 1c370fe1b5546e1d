/*
 * Binds one ranking entry to the single-picture layout: VIP badge visibility, wealth and charm
 * badges, the entrant name, the picture, the gap value and the rank number. The name appears
 * either in a plain TextView or in a ColorNameView, and convert shows one and hides the other. The
 * styled view is shown only when the entry has a colorful-name goods id that GoodsManager resolves
 * to a resource the view accepts. The base adapter's convert runs first, and taps on the picture
 * go to the child-click listener.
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

public class SinglePicRankAdapter extends BaseMomentQuickAdapter<RankTargetInfoBeanListBean> {

    public int mode;

    public SinglePicRankAdapter(int mLayoutResId) {
        super(R.layout.item_announcement_one_pic);
        this.mode = mLayoutResId;
        addChildClickViewIds(R.id.iv_pic);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RankTargetInfoBeanListBean item) {
        super.convert(helper, item);

        TextView tvName = helper.getView(R.id.tvName);
        ColorNameView colorNameView = helper.getView(R.id.colorNameView);
        VipLevelView vipLevelView = helper.getView(R.id.vipLevel);
        WealthAndCharmView weaTv = helper.getView(R.id.wealthAndCharmView);
        // The vipState field is read directly here. A hidden VIP view keeps whatever info it last
        // had, because setVipInfo is only called when the view is made visible.
        if (item.vipState) {
            vipLevelView.setVisibility(View.VISIBLE);
            vipLevelView.setVipInfo(item.getVipLevel(), item.getVipType(), item.isVipState());
        } else {
            vipLevelView.setVisibility(View.GONE);
        }


        GuiHelper.setVipNameColor(tvName, item.useRedName, R.color.c_ffffff);
        applyNameColor(colorNameView, item.isUseRedName(), GuiHelper.getAppColor(R.color.c_ffffff));
        // The badges come from the level list entries of type 1 and type 2, with two sizes
        // converted from dp to pixels.
        weaTv.applyBadgeImages(
                LevelUtils.getLevelByType(item.getLevelInfoList(), (byte) 1),
                LevelUtils.getLevelByType(item.getLevelInfoList(), (byte) 2),
                ScreenUtils.dp2pxSystem(16.0f), ScreenUtils.dp2pxSystem(2.0f)
        );
        // Clearing the name first means a recycled row never carries the previous entry's name in
        // the TextView when the colorful view wins below.
        helper.setText(R.id.tvName, "");
        // Every path except a successful applyColorName falls back to the plain TextView with the
        // entry name. For example, id 0, an id GoodsManager does not know, or an empty resource
        // string all show tvName.
        if (item.getColorfulNameId() != 0) {
            GoodsItemBean bean = GoodsManager.getInstance().getGoodsType25(item.getColorfulNameId());
            if (bean != null) {
                if (!TextUtils.isEmpty(bean.goodsResourceWap)) {
                    if (colorNameView.applyColorName(
                            ColorNameInfo.Companion.create(bean.goodsResourceWap), item.getName())) {
                        tvName.setVisibility(View.GONE);
                        colorNameView.setVisibility(View.VISIBLE);
                    } else {
                        tvName.setVisibility(View.VISIBLE);
                        colorNameView.setVisibility(View.GONE);
                        helper.setText(R.id.tvName, item.getName());
                    }
                } else {
                    tvName.setVisibility(View.VISIBLE);
                    colorNameView.setVisibility(View.GONE);
                    helper.setText(R.id.tvName, item.getName());
                }
            } else {
                tvName.setVisibility(View.VISIBLE);
                colorNameView.setVisibility(View.GONE);
                helper.setText(R.id.tvName, item.getName());
            }
        } else {
            tvName.setVisibility(View.VISIBLE);
            colorNameView.setVisibility(View.GONE);
            helper.setText(R.id.tvName, item.getName());
        }
        ImageUtil.loadUrlInContext(getContext(),
                helper.getView(R.id.iv_pic),
                UrlManager.buildImageUrl(item.getPic(), 200), R.mipmap.ic_pic_default_oval);
        helper.setText(R.id.tvDifferNum, String.valueOf(item.getGap()));
        helper.setText(R.id.tvIndex, item.getRank() + "");
    }

    /**
     * Gives the ColorNameView a 13sp text size. It uses the VIP name color when redName is set,
     * otherwise defaultColor, which must already be a resolved color value rather than a resource
     * id.
     */
    public final void applyNameColor(ColorNameView nameView, boolean redName, int defaultColor) {
        if (redName) {
            nameView.setTextStyle(ScreenUtils.sp2px(getContext(), 13.0f), GuiHelper.getAppColor(R.color.c_vip_name));
        } else {
            nameView.setTextStyle(ScreenUtils.sp2px(getContext(), 13.0f), defaultColor);
        }
    }
}
