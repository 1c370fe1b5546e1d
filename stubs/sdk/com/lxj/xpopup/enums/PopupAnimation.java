// Stand-in for XPopup (com.lxj.xpopup.enums.PopupAnimation): how a popup appears.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation,
    ScrollAlphaFromLeftTop
}
