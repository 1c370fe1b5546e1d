package ph;

import android.graphics.Canvas;
import android.graphics.Paint;

import oh.FadeTextEffect;

/**
 * Like {@link FadeTextEffect}, but each character also drops into place from one line above.
 */
public class FallTextEffect extends FadeTextEffect {

    @Override
    protected void drawChar(Canvas canvas, char c, float x, float y, float charProgress, Paint paint) {
        float drop = view.getLineHeight() * (1f - charProgress);
        canvas.drawText(String.valueOf(c), x, y - drop, paint);
    }
}
