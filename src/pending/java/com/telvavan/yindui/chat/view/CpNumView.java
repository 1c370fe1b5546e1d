/*
 * Shows a CP value either as formatted text or as a tier icon, choosing the tier by comparing the
 * value with a threshold array read from the app config, and can play an SVGA or view animation
 * when a tier is reached. updateCpNum records the value and redraws; while an animation runs, the
 * animating flag makes it skip the redraw until the animation's own callback clears the flag.
 * isCrossingThreshold compares a new value with the last one given to updateCpNum, and
 * getThresholdCrossed reports the highest tier crossed between two values. Tapping the view queues
 * a dialog showing the last recorded value.
 */
package com.telvavan.yindui.chat.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import utils.NumberFormatUtils;
import utils.ResUtils;
import app.util.SvgaUtils;
import utils.ViewClickBinder;

import com.telvavan.yindui.R;
import com.telvavan.yindui.databinding.ViewCpNumBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.AppManager;

import dialog.CpNumDialog;

import app.gift2.DialogQueueManager;

import config.ConfigManager;

import listener.ClickListener;

import com.opensource.svgaplayer.SVGACallback;

public class CpNumView extends FrameLayout implements ClickListener<View> {
    /**
     * Style codes for setStyle. Only STYLE_SHALLOW is tested there, so STYLE_BLACK and any other
     * value select the black icons.
     */
    public static final short STYLE_BLACK   = 5;
    public static final short STYLE_SHALLOW = 6;

    /**
     * Static, loaded once when the class initialises, and shared by every instance. If it is null,
     * updateCpNum shows text and the two threshold methods try to reload it. Indices 0 to 4 are
     * read, highest first, so a non-null array needs at least five entries, treated as rising
     * tiers.
     */
    public static int[] cpLimits = ConfigManager.getInstance().getConfig().getCpLimit();

    /**
     * Updated on every updateCpNum call, even one that skips the redraw because an animation is
     * running, so it holds the latest value given.
     */
    public int                lastCpNum;
    /**
     * Set when a tier animation starts and cleared only by that animation's onRepeat callback or
     * by the delayed runnable for tier 0. While it is true, updateCpNum only stores the value.
     */
    public boolean            animating;
    public ViewCpNumBinding   binding;
    /**
     * Icons for tiers 0 to 3, indexed by the matched threshold; the highest tier uses SVGA files
     * instead.
     */
    public int[] cpIcons = {
            R.mipmap.ic_cp_limit_black_0,
            R.mipmap.ic_cp_limit_black_1,
            R.mipmap.ic_cp_limit_black_2,
            R.mipmap.ic_cp_limit_black_3
    };

    public int getLastCpNum() {
        return lastCpNum;
    }

    /**
     * Only swaps the icon array; the icon on screen changes on the next updateCpNum call.
     */
    public void setStyle(int style) {
        if (style == STYLE_SHALLOW) {
            cpIcons = new int[]{
                    R.mipmap.ic_cp_limit_shallow_0,
                    R.mipmap.ic_cp_limit_shallow_1,
                    R.mipmap.ic_cp_limit_shallow_2,
                    R.mipmap.ic_cp_limit_shallow_3
            };
        }
        else {
            cpIcons = new int[]{
                    R.mipmap.ic_cp_limit_black_0,
                    R.mipmap.ic_cp_limit_black_1,
                    R.mipmap.ic_cp_limit_black_2,
                    R.mipmap.ic_cp_limit_black_3
            };
        }
    }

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

    private void initView(Context context) {
        // Inflated without attaching, then added by hand as the single child of this FrameLayout.
        binding = ViewCpNumBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());

