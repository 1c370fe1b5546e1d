/*
 * Plays a mic-seat effect in one of two overlapping, centered players, an SVGA view and a PAG
 * view, and reports timing through AnimationCallback. showAnimation sizes both players and then
 * routes the path. Paths starting with "emoj" go to playEmojiAnimation, which loads from app
 * assets. All other paths go to playMicAnimation, which resolves a remote URL through UrlManager.
 * Each picks the player by the suffix svga or pag, and any other suffix changes nothing. A
 * positive delay schedules onAnimationDelayed on a main-thread handler and suppresses
 * onAnimationEnd. stopAnimation stops both players and drops pending delayed calls.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.opensource.svgaplayer.SVGACallback;

import com.opensource.svgaplayer.SVGAImageView;

import org.libpag.PAGView;

import app.image2.UrlManager;

import app.util.SvgaUtils;
import app.util.PagUtils;

public class MicAnimPlayView extends RelativeLayout {
    public SVGAImageView svgaView;
    public PAGView pagView;
    /**
     * Sizes read from the XML layout_width and layout_height, or -1 when the attribute is absent.
     * showAnimation multiplies them by scale.
     */
    public int layoutWidth;
    public int layoutHeight;
    /**
     * Read when a callback fires, not when it is scheduled, so setCallback also changes the target
     * of calls already posted.
     */
    public AnimationCallback callback;
    private final Handler delayHandler = new Handler(Looper.getMainLooper());
    /**
     * The PAG listener currently attached. Keeping it lets the next play remove it, so pagView
     * never holds more than one listener from this class.
     */
    private PAGView.PAGViewListener pagListener;

    public MicAnimPlayView(Context context) {
        this(context, null);
    }

    public MicAnimPlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MicAnimPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        // The positions in this array are the indices read below: 2 is layout_width and 3 is
        // layout_height.
        int[] attributeSet = new int[]{
                android.R.attr.id, android.R.attr.background,
                android.R.attr.layout_width, android.R.attr.layout_height};
        TypedArray typedArray = context.obtainStyledAttributes(attrs, attributeSet);
        // getLayoutDimension returns pixels for a dimension, or the negative match_parent and
        // wrap_content constants for those keywords.
        layoutWidth = typedArray.getLayoutDimension(2, -1);
        layoutHeight = typedArray.getLayoutDimension(3, -1);
        typedArray.recycle();
    }

    public void showAnimation(String path, boolean isLoop, final int delay, float scale) {
        // Scaling multiplies the XML sizes, so it gives pixel sizes only when those were given as
        // dimensions; e.g. 100px by 100px at scale 1.5 becomes 150px by 150px. Both players hold
        // the same LayoutParams object, so the values written for svgaView already apply to
        // pagView.
        if (scale > 0) {
            ViewGroup.LayoutParams svgalayoutParams = svgaView.getLayoutParams();
            svgalayoutParams.width = (int) (layoutWidth * scale);
            svgalayoutParams.height = (int) (layoutHeight * scale);
            svgaView.setLayoutParams(svgalayoutParams);

            ViewGroup.LayoutParams paglayoutParams = pagView.getLayoutParams();
            paglayoutParams.width = (int) (layoutWidth * scale);
            paglayoutParams.height = (int) (layoutHeight * scale);
            pagView.setLayoutParams(paglayoutParams);
        } else {
            // A scale of zero or less makes both players fill this view, centered.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            layoutParams.addRule(CENTER_IN_PARENT);
            svgaView.setLayoutParams(layoutParams);
            pagView.setLayoutParams(layoutParams);
        }
        // Emoji paths are asset names and are not passed through UrlManager.
        if (path.startsWith("emoj")) {
            playEmojiAnimation(path, isLoop, delay);
        } else {
            playMicAnimation(path, isLoop, delay);
        }
    }

    public final void playMicAnimation(String path, final boolean isLoop, final int delay) {
        if (path.endsWith("svga")) {    // 播放svga动画
            svgaView.setVisibility(VISIBLE);
            // SVGA repeats with 0 loops and plays once with 1. The PAG branch asks PagUtils for -1
            // or 1 instead.
            svgaView.setLoops(isLoop ? 0 : 1);
            pagView.setVisibility(GONE);
            // Each play replaces the previous SVGA callback, so only this play's delay decides
            // whether onFinished reports the end.
            svgaView.setCallback(new SVGACallback() {
                @Override
                public void onStep(int frame, double percentage) {
                }

                @Override
                public void onPause() {
                }

                @Override
                public void onFinished() {
                    if (delay > 0) {
                        return;
                    }
                    if (callback != null) {
                        callback.onAnimationEnd(delay);
                    }
                }

                @Override
                public void onRepeat() {
                }
            });
            SvgaUtils.loadHttp(svgaView, UrlManager.getImageUrl(path));
            // For SVGA the delay timer starts as soon as loading is requested, not when playback
            // starts. The delayed callback runs on the main thread.
            if (callback != null && delay > 0) {
                delayHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callback.onAnimationDelayed();
                    }
                }, delay);
            }
        } else if (path.endsWith("pag")) { // 播放pag动画
            svgaView.setVisibility(GONE);
            PagUtils.setRepeatCount(pagView, isLoop ? -1 : 1);
            pagView.setVisibility(VISIBLE);
            // Removes the previous play's listener so its delay and end handling no longer fire.
            if (pagListener != null) {
                pagView.removeListener(pagListener);
            }
            pagListener = new PAGView.PAGViewListener() {
                @Override
                public void onAnimationStart(PAGView pagView) {
                    // Unlike the SVGA branch, the PAG delay counts from the moment playback
                    // actually starts.
                    if (callback != null && delay > 0) {
                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                callback.onAnimationDelayed();
                            }
                        }, delay);
                    }
                }

                @Override
                public void onAnimationEnd(PAGView pagView) {
                    // Detaches itself once the animation ends, before deciding whether to report.
                    pagView.removeListener(this);
                    if (delay > 0) {
                        return;
                    }
                    if (callback != null) {
                        callback.onAnimationEnd(delay);
                    }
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
            };
            pagView.addListener(pagListener);
            PagUtils.loadPagFromUrl(pagView, UrlManager.getImageUrl(path));
        }
    }

    public final void playEmojiAnimation(String path, final boolean isLoop, final int delay) {
        if (path.endsWith("svga")) {    // 播放svga动画
            svgaView.setVisibility(VISIBLE);
            pagView.setVisibility(GONE);
            svgaView.setCallback(new SVGACallback() {
                @Override
                public void onStep(int frame, double percentage) {
                }

                @Override
                public void onPause() {
                }

                @Override
                public void onFinished() {
                    if (delay > 0) {
                        return;
                    }
                    if (callback != null) {
                        callback.onAnimationEnd(delay);
                    }
                }

                @Override
                public void onRepeat() {
                }
            });
            // Emoji SVGA is loaded with a fixed false loop flag; in this method isLoop affects
            // only the PAG branch.
            SvgaUtils.loadAssetWithLoop(svgaView, path, false);
            // As in playMicAnimation, the SVGA delay starts when loading is requested.
            if (callback != null && delay > 0) {
                delayHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callback.onAnimationDelayed();
                    }
                }, delay);
            }
        } else if (path.endsWith("pag")) { // 播放pag动画
            svgaView.setVisibility(GONE);
            pagView.setVisibility(VISIBLE);
            PagUtils.setRepeatCount(pagView, isLoop ? -1 : 1);
            if (pagListener != null) {
                pagView.removeListener(pagListener);
            }
            pagListener = new PAGView.PAGViewListener() {
                @Override
                public void onAnimationStart(PAGView pagView) {
                    if (callback != null && delay > 0) {
                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                callback.onAnimationDelayed();
                            }
                        }, delay);
                    }
                }

                @Override
                public void onAnimationEnd(PAGView pagView) {
                    pagView.removeListener(this);
                    if (delay > 0) {
                        return;
                    }
                    if (callback != null) {
                        callback.onAnimationEnd(delay);
                    }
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
            };
            pagView.addListener(pagListener);
            // Emoji PAG files come from app assets rather than a URL.
            PagUtils.loadAssetPag(pagView, path);
        }
    }

    public final void initViews() {
        // The overlay is neither clickable nor enabled, so it takes no clicks itself.
        setClickable(false);
        setEnabled(false);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // This one centered LayoutParams instance goes to both players.
        layoutParams.addRule(CENTER_IN_PARENT);
        //动画1
        svgaView = new SVGAImageView(getContext());
        svgaView.setLayoutParams(layoutParams);
        addView(svgaView);

        //动画2
        pagView = new PAGView(getContext());
        pagView.setLayoutParams(layoutParams);
        addView(pagView);
    }

    public void stopAnimation() {
        svgaView.stopAnimation();
        pagView.stop();
        // Clears every pending delayed call on this handler, so a stopped effect cannot fire
        // onAnimationDelayed later.
        delayHandler.removeCallbacksAndMessages(null);
    }

    public void setCallback(AnimationCallback callback) {
        this.callback = callback;
    }

    /**
     * onAnimationDelayed fires once, delay ms after start, and only when delay > 0. In that case
     * onAnimationEnd is never sent, so this class always passes it 0.
     */
    public interface AnimationCallback {
        void onAnimationDelayed();

        /**
         * @param delay 0 没有延迟
         */
        void onAnimationEnd(int delay);
    }
}
