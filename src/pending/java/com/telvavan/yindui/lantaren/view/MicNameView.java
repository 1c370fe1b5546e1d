/*
 * Shows a seat user's name, with an optional nameplate badge and a seat-number chip. init reads
 * the name text size and color once from styled attributes. That size sets the chip at 0.9x and
 * the badge frame at 1.2x width and 0.83 × 1.2x height. setText shows a plain name and hides the
 * badge. setNameWithNameplate, or setNameplateById after a lookup, shows the badge from a local
 * animated file, else a local static image, else hides it, and may paint the name with a two-color
 * gradient. setMicInfo fills and colors the chip on its own.
 */
package com.telvavan.yindui.lantaren.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cj.BackgroundBuilder;
import cj.FileUtils;
import app.image.ImageLoader;
import cj.PagAnimator;
import cj.ResUtils;

import com.telvavan.yindui.R;
import com.telvavan.yindui.databinding.ViewMicNameBinding;
import com.brarito.guigui.lantaren.bean.MicInfo;

import ej.AppConfigManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import account.AccountManager;

import java.io.File;

import mg.NameplateManager;

import qg.Nameplate;

/**
 * 麦上名称
 */
public class MicNameView extends FrameLayout {

    /**
     * Inflated and attached to this view in init, so it is set before any setter runs. Every
     * method works through it.
     */
    public ViewMicNameBinding binding;

    /**
     * Badge frame width factor over textSize: a 20px text size gives a 24px frame.
     */
    public static final float WIDTH_RATIO = 1.2f;
    /**
     * Applied together with WIDTH_RATIO for the frame height: 20px text gives 20 × 0.83 × 1.2 =
     * 19.92, truncated to 19px.
     */
    public static final float HEIGHT_RATIO = 0.83f;
    /**
     * Name size in pixels from the styled attribute. It stays 0 when the view is built without an
     * AttributeSet.
     */
    public int textSize;
    /**
     * Default name color, restored whenever a gradient or nameplate style is removed.
     */
    public int textColor;

