/*
 * Shows a pager of gift detail pages with previous and next arrows, wrapped in an entry and exit
 * animation. bindListeners registers the dialog on the event bus, creates the adapter, and wires
 * the page listener, arrows and star PAG animation; setGiftData relies on that adapter existing.
 * show() plays the star, and 200 ms later scales the pager in. dismiss() instead scales the pager
 * out and only then calls the real dismiss and ServiceManager.release(). currentPosition is shared
 * by the page listener, the arrow handler, setGiftData and the adapter's first-show check.
 * unregister() is a separate call that removes the bus registration.
 */
package app.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.animation.ElasticInterpolator;
import app.binding.DialogGiftDetailBinding;
import app.event.GiftPageSelectedEvent;
import app.gift.wall.GiftDetailView;
import app.gift.wall.GiftDetailView;
import app.manager.ServiceManager;
import app.util.EventBusUtil;
import app.util.GuiHelper;
import app.util.PagUtils;
import app.util.ViewClicks;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.userCenter.bean.GiftWallInfo;
import com.hjq.toast.Toaster;

import dialog.BaseDialog;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.libpag.PAGFile;
import org.libpag.PAGView;

import io.reactivex.functions.Consumer;

public class GiftDetailDialog extends BaseDialog<DialogGiftDetailBinding> implements Consumer<View> {

    /**
     * 400 ms is used for the exit scale-out and 800 ms for the entry scale-in.
     */
    public static final long DURATION_SHORT = 400L;  // 适用于退出动画
    public static final long DURATION_MEDIUM = 800L; // 适用于进入动画

    /**
     * 200 ms delays the pager scale-in after the star starts; 600 ms delays the first page's
     * onShow().
     */
    public static final long DELAY_SHORT = 200L;
    public static final long DELAY_MEDIUM = 600L;

    /**
     * Cleared the first time the page at currentPosition is instantiated and not set again here,
     * so only that first page gets the delayed onShow().
     */
    public boolean isFirstShow = true;

    public GiftPagerAdapter pagerAdapter;
    public List<GiftWallInfo> giftList;
    public int currentPosition;
    public boolean isFromBag;

    /**
     * Holds the position from the most recent GiftPageSelectedEvent.
     */
    public int latestEventValue;

    public GiftDetailDialog(@androidx.annotation.NonNull Context context) {
        super(context);
    }


