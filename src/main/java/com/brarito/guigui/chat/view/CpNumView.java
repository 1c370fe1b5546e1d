/*
 * Shows a CP value as formatted text below the first configured threshold and, from there up, as a
 * tier icon or, at the highest threshold, an SVGA animation. The thresholds sit in the static
 * cpLimits array from the global config, shared by every instance. updateCpNum stores the value
 * and picks the tier from the top down; with showAnim it plays a transition and sets animating,
 * which freezes the display until that transition's callback clears it. isLimitReached, and
 * getLimitCrossed fed by getLastCpNum, compare the stored value with a new one, so callers use
 * them before updateCpNum. A tap opens a chat dialog.
 */
package com.brarito.guigui.chat.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.brarito.guigui.R;

import app.gift2.DialogQueueManager;

import com.opensource.svgaplayer.SVGACallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.CpNumBinding;

import utils.AppUtils;
import app.util.ViewClicks;
import app.util.NumberUtils;
import app.util.SvgaUtils;

import activity.ActivityStack;

import app.download.ResourceDownloadManager;

import dialog.ChatDialog;

import io.reactivex.functions.Consumer;

public class CpNumView extends FrameLayout implements Consumer<View> {

    /**
     * Style codes for setStyle: STYLE_SHALLOW picks the shallow icon set, and any other value,
     * STYLE_BLACK included, picks the black set.
     */
    public final static short STYLE_BLACK = 5;
    public final static short STYLE_SHALLOW = 6;
    /**
     * Thresholds read once when the class loads and shared by all instances; the code treats a
     * higher index as a higher tier. It can be null, so the two limit checks re-read it, while
     * updateCpNum then falls back to showing text.
     */
    private static int[] cpLimits = ResourceDownloadManager.getInstance().getGlobalConfig().getCpLimit();
    private CpNumBinding binding;
    /**
     * Last value passed to updateCpNum; isLimitReached compares against it and accept hands it to
     * the dialog.
     */
    private int cpNum;
    /**
     * True while a transition runs; updateCpNum still records new values but leaves the display
     * untouched until a callback resets this.
     */
    private boolean animating;
    /**
     * Icons for tiers 0 to 3 in the current style; setStyle replaces the array and only later
     * updateCpNum calls pick up the change.
     */
    private int[] limitIcons = new int[]{
            R.mipmap.ic_cp_limit_black_0,
            R.mipmap.ic_cp_limit_black_1,
            R.mipmap.ic_cp_limit_black_2,
            R.mipmap.ic_cp_limit_black_3
    };

    public CpNumView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public CpNumView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CpNumView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 计算本次跨过的cp等级阈值，没有跨过任何阈值时返回0
     *
     * @param lastCpNum previous value
     * @param cpNum     current value
     * @return 跨过的最高阈值，没有则为0
     */
    public static int getLimitCrossed(int lastCpNum, int cpNum) {
        // Retries the config read when the static value was null at class load.
        if (cpLimits == null) {
            cpLimits = ResourceDownloadManager.getInstance().getGlobalConfig().getCpLimit();
        }
        if (cpLimits == null) {
            return 0;
        }
        // 从高等级往下匹配
        if (lastCpNum < cpLimits[3] && cpNum >= cpLimits[3]) {
            return cpLimits[3];
        } else if (lastCpNum < cpLimits[2] && cpNum >= cpLimits[2]) {
            // Reached when index 3 was not crossed: with limits 10, 50, 100, 500, going from 40 to
            // 120 fails the 500 test and returns 100 here, although 50 was crossed too.
            return cpLimits[2];
        } else if (lastCpNum < cpLimits[1] && cpNum >= cpLimits[1]) {
            return cpLimits[1];
        } else if (lastCpNum < cpLimits[0] && cpNum >= cpLimits[0]) {
            return cpLimits[0];
        }

        // Also returned when the value fell or stayed the same, since each test needs lastCpNum
        // below a threshold and cpNum at or above it.
        return 0;
    }

    @Override
    public void accept(View view) throws Exception {
        // Only the container tap is handled; the dialog gets the value stored by the latest
        // updateCpNum and is queued through DialogQueueManager rather than shown directly.
        if (view.getId() == R.id.fl_container) {
            Activity topActivity = ActivityStack.getInstance().getTopActivity();
            // With no activity on the stack there is nothing to host the dialog, so the tap is
            // dropped.
            if (topActivity == null) {
                return;
            }
            ChatDialog chatDialog = new ChatDialog(topActivity);
            chatDialog.setCpNum(cpNum);
            DialogQueueManager.getInstance().enqueueDialog(chatDialog);
        }
    }

