/*
 * Shows a batch of goods items in a grid inside a dialog that slides in from the bottom, and hands
 * the dialog to a shared queue instead of showing it directly. showItems builds the dialog on the
 * top activity, fills the list through setItems, then enqueues it. When the dialog is shown, an
 * animation view plays and the confirm button is made visible when that animation ends; pressing
 * confirm dismisses. Rows come from the inner GiftHolderFactory, whose holders pick the icon,
 * count, expiry label and highlight from each item's fields. mergeLuckGoods is a separate helper
 * that sums quantities per goods id.
 */
package app.dialog2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.main.bean.AutoGraphBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckGoodsInfoBean;

import activity.ActivityStack;
import adapter.BaseRecyclerAdapter;
import adapter.BaseRecyclerAdapter.BaseViewHolder2;
import app.binding.DialogLuckyDrawBinding;
import app.binding.ItemSonAutographDialogBinding;
import app.gift2.DialogQueueManager;
import app.image2.UrlManager;
import app.util.ImageUtil;
import app.util.ScreenUtils;
import app.util.ShapeBuilder;
import app.util.SpanUtils;
import app.util.TimeUtils;
import app.util.GuiHelper;
import app.util.ViewClicks;

import dialog.BaseActionDialog;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftListDialog extends BaseActionDialog<DialogLuckyDrawBinding> implements Consumer<View> {

    public GiftListDialog(@NonNull final Context context) {
        super(context);
    }

    /**
     * With no activity on top of the stack, nothing is built or queued and the items are dropped
     * without notice.
     */
    public static void showItems(List<AutoGraphBean.Item> items) {
        final Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity == null) {
            return;
        }
        GiftListDialog dialog = new GiftListDialog(topActivity);
        // Items are set before queuing, so binding must already exist right after construction.
        dialog.setItems(items);

        // Nothing calls show here; when the dialog appears is left to DialogQueueManager.
        DialogQueueManager.getInstance().enqueueDialog(dialog);
    }

    @Override
    public Animation getExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }


    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.tv_confirm) {
            dismiss();
        }
    }

    @Override
    public DialogLuckyDrawBinding createBinding(LayoutInflater inflater, ViewGroup root) {
        return DialogLuckyDrawBinding.inflate(inflater, root, false);
    }

    @Override
    public void bindListeners() {
        // Touches outside do not close this dialog. The cast below expects goodsListView's parent
        // to be a LinearLayout, or it throws ClassCastException.
        setCanceledOnTouchOutside(false);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.goodsListView.getLayoutParams();
        linearParams.topMargin = ScreenUtils.dp2pxSystem(14);
        binding.goodsListView.setLayoutParams(linearParams);


        // Every view type gets the same GiftHolderFactory holder, so all rows share one item
        // layout.
        binding.goodsListView.setHolderFactory(new BaseRecyclerAdapter.ItemFactory() {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createViewHolder(int viewType, ViewGroup root) {
                return new GiftHolderFactory(root).create();
            }
        });

        ViewClicks.clicks(binding.tvConfirm, this);

        // The animation starts in the show listener, so it plays while the dialog is on screen,
        // and the confirm button is revealed from onAnimationEnd.
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                binding.animView.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        binding.tvConfirm.setVisibility(View.VISIBLE);
                    }
                });
                binding.animView.playAnimation();
            }
        });
        // Each item gets 6dp on its left and right, so neighbouring items end up 12dp apart and
        // the outer ones sit 6dp in from the edges.
        binding.goodsListView.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override

            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = ScreenUtils.dp2pxSystem(6);
                outRect.right = ScreenUtils.dp2pxSystem(6);
            }
        });
    }

    /**
     * Sums num for entries that share a goodsId into the first entry seen, which is changed in
     * place, so the input beans are modified too. Example: A with 2, B with 1, A with 3 gives A
     * with 5 and B with 1. The output follows HashMap iteration order, not input order. An empty
     * list gives an empty result and a null list throws.
     */
    public final List<UserLuckGoodsInfoBean.LuckInfoBean> mergeLuckGoods(List<UserLuckGoodsInfoBean.LuckInfoBean> luckGoods) {
        List<UserLuckGoodsInfoBean.LuckInfoBean> mergedList = new ArrayList<>();
        // 缓存已存在的 goodsId
        Map<Object, UserLuckGoodsInfoBean.LuckInfoBean> tempMap = new HashMap<>();

        // 遍历luckGoods列表
        for (UserLuckGoodsInfoBean.LuckInfoBean luckInfo : luckGoods) {
            UserLuckGoodsInfoBean.LuckInfoBean existingLuckInfo = tempMap.get(luckInfo.getGoodsId());
            if (existingLuckInfo != null) {
                // 如果临时缓存中已存在相同 goodsId，则累加 num
                existingLuckInfo.setNum(existingLuckInfo.getNum() + luckInfo.getNum());
            } else {
                // 如果是新的 goodsId，则直接添加到临时缓存中
                tempMap.put(luckInfo.getGoodsId(), luckInfo);
            }
        }

        // 将临时缓存中的luckInfo对象依次添加到mergedList
        for (Map.Entry<Object, UserLuckGoodsInfoBean.LuckInfoBean> entry : tempMap.entrySet()) {
            mergedList.add(entry.getValue());
        }
        return mergedList;
    }

    /**
     * Builds item holders using the inflater and parent kept by the base factory.
     */
    public class GiftHolderFactory extends BaseViewHolder2.BaseViewHolderFactory {


        public GiftHolderFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseViewHolder2 create() {
            ItemSonAutographDialogBinding binding = ItemSonAutographDialogBinding.inflate(inflater, parent, false);
            return new GiftItemHolder(binding);
        }


        public class GiftItemHolder extends BaseViewHolder2<AutoGraphBean.Item, ItemSonAutographDialogBinding> {

            public GiftItemHolder(ItemSonAutographDialogBinding binding) {
                super(binding);

                // The selector is built once per holder, not per bind: radius 20, c_6236ff
                // normally and c_ffcc45 when pressed.
                ShapeBuilder selectorBuilder = ShapeBuilder.newBuilder();
                selectorBuilder.setCornerRadius(20);
                selectorBuilder.setSolidColor(R.color.c_6236ff).buildNormalDrawable();
                selectorBuilder.setSolidColor(R.color.c_ffcc45).buildPressedDrawable();
                selectorBuilder.buildSelector(binding.goodDayText);
            }

            @Override
            public void bind(final AutoGraphBean.Item dataBean, int position) {
                try {
                    if (dataBean.getGoodsType() == 106 || dataBean.getGoodsType() == 2) {
                        binding.goodDayText.setVisibility(View.GONE);
                    } else {
                        binding.goodDayText.setVisibility(View.VISIBLE);
                    }

                    if (dataBean.getGoodsType() == 106) {
                        binding.headgearIcon.setImageResource(R.mipmap.ic_fragment);
                    } else {
                        // For every other type the icon address comes from goodsIoc through
                        // UrlManager and is passed to ImageUtil.loadUrl along with
                        // ic_room_send_gift.
                        String imgUrl = UrlManager.getImageUrl(dataBean.getGoodsIoc());
                        ImageUtil.loadUrl(binding.headgearIcon, imgUrl, R.mipmap.ic_room_send_gift);
                    }

                    if (dataBean.getSpecialEffectStatus() == 1) {
                        binding.bgImage.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE keeps bgImage's space, so rows keep one size
                        // whether specialEffectStatus is 1 or not.
                        binding.bgImage.setVisibility(View.INVISIBLE);
                    }
                    // The count is shown as x followed by goodsNum, so 3 becomes x3.
                    binding.goodCountText.setText(String.format("x%d", dataBean.getGoodsNum()));

                    // An expire time of 0 shows the forever string with the label selected; any
                    // other value shows the formatted time with the label unselected, so the
                    // selector can style the two cases apart.
                    if (dataBean.getGoodsExpireTime() == 0) {
                        binding.goodDayText.setSelected(true);
                        binding.goodDayText.setText(GuiHelper.getAppString(R.string.forever));
                    } else {
                        binding.goodDayText.setSelected(false);
                        String dateText = TimeUtils.formatTime(dataBean.getGoodsExpireTime());
                        // sizeSpan is given the factor 0.9 and the index returned by
                        // indexOfLastNonDigit for the formatted text.
                        SpannableString span = SpanUtils.sizeSpan(dateText, 0.9f, SpanUtils.indexOfLastNonDigit(dateText));
                        binding.goodDayText.setText(span);
                    }

                } catch (Throwable ignored) {
                }
            }

        }
    }

    @Override
    public void bindClickListeners() {
        ShapeBuilder builder = ShapeBuilder.newBuilder();
        builder.setStroke(1, R.color.c_f1f1f1)
                .setCornerRadius(16);
        List<Integer> mColorArray = new ArrayList<>();
        mColorArray.add(R.color.c_d9e1e1e1);
        mColorArray.add(R.color.c_text_main_color);

        builder.setGradientColorList(GradientDrawable.Orientation.TOP_BOTTOM, mColorArray);
        builder.build(binding.tvConfirm);
    }

    @Override
    public Animation getEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }

    public GiftListDialog setItems(List<AutoGraphBean.Item> luckGoodsList) {
        // The item count is passed to setGridLayoutCount, so the grid count grows with the list;
        // an empty list skips that call, so the count is never set to zero. The empty list is
        // still passed to setNewDate, and a null list throws.
        if (luckGoodsList.size() > 0) {
            binding.goodsListView.setGridLayoutCount(luckGoodsList.size());
        }
        binding.goodsListView.setNewDate(luckGoodsList);
        return this;
    }


}
