package ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.LevelRewardItemBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.image2.UrlManager;

/**
 * Binds one level-reward row. Only ivBtn is registered for child clicks, so taps elsewhere on the
 * row send no item-child click.
 */
public final class LevelRewardAdapter extends BaseQuickAdapter<LevelRewardItemBean, BaseViewHolder> {
    public LevelRewardAdapter() {
        // Kotlin default-argument constructor: only the layout is given
        super(R.layout.item_level_privilege_layout);
        addChildClickViewIds(R.id.ivBtn);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull LevelRewardItemBean item) {
        ImageView ivTitle = (ImageView) holder.getView(R.id.ivTitle);
        TextView tvTitle = (TextView) holder.getView(R.id.tvTitle);
        TextView tvTitle2 = (TextView) holder.getView(R.id.tvTitle2);
        ImageView ivBtn = (ImageView) holder.getView(R.id.ivBtn);
        TextView tvState = (TextView) holder.getView(R.id.tvState);
        ImageUtil.loadWithRadius(ivTitle, UrlManager.buildImageUrl(item.getTitlePic(), 80), R.mipmap.ic_default_main);
        tvTitle.setText(item.getTitleText());
        tvTitle2.setText(item.getSubTitleText());
        // Label rules: state 2 shows the selected "claimable" text and state 3 the unselected
        // "claimed" text. State 1 and any other value hide it with INVISIBLE, which keeps its
        // space in the layout.
        int state = item.getState();
        if (state == 1) {
            tvState.setVisibility(View.INVISIBLE);
        } else if (state != 2) {
            if (state == 3) {
                tvState.setVisibility(View.VISIBLE);
                tvState.setSelected(false);
                tvState.setText(GuiHelper.getAppString(R.string.text_claimed));
            } else {
                tvState.setVisibility(View.INVISIBLE);
            }
        } else {
            tvState.setVisibility(View.VISIBLE);
            tvState.setSelected(true);
            tvState.setText(GuiHelper.getAppString(R.string.text_claimable));
        }
        // Button rules: 1 shows the "see" art, and 2 shows the draw-down art only while state is
        // 2. 0, 3, 4 and unknown values remove the button with GONE. Every branch sets
        // visibility, so a recycled row never keeps the previous row's button.
        int receiveType = item.getReceiveType();
        if (receiveType == 0) {
            ivBtn.setVisibility(View.GONE);
            return;
        }
        if (receiveType == 1) {
            ivBtn.setVisibility(View.VISIBLE);
            ivBtn.setBackgroundResource(R.mipmap.ic_btn_see);
            return;
        }
        if (receiveType == 2) {
            ivBtn.setVisibility(View.VISIBLE);
            if (item.getState() == 2) {
                ivBtn.setBackgroundResource(R.mipmap.ic_btn_draw_down);
                return;
            } else {
                ivBtn.setBackgroundResource(R.mipmap.ic_btn_see);
                return;
            }
        }
        if (receiveType != 3 && receiveType != 4) {
            ivBtn.setVisibility(View.GONE);
            return;
        }
        ivBtn.setVisibility(View.GONE);
    }
}
