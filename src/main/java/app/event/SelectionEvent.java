/*
 * Carries a count together with a selected flag in one event.
 */
package app.event;

public class SelectionEvent {

      public int count;
      public boolean selected;

      public SelectionEvent(int count, boolean selected) {
            this.count = count;
            this.selected = selected;
      }
}
