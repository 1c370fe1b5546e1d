/*
 * Represents one stored event row: the serialized event content, a random UUID id and a creation
 * time in epoch milliseconds. The batch queries filter on that time. Each field has a plain getter
 * and setter.
 */
package app.deviceinfo;

import java.util.UUID;

public class EventEntity {
    public String content;
    public String eventId;
    public long time;

    public EventEntity() {
    }

    public String getContent() {
        return this.content;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getEventId() {
        return this.eventId;
    }

    /**
     * Sets all three fields exactly as given, with no defaults.
     */
    public EventEntity(String eventId, long time, String content) {
        this.eventId = eventId;
        this.time = time;
        this.content = content;
    }

    /**
     * Stamps the current time and a fresh random UUID, so each call yields a distinct row with the
     * current creation time.
     */
    public EventEntity(String content) {
        this.time = System.currentTimeMillis();
        this.content = content;
        this.eventId = UUID.randomUUID().toString();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }
}
