/*
 * Shows a nickname next to up to three nameplates: a noble plate (animated or static) plus wealth
 * and charm level plates. initAttrs reads the XML attributes once to fix the text size, default
 * color and which plates are allowed, and it sizes each allowed plate as a square relative to the
 * text size. setLevels loads the wealth and charm plates from files in the local resource
 * directory. setTextWithStyle applies a nickname style's color and noble plate, while setText
 * shows a plain name and hides all three plates.
 */
package com.telvavan.yindui.userCenter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import utils.PagAnimator;
import utils.FileUtils;
import app.image.ImageLoader;
import utils.ResUtils;

import com.telvavan.yindui.R;
import com.telvavan.yindui.databinding.ViewUserNameBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

import charm.CharmLevelBean;
import level.LevelManager;
import nickname.NicknameStyleBean;
import wealth.WealthLevelBean;

public class UserNameView extends FrameLayout {


    /**
     * Plate side = text size × 1.5; for example, textSize 24 px gives 36 × 36 px plates.
     */
    public static final float NAMEPLATE_SCALE = 1.5f;
    public ViewUserNameBinding binding;
    public int defaultColor;
    public boolean nobleVisible;
    public int textSize;
    public boolean useBeanColor = true;
    public boolean showCharm;
    public boolean showWealth;

