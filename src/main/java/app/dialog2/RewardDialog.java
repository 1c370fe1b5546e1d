/*
 * Pops up a list of task reward goods over the top activity with a bouncing scale-in, plus a
 * static counter that signals when 30 tasks have been counted. showRewards builds the dialog on
 * the current activity, passes the rewards to the list and shows it; the list makes a
 * RewardViewHolder for each row through RewardHolderFactory. Each holder looks up the goods by id
 * for its picture and name, then fills in count, expiry and type text from the reward itself.
 * taskCount is shared by all callers and goes back to 0 through resetTaskCount.
 */
package app.dialog2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.main.bean.TaskRewardGoodsBean;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.binding.DialogRewardBinding;
import app.binding.ItemRewardBinding;
import app.gift2.GoodsManager;
import app.image2.UrlManager;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.ShapeBuilder;
import app.util.SpanUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;

import dialog.BaseActionDialog;

import adapter.BaseRecyclerAdapter;

import activity.ActivityStack;

import functions.ClickConsumer;

public class RewardDialog extends BaseActionDialog<DialogRewardBinding> {
    /**
     * Shared by every dialog instance and caller; in the code here it is changed only by the
     * static methods below.
     */
    public static int taskCount = 0;

    public RewardDialog(@NonNull Context context) {
        super(context);
    }

    // Returns true exactly when the counter reaches 30
    public static boolean incrementTaskCount() {
        // Keeps counting past 30: going from 29 to 30 returns true, while 30 to 31 and later calls
        // return false until resetTaskCount sets it back to 0.
        ++taskCount;
        if (taskCount == 30) {
            return true;
        }
        return false;
    }

    public static void resetTaskCount() {
        taskCount = 0;
    }

    private void setRewards(List<TaskRewardGoodsBean> rewards) {
        binding.rewardList.setNewDate(rewards);
    }

    public static void showRewards(List<TaskRewardGoodsBean> rewards) {
        // With no current activity the call does nothing and the rewards are not shown.
        Activity currentActivity = ActivityStack.getInstance().getCurrentActivity();
        if (currentActivity != null) {
            RewardDialog rewardDialog = new RewardDialog(currentActivity);
            rewardDialog.setRewards(rewards);
            rewardDialog.show();
        }
    }

    @Override
    public void bindClickListeners() {
        setCanceledOnTouchOutside(false);

        // Every view type gets the same RewardViewHolder, so the list has a single row style.
        binding.rewardList.setHolderFactory(new BaseRecyclerAdapter.ItemFactory() {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createViewHolder(int type, ViewGroup parent) {
                return new RewardHolderFactory(parent).create();
            }
        });

        ViewClicks.clicks(binding.closeView, new ClickConsumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                RewardDialog.this.dismiss();
            }
        });
    }

    @Override
    public Animation getEnterAnimation() {
        View contentView = getContentView();
        List<Animator> animatorList = new ArrayList<>();
        // Both axes grow from half size to full size together over 1000 ms, with a bounce at the
        // end.
        ObjectAnimator objectAnimatorScaleY = ObjectAnimator.ofFloat(contentView, "scaleY",  0.5f, 1f);
        animatorList.add(objectAnimatorScaleY);
        ObjectAnimator objectAnimatorScaleX = ObjectAnimator.ofFloat(contentView, "scaleX",  0.5f , 1f);
        animatorList.add(objectAnimatorScaleX);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        animatorSet.setInterpolator(new BounceInterpolator());
        animatorSet.playTogether(animatorList);
        // The animator is started here directly on the content view, and null is returned rather
        // than an Animation.
        animatorSet.start();
        return null;
    }

    @Override
    public DialogRewardBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return  DialogRewardBinding.inflate(inflater,parent,false);
    }

    public static class RewardHolderFactory extends BaseRecyclerAdapter.BaseViewHolder2.BaseViewHolderFactory {

        public RewardHolderFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseRecyclerAdapter.BaseViewHolder2 create() {
            ItemRewardBinding binding = ItemRewardBinding.inflate(inflater, parent, false);
            return new RewardViewHolder(binding);
        }

        public static class RewardViewHolder extends BaseRecyclerAdapter.BaseViewHolder2<TaskRewardGoodsBean, ItemRewardBinding> {

            public RewardViewHolder(ItemRewardBinding binding) {
                super(binding);

                // Shapes are built once per holder in the constructor, not on each bind, since
                // they don't depend on the item.
                ShapeBuilder.newBuilder()
                        .setBottomLeftRadius(4)
                        .setSolidColor(R.color.c_ffcc45)
                        .build(binding.expireText);

                ShapeBuilder.newBuilder()
                        .setCornerRadius(4)
                        .setStroke(1, R.color.c_ffcc45)
                        .build(binding.iconBackground);
            }

            @Override
            public void bind(TaskRewardGoodsBean taskRewardGoodsBean, int position) {
                // When no goods match the id, the image and name views keep whatever they held
                // before; count, expiry and type are still set from the reward.
                GoodsItemBean goods = GoodsManager.getInstance().getGoodsDeprecated(taskRewardGoodsBean.goodsId);
                if (goods != null) {
                    String url = UrlManager.buildImageUrl(goods.getGoodsIoc(), 200);
                    ImageUtil.loadDefault(binding.goodsImage, url);
                    binding.goodsName.setText(goods.goodsName);
                }
                // E.g. a goodsNum of 3 shows as x3.
                binding.goodsCount.setText("x"+ taskRewardGoodsBean.goodsNum);
                // An expiry of 0 means the goods never expire and gets the forever label on the
                // ffcc45 background; any other value is formatted by TimeUtils and shown on the
                // c6f847 background.
                if (taskRewardGoodsBean.goodsExpire == 0) {
                    binding.expireText.setBackgroundResource(R.drawable.bg_shop_day_ffcc45);
                    binding.expireText.setTextColor(GuiHelper.getAppColor(R.color.c_text_color_black));
                    binding.expireText.setText(GuiHelper.getAppString(R.string.forever));
                }else {
                    binding.expireText.setBackgroundResource(R.drawable.bg_shop_day_c6f847);
                    String dayNum = TimeUtils.formatExpireTime(taskRewardGoodsBean.goodsExpire);
                    // Scales part of the formatted text to 0.9 of its size, with the range taken
                    // from the index of its last non-digit character.
                    SpannableString spannableString = SpanUtils.sizeSpan(dayNum, 0.9f, SpanUtils.indexOfLastNonDigit(dayNum));
                    binding.expireText.setTextColor(GuiHelper.getAppColor(R.color.c_242323));
                    binding.expireText.setText(spannableString);
                }
                // Types outside 2 to 7 keep this empty string, so the type text is cleared for
                // them.
                String typeName = "";
                switch (taskRewardGoodsBean.goodsType) {
                    case 2:
                        typeName = GuiHelper.getAppString(R.string.text_gift);
                        break;
                    case 3:
                        typeName = GuiHelper.getAppString(R.string.text_head_pendant);
                        break;
                    case 4:
                        typeName = GuiHelper.getAppString(R.string.text_room_door);
                        break;
                    case 5:
                        typeName = GuiHelper.getAppString(R.string.text_integral_item);
                        break;
                    case 6:
                        typeName = GuiHelper.getAppString(R.string.text_chat_bubble);
                        break;
                    case 7:
                        typeName = GuiHelper.getAppString(R.string.text_nickname_pendant);
                        break;
                }
                binding.typeText.setText(typeName);
            }
        }
    }
}
