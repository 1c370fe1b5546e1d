package lantaren.panel;


// Scrolls the horn message list to its last item
public final class ScrollToBottomTask implements Runnable {
   public final HornMessageSlice slice;

   public ScrollToBottomTask(HornMessageSlice slice) {
      this.slice = slice;
   }

   @Override
   public final void run() {
      HornMessageSlice hornMessageSlice = this.slice;
      hornMessageSlice.binding.recycleView.smoothScrollToPosition(hornMessageSlice.mData.size() - 1);
   }
}
