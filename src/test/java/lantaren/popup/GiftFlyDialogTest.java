package lantaren.popup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A flying gift starts where it is told to, then flies to its anchor. */
@RunWith(RobolectricTestRunner.class)
public class GiftFlyDialogTest {

    @Test
    public void giftStartsAtTheGivenPoint() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(page);
        page.setContentView(anchor, new FrameLayout.LayoutParams(40, 40));
        GiftFlyDialog dialog = new GiftFlyDialog(page);

        dialog.showGift(150, 300, Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888), anchor);
        shadowOf(Looper.getMainLooper()).idle();
        // The full-width window puts the gift's layout left edge at its screen x, before the flight moves it.
        assertEquals("the gift's start x", 150, dialog.binding.ivGift.getLeft());
    }
}
