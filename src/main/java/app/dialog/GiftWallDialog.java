/*
 * Shows one gift's wall entry: its name, price, type label, lock-level icon, a three-step progress
 * bar and three swipeable biography pages with dot indicators. bindListeners creates the pager
 * adapter and wires the pager, the looping animation view and the read-only step bar. It has to
 * run before bindData, which calls notifyDataSetChanged on that adapter. bindData stores the
 * shared GiftWallInfo, parses the target user id, fills the header through bindInfo, sets the
 * steps and adds the dots. Each page reads the same GiftWallInfo, and an unlock on any page writes
 * the new lock level back into it before the steps and icon are redrawn.
 */
package app.dialog;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.target.SimpleTarget;

import dialog.BaseDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.bean.GiftWallInfo;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import event.GiftWallInfoEvent;

import gift.GiftBiographyView;

import app.binding.DialogGiftWallBinding;

import app.image2.UrlManager;

import app.util.ImageUtil;
import app.util.GuiHelper;
import app.util.NumberUtils;
import app.util.ScreenUtils;

import io.reactivex.functions.Consumer;

public class GiftWallDialog extends BaseDialog<DialogGiftWallBinding> implements Consumer<View> {
   public BiographyAdapter adapter;
   /**
    * Index of the dot currently selected; it starts at 0 to match the first dot that
    * addIndicatorDots marks selected.
    */
   public int currentPage;
    public GiftWallInfo giftWallInfo;
    /**
     * Parsed from the string passed to bindData; a null or non-numeric string makes
     * Integer.valueOf throw there.
     */
    public int userId;