    @Override
    public DialogGiftDetailBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogGiftDetailBinding.inflate(inflater, container, false);
    }

    @Override
    public void bindListeners() {
        // Registration happens here, and only unregister() undoes it.
        EventBusUtil.registerSafely(this);

        // The adapter is created here because setGiftData calls notifyDataSetChanged on it.
        pagerAdapter = new GiftPagerAdapter();
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Hides the previous arrow on the first page and the next arrow on the last; this
                // reads giftList.size(), so it assumes setGiftData has stored a list.
                currentPosition = position;
                if (currentPosition == 0) {
                    binding.prevImage.setVisibility(View.GONE);
                } else {
                    binding.prevImage.setVisibility(View.VISIBLE);
                }
                if (currentPosition == giftList.size() - 1) {
                    binding.nextImage.setVisibility(View.GONE);
                } else {
                    binding.nextImage.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Both arrows route to accept() through clicksWithDelay with a 300 argument.
        ViewClicks.clicksWithDelay(binding.prevImage, this, 300);
        ViewClicks.clicksWithDelay(binding.nextImage, this, 300);

        PagUtils.setRepeatCount(binding.pagView, 1);
        // The star composition is loaded from assets once; playStarAnimation replays it on each
        // show.
        PAGFile pagFile = PAGFile.Load(App.appContext.getAssets(), "gift_detail_star.pag");
        binding.pagView.setComposition(pagFile);
        binding.pagView.addListener(new PAGView.PAGViewListener() {
            @Override
            public void onAnimationStart(PAGView pagView) {

            }

            @Override
            public void onAnimationEnd(PAGView pagView) {
                // When the star finishes it is hidden and stopped, so it does not stay over the
                // content.
                binding.pagView.setVisibility(View.GONE);
                PagUtils.stop(binding.pagView);
            }

            @Override
            public void onAnimationCancel(PAGView pagView) {

            }

            @Override
            public void onAnimationRepeat(PAGView pagView) {

            }

            @Override
            public void onAnimationUpdate(PAGView pagView) {

            }
        });

    }

    /**
     * Set on dismiss() and cleared on show(), so a repeated dismiss() returns at once until the next show.
     */
    public boolean isDismissing;
    public final void hideWithAnimation() {
        // Scales from 0.9, the size the entry animation ends at, down to 0.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(binding.viewPager, "scaleX", 0.9f, 0f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(binding.viewPager, "scaleY", 0.9f, 0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(DURATION_SHORT);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // GiftDetailDialog.super skips the overridden dismiss(), which would return at
                // once because isDismissing is already true.
                GiftDetailDialog.super.dismiss();
                // Release runs only after the exit animation has ended and the dialog is gone.
                ServiceManager.getInstance().release();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animatorSet.start();
    }

    public void unregister() {
        EventBusUtil.unregisterSafely(this);
    }

    public void setGiftData(List<GiftWallInfo> giftList, GiftWallInfo currentGiftInfo, boolean isFromBag) {
        // Null or empty input shows a toast and goes through the animated dismiss.
        if (giftList == null || currentGiftInfo == null || giftList.size() == 0) {
            Toaster.show(GuiHelper.getAppString(R.string.data_error));
            dismiss();
            return;
        }
        this.giftList = giftList;

        this.isFromBag = isFromBag;

        // If no goodsId matches, currentPosition keeps its previous value, which is 0 on a fresh
        // dialog.
        for (int i = 0; i < giftList.size(); i++) {
            if (currentGiftInfo.goodsId == giftList.get(i).goodsId) {
                currentPosition = i;
                break;
            }
        }

        // The adapter is notified before setCurrentItem, so its count already reflects the new
        // list.
        pagerAdapter.notifyDataSetChanged();
        binding.viewPager.setCurrentItem(currentPosition);

        // These lines only hide arrows; they never make them visible again, so visibility
        // otherwise comes from the page listener or the layout.
        if (currentPosition == 0) {
            binding.prevImage.setVisibility(View.GONE);
        }
        if (currentPosition == giftList.size() - 1) {
            binding.nextImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismiss() {
        if (isDismissing) {
            return;
        }
        isDismissing = true;
        hideWithAnimation();
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.iv_last) {// 上一条
            if (currentPosition == 0) {
                Toaster.show(GuiHelper.getAppString(R.string.text_It_already_the_first_one));
                return;
            }
            // The pre-decrement updates the field before moving; onPageSelected then writes the
            // same value again. For example, from page 3 the pager moves to 2.
            binding.viewPager.setCurrentItem(--currentPosition);

        } else if (id == R.id.iv_next) {//下一条
            // On the last page a toast replaces the move, so the index never passes size - 1.
            if (currentPosition == giftList.size() - 1) {
                Toaster.show(GuiHelper.getAppString(R.string.text_It_the_las_one));
                return;
            }
            binding.viewPager.setCurrentItem(++currentPosition);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftPageSelectedEvent event) {
        latestEventValue = event.position;
    }

    @Override
    public void show() {
        // Clearing the flag before super.show() lets the next dismiss() animate again.
        isDismissing = false;
        super.show();
        playStarAnimation();
    }

    public final void playStarAnimation() {

        binding.pagView.setVisibility(View.VISIBLE);
        // Resetting progress to 0 makes every show replay the star from its start.
        binding.pagView.setProgress(0);
        binding.pagView.play();

        // After 200 ms the content appears and the pager grows from 0 to 0.9 over 800 ms with
        // ElasticInterpolator(0.8).
        binding.pagView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.contentLayout.setVisibility(View.VISIBLE);

                ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(binding.viewPager, "scaleX", 0f, 0.9f);
                ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(binding.viewPager, "scaleY", 0f, 0.9f);

                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(DURATION_MEDIUM);
                animatorSet.setInterpolator(new ElasticInterpolator(0.8f));
                animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
                animatorSet.start();
            }
        }, DELAY_SHORT);
    }

    public class GiftPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Returns 0 while no list is set, so the pager stays empty before setGiftData.
            return giftList == null ? 0 : giftList.size();
        }

        @Override
        public boolean isViewFromObject(@androidx.annotation.NonNull View view, @androidx.annotation.NonNull Object object) {
            return view == object;
        }

        @androidx.annotation.NonNull
        @Override
        public Object instantiateItem(@androidx.annotation.NonNull ViewGroup container, final int position) {
            // Each page is a new GiftDetailView built with the current isFromBag.
            final GiftDetailView itemView = new GiftDetailView(getContext(), isFromBag);
            itemView.setGiftData(giftList.get(position));

            // 第一次展示的时候看效果
            if (isFirstShow && position == currentPosition) {
                isFirstShow = false;
                binding.pagView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        itemView.onShow();
                    }
                }, DELAY_MEDIUM);

            } else {
                itemView.onHide();
            }
            container.addView(itemView);
            return itemView;
        }
       //销毁 ViewPager 中的某一项。
        @Override
        public void destroyItem(@androidx.annotation.NonNull ViewGroup container, int position, @androidx.annotation.NonNull Object object) {
            if (object instanceof GiftDetailView) {
                GiftDetailView giftDetailView = (GiftDetailView) object;
                // The page's events are unregistered before it is removed from the container.
                giftDetailView.unregisterEvents();
            }
            container.removeView((View) object);
        }
    }
}
