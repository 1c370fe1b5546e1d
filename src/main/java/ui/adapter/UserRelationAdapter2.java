/*
 * Binds each user contract entry to a row showing a relation tag and the partner's avatar, name,
 * remark, id and contract score. convert picks the tag image from the contract type, then fills
 * the user fields from item.getUser(), choosing between the plain name and a colourful name view.
 * The remark comes from UserRemarkManager by user id, and NumberUtils shortens the score. Each
 * branch sets what its visible views show and hides the rest, so recycled rows carry nothing over.
 */
package ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.gift2.GoodsManager;
import app.gift2.UserRemarkManager;
import app.util.GuiHelper;
import app.util.NumberUtils;
import app.util.ScreenUtils;

import java.util.Arrays;

public final class UserRelationAdapter2 extends BaseQuickAdapter<UserContractInfoBean, BaseViewHolder> {
    public UserRelationAdapter2() {
        // Uses one row layout for all entries and starts with no data.
        super(R.layout.item_user_relation_list, null);
    }

    @Override
    public void convert(@org.jetbrains.annotations.NotNull BaseViewHolder holder, @org.jetbrains.annotations.NotNull UserContractInfoBean item) {
        // Views are looked up by id from the holder on each bind.
        UserPicView userPicView = holder.getView(R.id.userPic);
        TextView tvUserName = holder.getView(R.id.tvUserName);
        TextView tvRemark = holder.getView(R.id.tvRemark);
        TextView tvSurfing = holder.getView(R.id.tv_user_surfing);
        TextView tvCpNum = holder.getView(R.id.tv_cp_num);
        ColorNameView colorNameView = holder.getView(R.id.colorNameView);
        ImageView imageView = holder.getView(R.id.ivRelation);
        // Types 4 and 5 share one tag. Any type not listed here, such as 6 or 11, shows no tag in
        // imageView.
        int contractType = item.getContractType();
        if (contractType == 1) {
            imageView.setImageResource(R.mipmap.ic_item_cp_tag);
        } else if (contractType == 2) {
            imageView.setImageResource(R.mipmap.ic_item_jy_tag);
        } else if (contractType == 3) {
            imageView.setImageResource(R.mipmap.ic_item_jm_tag);
        } else if (contractType == 4 || contractType == 5) {
            imageView.setImageResource(R.mipmap.ic_item_st_tag);
        } else if (contractType == 7) {
            imageView.setImageResource(R.mipmap.ic_item_zacp_tag);
        } else if (contractType == 8) {
            imageView.setImageResource(R.mipmap.ic_item_ydcp_tag);
        } else if (contractType == 9) {
            imageView.setImageResource(R.mipmap.ic_item_zy_tag);
        } else if (contractType == 10) {
            imageView.setImageResource(R.mipmap.ic_item_my_tag);
        } else if (contractType == 12) {
            imageView.setImageResource(R.mipmap.ic_item_zs_tag);
        } else if (contractType == 13) {
            imageView.setImageResource(R.mipmap.ic_item_at_tag);
        } else {
            // Clearing the drawable keeps a recycled row from showing the tag of an earlier entry.
            imageView.setImageDrawable(null);
        }
        // getUser is dereferenced without a check, so each entry needs a user.
        CacheUserSimpleInfo user = item.getUser();
        userPicView.setUserInfoSimple(user.getHeadPic(), user.getUserState(), user.getHeadgearId(), user.isNewUser());
        userPicView.setAuthenticateIcon(user.getCertificateId());
        // The tvUserName colour follows useRedName, with c_eeeeee as the other colour, and
        // colorNameView gets the matching colour below.
        GuiHelper.setVipNameColor(tvUserName, user.useRedName, R.color.c_eeeeee);
        if (user.useRedName) {
            // Same 14sp size, converted to pixels, in both branches; only the colour depends on
            // useRedName.
            colorNameView.setTextStyle(ScreenUtils.sp2px(getContext(), 14.0f), GuiHelper.getAppColor(R.color.c_vip_name));
        } else {
            colorNameView.setTextStyle(ScreenUtils.sp2px(getContext(), 14.0f), GuiHelper.getAppColor(R.color.c_eeeeee));
        }
        // The colourful name is shown only when the id is above 0, the goods entry exists, it has
        // a resource, and applyColorName returns true. Every other path shows the plain nickname
        // and hides colorNameView.
        if (user.colorfulNameId > 0) {
            // Looks up the goods entry for the colourful name id; null means there is no entry.
            GoodsItemBean goodsType25 = GoodsManager.getInstance().getGoodsType25(user.colorfulNameId);
            if (goodsType25 != null) {
                // The colourful name data comes from goodsResourceWap, passed to
                // ColorNameInfo.create.
                if (!TextUtils.isEmpty(goodsType25.goodsResourceWap)) {
                    ColorNameInfo.Companion companion = ColorNameInfo.Companion;
                    String goodsResourceWap = goodsType25.goodsResourceWap;
                    // applyColorName reports whether it drew the name; on false the plain nickname
                    // is used.
                    if (colorNameView.applyColorName(companion.create(goodsResourceWap), user.getNickName())) {
                        tvUserName.setVisibility(View.GONE);
                        colorNameView.setVisibility(View.VISIBLE);
                    } else {
                        tvUserName.setVisibility(View.VISIBLE);
                        colorNameView.setVisibility(View.GONE);
                        tvUserName.setText(user.getNickName());
                    }
                } else {
                    tvUserName.setVisibility(View.VISIBLE);
                    colorNameView.setVisibility(View.GONE);
                    tvUserName.setText(user.getNickName());
                }
            } else {
                tvUserName.setVisibility(View.VISIBLE);
                colorNameView.setVisibility(View.GONE);
                tvUserName.setText(user.getNickName());
            }
        } else {
            tvUserName.setVisibility(View.VISIBLE);
            colorNameView.setVisibility(View.GONE);
            tvUserName.setText(user.getNickName());
        }
        // Remarks are keyed by the user id as a string; TextUtils.isEmpty treats both null and ""
        // as absent, which hides the remark.
        String remark = UserRemarkManager.getInstance().getRemark(String.valueOf(user.getUserId()));
        if (!TextUtils.isEmpty(remark)) {
            tvRemark.setVisibility(View.VISIBLE);
            String remarkFormat = GuiHelper.getAppString(R.string.text_remark_name);
            // The one-element copy holds the same argument, so the remark fills the format's
            // single placeholder.
            String remarkText = String.format(remarkFormat, Arrays.copyOf(new Object[]{remark}, 1));
            tvRemark.setText(remarkText);
        } else {
            tvRemark.setVisibility(View.GONE);
        }
        String idFormat = GuiHelper.getAppString(R.string.id_d);
        // The surfing number is boxed and formatted into the id_d string.
        String surfingText = String.format(idFormat, Arrays.copyOf(new Object[]{Integer.valueOf(user.getSurfing())}, 1));
        tvSurfing.setText(surfingText);
        // The contract score is turned into a string before formatCompact, with FALSE as its
        // second argument.
        tvCpNum.setText(NumberUtils.formatCompact(String.valueOf(item.getContractScore()), Boolean.FALSE));
    }
}
