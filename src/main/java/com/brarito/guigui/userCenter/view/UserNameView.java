/*
 * Shows a user's display name with an optional noble nameplate badge and optional wealth and charm
 * level badges. init reads the XML attributes and sizes the name text and the badges from
 * baseSize. setUserName picks the remark or the nickname and passes it through setNobleName, which
 * looks up the noble level in LevelCache, to setStyledName; that method falls back to setPlainName
 * when the level has no name. setBadgeLevels fills the wealth and charm badges from icon files in
 * the level directory, while setPlainName and setText hide all three badges.
 */
package com.brarito.guigui.userCenter.view;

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

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.UserInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.gift2.UserRemarkManager;

import java.io.File;

import app.level.LevelCache;
import app.levelcard.LevelCardInfo;
import app.binding.UserNameBinding;
import app.charm.CharmLevelInfo;
import wealth.ResourceItem;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.PagUtils;
import app.util.PathUtils;

/**
 * 用于显示用户昵称、自定义昵称以及用户的财富等级以及等级装饰
 */
public class UserNameView extends FrameLayout {

    /**
     * 放大比例
     */
    public static final float SIZE_RATIO = 1.5f;

    /**
     * 基础文字大小
     */
    public int baseSize;

    /**
     * 文字的颜色
     */
    public int defaultColor;

    /**
     * 是否显示等级信息
     */
    public boolean showIcon;

    /**
     * 是否显示魅力等级
     */
    public boolean showCharm;

    /**
     * 是否显示财富等级标记
     */
    public boolean showWealth;

    /**
     * 是否显示使用自定义颜色的昵称
     */
    public boolean useCustomColor = true;

    /**
     * Read from attribute index 0; init uses it to choose a bold or normal typeface for the name.
     */
    public boolean bold;

    public UserNameBinding binding;

    public UserNameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public UserNameView(@NonNull Context context, @Nullable AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public UserNameView(@NonNull Context context, @Nullable AttributeSet attrs,
                        int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Showing a badge only resizes its layout and sets its text to half of baseSize; it does not
     * make the badge visible. For example, baseSize 24 gives a 36 by 36 px badge with 12 px text.
     */
    public final void setBadge(boolean show, FrameLayout badgeLayout, TextView badgeText) {
        if (show) {
            applySize(badgeLayout);

            badgeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseSize* 0.5f);
        } else {
            badgeLayout.setVisibility(GONE);
        }
    }

    public final void init(Context context, @Nullable AttributeSet attrs) {
        binding = UserNameBinding.inflate(LayoutInflater.from(context), this, true);

        // With null attrs nothing is read, so baseSize and defaultColor stay 0, showIcon,
        // showCharm, showWealth and bold stay false, and only useCustomColor keeps its field
        // default of true.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(
                    attrs, R.styleable.UserNameView);

            // These numbers are positions in the R.styleable.UserNameView array, so they depend on
            // the order in which that styleable declares its attributes.
            showIcon = typedArray.getBoolean(2, true);

            showCharm = typedArray.getBoolean(1, false);

            showWealth = typedArray.getBoolean(3, false);

            useCustomColor = typedArray.getBoolean(4, true);

            // getDimension returns pixels and passes the fallback through unchanged, so the
            // default means 12 px.
            baseSize = (int) typedArray.getDimension(6, 12.0f);

            bold = typedArray.getBoolean(0, false);

            defaultColor = typedArray.getColor(5,
                    GuiHelper.getAppColor(R.color.c_text_main_color));

            typedArray.recycle();
        }

