/*
 * A toolbar view that inflates a data-binding layout into a FrameLayout, applies style and title
 * from XML attributes, then lets callers restyle it and show or hide the back button, title,
 * subtitle, text and icon menus, divider line and tab layout. Every setter writes straight to a
 * view in binding, so binding must exist before any of them runs, and init creates it first. The
 * back button sends its click through accept, which calls onBackPressed on the activity found in
 * init. Menu clicks are bound to the caller's listeners rather than to accept.
 */
package com.telvavan.yindui.base.custom;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import binding.BindingInflater;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;
import com.telvavan.yindui.databinding.BaseToolbarBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.functions.Consumer;

import utils.ResUtils;
import utils.ViewClickBinder;

/**
 * BindingInflater supplies inflateBinding, which init calls to build the layout; Consumer<View>
 * lets the toolbar itself take back-button clicks.
 */
public class BaseToolBar extends FrameLayout implements Consumer<View>, BindingInflater<BaseToolbarBinding> {

    public static final short       STYLE_TRANSPARENT = 0;   // 透明背景，返回图标白色
    public static final short       STYLE_LIGHT       = 1;   // 浅色模式，返回图标黑色
    public static final short       STYLE_DARK        = 2;   // 深色模式，返回图标白色

    public              Activity         activity;
    /**
     * Generated binding holding every child view; assigned once in init before any attribute is
     * applied.
     */
    public              BaseToolbarBinding binding;