        ViewClickBinder.bind(binding.flContainer, this);
    }

    @Override
    public void onClick(View v) throws Exception {
        // Does nothing when there is no current activity, because the dialog is built from one.
        if (v.getId() == R.id.fl_container) {
            Activity activity = AppManager.getInstance().getCurrentActivity();
            if (activity == null) {
                return;
            }
            CpNumDialog dialog = new CpNumDialog(activity);
            dialog.setCpNum(lastCpNum);
            // Queued instead of shown directly, so it waits behind any dialogs already in the
            // queue.
            DialogQueueManager.getInstance().enqueueDialog(dialog);
        }
    }

    /**
     * @param cpNum   CP 值
     * @param animate 是否需要动画
     */
    public void updateCpNum(int cpNum, boolean animate) {
        // Stored before the animating check, so a value that arrives mid-animation is still kept
        // for the dialog and for threshold checks.
        lastCpNum = cpNum;
        if (animating) {
            return;
        }
        // Each branch below starts from a hidden SVGA view and turns it back on only when it plays
        // something.
        binding.svgaCpNum.setVisibility(INVISIBLE);

        // Example with limits {10, 20, 30, 40, 50}: cpNum 7 is below the first limit and shows as
        // text, while 35 falls through the checks from the top, matches index 3 and shows
        // cpIcons[3].
        if (cpLimits == null || cpNum < cpLimits[0]) {
            binding.ivCpNum.setVisibility(INVISIBLE);
            binding.tvCpNum.setVisibility(VISIBLE);
            binding.tvCpNum.setText(String.format(ResUtils.getString(R.string.cp_num_s), NumberFormatUtils.format(cpNum, 0)));
        }
        else {
            binding.ivCpNum.setVisibility(VISIBLE);
            binding.tvCpNum.setVisibility(INVISIBLE);

            // Checks run from the highest limit down, so the first match is the highest tier
            // reached.
            if (cpNum >= cpLimits[4]) {
                if (animate) {
                    binding.ivCpNum.setVisibility(INVISIBLE);
                    animating = true;
                    binding.svgaCpNum.setVisibility(VISIBLE);
                    // Plays the entry animation. When the player reports a repeat, onRepeat
                    // switches to the cp_limit_over file and clears animating.
                    SvgaUtils.play(binding.svgaCpNum, "cp/cp_limit_04.svga");
                    binding.svgaCpNum.setCallback(new SVGACallback() {
                        @Override
                        public void onStep(int i, double v) {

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
                            binding.svgaCpNum.setVisibility(VISIBLE);
                            binding.ivCpNum.setVisibility(INVISIBLE);
                            SvgaUtils.play(binding.svgaCpNum, "cp/cp_limit_over.svga");
                            binding.svgaCpNum.setLoops(0);
                        }
                    });
                }
                else {
                    // Drops any callback left by an earlier animated call, so a repeat of this
                    // animation runs no old onRepeat logic.
                    binding.svgaCpNum.setCallback(null);
                    binding.svgaCpNum.setVisibility(VISIBLE);
                    binding.ivCpNum.setVisibility(INVISIBLE);
                    SvgaUtils.play(binding.svgaCpNum, "cp/cp_limit_over.svga");
                    binding.svgaCpNum.setLoops(0);
                }
            }
            else if (cpNum >= cpLimits[3]) {
                if (animate) {
                    animating = true;
                    binding.svgaCpNum.setVisibility(VISIBLE);
                    SvgaUtils.play(binding.svgaCpNum, "cp/cp_limit_03.svga");
                    binding.svgaCpNum.setCallback(new SVGACallback() {
                        @Override
                        public void onStep(int i, double v) {

                        }

                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onFinished() {

                        }

                        @Override
                        public void onRepeat() {
                            // After the first pass the SVGA is stopped and hidden, and the static
                            // tier icon takes its place.
                            animating = false;
                            binding.svgaCpNum.stopAnimation();
                            binding.svgaCpNum.setVisibility(INVISIBLE);
                            binding.ivCpNum.setImageResource(cpIcons[3]);
                        }
                    });
                }
                else {
                    binding.ivCpNum.setImageResource(cpIcons[3]);
                }
            }
            else if (cpNum >= cpLimits[2]) {
                if (animate) {
                    animating = true;
                    binding.svgaCpNum.setVisibility(VISIBLE);
                    SvgaUtils.play(binding.svgaCpNum, "cp/cp_limit_02.svga");
                    binding.svgaCpNum.setCallback(new SVGACallback() {
                        @Override
                        public void onStep(int i, double v) {

                        }

                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onFinished() {

                        }

                        @Override
                        public void onRepeat() {
                            // Same hand-over as the higher tier: stop and hide the SVGA, then show
                            // the tier 2 icon.
                            animating = false;
                            binding.svgaCpNum.stopAnimation();
                            binding.svgaCpNum.setVisibility(INVISIBLE);
                            binding.ivCpNum.setImageResource(cpIcons[2]);
                        }
                    });
                }
                else {
                    binding.ivCpNum.setImageResource(cpIcons[2]);
                }
            }
            else if (cpNum >= cpLimits[1]) {
                if (animate) {
                    animating = true;
                    binding.svgaCpNum.setVisibility(VISIBLE);
                    SvgaUtils.play(binding.svgaCpNum, "cp/cp_limit_01.svga");
                    binding.svgaCpNum.setCallback(new SVGACallback() {
                        @Override
                        public void onStep(int i, double v) {

                        }

                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onFinished() {

                        }

                        @Override
                        public void onRepeat() {
                            // Same hand-over for tier 1, ending on cpIcons[1].
                            animating = false;
                            binding.svgaCpNum.stopAnimation();
                            binding.svgaCpNum.setVisibility(INVISIBLE);
                            binding.ivCpNum.setImageResource(cpIcons[1]);
                        }
                    });
                }
                else {
                    binding.ivCpNum.setImageResource(cpIcons[1]);
                }
            }
            else if (cpNum >= cpLimits[0]) {
                // Tier 0 has no SVGA. The text fades out with anim_cp_text_hide, then 300 ms later
                // the icon is shown with anim_cp_text_show and animating is cleared.
                if (animate) {
                    animating = true;
                    binding.tvCpNum.setVisibility(VISIBLE);
                    // The text is set again because the branch above hid it, and the hide
                    // animation needs it visible with the new value.
                    binding.tvCpNum.setText(String.format(ResUtils.getString(R.string.cp_num_s), NumberFormatUtils.format(cpNum, 0)));

                    binding.svgaCpNum.setVisibility(INVISIBLE);
                    binding.ivCpNum.setVisibility(INVISIBLE);

                    Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_cp_text_hide);
                    binding.tvCpNum.startAnimation(anim);
                    // Posted on the text view, so the runnable runs on the UI thread after the
                    // delay.
                    binding.tvCpNum.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.tvCpNum.setVisibility(INVISIBLE);
                            binding.ivCpNum.setVisibility(VISIBLE);
                            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_cp_text_show);
                            binding.ivCpNum.setImageResource(cpIcons[0]);
                            binding.ivCpNum.startAnimation(anim);
                            animating = false;
                        }
                    }, 300);
                }
                else {
                    binding.ivCpNum.setImageResource(cpIcons[0]);
                }
            }
        }
    }

    /**
     * 判断 CP 值由当前值变为新值时是否跨越阈值
     *
     * @param newNum 新的 CP 值
     */
    public boolean isCrossingThreshold(int newNum) {
        // Reloads the config in case it was not available when the static field was initialised.
        if (cpLimits == null) {
            cpLimits = ConfigManager.getInstance().getConfig().getCpLimit();
        }
        if (cpLimits == null) {
            return false;
        }

        // Returns true when any limit lies above lastCpNum and at or below newNum, so a falling or
        // unchanged value returns false. Example: with limits {10, 20, 30, 40, 50}, last 15 and
        // new 25 crosses 20 and returns true.
        if (lastCpNum < cpLimits[4] && newNum >= cpLimits[4]) {
            return true;
        }
        if (lastCpNum < cpLimits[3] && newNum >= cpLimits[3]) {
            return true;
        }

        if (lastCpNum < cpLimits[2] && newNum >= cpLimits[2]) {
            return true;
        }
        if (lastCpNum < cpLimits[1] && newNum >= cpLimits[1]) {
            return true;
        }
        if (lastCpNum < cpLimits[0] && newNum >= cpLimits[0]) {
            return true;
        }
        return false;
    }


    /**
     * 获取跨越的最高阈值
     *
     * @param oldNum 上一个 CP 值
     * @param newNum 新的 CP 值
     * @return 跨越的阈值，未跨越返回 0
     */
    public static int getThresholdCrossed(int oldNum, int newNum) {
        if (cpLimits == null) {
            cpLimits = ConfigManager.getInstance().getConfig().getCpLimit();
        }
        if (cpLimits == null) {
            return 0;
        }

        // Checks indices 3 down to 0 only and returns the first, hence highest, limit crossed.
        // Example: with limits {10, 20, 30, 40, 50}, old 5 and new 35 skips 40 and returns 30,
        // while old 45 and new 60 crosses only index 4 and returns 0.
        if (oldNum < cpLimits[3] && newNum >= cpLimits[3]) {
            return cpLimits[3];
        }
        if (oldNum < cpLimits[2] && newNum >= cpLimits[2]) {
            return cpLimits[2];
        }
        if (oldNum < cpLimits[1] && newNum >= cpLimits[1]) {
            return cpLimits[1];
        }
        if (oldNum < cpLimits[0] && newNum >= cpLimits[0]) {
            return cpLimits[0];
        }
        return 0;
    }

    /**
     * Stops only the SVGA player; the animating flag and view visibilities are left as they are.
     */
    public void stopAnimation() {
        if (binding != null) {
            binding.svgaCpNum.stopAnimation();
        }
    }
}
