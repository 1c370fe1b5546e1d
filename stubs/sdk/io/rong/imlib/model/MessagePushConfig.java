// Stand-in for RongCloud IM (io.rong.imlib.model.MessagePushConfig): the push text and data a
// message was sent with.
package io.rong.imlib.model;

public class MessagePushConfig {
    private final String pushContent;

    private final String pushData;

    public MessagePushConfig(String pushContent, String pushData) {
        this.pushContent = pushContent;
        this.pushData = pushData;
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getPushData() {
        return pushData;
    }
}
