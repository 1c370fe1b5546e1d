/*
 * Provides a title bar view that inflates ToolbarBinding into itself and reads its style and title
 * from XML attributes. Back-button clicks go through accept to the hosting Activity's
 * onBackPressed, and initView finds that Activity from the construction context. The public
 * setters change colours, texts, visibility and click handlers on the views held in binding.
 * setStyle applies a whole colour scheme at once and later single setters override parts of it, so
 * call order decides the final look.
 */
package com.brarito.guigui.base.custom;

import static android.util.TypedValue.COMPLEX_UNIT_SP;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;

import app.binding.ToolbarBinding;

import app.util.GuiHelper;
import app.util.ViewClicks;

import base.BindingView;

import io.reactivex.functions.Consumer;

public class BaseToolBar extends FrameLayout implements Consumer<View>, BindingView<ToolbarBinding> {

    /**
     * These values match the style attribute read in initView and the cases of setStyle. Any other
     * int falls back to the light style.
     */
    public static final short STYLE_TRANSPARENT = 0;
    public static final short STYLE_LIGHT = 1;
    public static final short STYLE_WEB = 2;

    /**
     * Created in initView before any attribute is applied, since setStyle and setTitle read views
     * from it.
     */
    public ToolbarBinding binding;

    /**
     * Null when the context is neither an Activity nor a ContextThemeWrapper directly around one.
     * The back button then does nothing.
     */
    public Activity activity;

