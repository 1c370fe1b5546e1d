package app.event2;

import i10.c_2;

public class CounterEvent {
   public int count=0;
   /**
    * A new event per call, so an earlier count is never overwritten.
    */
   public static  void post(int count){
       CounterEvent event = new CounterEvent();
       event.count = count;
       c_2.f().q(event);
   }
}
