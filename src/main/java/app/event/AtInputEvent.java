/*
 * Mutable holder for input text and its mentioned users, which can be read or written through the
 * accessors or the public fields.
 */
package app.event;

import com.brarito.guigui.lantaren.bean.AtUser;

import java.util.ArrayList;

public final class AtInputEvent {

      public String text;
      public ArrayList<AtUser> atUsers;

      public final ArrayList<AtUser> getAtUsers() {
            return this.atUsers;
      }

      public final String getText() {
            return this.text;
      }

      /**
       * Stores the list reference itself, so the caller and this event share one list.
       */
      public final void setAtUsers(ArrayList<AtUser> atUsers) {
            this.atUsers = atUsers;
      }

      public final void setText(String text) {
            this.text = text;
      }
}