        binding.nameText.setTextColor(defaultColor);
        binding.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseSize);
        if (bold) {
            binding.nameText.setTypeface(null, Typeface.BOLD);
        } else {
            binding.nameText.setTypeface(null, Typeface.NORMAL);
        }
        if (showIcon) {
            applySize(binding.badgeLayout);
        } else {
            binding.badgeLayout.setVisibility(GONE);
        }

        setBadge(showCharm, binding.charmLayout, binding.charmText);
        setBadge(showWealth, binding.wealthLayout, binding.wealthText);

        // Set once here so every later PagUtils.play on the badge uses this repeat count.
        PagUtils.setRepeatCount(binding.badgePag, -1);
    }

    /**
     * The badge's parent must be a LinearLayout, because its layout params are cast to
     * LinearLayout.LayoutParams.
     */
    public final void applySize(View badgeIcon) {
        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) badgeIcon.getLayoutParams();

        // Width and height are both baseSize times SIZE_RATIO, truncated, so baseSize 12 gives 18
        // px.
        layoutParams.width = layoutParams.height = (int) (baseSize * SIZE_RATIO);

        badgeIcon.setLayoutParams(layoutParams);
    }

    /**
     * 设置用户的名称
     *
     * @param name         显示的名称
     * @param nobleLevelId 贵族等级ID
     * @param customColor  是否使用自定义颜色
     */
    public void setNobleName(final CharSequence name, int nobleLevelId,
                             final boolean customColor) {
        // getNobleLevel must return a non-null LevelCardInfo, because setStyledName reads it
        // without a null check.
        LevelCardInfo nobleInfo =
                LevelCache.getInstance().getNobleLevel(nobleLevelId);

        setStyledName(name, nobleInfo, customColor);
    }

    /**
     * 设置有样式的名称
     *
     * @param name         显示的名称
     * @param nobleInfo    贵族信息
     * @param customColor  是否使用自定义颜色
     */
    public void setStyledName(final CharSequence name, final LevelCardInfo
            nobleInfo, final boolean customColor) {
        // A level with an empty name counts as no noble level and gets the plain name with all
        // badges hidden.
        if (TextUtils.isEmpty(nobleInfo.getLevelName())) {
            setPlainName(name, customColor);
            return;
        }

        // Color.parseColor throws IllegalArgumentException if the nick color string cannot be
        // parsed.
        if (useCustomColor && !TextUtils.isEmpty(nobleInfo.getNickColor())) {
            binding.nameText.setTextColor(
                    Color.parseColor(nobleInfo.getNickColor())
            );
        } else {
            binding.nameText.setTextColor(defaultColor);
        }

        if (showIcon) {
            binding.badgeLayout.setVisibility(VISIBLE);

            File pagFile = new File(PathUtils.getLevelDir(), nobleInfo.getNameplatePag());
            // The empty-name check comes first because new File with an empty child names the
            // level directory itself, which exists. The PAG nameplate is used whenever its file is
            // present, and the PNG only otherwise.
            if (!TextUtils.isEmpty(nobleInfo.getNameplatePag()) && pagFile.exists()) {
                binding.badgeImage.setVisibility(INVISIBLE);

                binding.badgePag.setVisibility(VISIBLE);
                PagUtils.play(binding.badgePag, pagFile.getPath());
            } else {
                binding.badgeImage.setVisibility(VISIBLE);

                binding.badgePag.setVisibility(INVISIBLE);
                PagUtils.stop(binding.badgePag);

                File badgeFile = new File(PathUtils.getLevelDir(), nobleInfo.getNameplatePng());
                if (badgeFile.exists()) {
                    ImageUtil.loadFile(binding.badgeImage, badgeFile);
                } else {
                    // With neither file on disk, the whole badge is hidden.
                    binding.badgeLayout.setVisibility(GONE);
                }
            }
        } else {
            binding.badgeLayout.setVisibility(GONE);
        }

        // The final color is the noble nick color when it is allowed and present, otherwise
        // R.color.c_vip_name when customColor is true, otherwise defaultColor; this overrides the
        // color set in the first block.
        if (useCustomColor && !TextUtils.isEmpty(nobleInfo.getNickColor())) {
            // The noble nick color set above is kept.
        } else if (customColor) {
            binding.nameText.setTextColor(getResources().getColor(R.color
                    .c_vip_name));
        } else {
            binding.nameText.setTextColor(defaultColor);
        }

        // This method leaves the wealth and charm badges untouched.
        binding.nameText.setText(name);
    }

    /**
     * 设置普通的昵称
     *
     * @param name        显示的名称
     * @param customColor 是否使用自定义颜色
     */
    public void setPlainName(final CharSequence name, final boolean customColor) {
        binding.wealthLayout.setVisibility(GONE);
        binding.charmLayout.setVisibility(GONE);
        binding.badgeLayout.setVisibility(GONE);
        binding.nameText.setText(name);

        if (customColor) {
            binding.nameText.setTextColor(
                    getResources().getColor(R.color.c_vip_name));
        } else {
            binding.nameText.setTextColor(defaultColor);
        }
    }

    /**
     * 设置徽章等级图标
     */
    public void setBadgeLevels(int wealthLevelId, int charmLevelId) {
        // Each badge is shown first and hidden again if its icon name is empty or its file is
        // missing. Its text is the level id itself, so wealthLevelId 5 shows 5 next to the icon.
        binding.wealthLayout.setVisibility(VISIBLE);
        ResourceItem wealthLevel = LevelCache.getInstance().getWealthLevel(wealthLevelId);
        File wealthLevelFile = new File(PathUtils.getLevelDir(), wealthLevel.getIcon());
        if (!TextUtils.isEmpty(wealthLevel.getIcon()) && wealthLevelFile.exists()) {
            ImageUtil.loadFile(binding.wealthIcon, wealthLevelFile);
            binding.wealthText.setText(String.valueOf(wealthLevelId));
        } else {
            binding.wealthLayout.setVisibility(GONE);
        }

        binding.charmLayout.setVisibility(VISIBLE);
        CharmLevelInfo charmLevel = LevelCache.getInstance().getCharmLevel(charmLevelId);
        File charmLevelFile = new File(PathUtils.getLevelDir(), charmLevel.getIconUrl());
        if (!TextUtils.isEmpty(charmLevel.getIconUrl()) && charmLevelFile.exists()) {
            ImageUtil.loadFile(binding.charmIcon, charmLevelFile);
            binding.charmText.setText(String.valueOf(charmLevelId));
        } else {
            binding.charmLayout.setVisibility(GONE);
        }
    }

    public String getText() {
        return binding.nameText.getText().toString();
    }

    /**
     * Only stores the color; the current text keeps its color until a setter that applies
     * defaultColor runs.
     */
    public void setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
    }

    /**
     * 设置是否显示魅力等级
     */
    public void setShowCharm(boolean showCharm) {
        // Turning it on only resizes the badge and leaves its visibility unchanged; turning it off
        // hides the badge.
        this.showCharm = showCharm;

        setBadge(showCharm, binding.charmLayout, binding.charmText);
    }

    public void setShowWealth(boolean showWealth) {
        this.showWealth = showWealth;

        setBadge(showWealth, binding.wealthLayout, binding.wealthText);
    }

    /**
     * Works like setPlainName without the VIP color option: all badges are hidden and the name is
     * drawn in defaultColor.
     */
    public void setText(CharSequence name) {
        binding.wealthLayout.setVisibility(GONE);
        binding.charmLayout.setVisibility(GONE);
        binding.badgeLayout.setVisibility(GONE);

        binding.nameText.setText(name);
        binding.nameText.setTextColor(defaultColor);
    }

    /**
     * Replaces the typeface that init chose from the bold attribute.
     */
    public void setTextStyle(int style) {
        binding.nameText.setTypeface(Typeface.defaultFromStyle(style));
    }

    /**
     * 设置用户名字
     */
    public void setUserName(UserInfo userInfo) {
        // Remarks are looked up by the user id as a string. A non-empty remark replaces the
        // nickname, while the noble level and the red-name flag are applied either way.
        String remarkName = UserRemarkManager.getInstance()
                .getRemark(String.valueOf(userInfo.getUserId()));

        if (TextUtils.isEmpty(remarkName)) {
            setNobleName(userInfo.getNickName(), userInfo.getNobleLevel(),
                    userInfo.isUseRedName());
        } else {
            setNobleName(remarkName, userInfo.getNobleLevel(),
                    userInfo.isUseRedName());
        }
    }
}