    public BaseToolBar(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public BaseToolBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BaseToolBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * A ContextThemeWrapper is unwrapped one level when its base context is an Activity. Any other
     * context leaves activity null, and the back button then does nothing.
     */
    private void init(Context context, AttributeSet attrs) {
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else if (context instanceof ContextThemeWrapper
                && ((ContextThemeWrapper) context).getBaseContext() instanceof Activity) {
            activity = (Activity) (((ContextThemeWrapper) context).getBaseContext());
        }

        // Inflated before the attributes are read because setStyle and setTitle write into
        // binding's views; the root is added to this layout only after they are applied.
        this.binding = inflateBinding(context, this);

        if (attrs != null) {
            // The TypedArray reports only attributes actually set in XML, so an omitted style
            // attribute means setStyle is never called here.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseToolBar, 0, 0);
            for (int i = 0; i < typedArray.getIndexCount(); i++) {
                int attr = typedArray.getIndex(i);
                switch (attr) {
                    // Index 0 of the styleable picks the style, falling back to STYLE_LIGHT when
                    // no value can be read; index 1 sets the title.
                    case 0:
                        setStyle(typedArray.getInt(attr, STYLE_LIGHT));
                        break;
                    case 1:
                        setTitle(typedArray.getString(attr));
                        break;
                }
            }

            // Returns the TypedArray to the framework; it must not be read after this.
            typedArray.recycle();
        }

        addView(binding.getRoot());

        // Registers this toolbar as the back button's click consumer, handled in accept.
        ViewClickBinder.bind(binding.toolBarBack, this);
    }

    public void hideBack() {
        binding.toolBarBack.setVisibility(GONE);
    }

    public void hideLine() {
        binding.toolBarLine.setVisibility(INVISIBLE);
    }

    /**
     * Shows a text menu on the right and hides the icon menu; setMenuIcon does the reverse, so
     * each of these two setters hides the other's view.
     */
    public void setMenu(String menu, Consumer<View> listener) {
        binding.toolBarMenu.setText(menu);
        binding.toolBarMenuIcon.setVisibility(GONE);
        binding.toolBarMenu.setVisibility(VISIBLE);
        ViewClickBinder.bind(binding.toolBarMenu, listener);
    }

    /**
     * Hides only the text menu; an icon set through setMenuIcon stays as it is.
     */
    public void hideMenu() {
        binding.toolBarMenu.setVisibility(GONE);
    }

    public void showLine() {
        binding.toolBarLine.setVisibility(VISIBLE);
    }

    /**
     * Reveals the text menu without touching the icon menu.
     */
    public void showMenu() {
        binding.toolBarMenu.setVisibility(VISIBLE);
    }

    /**
     * Has the side effect of making the tab layout visible, so calling it only to read the view
     * also shows it.
     */
    public CustomTabLayout getTabLayout() {
        binding.tabLayoutTag.setVisibility(VISIBLE);
        return binding.tabLayoutTag;
    }

    public float getTitleAlpha() {
        return binding.toolBarTitle.getAlpha();
    }

    public void setBackIcon(int id) {
        binding.toolBarBack.setImageResource(id);
    }

    /**
     * Takes a color resource id resolved through ResUtils.getColor, as do setLineColor,
     * setSubTitleColor and setTitleColor.
     */
    public void setBackgroundToolbar(int color) {
        binding.toolBarBg.setBackgroundColor(ResUtils.getColor(color));
    }

    public void setLineColor(int color) {
        binding.toolBarLine.setBackgroundColor(ResUtils.getColor(color));
    }

    public void setMenuEnable(boolean enable) {
        binding.toolBarMenu.setEnabled(enable);
    }

    /**
     * Takes a color state list resource, so the menu text color can follow the enabled state set
     * by setMenuEnable.
     */
    public void setMenuEnableColor(int colorId) {
        ColorStateList colorList = getResources().getColorStateList(colorId);
        binding.toolBarMenu.setTextColor(colorList);
    }

    /**
     * Any value other than STYLE_DARK or STYLE_TRANSPARENT falls to the light branch, e.g.
     * setStyle(7) behaves like STYLE_LIGHT.
     */
    public void setStyle(int style) {
        switch (style) {
            case STYLE_LIGHT:
            default:
                binding.toolBarBg.setBackgroundColor(ResUtils.getColor(R.color.c_f8f8f8));
                binding.toolBarBack.setImageResource(R.mipmap.ic_back_black);
                binding.toolBarTitle.setTextColor(ResUtils.getColor(R.color.c_242323));
                binding.toolBarSubTitle.setTextColor(ResUtils.getColor(R.color.c_242323));
                binding.toolBarMenu.setTextColor(ResUtils.getColor(R.color.c_242323));
                binding.toolBarLeftMenu.setTextColor(ResUtils.getColor(R.color.c_242323));
                // The light style recolors the line but does not set its visibility, so after a
                // dark or transparent style has hidden it, showLine is needed to bring it back.
                binding.toolBarLine.setBackgroundColor(ResUtils.getColor(R.color.c_line_color));
                break;
            case STYLE_DARK:
                binding.toolBarBg.setBackgroundColor(ResUtils.getColor(R.color.c_010827));
                binding.toolBarBack.setImageResource(R.mipmap.ic_back_white);
                binding.toolBarTitle.setTextColor(ResUtils.getColor(R.color.c_text_main_color));
                binding.toolBarSubTitle.setTextColor(ResUtils.getColor(R.color.c_text_main_color));
                binding.toolBarMenu.setTextColor(ResUtils.getColor(R.color.c_text_main_color));
                binding.toolBarLeftMenu.setTextColor(ResUtils.getColor(R.color.c_text_main_color));
                // Dark and transparent differ only in background color; both use the white back
                // icon and hide the line.
                binding.toolBarLine.setVisibility(GONE);
                break;
            case STYLE_TRANSPARENT:
                binding.toolBarBg.setBackgroundColor(ResUtils.getColor(R.color.c_transparent));
                binding.toolBarBack.setImageResource(R.mipmap.ic_back_white);
                binding.toolBarTitle.setTextColor(ResUtils.getColor(R.color.c_text_main_color));
                binding.toolBarSubTitle.setTextColor(ResUtils.getColor(R.color.c_text_main_color));
                binding.toolBarMenu.setTextColor(ResUtils.getColor(R.color.c_text_main_color));
                binding.toolBarLeftMenu.setTextColor(ResUtils.getColor(R.color.c_text_main_color));
                binding.toolBarLine.setVisibility(GONE);
                break;
        }
    }

    public void setSubTitle(String subTitle) {
        // Null or empty hides the subtitle view entirely, unlike setTitle, which keeps the title
        // view and only clears its text.
        if (TextUtils.isEmpty(subTitle)) {
            binding.toolBarSubTitle.setVisibility(GONE);
        } else {
            binding.toolBarSubTitle.setVisibility(VISIBLE);
            binding.toolBarSubTitle.setText(subTitle);
        }
    }

    public void setSubTitleColor(int color) {
        binding.toolBarSubTitle.setTextColor(ResUtils.getColor(color));
    }

    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            binding.toolBarTitle.setText("");
        } else {
            binding.toolBarTitle.setText(title);
        }
    }

    /**
     * Fades title and subtitle together, while getTitleAlpha reports only the title's alpha;
     * setToolBarAlpha handles background and line separately, so the two can be faded at different
     * rates.
     */
    public void setTitleAlpha(float value) {
        binding.toolBarTitle.setAlpha(value);
        binding.toolBarSubTitle.setAlpha(value);
    }

    public void setTitleColor(int color) {
        binding.toolBarTitle.setTextColor(ResUtils.getColor(color));
    }

    public void setTitleSize(int size) {
        // The size is read as scaled pixels, e.g. 18 gives an 18sp title.
        binding.toolBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * Leaves title, subtitle, back button and menus at their own alpha.
     */
    public void setToolBarAlpha(float alpha) {
        binding.toolBarLine.setAlpha(alpha);
        binding.toolBarBg.setAlpha(alpha);
    }

    @Override
    public void accept(View v) throws Exception {
        // Only the back button id is handled; clicks from any other view passed here are ignored.
        switch (v.getId()) {
            case R.id.toolBarBack:
                // Skips the call when init found no activity or the activity is already finishing,
                // so a tap after finish has begun does not call onBackPressed again.
                if (activity != null && !activity.isFinishing()) {
                    activity.onBackPressed();
                }
                break;
        }
    }

    @Override
    public BaseToolbarBinding inflateBinding(Context context, ViewGroup root) {
        // Inflates against root for its layout params without attaching, because init adds the
        // root view itself once styling is done.
        return BaseToolbarBinding.inflate(LayoutInflater.from(context), root, false);
    }

    public void setMenuText(String text) {
        binding.toolBarMenu.setText(text);
    }

    /**
     * No method here hides the left menu; once shown it stays visible unless its view is changed
     * through binding.
     */
    public void setLeftMenu(String menu, Consumer<View> listener) {
        binding.toolBarLeftMenu.setText(menu);
        binding.toolBarLeftMenu.setVisibility(VISIBLE);
        ViewClickBinder.bind(binding.toolBarLeftMenu, listener);
    }

    public void setMenuIcon(int resId, Consumer<View> listener) {
        binding.toolBarMenuIcon.setImageResource(resId);
        binding.toolBarMenuIcon.setVisibility(VISIBLE);
        binding.toolBarMenu.setVisibility(GONE);
        ViewClickBinder.bind(binding.toolBarMenuIcon, listener);
    }

    /**
     * Shows the back button on the left (undoes hideBack).
     */
    public void showBack() {
        binding.toolBarBack.setVisibility(VISIBLE);
    }
}
