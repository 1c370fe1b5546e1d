package com.brarito.guigui.main.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.brarito.guigui.common.views.OvalImageView;

import app.image2.UrlManager;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageUtil;
import app.util.ScreenUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class OnLineFriendAnimView extends FrameLayout implements Animator.AnimatorListener {
    public static final int MSG_SWITCH_AVATAR = 1001;
    public static final Companion Companion = new Companion();
    /**
     * The three avatars form a sliding window over headerList: left, right, and an invisible new
     * one at the end.
     */
    @Nullable
    public AnimatorSet animatorSet;
    @Nullable
    public OvalImageView leftAvatar;
    @Nullable
    public OvalImageView rightAvatar;
    @Nullable
    public OvalImageView newAvatar;
    @NotNull
    public ArrayList<String> headerList = new ArrayList<>();
    /**
     * initAvatars reads entries 0, 1 and 2, so setHeaderList needs at least three entries or get
     * throws IndexOutOfBoundsException.
     */
    public final int rightHeaderIndex = 1;
    public final int newHeaderIndex = 2;
    public int nextHeaderIndex;
    public int leftHeaderIndex;
    @NotNull
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            super.handleMessage(msg);
            if (msg.what == MSG_SWITCH_AVATAR) {
                OnLineFriendAnimView.startSlideAnimationOf(OnLineFriendAnimView.this);
            }
        }
    };

    public OnLineFriendAnimView(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.initViews(context);
    }

    public OnLineFriendAnimView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.initViews(context);
    }

    public final void initViews(Context context) {
    }

    public final void setHeaderList(@NotNull List<String> header) {
        Intrinsics.checkNotNullParameter(header, "header");
        this.headerList.clear();
        // The entries are copied, so later changes to the caller's list don't affect this view.
        this.headerList.addAll(header);
        AnimatorSet set = this.animatorSet;
        if (set != null) {
            set.cancel();
        }

        // Cancelling fires onAnimationEnd, which rotates the avatars and posts a new MSG_SWITCH_AVATAR.
        // Removing messages after the cancel drops that post. initAvatars then rebuilds every view
        // and posts exactly one message.
        this.handler.removeMessages(MSG_SWITCH_AVATAR);
        this.nextHeaderIndex = this.newHeaderIndex;
        this.initAvatars();
    }

    public final void stopAnimation() {
        AnimatorSet set = this.animatorSet;
        if (set != null) {
            set.cancel();
        }

        // As in setHeaderList, the cancel may post a MSG_SWITCH_AVATAR through onAnimationEnd, and it is
        // removed next.
        this.animatorSet = null;
        if (this.handler != null) {
            this.handler.removeMessages(MSG_SWITCH_AVATAR);
        }

    }

    public final OvalImageView createAvatar(int index) {
        OvalImageView avatar = new OvalImageView(this.getContext());
        ImageUtil.loadDefault(avatar, UrlManager.getImageUrl(this.headerList.get(index)));
        return avatar;
    }

    public final void startAnimationLoop() {
        AnimatorSet set = this.animatorSet;
        if (set != null && set != null) {
            set.start();
        }

        if (this.handler != null) {
            this.handler.removeMessages(MSG_SWITCH_AVATAR);
            // Pending messages are removed first so only one delayed slide is queued.
            this.handler.sendEmptyMessageDelayed(MSG_SWITCH_AVATAR, 1000L);
        }

    }

    public final void startSlideAnimation() {
        this.animatorSet = new AnimatorSet();
        List<Animator> animators = new ArrayList<>();
        OvalImageView avatar = this.rightAvatar;
        float[] values;
        if (avatar != null) {
            // Integer division before negation: a width of 61 shifts by -30. Before layout the
            // width is 0 and nothing moves.
            float offset = -(float) (avatar.getWidth() / 2);
            values = new float[]{0.0F, offset};
            animators.add(ObjectAnimator.ofFloat(avatar, View.TRANSLATION_X, values));
        }

        avatar = this.newAvatar;
        if (avatar != null) {
            values = new float[]{0.0F, 1.0F};
            animators.add(ObjectAnimator.ofFloat(avatar, View.ALPHA, values));
        }

        avatar = this.leftAvatar;
        if (avatar != null) {
            values = new float[]{1.0F, 0.0F};
            animators.add(ObjectAnimator.ofFloat(avatar, View.ALPHA, values));
        }

        long duration = 300L;
        AnimatorSet set = this.animatorSet;
        if (set != null) {
            set.playTogether(animators);
        }

        set = this.animatorSet;
        if (set != null) {
            set.setDuration(duration);
        }

        set = this.animatorSet;
        if (set != null) {
            set.start();
        }

        // The listener is added after start; onAnimationEnd still arrives later and drives the
        // next cycle.
        Animator animator = this.animatorSet;
        if (animator != null) {
            animator.addListener(this);
        }

    }

    public final void initAvatars() {
        this.removeAllViews();
        int size = ScreenUtils.dp2pxSystem(30.0F);
        this.leftAvatar = this.createAvatar(this.leftHeaderIndex);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        // 8388611 is Gravity.START and 8388613 is Gravity.END.
        params.gravity = 8388611;
        this.addView(this.leftAvatar, params);
        this.rightAvatar = this.createAvatar(this.rightHeaderIndex);
        params = new FrameLayout.LayoutParams(size, size);
        params.gravity = 8388613;
        this.addView(this.rightAvatar, params);
        this.addNewAvatar();
        // The first slide starts one second after setup.
        this.handler.sendEmptyMessageDelayed(MSG_SWITCH_AVATAR, 1000L);
    }

    public final void addNewAvatar() {
        int size = ScreenUtils.dp2pxSystem(30.0F);
        this.newAvatar = this.createAvatar(this.newHeaderIndex);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        // The new avatar sits at END over the right avatar, at alpha 0 until the slide fades it
        // in.
        params.gravity = 8388613;
        OvalImageView avatar = this.newAvatar;
        if (avatar != null) {
            avatar.setAlpha(0.0F);
        }

        // Wraps to the start so the list cycles. With 4 entries the new avatars show 2, 3, 0, 1, 2
        // and so on.
        if (this.nextHeaderIndex >= this.headerList.size()) {
            this.nextHeaderIndex = 0;
        }

        // This replaces the image createAvatar loaded from index 2.
        Object item = this.headerList.get(this.nextHeaderIndex);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        String header = (String) item;
        ImageUtil.loadDefault(this.newAvatar, UrlManager.getImageUrl(header));
        this.addView(this.newAvatar, params);
        ++this.nextHeaderIndex;
    }

    @Override
    public void onAnimationStart(@NotNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Rotation order: drop left, right becomes left, new becomes right, add a fresh new
        // avatar, then schedule the next slide one second later.
        this.handler.removeMessages(MSG_SWITCH_AVATAR);
        if (this.leftAvatar != null) {
            this.removeView(this.leftAvatar);
        }

        this.leftAvatar = this.rightAvatar;
        this.rightAvatar = this.newAvatar;
        this.addNewAvatar();
        this.handler.sendEmptyMessageDelayed(MSG_SWITCH_AVATAR, 1000L);
    }

    @Override
    public void onAnimationCancel(@NotNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationRepeat(@NotNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    /**
     * Static bridge so the anonymous Handler can start the slide.
     */
    public static final void startSlideAnimationOf(OnLineFriendAnimView view) {
        view.startSlideAnimation();
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
