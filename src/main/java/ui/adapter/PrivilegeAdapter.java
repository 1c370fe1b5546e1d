/*
 * Binds level-reward items to one row layout and routes taps on the action button through the
 * adapter's child-click handling. convert first resets the status text and button visibility,
 * loads the title image and text, and then picks the button art and quota text by receive type.
 */
package ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.image2.UrlManager;
import app.util.GuiHelper;
import app.util.ImageUtil;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.LevelRewardItemBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 权益适配器
 */
public final class PrivilegeAdapter extends BaseQuickAdapter<LevelRewardItemBean, BaseViewHolder> {

    /**
     * 初始化权益适配器
     */
    public PrivilegeAdapter() {
        // Every row inflates this single layout, and no initial list is passed.
        super(R.layout.item_available_privilege_layput, null);
        // Registering ivBtn makes its clicks reach the adapter's child-click listener instead of
        // only the row's click.
        addChildClickViewIds(R.id.ivBtn);
    }

    /**
     * 绑定权益内容
     * @param holder ViewHolder
     * @param item 数据实体
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull LevelRewardItemBean item) {
        ImageView ivTitle = (ImageView)holder.getView(R.id.ivTitle);
        TextView tvTitle = (TextView)holder.getView(R.id.tvTitle);
        TextView tvTitle2 = (TextView)holder.getView(R.id.tvTitle2);
        ImageView ivBtn = (ImageView)holder.getView(R.id.ivBtn);
        TextView tvState = (TextView)holder.getView(R.id.tvState);
        // INVISIBLE hides the status text but keeps its space in the layout.
        tvState.setVisibility(android.view.View.INVISIBLE);
        ivBtn.setVisibility(android.view.View.VISIBLE);
        // The title image is requested at size 80, with the default main icon as placeholder.
        ImageUtil.loadWithRadius(ivTitle, UrlManager.buildImageUrl(item.getTitlePic(), 80), R.mipmap.ic_default_main);
        tvTitle.setText(item.getTitleText());
        // Types 3 and 4 follow the same pattern: a state of zero or less shows the no-count text,
        // and a positive state fills the format, so state 2 formats with 2.
        switch (item.getReceiveType()) {
            case 3:
                ivBtn.setBackgroundResource(R.mipmap.ic_btn_contracted_sign);
                if (item.getState() <= 0) {
                    tvTitle2.setText(GuiHelper.getAppString(R.string.text_there_is_no_number_of_abbreviations));
                } else {
                    String text = GuiHelper.getAppString(R.string.text_can_complete_the_indentation_itself);
                    tvTitle2.setText(String.format(text, item.getState()));
                }
                break;
            case 4:
                ivBtn.setBackgroundResource(R.mipmap.ic_btn_change_name);
                if (item.getState() <= 0) {
                    tvTitle2.setText(GuiHelper.getAppString(R.string.text_there_is_no_number_of_changes));
                } else {
                    String text = GuiHelper.getAppString(R.string.text_you_can_change_the_number_yourself);
                    tvTitle2.setText(String.format(text, item.getState()));
                }
                break;
            default:
                // Only this branch hides the button. It is made visible again before the switch
                // on every bind.
                ivBtn.setVisibility(android.view.View.GONE);
                tvTitle2.setText(GuiHelper.getAppString(R.string.text_not_nonsupport));
                break;
        }
    }
}
