// Stand-in for XPopup (com.lxj.xpopup.core.PopupInfo): the options a popup was built with.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;

    public Boolean isDismissOnTouchOutside = true;

    public Boolean hasShadowBg = true;

    public Boolean autoOpenSoftInput = false;

    public Boolean isMoveUpToKeyboard = true;

    public boolean autoFocusEditText = true;

    public boolean enableDrag = true;

    public boolean isDestroyOnDismiss;

    public boolean isViewMode;

    public boolean isLightStatusBar;

    public boolean hasStatusBar = true;

    public boolean hasBlurBg;

    /** Whether the status bar is dimmed along with the popup's shadow. */
    public boolean hasStatusBarShadow;

    /** Whether the popup takes focus; without it, keys (back included) stay with the activity. */
    public boolean isRequestFocus = true;

    /** The popup's width in its window; 0 leaves it to the popup class. */
    public int popupWidth;

    public boolean isDarkTheme;

    /** Whether the popup's own confirm/cancel actions also dismiss it. */
    public Boolean autoDismiss = true;

    public View atView;

    public PopupAnimation popupAnimation;

    public int offsetX;

    public int offsetY;
}
