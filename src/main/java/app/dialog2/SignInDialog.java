/*
 * Shows a sign-in reward dialog listing the goods of a cumulative sign-in record. showCumulative
 * attaches the dialog to the top activity from ActivityStack, sets the record and shows it. The
 * title view works as the confirm button. A click reaches accept through ViewClicks, closes the
 * dialog and notifies the optional OnConfirmListener. bindClickListeners fills a grid from the
 * record's goods, and GoodsItemHolder draws each row with its picture, name and count. For some
 * goods types it also draws a formatted expiry duration.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.main.bean.DailySignInfoBean;
import com.brarito.guigui.main.bean.RepairSignInfoBean;

import androidx.annotation.NonNull;

import java.util.List;

import app.binding.SignInBinding;
import app.binding.SignatureRewardBinding;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.ViewClicks;
import app.util.ShapeBuilder;
import app.util.TimeUtils;
import app.util.SpanUtils;

import app.image2.UrlManager;

import activity.ActivityStack;

import io.reactivex.functions.Consumer;

import dialog.BaseActionDialog;

import adapter.BaseRecyclerAdapter;

public class SignInDialog extends BaseActionDialog<SignInBinding> implements Consumer<View> {
    public OnConfirmListener confirmListener;
    public DailySignInfoBean.SignUserCumulativeBean cumulativeBean;

    public SignInDialog(@NonNull Context context) {
        super(context);
        // Title and subtitle share one fill color; the title rounds all corners and the subtitle
        // only its top two.
        ShapeBuilder.newBuilder().setCornerRadius(20.0F)
                .setSolidColor(R.color.c_6b9efd)
                .build(binding.title);
        ShapeBuilder.newBuilder().setTopLeftRadius(12.0F).setTopRightRadius(12.0F)
                .setSolidColor(R.color.c_6b9efd).build(binding.subtitle);
    }

    public static void showCumulative(DailySignInfoBean.SignUserCumulativeBean bean) {
        // With no top activity there is nothing to attach to, so nothing is shown and the bean is
        // dropped.
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity != null) {
            SignInDialog dialog = new SignInDialog(topActivity);
            // The bean must be in place before the goods are bound, because bindClickListeners
            // reads its goods list without a null check.
            dialog.setCumulativeBean(bean);
            dialog.show();
        }
    }


    @Override
    public void accept(View view) throws Exception {
        dismiss();
        if (confirmListener != null) confirmListener.onConfirm();
    }

    public void setCumulativeBean(DailySignInfoBean.SignUserCumulativeBean bean) {
        this.cumulativeBean = bean;
    }

    @Override
    public SignInBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return SignInBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindClickListeners() {
        ViewClicks.clicks(binding.title, this);
        // Each row holder comes from a new GoodsAdapterFactory bound to the recycler's parent view
        // group.
        binding.goodsList.setHolderFactory(new BaseRecyclerAdapter.ItemFactory() {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createViewHolder(int viewType, ViewGroup parent) {
                return new GoodsAdapterFactory(parent).create();
            }
        });
        List<RepairSignInfoBean.SignGoodsInfoBean> goodsInfoBeans = cumulativeBean.getGoods();
        // The column count equals the number of goods, capped at three. For example, 2 goods give
        // 2 columns, and 5 goods give 3 columns over two rows.
        binding.goodsList.setGridLayoutCount(goodsInfoBeans.size() <= 3 ? goodsInfoBeans.size() : 3);
        binding.goodsList.setNewDate(goodsInfoBeans);
    }

    public TextView getTitleView() {
        return binding.title;
    }

    public void setTitleText(String text) {
        binding.title.setText(text);
    }

    public void setSubtitleText(String text) {
        binding.subtitle.setText(text);
    }

    public void setTitleTextColor(int color) {
        binding.title.setTextColor(GuiHelper.getAppColor(color));
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }

    public interface OnConfirmListener {

        void onConfirm();
    }

    //物品 适配器工厂
    public class GoodsAdapterFactory extends BaseRecyclerAdapter.BaseViewHolder2.BaseViewHolderFactory {

        public GoodsAdapterFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseRecyclerAdapter.BaseViewHolder2 create() {
            // Inflates without attaching to the parent and leaves attachment to the recycler.
            return new GoodsAdapterFactory.GoodsItemHolder(SignatureRewardBinding.inflate(inflater, parent, false));
        }

        public class GoodsItemHolder extends BaseRecyclerAdapter.BaseViewHolder2<RepairSignInfoBean.SignGoodsInfoBean, SignatureRewardBinding> {
            public GoodsItemHolder( SignatureRewardBinding binding) {
                super(binding);
                // The rounded 4-radius background is applied once, when the holder is created, not
                // on every bind.
                ShapeBuilder.newBuilder().setCornerRadius(4.0F).setSolidColor(R.color.c_f5f6f7).build(getItemView());
            }

            @Override
            public void bind(RepairSignInfoBean.SignGoodsInfoBean dataResource, int position) {
                //物品 加载
                ImageUtil.loadBasic(binding.goodsPic, UrlManager.getImageUrl(dataResource.getGoodsPic()));
                //物品 名称
                binding.goodsName.setText(dataResource.getGoodsName());
                //物品 描述、时常
                if (dataResource.getGoodsType() == 3
                        || dataResource.getGoodsType() == 4
                        || dataResource.getGoodsType() == 6
                        || dataResource.getGoodsType() == 7) {
                    // Only goods types 3, 4, 6 and 7 reach this branch; the expiry value goes
                    // through TimeUtils.formatDuration.
                    String time = TimeUtils.formatDuration(dataResource.getUserGoodsExpire());
                    // Passes the formatted text to SpanUtils.sizeSpan with a 0.9 scale and the
                    // index of its last non-digit character. The result is then shown after an "x"
                    // prefix.
                    SpannableString spannableTime = SpanUtils.sizeSpan(time, 0.9f, SpanUtils.indexOfLastNonDigit(time));

                    binding.prescription.setVisibility(View.VISIBLE);
                    binding.prescription.setText(TextUtils.concat("x", spannableTime));
                } else {
                    // The view is hidden explicitly because a reused holder may still show it from
                    // an earlier timed item.
                    binding.prescription.setVisibility(View.GONE);
                }
                //物品 数量
                binding.goodsCount.setText("x" + dataResource.getUserGoodsNum());
            }
        }
    }
}
