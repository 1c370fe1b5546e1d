/*
 * Value event holding a list of horn messages, with Kotlin data-class style copy, component1,
 * equality and hashing that all delegate to the list.
 */
package app.event;

import com.brarito.guigui.lantaren.bean.VoiceHornMessageBean;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class HornMessagesEvent {

   public final ArrayList<VoiceHornMessageBean> messages;

   public HornMessagesEvent(ArrayList<VoiceHornMessageBean> list) {
      // The list is kept by reference, so changes made elsewhere show through and also alter
      // hashCode.
      messages = list;
   }

   public final ArrayList<VoiceHornMessageBean> getMessages() {
      return messages;
   }

   public final HornMessagesEvent copy(ArrayList<VoiceHornMessageBean> list) {
      return new HornMessagesEvent(list);
   }

   // Bit 0 of mask set: keep this event's list instead of the given one
   public static HornMessagesEvent copy(HornMessagesEvent event, ArrayList list, int mask, Object unused) {
      if ((mask & 1) != 0) {
         list = event.messages;
      }

      // Example: with a mask of 1 the given list is ignored and the new event shares this event's
      // list.
      return event.copy(list);
   }

   public final ArrayList<VoiceHornMessageBean> component1() {
      return this.messages;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof HornMessagesEvent)) {
            return false;
         }

         HornMessagesEvent otherEvent = (HornMessagesEvent)other;
         // Lists compare element by element, so two events with equal contents count as equal.
         if (!Intrinsics.areEqual(this.messages, otherEvent.messages)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return this.messages.hashCode();
   }

   @Override
   public String toString() {
      return "LoadHornMesgEvent(list=" + this.messages + ")";
   }
}
