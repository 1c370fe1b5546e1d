/*
 * Clickable span that draws its text in the c_ffffff app color without an underline, after
 * applying ClickableSpan's default paint settings.
 */
package app.moment.adapter;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.brarito.guigui.R;

import app.util.GuiHelper;

public final class WhiteLinkSpan extends ClickableSpan {
    @Override
    public void onClick(View widget) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(GuiHelper.getAppColor(R.color.c_ffffff));
        ds.setUnderlineText(false);
    }
}
