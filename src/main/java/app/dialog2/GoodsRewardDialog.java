/*
 * Shows a reward pop-up for a single received item. The dialog fills in no content itself: callers
 * such as DailySignDialog set the title and write the goods name, image, message, count and expiry
 * through the view getters before queueing it. bindClickListeners turns off cancel on outside
 * touch and makes the confirm button dismiss the dialog. It also draws blue rounded backgrounds on
 * the title and button and a grey one on the goods area.
 */
package app.dialog2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;

import app.binding.DialogGoodsRewardBinding;

import dialog.BaseActionDialog;

import app.util.ShapeBuilder;
import app.util.ViewClicks;

import functions.ClickConsumer;

public class GoodsRewardDialog extends BaseActionDialog<DialogGoodsRewardBinding> implements ClickConsumer<View> {

    public GoodsRewardDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void bindClickListeners() {
        setCanceledOnTouchOutside(false);
        ViewClicks.clicks(binding.tvConfirm,this);

        ShapeBuilder.newBuilder()
                .setTopLeftRadius(12.0F)
                .setTopRightRadius(12.0F)
                .setSolidColor(R.color.c_6b9efd).build(binding.tvTitle);

        ShapeBuilder.newBuilder()
                .setCornerRadius(20.0F)
                .setSolidColor(R.color.c_6b9efd).build(binding.tvConfirm);

        ShapeBuilder.newBuilder()
                .setCornerRadius(4.0F)
                .setSolidColor(R.color.c_f5f6f7).build(binding.goodsContainer);
    }

    /**
     * Only the confirm button is registered, so its id is the one case handled.
     */
    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.id_tv_confirm:
                dismiss();
                break;
        }
    }

    /**
     * Each getter returns a bound view so callers can fill it directly.
     */
    public ImageView getGoodsImageView() {
        return binding.ivGoodsPic;
    }

    public TextView getMessageView() {
        return binding.tvMessage;
    }

    public FontTextView getGoodsNameView() {
        return binding.tvGoodsName;
    }

    public TextView getCountView() {
        return binding.tvGoodsCount;
    }

    public TextView getExpireView() {
        return binding.tvGoodsExpire;
    }

    public TextView getTitleView() {
        return binding.tvTitle;
    }


    public void setTitle(String title){
        binding.tvTitle.setText(title);
    }
    /**
     * Replaces the confirm button's label from the layout.
     */
    public void setConfirmText(String text) {
        binding.tvConfirm.setText(text);
    }

    @Override
    public DialogGoodsRewardBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogGoodsRewardBinding.inflate(inflater, parent, false);
    }
}
