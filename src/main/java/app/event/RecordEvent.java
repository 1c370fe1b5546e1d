/*
 * Wraps one recommend message so it can be posted as an event.
 */
package app.event;

import chat.message2.RecommendMessage;

public class RecordEvent {

    public RecommendMessage message;


    public RecordEvent(RecommendMessage message) {
        this.message = message;
    }
}
