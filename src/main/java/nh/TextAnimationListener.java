package nh;

import com.brarito.guigui.userCenter.view.font.base.HTextView;

/**
 * Told when an animated text view has finished showing its text.
 */
public interface TextAnimationListener {
    void onAnimationEnd(HTextView hTextView);
}