    private void initView(Context context) {
        // Inflated without attaching and then added explicitly, so the binding root becomes this
        // frame's child.
        binding = CpNumBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());

        // Routes clicks on the container to accept through this view's Consumer implementation.
        ViewClicks.clicks(binding.flContainer, this);
    }

    /**
     * 从上次的cp值到传入的cp值是否跨过了某个等级阈值
     *
     * @param cpNum cp值
     * @return 是否跨过了阈值
     */
    public boolean isLimitReached(int cpNum) {
        // Retries the config read when the static value was null at class load.
        if (cpLimits == null) {
            cpLimits = ResourceDownloadManager.getInstance().getGlobalConfig().getCpLimit();
        }
        if (cpLimits == null) {
            return false;
        }
        // 从高等级往下匹配
        if (this.cpNum < cpLimits[4] && cpNum >= cpLimits[4]) {
            // Compares against the value stored by the previous updateCpNum, so this must run
            // before updateCpNum records the new value; afterwards both sides are equal and every
            // test fails.
            return true;
        } else if (this.cpNum < cpLimits[3] && cpNum >= cpLimits[3]) {
            return true;
        } else if (this.cpNum < cpLimits[2] && cpNum >= cpLimits[2]) {
            return true;
        } else if (this.cpNum < cpLimits[1] && cpNum >= cpLimits[1]) {
            return true;
        } else if (this.cpNum < cpLimits[0] && cpNum >= cpLimits[0]) {
            return true;
        }

        // False when no threshold lies above the stored value and at or below the new one; for
        // example stored 50, new 50 and a threshold at 50 gives false.
        return false;
    }

    public int getLastCpNum() {
        // Same field isLimitReached reads; pass it as lastCpNum to getLimitCrossed before
        // updating.
        return cpNum;
    }

    public void stopAnimation() {
        // Stops only the SVGA view and leaves the animating flag as it is.
        if (binding != null) {
            binding.svgaCpLimit.stopAnimation();
        }
    }

    /**
     * 更新cp值
     */
    public void updateCpNum(int cp, boolean showAnim) {
        // Stored before the animating check, so values arriving during a transition still reach
        // isLimitReached and the dialog even though the display is not redrawn.
        this.cpNum = cp;
        if (animating) {
            return;
        }

        // Hidden first so each branch starts from a known state; the branches that use the SVGA
        // view turn it back on.
        binding.svgaCpLimit.setVisibility(INVISIBLE);
        // A null cpLimits, or a value below the lowest threshold, goes to the plain text branch at
        // the end.
        if (cpLimits != null && cp >= cpLimits[0]) {
            binding.ivCpLimit.setVisibility(VISIBLE);
            binding.tvCpNum.setVisibility(INVISIBLE);
            // Top tier: the icon is hidden and the SVGA view shows either an entry animation
            // followed by the over animation, or the over animation straight away.
            if (cp >= cpLimits[4]) {
                if (showAnim) {
                    binding.ivCpLimit.setVisibility(INVISIBLE);
                    animating = true;
                    binding.svgaCpLimit.setVisibility(VISIBLE);
                    SvgaUtils.loadAsset(binding.svgaCpLimit, "cp/cp_limit_04.svga");
                    // onRepeat fires when the entry animation finishes its first pass and serves
                    // as its completion signal; it clears animating and swaps in the over
                    // animation.
                    binding.svgaCpLimit.setCallback(new SVGACallback() {
                        @Override
                        public void onStep(int frame, double percentage) {

                        }

                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onFinished() {

                        }

                        @Override
                        public void onRepeat() {
                            animating = false;
                            binding.svgaCpLimit.setVisibility(VISIBLE);
                            binding.ivCpLimit.setVisibility(INVISIBLE);
                            SvgaUtils.loadAsset(binding.svgaCpLimit, "cp/cp_limit_over.svga");
                            binding.svgaCpLimit.setLoops(0);
                        }
                    });
                } else {
                    // Clears any callback left by an earlier animated call, so a pending onRepeat
                    // cannot replace this display.
                    binding.svgaCpLimit.setCallback(null);
                    binding.svgaCpLimit.setVisibility(VISIBLE);
                    binding.ivCpLimit.setVisibility(INVISIBLE);
                    SvgaUtils.loadAsset(binding.svgaCpLimit, "cp/cp_limit_over.svga");
                    binding.svgaCpLimit.setLoops(0);
                }
            } else if (cp >= cpLimits[3]) {
                if (showAnim) {
                    animating = true;
                    binding.svgaCpLimit.setVisibility(VISIBLE);
                    SvgaUtils.loadAsset(binding.svgaCpLimit, "cp/cp_limit_03.svga");
                    binding.svgaCpLimit.setCallback(new SVGACallback() {
                        @Override
                        public void onStep(int frame, double percentage) {

                        }

                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onFinished() {

                        }

                        @Override
                        public void onRepeat() {
                            // Stopping here keeps the tier animation from playing a second pass
                            // after its first has ended.
                            animating = false;
                            binding.svgaCpLimit.stopAnimation();
                            binding.svgaCpLimit.setVisibility(INVISIBLE);
                            binding.ivCpLimit.setImageResource(limitIcons[3]);
                        }
                    });
                } else {
                    binding.ivCpLimit.setImageResource(limitIcons[3]);
                }
            } else if (cp >= cpLimits[2]) {
                if (showAnim) {
                    animating = true;
                    binding.svgaCpLimit.setVisibility(VISIBLE);
                    SvgaUtils.loadAsset(binding.svgaCpLimit, "cp/cp_limit_02.svga");
                    binding.svgaCpLimit.setCallback(new SVGACallback() {
                        @Override
                        public void onStep(int frame, double percentage) {

                        }

                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onFinished() {

                        }

                        @Override
                        public void onRepeat() {
                            animating = false;
                            binding.svgaCpLimit.stopAnimation();
                            binding.svgaCpLimit.setVisibility(INVISIBLE);
                            binding.ivCpLimit.setImageResource(limitIcons[2]);
                        }
                    });
                } else {
                    binding.ivCpLimit.setImageResource(limitIcons[2]);
                }
            } else if (cp >= cpLimits[1]) {
                if (showAnim) {
                    animating = true;
                    binding.svgaCpLimit.setVisibility(VISIBLE);
                    SvgaUtils.loadAsset(binding.svgaCpLimit, "cp/cp_limit_01.svga");
                    binding.svgaCpLimit.setCallback(new SVGACallback() {
                        @Override
                        public void onStep(int frame, double percentage) {

                        }

                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onFinished() {

                        }

                        @Override
                        public void onRepeat() {
                            animating = false;
                            binding.svgaCpLimit.stopAnimation();
                            binding.svgaCpLimit.setVisibility(INVISIBLE);
                            binding.ivCpLimit.setImageResource(limitIcons[1]);
                        }
                    });
                } else {
                    binding.ivCpLimit.setImageResource(limitIcons[1]);
                }
            } else if (cp >= cpLimits[0]) {
                if (showAnim) {
                    animating = true;
                    binding.tvCpNum.setVisibility(VISIBLE);
                    binding.tvCpNum.setText(String.format(AppUtils.getString(R.string.cp_num_s), NumberUtils.formatGrouped(cp, 0)));
                    binding.svgaCpLimit.setVisibility(INVISIBLE);
                    binding.ivCpLimit.setVisibility(INVISIBLE);
                    Animation textAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_cp_text_hide);
                    binding.tvCpNum.startAnimation(textAnim);
                    // The 300 ms delay is fixed and not tied to the hide animation's own duration.
                    binding.tvCpNum.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.tvCpNum.setVisibility(INVISIBLE);
                            binding.ivCpLimit.setVisibility(VISIBLE);
                            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_cp_text_show);
                            binding.ivCpLimit.setImageResource(limitIcons[0]);
                            binding.ivCpLimit.startAnimation(anim);
                            animating = false;
                        }
                    }, 300);
                } else {
                    binding.ivCpLimit.setImageResource(limitIcons[0]);
                }
            }
        } else {
            // Below the lowest threshold the number is shown as text with the icon hidden; this
            // branch never animates, so animating is not set.
            binding.ivCpLimit.setVisibility(INVISIBLE);
            binding.tvCpNum.setVisibility(VISIBLE);
            binding.tvCpNum.setText(String.format(AppUtils.getString(R.string.cp_num_s), NumberUtils.formatGrouped(cp, 0)));
        }
    }

    /**
     * 黑色，浅色
     *
     * @param style 样式
     */
    public void setStyle(int style) {
        // Only the icon array changes; the icon already displayed keeps its old style until the
        // next updateCpNum.
        if (style == STYLE_SHALLOW) {
            limitIcons = new int[]{
                    R.mipmap.ic_cp_limit_shallow_0,
                    R.mipmap.ic_cp_limit_shallow_1,
                    R.mipmap.ic_cp_limit_shallow_2,
                    R.mipmap.ic_cp_limit_shallow_3
            };
        } else {
            limitIcons = new int[]{
                    R.mipmap.ic_cp_limit_black_0,
                    R.mipmap.ic_cp_limit_black_1,
                    R.mipmap.ic_cp_limit_black_2,
                    R.mipmap.ic_cp_limit_black_3
            };
        }
    }
}