    public MicNameView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    public MicNameView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init(context, attributeSet);
    }

    public MicNameView(@NonNull Context context,
                       @Nullable AttributeSet attrs,
                       int defStyleAttr,
                       int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attributeSet) {
        binding = ViewMicNameBinding.inflate(LayoutInflater.from(context), this, true);
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MicNameView);
            // Attribute at index 1, read as a dimension with a 10px default, then truncated to
            // int.
            textSize = (int) typedArray.getDimension(1, 10f);
            textColor = typedArray.getColor(0, ResUtils.getColor(R.color.c_text_main_color));
            typedArray.recycle();
        }
        binding.tvMicName.setTextColor(textColor);
        binding.tvMicName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // The seat chip starts at 90% of the name size. setMicInfo may replace this with 8sp for
        // two-digit seats.
        binding.tvMicPosition.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 0.9f);

        ViewGroup.LayoutParams viewMicLP = binding.flNameplate.getLayoutParams();
        viewMicLP.width = (int) (textSize * WIDTH_RATIO);
        // Height multiplies both ratios, so the frame keeps a width-to-height ratio of 1 : 0.83.
        viewMicLP.height = (int) (textSize * HEIGHT_RATIO * WIDTH_RATIO);
        binding.flNameplate.setLayoutParams(viewMicLP);

        PagAnimator.setRepeatCount(binding.pagViewMic, -1);
    }

    public String getText() {
        return binding.tvMicName.getText().toString();
    }

    //设置UserName
    public void setText(String userName) {
        binding.flNameplate.setVisibility(View.GONE);
        binding.tvMicName.setText(userName);
        binding.tvMicName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tvMicName.setTextColor(textColor);
        binding.tvMicName.getPaint().setShader(null);
        binding.tvMicName.invalidate();
    }

    public void setMicInfo(boolean isOwner, MicInfo micInfo) {
        binding.tvMicPosition.setVisibility(View.VISIBLE);
        // Seats are shown 1-based: micId 0 shows "1" and micId 9 shows "10".
        int position = micInfo.getMicId() + 1;
        // Two-digit numbers switch to a fixed 8sp so they fit the chip. The else branch restores
        // the init size, so a reused view does not keep 8sp.
        if (position >= 10) {
            binding.tvMicPosition.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
        } else {
            binding.tvMicPosition.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 0.9f);
        }
        // A computed position of 0 (micId -1) is still displayed as "1".
        String strPosition = position == 0 ? "1" : position + "";
        binding.tvMicPosition.setText(strPosition);
        BackgroundBuilder builder = BackgroundBuilder.create().withDefaults();
        // For the owner, the user's sex color is used only at position 0 with an active account.
        // For others, it is used whenever the seat has a user. Every other case gets the
        // translucent default color.
        if (isOwner) {
            if (position == 0 && AccountManager.getInstance().isActive()) {
                builder.setColor(AppConfigManager.getInstance().getConfig().getSexColor(
                        micInfo.getMicUser().getSex())
                );
            } else {
                builder.setColor(R.color.c_33ffffff);
            }
        } else {
            if (micInfo.getMicUser() != null) {
                builder.setColor(AppConfigManager.getInstance().getConfig().getSexColor(
                        micInfo.getMicUser().getSex())
                );
            } else {
                builder.setColor(R.color.c_33ffffff);
            }
        }
        builder.applyTo(new View[]{binding.tvMicPosition});
    }

    public void setNameplateById(String userName, int nameplateId) {
        // Delegates with the nameplate that NameplateManager returns for this id.
        setNameWithNameplate(userName, NameplateManager.getInstance().getNameplate(nameplateId));
    }

    /**
     * 根据铭牌设置
     *
     * @param userName 用户名
     * @param nameplate 铭牌
     */
    public void setNameWithNameplate(String userName, Nameplate nameplate) {
        // An empty resource URL means no nameplate, so the plain-name path is used.
        if (TextUtils.isEmpty(nameplate.getResourceUrl())) {
            setText(userName);
        } else {
            binding.flNameplate.setVisibility(View.VISIBLE);
            String nameColor[] = nameplate.getNameColors();
            // A gradient is drawn only when both colors are present. Otherwise the plain style is
            // restored explicitly, because an earlier gradient may still be on the paint.
            if (!TextUtils.isEmpty(nameColor[0]) && !TextUtils.isEmpty(nameColor[1])) {
                // Text is set first because applyGradient measures text length when the view has
                // no width yet.
                binding.tvMicName.setText(userName);
                applyGradient(nameColor[0], nameColor[1]);
            } else {
                binding.tvMicName.setTextColor(textColor);
                binding.tvMicName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvMicName.getPaint().setShader(null);
                binding.tvMicName.invalidate();
                binding.tvMicName.setText(userName);
            }
            // The animated file in the resource directory wins. Without it, the animation is
            // stopped and hidden so an earlier badge does not keep playing. If the static file is
            // also missing, the whole badge frame is hidden, but the name styling stays.
            File pagFile = new File(FileUtils.getResourceDir(), nameplate.getPagFileName());
            if (pagFile.exists()) {
                binding.pagViewMic.setVisibility(VISIBLE);
                binding.ivNobleNameplate.setVisibility(INVISIBLE);
                PagAnimator.play(binding.pagViewMic, pagFile.getPath());
            } else {
                binding.pagViewMic.setVisibility(INVISIBLE);
                PagAnimator.stop(binding.pagViewMic);
                binding.ivNobleNameplate.setVisibility(VISIBLE);
                File staticFile = new File(FileUtils.getResourceDir(), nameplate.getImageFileName());
                if (staticFile.exists()) {
                    ImageLoader.loadFile(binding.ivNobleNameplate, staticFile);
                } else {
                    binding.flNameplate.setVisibility(GONE);
                }
            }
        }
    }

    /**
     * 设置渐变字体色
     *
     * @param startColor 开始颜色
     * @param endColor   结束颜色
     */
    private void applyGradient(String startColor, String endColor) {
       // Before layout the width is 0, so it is estimated as text size × character count: 30px
       // text with 5 characters gives 150px. The gradient runs horizontally over that span, and
       // CLAMP keeps the end color beyond it. Color.parseColor throws on an unparsable color
       // string.
       int viewWidth = binding.tvMicName.getWidth();
        if (viewWidth == 0) {
            viewWidth = (int) (binding.tvMicName.getPaint().getTextSize() * binding.tvMicName.getText().length());
        }
        LinearGradient lgSweep = new LinearGradient(0, 0, viewWidth, 0, Color.parseColor(startColor),
                Color.parseColor(endColor), Shader.TileMode.CLAMP);
        binding.tvMicName.getPaint().setShader(lgSweep);
        binding.tvMicName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }
}
