// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.constant.SpinnerStyle): how a header or
// footer moves while the content is dragged.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /** Moves with the content. */
    TRANSLATE,
    /** Stays in place behind the content. */
    FIXED_BEHIND,
    /** Stays in place in front of the content. */
    FIXED_FRONT,
    /** Stretches to the dragged distance. */
    SCALE
}
