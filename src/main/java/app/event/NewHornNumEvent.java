/*
 * Holds a mutable horn message count, with Kotlin data-class style copy, component1, equality and
 * hashing on num.
 */
package app.event;

public final class NewHornNumEvent {

   public int num;

   public NewHornNumEvent(int num) {
      this.num = num;
   }

   public final int getNum() {
      return this.num;
   }

   public final NewHornNumEvent copy(int num) {
      return new NewHornNumEvent(num);
   }

   // Bit 0 of mask set: keep this event's count instead of the given one
   public static NewHornNumEvent copy(NewHornNumEvent event, int num, int mask, Object unused) {
      if ((mask & 1) != 0) {
         num = event.num;
      }

      // Example: for an event with num 5, copy(e, 9, 1, null) gives num 5, while a mask of 0 gives
      // 9.
      return event.copy(num);
   }

   public final int component1() {
      return this.num;
   }

   /**
    * Changing num while the event sits in a hash-based collection changes its hash code.
    */
   public final void setNum(int num) {
      this.num = num;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof NewHornNumEvent) {
            NewHornNumEvent otherEvent = (NewHornNumEvent)other;
            return this.num == otherEvent.num;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The count itself is the hash, so equal counts hash alike.
      return this.num;
   }

   @Override
   public String toString() {
      return "NewHornMessageNumEvent(num=" + this.num + ")";
   }
}
