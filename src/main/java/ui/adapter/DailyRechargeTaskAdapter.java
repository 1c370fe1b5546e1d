/*
 * Shows each black-gold recharge mission as a row with the reward goods picture, the task
 * description, a progress bar and an action button. The button's look and clickability depend on
 * the mission state. BaseQuickAdapter inflates item_daily_recharge_tasks_layout and calls convert
 * for each row, which reads only the first task-detail entry and the first reward goods of each
 * mission. Taps on the button reach the adapter's child-click listener because its id is
 * registered in the constructor.
 */
package ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.userCenter.bean.BlackGoldMissionBean;
import com.brarito.guigui.main.bean.TaskRewardGoodsBean;
import com.brarito.guigui.userCenter.bean.UserTaskDetailInfoBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import app.gift2.GoodsManager;
import app.image2.UrlManager;
import app.util.GuiHelper;
import app.util.ImageUtil;
import org.jetbrains.annotations.NotNull;

public final class DailyRechargeTaskAdapter extends BaseQuickAdapter<BlackGoldMissionBean, BaseViewHolder> {

    /**
     * Starts with a null data list; rows arrive through BaseQuickAdapter's data methods.
     * Registering ivBtn routes its taps to the child-click listener, and convert turns the button
     * on or off for each state.
     */
    public DailyRechargeTaskAdapter() {
        super(R.layout.item_daily_recharge_tasks_layout, null);
        addChildClickViewIds(R.id.ivBtn);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void convert(@NotNull BaseViewHolder holder, @NotNull BlackGoldMissionBean item) {
        View view = holder.getView(R.id.ivGoodsPic);
        ImageView ivGoodsPic = (ImageView) view;
        view = holder.getView(R.id.tvTaskDesc);
        TextView tvDailyRechargeTaskDesc = (TextView) view;
        view = holder.getView(R.id.tvState);
        TextView tvState = (TextView)view;
        view = holder.getView(R.id.progressBar);
        ProgressBar progressBar = (ProgressBar)view;
        view = holder.getView(R.id.ivBtn);
        ImageView ivBtn = (ImageView)view;
        ArrayList list = item.getUserTaskDetailInfoList();
        UserTaskDetailInfoBean userTaskDetailInfoBean = list != null ? (UserTaskDetailInfoBean)list.get(0) : null;
        list = item.getTaskRewardGoods();
        TaskRewardGoodsBean goodsBean = list != null ? (TaskRewardGoodsBean)list.get(0) : null;
        tvDailyRechargeTaskDesc.setText(userTaskDetailInfoBean != null ? userTaskDetailInfoBean.getTaskDesc() : null);
        // Stage and target values are divided by 100 in int arithmetic for display. For example,
        // stageVal 1550 and targetVal 3000 give 15 and 30, shown as 15/30 while the task is
        // unfinished.
        int stage = userTaskDetailInfoBean != null && userTaskDetailInfoBean.getStageVal() != null ? userTaskDetailInfoBean.getStageVal() / 100:0;
        int target = userTaskDetailInfoBean != null && userTaskDetailInfoBean.getTargetVal() != null ? userTaskDetailInfoBean.getTargetVal() / 100:0;
        // The division runs in double after the int values are formed: 15 / 30 * 100 = 50.0 sets
        // progress to 50. A target of 0 makes the double division give NaN for stage 0 and
        // Infinity otherwise, which the int cast turns into 0 or Integer.MAX_VALUE.
        progressBar.setProgress((int)((double)stage / target * 100));
        int state = item.getState();
        int expectedState = 1;

        // State 2 shows completed with the draw button, and 4 shows completed with the
        // collect-tomorrow button. State 1 or any other value shows the stage/target text with the
        // uncompleted button. expectedState only holds the value being compared at each level of
        // nesting.
        stateCheck: {
            if(state != expectedState) {
                expectedState = 2;
                if(state != expectedState) {
                    expectedState = 4;
                    if(state != expectedState) {
                        tvState.setText(stage + "/" + target);
                        ivBtn.setBackgroundResource(R.mipmap.ic_btn_uncompleted);
                        // Clickable and focusable are set in every state because row views are
                        // reused. Without the reset, a button turned off on one row could stay off
                        // on a completed row, or the reverse.
                        ivBtn.setClickable(false);
                        ivBtn.setFocusable(false);
                        break stateCheck;
                    }

                    tvState.setText(GuiHelper.getAppString(R.string.text_completed));
                    ivBtn.setBackgroundResource(R.mipmap.ic_btn_collect_tomorrow);
                    ivBtn.setClickable(true);
                    ivBtn.setFocusable(true);
                } else {
                    tvState.setText(GuiHelper.getAppString(R.string.text_completed));
                    ivBtn.setBackgroundResource(R.mipmap.ic_btn_draw_down_1);
                    ivBtn.setClickable(true);
                    ivBtn.setFocusable(true);
                }

                break stateCheck;
            }

            tvState.setText(stage + "/" + target);
            ivBtn.setBackgroundResource(R.mipmap.ic_btn_uncompleted);
            ivBtn.setClickable(false);
            ivBtn.setFocusable(false);
        }

        // A missing type or id falls back to 0. If GoodsManager finds no goods for the pair, the
        // image view shows the default picture.
        int goodsType = 0;
        if(goodsBean != null) {
            Integer type = goodsBean.getGoodsType();
            if(type != null) {
                goodsType = type;
            }
        }

        int goodsId = 0;
        if(goodsBean != null) {
            Integer id = goodsBean.getGoodsId();
            if(id != null) {
                goodsId = id;
            }
        }

        GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsOfType(goodsType, goodsId);
        // The image URL is built from goodsIoc at size 200. The else branch sets the placeholder
        // directly so a reused ImageView does not keep the previous row's goods picture.
        if(goodsItemBean != null) {
            ImageUtil.loadWithRadius(ivGoodsPic, UrlManager.buildImageUrl(goodsItemBean.goodsIoc, 200), R.mipmap.ic_default_main);
        } else {
            ivGoodsPic.setImageResource(R.mipmap.ic_default_main);
        }

    }
}