    public UserNameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public UserNameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    public UserNameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        // Attached to this view, so no separate addView is needed.
        binding = ViewUserNameBinding.inflate(LayoutInflater.from(context), this, true);
        if (attrs != null) {
            // Attributes are read by position in the styleable array. The defaults are: noble
            // plate shown, charm and wealth hidden, style color used, and a 12 px text size. With
            // null attrs the fields keep their defaults, so textSize and defaultColor stay 0.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.UserNameView);
            nobleVisible = array.getBoolean(1, true);
            showCharm = array.getBoolean(0, false);
            showWealth = array.getBoolean(2, false);
            useBeanColor = array.getBoolean(3, true);
            // getDimension already converts to pixels; the value is truncated to int and applied
            // as a PX size below.
            textSize = (int) array.getDimension(5, 12.0F);
            defaultColor = array.getColor(4, ResUtils.getColor(R.color.c_text_main_color));
            array.recycle();
        }
        binding.tvNickNameCustom.setTextColor(defaultColor);
        binding.tvNickNameCustom.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        if (nobleVisible) {
            scaleNameplate(binding.flNobleNameplate);
        } else {
            binding.flNobleNameplate.setVisibility(View.GONE);
        }
        updateLevelNameplate(showCharm, binding.flCharmNameplate, binding.tvCharmLevelName);
        updateLevelNameplate(showWealth, binding.flWealthNameplate, binding.tvWealthLevelName);
        PagAnimator.setRepeatCount(binding.pagView, -1);
    }

    /**
     * With true, the plate is resized and its level text is set to half the name size (24 px name
     * gives 12 px). True does not change visibility; false hides the plate with GONE.
     */
    private void updateLevelNameplate(boolean showFrame, FrameLayout nameplateFrame, TextView levelNameTxt) {
        if (showFrame) {
            scaleNameplate(nameplateFrame);
            levelNameTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 0.5F);
        } else {
            nameplateFrame.setVisibility(View.GONE);
        }
    }

    private void scaleNameplate(View root) {
        // The cast requires each plate's parent in the layout to be a LinearLayout; any other
        // parent throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) root.getLayoutParams();
        layoutParams.width = layoutParams.height = (int) (textSize * NAMEPLATE_SCALE);
        root.setLayoutParams(layoutParams);
    }

    public String getText() {
        return binding.tvNickNameCustom.getText().toString();
    }

    /**
     * Only stores the color; it takes effect on the next setText or setTextWithStyle.
     */
    public void setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
    }

    public void setShowCharm(boolean showCharm) {
        this.showCharm = showCharm;
        updateLevelNameplate(showCharm, binding.flCharmNameplate, binding.tvCharmLevelName);
    }

    public void setShowWealth(boolean showWealth) {
        this.showWealth = showWealth;
        updateLevelNameplate(showWealth, binding.flWealthNameplate, binding.tvWealthLevelName);
    }

    /**
     * Each plate is first made visible and then hidden again if its level has no nameplate file
     * name or that file is missing from the resource directory. The level beans must be non-null.
     * This method does not consult showCharm or showWealth.
     */
    public void setLevels(int wealthLevel, int charmLevel) {
        binding.flWealthNameplate.setVisibility(VISIBLE);
        WealthLevelBean levelBean = LevelManager.getInstance().getWealthLevel(wealthLevel);
        File wealthMp4File = new File(FileUtils.getResourceDir(), levelBean.getNameplateFile());
        if (TextUtils.isEmpty(levelBean.getNameplateFile()) || !wealthMp4File.exists()) {
            binding.flWealthNameplate.setVisibility(GONE);
        } else {
            ImageLoader.loadFile(binding.ivWealthNameplate, wealthMp4File);
            binding.tvWealthLevelName.setText(String.valueOf(wealthLevel));
        }
        binding.flCharmNameplate.setVisibility(VISIBLE);
        CharmLevelBean charmLevelBean = LevelManager.getInstance().getCharmLevel(charmLevel);
        File charmMp4File = new File(FileUtils.getResourceDir(), charmLevelBean.getNameplateFile());
        if (TextUtils.isEmpty(charmLevelBean.getNameplateFile()) || !charmMp4File.exists()) {
            binding.flCharmNameplate.setVisibility(GONE);
        } else {
            ImageLoader.loadFile(binding.ivCharmNameplate, charmMp4File);
            binding.tvCharmLevelName.setText(String.valueOf(charmLevel));
        }
    }

    /**
     * A plain name: all three plates are hidden and the default color is restored.
     */
    public void setText(CharSequence text) {
        binding.flWealthNameplate.setVisibility(GONE);
        binding.flCharmNameplate.setVisibility(GONE);
        binding.flNobleNameplate.setVisibility(GONE);
        binding.tvNickNameCustom.setText(text);
        binding.tvNickNameCustom.setTextColor(defaultColor);
    }

    public void setTextStyle(int style) {
        binding.tvNickNameCustom.setTypeface(Typeface.defaultFromStyle(style));
    }

    public void setTextByStyleId(CharSequence text, int styleId) {
        NicknameStyleBean nicknameStyle = LevelManager.getInstance().getNicknameStyle(styleId);
        setTextWithStyle(text, nicknameStyle);
    }

    /**
     * A style with an empty name falls back to plain setText. Otherwise the style's color is used
     * only when useBeanColor is true and the style has a color; Color.parseColor throws
     * IllegalArgumentException on a string it cannot parse.
     */
    public void setTextWithStyle(CharSequence text, NicknameStyleBean nicknameStyle) {
        if (TextUtils.isEmpty(nicknameStyle.getStyleName())) {
            setText(text);
            return;
        }
        if (!useBeanColor || TextUtils.isEmpty(nicknameStyle.getTextColor())) {
            binding.tvNickNameCustom.setTextColor(defaultColor);
        } else {
            binding.tvNickNameCustom.setTextColor(Color.parseColor(nicknameStyle.getTextColor()));
        }

        // When nobleVisible is false, the noble plate stays hidden whatever the style holds.
        if (nobleVisible) {
            binding.flNobleNameplate.setVisibility(VISIBLE);
            // prefer the animated nameplate, fall back to the static image
            File nobleMp4 = new File(FileUtils.getResourceDir(), nicknameStyle.getNameplatePag());
            if (!TextUtils.isEmpty(nicknameStyle.getNameplatePag()) && nobleMp4.exists()) {
                binding.ivNobleNameplate.setVisibility(INVISIBLE);
                binding.pagView.setVisibility(VISIBLE);
                PagAnimator.play(binding.pagView, nobleMp4.getPath());
            } else {
                binding.ivNobleNameplate.setVisibility(VISIBLE);
                binding.pagView.setVisibility(INVISIBLE);
                // Stopping the animation keeps an invisible PAG view from continuing to play when
                // the static image takes over.
                PagAnimator.stop(binding.pagView);
                File nobleImg = new File(FileUtils.getResourceDir(), nicknameStyle.getNameplateImage());
                // If the static image is missing too, the whole noble plate is hidden.
                if (nobleImg.exists()) {
                    ImageLoader.loadFile(binding.ivNobleNameplate, nobleImg);
                } else {
                    binding.flNobleNameplate.setVisibility(GONE);
                }
            }
        } else {
            binding.flNobleNameplate.setVisibility(GONE);
        }
        // The name text is set only after the color and plate are settled.
        binding.tvNickNameCustom.setText(text);
    }
}
