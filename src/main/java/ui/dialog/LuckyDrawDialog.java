/*
 * Shows the items won in a draw as a grid of cards that animate in one by one. setLuckItems must
 * be called before show: it merges repeated goods, fills in notice type and worth from the local
 * goods data, syncs the backpack and hands the list to the grid. show refuses to open on an empty
 * list. Each card's bind queues an ItemAnimTask in pendingItems, and when the header animation
 * started on show ends, scheduleAnimations starts those tasks with the most valuable card first. A
 * finishing card animation pops in the close button, and the background, header and button images
 * come from the first lucky page once it loads.
 */
package ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.LuckyPageItemBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckGoodsInfoBean;

import dialog.BaseActionDialog;

import adapter.BaseRecyclerAdapter;
import app.api.ApiObserver;
import app.binding.DialogLuckyDrawBinding;
import app.binding.LucydrawResultGiftBinding;
import app.download.ResourceDownloadManager;
import app.gift2.BackpackManager;
import app.gift2.GoodsManager;
import app.image2.UrlManager;
import app.presenter.StaticResourcePresenter;
import functions.ClickConsumer;
import app.util.ImageUtil;
import app.util.ScreenUtils;
import app.util.ShapeBuilder;
import app.util.ViewClicks;
import userCard.SvgaAnimatorHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 抽奖结果弹窗
 */
public class LuckyDrawDialog extends BaseActionDialog<DialogLuckyDrawBinding> implements ClickConsumer<View> {
    /**
     * Filled by LuckGoodsViewHolder.bind with one task per bound card and read by
     * scheduleAnimations; only cards that have been bound have a task here.
     */
    public List<ItemAnimTask> pendingItems = new ArrayList<>();

    public LuckyDrawDialog(@NonNull Context context) {
        super(context, R.style.RoomLuckDialog);
    }

    public static LuckyDrawDialog create(Activity activity) {
        return new LuckyDrawDialog(activity);
    }