    public GiftWallDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public DialogGiftWallBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogGiftWallBinding.inflate(inflater, parent, false);
    }

    @Override
    public void accept(View view) throws Exception {

    }
    @Override
    public void bindListeners() {
        adapter = new BiographyAdapter();
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int i) {
                // Selects the dot for the new page and then clears the dot at the old index before
                // recording the new index.
                binding.llIndicator.getChildAt(i).setSelected(true);
                binding.llIndicator.getChildAt(currentPage).setSelected(false);
                currentPage = i;
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        binding.layoutGiftInfo.lottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Replays the animation 2000 ms after each run ends, so it loops with a two-second
                // pause between plays.
                binding.layoutGiftInfo.lottieView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.layoutGiftInfo.lottieView.playAnimation();
                    }
                }, 2000);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        // Disabled so the user cannot drag it; its progress is only set by updateSteps, using the
        // values 1, 2 and 3.
        binding.stepSeekBar.setEnabled(false);
        binding.stepSeekBar.setRange(1f, 3);
    }

    public void addIndicatorDots() {
        // Adds three dots, one per pager page (the adapter's count is 3). Each is 6 dp square with
        // 4 dp of margin on each side, and only the first starts selected.
        for (int i = 0; i < 3; i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ScreenUtils.dp2pxSystem(6), ScreenUtils.dp2pxSystem(6));
            lp.leftMargin = ScreenUtils.dp2pxSystem(4);
            lp.rightMargin = ScreenUtils.dp2pxSystem(4);
            dot.setLayoutParams(lp);
            dot.setBackgroundResource(R.drawable.selector_oval_ffffff_666666);
            if (i == 0) {
                dot.setSelected(true);
            } else {
                dot.setSelected(false);
            }
            binding.llIndicator.addView(dot);
        }

    }

    /**
     * Levels 1 to 3 pick an icon; any other level, including 0, hides the icon with INVISIBLE so
     * its space stays in the layout.
     */
    public final void showLevelIcon(int lockLevel) {

        final int imageRes;
        switch (lockLevel) {
            case 1:
                imageRes = R.mipmap.ic_biography_level_1;
                break;
            case 2:
                imageRes = R.mipmap.ic_biography_level_2;
                break;
            case 3:
                imageRes = R.mipmap.ic_biography_level_3;
                break;
            default:
                imageRes = 0;

        }

        if (imageRes != 0) {
            binding.layoutGiftInfo.ivLevel.setVisibility(View.VISIBLE);
            // Flip effect: the icon shrinks horizontally to zero over 300 ms. The image is swapped
            // after a 300 ms delay, while the icon has no width, and then it grows back over
            // another 300 ms.
            binding.layoutGiftInfo.ivLevel.animate()
                    .scaleX(0.0f)
                    .setDuration(300)
                    .start();

            binding.layoutGiftInfo.ivLevel.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The posted steps run later, so each one checks the animation view before
                    // touching the layout.
                    if (binding.layoutGiftInfo.lottieView == null)
                        return;
                    binding.layoutGiftInfo.ivLevel.setImageResource(imageRes);
                    binding.layoutGiftInfo.ivLevel.animate()
                            .scaleX(1.0f)
                            .setDuration(300)
                            .start();
                    binding.layoutGiftInfo.ivLevel.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (binding.layoutGiftInfo.lottieView == null)
                                return;
                            // Runs about 600 ms after the flip starts, once the new icon has grown
                            // back, and reveals and plays the animation view.
                            binding.layoutGiftInfo.lottieView.setVisibility(View.VISIBLE);
                            binding.layoutGiftInfo.lottieView.playAnimation();

                        }
                    }, 300);
                }
            }, 300);
        } else {
            binding.layoutGiftInfo.ivLevel.setVisibility(View.INVISIBLE);
        }
    }

    public void bindData(GiftWallInfo giftWallInfo, String targetUserId) {
        // A null info gets an error toast and closes the dialog at once, before any field or view
        // is touched.
        if (giftWallInfo == null) {
            Toaster.show(GuiHelper.getAppString(R.string.data_error));
            dismiss();
            return;
        }
        this.giftWallInfo = giftWallInfo;
        userId = Integer.valueOf(targetUserId);
        bindInfo(giftWallInfo);
        updateSteps(giftWallInfo.goodsLockLevel);
        addIndicatorDots();
        // The pages are built from the stored info, so they are refreshed only after it is set.
        adapter.notifyDataSetChanged();
    }

    // Step icons and progress for the given lock level
    private void updateSteps(int level) {
        // Example: level 1 gives [ok, lock, default] with progress 2. A level outside 0 to 3
        // passes an empty list and leaves the progress as it was.
        List<Integer> stepsDrawable = new ArrayList<>();
        switch (level) {
            case 0:
                // At level 0, the first step shows a lock only once at least one of the gift has
                // been received; otherwise all three steps show the default icon.
                if (giftWallInfo.getNum == 0) {
                    stepsDrawable.add(R.mipmap.ic_biography_default);
                } else {
                    stepsDrawable.add(R.mipmap.ic_biography_lock);
                }
                stepsDrawable.add(R.mipmap.ic_biography_default);
                stepsDrawable.add(R.mipmap.ic_biography_default);
                binding.stepSeekBar.setProgress(1f);
                break;
            case 1:
                stepsDrawable.add(R.mipmap.ic_biography_ok);
                stepsDrawable.add(R.mipmap.ic_biography_lock);
                stepsDrawable.add(R.mipmap.ic_biography_default);
                binding.stepSeekBar.setProgress(2f);
                break;
            case 2:
                stepsDrawable.add(R.mipmap.ic_biography_ok);
                stepsDrawable.add(R.mipmap.ic_biography_ok);
                stepsDrawable.add(R.mipmap.ic_biography_lock);
                binding.stepSeekBar.setProgress(3f);
                break;
            case 3:
                stepsDrawable.add(R.mipmap.ic_biography_ok);
                stepsDrawable.add(R.mipmap.ic_biography_ok);
                stepsDrawable.add(R.mipmap.ic_biography_ok);
                // Level 3 keeps progress at 3, the same as level 2, but every step shows the ok
                // icon.
                binding.stepSeekBar.setProgress(3f);
                break;
        }
        binding.stepSeekBar.setStepsDrawable(stepsDrawable);
    }

   public class BiographyAdapter extends PagerAdapter {
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the page view itself, so matching by identity is enough.
            return view == o;
        }

        @Override
        public int getCount() {
            // Always three pages, whatever the size of the biography list; this matches the three
            // indicator dots.
            return 3;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            GiftBiographyView giftBiographyView = new GiftBiographyView(getContext());
            // Each page gets its own callback, but all of them write to the single shared
            // GiftWallInfo.
            giftBiographyView.setUnLockCallback(new GiftBiographyView.UnlockCallback() {
                @Override
                public void onUnlock(int goodsLockLevel) {
                    // Unlocking on a page updates the shared info, then refreshes the steps and
                    // the icon. It then passes a GiftWallInfoEvent with the updated info to
                    // org.greenrobot.eventbus.EventBus.getDefault().post.
                    giftWallInfo.goodsLockLevel = goodsLockLevel;
                    updateSteps(giftWallInfo.goodsLockLevel);
                    showLevelIcon(goodsLockLevel);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new GiftWallInfoEvent(giftWallInfo));
                }
            });
            // Each page is bound to the biography entry at its own index. A missing list, or an
            // index past its end, binds null instead; for example, with two entries, page 2 hits
            // the exception path.
            if (giftWallInfo.biographyList == null || giftWallInfo.biographyList.size() == 0 ) {
                giftBiographyView.bind(position, null, giftWallInfo, userId);
            } else {
                try {
                    giftBiographyView.bind(position, giftWallInfo.biographyList.get(position), giftWallInfo, userId);
                } catch (Exception e) {
                    giftBiographyView.bind(position, null, giftWallInfo, userId);
                }
            }
            container.addView(giftBiographyView);
            return giftBiographyView;
        }
    }
    public final void bindInfo(GiftWallInfo giftWallInfo) {

        // A null or empty name is shown as an empty string.
        binding.layoutGiftInfo.tvGiftName.setText(TextUtils.isEmpty(giftWallInfo.goodsName) ? "" : giftWallInfo.goodsName);
        binding.tvGiftPrice.setText(NumberUtils.formatGrouped(giftWallInfo.goodsPrice,0));
        // Type 2 shows the limited label and type 3 the out-of-print label; every other value
        // falls back to the hot label.
        switch (giftWallInfo.goodsCurrentType) {
            case 2:
                binding.tvGiftType.setText(GuiHelper.getAppString(R.string.limit_gift));
                break;
            case 3:
                binding.tvGiftType.setText(GuiHelper.getAppString(R.string.out_of_print_gift));
                break;
            default:
                binding.tvGiftType.setText(GuiHelper.getAppString(R.string.hot_gift));
                break;
        }
        showLevelIcon(giftWallInfo.goodsLockLevel);
        // A count of zero marks the gift as not received: the background and count are hidden and
        // the name turns grey.
        if (giftWallInfo.getNum == 0) {

            binding.layoutGiftInfo.flGiftBg.setVisibility(View.INVISIBLE);
            binding.layoutGiftInfo.tvGiftName.setTextColor(GuiHelper.getAppColor(R.color.c_666666));
            binding.layoutGiftInfo.tvGiftNum.setVisibility(View.INVISIBLE);
            com.bumptech.glide.Glide.with(getContext())
                    .load(UrlManager.getImageUrl(giftWallInfo.goodsPic))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                            // Only bitmap drawables are handed to ImageUtil's async setter; any
                            // other drawable type falls back to the default image.
                            if (resource != null && resource instanceof BitmapDrawable)
                                ImageUtil.setBitmapAsync(((BitmapDrawable) resource).getBitmap(), binding.layoutGiftInfo.ivGiftPic);
                            else
                                binding.layoutGiftInfo.ivGiftPic.setImageResource(R.mipmap.ic_default_main);
                        }
                    });
        } else {
            binding.layoutGiftInfo.flGiftBg.setVisibility(View.VISIBLE);
            // The notice type picks matching backgrounds for the count strip and the frame. Any
            // value other than 0, 1 or 2 leaves whatever backgrounds the views already had.
            switch (giftWallInfo.goodsNoticeType) {
                case 0:
                    binding.layoutGiftInfo.tvGiftNum.setBackgroundResource(R.drawable.bg_660070dd_bottom_r8);
                    binding.layoutGiftInfo.flGiftBg.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_default);
                    break;
                case 1:
                    binding.layoutGiftInfo.tvGiftNum.setBackgroundResource(R.drawable.bg_66a335ef_bottom_r8);
                    binding.layoutGiftInfo.flGiftBg.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_mid);
                    break;
                case 2:
                    binding.layoutGiftInfo.tvGiftNum.setBackgroundResource(R.drawable.bg_66ffcc45_bottom_r8);
                    binding.layoutGiftInfo.flGiftBg.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_high);
                    break;
            }
            binding.layoutGiftInfo.tvGiftName.setTextColor(GuiHelper.getAppColor(R.color.c_text_main_color));
            binding.layoutGiftInfo.tvGiftNum.setVisibility(View.VISIBLE);
            // Example: a count of 5 shows as "x5".
            binding.layoutGiftInfo.tvGiftNum.setText("x" + giftWallInfo.getNum);
            ImageUtil.loadDefault(binding.layoutGiftInfo.ivGiftPic, UrlManager.getImageUrl(giftWallInfo.goodsPic));
        }

    }
}
