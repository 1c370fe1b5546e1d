package lantaren.panel;

import android.view.View;


// Waits for the next layout pass once, then scrolls the horn message list to its end
public final class ScrollOnLayoutListener implements View.OnLayoutChangeListener {
   public final HornMessageSlice slice;

   public ScrollOnLayoutListener(HornMessageSlice slice) {
      this.slice = slice;
   }

   @Override
   public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      // Removed before posting, so one layout pass triggers exactly one scroll and later layouts
      // do not scroll again.
      v.removeOnLayoutChangeListener(this);
      HornMessageSlice hornMessageSlice = this.slice;
      hornMessageSlice.binding.recycleView.post(new ScrollToBottomTask(hornMessageSlice));
   }
}
