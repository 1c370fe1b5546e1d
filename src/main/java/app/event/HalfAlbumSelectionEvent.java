/*
 * Immutable value event holding one selected path, with Kotlin data-class style members: copy,
 * component1, and equality, hashing and text form that are all based on the path.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

/**
 * 半截也相册选择的回调
 */
public final class HalfAlbumSelectionEvent {

   public final String path;

   public HalfAlbumSelectionEvent(String path) {
      this.path = path;
   }

   public final String getPath() {
      return this.path;
   }

   public final HalfAlbumSelectionEvent copy(String path) {
      return new HalfAlbumSelectionEvent(path);
   }

   // Bit 0 of mask set: keep this event's path instead of the given one
   public static HalfAlbumSelectionEvent copy(HalfAlbumSelectionEvent event, String path, int mask, Object unused) {
      if ((mask & 1) != 0) {
         path = event.path;
      }

      // Example: copy(e, "b", 1, null) returns a new event with e's path, while a mask of 0 gives
      // path "b".
      return event.copy(path);
   }

   public final String component1() {
      return this.path;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof HalfAlbumSelectionEvent)) {
            return false;
         }

         HalfAlbumSelectionEvent otherEvent = (HalfAlbumSelectionEvent)other;
         // Intrinsics.areEqual treats two null paths as equal and otherwise calls equals on them.
         if (!Intrinsics.areEqual(this.path, otherEvent.path)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Unlike equals, this dereferences path, so a null path throws here.
      return this.path.hashCode();
   }

   @Override
   public String toString() {
      return "HalfAlbumSelectionCallbackEvent(path=" + this.path + ")";
   }
}