    public BaseToolBar(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public BaseToolBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public BaseToolBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {

        // Only one level of wrapping is removed, so a ContextThemeWrapper whose base is another
        // wrapper leaves activity null.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else if (context instanceof ContextThemeWrapper
                && ((ContextThemeWrapper) context).getBaseContext() instanceof Activity) {
            activity = (Activity) ((ContextThemeWrapper) context).getBaseContext();
        }
        // The binding must exist before the attribute loop, because setStyle and setTitle write to
        // its views.
        binding = createBinding(context, this);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.z, 0, 0);
            // Only attributes set in XML are visited. Without a style attribute, setStyle is never
            // called and the inflated layout keeps its own colours.
            int attrCount = typedArray.getIndexCount();
            for (int index = 0; index < attrCount; index++) {
                int attr = typedArray.getIndex(index);
                // 0: 风格, 1: 标题
                switch (attr) {
                    case 0:
                        setStyle(typedArray.getInt(attr, STYLE_LIGHT));
                        break;
                    case 1:
                        setTitle(typedArray.getString(attr));
                        break;
                    default:
                        break;
                }

            }
            // The TypedArray is recycled once all values are read, as Android requires for results
            // of obtainStyledAttributes.
            typedArray.recycle();
        }
        // The root is added here, after styling, because createBinding inflates it without
        // attaching it.
        addView(binding.getRoot());

        // This toolbar is the Consumer for back-button clicks, so those clicks arrive in accept.
        ViewClicks.clicks(binding.toolBarBack, this);
    }

    @Override
    public void accept(@NonNull View view) throws Exception {
        // Only the back button is handled, and an activity that is already finishing gets no back
        // press.
        switch (view.getId()) {
            case R.id.toolBarBack:
                if (activity != null && !activity.isFinishing()) {
                    activity.onBackPressed();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 此处需要重写,引用对象为当前BAR对象
     */
    @Override
    public ToolbarBinding createBinding(Context context, ViewGroup container) {
        // attachToRoot is false because initView adds the root itself. Inflating with true would
        // give the view a parent, and the later addView would then throw.
        return ToolbarBinding.inflate(LayoutInflater.from(context), container, false);
    }

    public float getTitleAlpha() {
        return binding.toolBarTitle.getAlpha();
    }

    /***************************************************************                      public method                             ************************************************************************************************/

    /**
     * 设置透明度
     */
    public void setTitleAlpha(float alpha) {
        // Title and subtitle fade together. The background and the line are handled separately by
        // setToolBarAlpha.
        binding.toolBarTitle.setAlpha(alpha);
        binding.toolBarSubTitle.setAlpha(alpha);
    }

    public void setToolBarAlpha(float alpha) {
        // Fades only the background and the bottom line, leaving texts and buttons at their own
        // alpha.
        binding.toolBarLine.setAlpha(alpha);
        binding.toolBarBg.setAlpha(alpha);
    }

    /**
     * 设置背景
     */
    public void setBackgroundToolbar(@ColorRes int color) {
        // Takes a colour resource id, resolved through GuiHelper.getAppColor, not a colour value.
        binding.toolBarBg.setBackgroundColor(GuiHelper.getAppColor(color));
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        // Null and empty both become "", and an unchanged title returns early without touching the
        // view. For example, with "Home" shown, setTitle(null) clears it, while a second
        // setTitle("Home") does nothing.
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        String preTitle = "";
        CharSequence text = binding.toolBarTitle.getText();
        if (text != null) {
            preTitle = text.toString();
        }
        if (title.equals(preTitle)) {
            return;
        }
        if (TextUtils.isEmpty(title)) {
            binding.toolBarTitle.setText("");
        } else {
            binding.toolBarTitle.setText(title);
        }

    }

    /**
     * 设置标题字体颜色
     */
    public void setTitleColor(@ColorRes int color) {
        binding.toolBarTitle.setTextColor(GuiHelper.getAppColor(color));
    }

    /**
     * 设置标题字体大小
     */
    public void setTitleSize(int size) {
        // The size is read as sp.
        binding.toolBarTitle.setTextSize(COMPLEX_UNIT_SP, size);
    }

    public void setSubTitle(String subTitle) {
        // A null or empty subtitle hides the view with GONE, so it takes no space; any text shows
        // it again.
        if (TextUtils.isEmpty(subTitle)) {
            binding.toolBarSubTitle.setVisibility(GONE);
        } else {
            binding.toolBarSubTitle.setVisibility(VISIBLE);
            binding.toolBarSubTitle.setText(subTitle);
        }
    }

    public void setSubTitleSize(int size) {
        binding.toolBarSubTitle.setTextSize(COMPLEX_UNIT_SP, size);
    }

    public void setSubTitleColor(@ColorRes int color) {
        binding.toolBarSubTitle.setTextColor(GuiHelper.getAppColor(color));
    }

    public void setLeftText(String left, Consumer<View> consumer) {
        binding.toolBarLeftMenu.setText(left);
        binding.toolBarLeftMenu.setVisibility(VISIBLE);
        ViewClicks.clicks(binding.toolBarLeftMenu, consumer);
    }

    public void setRightText(String rightText, Consumer<View> consumer) {
        // Text and icon share the right slot. Setting text hides the icon and setRightIcon does
        // the reverse, so the last call wins.
        binding.toolBarMenu.setText(rightText);
        binding.toolBarMenuIcon.setVisibility(GONE);
        binding.toolBarMenu.setVisibility(VISIBLE);
        ViewClicks.clicks(binding.toolBarMenu, consumer);

    }

    public void setRightIcon(@DrawableRes int rightIcon, Consumer<View> consumer) {
        binding.toolBarMenuIcon.setImageResource(rightIcon);
        binding.toolBarMenuIcon.setVisibility(VISIBLE);
        binding.toolBarMenu.setVisibility(GONE);
        ViewClicks.clicks(binding.toolBarMenuIcon, consumer);
    }

    /**
     * 隐藏底部线条
     */
    public void hideLine() {
        // INVISIBLE keeps the line's space, unlike the GONE used by the transparent and web
        // styles; showLine undoes either.
        binding.toolBarLine.setVisibility(INVISIBLE);
    }

    /**
     * 显示底部线条
     */
    public void showLine() {
        binding.toolBarLine.setVisibility(VISIBLE);
    }

    /**
     * 显示右侧菜单
     */
    public void showRightMenu() {
        // Affects only the text menu, not the right icon.
        binding.toolBarMenu.setVisibility(VISIBLE);
    }

    /**
     * 隐藏右侧菜单
     */
    public void hideRightMenu() {
        binding.toolBarMenu.setVisibility(GONE);
    }

    /**
     * 隐藏左侧返回按钮
     */
    public void hideBack() {
        binding.toolBarBack.setVisibility(GONE);
    }

    /**
     * 右侧菜单样式
     */
    public void applyRightMenuStyle() {
        // Replaces the menu's background and text colour with state-dependent resources, so its
        // look follows setMenuEnable; the size is fixed at 12 sp.
        binding.toolBarMenu.setBackgroundResource(R.drawable.sel_enable_3e3e3e_ffcc45_r30);
        binding.toolBarMenu.setTextColor(getResources().getColorStateList(R.color.sel_enable_ffffff_999999));
        binding.toolBarMenu.setTextSize(COMPLEX_UNIT_SP, 12);
    }

    /**
     * 设置右侧文字内容
     */
    public void setRightMenuText(String text) {
        binding.toolBarMenu.setText(text);
    }

    /**
     * 设置右侧文字内容
     */
    public void setRightMenuTextOnly(String text) {
        binding.toolBarMenu.setText(text);
    }

    /**
     * 设置右侧控件可用状态
     */
    public void setMenuEnable(boolean enable) {
        binding.toolBarMenu.setEnabled(enable);
    }

    /**
     * 设置右侧控件各状态下的字体颜色
     */
    public void setMenuEnableTextColor(@ColorRes int colorRes) {
        // colorRes must name a colour state list, which gives a different text colour per view
        // state, unlike the single colour set by setRightMenuColor.
        ColorStateList colorStateList = getResources().getColorStateList(colorRes);
        binding.toolBarMenu.setTextColor(colorStateList);
    }

    /**
     * 右侧菜单字体颜色
     */
    public void setRightMenuColor(@ColorRes int color) {
        binding.toolBarMenu.setTextColor(GuiHelper.getAppColor(color));
    }

    /**
     * 返回按钮的Icon
     */
    public void setBackIcon(@DrawableRes int backIcon) {
        binding.toolBarBack.setImageResource(backIcon);
    }

    /**
     * 线条的颜色
     */
    public void setLineColor(@ColorRes int color) {
        binding.toolBarLine.setBackgroundColor(GuiHelper.getAppColor(color));
    }

    /**
     * 设置导航的风格
     */
    public void setStyle(int style) {
        switch (style) {
            // The transparent and web styles differ only in background colour; both hide the line
            // with GONE.
            case STYLE_TRANSPARENT:
                binding.toolBarBg.setBackgroundColor(GuiHelper.getAppColor(R.color.c_transparent));
                binding.toolBarBack.setImageResource(R.mipmap.ic_tool_bar_back);
                binding.toolBarTitle.setTextColor(GuiHelper.getAppColor(R.color.c_text_main_color));
                binding.toolBarSubTitle.setTextColor(GuiHelper.getAppColor(R.color.c_text_main_color));
                binding.toolBarMenu.setTextColor(GuiHelper.getAppColor(R.color.c_text_main_color));
                binding.toolBarLeftMenu.setTextColor(GuiHelper.getAppColor(R.color.c_text_main_color));
                binding.toolBarLine.setVisibility(GONE);
                break;
            case STYLE_WEB:
                binding.toolBarBg.setBackgroundColor(GuiHelper.getAppColor(R.color.web_toolbar_bg));
                binding.toolBarBack.setImageResource(R.mipmap.ic_tool_bar_back);
                binding.toolBarTitle.setTextColor(GuiHelper.getAppColor(R.color.c_text_main_color));
                binding.toolBarSubTitle.setTextColor(GuiHelper.getAppColor(R.color.c_text_main_color));
                binding.toolBarMenu.setTextColor(GuiHelper.getAppColor(R.color.c_text_main_color));
                binding.toolBarLeftMenu.setTextColor(GuiHelper.getAppColor(R.color.c_text_main_color));
                binding.toolBarLine.setVisibility(GONE);
                break;
            // The light style, also used for unknown values, recolours the line but does not
            // change its visibility. A line hidden by an earlier style therefore stays hidden
            // until showLine is called.
            case STYLE_LIGHT:
            default:
                binding.toolBarBg.setBackgroundColor(GuiHelper.getAppColor(R.color.c_f8f8f8));
                binding.toolBarBack.setImageResource(R.mipmap.ic_tool_bar_back);
                binding.toolBarTitle.setTextColor(GuiHelper.getAppColor(R.color.c_242323));
                binding.toolBarSubTitle.setTextColor(GuiHelper.getAppColor(R.color.c_242323));
                binding.toolBarMenu.setTextColor(GuiHelper.getAppColor(R.color.c_242323));
                binding.toolBarLeftMenu.setTextColor(GuiHelper.getAppColor(R.color.c_242323));
                binding.toolBarLine.setBackgroundColor(GuiHelper.getAppColor(R.color.c_line_color));
                break;
        }
    }

    public CustomTabLayout getTabLayout() {
        // Getting the tab layout also makes it visible, so callers need not show it themselves.
        binding.tabLayout.setVisibility(VISIBLE);
        return binding.tabLayout;
    }

    /**
     * Shows the back button on the left (undoes hideBack).
     */
    public void showBack() {
        binding.toolBarBack.setVisibility(VISIBLE);
    }
}