    @Override
    public Animation getEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public Animation getExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }

    /**
     * 按钮点击回调
     */
    @Override
    public void accept(View view) throws Exception {
        // Only the button image, the one view wired to this, closes the dialog.
        if (view.getId() == R.id.button_image) {
            dismiss();
        }
    }

    @Override
    public void bindClickListeners() {

    }

    @Override
    public void bindListeners() {
        // Outside taps don't close the result. It closes through the button image's click in accept.
        setCanceledOnTouchOutside(false);
        // Every view type gets the same card holder, and that holder's bind also queues the card's
        // animation task.
        binding.luckList.setHolderFactory(new BaseRecyclerAdapter.ItemFactory() {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createViewHolder(int viewType, ViewGroup parent) {
                return new LuckGoodsHolderFactory(parent).create();
            }
        });
        ViewClicks.clicks(binding.buttonImage, this);
        // The card animations wait for the header animation: they are started only from its end
        // listener, which is added each time the dialog is shown.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                binding.animationView.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        scheduleAnimations();
                    }
                });
                binding.animationView.playAnimation();
            }
        });


        // Negative offsets pull the four columns of each row together, pulling harder toward the
        // right: position 5 is column 1 (5 % 4) and gets -5 dp on the left and -10 dp on the
        // right, while column 3 gets -15 dp on the left only.
        binding.luckList.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                //只有一项时，不调整间距
                if (binding.luckList.getList().size() == 1) {
                    return;
                }
                if (parent.getChildAdapterPosition(view) % 4 == 0) {
                    outRect.right = ScreenUtils.dp2pxSystem(-5);
                } else if (parent.getChildAdapterPosition(view) % 4 == 1) {
                    outRect.left = ScreenUtils.dp2pxSystem(-5);
                    outRect.right = ScreenUtils.dp2pxSystem(-10);
                } else if (parent.getChildAdapterPosition(view) % 4 == 2) {
                    outRect.left = ScreenUtils.dp2pxSystem(-10);
                    outRect.right = ScreenUtils.dp2pxSystem(-10);
                } else if (parent.getChildAdapterPosition(view) % 4 == 3) {
                    outRect.left = ScreenUtils.dp2pxSystem(-15);
                }
            }
        });
        // Failure is ignored and the three images are left untouched; success loads the
        // background, header and button pictures from the page's popup URLs.
        ResourceDownloadManager.getInstance().loadFirstLuckyPage(new ApiObserver<LuckyPageItemBean>() {
            @Override
            public void onFailure(ApiException e) {
            }

            @Override
            public void onSuccess(LuckyPageItemBean data) {
                ImageUtil.loadWithRadius(binding.backgroundImage, UrlManager.getImageUrl(data.getPopupBackgroundPic()),
                        R.mipmap.bg_luckydraw_dialog);
                ImageUtil.loadWithRadius(binding.headerImage, UrlManager.getImageUrl(data.getPopupHeaderPic()),
                        R.mipmap.icon_luckydraw_top);
                ImageUtil.loadWithRadius(binding.buttonImage, UrlManager.getImageUrl(data.getPopupButtonPic()),
                        R.mipmap.icon_luckydraw_button);
            }

        });
    }

    public final void scheduleAnimations() {
        // new Handler() binds to the looper of the calling thread, which here is the thread
        // running the header animation's end listener.
        Handler handler = new Handler();
        ItemAnimTask thumb = null;

        // With several cards, the first task whose worth is highest and above 0 becomes thumb:
        // worths 100, 500 and 300 make the 500 card start at once while the other two wait their
        // 200 ms. If no worth is above 0, thumb stays null and every card waits 200 ms.
        if (pendingItems.size() > 1) {
            int max = 0;
            for (ItemAnimTask task : pendingItems) {
                int worth = task.luckInfo.goodsWorth;
                if (worth > max) {
                    thumb = task;
                    max = worth;
                }
            }
        } else {
            // A single card starts at once, and because thumb stays null, that card also carries
            // popupListener.
            for (ItemAnimTask task : pendingItems) {
                task.delayMillis = 0;
            }
        }

        if (thumb != null) {
            thumb.delayMillis = 0;
        }

        for (ItemAnimTask task : pendingItems) {
            // The button pop-in is attached to every task except thumb, so with one card, that
            // card's animator brings in the button.
            if (task != thumb)
                task.animator.setCallback(popupListener);

            // Tasks are posted rather than started inline, so each one starts after its own delay,
            // counted from this call.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    task.animator.start();
                }
            }, task.delayMillis);
        }
    }

    @Override
    public DialogLuckyDrawBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return DialogLuckyDrawBinding.inflate(inflater, viewGroup, false);
    }

    /**
     * Must run before show, since show opens the dialog only when the grid list is non-empty.
     */
    public LuckyDrawDialog setLuckItems(List<UserLuckGoodsInfoBean.LuckInfoBean> infos) {

        List<UserLuckGoodsInfoBean.LuckInfoBean> sendInfo = mergeDuplicates(infos);


        preloadGoodsInfo(sendInfo);

        HashMap<Integer, GoodsItemBean> goodsMap;

        List<Integer> goodsIds = new ArrayList<>();
        for (UserLuckGoodsInfoBean.LuckInfoBean info : sendInfo) {
            goodsIds.add(info.getGoodsId());
        }
        goodsMap = GoodsManager.getInstance().getGoodsMap(goodsIds);
        // Items whose goods are missing from the local map keep their existing notice type and
        // worth, and these values then drive the card style and the animation order.
        for (UserLuckGoodsInfoBean.LuckInfoBean info : sendInfo) {
            GoodsItemBean g = goodsMap.get(info.getGoodsId());
            if (g == null)
                continue;
            int noticeType = g.getGoodsNoticeType();
            int worth = g.getGoodsWorth();
            info.goodsNoticeType = noticeType;
            info.goodsWorth = worth;
        }


        // 同步背包
        List<GoodsNumInfoBean> goodsNumInfo = new ArrayList<>();
        // One backpack entry is made per merged goods id, carrying the summed count.
        for (UserLuckGoodsInfoBean.LuckInfoBean info : sendInfo) {

            GoodsNumInfoBean backpack = new GoodsNumInfoBean();
            backpack.setGoodsId(info.getGoodsId());
            backpack.setGoodsNum(info.getNum());
            backpack.setGoodsType(info.getGoodsType());
            goodsNumInfo.add(backpack);
        }
        BackpackManager.getInstance().syncPackages(goodsNumInfo);

        // The column count is the item count, capped at 4: two items give two columns, while six
        // items give four columns plus a 10 dp left padding on the grid.
        if (sendInfo.size() < 4) {
            binding.luckList.setGridLayoutCount(sendInfo.size());
        } else {
            binding.luckList.setGridLayoutCount(4);
            binding.luckList.getRecyclerView().setPadding(ScreenUtils.dp2pxSystem(10), 0, 0, 0);
        }
        binding.luckList.setNewDate(sendInfo);
        return this;
    }

    @Override
    public void show() {
        // Without items the dialog never opens, so no header animation plays and no card animation
        // is scheduled.
        if (binding.luckList.getList().size() == 0) {
            return;
        }
        super.show();
    }

    /**
     * Called when a card animation finishes; posting to buttonImage runs the pop-in on its UI
     * thread, scaling the button from 0 to 1 on both axes together with a bounce, and makes the
     * button visible.
     */
    public SvgaAnimatorHelper.Callback popupListener = new SvgaAnimatorHelper.Callback() {
        @Override
        public void stop() {
            binding.buttonImage.post(new Runnable() {
                public void run() {
                    List<android.animation.Animator> animators = new ArrayList<>();
                    android.animation.ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(binding.buttonImage, "scaleY", 0.0f, 1.0f);
                    android.animation.ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(binding.buttonImage, "scaleX", 0.0f, 1.0f);
                    animators.add(scaleYAnimator);
                    animators.add(scaleXAnimator);

                    AnimatorSet animSet = new AnimatorSet();
                    animSet.setInterpolator(new BounceInterpolator());
                    animSet.playTogether(animators);
                    animSet.start();
                    binding.buttonImage.setVisibility(View.VISIBLE);
                }
            });
        }
    };

    /**
     * 礼物动画任务
     */
    public static class ItemAnimTask {
        public SvgaAnimatorHelper animator;
        public UserLuckGoodsInfoBean.LuckInfoBean luckInfo;
        /**
         * Wait in ms before the card's animation starts; scheduleAnimations sets it to 0 for the
         * top card or for a lone card.
         */
        public long delayMillis = 200;

        public static ItemAnimTask create(SvgaAnimatorHelper animator, UserLuckGoodsInfoBean.LuckInfoBean luckInfo) {
            return new ItemAnimTask(animator, luckInfo);
        }

        public ItemAnimTask(SvgaAnimatorHelper animator, UserLuckGoodsInfoBean.LuckInfoBean luckInfo) {
            this.animator = animator;
            this.luckInfo = luckInfo;
        }
    }


    public class LuckGoodsHolderFactory extends BaseRecyclerAdapter.BaseViewHolder2.BaseViewHolderFactory {
        public LuckGoodsHolderFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseRecyclerAdapter.BaseViewHolder2 create() {
            return new LuckGoodsViewHolder(LucydrawResultGiftBinding.inflate(inflater, parent, false));
        }

        public class LuckGoodsViewHolder extends BaseRecyclerAdapter.BaseViewHolder2<UserLuckGoodsInfoBean.LuckInfoBean, LucydrawResultGiftBinding> {
            /**
             * Drives the card's animation over tagOtherside and tagPositive; its end callback
             * makes the name and count visible, after the constructor hid them.
             */
            public final SvgaAnimatorHelper slotAnimator;

            public LuckGoodsViewHolder(LucydrawResultGiftBinding binding) {
                super(binding);
                binding.giftName.setVisibility(View.INVISIBLE);
                binding.giftNum.setVisibility(View.INVISIBLE);
                slotAnimator = new SvgaAnimatorHelper(binding.tagOtherside, binding.tagPositive);
                slotAnimator.setEndCallback(new SvgaAnimatorHelper.EndCallback() {
                    @Override
                    public void stop() {
                        binding.giftName.setVisibility(View.VISIBLE);
                        binding.giftNum.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void bind(UserLuckGoodsInfoBean.LuckInfoBean luckInfo, int position) {
                ImageUtil.loadDefault(binding.giftPic, UrlManager.getImageUrl(luckInfo.getPic()));
                binding.giftName.setText(luckInfo.getName());
                binding.giftNum.setText("x" + luckInfo.getNum());
                ShapeBuilder builder = ShapeBuilder.newBuilder()
                        .setBottomLeftRadius(6)
                        .setBottomRightRadius(6);
                // Style by notice type: 1 and 2 each pick their own count background colour, frame
                // and placeholder icon, and any other value gets the default set.
                switch (luckInfo.goodsNoticeType) {
                    case 1://中等
                        builder.setSolidColor(R.color.c_66a335ef)
                                .build(binding.giftNum);
                        binding.stroke.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_mid);
                        binding.giftPicReplace.setImageResource(R.mipmap.bg_yonghu_detail_gift_mid_icon);
                        break;

                    case 2://高等
                        builder.setSolidColor(R.color.c_80ffcc45)
                                .build(binding.giftNum);
                        binding.stroke.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_high);
                        binding.giftPicReplace.setImageResource(R.mipmap.bg_yonghu_detail_gift_mid_high_icon);
                        break;

                    default://普通
                        builder.setSolidColor(R.color.c_660070dd)
                                .build(binding.giftNum);
                        binding.stroke.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_default);
                        binding.giftPicReplace.setImageResource(R.mipmap.bg_yonghu_detail_gift_default_icon);
                        break;
                }
                // Queues this card for scheduleAnimations; the task shares this holder's
                // slotAnimator.
                ItemAnimTask animTask = ItemAnimTask.create(slotAnimator, luckInfo);
                pendingItems.add(animTask);
            }

        }
    }

    /**
     * Only the first item is checked: if the local goods data lacks it, the cached goods resource
     * is deleted through a presenter created without a view. Empty input does nothing.
     */
    public final void preloadGoodsInfo(List<UserLuckGoodsInfoBean.LuckInfoBean> sendInfo) {
        if (sendInfo.size() > 0 && GoodsManager.getInstance().getGoodsOfType(sendInfo.get(0).getGoodsType(), sendInfo.get(0).getGoodsId()) == null) {
            StaticResourcePresenter presenter = new StaticResourcePresenter(null);
            //本地缺少该礼物信息
            presenter.deleteResource("goods");
        }
    }

    /**
     * 合并相同礼物
     */
    private List<UserLuckGoodsInfoBean.LuckInfoBean> mergeDuplicates(List<UserLuckGoodsInfoBean.LuckInfoBean> sendInfo) {
        ArrayList<UserLuckGoodsInfoBean.LuckInfoBean> luckInfoBeans = new ArrayList<>();
        SparseArray<UserLuckGoodsInfoBean.LuckInfoBean> numSparseArray = new SparseArray<>();
        // The first bean seen for a goods id is kept and later counts are added into it, so that
        // input bean is changed in place: (7 x2), (3 x1), (7 x3) gives (3 x1), (7 x5).
        for (UserLuckGoodsInfoBean.LuckInfoBean info : sendInfo) {
            UserLuckGoodsInfoBean.LuckInfoBean infoCopy = numSparseArray.get(info.getGoodsId());
            if (infoCopy != null) {
                infoCopy.setNum(infoCopy.getNum() + info.getNum());
            } else {
                numSparseArray.put(info.getGoodsId(), info);
            }
        }

        // Results come out in SparseArray key order, which is ascending goods id, not input order.
        for (int i = 0; i < numSparseArray.size(); i++) {
            luckInfoBeans.add(numSparseArray.get(numSparseArray.keyAt(i)));
        }
        return luckInfoBeans;
    }
}
