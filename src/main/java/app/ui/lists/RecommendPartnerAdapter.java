/*
 * Binds recommended partners to list rows: each row shows the user's avatar, nickname,
 * recommendation text, a formatted surfing value and extra profile info. Each row also shows one
 * action control, chosen from the item's room id and the recent-apply record kept by
 * FriendManager. Taps on the room button, the add-friend button and the avatar go to the adapter's
 * child-click listener.
 */
package app.ui.lists;

import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.bean.RecommendLugBean;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.gift2.FriendManager;

import app.util.GuiHelper;

import java.util.Arrays;

public final class RecommendPartnerAdapter extends BaseQuickAdapter<RecommendLugBean, BaseViewHolder> {

    public RecommendPartnerAdapter() {
        super(R.layout.item_recommend_partner, null);
        // Registering these ids lets BaseQuickAdapter route taps on them to the child-click
        // listener set by whoever owns the adapter.
        addChildClickViewIds(R.id.tvTrampHouse, R.id.tvAddFriend, R.id.id_iv_head);
    }

    @Override
    public void convert(BaseViewHolder holder, RecommendLugBean item) {
        UserPicView userPicView = holder.getView(R.id.id_iv_head);
        TextView tvName = holder.getView(R.id.tvUserName);
        TextView tvTable = holder.getView(R.id.tvTable);
        UserInfoExtraView userInfoExtraView = holder.getView(R.id.tv_user_info_extra);
        TextView tvSurfing = holder.getView(R.id.tv_user_surfing);
        TextView tvTrampHouse = holder.getView(R.id.tvTrampHouse);
        TextView tvAddFriend = holder.getView(R.id.tvAddFriend);
        TextView tvApplied = holder.getView(R.id.tvApplied);

        UserInfo userInfo = item.getUser();

        // Exactly one of the three action views ends up visible. A positive room id wins: roomId
        // 12 shows only tvTrampHouse, while roomId 0 falls through to the friend check below.
        if (item.getRoomId() > 0) {
            tvTrampHouse.setVisibility(View.VISIBLE);
            tvAddFriend.setVisibility(View.GONE);
            tvApplied.setVisibility(View.GONE);
        } else {
            tvTrampHouse.setVisibility(View.GONE);

            // If an apply is recorded for this user id, the add button is swapped for the applied
            // label.
            if (FriendManager.getInstance().hasRecentApply(userInfo.getUserId())) {
                tvAddFriend.setVisibility(View.GONE);
                tvApplied.setVisibility(View.VISIBLE);
            } else {
                tvAddFriend.setVisibility(View.VISIBLE);
                tvApplied.setVisibility(View.GONE);
            }
        }

        userPicView.setUserInfoWithGoodsSimple(
                userInfo.getHeadPic(),
                userInfo.getUserState(),
                userInfo.getHeadgearId(),
                userInfo.isNewUser()
        );

        tvName.setText(userInfo.getNickName());

        tvTable.setText(item.getRecommendText());

        String src = GuiHelper.getAppString(R.string.id_d);
        // The one-element copy only serves as the varargs array for format; the surfing value
        // fills the single placeholder in the id_d string.
        String surfingText = String.format(src, Arrays.copyOf(new Object[]{userInfo.getSurfing()}, 1));
        tvSurfing.setText(surfingText);

        userInfoExtraView.setUserInfoExtra(userInfo);
    }
}
