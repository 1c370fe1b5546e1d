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
 * What a window shows where a view lies, read from the window drawn into a picture (run with native graphics): the
 * colour a text is drawn on, whether a mark or a password box stands out from it.
 */
public final class Drawn {

    private Drawn() {
    }

    /** The view's window, drawn. */
    public static Bitmap window(View view) {
        View root = view.getRootView();
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        return picture;
    }

    /** The contrast ratio (1 to 21) of two opaque colours. */
    public static double contrast(int one, int other) {
        double a = Color.luminance(one) + 0.05;
        double b = Color.luminance(other) + 0.05;
        return Math.max(a, b) / Math.min(a, b);
    }

    /** Whether the view lies on an opaque background of its own: what most of its pixels show is opaque. */
    public static boolean opaque(View view) {
        return Color.alpha(backdrop(window(view), view)) == 255;
    }

    /** The colour most of the view's pixels have in the drawn window: for a text or a thin mark, what it lies on. */
    public static int backdrop(Bitmap window, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Map<Integer, Integer> counts = new HashMap<>();
        int most = Color.TRANSPARENT;
        int mostCount = 0;
        for (int x = Math.max(0, at[0]); x < Math.min(window.getWidth(), at[0] + view.getWidth()); x++) {
            for (int y = Math.max(0, at[1]); y < Math.min(window.getHeight(), at[1] + view.getHeight()); y++) {
                int pixel = window.getPixel(x, y);
                int count = counts.merge(pixel, 1, Integer::sum);
                if (count > mostCount) {
                    most = pixel;
                    mostCount = count;
                }
            }
        }
        return most;
    }

    /** The contrast of the text's colour (as it is drawn, its alpha over what it lies on) with what it lies on. */
    public static double textContrast(TextView text) {
        return textContrast(text, text.getCurrentTextColor());
    }

    /** The contrast of the given colour (a span's, say), drawn over the text's box, with what the box shows. */
    public static double textContrast(TextView text, int fore) {
        int back = backdrop(window(text), text);
        float alpha = Color.alpha(fore) / 255f;
        int drawn = Color.rgb(Math.round(Color.red(fore) * alpha + Color.red(back) * (1 - alpha)),
                Math.round(Color.green(fore) * alpha + Color.green(back) * (1 - alpha)),
                Math.round(Color.blue(fore) * alpha + Color.blue(back) * (1 - alpha)));
        return contrast(drawn, back);
    }

    /** Whether the text reads where it is drawn: a contrast of at least 4.5 with what it lies on. */
    public static boolean readable(TextView text) {
        return text.isShown() && text.getWidth() > 0 && text.length() > 0 && textContrast(text) >= 4.5;
    }

    /** Fails unless the text's own colour reads (a contrast of at least 4.5) on what is drawn under it. */
    public static void assertReadable(TextView text) {
        double contrast = textContrast(text);
        Assert.assertTrue("'" + text.getText() + "' reads on its background: contrast " + contrast, contrast >= 4.5);
    }

    /** The pixel at the view's centre in the drawn window. */
    public static int centre(Bitmap window, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return window.getPixel(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
    }

    /** How many of the view's pixels stand out (a contrast of at least 3) from what most of them show. */
    public static int marked(Bitmap window, View view) {
        int back = backdrop(window, view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int marked = 0;
        for (int x = Math.max(0, at[0]); x < Math.min(window.getWidth(), at[0] + view.getWidth()); x++) {
            for (int y = Math.max(0, at[1]); y < Math.min(window.getHeight(), at[1] + view.getHeight()); y++) {
                if (contrast(window.getPixel(x, y), back) >= 3) {
                    marked++;
                }
            }
        }
        return marked;
    }
}
