package testsupport;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import org.junit.Assert;

import java.util.HashMap;
import java.util.Map;

/**
 * How well a text stands out from what its window draws under it (run with native graphics): the window is drawn, the
 * colour most of the text's box shows is its background, and the text's colour (its alpha laid over that background)
 * is compared with it as WCAG does (4.5 reads).
 */
public final class TextContrast {

    private TextContrast() {
    }

    /** Fails unless the text's own colour reads (a contrast of at least 4.5) on what is drawn under it. */
    public static void assertReadable(TextView text) {
        double contrast = of(text);
        Assert.assertTrue("'" + text.getText() + "' reads on its background: contrast " + contrast, contrast >= 4.5);
    }

    /** The contrast of the text's own colour (the one the code or layout set) on what is drawn under it. */
    public static double of(TextView text) {
        return of(text, text.getCurrentTextColor());
    }

    /** The contrast of the given colour (a span's, say) drawn over the text's box. */
    public static double of(TextView text, int colour) {
        int back = background(text);
        float a = Color.alpha(colour) / 255f;
        int fore = Color.rgb(Math.round(a * Color.red(colour) + (1 - a) * Color.red(back)),
                Math.round(a * Color.green(colour) + (1 - a) * Color.green(back)),
                Math.round(a * Color.blue(colour) + (1 - a) * Color.blue(back)));
        double f = Color.luminance(fore) + 0.05;
        double b = Color.luminance(back) + 0.05;
        return Math.max(f, b) / Math.min(f, b);
    }

    /** The colour most of the text's box shows when its window is drawn. */
    public static int background(TextView text) {
        View root = text.getRootView();
        Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(drawn));
        int[] at = new int[2];
        text.getLocationInWindow(at);
        Map<Integer, Integer> counts = new HashMap<>();
        int best = Color.TRANSPARENT;
        int most = 0;
        for (int x = Math.max(0, at[0]); x < Math.min(drawn.getWidth(), at[0] + text.getWidth()); x++) {
            for (int y = Math.max(0, at[1]); y < Math.min(drawn.getHeight(), at[1] + text.getHeight()); y++) {
                int pixel = drawn.getPixel(x, y);
                int n = counts.merge(pixel, 1, Integer::sum);
                if (n > most) {
                    most = n;
                    best = pixel;
                }
            }
        }
        return best;
    }
}
