/*
 * Static post wraps a count in a new instance and sends it on the default EventBus.
 */
package app.event2;

import org.greenrobot.eventbus.EventBus;

public class CounterEvent {
   public int count=0;
   public static  void post(int count){
       CounterEvent event = new CounterEvent();
       event.count = count;
       EventBus.getDefault().post(event);
   }
}
